/*
 * Inflates or wraps the plant_header layout and exposes, beside the RelativeLayout root, its
 * header and content containers, an action button, two images, a left panel and a footer. inflate
 * hands the new tree to bind. bind resolves six children by id and takes the seventh,
 * footerLayout, directly from the root, then builds the binding. A missing child stops the process
 * with a NullPointerException naming its resource.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;

import androidx.viewbinding.ViewBindings;
import com.fenrotor.care.identify.gardening.R;

public final class PlantHeaderBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton actionButton;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final RelativeLayout footerLayout;

  @NonNull
  public final ImageView primaryImage;

  @NonNull
  public final RelativeLayout leftLayout;

  @NonNull
  public final ImageView secondaryImage;

  /**
   * Parameter order differs from field order, and bind supplies its arguments in this order;
   * primaryImage and secondaryImage share a type, so swapping them would still compile.
   */
  public PlantHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout headerLayout, @NonNull RelativeLayout contentLayout,
      @NonNull AppCompatButton actionButton, @NonNull ImageView primaryImage,
      @NonNull ImageView secondaryImage, @NonNull RelativeLayout leftLayout,
      @NonNull RelativeLayout footerLayout) {
    this.rootView = rootView;
    this.headerLayout = headerLayout;
    this.contentLayout = contentLayout;
    this.actionButton = actionButton;
    this.primaryImage = primaryImage;
    this.secondaryImage = secondaryImage;
    this.leftLayout = leftLayout;
    this.footerLayout = footerLayout;
  }

  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same object that bind received, which is also the footerLayout field.
    return rootView;
  }

  @NonNull
  public static PlantHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlantHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only provides layout parameters during inflation; the view is added to
    // it only when attachToParent is true.
    View root = inflater.inflate(R.layout.plant_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlantHeaderBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.headerLayout;
      LinearLayout headerLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      RelativeLayout contentLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.actionButton;
      AppCompatButton actionButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.primaryImage;
      ImageView primaryImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (primaryImage == null) {
        break missingId;
      }

      id = R.id.secondaryImage;
      ImageView secondaryImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (secondaryImage == null) {
        break missingId;
      }

      id = R.id.leftLayout;
      // leftLayout is the last lookup; once it succeeds no further break can happen, and the block
      // goes on to return a binding.
      RelativeLayout leftLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (leftLayout == null) {
        break missingId;
      }

      // The root view itself doubles as the footer layout.
      RelativeLayout footerLayout = (RelativeLayout) rootView;

      // Because footerLayout and the root are one object, footerLayout needs no id and can never
      // be the resource named in the missing-view error.
      return new PlantHeaderBinding((RelativeLayout) rootView, headerLayout, contentLayout,
          actionButton, primaryImage, secondaryImage, leftLayout, footerLayout);
    }
    // id holds whichever of the six looked-up ids failed, in the order header, content, action
    // button, primary, secondary, left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
