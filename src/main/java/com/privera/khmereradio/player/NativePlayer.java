/*
 * Wraps Android's MediaPlayer behind the EradioPlayer contract, mapping engine callbacks onto
 * state codes and listener events. createAndStart sets the source and prepares asynchronously, and
 * onPrepared starts playback. After that, play and pause toggle between PLAYING and PAUSED. While
 * playing, a Handler-posted runnable sends POSITION_CHANGED once per second until pause, error or
 * completion removes it.
 */
package com.privera.khmereradio.player;

import android.media.MediaPlayer;
import android.os.Handler;

import com.privera.khmereradio.utility.Utils;

import java.io.IOException;

public class NativePlayer extends EradioPlayer implements MediaPlayer.OnPreparedListener, MediaPlayer.OnErrorListener, MediaPlayer.OnCompletionListener, MediaPlayer.OnBufferingUpdateListener {
    private MediaPlayer player;
    private String mediaPath;
    private PositionWatcher positionWatcher;
    /**
     * A no-argument Handler binds to the Looper of the constructing thread, so position ticks run
     * on that thread.
     */
    private Handler positionWatcherHandler;

    // constructor
    public NativePlayer() {
        player = new MediaPlayer();
        player.setOnPreparedListener(this);
        player.setOnErrorListener(this);
        player.setOnBufferingUpdateListener(this);
        player.setOnCompletionListener(this);
        state = State.NONE;

        positionWatcherHandler = new Handler();
        positionWatcher = new PositionWatcher();
    }

    // abstract method
    @Override
    public void createAndStart(String mediaPath, boolean isLocalFile) {
        this.mediaPath = mediaPath;
        /*A local file is fully available, so it counts as completely buffered*/
        if (isLocalFile) {
            buffer = 100;
        }

        try {
            player.setDataSource(mediaPath);
            // PREPARING is stored before prepareAsync, so a play() call during preparation matches
            // neither branch in play() and is ignored.
            processOnPlayerStateChanged(State.PREPARING, true);
            player.prepareAsync();
        } catch (IOException exception) {
            Utils.showLog("[NativePlayer]createAndStart error: " + exception.getMessage());
            // An IOException from setDataSource leaves ERROR stored, so a later play() resets the
            // engine and retries.
            processOnPlayerStateChanged(State.ERROR, true);
        }
    }

    @Override
    public void play() {
        if (isNonePlayPauseState()) {
            // After an error or a start the engine cannot prepare again, so it is reset to idle
            // and given the same media.
            player.reset();
            createAndStart(mediaPath, false);
        } else if (isPausedState()) {
            processOnPlayerStateChanged(State.PLAYING, true);
            player.start();
            enablePositionWatcher(true);
        }
    }

    @Override
    public void pause() {
        if (isPlayingState()) {
            processOnPlayerStateChanged(State.PAUSED, true);
            player.pause();
            enablePositionWatcher(false);
        }
    }

    @Override
    public void seek(int second) {
        if (isPlayPauseState()) {
            // Seconds become milliseconds, for example 90 becomes 90000; outside PLAYING and
            // PAUSED the request is dropped.
            player.seekTo((int) Utils.convertSecondToMillisecond(second));
        }
    }

    @Override
    public int getPosition() {
        return Utils.convertMillisecondToSecond(player.getCurrentPosition());
    }

    @Override
    public int getDuration() {
        return Utils.convertMillisecondToSecond(player.getDuration());
    }

    @Override
    public byte getBuffer() {
        return buffer;
    }

    @Override
    public void release() {
        // pause() runs first to stop the position ticks, so the watcher cannot query a released
        // engine. The final NONE is stored without notifying the listener.
        pause();
        player.release();
        state = State.NONE;
    }

    // interface implementation
    @Override
    public void onPrepared(MediaPlayer player) {
        // State becomes PLAYING silently while listeners receive PREPARED, so isPlayingState()
        // already returns true inside that callback.
        state = State.PLAYING;
        this.player.start();
        processOnPlayerStateChanged(State.PREPARED);
        enablePositionWatcher(true);
    }

    @Override
    public boolean onError(MediaPlayer player, int what, int extra) {
        enablePositionWatcher(false);
        processOnPlayerStateChanged(State.ERROR, true);
        // Returning true marks the error as handled, so MediaPlayer does not also call
        // onCompletion.
        return true;
    }

    @Override
    public void onCompletion(MediaPlayer player) {
        // Runs while state is still PLAYING, so the seek passes its state check. Storing PAUSED
        // afterwards makes the next play() resume from the start instead of preparing again.
        seek(0);
        processOnPlayerStateChanged(State.PAUSED, true);
        enablePositionWatcher(false);
    }

    @Override
    public void onBufferingUpdate(MediaPlayer player, int percent) {
        if (isPlayPauseState()) {
            // The percentage, 0 to 100, fits in a byte. BUFFERING is sent only as an event,
            // leaving PLAYING or PAUSED stored.
            buffer = (byte) percent;
            processOnPlayerStateChanged(State.BUFFERING);
        }
    }

    // Enable and disable watcher
    private void enablePositionWatcher(boolean enable) {
        if (enable) {
            positionWatcherHandler.post(positionWatcher);
        } else {
            // Removes the pending tick, which ends the self-reposting chain.
            positionWatcherHandler.removeCallbacks(positionWatcher);
        }
    }

    // inner class
    private class PositionWatcher implements Runnable {
        @Override
        public void run() {
            processOnPlayerStateChanged(State.POSITION_CHANGED);
            // Reposting itself every 1000 ms keeps the ticks going until removeCallbacks cancels
            // them.
            positionWatcherHandler.postDelayed(positionWatcher, 1000);
        }
    }
}
