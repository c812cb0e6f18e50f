/*
 * Gives the main screen typed handles to its views under a CoordinatorLayout root. These are a
 * drawer layout with its content panel, a content frame, an advert frame, a now-playing strip with
 * image and text, a play button frame with its image, a player progress bar and the toolbar. Both
 * inflate overloads load the main layout and defer to bind, which resolves the eleven child views
 * one by one in a fixed order and fails fast on the first that is absent. Each field is final and
 * assigned once in the private constructor, which only bind calls.
 */
package com.privera.khmereradio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.privera.khmereradio.R;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Same instance as lytCoordinator; getRoot returns it.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final SimpleDraweeView imgNowPlaying;

  @NonNull
  public final ImageView imgPlay;

  @NonNull
  public final FrameLayout lytAdv;

  @NonNull
  public final FrameLayout lytBtnPlay;

  @NonNull
  public final FrameLayout lytContent;

  @NonNull
  public final CoordinatorLayout lytCoordinator;

  @NonNull
  public final LinearLayout lytDrawerContent;

  /**
   * A DrawerLayout found as a descendant of the CoordinatorLayout root, not the root itself.
   */
  @NonNull
  public final DrawerLayout lytMain;

  @NonNull
  public final LinearLayout lytNowPlaying;

  @NonNull
  public final ProgressBar pgrPlayer;

  @NonNull
  public final Toolbar tlbMain;

  @NonNull
  public final TextView txtNowPlaying;

  private ActivityMainBinding(@NonNull CoordinatorLayout rootView,
      @NonNull SimpleDraweeView imgNowPlaying, @NonNull ImageView imgPlay,
      @NonNull FrameLayout lytAdv, @NonNull FrameLayout lytBtnPlay,
      @NonNull FrameLayout lytContent, @NonNull CoordinatorLayout lytCoordinator,
      @NonNull LinearLayout lytDrawerContent, @NonNull DrawerLayout lytMain,
      @NonNull LinearLayout lytNowPlaying, @NonNull ProgressBar pgrPlayer,
      @NonNull Toolbar tlbMain, @NonNull TextView txtNowPlaying) {
    this.rootView = rootView;
    this.imgNowPlaying = imgNowPlaying;
    this.imgPlay = imgPlay;
    this.lytAdv = lytAdv;
    this.lytBtnPlay = lytBtnPlay;
    this.lytContent = lytContent;
    this.lytCoordinator = lytCoordinator;
    this.lytDrawerContent = lytDrawerContent;
    this.lytMain = lytMain;
    this.lytNowPlaying = lytNowPlaying;
    this.pgrPlayer = pgrPlayer;
    this.tlbMain = tlbMain;
    this.txtNowPlaying = txtNowPlaying;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the parent supply layout parameters, while
    // addView below attaches only on request. A true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, so when several views are absent the exception names the first
    // one, for example img_now_playing before tlb_main.
    missingId: {
      id = R.id.img_now_playing;
      SimpleDraweeView imgNowPlaying = ViewBindings.findChildViewById(rootView, id);
      if (imgNowPlaying == null) {
        break missingId;
      }

      id = R.id.img_play;
      ImageView imgPlay = ViewBindings.findChildViewById(rootView, id);
      if (imgPlay == null) {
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

      id = R.id.lyt_content;
      FrameLayout lytContent = ViewBindings.findChildViewById(rootView, id);
      if (lytContent == null) {
        break missingId;
      }

      // Taken by cast because the child search skips the view it starts from. A root that is not a
      // CoordinatorLayout throws ClassCastException here instead of reaching the missing-view
      // message.
      CoordinatorLayout lytCoordinator = (CoordinatorLayout) rootView;

      id = R.id.lyt_drawer_content;
      LinearLayout lytDrawerContent = ViewBindings.findChildViewById(rootView, id);
      if (lytDrawerContent == null) {
        break missingId;
      }

      id = R.id.lyt_main;
      DrawerLayout lytMain = ViewBindings.findChildViewById(rootView, id);
      if (lytMain == null) {
        break missingId;
      }

      id = R.id.lyt_now_playing;
      LinearLayout lytNowPlaying = ViewBindings.findChildViewById(rootView, id);
      if (lytNowPlaying == null) {
        break missingId;
      }

      id = R.id.pgr_player;
      ProgressBar pgrPlayer = ViewBindings.findChildViewById(rootView, id);
      if (pgrPlayer == null) {
        break missingId;
      }

      id = R.id.tlb_main;
      Toolbar tlbMain = ViewBindings.findChildViewById(rootView, id);
      if (tlbMain == null) {
        break missingId;
      }

      id = R.id.txt_now_playing;
      TextView txtNowPlaying = ViewBindings.findChildViewById(rootView, id);
      if (txtNowPlaying == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as lytCoordinator, so both fields point at one
      // view.
      return new ActivityMainBinding((CoordinatorLayout) rootView, imgNowPlaying, imgPlay, lytAdv,
          lytBtnPlay, lytContent, lytCoordinator, lytDrawerContent, lytMain, lytNowPlaying,
          pgrPlayer, tlbMain, txtNowPlaying);
    }
    // Reached only through a break, so id holds the last id tried, which is the missing one.
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
