/*
 * Drives MainActivity's station list against the stub API: the first load, the offline cache,
 * pull-to-refresh, search, favourites, dark mode and the ad slot, plus one direct request through
 * GsonGetRequest. Assertions read the visible texts of the list. Each station row shows its name,
 * its short name and an option mark, and a footer shows the count in brackets.
 */
package com.privera.khmereradio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.Switch;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.ads.AdView;
import com.privera.khmereradio.activity.EradioActivity;
import com.privera.khmereradio.activity.MainActivity;
import com.privera.khmereradio.app.EradioPref;
import com.privera.khmereradio.fragment.RadiosFragment;
import com.privera.khmereradio.model.PodcastsResponse;
import com.privera.khmereradio.model.Station;
import com.privera.khmereradio.net.GsonGetRequest;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public class MainScreenTest extends AppTest {

    @Test
    public void launchListsTheStationsFromTheApi() {
        MainActivity main = launch().get();

        List<String> rows = texts(stationRows(main));
        // Two of the stub's stations and the footer count of four.
        assertTrue(rows.toString(), rows.containsAll(Arrays.asList("Phnom Penh Live", "PPL", "Siem Reap Radio", "SRR", "(4)")));
        // Icons load from the files folder under the API's base URL.
        assertEquals(API.baseUrl() + "files/", app().getIconDirectory());
    }

    @Test
    public void shortBodiesAreParsedWithoutDecoding() {
        // The podcasts of an unknown sid: a plain JSON body under 111 characters.
        AtomicReference<PodcastsResponse> response = new AtomicReference<>();
        // start(true) runs the request, the callback stores the parsed result, and waitFor polls
        // until it is there.
        new GsonGetRequest<>(API.apiUrl() + "&action=podcasts&id=999", PodcastsResponse.class,
                (success, podcasts) -> response.set(podcasts)).start(true);
        waitFor(() -> response.get() != null);

        assertEquals(0, response.get().podcasts.length);
    }

    @Test
    public void quitReleasesThePlayerAndSavesTheCacheThatAnOfflineLaunchShows() {
        ActivityController<MainActivity> main = launch();
        // Quit is selected before the lifecycle teardown, which then releases the player and
        // clears the stations.
        main.get().onOptionsItemSelected(new RoboMenuItem(R.id.mnu_quit));
        main.pause().stop().destroy();
        idle();
        assertNull(app().getStations());
        assertTrue(app().getPlayer().isNoneState());

        setOffline();
        // launch(Intent) does not wait for rows, since none will load from the network.
        MainActivity offline = launch(new Intent(Intent.ACTION_MAIN)).get();

        assertTrue(screen(offline).contains(string(R.string.msg_use_cache_data)));
        // The cached list still shows the count of four.
        assertTrue(texts(stationRows(offline)).contains("(4)"));
    }

    @Test
    public void offlineLaunchWithoutCacheSaysNoInternet() {
        setOffline();
        MainActivity main = launch(new Intent(Intent.ACTION_MAIN)).get();

        assertTrue(screen(main).toString(), screen(main).contains(string(R.string.msg_no_internet)));
        // With no data at all, the list shows the empty text.
        assertTrue(texts(stationRows(main)).contains(string(R.string.empty)));
    }

    @Test
    public void pullToRefreshReloadsAndOfflineStopsTheSpinner() {
        MainActivity main = launch().get();
        RadiosFragment radios = (RadiosFragment) main.getSupportFragmentManager().findFragmentById(R.id.lyt_content);
        SwipeRefreshLayout spinner = main.findViewById(R.id.lyt_swipe_refresh);
        // Emptied so that finding four stations afterwards proves the refresh reloaded them.
        app().setStations(new Station[0]);

        radios.onRefresh();
        waitFor(() -> !spinner.isRefreshing());
        assertEquals(4, app().getStations().length);

        setOffline();
        spinner.setRefreshing(true);
        radios.onRefresh();
        // Offline, the spinner stops at once, with no wait.
        assertFalse(spinner.isRefreshing());
        assertTrue(screen(main).contains(string(R.string.msg_no_internet)));
    }

    @Test
    public void searchNarrowsByNameOrShortNameIgnoringCase() {
        MainActivity main = launch().get();
        Toolbar toolbar = main.findViewById(R.id.tlb_main);
        SearchView searchView = (SearchView) toolbar.getMenu().findItem(R.id.mnu_search).getActionView();

        // A lower-case query matches the short name PPL, leaving one row and a count of one.
        searchView.setQuery("ppl", false);
        idle();
        assertEquals(Arrays.asList("Phnom Penh Live", "PPL", "⋮", "(1)"), texts(stationRows(main)));

        // An upper-case query matches part of a full name.
        searchView.setQuery("RADIO", false);
        idle();
        assertEquals(Arrays.asList("Siem Reap Radio", "SRR", "⋮", "(1)"), texts(stationRows(main)));
    }

    @Test
    public void favouritesAreStarredKeptInPrefsAndFiltered() {
        MainActivity main = launch().get();
        // The row at position 2 is Siem Reap Radio, whose id 3 is then stored in the prefs.
        stationRows(main).findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.txt_radio_option).performClick();
        pickPopupItem(R.id.mnu_add_to_favorite);

        // A favourite's name gains a leading star.
        assertTrue(texts(stationRows(main)).contains("* Siem Reap Radio"));
        assertEquals("[3]", EradioPref.getInstance(main).getFavoriteStations().toString());

        // A reload marks the stations kept in prefs.
        app().getStations()[2].setFavorite(false);
        main.loadRadiosData();
        // Waits for the reload to restore the flag from the prefs.
        waitFor(() -> app().getStations()[2].isFavorite());

        // The favourites list holds only the starred station.
        main.onNavigationItemSelected(new RoboMenuItem(R.id.mnu_favorite));
        idle();
        assertEquals(Arrays.asList("* Siem Reap Radio", "SRR", "⋮", "(1)"), texts(stationRows(main)));
    }

    @Test
    public void darkModeSwitchIsStoredAndApplied() {
        MainActivity main = launch().get();
        ((Switch) main.findViewById(R.id.swDarkMode)).setChecked(true);

        assertTrue(EradioPref.getInstance(main).getNightMode());
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
    }

    @Test
    public void loadedAdGoesIntoTheAdvertContainer() throws Exception {
        MainActivity main = launch().get();
        // adView is a private field of EradioActivity, so it is read by reflection.
        Field field = EradioActivity.class.getDeclaredField("adView");
        field.setAccessible(true);
        AdView adView = (AdView) field.get(main);

        // The listener is called directly; the ad view should then be the container's first child.
        adView.getAdListener().onAdLoaded();

        assertEquals(adView, ((ViewGroup) main.findViewById(R.id.lyt_adv)).getChildAt(0));
    }
}
