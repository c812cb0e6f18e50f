/*
 * Runs radio and podcast playback, microphone recording and podcast downloads inside a started
 * Android service that is driven by integer action codes in intent extras. onStartCommand sends
 * each command to a process method, and player events come back through onPlayerStateChanged,
 * which shows or drops the foreground notification and rebroadcasts status under
 * ACTION_MEDIA_CONTROLLER_CHANGED. The player, the now-playing item, the recording and downloading
 * flags and the sleep-timer values live in the application singleton, reached through app(),
 * player() and nowPlaying(). Recording and downloading each write to a ".tmp" file, rename it when
 * done, and report start, finish or error through their own broadcasts.
 */
package com.privera.khmereradio.service;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.media.MediaRecorder;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.app.TaskStackBuilder;
import androidx.core.content.ContextCompat;

import com.privera.khmereradio.R;
import com.privera.khmereradio.activity.PlayerActivity;
import com.privera.khmereradio.app.EradioApp;
import com.privera.khmereradio.model.DownloadedPodcast;
import com.privera.khmereradio.model.NowPlaying;
import com.privera.khmereradio.model.NowPlayingType;
import com.privera.khmereradio.player.EradioPlayer;
import com.privera.khmereradio.utility.DownloadUtils;
import com.privera.khmereradio.utility.RecordUtils;
import com.privera.khmereradio.utility.Utils;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;

/**
 * The service is registered as the player's state callback and as the recorder's info callback, so
 * player events and the recorder's max-duration event both come back into this same instance.
 */
public class PlayerService extends Service implements EradioPlayer.OnPlayerStateChanged, MediaRecorder.OnInfoListener {

    /**
     * These values serve both as notification ids and as PendingIntent request codes; the player
     * notification uses id 1 through startForeground, so the three notifications never replace one
     * another.
     */
    private final int RECORDER_NOTIFICATION_ID = 2;
    private final int DOWNLOAD_NOTIFICATION_ID = 3;

    /**
     * The ACTION_* codes travel in the ACTION extra in both directions: as commands received by
     * onStartCommand, and, for 4, 5 and 9, as codes broadcast back. A command's payload sits under
     * ACTION plus its code, e.g. "_vuaction" + 8 gives "_vuaction8" for the timer minutes.
     */
    public static final int ACTION_START_PLAYER = 1;
    public static final int ACTION_TOGGLE_PLAY_PAUSE = 2;

    public static final int ACTION_PLAYER_STATE_CHANGED = 4;

    public static final int ACTION_MUSIC_CURRENT_POSITION = 5;
    public static final int ACTION_SEEK = 6;
    public static final int ACTION_DESTROY_SERVICE = 7;
    public static final int ACTION_TIMER = 8;
    public static final int ACTION_BUFFERING = 9;
    public static final int ACTION_RECORD = 10;
    public static final int ACTION_DOWNLOAD = 11;

    /**
     * Status codes placed in the ACTION extra of the record and download broadcasts.
     */
    public static final int SERVICE_ACTION_START = 1;
    public static final int SERVICE_ACTION_FINISHED = 2;
    public static final int SERVICE_ACTION_ERROR = 3;

    public static final String ACTION = "_vuaction";
    public static final String ACTION_MEDIA_CONTROLLER_CHANGED = "_mc_changed";
    public static final String ACTION_RECORD_STATUS_CHANGED = "_rcst_changed";
    public static final String ACTION_DOWNLOAD_STATUS_CHANGED = "_dlst_changed";

    /**
     * Acquired once in onCreate and released in destroyService, so Wi-Fi stays fully on while the
     * service lives.
     */
    private WifiManager.WifiLock wifiLock;

    /**
     * Both stay null when READ_PHONE_STATE was not granted at creation time.
     */
    private IncomingCallListener incomingCallListener;
    private TelephonyManager telephonyManager;
    /**
     * A single intent reused for every player broadcast; only its ACTION extra is overwritten
     * before each send.
     */
    private Intent playerServiceIntent;
    private Handler timerHandler;
    /**
     * Created lazily on the first timer command and reused, so removeCallbacks can cancel a
     * pending run.
     */
    private SleepTimer sleepTimer;

    /**
     * Non-null only while a recording is running; recordFileName holds the final name, while the
     * recorder writes to that name plus ".tmp".
     */
    private MediaRecorder recorder;
    private String recordFileName;


    @Override
    public void onCreate() {
        super.onCreate();

        Utils.showLog("[PlayerService]onCreate");

        playerServiceIntent = new Intent(ACTION_MEDIA_CONTROLLER_CHANGED);
        // The handler binds to the looper of the thread running onCreate, so timer runs and the
        // delayed download notification execute on that thread.
        timerHandler = new Handler();

        WifiManager wm = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        if (wm != null) {
            wifiLock = wm.createWifiLock(WifiManager.WIFI_MODE_FULL, "eradio-wifilock");
            wifiLock.acquire();
        }

        // Call pausing is set up only here, so a permission granted after the service starts has
        // no effect until the service is created again.
        processListenPhoneState();
    }

    @Override
    public void onDestroy() {

        Utils.showLog("Service onDestroy");
        // Unregisters the call listener; the null check covers the case where the permission was
        // missing at creation.
        if(telephonyManager!=null){
            telephonyManager.listen(incomingCallListener, PhoneStateListener.LISTEN_NONE);
        }

        super.onDestroy();
    }



    @Override
    @SuppressWarnings("ConstantConditions")
    public int onStartCommand(Intent intent, int flags, int startId) {

        // An intent without the extra yields 0, which reaches the default branch and is only
        // logged.
        int action = intent.getIntExtra(ACTION, 0);
        switch (action) {

            case ACTION_START_PLAYER:
                Utils.showLog("ACTION_START_PLAYER");
                processStartPlayer();
                break;

            case ACTION_DESTROY_SERVICE:
                Utils.showLog("[ACTION_DESTROY_SERVICE]");
                destroyService();
                break;

            case ACTION_TOGGLE_PLAY_PAUSE:
                Utils.showLog("[ACTION_TOGGLE_PLAY_PAUSE]");
                processTogglePlayPause();
                break;

            case ACTION_SEEK:
                Utils.showLog("[ACTION_SEEK]");
                processPlayerSeek(intent);
                break;

            case ACTION_RECORD:
                Utils.showLog("[ACTION_RECORD]");
                processToggleRecord();
                break;

            case ACTION_DOWNLOAD:
                Utils.showLog("[ACTION_DOWNLOAD]");
                processDownload(intent);
                break;

            case ACTION_TIMER:
                Utils.showLog("[ACTION_TIMER]");
                processPlayerTimer(intent);
                break;

            default:
                Utils.showLog("[ACTION_UNKNOWN]: " + action);
        }

        // With START_NOT_STICKY the system does not recreate the service with a null intent after
        // killing it, which the unchecked getIntExtra above depends on.
        return START_NOT_STICKY;
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * BUFFERING and POSITION_CHANGED return early, so buffering and position ticks never trigger
     * ACTION_PLAYER_STATE_CHANGED; every other code, including unlisted ones, ends in that
     * broadcast.
     */
    @Override
    public void onPlayerStateChanged(int state) {

        // Player events are ignored while nothing is set as now playing, for instance after
        // destroyService has cleared it.
        if (nowPlaying()==null) {
            return;
        }

        // state codes reported by EradioPlayer
        switch (state) {
            case EradioPlayer.State.PREPARED:
                processForPlayerPrepared();
                break;

            // PAUSED falls through into COMPLETED, so both codes drop the foreground notification.
            case EradioPlayer.State.PAUSED:

            case EradioPlayer.State.COMPLETED:
                stopForegroundAndHidePlayerNotification();
                break;

            case EradioPlayer.State.PLAYING:
                showPlayerNotification();
                break;

            case EradioPlayer.State.ERROR:
                processForPlayerError();
                break;

            case EradioPlayer.State.BUFFERING:
                broadcastPlayerService(ACTION_BUFFERING);
                return;

            case EradioPlayer.State.POSITION_CHANGED:
                // Position ticks are broadcast only for items that are not live.
                if(!nowPlaying().isLive()) {
                    broadcastPlayerService(ACTION_MUSIC_CURRENT_POSITION);
                }
                return;
        }

        notifyPlayerStateChanged();

    }

    /**
     * Pauses playback on a ringing or off-hook call and resumes it when the line is idle, but only
     * if this listener did the pausing.
     */
    @SuppressWarnings("deprecation")
    private class IncomingCallListener extends PhoneStateListener{

        /**
         * Set only when a call interrupts playback that is actually running, so a stream the user
         * paused is not restarted when the call ends. Example: playing, ringing pauses and sets
         * true; off-hook finds nothing playing and leaves it true; idle plays and resets it to
         * false.
         */
        private boolean isResumeAfterCalled;

        @Override
        public void onCallStateChanged(int state, String phoneNumber) {

            super.onCallStateChanged(state, phoneNumber);

            switch (state){

                case TelephonyManager.CALL_STATE_IDLE:
                    callEnd();
                    break;

                case TelephonyManager.CALL_STATE_OFFHOOK:
                case TelephonyManager.CALL_STATE_RINGING:
                    callStart();
                    break;
            }
        }

        private void callStart() {

            Utils.showLog("Call start...");
            if (player().isPlayingState()) {
                player().pause();
                isResumeAfterCalled = true;
            }
        }

        private void callEnd() {

            Utils.showLog("Call end...");
            // Resuming also requires the player to be in a play/pause state; otherwise nothing
            // happens and the flag stays set.
            if (isResumeAfterCalled && player().isPlayPauseState()) {
                player().play();
                isResumeAfterCalled = false;
            }
        }
    }

    private void processListenPhoneState() {

        // Without READ_PHONE_STATE no listener is registered, and incoming calls do not pause
        // playback.
        if(ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE)== PackageManager.PERMISSION_GRANTED){

            telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
            if (telephonyManager != null) {

                incomingCallListener = new IncomingCallListener();
                telephonyManager.listen(incomingCallListener, PhoneStateListener.LISTEN_CALL_STATE);
            }
        }
    }


    /**
     * A start command takes the same full-restart path as a fresh play.
     */
    private void processStartPlayer() {
        processPlayerPlay();
    }

    private void processTogglePlayPause() {

        // If none of the three state checks match, the toggle does nothing.
        if (player().isNonePlayPauseState()) {
            processPlayerPlay();
        } else if (player().isPlayingState()) {
            processPlayerPause();
        } else if (player().isPausedState()) {
            processPlayerResume();
        }
    }


    private void processPlayerPlay() {

        Utils.showLog("processPlayerPlay");

        // The old player is released before the application builds and starts a new one, which
        // receives this service as its state callback; player() returns the new instance
        // afterwards.
        player().release();
        app().createAndStartPlayer(this);
    }

    private void processPlayerPause() {
        player().pause();
    }

    private void processPlayerResume() {
        player().play();
    }

    private void notifyPlayerStateChanged() {
        broadcastPlayerService(ACTION_PLAYER_STATE_CHANGED);
    }

    /**
     * Fires once after the chosen minutes. It pauses only when something is playing, clearing the
     * stored duration in that case, and it also ends a running recording.
     */
    private class SleepTimer implements Runnable {

        @Override
        public void run() {

            if (player().isPlayingState()) {

                Utils.showLongToast(PlayerService.this, R.string.msg_paused_by_timer);
                app().setSleepTimerDuration(0);
                player().pause();
            }

            if (app().isRecording()) {
                processRecordStop();
            }
        }
    }

    private void processPlayerTimer(Intent intent) {

        if (sleepTimer == null) {
            sleepTimer = new SleepTimer();
        }

        // Cancelling first means each timer command replaces the previous one, and a value of 0
        // simply cancels it.
        timerHandler.removeCallbacks(sleepTimer);

        int mins = intent.getIntExtra(ACTION + ACTION_TIMER, 0);
        app().setSleepTimerDuration(mins);

        if (mins == 0) {
            app().setSleepTimerStart(0);
        } else {
            // The start is stored in whole minutes, e.g. 125,000 ms becomes 2.
            int startAt = (int) (System.currentTimeMillis() / (60 * 1000));
            app().setSleepTimerStart(startAt);

            // The product is computed in int before widening to long, so it stays exact up to
            // 35,791 minutes; 30 minutes gives 1,800,000 ms.
            long delay = mins * 60 * 1000;
            timerHandler.postDelayed(sleepTimer, delay);
        }
    }


    private void processPlayerSeek(Intent intent) {

        // A missing extra gives 0; the value is passed to the player unchanged.
        int progress = intent.getIntExtra(ACTION + ACTION_SEEK, 0);
        player().seek(progress);
    }


    private void processToggleRecord() {

        // The decision uses the application's recording flag rather than the recorder field.
        if (app().isRecording()) {
            processRecordStop();
        } else {
            processRecordStart();
        }
    }

    private void processRecordStart() {

        // MediaRecorder requires the source, then the output format, then the encoder to be set
        // before prepare, so these calls must keep this order.
        recorder = new MediaRecorder();
        recorder.setOnInfoListener(this);
        // The limit is 3,600,000 ms (one hour); reaching it triggers onInfo, which stops and
        // finalizes the recording.
        recorder.setMaxDuration(60 * 60 * 1000);
        recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        recorder.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP);

        recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);

        // Seconds since the epoch, used to build the file name.
        long currentTime = System.currentTimeMillis() / 1000;

        recordFileName = RecordUtils.getInstance().getFullMp3FileName(this, currentTime);
        // Writing to a ".tmp" name keeps an unfinished recording out of the final name until
        // processRecordStop renames it.
        recorder.setOutputFile(recordFileName + ".tmp");

        try {
            recorder.prepare();
            recorder.start();

            app().setRecording(true);

            showRecorderNotification();
            broadcastRecordService(SERVICE_ACTION_START);

        } catch (IOException e) {
            Utils.showLog("Prepare record error: " + e.getMessage());
            recorder.release();
            recorder = null;
            broadcastRecordService(SERVICE_ACTION_ERROR);
        }
    }

    /**
     * Reached from the record toggle, the sleep timer, destroyService and the max-duration event;
     * FINISHED is broadcast only if the ".tmp" file can be renamed to its final name.
     */
    private void processRecordStop() {

        recorder.stop();
        app().setRecording(false);

        recorder.release();
        recorder = null;

        hideRecorderNotification();

        File tmp = new File(recordFileName + ".tmp");
        File mp3 = new File(recordFileName);
        if(tmp.renameTo(mp3)) {
            broadcastRecordService(SERVICE_ACTION_FINISHED);

        }else{
            broadcastRecordService(SERVICE_ACTION_ERROR);
        }

    }


    private void broadcastPlayerService(int action) {

        // Because the intent is shared, each send carries only the most recent action code.
        playerServiceIntent.putExtra(ACTION, action);
        sendBroadcast(playerServiceIntent);
    }

    private void broadcastRecordService(int action) {

        Intent intent = new Intent(ACTION_RECORD_STATUS_CHANGED);
        intent.putExtra(ACTION, action);
        sendBroadcast(intent);
    }

    private void broadcastDownloadService(int action) {

        Intent intent = new Intent(ACTION_DOWNLOAD_STATUS_CHANGED);
        intent.putExtra(ACTION, action);
        sendBroadcast(intent);
    }

    /**
     * The TaskStackBuilder adds PlayerActivity's declared parent stack, so Back from the
     * notification leads to that parent. Both PREPARED and PLAYING call this, and repeated
     * startForeground calls with id 1 update the same notification instead of adding one.
     */
    private void showPlayerNotification() {

        Intent intent = new Intent(this, PlayerActivity.class);
        intent.putExtra("_started_by_notification", true);

        TaskStackBuilder stackBuilder = TaskStackBuilder.create(this);
        stackBuilder.addParentStack(PlayerActivity.class);
        stackBuilder.addNextIntent(intent);
        PendingIntent pendingIntent = stackBuilder.getPendingIntent(1, PendingIntent.FLAG_IMMUTABLE);


        NotificationCompat.Builder mBuilder = createNotificationBuilder("player_channel");
        mBuilder.setContentIntent(pendingIntent);
        mBuilder.setOngoing(true);
        mBuilder.setSmallIcon(R.drawable.ic_stat_player);
        mBuilder.setContentTitle(getPlayerNotificationTitle());
        mBuilder.setContentText(getPlayerNotificationSubTitle());

        startForeground(1, mBuilder.build());
    }

    /**
     * Channels are required from API 26, so one is created there before building; creating an
     * existing channel id again is accepted. All channels use the app name as their visible name
     * and low importance, which posts silently.
     */
    private NotificationCompat.Builder createNotificationBuilder(String channelId) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(channelId, getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW);
            channel.setLightColor(Color.BLUE);
            channel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);

            NotificationManager service = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            if (service != null) {
                service.createNotificationChannel(channel);
            }
        }

        return new NotificationCompat.Builder(this, channelId);
    }


    /**
     * Without a station the item's own title is used; otherwise the station name is followed by a
     * kind label in parentheses, and any type other than the three podcast kinds gets the
     * live-broadcast label.
     */
    private String getPlayerNotificationTitle() {

        String title;
        if (app().getCurrentStation() == null) {
            title = nowPlaying().getTitle();
        }else{

            title = app().getCurrentStation().name + " (";
            if (nowPlaying().getType() == NowPlayingType.PODCAST) {
                title += getString(R.string.last_podcast);
            } else if (nowPlaying().getType() == NowPlayingType.OLDER_PODCAST) {
                title += getString(R.string.older_podcast);
            } else if (nowPlaying().getType() == NowPlayingType.DOWNLOADED_PODCAST) {
                title += getString(R.string.downloaded_sound);
            } else {
                title += getString(R.string.live_broadcast);
            }
            title += ")";
        }

        return title;
    }

    /**
     * Without a station the subtitle is the publish date; otherwise it is the station's short
     * name, with the publish date appended for any type other than LIVE.
     */
    private String getPlayerNotificationSubTitle() {

        String date;
        if (app().getCurrentStation() == null) {
            date = nowPlaying().getPubDateString();
        } else {
            date = app().getCurrentStation().getNameShort();
            if (nowPlaying().getType() != NowPlayingType.LIVE) {
                date += " " + nowPlaying().getPubDateString();
            }
        }

        return date;
    }

    private void showRecorderNotification() {

        // Empty intent: tapping the notification does nothing
        Intent intent = new Intent();

        PendingIntent pendingIntent = PendingIntent.getActivity(this, RECORDER_NOTIFICATION_ID, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        NotificationCompat.Builder mBuilder = createNotificationBuilder("recorder_channel");
        mBuilder.setContentIntent(pendingIntent);
        mBuilder.setTicker(getString(R.string.msg_record_start));
        mBuilder.setSmallIcon(R.drawable.ic_stat_recorder);
        mBuilder.setOngoing(true);

        mBuilder.setContentTitle(getString(R.string.records));
        mBuilder.setContentText(getString(R.string.recording));

        // When POST_NOTIFICATIONS is not granted the notification is built but never posted, and
        // recording goes on without it.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS ) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(this);
        notificationManagerCompat.notify(RECORDER_NOTIFICATION_ID, mBuilder.build());
    }

    private void stopForegroundAndHidePlayerNotification() {
        // Passing true also removes the player notification, and the service leaves the foreground
        // state.
        stopForeground(true);
    }

    private void hideRecorderNotification() {

        NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(this);
        notificationManagerCompat.cancel(RECORDER_NOTIFICATION_ID);
    }

    /**
     * Any running recording is finalized first, so its ".tmp" file is renamed before the service
     * goes away. Clearing the now-playing item makes later player callbacks hit the null guard in
     * onPlayerStateChanged, and stopSelf leads to onDestroy, which unregisters the call listener.
     */
    private void destroyService() {

        if (app().isRecording()) {
            processRecordStop();
        }

        app().setSleepTimerDuration(0);
        timerHandler.removeCallbacks(sleepTimer);

        player().pause();
        player().release();

        // Checking isHeld avoids releasing a lock that is not currently held.
        if (wifiLock.isHeld()) {
            wifiLock.release();
        }

        Utils.showLog("saveStationsCache");
        Utils.saveStationsCache(this, app().getStations());
        app().setStations(null);
        app().setCurrentStation(null);
        app().setNowPlaying(null);

        stopSelf();
    }

    private void processDownload(Intent intent) {

        // The podcast arrives as JSON under "_vuaction11" and is parsed with Gson.
        String json = intent.getStringExtra(ACTION + ACTION_DOWNLOAD);
        DownloadedPodcast podcast = Utils.gson.fromJson(json, DownloadedPodcast.class);
        startDownload(podcast);
    }

    /**
     * Network and file I/O run on a new thread. The downloading flag is set on the calling thread
     * before that thread starts and is cleared inside it whatever the outcome. Every download
     * shares notification id 3, so parallel downloads write into the same notification.
     */
    private void startDownload(final DownloadedPodcast podcast) {

        Thread downloader = new Thread() {

            @Override
            public void run() {

                NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(PlayerService.this);

                String title = getString(R.string.downloading_from) + " " + podcast.getNameShort();

                Intent intent = new Intent();     // Do nothing on click

                PendingIntent pendingIntent = PendingIntent.getActivity(PlayerService.this, DOWNLOAD_NOTIFICATION_ID, intent, PendingIntent.FLAG_IMMUTABLE);


                final NotificationCompat.Builder mBuilder = createNotificationBuilder("downloader_channel");
                mBuilder.setContentIntent(pendingIntent);
                mBuilder.setTicker(getString(R.string.start_downloading_from) + " " + podcast.getNameShort());
                mBuilder.setOngoing(true);
                mBuilder.setAutoCancel(false);

                mBuilder.setSmallIcon(android.R.drawable.stat_sys_download);
                mBuilder.setContentTitle(title);
                mBuilder.setContentText("0%");
                mBuilder.setProgress(100, 0, false);
                if (ActivityCompat.checkSelfPermission(PlayerService.this, Manifest.permission.POST_NOTIFICATIONS ) == PackageManager.PERMISSION_GRANTED) {
                    notificationManagerCompat.notify(DOWNLOAD_NOTIFICATION_ID, mBuilder.build());
                }

                boolean isSuccessful;
                try {

                    String fullMp3FileName = DownloadUtils.getInstance().getFullMp3FileName(getBaseContext(), podcast.getStationId(), podcast.getNameShort(), podcast.pubDate);  // completed file
                    File tmpFile = new File(fullMp3FileName + ".tmp");   // tmp file (if download cancelled, or error while downloading, user won't see this file)

                    URL url = new URL(podcast.streamUrl);
                    // The length comes from this first connection, while the bytes are read
                    // through a second one opened by openStream. getContentLength returns -1 when
                    // the server sends no length; the percentages then come out negative, and the
                    // progress stays at 0%.
                    URLConnection conn = url.openConnection();
                    conn.connect();
                    int fileLength = conn.getContentLength();

                    InputStream input = new BufferedInputStream(url.openStream(), 8192);

                    OutputStream output = new FileOutputStream(tmpFile);

                    byte data[] = new byte[1024];
                    long total = 0;
                    int count;
                    int currentPercent = 0;
                    int newPercent;
                    // The notification is refreshed only when the whole percent rises. Example:
                    // with 2,000,000 bytes, 20,480 bytes read gives 2,048,000 / 2,000,000 = 1%.
                    // total is a long, so total * 100 cannot overflow.
                    while ((count = input.read(data)) != -1) {
                        total += count;

                        output.write(data, 0, count);
                        newPercent = (int) (total * 100 / fileLength);

                        if (newPercent > currentPercent) {
                            currentPercent = newPercent;

                            String downloadProgress = currentPercent + "%";
                            mBuilder.setContentText(downloadProgress);
                            mBuilder.setProgress(100, currentPercent, false);

                            notificationManagerCompat.notify(DOWNLOAD_NOTIFICATION_ID, mBuilder.build());
                        }
                    }

                    output.flush();

                    // close streams
                    output.close();
                    input.close();

                    // The rename happens only after both streams are closed. Any exception skips
                    // it, leaves the ".tmp" file, and marks the download failed.
                    isSuccessful = tmpFile.renameTo(new File(fullMp3FileName));

                } catch (Exception e) {
                    isSuccessful = false;
                    Utils.showLog("[Download Error]: " + e.getMessage());
                }

                Utils.showLog("Download finished");

                title = getString(R.string.download_from) + " " + podcast.getNameShort();
                String downloadResult = getString(isSuccessful ? R.string.done : R.string.fail);
                int icon = isSuccessful ? android.R.drawable.stat_sys_download_done : android.R.drawable.stat_notify_error;

                // The final notification becomes dismissable and auto-cancelling, and
                // setProgress(0, 0, false) removes the progress bar.
                mBuilder.setContentTitle(title);
                mBuilder.setSmallIcon(icon);
                mBuilder.setOngoing(false);
                mBuilder.setAutoCancel(true);
                mBuilder.setContentText(downloadResult);
                mBuilder.setProgress(0, 0, false);

                // The flag is cleared before the broadcast, so receivers already see that no
                // download is running.
                app().setDownloading(false);

                int action = isSuccessful ? SERVICE_ACTION_FINISHED : SERVICE_ACTION_ERROR;
                broadcastDownloadService(action);


                // update notification again after 1000 ms
                timerHandler.postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        // The delayed post runs on the service's handler thread and is skipped
                        // when notifications are not permitted.
                        if (ActivityCompat.checkSelfPermission(PlayerService.this, Manifest.permission.POST_NOTIFICATIONS ) != PackageManager.PERMISSION_GRANTED) {
                            return;
                        }
                        notificationManagerCompat.notify(DOWNLOAD_NOTIFICATION_ID, mBuilder.build());
                    }
                }, 1000);
            }
        };

        app().setDownloading(true);

        downloader.start();
    }

    @Override
    public void onInfo(MediaRecorder mediaRecorder, int what, int extra) {
        // Only the max-duration event is handled; every other recorder info code is ignored.
        if (what == MediaRecorder.MEDIA_RECORDER_INFO_MAX_DURATION_REACHED) {
            processRecordStop();
        }
    }


    private void processForPlayerPrepared() {
        Utils.showLog("Player prepared");

        if (nowPlaying()==null) {
            return;
        }

        showPlayerNotification();
        // The application's temporary prepared flag is set only after the notification is shown,
        // and only while an item is playing.
        app().setTemporaryPreparedState(true);
    }

    private void processForPlayerError() {
        Utils.showLog("Player error");
        // After this returns, onPlayerStateChanged still broadcasts the state change.
        stopForegroundAndHidePlayerNotification();
    }

    /**
     * Each accessor reads the application singleton on every call, so the values always reflect
     * its current state rather than a cached copy.
     */
    private EradioApp app(){
        return EradioApp.getInstance();
    }

    private NowPlaying nowPlaying(){
        return app().getNowPlaying();
    }

    private EradioPlayer player(){
        return app().getPlayer();
    }
}
