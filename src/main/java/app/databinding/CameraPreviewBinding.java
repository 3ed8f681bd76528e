/*
 * Inflates or wraps the camera_preview layout, giving typed access to a capture button, six image
 * views, two side panels and an AutoFitTextureView preview surface under a RelativeLayout root.
 * inflate builds the view tree and hands it to bind. bind checks the ten children one after
 * another, in the order the constructor takes them, and stops at the first one that is absent.
 * Callers then reach the widgets through the public final fields, or reach the root through
 * getRoot.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;

import com.fenrotor.care.identify.gardening.utils.AutoFitTextureView;

import androidx.viewbinding.ViewBindings;
import com.fenrotor.care.identify.gardening.R;

public final class CameraPreviewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton actionButton;

  @NonNull
  public final ImageView bottomLeftImage;

  @NonNull
  public final ImageView bottomRightImage;

  @NonNull
  public final ImageView centerImage;

  @NonNull
  public final RelativeLayout leftLayout;

  @NonNull
  public final AutoFitTextureView previewTexture;

  @NonNull
  public final RelativeLayout rightLayout;

  @NonNull
  public final ImageView topLeftImage;

  @NonNull
  public final ImageView topRightImage;

  @NonNull
  public final ImageView overlayImage;

  /**
   * Six parameters share the ImageView type, so swapping two of them in a call still compiles and
   * puts the wrong image in a field; bind passes them in exactly this order, from topLeft through
   * overlay.
   */
  public CameraPreviewBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton actionButton, @NonNull ImageView topLeftImage,
      @NonNull ImageView topRightImage, @NonNull ImageView bottomLeftImage,
      @NonNull ImageView bottomRightImage, @NonNull ImageView centerImage,
      @NonNull ImageView overlayImage, @NonNull RelativeLayout leftLayout,
      @NonNull RelativeLayout rightLayout, @NonNull AutoFitTextureView previewTexture) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.topLeftImage = topLeftImage;
    this.topRightImage = topRightImage;
    this.bottomLeftImage = bottomLeftImage;
    this.bottomRightImage = bottomRightImage;
    this.centerImage = centerImage;
    this.overlayImage = overlayImage;
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
    this.previewTexture = previewTexture;
  }

  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout object that bind received as its root view.
    return rootView;
  }

  @NonNull
  public static CameraPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CameraPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the inflater uses parent only for layout parameters; when the flag
    // is true the view is added afterwards with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.camera_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CameraPreviewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // actionButton is read from R.id.cameraButton, so a failure here reports that resource
      // name.
      id = R.id.cameraButton;
      // The cast assumes the view under cameraButton is an AppCompatButton; any other widget type
      // there raises ClassCastException instead of the missing-view error.
      AppCompatButton actionButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.topLeftImage;
      ImageView topLeftImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (topLeftImage == null) {
        break missingId;
      }

      id = R.id.topRightImage;
      ImageView topRightImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (topRightImage == null) {
        break missingId;
      }

      id = R.id.bottomLeftImage;
      ImageView bottomLeftImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (bottomLeftImage == null) {
        break missingId;
      }

      id = R.id.bottomRightImage;
      ImageView bottomRightImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (bottomRightImage == null) {
        break missingId;
      }

      id = R.id.centerImage;
      ImageView centerImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (centerImage == null) {
        break missingId;
      }

      id = R.id.overlayImage;
      ImageView overlayImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (overlayImage == null) {
        break missingId;
      }

      // leftLayout is read from R.id.leftPanelLayout, not from an id named leftLayout.
      id = R.id.leftPanelLayout;
      // If this panel is missing, the error names leftPanelLayout, since that is the id held in id
      // at the break.
      RelativeLayout leftLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (leftLayout == null) {
        break missingId;
      }

      id = R.id.rightLayout;
      RelativeLayout rightLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rightLayout == null) {
        break missingId;
      }

      id = R.id.previewTexture;
      // The cast requires the layout to declare an AutoFitTextureView at this id; a plain
      // TextureView there would fail with ClassCastException.
      AutoFitTextureView previewTexture = (AutoFitTextureView) ViewBindings.findChildViewById(rootView, id);
      if (previewTexture == null) {
        break missingId;
      }

      // This is reached only after all ten lookups returned non-null views, and the root cast
      // requires camera_preview's top element to be a RelativeLayout.
      return new CameraPreviewBinding((RelativeLayout) rootView, actionButton, topLeftImage,
          topRightImage, bottomLeftImage, bottomRightImage, centerImage, overlayImage, leftLayout,
          rightLayout, previewTexture);
    }
    // id keeps the value set just before the failing lookup; for example, if rightLayout is
    // absent, id holds R.id.rightLayout and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
