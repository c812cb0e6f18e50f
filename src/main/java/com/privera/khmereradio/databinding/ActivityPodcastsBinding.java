/*
 * Binds the podcasts screen's layout to typed fields: a CoordinatorLayout root holding a
 * swipe-to-refresh container, a RecyclerView and the toolbar. inflate loads the layout and passes
 * it to bind. bind resolves the three children in order and either returns the binding or throws a
 * NullPointerException naming the first missing id.
 */
package com.privera.khmereradio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privera.khmereradio.R;

public final class ActivityPodcastsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Same view as rootView; it is exposed publicly, while rootView is reached through getRoot.
   */
  @NonNull
  public final CoordinatorLayout lytCoordinator;

  @NonNull
  public final SwipeRefreshLayout lytSwipeRefresh;

  @NonNull
  public final RecyclerView rclCommon;

  @NonNull
  public final Toolbar tlbMain;

  private ActivityPodcastsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout lytCoordinator, @NonNull SwipeRefreshLayout lytSwipeRefresh,
      @NonNull RecyclerView rclCommon, @NonNull Toolbar tlbMain) {
    this.rootView = rootView;
    this.lytCoordinator = lytCoordinator;
    this.lytSwipeRefresh = lytSwipeRefresh;
    this.rclCommon = rclCommon;
    this.tlbMain = tlbMain;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPodcastsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPodcastsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent with a null parent fails at addView; otherwise the parent only
    // supplies layout parameters during inflation.
    View root = inflater.inflate(R.layout.activity_podcasts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPodcastsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Unlike in the other bindings, the root is cast before any lookup, so a wrong root type
      // throws ClassCastException before id is ever assigned. The child search could not supply
      // the root anyway, since it skips the view it starts from.
      CoordinatorLayout lytCoordinator = (CoordinatorLayout) rootView;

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

      id = R.id.tlb_main;
      Toolbar tlbMain = ViewBindings.findChildViewById(rootView, id);
      if (tlbMain == null) {
        break missingId;
      }

      return new ActivityPodcastsBinding((CoordinatorLayout) rootView, lytCoordinator,
          lytSwipeRefresh, rclCommon, tlbMain);
    }
    // id is definitely assigned here, because the block is left only through a break that follows
    // an assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
