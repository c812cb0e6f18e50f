/*
 * Builds and parses the names of downloaded podcast files and manages the download folder that
 * EradioFile supplies. A name joins the station id, the lowercased short name and the publication
 * date with underscores, and the three parsers split it back apart, giving 0 or an empty string
 * when it does not have exactly three parts. getDownloads lists the folder newest first, wraps
 * each kept .era file in a DownloadedPodcast and deletes the surplus, while removeDownload
 * rebuilds one path from a podcast's fields to delete it.
 */
package com.privera.khmereradio.utility;

import android.content.Context;

import com.privera.khmereradio.app.EradioConstant;
import com.privera.khmereradio.model.DownloadedPodcast;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

public class DownloadUtils {

    private static DownloadUtils INSTANCE;
    private final String NAME_SEPERATOR = "_";
    private final byte NAME_PARTS_COUNT = 3;

    private DownloadUtils() {
    }

    public static DownloadUtils getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new DownloadUtils();
        }
        return INSTANCE;
    }

    public String getFullMp3FileName(Context context, int stationId, String nameShort, long lastPubDate) {
        File directory = EradioFile.getInstance().getDownloadedDirectory(context);
        String mp3FileName = getMp3FileName(stationId, nameShort, lastPubDate);
        return directory + File.separator + mp3FileName;
    }

    /**
     * Example: station 12, short name "News" and date 987654 give "12_news_987654.era"; a short
     * name holding an underscore splits into more than three parts, so the parsers treat the name
     * as unparseable.
     */
    private String getMp3FileName(int stationId, String nameShort, long lastPubDate) {
        return stationId + NAME_SEPERATOR
                + nameShort.toLowerCase(Locale.getDefault()) + NAME_SEPERATOR
                + lastPubDate + ".era";
    }

    public int getStationIdFromFileName(String filename) {
        String[] nameParts = filename.split(NAME_SEPERATOR);
        if (nameParts.length != NAME_PARTS_COUNT) {
            return 0;
        }
        // There is no catch here, so a first part that is not a number makes Integer.parseInt
        // throw.
        return Integer.parseInt(nameParts[0]);
    }

    public String getNameShortFromFileName(String filename) {
        String[] nameParts = filename.split(NAME_SEPERATOR);
        if (nameParts.length != NAME_PARTS_COUNT) {
            return "";
        }
        return nameParts[1];
    }

    public long getLastPubDateFromFileName(String filename) {
        String[] nameParts = filename.split(NAME_SEPERATOR);
        if (nameParts.length != NAME_PARTS_COUNT) {
            return 0L;
        }
        // "987654.era" becomes 987654 once the extension is stripped; a non-numeric date is logged
        // and yields 0.
        filename = nameParts[2].replace(".era", "");
        try {
            return Long.parseLong(filename);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return 0L;
    }

    public DownloadedPodcast[] getDownloads(Context context) {
        File[] files = getDownloadedFiles(context);
        List<DownloadedPodcast> downloadedPodcasts = new ArrayList<>();
        // Files arrive newest first, so the ones kept are the newest; names without the .era
        // ending are skipped and do not count toward the limit.
        for (File file : files) {
            String filename = file.getName();
            if (filename.endsWith(".era")) {
                // keep only the 12 newest files, delete the rest
                if (downloadedPodcasts.size() >= EradioConstant.LOCAL_MAX_FILE_COUNT) {
                    Utils.showLog("Remove downloaded file: " + file.delete());
                } else {
                    downloadedPodcasts.add(new DownloadedPodcast(file.getName()));
                }
            }
        }
        return downloadedPodcasts.toArray(new DownloadedPodcast[0]);
    }

    public void removeDownload(Context context, DownloadedPodcast podcast) {
        // The path only matches when the podcast's id, short name and date equal those in the file
        // name; the short name is lowercased again, as in getMp3FileName.
        String fullFilepath = getFullMp3FileName(context, podcast.getStationId(), podcast.getNameShort(), podcast.pubDate);
        File file = new File(fullFilepath);
        if (file.exists()) {
            Utils.showLog("Remove downloaded file: " + file.delete());
        }
    }

    private File[] getDownloadedFiles(Context context) {
        File directory = EradioFile.getInstance().getDownloadedDirectory(context);
        File[] files = directory.listFiles();
        // listFiles gives null when the folder cannot be listed, and the empty array lets callers
        // loop without a null check.
        if (files == null) {
            files = new File[0];
        } else {
            Comparator comparator = new Comparator<File>() {
                @Override
                public int compare(File file1, File file2) {
                    // The second file's time is compared first, which sorts newest first.
                    return Long.compare(file2.lastModified(), file1.lastModified());
                }
            };
            Arrays.sort(files, comparator);
        }
        return files;
    }
}
