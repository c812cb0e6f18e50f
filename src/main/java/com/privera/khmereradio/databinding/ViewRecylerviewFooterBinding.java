/*
 * Gives typed access to the view_recylerview_footer layout, a LinearLayout root with two
 * TextViews, txtEmpty and txtRowCount. Either inflate overload leads into bind. bind locates both
 * text views under the root in that order and throws a NullPointerException with the resource name
 * of the first absent one, so a binding it builds holds no null fields.
 */
package com.privera.khmereradio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privera.khmereradio.R;

public final class ViewRecylerviewFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtEmpty;

  @NonNull
  public final TextView txtRowCount;

  private ViewRecylerviewFooterBinding(@NonNull LinearLayout rootView, @NonNull TextView txtEmpty,
      @NonNull TextView txtRowCount) {
    this.rootView = rootView;
    this.txtEmpty = txtEmpty;
    this.txtRowCount = txtRowCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRecylerviewFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes from the XML have no container to build params
    // from, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRecylerviewFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_recylerview_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRecylerviewFooterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.txt_empty;
      TextView txtEmpty = ViewBindings.findChildViewById(rootView, R.id.txt_empty);
      if (txtEmpty == null) {
        break missingId;
      }

      id = R.id.txt_row_count;
      TextView txtRowCount = ViewBindings.findChildViewById(rootView, R.id.txt_row_count);
      if (txtRowCount == null) {
        break missingId;
      }

      // The cast to LinearLayout runs last, so a root of another type passes the child lookups and
      // then fails here with ClassCastException.
      return new ViewRecylerviewFooterBinding((LinearLayout) rootView, txtEmpty, txtRowCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
