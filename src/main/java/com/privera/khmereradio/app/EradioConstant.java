/*
 * Holds app-wide constants: service and link base addresses, a local file limit and a city refresh
 * interval in days.
 */
package com.privera.khmereradio.app;

public interface EradioConstant {
    String API_URL = "http://api.station-service.example/index.php";
    int LOCAL_MAX_FILE_COUNT = 12;
    String ERADIO_HTTP_SCHEME = "http://maker-site.example/codes/";
    String ERADIO_CUSTOM_SCHEME = "makerapp://khm/";
    int CITY_UPDATE_INTERVAL_DAY = 30;
}
