/*
 * Gives typed access to the views of the timer screen layout: a text view used as a button, a
 * duration text field, a layout holding it, a switch and a toolbar. Both inflate overloads build
 * the tree from R.layout.activity_timer and pass its root to bind. bind looks up every required
 * child by ID and either returns a binding with all fields set or throws when one is absent.
 */
package com.privera.khmereradio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privera.khmereradio.R;

public final class ActivityTimerBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView btnDefine;

  @NonNull
  public final EditText etxtDuration;

  /**
   * Refers to the same object as rootView, because bind casts the root itself instead of searching
   * for a child with this ID.
   */
  @NonNull
  public final CoordinatorLayout lytCoordinator;

  @NonNull
  public final LinearLayout lytDuration;

  @NonNull
  public final Switch swTimer;

  @NonNull
  public final Toolbar tlbMain;

  private ActivityTimerBinding(@NonNull CoordinatorLayout rootView, @NonNull TextView btnDefine,
      @NonNull EditText etxtDuration, @NonNull CoordinatorLayout lytCoordinator,
      @NonNull LinearLayout lytDuration, @NonNull Switch swTimer, @NonNull Toolbar tlbMain) {
    this.rootView = rootView;
    this.btnDefine = btnDefine;
    this.etxtDuration = etxtDuration;
    this.lytCoordinator = lytCoordinator;
    this.lytDuration = lytDuration;
    this.swTimer = swTimer;
    this.tlbMain = tlbMain;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTimerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout parameters suited to it. Attaching is done
    // by the addView call below, which throws a NullPointerException if attachToParent is true
    // while parent is null.
    View root = inflater.inflate(R.layout.activity_timer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTimerBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id holding the first required view
    // that is missing and skips the rest. For example, with btn_define present and etxt_duration
    // absent, the exception names etxt_duration.
    missingId: {
      id = R.id.btn_define;
      TextView btnDefine = ViewBindings.findChildViewById(rootView, id);
      if (btnDefine == null) {
        break missingId;
      }

      id = R.id.etxt_duration;
      EditText etxtDuration = ViewBindings.findChildViewById(rootView, id);
      if (etxtDuration == null) {
        break missingId;
      }

      // A root that is not a CoordinatorLayout fails here with a ClassCastException rather than
      // the missing-view exception.
      CoordinatorLayout lytCoordinator = (CoordinatorLayout) rootView;

      id = R.id.lyt_duration;
      LinearLayout lytDuration = ViewBindings.findChildViewById(rootView, id);
      if (lytDuration == null) {
        break missingId;
      }

      id = R.id.sw_timer;
      Switch swTimer = ViewBindings.findChildViewById(rootView, id);
      if (swTimer == null) {
        break missingId;
      }

      id = R.id.tlb_main;
      Toolbar tlbMain = ViewBindings.findChildViewById(rootView, id);
      if (tlbMain == null) {
        break missingId;
      }

      return new ActivityTimerBinding((CoordinatorLayout) rootView, btnDefine, etxtDuration,
          lytCoordinator, lytDuration, swTimer, tlbMain);
    }
    // Reached only through a break. The full name has the form
    // "com.privera.khmereradio:id/btn_define".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
