/*
 * Podcast list reply: ApiResponse status plus the podcasts under "_data".
 */
package com.privera.khmereradio.model;

import com.google.gson.annotations.SerializedName;

public class PodcastsResponse extends ApiResponse
{
    @SerializedName("_data")
    public Podcast[] podcasts;
}
