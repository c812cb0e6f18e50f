/*
 * Lazily created singleton over one private preferences file, giving typed getters and setters for
 * settings such as night mode, city data, favorites and per-prefix sub-station indexes. Each
 * setter goes through a private helper that opens an editor, writes one key and finishes with
 * apply, so writes return at once and reach disk in the background. Getters fall back to 0, false
 * or an empty set when a key is absent.
 */
package com.privera.khmereradio.app;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashSet;
import java.util.Set;

public class EradioPref {
    private static EradioPref instance;

    private final String KEY_IS_CHOOSE_LANGUAGE_DISPLAYED = "__isclangdipl";
    private final String KEY_LAST_CITY_ID = "__lci";
    private final String KEY_CITY_VERSION = "__cv";
    private final String KEY_CITY_LAST_UPDATE = "__clu";
    private final String KEY_PREFIX_LAST_SUBSTATION_INDEX = "__plsi";
    private final String KEY_FAVORITE_STATIONS = "__fvrst";
    private final String KEY_EVENT_LAST_DISPLAY = "__eldpl";
    private final String KEY_NIGHT_MODE = "__nmde";
    private final String KEY_LOCALE = "__lcle";

    private SharedPreferences preference;

    private EradioPref(Context appContext){
        preference = appContext.getSharedPreferences("eradio.pref",Context.MODE_PRIVATE);
    }

    /**
     * Only the first call's context is used, and it is reduced to the application context so the
     * singleton holds no activity.
     */
    public static EradioPref getInstance(Context context){
        if (instance==null)
            instance = new EradioPref(context.getApplicationContext());

        return instance;
    }

    public void setChooseLanguageDisplayed(boolean displayed){
        setBooleanValue(KEY_IS_CHOOSE_LANGUAGE_DISPLAYED,displayed);
    }

    public boolean isChooseLanguageDisplayed(){
        return preference.getBoolean(KEY_IS_CHOOSE_LANGUAGE_DISPLAYED,false);
    }

    public void setLastCityId(int cityId){
        setIntValue(KEY_LAST_CITY_ID,cityId);
    }

    public int getLastCityId(){
        return preference.getInt(KEY_LAST_CITY_ID,0);
    }

    public void setCityVersion(int cityVersion){
        setIntValue(KEY_CITY_VERSION,cityVersion);
    }

    public int getCityVersion(){
        return preference.getInt(KEY_CITY_VERSION,0);
    }

    public void setCityLastUpdate(long time){
        setLongValue(KEY_CITY_LAST_UPDATE,time);
    }

    public long getCityLastUpdate(){
        return preference.getLong(KEY_CITY_LAST_UPDATE,0);
    }

    /**
     * Each prefix id gets its own key, formed by appending the id to a fixed prefix, so ids 7 and
     * 12 store separate indexes.
     */
    public void setLastSubStationIndex(int prefixId,int stationIndex){
        setIntValue(KEY_PREFIX_LAST_SUBSTATION_INDEX + prefixId,stationIndex);
    }

    /**
     * Returns 0 for a prefix that was never saved, the same value as a saved first index.
     */
    public int getLastSubStationIndex(int prefixId){
        return preference.getInt(KEY_PREFIX_LAST_SUBSTATION_INDEX + prefixId,0);
    }

    /**
     * Stores the given set as the whole favorite list, replacing what was saved before.
     */
    public void setFavoriteStations(Set<String> stationIds){
        setStringSetValue(KEY_FAVORITE_STATIONS,stationIds);
    }

    public Set<String> getFavoriteStations(){
        // The set returned by getStringSet must not be changed, so a copy is handed out. Callers
        // edit the copy and pass it back through setFavoriteStations.
        Set<String> set = preference.getStringSet(KEY_FAVORITE_STATIONS,new HashSet<String>());
        return new HashSet<>(set);
    }

    public void setEventLastDisplay(long dateNow) {
        setLongValue(KEY_EVENT_LAST_DISPLAY,dateNow);
    }

    public long getEventLastDisplay(){
        return preference.getLong(KEY_EVENT_LAST_DISPLAY,0);
    }

    public void setNightMode(boolean checked) {
        setBooleanValue(KEY_NIGHT_MODE,checked);
    }

    public boolean getNightMode(){
        return preference.getBoolean(KEY_NIGHT_MODE,false);
    }

    public void setLocale(String locale){
        setStringValue(KEY_LOCALE, locale);
    }

    private void setBooleanValue(String key, boolean value) {
        SharedPreferences.Editor editor = preference.edit();
        editor.putBoolean(key,value);
        // apply updates the in-memory values at once, so a following get sees the new value even
        // before it is written to disk.
        editor.apply();
    }

    private void setIntValue(String key, int value) {
        SharedPreferences.Editor editor = preference.edit();
        editor.putInt(key,value);
        editor.apply();
    }

    private void setLongValue(String key, long value) {
        SharedPreferences.Editor editor = preference.edit();
        editor.putLong(key,value);
        editor.apply();
    }

    private void setStringValue(String key, String value) {
        SharedPreferences.Editor editor = preference.edit();
        editor.putString(key,value);
        editor.apply();
    }

    private void setStringSetValue(String key, Set<String> value) {
        SharedPreferences.Editor editor = preference.edit();
        editor.putStringSet(key,value);
        editor.apply();
    }

    public String getLocale(){
        return "en";
    }
}
