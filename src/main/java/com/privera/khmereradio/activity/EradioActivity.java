/*
 * Base activity with helpers the app's screens share: toolbar titles, dialogs, snackbars, toasts,
 * receiver registration across Android versions, and an adaptive banner ad. Player, now-playing
 * and preference access all go through the application singleton, so subclasses read shared state
 * and keep none of their own. initAdv must run after setContentView, because the ad listener looks
 * up lyt_adv in the current layout. The banner is attached only once an ad has loaded.
 */
package com.privera.khmereradio.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.material.snackbar.Snackbar;
import com.privera.eradio.mm.lite.R;
import com.privera.khmereradio.app.EradioApp;
import com.privera.khmereradio.app.EradioPref;
import com.privera.khmereradio.model.NowPlaying;
import com.privera.khmereradio.net.NetworkManager;
import com.privera.khmereradio.player.EradioPlayer;
import com.privera.khmereradio.utility.Utils;

public class EradioActivity extends AppCompatActivity {

    /**
     * Created by initAdv and null until that method runs. The load listener captures it, so the
     * same view is the one added to the container.
     */
    private AdView adView;

    /**
     * Does nothing when no support action bar is set, for example before a toolbar has been
     * installed.
     */
    protected void changeToolbarTitle(int title) {
        ActionBar ab = getSupportActionBar();
        if (ab != null) ab.setTitle(title);
    }

    protected void showLog(String text) {
        Utils.showLog(text);
    }

    protected boolean isInternetAvailable() {
        return NetworkManager.isInternetAvailable(this);
    }

    /**
     * Shows a single positive button labelled OK. With a null listener, tapping it just dismisses
     * the dialog.
     */
    protected void showAlertDialog(String title, String message, DialogInterface.OnClickListener yesClicked) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(title);
        builder.setMessage(message);
        builder.setPositiveButton("OK", yesClicked);
        AlertDialog dialog = builder.create();
        dialog.show();

    }

    protected void showAlertDialog(String title, String message) {
        showAlertDialog(title, message, null);
    }

    /**
     * Without an action listener the snackbar closes itself after the long duration. With one, it
     * stays until the user taps the OK action or it is dismissed some other way.
     */
    protected void showSnackBar(CoordinatorLayout lytCoordinator, String msg, View.OnClickListener clickYes) {
        final Snackbar snackbar = Snackbar.make(lytCoordinator, msg, clickYes == null ? Snackbar.LENGTH_LONG : Snackbar.LENGTH_INDEFINITE);
        View sbView = snackbar.getView();
        // Looks up the text view by id and recolours it white only if it is found.
        TextView snackbar_text = sbView.findViewById(R.id.snackbar_text);
        if (snackbar_text != null)
            snackbar_text.setTextColor(Color.WHITE);

        if (clickYes != null) {
            snackbar.setAction(com.privera.khmereradio.R.string.ok, clickYes);
        }

        snackbar.show();
    }

    /**
     * The layout must hold lyt_adv, which takes the banner once an ad has loaded.
     */
    protected void initAdv() {
        adView = new AdView(this);
        adView.setAdUnitId(getString(com.privera.khmereradio.R.string.admob_app_ad_unit_id));
        adView.setAdSize(getAdSize());
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                showLog("onAdLoaded");
                ViewGroup advContainer = findViewById(com.privera.khmereradio.R.id.lyt_adv);
                // onAdLoaded can fire again when the ad refreshes. The child-count check stops the
                // same AdView from being added a second time, which would fail because it already
                // has a parent.
                if (advContainer.getChildCount() == 0) {
                    advContainer.addView(adView);
                }
            }
        });

        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }

    /**
     * While preparing, the progress view replaces the button. Otherwise the button shows pause
     * while playing and play in any other state.
     */
    protected void syncPlayButton(ImageView imgPlay, View pgrPlayer) {
        if (player().isPreparingState()) {
            imgPlay.setVisibility(View.GONE);
            pgrPlayer.setVisibility(View.VISIBLE);
        } else {
            pgrPlayer.setVisibility(View.GONE);
            imgPlay.setVisibility(View.VISIBLE);
            if (player().isPlayingState()) {
                imgPlay.setImageResource(com.privera.khmereradio.R.drawable.ic_pause);
            } else {
                imgPlay.setImageResource(com.privera.khmereradio.R.drawable.ic_play);
            }
        }
    }

    /**
     * The export flag argument exists from API 33 (TIRAMISU). Older versions use the two-argument
     * form.
     */
    public void registerExportedReceiver(BroadcastReceiver receiver, IntentFilter filter) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
        } else {
            registerReceiver(receiver, filter);
        }
    }

    /**
     * Converts the screen width from pixels to dp for the anchored adaptive banner. For example,
     * 1080 px at density 2.75 gives 392.7, which the int cast truncates to 392 dp.
     */
    protected AdSize getAdSize() {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        int adWidth = (int) (widthPixels / density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    protected void showLongToast(int resId) {
        showLongToast(getString(resId));
    }

    protected void showLongToast(String text) {
        Utils.showLongToast(this, text);
    }

    /**
     * Returns the application singleton. player(), nowPlaying() and pref() all read through it, so
     * every screen works from the same application instance.
     */
    protected EradioApp app() {
        return EradioApp.getInstance();
    }

    protected EradioPlayer player() {
        return app().getPlayer();
    }

    protected NowPlaying nowPlaying() {
        return app().getNowPlaying();
    }

    protected EradioPref pref() {
        return EradioPref.getInstance(this);
    }
}
