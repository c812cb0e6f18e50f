/*
 * Static helpers used across the app: debug logging under one tag, time and duration conversions,
 * UTF-8 encoding, toasts, link checks, favorite toggling and a station list cache. Favorites are
 * kept as a set of station id strings in EradioPref, and the station cache is the Gson JSON form
 * of a Station array, written and read through EradioFile in the app cache directory.
 */
package com.privera.khmereradio.utility;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.privera.khmereradio.app.EradioPref;
import com.privera.khmereradio.model.Station;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public class Utils {

    /**
     * One Gson instance writes and reads the station cache, so both sides use the same field
     * mapping.
     */
    public static Gson gson = new Gson();

    public static void showLog(String message) {
        Log.d("eradiodev", message);
    }

    public static int convertMillisecondToSecond(long milliseconds) {
        double value = milliseconds / (double) 1000;
        // Rounds up, so 1001 ms gives 2 seconds and 0 gives 0.
        return (int) Math.ceil(value);
    }

    public static String dateToString(long millis, String pattern) {
        // The English locale fixes month and day names whatever the device language; the device's
        // default time zone applies.
        SimpleDateFormat formatter = new SimpleDateFormat(pattern, Locale.ENGLISH);
        return formatter.format(new Date(millis));
    }

    public static long convertSecondToMillisecond(int seconds) {
        return seconds * 1000;
    }

    public static String formatDuration(int seconds) {
        // Example: 3725 seconds give 1 hour, 62 - 60 = 2 minutes and 5 seconds, so "01:02:05"; 125
        // seconds have no hours and give "02:05".
        int hours = (int) TimeUnit.SECONDS.toHours(seconds);
        int minutes = (int) (TimeUnit.SECONDS.toMinutes(seconds) - TimeUnit.HOURS.toMinutes(hours));
        int sec = (seconds % 60);
        if (hours > 0) {
            return String.format(Locale.ENGLISH, "%02d:%02d:%02d", hours, minutes, sec);
        } else {
            return String.format(Locale.ENGLISH, "%02d:%02d", minutes, sec);
        }
    }

    public static String encodeUrlString(String value) {
        try {
            // Uses form encoding in UTF-8, so a space becomes "+".
            return URLEncoder.encode(value, getCharsetName());
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // Returned instead of null when the charset is not supported.
        return "encode-error";
    }

    public static Charset getCharset() {
        return StandardCharsets.UTF_8;
    }

    private static String getCharsetName() {
        return getCharset().name();
    }

    public static void processAddRemoveFavorite(Context context, Station station) {
        EradioPref pref = EradioPref.getInstance(context);
        // The set is changed in place and written back; ids are stored as "" + id, so add and
        // remove must use the same string form.
        Set<String> favoriteStations = pref.getFavoriteStations();
        if (station.isFavorite()) {
            favoriteStations.remove("" + station.id);
            station.setFavorite(false);
        } else {
            favoriteStations.add("" + station.id);
            station.setFavorite(true);
        }
        pref.setFavoriteStations(favoriteStations);
    }

    public static void saveStationsCache(Context context, Station[] stations) {
        File file = stationsCacheFile(context);
        String stationStr = gson.toJson(stations);
        boolean isSaved = EradioFile.getInstance().saveDataFile(file, stationStr);
        if (!isSaved) {
            Utils.showLog("Save cached file fail.");
        } else {
            Utils.showLog("Save cached file success.");
        }
    }

    /**
     * Returns null when the file is missing, unreadable or not valid JSON, so callers need another
     * source in that case.
     */
    public static Station[] loadStationsFromCache(Context context) {
        File file = stationsCacheFile(context);
        byte[] fileData = EradioFile.getInstance().readDataFile(file);
        if (fileData == null) {
            Utils.showLog("No stations cache");
            return null;
        }
        Utils.showLog("Use stations cache");
        String dataStr = new String(fileData, Utils.getCharset());
        try {
            return gson.fromJson(dataStr, Station[].class);
        } catch (JsonSyntaxException e) {
            Utils.showLog("Load cache error: " + e.getMessage());
        }
        return null;
    }

    private static File stationsCacheFile(Context context) {
        return new File(context.getCacheDir(), "A9996B.era");
    }

    public static void showLongToast(Context context, int stringId) {
        String text = context.getString(stringId);
        showLongToast(context, text);
    }

    public static void showLongToast(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_LONG).show();
    }

    public static boolean isEradioQrOrDeepLinkContent(String content) {
        // A case-sensitive prefix match only; null content throws.
        return content.startsWith("http://eradio.example/codes/") ||
                content.startsWith("eradio://khm/");
    }
}
