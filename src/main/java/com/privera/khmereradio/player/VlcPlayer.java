package com.privera.khmereradio.player;

import android.content.Context;
import android.net.Uri;

import com.privera.khmereradio.utility.Utils;

import org.videolan.libvlc.LibVLC;
import org.videolan.libvlc.Media;
import org.videolan.libvlc.MediaPlayer;

public class VlcPlayer extends EradioPlayer implements Media.EventListener {
    private LibVLC libVlc;
    protected MediaPlayer player;
    private Media media;

    // constructor
    public VlcPlayer(Context context) {
        libVlc = new LibVLC(context);
        player = new MediaPlayer(libVlc);

        // default state
        state = State.NONE;
    }

    // create, play
    @Override
    public void createAndStart(String mediaPath, boolean isLocalFile) {
        if (isLocalFile) {
            // A local file is passed as a path. Anything else is parsed as a Uri, such as a stream
            // URL.
            media = new Media(libVlc, mediaPath);
        } else {
            media = new Media(libVlc, Uri.parse(mediaPath));
        }
        // The listener is attached before play() so the first StateChanged events are not missed.
        media.setEventListener(this);
        player.setMedia(media);
        // we thought that state is preparing, then we notify event before we play (calling play() eventHandler will fire state)
        processOnPlayerStateChanged(State.PREPARING, true);
        player.play();
    }

    @Override
    public void play() {
        // when none, error or completed state, we start the current media again
        if (isNonePlayPauseState()) {
            // we thought that state is preparing, then we notify event before we play (calling play() eventHandler will fire state)
            processOnPlayerStateChanged(State.PREPARING, true);
            player.play();
        } else if (isPausedState()) {
            // No state change here. PLAYING is set when the Playing event arrives in
            // processForMediaPlaying.
            player.play();
        }
    }

    @Override
    public void pause() {
        if (isPlayingState()) {
            // State stays PLAYING until the Paused media event sets PAUSED.
            player.pause();
        }
    }

    @Override
    public void seek(int second) {
        if (isPlayPauseState()) {
            // Ignored outside PLAYING and PAUSED. Seconds are converted to milliseconds for
            // setTime.
            player.setTime(Utils.convertSecondToMillisecond(second));
        }
    }

    @Override
    public int getPosition() {
        return Utils.convertMillisecondToSecond(player.getTime());
    }

    @Override
    public int getDuration() {
        return Utils.convertMillisecondToSecond(player.getLength());
    }

    @Override
    public byte getBuffer() {
        // buffering progress is not tracked
        return 0;
    }

    @Override
    public void release() {
        // Listeners are told PAUSED before teardown. media and player are released before the
        // LibVLC instance they were built from. media is dereferenced, so createAndStart must have
        // run first.
        pause();
        processOnPlayerStateChanged(State.PAUSED, true);
        media.release();
        player.release();
        libVlc.release();
        state = State.NONE;
    }

    @Override
    // handle various events sent from the Android VLC EventHandler class
    public void onEvent(Media.Event event) {
        // Only StateChanged affects player state. All other events are just logged.
        switch (event.type) {
            case Media.Event.MetaChanged:
                Utils.showLog("event[MetaChanged]");
                break;
            case Media.Event.SubItemAdded:
                Utils.showLog("event[SubItemAdded]");
                break;
            case Media.Event.DurationChanged:
                Utils.showLog("event[DurationChanged]");
                break;
            case Media.Event.ParsedChanged:
                Utils.showLog("event[ParsedChanged]");
                break;
            case Media.Event.SubItemTreeAdded:
                Utils.showLog("event[SubItemTreeAdded]");
                break;
            case Media.Event.StateChanged:
                Utils.showLog("event[StateChanged]");
                processMediaStateChanged();
                break;
            default:
                Utils.showLog("Unknown event");
                break;
        }
    }

    private void processMediaStateChanged() {
        // Reads the current state from media rather than from the event.
        switch (media.getState()) {
            case Media.State.NothingSpecial:
                Utils.showLog("state[NothingSpecial]");
                break;
            case Media.State.Opening:
                Utils.showLog("state[Opening]");
                break;
            case Media.State.Playing:
                Utils.showLog("state[Playing]");
                processForMediaPlaying();
                break;
            case Media.State.Paused:
                Utils.showLog("state[Paused]");
                processOnPlayerStateChanged(State.PAUSED, true);
                break;
            case Media.State.Stopped:
                Utils.showLog("state[Stopped]");
                // ignored
                break;
            case Media.State.Ended:
                Utils.showLog("state[Ended]");
                processForMediaStateEnded();
                break;
            case Media.State.Error:
                Utils.showLog("state[Error]");
                processOnPlayerStateChanged(State.ERROR, true);
                break;
            case Media.State.MAX:
                Utils.showLog("state[MAX]");
                break;
            default:
                Utils.showLog("Unknown state");
        }
    }

    private void processForMediaPlaying() {
        // if this is first opening, when completed preparing it will get event playing, so we set it as playing.
        if (isPreparingState()) {
            // As with preparation, state becomes PLAYING silently and listeners get PREPARED
            // instead. A resume from pause reports PLAYING.
            state = State.PLAYING;
            processOnPlayerStateChanged(State.PREPARED);
        } else {
            processOnPlayerStateChanged(State.PLAYING, true);
        }
    }

    private void processForMediaStateEnded() {
        // Ended in PAUSED or any other state is ignored. After COMPLETED, play() starts the media
        // again through PREPARING.
        if (isPlayingState()) {
            processOnPlayerStateChanged(State.COMPLETED, true);
        }
        /*
         * the player is preparing, then we got ended, so the media
         * could not be played.
         */
        else if (isPreparingState()) {
            processOnPlayerStateChanged(State.ERROR, true);
        }
    }
}
