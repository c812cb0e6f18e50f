package com.privera.khmereradio.listener;

/**
 * Receives the outcome of a city update, as success or failure.
 */
public interface OnCityUpdatedListener
{

    void onCityUpdated();

    /**
     * Called in place of onCityUpdated when the update does not succeed.
     */
    void onCityUpdatedFail();

}
