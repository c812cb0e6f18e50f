/*
 * Describes one playable item: title, icon, stream URL or local path, publication date and a
 * NowPlayingType. Items come from a Station through fromStation or from a Record through its
 * createNowPlaying. The type splits them into normal player items (LIVE, PODCAST) and local ones
 * (DOWNLOADED_PODCAST, RECORD).
 */
package com.privera.khmereradio.model;

import com.privera.khmereradio.utility.Utils;

public class NowPlaying
{

    private int id;
    private int sid;
    private String title;
    private String iconUrl;
    private String streamUrl;

    private boolean customPlayer;
    private long pubDate;
    private NowPlayingType type;

    public NowPlaying(int id, int sid, String title, String iconUrl, String streamUrl, boolean customPlayer, long pubDate, NowPlayingType type)
    {
        this.id = id;
        this.sid = sid;
        this.title = title;
        this.iconUrl = iconUrl;
        this.streamUrl = streamUrl;
        this.customPlayer = customPlayer;
        this.pubDate = pubDate;
        this.type = type;
    }

    /**
     * Sid, stream URL, player flag and date are read through the station's getters, so they follow
     * its selected substation, while id, name and icon always come from the top-level station.
     * LIVE is picked when that date is 0, otherwise PODCAST.
     */
    public static NowPlaying fromStation(Station station)
    {
        NowPlayingType type = station.isLive() ? NowPlayingType.LIVE : NowPlayingType.PODCAST;
        return new NowPlaying(station.id, station.getSid(), station.name, station.iconUrl, station.getStreamUrl(), station.getCustomPlayer(), station.getPubDate(), type);
    }

    /**
     * Decided by pubDate alone, not by type, so a RECORD item with pubDate 0 also reports live.
     */
    public boolean isLive()
    {
        return pubDate == 0;
    }

    public String getPubDateString()
    {
        // pubDate is scaled by 1000 before formatting; a stored 1 is passed on as 1000.
        return Utils.dateToString(pubDate * 1000, "d-MMM hh:mma");
    }

    public boolean isLocal()
    {
        return type == NowPlayingType.DOWNLOADED_PODCAST || type == NowPlayingType.RECORD;
    }

    public boolean isNormalPlayerItem()
    {
        return type == NowPlayingType.LIVE || type == NowPlayingType.PODCAST;
    }

    // region Getters & Setters

    public int getId()
    {
        return id;
    }

    public void setId(int id)
    {
        this.id = id;
    }

    public int getSid()
    {
        return sid;
    }

    public String getTitle()
    {
        return title;
    }

    public void setTitle(String title)
    {
        this.title = title;
    }

    public String getIconUrl()
    {
        return iconUrl;
    }

    public String getStreamUrl()
    {
        return streamUrl;
    }

    public boolean isCustomPlayer()
    {
        return customPlayer;
    }

    public void setCustomPlayer(boolean customPlayer)
    {
        this.customPlayer = customPlayer;
    }

    public long getPubDate()
    {
        return pubDate;
    }

    public NowPlayingType getType()
    {
        return type;
    }

    // endregion
}
