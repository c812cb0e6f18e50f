/*
 * Gson-mapped radio station that may carry substations, plus two flags held only in the app:
 * downloaded and favorite. subStationIndex picks which variant the sid, short name, date, stream
 * URL, player flag and city getters read; id, name and iconUrl always come from the station
 * itself. isLive follows that selection, while includedLive and includedPodcast scan the station
 * and every substation regardless of it.
 */
package com.privera.khmereradio.model;

import com.google.gson.annotations.SerializedName;

public class Station
{

    @SerializedName("_id")
    public int id;

    @SerializedName("_sid")
    public int sid;

    @SerializedName("_name")
    public String name;

    @SerializedName("_name_short")
    public String nameShort;

    @SerializedName("_icon")
    public String iconUrl;

    @SerializedName("_stream_url")
    public String streamUrl;

    @SerializedName("_custom_player")
    public boolean customPlayer;

    @SerializedName("_pub_date")
    public long pubDate;

    @SerializedName("_city")
    public int city;

    /**
     * Gson leaves this null when the reply has no "_subs"; getSubStationCount treats that as zero.
     */
    @SerializedName("_subs")
    public SubStation[] subStations;

    // 0 selects the station itself, n selects subStations[n - 1]
    private int subStationIndex;

    private boolean isDownloaded;
    private boolean isFavorite;

    public String getNameString()
    {
        if (isFavorite)
        {
            return "* " + name;
        }
        else
        {
            return name;
        }
    }

    public boolean isLive()
    {
        return getPubDate() == 0;
    }

    public boolean isDownloaded()
    {
        return isDownloaded;
    }

    public void setDownloaded(boolean downloaded)
    {
        isDownloaded = downloaded;
    }

    public boolean isFavorite()
    {
        return isFavorite;
    }

    public void setFavorite(boolean favorite)
    {
        isFavorite = favorite;
    }

    public int getSubStationIndex()
    {
        return subStationIndex;
    }

    /**
     * Not range-checked: a value above getSubStationCount(), or any nonzero value while
     * subStations is null, makes the delegating getters throw. With index 2, getSid returns
     * subStations[1].id.
     */
    public void setSubStationIndex(int subStationIndex)
    {
        this.subStationIndex = subStationIndex;
    }

    public int getSubStationCount()
    {
        return subStations == null ? 0 : subStations.length;
    }

    public int getSid()
    {
        if (subStationIndex == 0)
        {
            return sid;
        }
        else
        {
            return subStations[subStationIndex - 1].id;
        }
    }

    public String getNameShort()
    {
        if (subStationIndex == 0)
        {
            return nameShort;
        }
        else
        {
            return subStations[subStationIndex - 1].nameShort;
        }
    }

    public long getPubDate()
    {
        if (subStationIndex == 0)
        {
            return pubDate;
        }
        else
        {
            return subStations[subStationIndex - 1].pubDate;
        }
    }

    public String getStreamUrl()
    {
        if (subStationIndex == 0)
        {
            return streamUrl;
        }
        else
        {
            return subStations[subStationIndex - 1].streamUrl;
        }
    }

    public boolean getCustomPlayer()
    {
        if (subStationIndex == 0)
        {
            return customPlayer;
        }
        else
        {
            return subStations[subStationIndex - 1].customPlayer;
        }
    }

    public int getCity()
    {
        if (subStationIndex == 0)
        {
            return city;
        }
        else
        {
            return subStations[subStationIndex - 1].city;
        }
    }

    /**
     * True if the station or any substation has pubDate 0; a podcast station with one live
     * substation counts.
     */
    public boolean includedLive()
    {
        if (pubDate == 0) return true;
        if (subStations != null)
        {
            for (SubStation subStation : subStations)
            {
                if (subStation.pubDate == 0) return true;
            }
        }

        return false;
    }

    /**
     * Same scan with pubDate > 0 instead, so one station can report both live and podcast content.
     */
    public boolean includedPodcast()
    {
        if (pubDate > 0) return true;
        if (subStations != null)
        {
            for (SubStation subStation : subStations)
            {
                if (subStation.pubDate > 0) return true;
            }
        }

        return false;
    }

    public String getPubDateString()
    {
        return "(live)";
    }

}
