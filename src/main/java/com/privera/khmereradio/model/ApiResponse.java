/*
 * Gson-mapped status of an API reply: a numeric code and a message.
 */
package com.privera.khmereradio.model;

import com.google.gson.annotations.SerializedName;

public class ApiResponse
{
    @SerializedName("_code")
    public int responseCode = 0;

    @SerializedName("_message")
    public String message = "";

    public ApiResponse()
    {
    }

    public ApiResponse(int responseCode, String message)
    {
        this.responseCode = responseCode;
        this.message = message;
    }

    /**
     * Only code 0 is ok; a reply without "_code" keeps the default 0 and so counts as ok.
     */
    public boolean isOkResponse()
    {
        return responseCode == 0;
    }
}
