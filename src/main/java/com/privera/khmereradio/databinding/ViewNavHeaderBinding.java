/*
 * Binds the view_nav_header layout, whose RelativeLayout root holds a CardView and a TextView, to
 * fields of those types. inflate creates the views and delegates to bind. bind checks crd_profile
 * and then txt_name_kh under the root and stops at the first missing one with a
 * NullPointerException naming it.
 */
package com.privera.khmereradio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privera.khmereradio.R;

public final class ViewNavHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView crdProfile;

  @NonNull
  public final TextView txtNameKh;

  private ViewNavHeaderBinding(@NonNull RelativeLayout rootView, @NonNull CardView crdProfile,
      @NonNull TextView txtNameKh) {
    this.rootView = rootView;
    this.crdProfile = crdProfile;
    this.txtNameKh = txtNameKh;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNavHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNavHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so layout params come from it while attaching
    // stays a separate step; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_nav_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNavHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Because id is assigned just before each search, a missing crd_profile is reported as
      // crd_profile even if txt_name_kh is also absent.
      id = R.id.crd_profile;
      CardView crdProfile = ViewBindings.findChildViewById(rootView, R.id.crd_profile);
      if (crdProfile == null) {
        break missingId;
      }

      id = R.id.txt_name_kh;
      TextView txtNameKh = ViewBindings.findChildViewById(rootView, R.id.txt_name_kh);
      if (txtNameKh == null) {
        break missingId;
      }

      return new ViewNavHeaderBinding((RelativeLayout) rootView, crdProfile, txtNameKh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
