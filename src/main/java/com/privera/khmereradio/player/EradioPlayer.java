/*
 * Defines the common contract for audio players. Subclasses drive a playback engine and report
 * progress to one listener using the byte codes in State. The shared state field holds the current
 * lifecycle code. The same listener also receives transient codes, such as buffering and position
 * ticks, that never become the stored state.
 */
package com.privera.khmereradio.player;

public abstract class EradioPlayer {
    public interface OnPlayerStateChanged {
        void onPlayerStateChanged(int newState);
    }

    public interface State {
        byte NONE = 0, PREPARING = 1, PREPARED = 2, PLAYING = 3, PAUSED = 4, COMPLETED = 5, ERROR = 6, BUFFERING = 7, POSITION_CHANGED = 8;
    }

    protected byte state;
    protected OnPlayerStateChanged onPlayerStateChanged;
    /**
     * Buffered amount as a percentage, 0 to 100, filled in by subclasses.
     */
    protected byte buffer;

    /**
     * The listener is always notified with newState. Only when setAsCurrentState is true is the
     * stored state updated first, so the is...State checks already see the new value inside the
     * callback.
     */
    protected void processOnPlayerStateChanged(byte newState, boolean setAsCurrentState) {
        if (setAsCurrentState) {
            state = newState;
        }
        if (onPlayerStateChanged != null) {
            onPlayerStateChanged.onPlayerStateChanged(newState);
        }
    }

    /**
     * Event-only form: the listener hears newState, but the stored state stays unchanged.
     */
    protected void processOnPlayerStateChanged(byte newState) {
        processOnPlayerStateChanged(newState, false);
    }

    public boolean isNoneState() {
        return state == State.NONE;
    }

    /**
     * True in the states from which play() must start the media again rather than resume it.
     */
    public boolean isNonePlayPauseState() {
        return state == State.NONE || state == State.ERROR || state == State.COMPLETED;
    }

    public boolean isPlayPauseState() {
        return state == State.PLAYING || state == State.PAUSED;
    }

    public boolean isPlayingState() {
        return state == State.PLAYING;
    }

    public boolean isPausedState() {
        return state == State.PAUSED;
    }

    public boolean isPreparingState() {
        return state == State.PREPARING;
    }

    public boolean isErrorState() {
        return state == State.ERROR;
    }

    public boolean isCompletedState() {
        return state == State.COMPLETED;
    }

    public void setOnPlayerStateChanged(OnPlayerStateChanged onPlayerStateChanged) {
        this.onPlayerStateChanged = onPlayerStateChanged;
    }

    public abstract void createAndStart(String mediaPath, boolean isLocalFile);

    public abstract void play();

    public abstract void pause();

    public abstract void seek(int second);

    public abstract int getPosition();

    public abstract int getDuration();

    public abstract byte getBuffer();

    public abstract void release();
}
