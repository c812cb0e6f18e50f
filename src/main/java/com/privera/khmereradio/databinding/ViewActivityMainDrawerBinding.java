/*
 * Binds the view_activity_main_drawer layout to typed fields. inflate builds the view tree and
 * hands its root to bind. bind looks up the NavigationView and the Switch under that root and
 * throws a NullPointerException naming the first one it cannot find. The root LinearLayout is held
 * twice: privately as rootView for getRoot, and publicly as lytDrawerMenu.
 */
package com.privera.khmereradio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.navigation.NavigationView;
import com.privera.khmereradio.R;

public final class ViewActivityMainDrawerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lytDrawerMenu;

  @NonNull
  public final NavigationView navMain;

  @NonNull
  public final Switch swDarkMode;

  private ViewActivityMainDrawerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lytDrawerMenu, @NonNull NavigationView navMain,
      @NonNull Switch swDarkMode) {
    this.rootView = rootView;
    this.lytDrawerMenu = lytDrawerMenu;
    this.navMain = navMain;
    this.swDarkMode = swDarkMode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewActivityMainDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewActivityMainDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so the root gets layout params from the
    // parent while attaching is done afterwards by hand; parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_activity_main_drawer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewActivityMainDrawerBinding bind(@NonNull View rootView) {
    // lytDrawerMenu is the root itself, not a child, and a root of any other view type fails here
    // with ClassCastException before any lookup.
    LinearLayout lytDrawerMenu = (LinearLayout) rootView;

    int id;
    missingId: {
      // id is set before each lookup, so a break leaves it holding the view that was missing;
      // nav_main is checked first, so it is the one reported when both are absent.
      id = R.id.nav_main;
      NavigationView navMain = ViewBindings.findChildViewById(rootView, R.id.nav_main);
      if (navMain == null) {
        break missingId;
      }

      id = R.id.swDarkMode;
      Switch swDarkMode = ViewBindings.findChildViewById(rootView, R.id.swDarkMode);
      if (swDarkMode == null) {
        break missingId;
      }

      return new ViewActivityMainDrawerBinding((LinearLayout) rootView, lytDrawerMenu, navMain,
          swDarkMode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
