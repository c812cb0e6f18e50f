/*
 * Gives typed access to a layout whose FrameLayout root holds a FloatingActionButton and a
 * RecyclerView. inflate builds R.layout.fragment_records and passes its root to bind, which finds
 * fab_record and then rcl_common. It returns a binding only when both exist; otherwise a
 * NullPointerException names the first one missing.
 */
package com.privera.khmereradio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.privera.khmereradio.R;

public final class FragmentRecordsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Material Components' FloatingActionButton, found by ID among the root's descendants like the
   * list.
   */
  @NonNull
  public final FloatingActionButton fabRecord;

  @NonNull
  public final RecyclerView rclCommon;

  private FragmentRecordsBinding(@NonNull FrameLayout rootView,
      @NonNull FloatingActionButton fabRecord, @NonNull RecyclerView rclCommon) {
    this.rootView = rootView;
    this.fabRecord = fabRecord;
    this.rclCommon = rclCommon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_records, parent, false);
    // Fails with a NullPointerException when attachToParent is true and parent is null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecordsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // fab_record is searched first, so when both views are absent the exception names fab_record
      // and rcl_common is never searched.
      id = R.id.fab_record;
      FloatingActionButton fabRecord = ViewBindings.findChildViewById(rootView, id);
      if (fabRecord == null) {
        break missingId;
      }

      id = R.id.rcl_common;
      RecyclerView rclCommon = ViewBindings.findChildViewById(rootView, id);
      if (rclCommon == null) {
        break missingId;
      }

      // The FrameLayout cast runs after both lookups; a root of another type fails here with
      // ClassCastException.
      return new FragmentRecordsBinding((FrameLayout) rootView, fabRecord, rclCommon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
