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

import r1.a_2;
import res.IdRes;
import res.LayoutRes;

/**
 * Binding for result_detail. Most fields are read from ids prefixed with result, so field names
 * and reported resource names differ.
 */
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
   * Six TextViews and two LinearLayouts are passed by position. Reordering here or in bind
   * compiles and silently swaps views.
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
    return rootView;
  }

  @NonNull
  public static ResultDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResultDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent with a null parent throws NullPointerException at the add below. If
    // bind then throws, the view stays attached.
    View root = inflater.inflate(LayoutRes.result_detail, parent, false);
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
      // actionButton, titleText, imageView and recyclerView are read from resultButton,
      // resultTitleText, resultImage and resultRecyclerView.
      id = IdRes.resultButton;
      AppCompatButton actionButton = (AppCompatButton) a_2.a(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = IdRes.resultTitleText;
      TextView titleText = (TextView) a_2.a(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = IdRes.resultImage;
      ImageView imageView = (ImageView) a_2.a(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = IdRes.bottomLayout;
      LinearLayout bottomLayout = (LinearLayout) a_2.a(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = IdRes.topLayout;
      LinearLayout topLayout = (LinearLayout) a_2.a(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = IdRes.resultRecyclerView;
      RecyclerView recyclerView = (RecyclerView) a_2.a(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // resultTextOne through resultTextFive map in order onto infoTextOne through infoTextFive.
      id = IdRes.resultTextOne;
      TextView infoTextOne = (TextView) a_2.a(rootView, id);
      if (infoTextOne == null) {
        break missingId;
      }

      id = IdRes.resultTextTwo;
      TextView infoTextTwo = (TextView) a_2.a(rootView, id);
      if (infoTextTwo == null) {
        break missingId;
      }

      id = IdRes.resultTextThree;
      TextView infoTextThree = (TextView) a_2.a(rootView, id);
      if (infoTextThree == null) {
        break missingId;
      }

      id = IdRes.resultTextFour;
      TextView infoTextFour = (TextView) a_2.a(rootView, id);
      if (infoTextFour == null) {
        break missingId;
      }

      id = IdRes.resultTextFive;
      TextView infoTextFive = (TextView) a_2.a(rootView, id);
      if (infoTextFive == null) {
        break missingId;
      }

      return new ResultDetailBinding((RelativeLayout) rootView, actionButton, titleText,
          imageView, bottomLayout, topLayout, recyclerView, infoTextOne, infoTextTwo,
          infoTextThree, infoTextFour, infoTextFive);
    }
    // getResourceName throws Resources.NotFoundException for an id without a name, which would
    // replace the message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
