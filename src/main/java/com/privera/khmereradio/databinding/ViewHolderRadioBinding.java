/*
 * Maps the view_holder_radio layout onto five typed child views plus its LinearLayout root. Either
 * inflate overload creates the tree and passes the root to bind. bind checks the children in a
 * fixed order and throws a NullPointerException with the resource name of the first absent one. A
 * binding that is returned therefore has every field non-null.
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

public final class ViewHolderRadioBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgNowPlaying;

  @NonNull
  public final SimpleDraweeView imgThumbnail;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtNameShort;

  @NonNull
  public final TextView txtRadioOption;

  private ViewHolderRadioBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgNowPlaying, @NonNull SimpleDraweeView imgThumbnail,
      @NonNull TextView txtName, @NonNull TextView txtNameShort,
      @NonNull TextView txtRadioOption) {
    this.rootView = rootView;
    this.imgNowPlaying = imgNowPlaying;
    this.imgThumbnail = imgThumbnail;
    this.txtName = txtName;
    this.txtNameShort = txtNameShort;
    this.txtRadioOption = txtRadioOption;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderRadioBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes from the XML have no container to build params
    // from, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the view afterwards keeps the parent's layout
    // params while leaving attachment to the caller; parent must be non-null if attachToParent is
    // true.
    View root = inflater.inflate(R.layout.view_holder_radio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderRadioBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block stands in for nested ifs. Each view that is found falls through to the
    // next lookup, and any miss jumps past the constructor to the error path with id still holding
    // that view's id. For example, if img_thumbnail is absent, id ends as R.id.img_thumbnail and
    // txt_name is never searched.
    missingId: {
      id = R.id.img_now_playing;
      ImageView imgNowPlaying = ViewBindings.findChildViewById(rootView, R.id.img_now_playing);
      if (imgNowPlaying == null) {
        break missingId;
      }

      id = R.id.img_thumbnail;
      SimpleDraweeView imgThumbnail = ViewBindings.findChildViewById(rootView, R.id.img_thumbnail);
      if (imgThumbnail == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = ViewBindings.findChildViewById(rootView, R.id.txt_name);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txt_name_short;
      TextView txtNameShort = ViewBindings.findChildViewById(rootView, R.id.txt_name_short);
      if (txtNameShort == null) {
        break missingId;
      }

      id = R.id.txt_radio_option;
      TextView txtRadioOption = ViewBindings.findChildViewById(rootView, R.id.txt_radio_option);
      if (txtRadioOption == null) {
        break missingId;
      }

      // The root is cast only after all five lookups succeed, so a missing child is reported
      // before a wrong root type would raise ClassCastException.
      return new ViewHolderRadioBinding((LinearLayout) rootView, imgNowPlaying, imgThumbnail,
          txtName, txtNameShort, txtRadioOption);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
