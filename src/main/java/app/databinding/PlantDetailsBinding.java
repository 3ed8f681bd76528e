/*
 * Inflates or wraps the plant_details layout and exposes its twenty-three required children as
 * public final fields beside the RelativeLayout root: layouts, images, two number pickers, a
 * rounded photo, a button and seven text views. inflate builds the tree and calls bind. bind
 * resolves each child by id in constructor order, casts it to the field type, and returns the
 * binding only if every lookup succeeds. At the first missing child it throws a
 * NullPointerException naming that resource, so no field is ever null once construction finishes.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;

import com.makeramen.roundedimageview.RoundedImageView;

import androidx.viewbinding.ViewBindings;
import com.fenrotor.care.identify.gardening.R;

public final class PlantDetailsBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ImageView tertiaryImage;

  @NonNull
  public final ImageView extraImage;

  /**
   * countPicker and quantityPicker are both NumberPicker fields bound to separate ids, so code
   * that reads a value must choose the right one, because the types give no help.
   */
  @NonNull
  public final NumberPicker countPicker;

  @NonNull
  public final ImageView topRightImage;

  /**
   * roundedPhoto uses RoundedImageView from the imported library and is kept separate from the
   * plain ImageView fields.
   */
  @NonNull
  public final RoundedImageView roundedPhoto;

  @NonNull
  public final RelativeLayout leftLayout;

  @NonNull
  public final NumberPicker quantityPicker;

  @NonNull
  public final RelativeLayout actionLayout;

  @NonNull
  public final TextView captionText;

  @NonNull
  public final RelativeLayout detailsLayout;

  @NonNull
  public final RelativeLayout footerLayout;

  @NonNull
  public final LinearLayout badgeLayout;

  @NonNull
  public final TextView infoTextOne;

  @NonNull
  public final TextView infoTextTwo;

  @NonNull
  public final AppCompatButton detailsButton;

  @NonNull
  public final TextView infoTextThree;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView infoTextFour;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final RelativeLayout statusLayout;

  /**
   * Parameter order differs from the field order above, and bind's call must follow this list.
   * Many positions share a type, including seven TextViews and six RelativeLayouts besides the
   * root, so a swapped pair compiles and silently binds the wrong widget.
   */
  public PlantDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout headerLayout, @NonNull RelativeLayout contentLayout,
      @NonNull ImageView iconImage, @NonNull ImageView tertiaryImage,
      @NonNull ImageView extraImage, @NonNull NumberPicker countPicker,
      @NonNull ImageView topRightImage, @NonNull RoundedImageView roundedPhoto,
      @NonNull RelativeLayout leftLayout, @NonNull NumberPicker quantityPicker,
      @NonNull RelativeLayout actionLayout, @NonNull TextView captionText,
      @NonNull RelativeLayout detailsLayout, @NonNull RelativeLayout footerLayout,
      @NonNull LinearLayout badgeLayout, @NonNull TextView infoTextOne,
      @NonNull TextView infoTextTwo, @NonNull AppCompatButton detailsButton,
      @NonNull TextView infoTextThree, @NonNull TextView titleText,
      @NonNull TextView infoTextFour, @NonNull TextView descriptionText,
      @NonNull RelativeLayout statusLayout) {
    // Fields are assigned once here with no checks, and the class never changes them afterwards.
    this.rootView = rootView;
    this.headerLayout = headerLayout;
    this.contentLayout = contentLayout;
    this.iconImage = iconImage;
    this.tertiaryImage = tertiaryImage;
    this.extraImage = extraImage;
    this.countPicker = countPicker;
    this.topRightImage = topRightImage;
    this.roundedPhoto = roundedPhoto;
    this.leftLayout = leftLayout;
    this.quantityPicker = quantityPicker;
    this.actionLayout = actionLayout;
    this.captionText = captionText;
    this.detailsLayout = detailsLayout;
    this.footerLayout = footerLayout;
    this.badgeLayout = badgeLayout;
    this.infoTextOne = infoTextOne;
    this.infoTextTwo = infoTextTwo;
    this.detailsButton = detailsButton;
    this.infoTextThree = infoTextThree;
    this.titleText = titleText;
    this.infoTextFour = infoTextFour;
    this.descriptionText = descriptionText;
    this.statusLayout = statusLayout;
  }

  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same object that bind received, cast to RelativeLayout.
    return rootView;
  }

  @NonNull
  public static PlantDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlantDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters here; attaching happens through
    // addView, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.plant_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlantDetailsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.headerLayout;
      // Lookups run in constructor order, so when several children are missing, the error names
      // whichever comes first in this sequence, headerLayout before contentLayout and so on.
      LinearLayout headerLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      RelativeLayout contentLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.iconImage;
      ImageView iconImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.tertiaryImage;
      ImageView tertiaryImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (tertiaryImage == null) {
        break missingId;
      }

      id = R.id.extraImage;
      ImageView extraImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (extraImage == null) {
        break missingId;
      }

      id = R.id.countPicker;
      // The cast requires a NumberPicker at this id; a different widget type there produces
      // ClassCastException instead of the missing-view message.
      NumberPicker countPicker = (NumberPicker) ViewBindings.findChildViewById(rootView, id);
      if (countPicker == null) {
        break missingId;
      }

      id = R.id.topRightImage;
      ImageView topRightImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (topRightImage == null) {
        break missingId;
      }

      id = R.id.roundedPhoto;
      // The layout must declare a RoundedImageView, not a plain ImageView, at this id for the cast
      // to succeed.
      RoundedImageView roundedPhoto = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
      if (roundedPhoto == null) {
        break missingId;
      }

      id = R.id.leftLayout;
      RelativeLayout leftLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (leftLayout == null) {
        break missingId;
      }

      id = R.id.quantityPicker;
      NumberPicker quantityPicker = (NumberPicker) ViewBindings.findChildViewById(rootView, id);
      if (quantityPicker == null) {
        break missingId;
      }

      id = R.id.actionLayout;
      RelativeLayout actionLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (actionLayout == null) {
        break missingId;
      }

      id = R.id.captionText;
      TextView captionText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (captionText == null) {
        break missingId;
      }

      id = R.id.detailsLayout;
      RelativeLayout detailsLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (detailsLayout == null) {
        break missingId;
      }

      id = R.id.footerLayout;
      RelativeLayout footerLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.badgeLayout;
      LinearLayout badgeLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (badgeLayout == null) {
        break missingId;
      }

      id = R.id.infoTextOne;
      TextView infoTextOne = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (infoTextOne == null) {
        break missingId;
      }

      id = R.id.infoTextTwo;
      TextView infoTextTwo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (infoTextTwo == null) {
        break missingId;
      }

      id = R.id.detailsButton;
      // detailsButton is the only button in this layout, and the cast needs an AppCompatButton or
      // a subclass of it at this id.
      AppCompatButton detailsButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (detailsButton == null) {
        break missingId;
      }

      id = R.id.infoTextThree;
      TextView infoTextThree = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (infoTextThree == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.infoTextFour;
      TextView infoTextFour = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (infoTextFour == null) {
        break missingId;
      }

      id = R.id.descriptionText;
      TextView descriptionText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.statusLayout;
      RelativeLayout statusLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (statusLayout == null) {
        break missingId;
      }

      // This is reached only after all twenty-three lookups succeeded, so every argument is
      // non-null here; the root cast requires plant_details to have a RelativeLayout as its top
      // element.
      return new PlantDetailsBinding((RelativeLayout) rootView, headerLayout, contentLayout,
          iconImage, tertiaryImage, extraImage, countPicker, topRightImage, roundedPhoto,
          leftLayout, quantityPicker, actionLayout, captionText, detailsLayout, footerLayout,
          badgeLayout, infoTextOne, infoTextTwo, detailsButton, infoTextThree, titleText,
          infoTextFour, descriptionText, statusLayout);
    }
    // Example: if quantityPicker is absent, the first nine lookups pass, id is left as
    // R.id.quantityPicker, and the thrown message ends with that resource's package:type/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
