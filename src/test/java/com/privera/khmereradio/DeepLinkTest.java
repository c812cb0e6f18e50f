/*
 * Checks that a station link opens the player for that station once the station list has loaded,
 * and that a link with an unknown id ends in a not-found message. In both cases the pending link
 * is cleared afterwards.
 */
package com.privera.khmereradio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;

import com.privera.khmereradio.activity.MainActivity;
import com.privera.khmereradio.activity.PlayerActivity;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

public class DeepLinkTest extends AppTest {

    @Test
    public void linkOpensItsStationOnceStationsArrive() {
        // Launched straight from the link, so no stations are loaded yet and the link has to wait
        // for them.
        ActivityController<MainActivity> main = launch(new Intent(Intent.ACTION_VIEW, Uri.parse("eradio://khm/3")));
        waitFor(() -> app().getStations() != null);

        openStarted(main.get(), PlayerActivity.class);
        assertEquals(3, app().getCurrentStation().id);
        assertEquals(31, app().getNowPlaying().getSid());
        assertNull(app().getDeepLinkContent());
    }

    @Test
    public void linkWithAnUnknownIdSaysNotFound() {
        ActivityController<MainActivity> main = launch();
        // Here the app is already running with its stations, and the link arrives as a new intent
        // in the http form.
        main.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("http://eradio.example/codes/99")));
        idle();

        assertTrue(screen(main.get()).contains(string(R.string.msg_radio_id_not_found)));
        assertNull(app().getDeepLinkContent());
    }
}
