/*
 * Gives typed access to the TV screen layout's coordinator root and its toolbar. The inflate
 * overloads build R.layout.activity_tv and pass its root to bind. bind requires only the toolbar
 * to be found under the root and throws a NullPointerException naming its ID otherwise.
 */
package com.privera.khmereradio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privera.khmereradio.R;

public final class ActivityTvBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout lytCoordinator;

  @NonNull
  public final Toolbar tlbMain;

  private ActivityTvBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout lytCoordinator, @NonNull Toolbar tlbMain) {
    this.rootView = rootView;
    this.lytCoordinator = lytCoordinator;
    this.tlbMain = tlbMain;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTvBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the inflated root without layout parameters from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_tv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTvBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast, not looked up, so lytCoordinator and rootView end up as one object. id
      // is still unset at this point, which compiles because the only break follows its
      // assignment.
      CoordinatorLayout lytCoordinator = (CoordinatorLayout) rootView;

      id = R.id.tlb_main;
      Toolbar tlbMain = ViewBindings.findChildViewById(rootView, id);
      if (tlbMain == null) {
        break missingId;
      }

      return new ActivityTvBinding((CoordinatorLayout) rootView, lytCoordinator, tlbMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
