/*
 * Holds typed references to the profile screen's views: inflate builds profile_fragment and passes
 * its root to bind, which finds four AppCompatButtons and two SwitchCompats in a fixed order and
 * only then calls the constructor. The first child that cannot be found ends the search and is
 * named in a NullPointerException, so a returned binding has all seven views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.SwitchCompat;

import androidx.viewbinding.ViewBindings;
import com.fenrotor.care.identify.gardening.R;

/**
 * Binding for profile_fragment: the root, four buttons and two switches.
 */
public final class ProfileFragmentBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton headerButton;

  @NonNull
  public final AppCompatButton shareButton;

  @NonNull
  public final AppCompatButton rateButton;

  @NonNull
  public final AppCompatButton privacyButton;

  /**
   * The two switches keep their checked state in the views themselves; the binding stores no
   * values of its own.
   */
  @NonNull
  public final SwitchCompat vibrateSwitch;

  @NonNull
  public final SwitchCompat notificationSwitch;

  /**
   * Assigns the views as given; the four button parameters share one type, so the argument order
   * in bind must match this list or buttons get swapped without a compile error.
   */
  public ProfileFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton headerButton, @NonNull AppCompatButton shareButton,
      @NonNull AppCompatButton rateButton, @NonNull AppCompatButton privacyButton,
      @NonNull SwitchCompat vibrateSwitch, @NonNull SwitchCompat notificationSwitch) {
    this.rootView = rootView;
    this.headerButton = headerButton;
    this.shareButton = shareButton;
    this.rateButton = rateButton;
    this.privacyButton = privacyButton;
    this.vibrateSwitch = vibrateSwitch;
    this.notificationSwitch = notificationSwitch;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout's own root is returned; attaching happens by hand and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.profile_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileFragmentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // A break from this labeled block skips the return and leaves id at the view that failed,
    // which the error path below then names.
    missingId: {
      id = R.id.headerButton;
      AppCompatButton headerButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (headerButton == null) {
        break missingId;
      }

      id = R.id.shareButton;
      AppCompatButton shareButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.rateButton;
      AppCompatButton rateButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (rateButton == null) {
        break missingId;
      }

      id = R.id.privacyButton;
      AppCompatButton privacyButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (privacyButton == null) {
        break missingId;
      }

      id = R.id.vibrateSwitch;
      // Cast to SwitchCompat; a view with this id of another type throws ClassCastException
      // instead of the missing-view error.
      SwitchCompat vibrateSwitch = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (vibrateSwitch == null) {
        break missingId;
      }

      id = R.id.notificationSwitch;
      SwitchCompat notificationSwitch = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (notificationSwitch == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the root is cast to RelativeLayout only at this
      // point.
      return new ProfileFragmentBinding((RelativeLayout) rootView, headerButton, shareButton,
          rateButton, privacyButton, vibrateSwitch, notificationSwitch);
    }
    // For example, if notificationSwitch were absent, five lookups would succeed and the message
    // would end with id/notificationSwitch.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
