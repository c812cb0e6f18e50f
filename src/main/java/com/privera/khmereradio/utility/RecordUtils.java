/*
 * Names, lists and deletes recording files in the records folder that EradioFile supplies. A
 * recording is named "rec_" plus a date number plus ".era", and getLastPubDateFromFileName
 * reverses that, returning -1 when the name does not split into two parts or the date is not a
 * number. getRecords keeps the newest .era files as Record objects and deletes the rest, and
 * removeRecord rebuilds one file's path from its date to delete it.
 */
package com.privera.khmereradio.utility;

import android.content.Context;

import com.privera.khmereradio.app.EradioConstant;
import com.privera.khmereradio.model.Record;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

public class RecordUtils {

    private static RecordUtils INSTANCE;
    private final String NAME_SEPERATOR = "_";

    private RecordUtils() {
    }

    public static RecordUtils getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new RecordUtils();
        }
        return INSTANCE;
    }

    public String getFullMp3FileName(Context context, long lastPubDate) {
        File directory = EradioFile.getInstance().getRecordsDirectory(context);
        String mp3FileName = getMp3FileName(lastPubDate);
        return directory + File.separator + mp3FileName;
    }

    private String getMp3FileName(long lastPubDate) {
        return "rec_" + lastPubDate + ".era";
    }

    public long getLastPubDateFromFileName(String filename) {
        String[] nameParts = filename.split(NAME_SEPERATOR);
        // "rec_987654.era" splits on the underscore into "rec" and "987654.era"; any other part
        // count means the name did not come from getMp3FileName.
        if (nameParts.length != 2) {
            return -1;
        }
        filename = nameParts[1].replace(".era", "");
        try {
            return Long.parseLong(filename);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return -1;
    }

    public Record[] getRecords(Context context) {
        File[] files = getRecordFiles(context);
        List<Record> records = new ArrayList<>();
        for (File file : files) {
            String filename = file.getName();
            if (filename.endsWith(".era")) {
                // keep only the 12 newest files, delete the rest
                if (records.size() >= EradioConstant.LOCAL_MAX_FILE_COUNT) {
                    Utils.showLog("Remove recorded file: " + file.delete());
                } else {
                    records.add(new Record(file.getName()));
                }
            }
        }
        return records.toArray(new Record[0]);
    }

    public void removeRecord(Context context, Record record) {
        // Only the date identifies a recording, so two recordings with the same date map to the
        // same file.
        String fullFilepath = getFullMp3FileName(context, record.getPubDate());
        File file = new File(fullFilepath);
        if (file.exists()) {
            Utils.showLog("Remove recorded file: " + file.delete());
        }
    }

    private File[] getRecordFiles(Context context) {
        File directory = EradioFile.getInstance().getRecordsDirectory(context);
        File[] files = directory.listFiles();
        if (files == null) {
            files = new File[0];
        } else {
            Comparator comparator = new Comparator<File>() {
                @Override
                public int compare(File file1, File file2) {
                    // Comparing the second file's time first sorts newest first, which decides
                    // which files getRecords keeps.
                    return Long.compare(file2.lastModified(), file1.lastModified());
                }
            };
            Arrays.sort(files, comparator);
        }
        return files;
    }
}
