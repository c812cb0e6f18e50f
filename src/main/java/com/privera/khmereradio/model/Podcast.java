/*
 * Gson-mapped podcast entry holding a stream URL and a publication date; toString shows the date,
 * scaled by 1000, in the "d-MMM (hh:mm a)" pattern.
 */
package com.privera.khmereradio.model;

import com.google.gson.annotations.SerializedName;
import com.privera.khmereradio.utility.Utils;

public class Podcast
{

    @SerializedName("_stream_url")
    public String streamUrl;

    @SerializedName("_pub_date")
    public long pubDate;

    protected String getPubDateString()
    {
        return Utils.dateToString(pubDate * 1000, "d-MMM (hh:mm a)");
    }

    @Override
    public String toString()
    {
        return getPubDateString();
    }
}
