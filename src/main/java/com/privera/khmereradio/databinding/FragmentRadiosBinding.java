/*
 * Gives typed access to a layout whose root is a SwipeRefreshLayout wrapping a RecyclerView. The
 * inflate overloads build R.layout.fragment_radios and hand the root to bind. bind requires
 * rcl_common beneath the root and throws a NullPointerException naming that ID if it is absent.
 */
package com.privera.khmereradio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privera.khmereradio.R;

public final class FragmentRadiosBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  /**
   * Same object as rootView; bind takes it from the root cast rather than from a lookup.
   */
  @NonNull
  public final SwipeRefreshLayout lytSwipeRefresh;

  @NonNull
  public final RecyclerView rclCommon;

  private FragmentRadiosBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull SwipeRefreshLayout lytSwipeRefresh, @NonNull RecyclerView rclCommon) {
    this.rootView = rootView;
    this.lytSwipeRefresh = lytSwipeRefresh;
    this.rclCommon = rclCommon;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRadiosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRadiosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; attaching, if requested, happens through addView
    // afterwards.
    View root = inflater.inflate(R.layout.fragment_radios, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRadiosBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Casting first means a root of another type throws ClassCastException before rcl_common is
      // even searched for.
      SwipeRefreshLayout lytSwipeRefresh = (SwipeRefreshLayout) rootView;

      id = R.id.rcl_common;
      RecyclerView rclCommon = ViewBindings.findChildViewById(rootView, id);
      if (rclCommon == null) {
        break missingId;
      }

      return new FragmentRadiosBinding((SwipeRefreshLayout) rootView, lytSwipeRefresh, rclCommon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
