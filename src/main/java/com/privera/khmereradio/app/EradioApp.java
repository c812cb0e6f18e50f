/*
 * Application object that sets up night mode, image loading, ads and the service address at start,
 * then acts as a process-wide holder of shared state reached through getInstance. It owns the
 * current player, which is replaced each time createAndStartPlayer runs. It also holds the station
 * list, the current and now-playing entries, recording and download flags, a deep-link string and
 * the sleep timer values. getInstance returns null until onCreate has run, and all of this state
 * lives only in memory, so it is lost when the process ends.
 */
package com.privera.khmereradio.app;

import android.app.Application;

import androidx.appcompat.app.AppCompatDelegate;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.google.android.gms.ads.MobileAds;
import com.privera.khmereradio.model.NowPlaying;
import com.privera.khmereradio.model.Station;
import com.privera.khmereradio.player.EradioPlayer;
import com.privera.khmereradio.player.NativePlayer;
import com.privera.khmereradio.player.VlcPlayer;
import com.privera.khmereradio.utility.ApiConfig;
import com.privera.khmereradio.utility.Utils;

public class EradioApp extends Application {
    private static EradioApp instance;

    private EradioPlayer player;
    private Station[] stations;
    private Station currentStation;
    private NowPlaying nowPlaying;
    private String deepLinkContent;
    private int sleepTimerDuration;
    private boolean isRecording;
    private boolean isDownloading;
    private boolean isTemporaryPreparedState;
    private int sleepTimerStart;
    private String apiUrl;
    private String encryptionPassword;
    private String iconDirectory = "https://files.maker-site.example/radio/";

    public static EradioApp getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        Utils.showLog("app create");
        // Night mode is applied from saved preferences before any activity is created, so the
        // first screen already uses the right theme.
        setDarkMode(EradioPref.getInstance(this).getNightMode());
        EradioApp.instance = this;

        // Image loading must be initialized here, before any layout with drawee views is inflated.
        Fresco.initialize(this);

        MobileAds.initialize(this);

        ApiConfig apiConfig = new ApiConfig();
        this.apiUrl = apiConfig.getApiUrl() + "MMR";
        this.encryptionPassword = apiConfig.getEncryptionKey();
        // A native player exists from the start, so getPlayer has a value before any stream is
        // started.
        this.player = new NativePlayer();
    }

    /**
     * Requires setNowPlaying first, since the now-playing entry is read without a null check. Live
     * entries flagged for the custom player use VlcPlayer and are always passed as not local;
     * every other entry uses NativePlayer with the entry's own local flag. The listener is
     * attached before createAndStart so no early state change is missed.
     */
    public void createAndStartPlayer(EradioPlayer.OnPlayerStateChanged onPlayerStateChanged){
        if (nowPlaying.isLive() && nowPlaying.isCustomPlayer()){
            Utils.showLog("Using custom player");
            player = new VlcPlayer(getApplicationContext());
            player.setOnPlayerStateChanged(onPlayerStateChanged);
            player.createAndStart(nowPlaying.getStreamUrl(), false);
        }else {
            Utils.showLog("Using native player");
            player = new NativePlayer();
            player.setOnPlayerStateChanged(onPlayerStateChanged);
            player.createAndStart(nowPlaying.getStreamUrl(), nowPlaying.isLocal());
        }
    }

    public String getApiUrl() {
        return apiUrl;
    }

    public String getEncryptionPassword() {
        return encryptionPassword;
    }

    public EradioPlayer getPlayer() {
        return player;
    }

    public Station[] getStations() {
        return stations;
    }

    public void setStations(Station[] stations) {
        this.stations = stations;
    }

    public Station getCurrentStation() {
        return currentStation;
    }

    public void setCurrentStation(Station currentStation) {
        this.currentStation = currentStation;
    }

    public void setNowPlaying(NowPlaying nowPlaying) {
        this.nowPlaying = nowPlaying;
    }

    public NowPlaying getNowPlaying() {
        return nowPlaying;
    }

    public void setSleepTimerDuration(int sleepTimerDuration) {
        this.sleepTimerDuration = sleepTimerDuration;
    }

    public void setSleepTimerStart(int sleepTimerStart) {
        this.sleepTimerStart = sleepTimerStart;
    }

    public int getSleepTimerDuration() {
        return sleepTimerDuration;
    }

    // Remaining sleep timer minutes, never below zero.
    public int getSleepTimerRemain() {
        // A zero duration means no timer is set.
        if (sleepTimerDuration==0)
            return 0;

        // sleepTimerStart must hold whole minutes since the epoch to match this value. Example:
        // duration 30, start 29000000, current minute 29000012 gives 12 elapsed and 18 remaining.
        // After 35 minutes the result is clamped to 0.
        long millisec = System.currentTimeMillis();
        int minuteNow = (int) (millisec/60000) - sleepTimerStart;
        int remain = sleepTimerDuration - minuteNow;
        if (remain<0)
            remain = 0;

        return remain;
    }

    public void setRecording(boolean recording) {
        isRecording = recording;
    }

    public boolean isRecording() {
        return isRecording;
    }

    public boolean isDownloading() {
        return isDownloading;
    }

    public void setDownloading(boolean downloading) {
        isDownloading = downloading;
    }

    public boolean isTemporaryPreparedState() {
        return isTemporaryPreparedState;
    }

    public void setTemporaryPreparedState(boolean temporaryPreparedState) {
        isTemporaryPreparedState = temporaryPreparedState;
    }

    public void setDeepLinkContent(String deepLinkContent) {
        this.deepLinkContent = deepLinkContent;
    }

    public String getDeepLinkContent() {
        return deepLinkContent;
    }

    public String getIconDirectory() {
        return iconDirectory;
    }

    public void setIconDirectory(String iconDirectory) {
        this.iconDirectory = iconDirectory;
    }

    public void setDarkMode(boolean enable){
        if (enable)
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        else
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
    }
}
