/*
 * Hosts the main screen: a drawer-driven radio list, a now-playing bar with a play button, and
 * menus that open other screens, all steering PlayerService through command intents. onCreate
 * builds the views, fills stations from a cache and shows the list, then fetches fresh stations
 * when online and nothing is playing. The server reply merges favorites, may clear stale
 * now-playing data, and opens any deep link still waiting. Commands go out through one reused
 * intent, state comes back by broadcast, and a flag decides whether onDestroy also shuts the
 * service down.
 */
package com.privera.khmereradio.activity;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.content.ContextCompat;
import androidx.core.splashscreen.SplashScreen;
import androidx.core.util.Pair;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.navigation.NavigationView;
import com.privera.khmereradio.R;
import com.privera.khmereradio.app.EradioPref;
import com.privera.khmereradio.fragment.DownloadsFragment;
import com.privera.khmereradio.fragment.RadiosFragment;
import com.privera.khmereradio.fragment.RecordsFragment;
import com.privera.khmereradio.model.DownloadedPodcast;
import com.privera.khmereradio.model.Record;
import com.privera.khmereradio.model.Station;
import com.privera.khmereradio.model.StationsResponse;
import com.privera.khmereradio.net.GsonGetRequest;
import com.privera.khmereradio.service.PlayerService;
import com.privera.khmereradio.utility.Utils;

import java.util.Set;

/**
 * The activity is itself the click, drawer item and switch listener, so initView registers `this`
 * on the toolbar, play icon, title, navigation view and dark mode switch.
 */
public class MainActivity extends EradioActivity implements View.OnClickListener, NavigationView.OnNavigationItemSelectedListener,
        CompoundButton.OnCheckedChangeListener {

    /**
     * Request code sent with each READ_PHONE_STATE permission request.
     */
    private final int PHONE_STATE_PERMISSION_REQUEST_CODE = 11;

    /**
     * Created once in initHomeScreen and reused for both the All and Favorite filters, so its
     * state carries over between them. The records and downloads screens get a new fragment on
     * every selection.
     */
    private RadiosFragment radiosFragment;
    private DrawerLayout drawerLayout;

    private CoordinatorLayout lytCoordinator;
    private View lytBtnPlay;
    private LinearLayout lytNowPlaying;
    private TextView txtNowPlaying;
    private SimpleDraweeView imgNowPlaying;
    private ImageView imgPlay;
    private View pgrPlayer;

    private Intent playerServiceIntent;
    private PlayerServiceReceiver playerServiceReceiver;
    /**
     * Only ever set to true, at back and at Quit, and never reset, so once set the next onDestroy
     * sends the destroy command.
     */
    private boolean isDestroyServiceNeeded;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // installSplashScreen has to run before super.onCreate so the splash theme is handled
        // before the content view is set.
        SplashScreen.installSplashScreen(this);

        super.onCreate(savedInstanceState);
        showLog("[MainActivity]onCreate");

        initView();
        // Cached stations are put in place before the home screen is built, so the list has data
        // even offline.
        processLoadRadiosFromCache();

        initHomeScreen();

        // Must follow initHomeScreen, because loadRadiosData calls radiosFragment.setDataLoading.
        processLoadAndUpdateRadios();

        // Must run before onStart, which registers playerServiceReceiver created here. Later
        // commands reuse the intent created here.
        initPlayerService();
        initAdv();

        processRequestPhoneStatePermission();

        // Handles a link that launched the activity. Links that arrive while it is running go
        // through onNewIntent.
        processDeepLink(getIntent());
    }

    @Override
    protected void onStart() {
        super.onStart();

        // Brings the play button and now-playing bar up to date on each start, since broadcasts
        // sent while stopped are not received.
        syncPlayButton(imgPlay, pgrPlayer);
        syncNowPlayingButton();

        // The receiver only hears the player broadcasts while started. It is paired with the
        // unregister in onStop, so each start registers once.
        IntentFilter filter = new IntentFilter(PlayerService.ACTION_MEDIA_CONTROLLER_CHANGED);
        registerExportedReceiver(playerServiceReceiver, filter);
    }

    @Override
    protected void onStop() {
        super.onStop();
        unregisterReceiver(playerServiceReceiver);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        showLog("[MainActivity]onCreateOptionsMenu");
        getMenuInflater().inflate(R.menu.mnu_main_context, menu);

        return true;
    }

    @Override
    public void onBackPressed() {
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawers();
        } else {
            // While playing, the flag stays false, so no destroy command is sent when the activity
            // closes.
            if (!player().isPlayingState()) isDestroyServiceNeeded = true;

            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The destroy command goes out only after back with no playback or after Quit. Config-change
        // destroys leave the flag false.
        if (isDestroyServiceNeeded) sendCommandToPlayerService(PlayerService.ACTION_DESTROY_SERVICE);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        showLog("[MainActivity]onNewIntent");

        processDeepLink(intent);
    }

    @Override
    public void onClick(View v) {
        // The now-playing title opens the player only when an item is loaded. A tap on the play
        // icon with nothing loaded is ignored in onPlayClick.
        switch (v.getId()) {
            case R.id.tlb_main:
                onToolbarClick();
                break;
            case R.id.img_play:
                onPlayClick();
                break;
            case R.id.txt_now_playing:
                if (nowPlaying() != null) startPlayerActivity();
                break;
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Stores the dark mode choice and applies it app-wide. initView reads the same preference
        // to set the switch's starting state.
        pref().setNightMode(isChecked);
        app().setDarkMode(isChecked);
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        showLog("onNavigationItemSelected: " + item.getItemId());

        // About returns false before the drawer is closed, so the item is not marked selected and
        // the drawer stays open. The other items close the drawer and return true.
        switch (item.getItemId()) {
            case R.id.mnu_all:
            case R.id.mnu_favorite:
                onRadioTypeClick(item.getItemId());
                break;
            case R.id.mnu_records:
                onRecordsClick();
                break;
            case R.id.mnu_downloads:
                onDownloadsClick();
                break;
            case R.id.mnu_about:
                startActivity(new Intent(this, AboutActivity.class));
                return false;
        }
        drawerLayout.closeDrawer(GravityCompat.START);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        switch (item.getItemId()) {
            case R.id.mnu_timer:
                startActivity(new Intent(this, TimerActivity.class));
                break;
            case R.id.mnu_tv:
                onTvClick();
                break;
            case R.id.mnu_feedback:
                startActivity(new Intent(this, FeedbackActivity.class));
                break;
            case R.id.mnu_quit:
                // Quit sets the flag before finish, so onDestroy sends the destroy command even
                // while something is playing.
                isDestroyServiceNeeded = true;
                finish();
                break;
        }
        return true;
    }

    private void onPlayClick() {
        if (nowPlaying() != null) processPlayPause();
    }

    private void onToolbarClick() {
        showLog("onToolbarClick");
        radiosFragment.onToolbarClick();
    }

    /**
     * Any id other than mnu_favorite selects the full list. initHomeScreen passes mnu_all through
     * here to build the start screen with the app name as title.
     */
    private void onRadioTypeClick(int menuId) {
        RadiosFragment.FilterType type;
        if (menuId == R.id.mnu_favorite) {
            type = RadiosFragment.FilterType.Favorite;
            changeToolbarTitle(R.string.favorite);
        } else {
            type = RadiosFragment.FilterType.All;
            changeToolbarTitle(R.string.app_name);
        }
        radiosFragment.setFilterType(type);
        showFragment(radiosFragment);
    }

    private void onDownloadsClick() {
        changeToolbarTitle(R.string.downloads);
        showFragment(new DownloadsFragment());
    }

    private void onRecordsClick() {
        changeToolbarTitle(R.string.records);
        showFragment(new RecordsFragment());
    }

    private void processStartPlayerWithAnimation(final Intent intent) {
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP) { // Don't support animation API 5.0 and below
            startActivity(intent);
        } else {
            // The strings are the shared-element transition names tied to the now-playing image
            // and the play button container for the scene transition.
            Pair<View, String> imagePair = new Pair<>(imgNowPlaying, "_now_playing_image");
            Pair<View, String> playPair = new Pair<>(lytBtnPlay, "_play_button_container");
            ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(this, imagePair, playPair);
            ActivityCompat.startActivity(this, intent, options.toBundle());
        }
    }

    /**
     * Entry point for a tap in the radio list. The internet check decides whether to toggle, open
     * the player or show a popup.
     */
    public void onRadioClick(Station station) {
        processPlayPauseWithInternetChecking(station);
    }

    /**
     * Opens the player for whatever is already loaded, with no start command attached.
     */
    public void startPlayerActivity() {
        processStartPlayerWithAnimation(new Intent(this, PlayerActivity.class));
    }

    /**
     * Makes the station current and passes ACTION_START_PLAYER to PlayerActivity as an extra. No
     * command is sent to the service from here.
     */
    public void startPlayerActivity(Station station) {
        app().setCurrentStation(station);
        Intent intent = new Intent(this, PlayerActivity.class);
        intent.putExtra(PlayerService.ACTION, PlayerService.ACTION_START_PLAYER);
        processStartPlayerWithAnimation(intent);
    }

    /**
     * Marks the list as loading, requests stations for the saved locale, and passes the reply to
     * processOnRadioDataResponse through runOnUiThread before any view is touched.
     */
    public void loadRadiosData() {
        showLog("Load data from server");
        radiosFragment.setDataLoading(true);
        // Parameters are appended with '&', so the base URL from app() must already contain a
        // query string.
        String url = app().getApiUrl() + "&action=radios&language=" + pref().getLocale();
        Log.d("smlp","URL: "+url);
        new GsonGetRequest<>(url, StationsResponse.class, new GsonGetRequest.OnGsonResponse<StationsResponse>() {
            @Override
            public void onGsonResponseSuccess(boolean success, final StationsResponse response) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        processOnRadioDataResponse(success, response);
                    }
                });
            }
        }).start(true);
    }

    private void processOnRadioDataResponse(boolean success, StationsResponse response) {
        // On success the station array is replaced, the options menu rebuilt, loading cleared, and
        // a deep link waiting for stations is opened. On failure the cached stations stay in use
        // and an error popup is shown.
        if (success && response != null) {
            processSetRadiosFromResponse(response);
            invalidateOptionsMenu();
            radiosFragment.setDataLoading(false);
            processOpenDeepLink();

        } else {
            radiosFragment.setDataLoading(false);
            showPopupMessageWithAutoClose(R.string.msg_load_data_error);
        }
    }

    /**
     * Recording is toggled inside the service. This activity keeps no recording state.
     */
    public void toggleRecord() {
        sendCommandToPlayerService(PlayerService.ACTION_RECORD);
    }

    /**
     * Clears the current station so the bar falls back to the record's own title and icon. The
     * start command goes out before the player screen opens.
     */
    public void onRecordClick(Record record) {
        app().setCurrentStation(null);
        app().setNowPlaying(record.createNowPlaying(this));
        sendCommandToPlayerService(PlayerService.ACTION_START_PLAYER);
        startPlayerActivity();
    }

    /**
     * Plays a downloaded podcast, then restores as current the station whose id equals the
     * podcast's now-playing id, so the bar can show that station.
     */
    public void onDownloadClick(DownloadedPodcast podcast) {
        app().setCurrentStation(null);
        app().setNowPlaying(podcast.createNowPlaying(this));
        // Stations may be missing when offline without a cache
        if (app().getStations() != null) {
            for (Station station : app().getStations()) {
                // Matches on getId(), not getSid(). The loop stops at the first match, and with no
                // match the current station stays null.
                if (station.id == nowPlaying().getId()) {
                    app().setCurrentStation(station);
                    break;
                }
            }
        }
        sendCommandToPlayerService(PlayerService.ACTION_START_PLAYER);
        startPlayerActivity();
    }

    /**
     * Snackbar with no action. The int overload below resolves a string resource first.
     */
    public void showPopupMessageWithAutoClose(String message) {
        showSnackBar(lytCoordinator, message, null);
    }

    public void showPopupMessageWithAutoClose(int stringResId) {
        showPopupMessageWithAutoClose(getString(stringResId));
    }

    public void showPopupMessageWithEvent(String message, View.OnClickListener listener) {
        showSnackBar(lytCoordinator, message, listener);
    }

    public void showPopupMessageWithEvent(int stringResId, View.OnClickListener listener) {
        showPopupMessageWithEvent(getString(stringResId), listener);
    }

    /**
     * Inflates the layout and wires the toolbar, drawer, now-playing bar and dark mode switch.
     * Every later method assumes these view fields are set, so this must run first in onCreate.
     */
    private void initView() {
        setContentView(R.layout.activity_main);

        Toolbar toolbar = findViewById(R.id.tlb_main);
        toolbar.setOnClickListener(this);
        setSupportActionBar(toolbar);
        changeToolbarTitle(R.string.app_name);

        drawerLayout = findViewById(R.id.lyt_main);
        final View contentView = findViewById(R.id.lyt_drawer_content);
        final View leftDrawerView = findViewById(R.id.lyt_drawer_menu);

        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar,
                R.string.open, R.string.close) {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
                super.onDrawerSlide(drawerView, slideOffset);
                // Moves the main content by the visible width of the drawer so both slide
                // together. For example, a 300px drawer at offset 0.5 shifts the content 150px.
                float slideX = leftDrawerView.getWidth() * slideOffset;
                contentView.setTranslationX(slideX);
            }
        };
        drawerLayout.addDrawerListener(toggle);
        // syncState makes the toolbar's drawer icon match whether the drawer is open or closed.
        toggle.syncState();

        NavigationView navigationView = findViewById(R.id.nav_main);
        navigationView.setNavigationItemSelectedListener(this);

        lytCoordinator = findViewById(R.id.lyt_coordinator);
        lytNowPlaying = findViewById(R.id.lyt_now_playing);
        imgNowPlaying = findViewById(R.id.img_now_playing);
        lytBtnPlay = findViewById(R.id.lyt_btn_play);
        pgrPlayer = findViewById(R.id.pgr_player);
        imgPlay = findViewById(R.id.img_play);
        imgPlay.setOnClickListener(this);

        txtNowPlaying = findViewById(R.id.txt_now_playing);
        txtNowPlaying.setOnClickListener(this);

        Switch swDarkMode = findViewById(R.id.swDarkMode);
        // The stored value is applied before the listener is attached, so restoring it does not
        // call onCheckedChanged.
        swDarkMode.setChecked(pref().getNightMode());
        swDarkMode.setOnCheckedChangeListener(this);
    }

    private void initHomeScreen() {
        radiosFragment = new RadiosFragment();
        onRadioTypeClick(R.id.mnu_all);
    }

    private void showFragment(Fragment fragment) {
        // replace removes whatever fragment was shown, and no back stack entry is added, so back
        // leaves the activity rather than returning to the previous list.
        getSupportFragmentManager().beginTransaction().replace(R.id.lyt_content, fragment).commit();
    }

    private void initPlayerService() {
        playerServiceIntent = new Intent(this, PlayerService.class);
        playerServiceReceiver = new PlayerServiceReceiver();
    }

    /**
     * The current station wins over now-playing data, and the bar is hidden when neither is set.
     * Each icon URL is the icon directory followed by the item's relative icon path.
     */
    private void syncNowPlayingButton() {
        Station station = app().getCurrentStation();
        String iconUrl;
        if (station != null) {
            lytNowPlaying.setVisibility(View.VISIBLE);
            txtNowPlaying.setText(station.name);

            iconUrl = app().getIconDirectory() + station.iconUrl;
            showLog("Now playing image: " + iconUrl);
            imgNowPlaying.setImageURI(iconUrl);
        } else if (nowPlaying() != null) {
            lytNowPlaying.setVisibility(View.VISIBLE);
            txtNowPlaying.setText(nowPlaying().getTitle());

            iconUrl = app().getIconDirectory() + nowPlaying().getIconUrl();
            imgNowPlaying.setImageURI(iconUrl);
            showLog("Now playing image: " + iconUrl);

        } else {
            lytNowPlaying.setVisibility(View.GONE);
        }
    }

    private void processRequestPhoneStatePermission() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
            // Nothing
        } else { // Permission is not granted
            showLog("No permission");
            // When no rationale is due (first launch, or after "don't ask again"), the permission
            // is requested at once. After a denial a popup explains it first, and its action
            // makes the request.
            if (!ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_PHONE_STATE)) {
                showLog("Don't inform user. Just request");
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_PHONE_STATE}, PHONE_STATE_PERMISSION_REQUEST_CODE);
            } else {
                showLog("Inform user.");
                showPopupMessageWithEvent(R.string.msg_please_allow_phone_permission, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showLog("Request user");
                        ActivityCompat.requestPermissions(MainActivity.this, new String[]{Manifest.permission.READ_PHONE_STATE}, PHONE_STATE_PERMISSION_REQUEST_CODE);
                    }
                });
            }
        }
    }

    private void onTvClick() {
        // Opens another installed app when a launch intent for it is found. Otherwise the in-app
        // TvActivity is started.
        Intent intent = getPackageManager().getLaunchIntentForPackage("com.jsmedia.android.eradio.myanmar");
        if (intent == null) {
            intent = new Intent(this, TvActivity.class);
            startActivity(intent);
        } else {
            startActivity(intent);
        }
    }

    /**
     * The cache is read only when no stations are in memory, so a recreated activity keeps the
     * stations it already has.
     */
    private void processLoadRadiosFromCache() {
        if (app().getStations() == null) {
            showLog("Load stations cache");
            Station[] stations = Utils.loadStationsFromCache(this);
            app().setStations(stations);
        }
    }

    /**
     * Online, the refresh is skipped while playing and the current list stays. Offline, the popup
     * tells whether cached stations are in use or none exist.
     */
    private void processLoadAndUpdateRadios() {
        if (isInternetAvailable()) {
            if (!player().isPlayingState()) loadRadiosData();
        } else {
            if (app().getStations() == null) {
                showPopupMessageWithAutoClose(R.string.msg_no_internet);
            } else {
                showPopupMessageWithAutoClose(R.string.msg_use_cache_data);
            }
        }
    }

    /**
     * Marks each station that matches a saved favorite, and clears now-playing data when a stopped
     * item's station has a newer pubDate. It then stores the icon directory and the station array.
     */
    private void processSetRadiosFromResponse(StationsResponse response) {
        EradioPref pref = EradioPref.getInstance(this);

        Set<String> favoIds = pref.getFavoriteStations();
        for (Station station : response.stations) {
            for (String favoid : favoIds) {
                // Favorite ids are stored as strings and parsed here to compare with the integer
                // station id.
                if (Integer.parseInt(favoid) == station.id) {
                    station.setFavorite(true);
                    break;
                }
            }
            // Check now playing is bigger than the new version
            if (nowPlaying() != null &&
                    station.getSid() == nowPlaying().getSid() &&
                    !player().isPlayingState() &&
                    station.getPubDate() > nowPlaying().getPubDate()) {
                showLog("Reset player");
                app().setNowPlaying(null);
                // Shows the default radio icon and an empty title in place of the cleared item.
                imgNowPlaying.setActualImageResource(R.drawable.ic_radio);
                txtNowPlaying.setText("");
            }
        }

        // A reply without an icon directory keeps the previous one.
        if (response.iconDirectory != null) app().setIconDirectory(response.iconDirectory);

        app().setStations(response.stations);
    }

    /**
     * Online, tapping the loaded station toggles it and any other station opens the player.
     * Offline, only the loaded station in a play/pause state can be toggled. For example, tapping
     * station 5 while 5 is paused resumes it, but tapping station 6 shows the no-internet popup.
     */
    private void processPlayPauseWithInternetChecking(Station station) {
        if (isInternetAvailable()) {
            if (nowPlaying() != null && nowPlaying().getId() == station.id) {
                processPlayPause();
            } else {
                startPlayerActivity(station);
            }
        } else {
            boolean isCurrent = false;
            if (nowPlaying() != null && station.id == nowPlaying().getId() && player().isPlayPauseState()) isCurrent = true;

            if (isCurrent) processPlayPause();
            else showPopupMessageWithAutoClose(R.string.msg_no_internet);
        }
    }

    private void processPlayPause() {
        sendCommandToPlayerService(PlayerService.ACTION_TOGGLE_PLAY_PAUSE);
    }

    private void sendCommandToPlayerService(int command) {
        showLog("[Main]Send commend: " + command);
        // One intent instance is reused, so each call overwrites the previous ACTION extra.
        // Every startService delivers the command again.
        playerServiceIntent.putExtra(PlayerService.ACTION, command);
        startService(playerServiceIntent);
    }

    private void processDeepLink(Intent intent) {
        // Intents without data, such as a plain launcher start, are ignored.
        if (intent == null || intent.getDataString() == null) return;

        showLog("processDeepLink");

        String deepLink = intent.getDataString();
        showLog("Deep link: " + deepLink);
        // Only recognized links are stored, but processOpenDeepLink still runs and may open a link
        // stored earlier.
        if (Utils.isEradioQrOrDeepLinkContent(deepLink)) app().setDeepLinkContent(deepLink);
        processOpenDeepLink();
    }

    /**
     * Opens the station whose id ends the stored link, once stations are at hand. The link is
     * used once.
     */
    private void processOpenDeepLink() {
        String deepLink = app().getDeepLinkContent();
        // Without stations the link stays stored, and processOnRadioDataResponse tries again after
        // the server reply.
        if (deepLink == null || app().getStations() == null) return;

        app().setDeepLinkContent(null);
        // For a link ending in "/42", stationId is "42". With no slash, lastIndexOf returns -1, so
        // the whole link is compared.
        String stationId = deepLink.substring(deepLink.lastIndexOf('/') + 1);
        for (Station station : app().getStations()) {
            // Compared as text, so "042" does not match station 42.
            if (stationId.equals("" + station.id)) {
                startPlayerActivity(station);
                return;
            }
        }
        // Reached when no id matches. The link was already cleared, so it is not tried again.
        showPopupMessageWithAutoClose(R.string.msg_radio_id_not_found);
    }

    /**
     * An inner class, so it can reach the activity's views and player directly.
     */
    private class PlayerServiceReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // A missing extra reads as 0. Only state changes are handled, and others are ignored.
            int playerAction = intent.getIntExtra(PlayerService.ACTION, 0);
            switch (playerAction) {
                case PlayerService.ACTION_PLAYER_STATE_CHANGED:
                    processPlayerStateChanged();
                    break;
            }
        }

        private void processPlayerStateChanged() {
            // The play button is resynced on every state change, and an error popup is added when
            // the player reports an error.
            syncPlayButton(imgPlay, pgrPlayer);

            if (player().isErrorState()) {
                showPopupMessageWithAutoClose(R.string.msg_station_error);
            }
        }

    }
}
