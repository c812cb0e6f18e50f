/*
 * Exposes the player screen's views as typed fields under a CoordinatorLayout root. These are
 * play, favorite, share and volume images, a play button frame, a station image, seek bars for
 * position and volume with position and duration texts, a horizontal scroller and a substation
 * row, an advert frame, a progress bar and the toolbar. inflate builds the tree from the player
 * layout and delegates to bind, which fetches the fifteen child views in a fixed order and
 * constructs the binding only if every one is present. The first absent view ends the search with
 * a NullPointerException carrying its resource name, so callers never receive a partly filled
 * binding.
 */
package com.privera.khmereradio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.privera.khmereradio.R;

public final class ActivityPlayerBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot; it is the same object as the public lytCoordinator.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView imgFavorite;

  @NonNull
  public final ImageView imgPlay;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final SimpleDraweeView imgStation;

  @NonNull
  public final ImageView imgVolume;

  @NonNull
  public final FrameLayout lytAdv;

  @NonNull
  public final FrameLayout lytBtnPlay;

  @NonNull
  public final CoordinatorLayout lytCoordinator;

  @NonNull
  public final HorizontalScrollView lytSubstationScrollview;

  @NonNull
  public final LinearLayout lytSubstations;

  @NonNull
  public final ProgressBar pgrPlayer;

  @NonNull
  public final SeekBar skbPlayer;

  @NonNull
  public final SeekBar skbVolume;

  @NonNull
  public final Toolbar tlbMain;

  @NonNull
  public final TextView txtDuration;

  @NonNull
  public final TextView txtPosition;

  /**
   * Private, so instances come only from bind and always hold a full set of views.
   */
  private ActivityPlayerBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView imgFavorite, @NonNull ImageView imgPlay, @NonNull ImageView imgShare,
      @NonNull SimpleDraweeView imgStation, @NonNull ImageView imgVolume,
      @NonNull FrameLayout lytAdv, @NonNull FrameLayout lytBtnPlay,
      @NonNull CoordinatorLayout lytCoordinator,
      @NonNull HorizontalScrollView lytSubstationScrollview, @NonNull LinearLayout lytSubstations,
      @NonNull ProgressBar pgrPlayer, @NonNull SeekBar skbPlayer, @NonNull SeekBar skbVolume,
      @NonNull Toolbar tlbMain, @NonNull TextView txtDuration, @NonNull TextView txtPosition) {
    this.rootView = rootView;
    this.imgFavorite = imgFavorite;
    this.imgPlay = imgPlay;
    this.imgShare = imgShare;
    this.imgStation = imgStation;
    this.imgVolume = imgVolume;
    this.lytAdv = lytAdv;
    this.lytBtnPlay = lytBtnPlay;
    this.lytCoordinator = lytCoordinator;
    this.lytSubstationScrollview = lytSubstationScrollview;
    this.lytSubstations = lytSubstations;
    this.pgrPlayer = pgrPlayer;
    this.skbPlayer = skbPlayer;
    this.skbVolume = skbVolume;
    this.tlbMain = tlbMain;
    this.txtDuration = txtDuration;
    this.txtPosition = txtPosition;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes are not resolved against a
    // container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters. Attaching is left to the explicit addView,
    // so it happens after inflation and only when asked, and it requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlayerBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this label skips the constructor call and lands on the error path, with id
    // left at the lookup that returned null.
    missingId: {
      id = R.id.img_favorite;
      ImageView imgFavorite = ViewBindings.findChildViewById(rootView, id);
      if (imgFavorite == null) {
        break missingId;
      }

      id = R.id.img_play;
      ImageView imgPlay = ViewBindings.findChildViewById(rootView, id);
      if (imgPlay == null) {
        break missingId;
      }

      id = R.id.img_share;
      ImageView imgShare = ViewBindings.findChildViewById(rootView, id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.img_station;
      SimpleDraweeView imgStation = ViewBindings.findChildViewById(rootView, id);
      if (imgStation == null) {
        break missingId;
      }

      id = R.id.img_volume;
      ImageView imgVolume = ViewBindings.findChildViewById(rootView, id);
      if (imgVolume == null) {
        break missingId;
      }

      id = R.id.lyt_adv;
      FrameLayout lytAdv = ViewBindings.findChildViewById(rootView, id);
      if (lytAdv == null) {
        break missingId;
      }

      id = R.id.lyt_btn_play;
      FrameLayout lytBtnPlay = ViewBindings.findChildViewById(rootView, id);
      if (lytBtnPlay == null) {
        break missingId;
      }

      // The root is taken by cast, since the child search does not match the view it starts from.
      // A root of another type throws ClassCastException rather than the missing-view exception.
      CoordinatorLayout lytCoordinator = (CoordinatorLayout) rootView;

      id = R.id.lyt_substation_scrollview;
      HorizontalScrollView lytSubstationScrollview = ViewBindings.findChildViewById(rootView, id);
      if (lytSubstationScrollview == null) {
        break missingId;
      }

      id = R.id.lyt_substations;
      LinearLayout lytSubstations = ViewBindings.findChildViewById(rootView, id);
      if (lytSubstations == null) {
        break missingId;
      }

      id = R.id.pgr_player;
      ProgressBar pgrPlayer = ViewBindings.findChildViewById(rootView, id);
      if (pgrPlayer == null) {
        break missingId;
      }

      id = R.id.skb_player;
      SeekBar skbPlayer = ViewBindings.findChildViewById(rootView, id);
      if (skbPlayer == null) {
        break missingId;
      }

      // skb_volume is looked up after skb_player, so if both are missing the message names
      // skb_player.
      id = R.id.skb_volume;
      SeekBar skbVolume = ViewBindings.findChildViewById(rootView, id);
      if (skbVolume == null) {
        break missingId;
      }

      id = R.id.tlb_main;
      Toolbar tlbMain = ViewBindings.findChildViewById(rootView, id);
      if (tlbMain == null) {
        break missingId;
      }

      id = R.id.txt_duration;
      TextView txtDuration = ViewBindings.findChildViewById(rootView, id);
      if (txtDuration == null) {
        break missingId;
      }

      id = R.id.txt_position;
      TextView txtPosition = ViewBindings.findChildViewById(rootView, id);
      if (txtPosition == null) {
        break missingId;
      }

      // All fifteen lookups have succeeded at this point, so every argument is non-null, as the
      // constructor's annotations require.
      return new ActivityPlayerBinding((CoordinatorLayout) rootView, imgFavorite, imgPlay,
          imgShare, imgStation, imgVolume, lytAdv, lytBtnPlay, lytCoordinator,
          lytSubstationScrollview, lytSubstations, pgrPlayer, skbPlayer, skbVolume, tlbMain,
          txtDuration, txtPosition);
    }
    // The message carries the resource name, for example com.privera.khmereradio:id/txt_position
    // when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown even though the cause is a layout mismatch, so callers that
    // handle a broken layout must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
