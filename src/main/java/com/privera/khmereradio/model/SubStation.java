/*
 * Gson-mapped variant of a Station, with its own sid, short name, stream, date, player flag and
 * city. A pubDate of 0 marks it live.
 */
package com.privera.khmereradio.model;

import com.google.gson.annotations.SerializedName;
import com.privera.khmereradio.utility.Utils;

public class SubStation
{

    @SerializedName("_sid")
    public int id;

    @SerializedName("_name_short")
    public String nameShort;

    @SerializedName("_stream_url")
    public String streamUrl;

    @SerializedName("_pub_date")
    public long pubDate;

    @SerializedName("_custom_player")
    public boolean customPlayer;

    @SerializedName("_city")
    public int city;

    public boolean isLive()
    {
        return pubDate == 0;
    }

    public String getPubDateString()
    {
        // pubDate is scaled by 1000 before formatting, as in NowPlaying.
        return Utils.dateToString(pubDate * 1000, "d-MMM hh:mma");
    }

    /**
     * Copies the station's top-level sid, player flag, short name, date and stream URL; city is
     * read through getCity(), which follows the station's current subStationIndex.
     */
    public static SubStation fromStation(Station station)
    {
        SubStation subStation = new SubStation();
        subStation.id = station.sid;
        subStation.customPlayer = station.customPlayer;
        subStation.nameShort = station.nameShort;
        subStation.pubDate = station.pubDate;
        subStation.streamUrl = station.streamUrl;
        subStation.city = station.getCity();
        return subStation;
    }
}
