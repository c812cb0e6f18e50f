/*
 * Robolectric tests that drive the app's player from the main screen: play(n) launches the main
 * screen, taps station row n and opens the player screen that the tap starts. Each test then
 * checks the app's shared player, its now-playing record, the service notification and the views
 * on both screens. The main field always holds the controller from the latest play call, so a test
 * must call play before it touches main. The rows used are these: row 0 is live ("Phnom Penh
 * Live"), row 1 is a 600-second podcast, row 2 is station 3 ("Siem Reap Radio") with sub-stations
 * 31 and 32, and row 3 is played through VlcPlayer.
 */
package com.privera.khmereradio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import com.google.android.gms.ads.AdView;
import com.privera.khmereradio.activity.EradioActivity;
import com.privera.khmereradio.activity.MainActivity;
import com.privera.khmereradio.activity.PlayerActivity;
import com.privera.khmereradio.activity.PodcastsActivity;
import com.privera.khmereradio.app.EradioPref;
import com.privera.khmereradio.model.NowPlayingType;
import com.privera.khmereradio.player.VlcPlayer;
import com.privera.khmereradio.utility.DownloadUtils;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.lang.reflect.Field;

public class PlayerTest extends AppTest {

    /**
     * Replaced on every play call, so after a second call it refers to the newer main screen;
     * tests use it to reach the now-playing bar while the player screen is open.
     */
    private ActivityController<MainActivity> main;

    /** Taps station row n on the main screen and opens the player it starts. */
    private PlayerActivity play(int n) {
        main = launch();
        tapRow(main.get(), n);
        return openStarted(main.get(), PlayerActivity.class);
    }

    /**
     * Reads which drawable resource the ImageView's current image was made from, through
     * Robolectric's drawable shadow, so icons can be compared with R.drawable ids.
     */
    private static int imageOf(Activity activity, int id) {
        return shadowOf(((ImageView) activity.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    /**
     * Children follow the station's sub-station order: child 0 is sid 31 and child 1 is sid 32 for
     * station 3.
     */
    private static LinearLayout rows(PlayerActivity player) {
        return player.findViewById(R.id.lyt_substations);
    }

    @Test
    public void tappedStationPlaysWithNotificationAndNowPlayingBar() {
        play(0);

        assertEquals(NowPlayingType.LIVE, app().getNowPlaying().getType());
        assertTrue(app().getPlayer().isPlayingState());
        // Robolectric's service shadow keeps the last notification passed to startForeground; the
        // title is the station name followed by the type in brackets.
        Notification notification = shadowOf(playerService.get()).getLastForegroundNotification();
        assertEquals("Phnom Penh Live (Live)", notification.extras.getString(Notification.EXTRA_TITLE));

        // The bar is checked only after the main screen has gone through pause, stop, restart and
        // resume, that is after it has come back to the front while the player was open.
        main.pause().stop().restart().resume();
        assertEquals(View.VISIBLE, main.get().findViewById(R.id.lyt_now_playing).getVisibility());
        assertTrue(texts(main.get().findViewById(R.id.lyt_now_playing)).contains("Phnom Penh Live"));
        assertEquals(R.drawable.ic_pause, imageOf(main.get(), R.id.img_play));
    }

    @Test
    public void playButtonTogglesAndFollowsTheState() {
        PlayerActivity player = play(0);
        assertEquals(R.drawable.ic_pause, imageOf(player, R.id.img_play));

        player.findViewById(R.id.img_play).performClick();
        // Idling runs the queued main-looper work before the state and icon are read; the icon
        // shows the action on offer, so it is pause while playing and play while paused.
        idle();
        assertTrue(app().getPlayer().isPausedState());
        assertEquals(R.drawable.ic_play, imageOf(player, R.id.img_play));

        // The now-playing bar's button sends the same toggle, and both buttons follow.
        main.get().findViewById(R.id.img_play).performClick();
        idle();
        assertTrue(app().getPlayer().isPlayingState());
        assertEquals(R.drawable.ic_pause, imageOf(player, R.id.img_play));
        assertEquals(R.drawable.ic_pause, imageOf(main.get(), R.id.img_play));
    }

    @Test
    public void subStationIsRestoredFromPrefsAndRowsSwitchIt() {
        // Stores sub-station index 1 for station id 3 before the tap, so opening row 2 (that
        // station) must resume its second sub-station, sid 32, rather than the first.
        EradioPref.getInstance(RuntimeEnvironment.getApplication()).setLastSubStationIndex(3, 1);
        PlayerActivity player = play(2);

        assertEquals(32, app().getNowPlaying().getSid());
        assertEquals(NowPlayingType.PODCAST, app().getNowPlaying().getType());
        assertTrue(rows(player).getChildAt(1).isSelected());
        // The Android MediaPlayer behind the current player, read by reflection from its field
        // named player, so the test can check that the row switch releases it.
        MediaPlayer replaced = ReflectionHelpers.getField(app().getPlayer(), "player");

        rows(player).getChildAt(0).performClick();
        idle();
        // END is the state Robolectric gives a MediaPlayer after release, so switching sub-station
        // must release the old player rather than reuse it.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(replaced).getState());
        assertEquals(31, app().getNowPlaying().getSid());
        // The switch is also saved: station 3 now remembers index 0.
        assertEquals(0, EradioPref.getInstance(player).getLastSubStationIndex(3));
        assertTrue(rows(player).getChildAt(0).isSelected());
    }

    @Test
    public void podcastSeeksInSecondsAndLiveHasNoSeek() {
        PlayerActivity player = play(1);
        SeekBar seekBar = player.findViewById(R.id.skb_player);
        assertTrue(seekBar.isEnabled());
        // For a podcast the seek bar max is the length in seconds, 600 here, so progress 30 must
        // reach the player as position 30.
        assertEquals(600, seekBar.getMax());

        seekBar.setProgress(30);
        // setProgress from code is not a user drag and fires no touch callbacks, so the
        // end-of-touch callback is called directly to make the seek happen.
        player.onStopTrackingTouch(seekBar);
        idle();
        assertEquals(30, app().getPlayer().getPosition());

        // A second play call launches a new main screen and replaces main; row 0 is live, so its
        // seek bar is disabled.
        PlayerActivity live = play(0);
        assertFalse(((SeekBar) live.findViewById(R.id.skb_player)).isEnabled());
    }

    @Test
    public void volumeFavouriteShareAndAdvertOnThePlayer() throws Exception {
        PlayerActivity player = play(2);
        AudioManager audioManager = (AudioManager) player.getSystemService(Context.AUDIO_SERVICE);
        SeekBar volume = player.findViewById(R.id.skb_volume);
        assertEquals(audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC), volume.getMax());
        volume.setProgress(0);
        // Passed as a user change; progress 0 must set the music stream to 0 and switch the icon
        // to the low-volume one.
        player.onProgressChanged(volume, 0, true);
        assertEquals(0, audioManager.getStreamVolume(AudioManager.STREAM_MUSIC));
        assertEquals(R.drawable.ic_volume_low, imageOf(player, R.id.img_volume));

        player.findViewById(R.id.img_favorite).performClick();
        // Favourites are stored as station id strings, so station 3 appears as "3".
        assertTrue(EradioPref.getInstance(player).getFavoriteStations().contains("3"));
        assertEquals(R.drawable.ic_favorite_on, imageOf(player, R.id.img_favorite));

        player.findViewById(R.id.img_share).performClick();
        // Sharing goes through a chooser, and the send intent sits in the chooser's EXTRA_INTENT
        // extra.
        Intent chooser = shadowOf(player).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("Siem Reap Radio"));

        // The ad view is a private field of the EradioActivity base class, so it is read by
        // reflection; firing onAdLoaded directly checks that a loaded ad becomes the first child
        // of the advert container.
        Field field = EradioActivity.class.getDeclaredField("adView");
        field.setAccessible(true);
        AdView adView = (AdView) field.get(player);
        adView.getAdListener().onAdLoaded();
        assertEquals(adView, ((ViewGroup) player.findViewById(R.id.lyt_adv)).getChildAt(0));
    }

    @Test
    public void customPlayerLiveStationGoesThroughVlcPlayer() {
        // Row 3 must be handed to VlcPlayer instead of the Android MediaPlayer; play and pause are
        // checked through the same state methods as for the other player.
        PlayerActivity player = play(3);
        assertTrue(app().getPlayer() instanceof VlcPlayer);
        assertTrue(app().getPlayer().isPlayingState());

        player.findViewById(R.id.img_play).performClick();
        idle();
        assertTrue(app().getPlayer().isPausedState());
    }

    @Test
    public void olderPodcastPicksFromTheListAndPlaysAsOlderPodcast() {
        PlayerActivity player = play(1);
        rows(player).getChildAt(0).findViewById(R.id.img_dropdown).performClick();
        // The row's dropdown opens a popup menu, and choosing the older-podcast item starts the
        // podcast list for a result.
        pickPopupItem(R.id.mnu_older_podcast);

        // Peeked rather than taken, so the started request is still there for openStarted; its
        // intent is needed later to route the result back.
        Intent forResult = shadowOf(player).peekNextStartedActivityForResult().intent;
        PodcastsActivity podcasts = openStarted(player, PodcastsActivity.class);
        // The list loads in the background, so the wait ends only once its adapter holds the three
        // podcasts.
        waitFor(() -> stationRows(podcasts).getAdapter() != null && stationRows(podcasts).getAdapter().getItemCount() == 3);
        tapRow(podcasts, 1);
        assertTrue(podcasts.isFinishing());

        // Robolectric does not carry results between activities itself, so the podcast screen's
        // result is handed to the player here; row 1 must give the podcast with id 2 published at
        // 1764800000.
        shadowOf(player).receiveResult(forResult, Activity.RESULT_OK, shadowOf(podcasts).getResultIntent());
        idle();
        assertEquals(NowPlayingType.OLDER_PODCAST, app().getNowPlaying().getType());
        assertEquals(1764800000, app().getNowPlaying().getPubDate());
        assertEquals(2, app().getNowPlaying().getId());
        assertTrue(app().getPlayer().isPlayingState());
    }

    @Test
    public void downloadedPodcastLandsInTheDownloadsList() {
        PlayerActivity player = play(1);
        // The downloads section is open before the download starts, so the list is expected to
        // hold two entries once it ends.
        main.get().onNavigationItemSelected(new RoboMenuItem(R.id.mnu_downloads));
        idle();

        rows(player).getChildAt(0).findViewById(R.id.img_dropdown).performClick();
        pickPopupItem(R.id.mnu_download);
        // The file the download should write; its length is checked only after the finish message
        // shows.
        File file = new File(DownloadUtils.getInstance().getFullMp3FileName(player, 2, "News", 1765000000));
        // The worker clears the downloading flag before it broadcasts, so wait for the message.
        waitFor(() -> screen(main.get()).contains(string(R.string.msg_download_finished)));

        assertTrue(file.length() > 0);
        assertFalse(app().isDownloading());
        assertEquals(2, stationRows(main.get()).getAdapter().getItemCount());
    }

    @Test
    public void secondDownloadIsRefusedWhileOneRuns() {
        PlayerActivity player = play(1);
        // Marks a download as already running, so the menu choice must show the refusal and start
        // no service.
        app().setDownloading(true);

        rows(player).getChildAt(0).findViewById(R.id.img_dropdown).performClick();
        pickPopupItem(R.id.mnu_download);

        assertTrue(screen(player).contains(string(R.string.msg_no_multi_download)));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedService());
    }

    @Test
    public void ringingCallPausesAndIdleResumes() {
        play(0);
        TelephonyManager telephonyManager = (TelephonyManager) RuntimeEnvironment.getApplication().getSystemService(Context.TELEPHONY_SERVICE);

        // The shadowed TelephonyManager calls the registered call-state listeners at once, so the
        // pause is visible without idling.
        shadowOf(telephonyManager).setCallState(TelephonyManager.CALL_STATE_RINGING);
        assertTrue(app().getPlayer().isPausedState());

        shadowOf(telephonyManager).setCallState(TelephonyManager.CALL_STATE_IDLE);
        assertTrue(app().getPlayer().isPlayingState());
    }

    @Test
    public void backWhilePlayingLeavesTheServiceRunning() {
        play(0);
        // Back followed by destroying the main screen must leave playback running and the station
        // list still held by the app.
        main.get().onBackPressed();
        main.pause().stop().destroy();
        idle();

        assertTrue(app().getPlayer().isPlayingState());
        assertNotNull(app().getStations());
    }
}
