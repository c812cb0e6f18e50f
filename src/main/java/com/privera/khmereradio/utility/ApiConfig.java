package com.privera.khmereradio.utility;

public class ApiConfig {
    /**
     * The URL ends with "country=", so appended text becomes that parameter's value. The system
     * property eradio.api.url points the app at another server.
     */
    public String getApiUrl() {
        return System.getProperty("eradio.api.url", "https://api.eradio.example/eradio/lite/api/?auth_key=YOUR_AUTH_KEY&version=3&os=android&country=");
    }

    public String getEncryptionKey() {
        return "YOUR_16_BYTE_KEY";
    }
}
