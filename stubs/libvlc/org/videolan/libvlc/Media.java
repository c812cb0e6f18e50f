/*
 * Stand-in for libVLC's Media (org.videolan.libvlc): holds the source and its state, and reports
 * each state change to its listener as a StateChanged event. Only what VlcPlayer calls.
 */
package org.videolan.libvlc;

import android.net.Uri;

public class Media {
    public interface EventListener {
        void onEvent(Event event);
    }

    public static class Event {
        public static final int MetaChanged = 0;
        public static final int SubItemAdded = 1;
        public static final int DurationChanged = 2;
        public static final int ParsedChanged = 3;
        public static final int StateChanged = 5;
        public static final int SubItemTreeAdded = 6;

        public final int type;

        Event(int type) {
            this.type = type;
        }
    }

    public static class State {
        public static final int NothingSpecial = 0;
        public static final int Opening = 1;
        public static final int Playing = 3;
        public static final int Paused = 4;
        public static final int Stopped = 5;
        public static final int Ended = 6;
        public static final int Error = 7;
        public static final int MAX = 8;
    }

    final String source;
    private int state = State.NothingSpecial;
    private EventListener eventListener;

    /**
     * The LibVLC argument is ignored in this stub, unlike libVLC, whose Media is built on that
     * engine.
     */
    public Media(LibVLC libVlc, String path) {
        source = path;
    }

    public Media(LibVLC libVlc, Uri uri) {
        source = uri.toString();
    }

    public void setEventListener(EventListener eventListener) {
        this.eventListener = eventListener;
    }

    public int getState() {
        return state;
    }

    void setState(int state) {
        this.state = state;
        if (eventListener != null) eventListener.onEvent(new Event(Event.StateChanged));
    }

    /**
     * Only drops the listener, unlike libVLC, where release frees native media.
     */
    public void release() {
        eventListener = null;
    }
}
