package com.privera.khmereradio.model;

import android.content.Context;

import com.privera.khmereradio.R;
import com.privera.khmereradio.utility.DownloadUtils;

/**
 * A podcast saved on the device. Built from its file name in the download directory, or from the
 * JSON the player sends with a download request.
 */
public class DownloadedPodcast extends Podcast
{

    private int stationId;
    private String nameShort;

    public DownloadedPodcast(int stationId, String nameShort, long pubDate, String streamUrl)
    {
        this.stationId = stationId;
        this.nameShort = nameShort;
        this.pubDate = pubDate;
        this.streamUrl = streamUrl;
    }

    public DownloadedPodcast(String fileName)
    {
        this(DownloadUtils.getInstance().getStationIdFromFileName(fileName),
             DownloadUtils.getInstance().getNameShortFromFileName(fileName),
             DownloadUtils.getInstance().getLastPubDateFromFileName(fileName),
             null);
    }

    public int getStationId()
    {
        return stationId;
    }

    public String getNameShort()
    {
        return nameShort;
    }

    @Override
    public String toString()
    {
        return nameShort + " " + getPubDateString();
    }

    /**
     * The station id is the id, so the station it came from can be found; the path is the file in
     * the download directory.
     */
    public NowPlaying createNowPlaying(Context context)
    {
        String path = DownloadUtils.getInstance().getFullMp3FileName(context, stationId, nameShort, pubDate);
        return new NowPlaying(stationId,
                              Record.NOW_PLAYING_ID,
                              context.getString(R.string.downloaded_sound),
                              "ic_download.png",
                              path,
                              false,
                              pubDate,
                              NowPlayingType.DOWNLOADED_PODCAST);
    }
}
