package com.privera.khmereradio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.privera.khmereradio.activity.MainActivity;
import com.privera.khmereradio.app.EradioApp;
import com.privera.khmereradio.app.EradioPref;
import com.privera.khmereradio.service.PlayerService;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPopupMenu;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import stub.StationApi;

/**
 * The host's part of a run, which Android and the device would do and Robolectric leaves out: the
 * stub station API with the setting that points the app at it, started services handed to a
 * PlayerService, media registered for the MediaPlayer. Tests and the example start from here.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected static StationApi API;

    protected ServiceController<PlayerService> playerService;

    /** Before the application is created, which reads the setting. */
    @BeforeClass
    public static void startStationApi() throws IOException {
        if (API == null) API = new StationApi(new File("target/feedback.txt"));
        System.setProperty("eradio.api.url", API.apiUrl());
    }

    /** Media for the host's MediaPlayer, and the phone permission a user gave at the first start. */
    @Before
    public void prepareDevice() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(600000, 0));
    }

    /**
     * A new process each test: the preferences singleton holds the last test's application, and
     * the snackbar queue its last snackbar, which would hold back the next.
     */
    @After
    public void endProcess() throws ReflectiveOperationException {
        clearStatic(EradioPref.class, "instance");
        clearStatic(Class.forName("com.google.android.material.snackbar.SnackbarManager"), "snackbarManager");
    }

    private static void clearStatic(Class<?> type, String name) throws ReflectiveOperationException {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, null);
    }

    protected EradioApp app() {
        return EradioApp.getInstance();
    }

    protected static String string(int resId) {
        return RuntimeEnvironment.getApplication().getString(resId);
    }

    /** MainActivity as the launcher starts it, after its station list has come in. */
    protected ActivityController<MainActivity> launch(Intent intent) {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, intent).setup();
        idle();
        return main;
    }

    protected ActivityController<MainActivity> launch() {
        ActivityController<MainActivity> main = launch(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER));
        waitFor(() -> app().getStations() != null && stationRows(main.get()).getAdapter().getItemCount() > 1);
        return main;
    }

    protected void setOffline() {
        ConnectivityManager connectivityManager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivityManager).setActiveNetworkInfo(null);
    }

    /** Runs what the main thread has queued, and hands each started intent to the service. */
    protected void idle() {
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent;
        while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
            if (playerService == null) playerService = Robolectric.buildService(PlayerService.class).create();
            playerService.withIntent(intent).startCommand(0, 0);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    protected void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 500; i++) {
            idle();
            if (condition.getAsBoolean()) return;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        fail("timed out");
    }

    /** Taps row n of a list, as a finger would. */
    protected void tapRow(Activity activity, int n) {
        stationRows(activity).findViewHolderForAdapterPosition(n).itemView.performClick();
        idle();
    }

    /** Picks an item of the popup menu that is showing. */
    protected void pickPopupItem(int itemId) {
        PopupMenu popupMenu = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(popupMenu).getOnMenuItemClickListener().onMenuItemClick(popupMenu.getMenu().findItem(itemId));
        idle();
    }

    /** The activity that the given one started last, created and shown. */
    protected <T extends Activity> T openStarted(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    protected static RecyclerView stationRows(Activity activity) {
        return activity.findViewById(R.id.rcl_common);
    }

    /** The texts of the views that a list shows, footer included. */
    protected static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return texts;
    }

    /**
     * Lets the snackbar that shows time out. A message shown behind it waits in Material's queue,
     * which holds it weakly, so a garbage collection in between would lose it.
     */
    protected static void letSnackbarTimeOut() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
    }

    /** Snackbar messages and other texts on the screen. */
    protected static List<String> screen(Activity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        return texts(activity.getWindow().getDecorView());
    }
}
