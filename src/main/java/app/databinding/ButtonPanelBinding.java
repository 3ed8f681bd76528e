/*
 * Wraps the views of the button_panel layout: inflate builds the layout, optionally adds it to a
 * parent, and passes the root to bind, which finds the button and text children. bind either fills
 * every field with a non-null view or throws, so callers need no null checks.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import androidx.viewbinding.ViewBindings;
import com.fenrotor.care.identify.gardening.R;

/**
 * View binding implementation for the button_panel layout.
 */
public final class ButtonPanelBinding {
  public final RelativeLayout rootView;

  public final AppCompatButton actionButton;

  /**
   * Filled from R.id.panel_text, not from an id named after the field.
   */
  public final TextView titleText;

  public ButtonPanelBinding(RelativeLayout rootView,
      AppCompatButton actionButton, TextView titleText) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.titleText = titleText;
  }

  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ButtonPanelBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ButtonPanelBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout root itself rather than the
    // parent; addView below attaches it only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.button_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ButtonPanelBinding bind(View rootView) {
    // Looks up every child view in turn; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this block with id still set to it, so a missing panel_text
    // gives a message ending in id/panel_text.
    missingId: {
      id = R.id.action_button;
      AppCompatButton actionButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.panel_text;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new ButtonPanelBinding((RelativeLayout) rootView, actionButton, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
