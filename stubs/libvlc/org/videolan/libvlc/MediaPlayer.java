/*
 * Stand-in for libVLC's MediaPlayer (org.videolan.libvlc): plays no sound, but moves its media
 * through Opening, Playing, Paused and Stopped as it is told to, and keeps the playback time.
 * Only what VlcPlayer calls.
 */
package org.videolan.libvlc;

public class MediaPlayer {
    private Media media;
    private long time;

    public MediaPlayer(LibVLC libVlc) {
    }

    public void setMedia(Media media) {
        this.media = media;
        time = 0;
    }

    public void play() {
        if (media.getState() != Media.State.Paused) media.setState(Media.State.Opening);
        media.setState(Media.State.Playing);
    }

    public void pause() {
        if (media.getState() == Media.State.Playing) media.setState(Media.State.Paused);
    }

    public void setTime(long time) {
        this.time = time;
    }

    public long getTime() {
        return time;
    }

    /** A stream has no length. */
    public long getLength() {
        return -1;
    }

    public void release() {
        if (media != null && media.getState() != Media.State.NothingSpecial) media.setState(Media.State.Stopped);
    }
}
