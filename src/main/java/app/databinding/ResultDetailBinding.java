/*
 * Inflates or wraps the result_detail layout and holds typed references to its RelativeLayout
 * root, a button, a title, an image, two linear layouts, a RecyclerView and five text views.
 * inflate builds the tree and calls bind. bind resolves each of the eleven children in constructor
 * order and throws a NullPointerException naming the first absent one. Most fields are read from
 * ids prefixed with result rather than ids matching the field names, so errors name those
 * resources.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import com.fenrotor.care.identify.gardening.R;

public final class ResultDetailBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton actionButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView infoTextOne;

  @NonNull
  public final TextView infoTextTwo;

  @NonNull
  public final TextView infoTextThree;

  @NonNull
  public final TextView infoTextFour;

  @NonNull
  public final TextView infoTextFive;

  /**
   * Six TextView parameters and two LinearLayout parameters share types, so only the argument
   * order in bind keeps each widget in its right field.
   */
  public ResultDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton actionButton, @NonNull TextView titleText,
      @NonNull ImageView imageView, @NonNull LinearLayout bottomLayout,
      @NonNull LinearLayout topLayout, @NonNull RecyclerView recyclerView,
      @NonNull TextView infoTextOne, @NonNull TextView infoTextTwo,
      @NonNull TextView infoTextThree, @NonNull TextView infoTextFour,
      @NonNull TextView infoTextFive) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.titleText = titleText;
    this.imageView = imageView;
    this.bottomLayout = bottomLayout;
    this.topLayout = topLayout;
    this.recyclerView = recyclerView;
    this.infoTextOne = infoTextOne;
    this.infoTextTwo = infoTextTwo;
    this.infoTextThree = infoTextThree;
    this.infoTextFour = infoTextFour;
    this.infoTextFive = infoTextFive;
  }

  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same object that bind received, cast to RelativeLayout.
    return rootView;
  }

  @NonNull
  public static ResultDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResultDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only for layout parameters during inflation; attaching
    // happens afterwards, and only if attachToParent is true.
    View root = inflater.inflate(R.layout.result_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResultDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.resultButton;
      // actionButton is read from R.id.resultButton, and the cast needs an AppCompatButton at that
      // id.
      AppCompatButton actionButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.resultTitleText;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.resultImage;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // bottomLayout and topLayout are the only two lookups whose ids match their field names.
      id = R.id.bottomLayout;
      LinearLayout bottomLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.topLayout;
      LinearLayout topLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.resultRecyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // resultTextOne through resultTextFive map in order to infoTextOne through infoTextFive; a
      // missing one is reported under its result-prefixed name.
      id = R.id.resultTextOne;
      TextView infoTextOne = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (infoTextOne == null) {
        break missingId;
      }

      id = R.id.resultTextTwo;
      TextView infoTextTwo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (infoTextTwo == null) {
        break missingId;
      }

      id = R.id.resultTextThree;
      TextView infoTextThree = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (infoTextThree == null) {
        break missingId;
      }

      id = R.id.resultTextFour;
      TextView infoTextFour = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (infoTextFour == null) {
        break missingId;
      }

      id = R.id.resultTextFive;
      TextView infoTextFive = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (infoTextFive == null) {
        break missingId;
      }

      // This is reached only after all eleven lookups returned views, and the root must be a
      // RelativeLayout for the cast.
      return new ResultDetailBinding((RelativeLayout) rootView, actionButton, titleText,
          imageView, bottomLayout, topLayout, recyclerView, infoTextOne, infoTextTwo,
          infoTextThree, infoTextFour, infoTextFive);
    }
    // Example: if resultImage is absent, the button and title lookups pass, id stays
    // R.id.resultImage, and the message names that resource, not imageView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
