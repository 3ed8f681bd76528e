/*
 * Wraps the ten child views of the plant_card layout: layout containers, a plain and a rounded
 * image view, and five text views. inflate creates the layout, attaches it to a parent only on
 * request, and returns bind(root). bind looks up each child in a fixed order and either builds a
 * binding whose fields are all non-null or throws, naming the first child it did not find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;

import androidx.viewbinding.ViewBindings;
import com.fenrotor.care.identify.gardening.R;

/**
 * View binding implementation for the plant_card layout.
 */
public final class PlantCardBinding {
  public final RelativeLayout rootView;

  public final LinearLayout linearLayout;

  public final RelativeLayout relativeLayout;

  public final ImageView imageView;

  /**
   * The layout must declare this exact imported view type at R.id.rounded_image, or the cast in
   * bind throws ClassCastException.
   */
  public final RoundedImageView roundedImage;

  public final RelativeLayout relativeContainer;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView infoText;

  public final TextView priceText;

  public final TextView statusText;

  /**
   * Takes the eleven views as given, with no null checks; only bind guarantees that they are
   * present.
   */
  public PlantCardBinding(RelativeLayout rootView,
      LinearLayout linearLayout, RelativeLayout relativeLayout,
      ImageView imageView, RoundedImageView roundedImage,
      RelativeLayout relativeContainer, TextView titleText,
      TextView subtitleText, TextView infoText, TextView priceText,
      TextView statusText) {
    this.rootView = rootView;
    this.linearLayout = linearLayout;
    this.relativeLayout = relativeLayout;
    this.imageView = imageView;
    this.roundedImage = roundedImage;
    this.relativeContainer = relativeContainer;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.infoText = infoText;
    this.priceText = priceText;
    this.statusText = statusText;
  }

  public RelativeLayout getRoot() {
    return rootView;
  }

  public static PlantCardBinding inflate(LayoutInflater inflater) {
    // A null parent means the root gets no layout params derived from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  public static PlantCardBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout root, not the parent, comes back; addView then attaches
    // it on request and fails if parent is null.
    View root = inflater.inflate(R.layout.plant_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PlantCardBinding bind(View rootView) {
    // Looks up every child view in turn; the first missing one is reported by its resource name.
    int id;
    // Lookups run in field order, so if both title_text and price_text are absent, only title_text
    // is reported.
    missingId: {
      id = R.id.linear_layout;
      LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.relative_layout;
      RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.rounded_image;
      RoundedImageView roundedImage = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
      if (roundedImage == null) {
        break missingId;
      }

      id = R.id.relative_container;
      RelativeLayout relativeContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (relativeContainer == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.subtitle_text;
      TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.info_text;
      TextView infoText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.price_text;
      TextView priceText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.status_text;
      TextView statusText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      // Reached only when all ten lookups found a view; the root cast throws ClassCastException if
      // the root is not a RelativeLayout.
      return new PlantCardBinding((RelativeLayout) rootView, linearLayout, relativeLayout,
          imageView, roundedImage, relativeContainer, titleText, subtitleText, infoText, priceText,
          statusText);
    }
    // id still holds the failed lookup, so the resource name, of the form package:id/entry, points
    // at the missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
