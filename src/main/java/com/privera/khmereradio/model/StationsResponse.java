/*
 * Station list reply; unlike PodcastsResponse it has no status code.
 */
package com.privera.khmereradio.model;

import com.google.gson.annotations.SerializedName;

public class StationsResponse
{

    @SerializedName("_icon_directory")
    public String iconDirectory;

    @SerializedName("_data")
    public Station[] stations;
}
