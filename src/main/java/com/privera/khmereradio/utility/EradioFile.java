/*
 * Locates and creates the app's private folders under the internal files directory and reads or
 * writes whole files as byte arrays. The download and record folders sit inside a "data" folder
 * that is made on demand; a failed creation is only logged and the directory object is returned
 * anyway. The write and read helpers report failure by returning false or null instead of
 * throwing.
 */
package com.privera.khmereradio.utility;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

public class EradioFile {

    private static EradioFile INSTANCE;

    private EradioFile() {

    }

    public static EradioFile getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new EradioFile();
        }
        return INSTANCE;
    }

    private File getAppDirectory(Context context) {
        File filesDirectory = context.getFilesDir();
        File directory = new File(filesDirectory, "data");
        if (!directory.exists()) {
            boolean created = directory.mkdirs();
            Utils.showLog("Create app directory: " + directory.toString() + ": " + created);
        }
        return directory;
    }

    private File getDirectoryWithName(Context context, String name) {
        File appDirectory = getAppDirectory(context);
        File directory = new File(appDirectory, name);
        if (!directory.exists()) {
            // mkdir is enough because getAppDirectory has already created the parent folder.
            boolean created = directory.mkdir();
            Utils.showLog(name + " directory: " + created);
        }
        return directory;
    }

    public File getDownloadedDirectory(Context context) {
        return getDirectoryWithName(context, "download");
    }

    public File getRecordsDirectory(Context context) {
        return getDirectoryWithName(context, "record");
    }

    boolean saveDataFile(File file, String dataStr) {
        byte[] data = dataStr.getBytes(Utils.getCharset());
        return saveDataFile(file, data);
    }

    private boolean saveDataFile(File file, byte[] data) {
        // Opening the stream truncates an existing file, so each save replaces the previous
        // contents.
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(data);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    byte[] readDataFile(File file) {
        Utils.showLog("Cache file: " + file);
        if (!file.exists()) {
            Utils.showLog("File not exist");
            return null;
        }
        try (FileInputStream in = new FileInputStream(file)) {
            // The buffer is sized to the file length and filled by one read call, and the whole
            // buffer is returned whatever readCount reports.
            int byteCount = (int) file.length();
            Utils.showLog("Length: " + byteCount);
            byte[] data = new byte[byteCount];
            int readCount = in.read(data);
            Utils.showLog("Byte count: " + readCount);
            return data;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
