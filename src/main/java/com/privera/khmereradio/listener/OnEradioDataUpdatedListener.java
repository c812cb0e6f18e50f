package com.privera.khmereradio.listener;

/**
 * Receives the outcome of a data update, as success or failure.
 */
public interface OnEradioDataUpdatedListener
{
    void onEradioDataUpdated();
    void onEradioDataUpdatedFail();
}
