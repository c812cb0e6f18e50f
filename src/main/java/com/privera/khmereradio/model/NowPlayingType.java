package com.privera.khmereradio.model;

/**
 * What a NowPlaying item is: a live stream, the latest or an older podcast, or a file on the device.
 */
public enum NowPlayingType
{
    LIVE, PODCAST, OLDER_PODCAST, DOWNLOADED_PODCAST, RECORD
}
