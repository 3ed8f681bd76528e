/*
 * Wraps the nine child views of the main_nav layout, among them a bottom app bar, a bottom
 * navigation view, a button and several containers. inflate creates the layout, attaches it to a
 * parent only when asked, and always finishes in bind. bind checks each child in a fixed order and
 * either returns a binding with every field non-null or throws on the first child it cannot find.
 * The root itself must be a RelativeLayout, since bind casts it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import androidx.viewbinding.ViewBindings;
import com.fenrotor.care.identify.gardening.R;

/**
 * View binding implementation for the main_nav layout.
 */
public final class MainNavBinding {
  public final RelativeLayout rootView;

  public final LinearLayout linearLayout;

  public final RelativeLayout relativeLayout;

  public final BottomAppBar bottomAppBar;

  public final BottomNavigationView bottomNavigation;

  /**
   * Filled from R.id.nav_button, so the field name does not match its layout id.
   */
  public final AppCompatButton actionButton;

  public final FrameLayout frameLayout;

  /**
   * Filled from R.id.content_container rather than from an id of the same name.
   */
  public final RelativeLayout relativeContainer;

  public final LinearLayout linearContainer;

  public final CoordinatorLayout coordinatorLayout;

  /**
   * Stores the views as given, without checking them; bind is the path that guarantees none is
   * null.
   */
  public MainNavBinding(RelativeLayout rootView, LinearLayout linearLayout,
      RelativeLayout relativeLayout, BottomAppBar bottomAppBar,
      BottomNavigationView bottomNavigation, AppCompatButton actionButton,
      FrameLayout frameLayout, RelativeLayout relativeContainer,
      LinearLayout linearContainer, CoordinatorLayout coordinatorLayout) {
    this.rootView = rootView;
    this.linearLayout = linearLayout;
    this.relativeLayout = relativeLayout;
    this.bottomAppBar = bottomAppBar;
    this.bottomNavigation = bottomNavigation;
    this.actionButton = actionButton;
    this.frameLayout = frameLayout;
    this.relativeContainer = relativeContainer;
    this.linearContainer = linearContainer;
    this.coordinatorLayout = coordinatorLayout;
  }

  public RelativeLayout getRoot() {
    return rootView;
  }

  public static MainNavBinding inflate(LayoutInflater inflater) {
    // With no parent, the root gets no layout params derived from a parent and is left detached.
    return inflate(inflater, null, false);
  }

  public static MainNavBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout's own root rather than the parent;
    // addView below attaches it only on request and needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.main_nav, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MainNavBinding bind(View rootView) {
    // Looks up every child view in turn; the first missing one is reported by its resource name.
    int id;
    // The order of lookups decides which id is reported when several are missing. With both
    // bottom_app_bar and frame_layout absent, only bottom_app_bar appears in the message.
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

      id = R.id.bottom_app_bar;
      BottomAppBar bottomAppBar = (BottomAppBar) ViewBindings.findChildViewById(rootView, id);
      if (bottomAppBar == null) {
        break missingId;
      }

      id = R.id.bottom_navigation;
      BottomNavigationView bottomNavigation = (BottomNavigationView) ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.nav_button;
      AppCompatButton actionButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.frame_layout;
      FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.content_container;
      RelativeLayout relativeContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (relativeContainer == null) {
        break missingId;
      }

      id = R.id.linear_container;
      LinearLayout linearContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearContainer == null) {
        break missingId;
      }

      id = R.id.coordinator_layout;
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed in is not a RelativeLayout.
      return new MainNavBinding((RelativeLayout) rootView, linearLayout, relativeLayout,
          bottomAppBar, bottomNavigation, actionButton, frameLayout, relativeContainer,
          linearContainer, coordinatorLayout);
    }
    // id holds the last lookup tried, which is the missing one; the resource name has the form
    // package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
