/*
 * Fetches a URL on a new thread and reads the whole body as text. When asked, it unscrambles the
 * body before parsing. Gson then parses it into the given class, and the result or the failure
 * goes to OnGsonResponse. The callback runs on that worker thread, not on the thread that called
 * start.
 */
package com.privera.khmereradio.net;

import android.util.Base64;

import com.privera.khmereradio.utility.Utils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;

public class GsonGetRequest<T>
{

    private final String url;
    private final Class<T> classType;
    private final OnGsonResponse<T> onGsonResponse;

    public GsonGetRequest(String url, Class<T> classType, OnGsonResponse<T> onGsonResponse)
    {
        this.url = url;
        this.classType = classType;
        this.onGsonResponse = onGsonResponse;
    }

    public void start()
    {
        start(false);
    }

    /**
     * Each call spawns its own thread, so calling start twice sends two requests.
     */
    public void start(final boolean useEncoding)
    {
        new Thread()
        {
            @Override
            public void run()
            {
                load(useEncoding);
            }
        }.start();
    }

    private void load(boolean useEncoding)
    {
        Utils.showLog("Start load.");
        InputStream inputStream = null;
        try
        {
            inputStream = new URL(url).openStream();
            BufferedReader in = new BufferedReader(new InputStreamReader(inputStream, Utils.getCharset()));
            // readAll joins lines with no separator, so any line breaks in the body are dropped
            // before parsing.
            String jsonString = readAll(in);
            in.close();

            Utils.showLog("URL: " + url);
            Utils.showLog("Response: " + jsonString);
            // For a 150-character body, dotPos is 39: characters 0 to 38 are reversed and joined
            // back to the last 111 before Base64 decoding. Bodies shorter than 111 characters skip
            // this step and are parsed as they are.
            if (useEncoding && jsonString.length() >= 111)
            {
                // The leading part is reversed; the last 111 characters are kept as they are
                int dotPos = jsonString.length() - 111;
                String hashText = jsonString.substring(dotPos);
                String encText = jsonString.substring(0, dotPos);
                encText = new StringBuffer(encText).reverse().toString();
                jsonString = new String(Base64.decode(encText + hashText, Base64.DEFAULT), Utils.getCharset());
            }
            // Gson returns null for an empty body, and that null is still reported as a success.
            T gsonObject = Utils.gson.fromJson(jsonString, classType);
            Utils.showLog("Load success.");
            onGsonResponse.onGsonResponseSuccess(true, gsonObject);
        }
        catch (Exception e)
        {
            Utils.showLog("Load error: " + e);
            // Any failure, whether network, Base64 or JSON, ends here as (false, null).
            onGsonResponse.onGsonResponseSuccess(false, null);
        }
        finally
        {
            // On failure paths the reader was never closed, so the raw stream is closed here.
            if (inputStream != null)
            {
                try
                {
                    inputStream.close();
                }
                catch (IOException e)
                {
                    e.printStackTrace();
                }
            }
        }
    }

    private String readAll(BufferedReader in) throws IOException
    {
        StringBuilder builder = new StringBuilder();

        String line;
        while ((line = in.readLine()) != null)
        {
            builder.append(line);
        }

        return builder.toString();
    }

    public interface OnGsonResponse<T>
    {

        void onGsonResponseSuccess(boolean success, T gsonObject);

    }

}
