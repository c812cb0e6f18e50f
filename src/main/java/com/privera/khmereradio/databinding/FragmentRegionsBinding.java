/*
 * Gives typed access to a layout whose LinearLayout root holds an image view, a text view, two
 * inner layouts, a SwipeRefreshLayout and a RecyclerView. The inflate overloads build
 * R.layout.fragment_regions and hand the root to bind, which looks up six child IDs in order. It
 * returns a binding only when each is found. The first missing ID stops the search and is named in
 * a NullPointerException.
 */
package com.privera.khmereradio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privera.khmereradio.R;

public final class FragmentRegionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout lytCurrentRegion;

  @NonNull
  public final FrameLayout lytRegionContent;

  /**
   * Unlike the radios layout, here the SwipeRefreshLayout is a child found by ID, not the root, so
   * getRoot and this field return different objects.
   */
  @NonNull
  public final SwipeRefreshLayout lytSwipeRefresh;

  @NonNull
  public final RecyclerView rclCommon;

  @NonNull
  public final TextView txtCurrentRegion;

  private FragmentRegionsBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBack,
      @NonNull LinearLayout lytCurrentRegion, @NonNull FrameLayout lytRegionContent,
      @NonNull SwipeRefreshLayout lytSwipeRefresh, @NonNull RecyclerView rclCommon,
      @NonNull TextView txtCurrentRegion) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.lytCurrentRegion = lytCurrentRegion;
    this.lytRegionContent = lytRegionContent;
    this.lytSwipeRefresh = lytSwipeRefresh;
    this.rclCommon = rclCommon;
    this.txtCurrentRegion = txtCurrentRegion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout parameters; a true attachToParent with a null parent throws
    // a NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_regions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegionsBinding bind(@NonNull View rootView) {
    int id;
    // Example: if img_back, lyt_current_region and lyt_region_content are found but
    // lyt_swipe_refresh is not, id holds R.id.lyt_swipe_refresh at the break. In that case
    // rcl_common and txt_current_region are never searched, and the exception names
    // lyt_swipe_refresh.
    missingId: {
      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.lyt_current_region;
      LinearLayout lytCurrentRegion = ViewBindings.findChildViewById(rootView, id);
      if (lytCurrentRegion == null) {
        break missingId;
      }

      id = R.id.lyt_region_content;
      FrameLayout lytRegionContent = ViewBindings.findChildViewById(rootView, id);
      if (lytRegionContent == null) {
        break missingId;
      }

      id = R.id.lyt_swipe_refresh;
      SwipeRefreshLayout lytSwipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (lytSwipeRefresh == null) {
        break missingId;
      }

      id = R.id.rcl_common;
      RecyclerView rclCommon = ViewBindings.findChildViewById(rootView, id);
      if (rclCommon == null) {
        break missingId;
      }

      id = R.id.txt_current_region;
      TextView txtCurrentRegion = ViewBindings.findChildViewById(rootView, id);
      if (txtCurrentRegion == null) {
        break missingId;
      }

      // Cast to LinearLayout only after all six lookups pass; another root type throws
      // ClassCastException here.
      return new FragmentRegionsBinding((LinearLayout) rootView, imgBack, lytCurrentRegion,
          lytRegionContent, lytSwipeRefresh, rclCommon, txtCurrentRegion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
