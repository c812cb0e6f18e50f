/*
 * Gives typed access to a layout whose LinearLayout root holds a QR image view and two text views.
 * The inflate overloads build R.layout.fragment_radio_qr and call bind, which finds img_qr,
 * txt_qr_instruction and txt_title in that order. It returns a binding only when all three exist,
 * and the first missing one is named in a NullPointerException.
 */
package com.privera.khmereradio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privera.khmereradio.R;

public final class FragmentRadioQrBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgQr;

  @NonNull
  public final TextView txtQrInstruction;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private; bind is the only caller and passes the root together with the three located children.
   */
  private FragmentRadioQrBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgQr,
      @NonNull TextView txtQrInstruction, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.imgQr = imgQr;
    this.txtQrInstruction = txtQrInstruction;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRadioQrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRadioQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_radio_qr, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRadioQrBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_qr;
      ImageView imgQr = ViewBindings.findChildViewById(rootView, id);
      if (imgQr == null) {
        break missingId;
      }

      id = R.id.txt_qr_instruction;
      TextView txtQrInstruction = ViewBindings.findChildViewById(rootView, id);
      if (txtQrInstruction == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root cast happens last, so a layout whose root is not a LinearLayout passes all three
      // lookups and then fails here with a ClassCastException.
      return new FragmentRadioQrBinding((LinearLayout) rootView, imgQr, txtQrInstruction,
          txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
