/*
 * Binds the event screen's layout to typed fields: a close image, an event image shown through
 * SimpleDraweeView, the FrameLayout root itself and a duration text. inflate creates the view tree
 * and passes it to bind. bind resolves the three child views in a fixed order and constructs the
 * instance, or throws a NullPointerException naming the first id it failed to find.
 */
package com.privera.khmereradio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.privera.khmereradio.R;

public final class ActivityEventBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final SimpleDraweeView imgEvent;

  /**
   * Same object as rootView; bind takes it by cast, not by lookup.
   */
  @NonNull
  public final FrameLayout lytRoot;

  @NonNull
  public final TextView txtDuration;

  private ActivityEventBinding(@NonNull FrameLayout rootView, @NonNull ImageView imgClose,
      @NonNull SimpleDraweeView imgEvent, @NonNull FrameLayout lytRoot,
      @NonNull TextView txtDuration) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.imgEvent = imgEvent;
    this.lytRoot = lytRoot;
    this.txtDuration = txtDuration;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEventBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout attributes are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEventBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.imgEvent;
      SimpleDraweeView imgEvent = ViewBindings.findChildViewById(rootView, id);
      if (imgEvent == null) {
        break missingId;
      }

      // The child search skips the view it starts from, so the root is taken by casting rootView.
      // A root of another type fails here with ClassCastException rather than with the
      // missing-view error.
      FrameLayout lytRoot = (FrameLayout) rootView;

      id = R.id.txtDuration;
      TextView txtDuration = ViewBindings.findChildViewById(rootView, id);
      if (txtDuration == null) {
        break missingId;
      }

      return new ActivityEventBinding((FrameLayout) rootView, imgClose, imgEvent, lytRoot,
          txtDuration);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
