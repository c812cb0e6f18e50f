/*
 * Wraps one recording's file name and the publication date that RecordUtils derives from that
 * name. createNowPlaying turns it into a RECORD NowPlaying whose stream URL is the file's full
 * path inside the records directory. toString shows only that date.
 */
package com.privera.khmereradio.model;

import android.content.Context;

import com.privera.khmereradio.R;
import com.privera.khmereradio.utility.EradioFile;
import com.privera.khmereradio.utility.RecordUtils;
import com.privera.khmereradio.utility.Utils;

import java.io.File;

public class Record
{

    /**
     * Used as both id and sid of every record item, so all record items share the same id and sid.
     */
    public static int NOW_PLAYING_ID = -1;

    private String fileName;
    private long pubDate;

    public Record(String fileName)
    {
        this.fileName = fileName;
        // Derived once, at construction, from the name alone.
        this.pubDate = RecordUtils.getInstance().getLastPubDateFromFileName(fileName);
    }

    // region Getters

    public String getFileName()
    {
        return fileName;
    }

    public long getPubDate()
    {
        return pubDate;
    }

    // endregion

    private String getPubDateString()
    {
        return Utils.dateToString(pubDate * 1000, "d-MMM (hh:mm a)");
    }

    @Override
    public String toString()
    {
        return getPubDateString();
    }

    public NowPlaying createNowPlaying(Context context)
    {
        // Records directory, separator and fileName joined into the full path, which the item
        // takes as its stream URL.
        String path = EradioFile.getInstance().getRecordsDirectory(context) + File.separator + fileName;
        return new NowPlaying(NOW_PLAYING_ID,
                              NOW_PLAYING_ID,
                              context.getString(R.string.recorded_sound),
                              "ic_mic.png",
                              path,
                              false,
                              pubDate,
                              NowPlayingType.RECORD);
    }
}
