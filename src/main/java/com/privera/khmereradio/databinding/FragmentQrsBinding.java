/*
 * Gives typed access to a layout whose LinearLayout root holds a QR image view, a station image,
 * five text views and two inner LinearLayouts. The inflate overloads build R.layout.fragment_qrs
 * and pass its root to bind, which checks nine child IDs one after another. It returns a binding
 * only when all nine are found. When one is absent the later lookups are skipped and a
 * NullPointerException names that ID. The binding only holds references and sets no view content
 * itself.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.privera.khmereradio.R;

public final class FragmentQrsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgQr;

  /**
   * Typed as Fresco's SimpleDraweeView, so a view with ID img_station of another class makes bind
   * fail with a ClassCastException at the assignment rather than with a null result.
   */
  @NonNull
  public final SimpleDraweeView imgStation;

  @NonNull
  public final LinearLayout lytOtherQr;

  @NonNull
  public final LinearLayout lytRadioQr;

  @NonNull
  public final TextView txtClickToScan;

  @NonNull
  public final TextView txtOtherTitle;

  @NonNull
  public final TextView txtQrCode;

  @NonNull
  public final TextView txtStation;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private, so every instance comes from bind after all nine references were confirmed non-null.
   */
  private FragmentQrsBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgQr,
      @NonNull SimpleDraweeView imgStation, @NonNull LinearLayout lytOtherQr,
      @NonNull LinearLayout lytRadioQr, @NonNull TextView txtClickToScan,
      @NonNull TextView txtOtherTitle, @NonNull TextView txtQrCode, @NonNull TextView txtStation,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.imgQr = imgQr;
    this.imgStation = imgStation;
    this.lytOtherQr = lytOtherQr;
    this.lytRadioQr = lytRadioQr;
    this.txtClickToScan = txtClickToScan;
    this.txtOtherTitle = txtOtherTitle;
    this.txtQrCode = txtQrCode;
    this.txtStation = txtStation;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQrsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQrsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_qrs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQrsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order of the IDs below. For example, if img_qr and img_station are found
    // but lyt_other_qr is not, id holds R.id.lyt_other_qr at the break, the six remaining lookups
    // never run, and the exception names lyt_other_qr.
    missingId: {
      id = R.id.img_qr;
      ImageView imgQr = ViewBindings.findChildViewById(rootView, id);
      if (imgQr == null) {
        break missingId;
      }

      id = R.id.img_station;
      SimpleDraweeView imgStation = ViewBindings.findChildViewById(rootView, id);
      if (imgStation == null) {
        break missingId;
      }

      id = R.id.lyt_other_qr;
      LinearLayout lytOtherQr = ViewBindings.findChildViewById(rootView, id);
      if (lytOtherQr == null) {
        break missingId;
      }

      id = R.id.lyt_radio_qr;
      LinearLayout lytRadioQr = ViewBindings.findChildViewById(rootView, id);
      if (lytRadioQr == null) {
        break missingId;
      }

      id = R.id.txt_click_to_scan;
      TextView txtClickToScan = ViewBindings.findChildViewById(rootView, id);
      if (txtClickToScan == null) {
        break missingId;
      }

      id = R.id.txt_other_title;
      TextView txtOtherTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtOtherTitle == null) {
        break missingId;
      }

      id = R.id.txt_qr_code;
      TextView txtQrCode = ViewBindings.findChildViewById(rootView, id);
      if (txtQrCode == null) {
        break missingId;
      }

      id = R.id.txt_station;
      TextView txtStation = ViewBindings.findChildViewById(rootView, id);
      if (txtStation == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new FragmentQrsBinding((LinearLayout) rootView, imgQr, imgStation, lytOtherQr,
          lytRadioQr, txtClickToScan, txtOtherTitle, txtQrCode, txtStation, txtTitle);
    }
    // getResourceName turns the numeric ID into its full resource name so the message is readable;
    // this line is reached only through a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
