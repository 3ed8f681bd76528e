/*
 * Wraps the pager layout, a RelativeLayout holding a tab button and a NonSwipeableViewPager.
 * inflate creates the layout, attaches it only on request and passes the root to bind, which
 * returns a binding only when both children are found.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;

import com.fenrotor.care.identify.gardening.utils.NonSwipeableViewPager;

import androidx.viewbinding.ViewBindings;
import com.fenrotor.care.identify.gardening.R;

/**
 * View binding implementation for the pager layout.
 */
public final class PagerBinding {
  public final RelativeLayout rootView;

  public final AppCompatButton tabButton;

  /**
   * Filled from R.id.pager; it is non-null whenever the binding comes from bind.
   */
  public final NonSwipeableViewPager pager;

  public PagerBinding(RelativeLayout rootView, AppCompatButton tabButton,
      NonSwipeableViewPager pager) {
    this.rootView = rootView;
    this.tabButton = tabButton;
    this.pager = pager;
  }

  public RelativeLayout getRoot() {
    return rootView;
  }

  public static PagerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PagerBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself; attaching it afterwards
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PagerBinding bind(View rootView) {
    // Looks up every child view in turn; the first missing one is reported by its resource name.
    int id;
    // If tab_button is missing, the pager lookup never runs and the message names tab_button.
    missingId: {
      id = R.id.tab_button;
      AppCompatButton tabButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (tabButton == null) {
        break missingId;
      }

      id = R.id.pager;
      NonSwipeableViewPager pager = (NonSwipeableViewPager) ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException unless it is a RelativeLayout.
      return new PagerBinding((RelativeLayout) rootView, tabButton, pager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
