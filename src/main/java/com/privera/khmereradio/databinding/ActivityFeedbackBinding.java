/*
 * Gives typed access to the feedback form's views: name and feedback text fields, a send control
 * declared as TextView, a progress bar for sending, the toolbar and the CoordinatorLayout root.
 * inflate builds the tree from the feedback layout and passes it to bind. bind looks up each child
 * in declaration order and stops at the first absent one. Only a complete set reaches the private
 * constructor, so every public field is non-null and fixed for the life of the binding.
 */
package com.privera.khmereradio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privera.khmereradio.R;

public final class ActivityFeedbackBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView btnSend;

  @NonNull
  public final EditText etxtFeedback;

  @NonNull
  public final EditText etxtName;

  @NonNull
  public final CoordinatorLayout lytCoordinator;

  @NonNull
  public final ProgressBar pgrSending;

  @NonNull
  public final Toolbar tlbMain;

  private ActivityFeedbackBinding(@NonNull CoordinatorLayout rootView, @NonNull TextView btnSend,
      @NonNull EditText etxtFeedback, @NonNull EditText etxtName,
      @NonNull CoordinatorLayout lytCoordinator, @NonNull ProgressBar pgrSending,
      @NonNull Toolbar tlbMain) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.etxtFeedback = etxtFeedback;
    this.etxtName = etxtName;
    this.lytCoordinator = lytCoordinator;
    this.pgrSending = pgrSending;
    this.tlbMain = tlbMain;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only supplies layout parameters for the inflated root; attaching
    // happens separately, as the boolean decides.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives one exit for every failed lookup: each null result breaks to the
    // code after the block, where id still holds the id of that lookup.
    missingId: {
      id = R.id.btn_send;
      TextView btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.etxt_feedback;
      EditText etxtFeedback = ViewBindings.findChildViewById(rootView, id);
      if (etxtFeedback == null) {
        break missingId;
      }

      id = R.id.etxt_name;
      EditText etxtName = ViewBindings.findChildViewById(rootView, id);
      if (etxtName == null) {
        break missingId;
      }

      // rootView and lytCoordinator end up as the same CoordinatorLayout. It is taken by cast
      // because the child search does not match the view it starts from.
      CoordinatorLayout lytCoordinator = (CoordinatorLayout) rootView;

      id = R.id.pgr_sending;
      ProgressBar pgrSending = ViewBindings.findChildViewById(rootView, id);
      if (pgrSending == null) {
        break missingId;
      }

      id = R.id.tlb_main;
      Toolbar tlbMain = ViewBindings.findChildViewById(rootView, id);
      if (tlbMain == null) {
        break missingId;
      }

      return new ActivityFeedbackBinding((CoordinatorLayout) rootView, btnSend, etxtFeedback,
          etxtName, lytCoordinator, pgrSending, tlbMain);
    }
    // The name has the form package:type/entry, e.g. com.privera.khmereradio:id/btn_send when the
    // send button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
