/*
 * Gives typed access to a layout whose LinearLayout root holds two image views, imgFlagEn and
 * imgFlagKm. inflate builds R.layout.fragment_languages and passes it to bind, which finds both
 * images by ID in a fixed order. It returns a binding only when both exist; otherwise it throws a
 * NullPointerException with the resource name of the first one missing.
 */
package com.privera.khmereradio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privera.khmereradio.R;

public final class FragmentLanguagesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgFlagEn;

  @NonNull
  public final ImageView imgFlagKm;

  private FragmentLanguagesBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgFlagEn,
      @NonNull ImageView imgFlagKm) {
    this.rootView = rootView;
    this.imgFlagEn = imgFlagEn;
    this.imgFlagKm = imgFlagKm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLanguagesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes from the XML have no container to produce
    // layout parameters for.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLanguagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_languages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLanguagesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // img_flag_en is checked first, so when both images are missing the exception reports
      // img_flag_en, not img_flag_km.
      id = R.id.img_flag_en;
      ImageView imgFlagEn = ViewBindings.findChildViewById(rootView, id);
      if (imgFlagEn == null) {
        break missingId;
      }

      id = R.id.img_flag_km;
      ImageView imgFlagKm = ViewBindings.findChildViewById(rootView, id);
      if (imgFlagKm == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after both lookups succeed; another root type throws
      // ClassCastException here.
      return new FragmentLanguagesBinding((LinearLayout) rootView, imgFlagEn, imgFlagKm);
    }
    // getResourceName gives the full name, for example "com.privera.khmereradio:id/img_flag_km".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
