/*
 * Robolectric tests for the screens reached from the main screen's menus: sleep timer, feedback,
 * about and TV. Each test launches the main screen, opens a screen through a fake menu item, and
 * checks what that screen shows, starts or stores. The timer tests go through setTimer, which
 * enters minutes and presses define. Whether the screen then finishes tells whether the value was
 * accepted.
 */
package com.privera.khmereradio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Switch;

import com.privera.khmereradio.activity.AboutActivity;
import com.privera.khmereradio.activity.FeedbackActivity;
import com.privera.khmereradio.activity.MainActivity;
import com.privera.khmereradio.activity.PlayerActivity;
import com.privera.khmereradio.activity.TimerActivity;
import com.privera.khmereradio.activity.TvActivity;

import org.junit.Test;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;

public class ScreensTest extends AppTest {

    private TimerActivity openTimer(MainActivity main) {
        main.onOptionsItemSelected(new RoboMenuItem(R.id.mnu_timer));
        return openStarted(main, TimerActivity.class);
    }

    /**
     * Switches the timer on, enters the minutes and presses define; callers read isFinishing to
     * tell an accepted value from a refused one.
     */
    private TimerActivity setTimer(MainActivity main, String minutes) {
        TimerActivity timer = openTimer(main);
        ((Switch) timer.findViewById(R.id.sw_timer)).setChecked(true);
        ((EditText) timer.findViewById(R.id.etxt_duration)).setText(minutes);
        timer.findViewById(R.id.btn_define).performClick();
        idle();
        return timer;
    }

    @Test
    public void sleepTimerPausesPlaybackAtExpiryAndShowsWhatRemains() {
        MainActivity main = launch().get();
        tapRow(main, 0);
        openStarted(main, PlayerActivity.class);
        assertTrue(app().getPlayer().isPlayingState());

        assertTrue(setTimer(main, "2").isFinishing());
        // Reopening the timer shows the remaining minutes, which right after setting are still 2.
        TimerActivity reopened = openTimer(main);
        assertEquals("2", ((EditText) reopened.findViewById(R.id.etxt_duration)).getText().toString());

        // Advancing the main looper's clock by the full two minutes runs the timer's delayed work,
        // which must pause playback and show the toast.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(2));
        assertTrue(app().getPlayer().isPausedState());
        assertEquals(string(R.string.msg_paused_by_timer), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void timerTakesOneTo299Minutes() {
        MainActivity main = launch().get();
        // Zero, 300, empty and non-numeric input are each refused with a message and leave the
        // screen open; the snackbar is let go before the next try, so that try's check cannot see
        // the previous message.
        for (String minutes : new String[]{"0", "300", "", "ten"}) {
            TimerActivity timer = setTimer(main, minutes);
            assertFalse(minutes, timer.isFinishing());
            assertTrue(screen(timer).contains(string(R.string.msg_invalid_duration)));
            letSnackbarTimeOut();
        }
        // The bounds 1 and 299 are accepted and stored as the app's sleep timer duration in
        // minutes.
        for (String minutes : new String[]{"1", "299"}) {
            assertTrue(minutes, setTimer(main, minutes).isFinishing());
            assertEquals(Integer.parseInt(minutes), app().getSleepTimerDuration());
        }
    }

    @Test
    public void feedbackIsSentAndEmptyFeedbackRefused() throws Exception {
        // Removed first, so the file read back at the end holds only this test's feedback.
        File kept = new File("target/feedback.txt");
        kept.delete();
        MainActivity main = launch().get();
        main.onOptionsItemSelected(new RoboMenuItem(R.id.mnu_feedback));
        FeedbackActivity feedback = openStarted(main, FeedbackActivity.class);

        ((EditText) feedback.findViewById(R.id.etxt_feedback)).setText("   ");
        feedback.findViewById(R.id.btn_send).performClick();
        assertTrue(screen(feedback).contains(string(R.string.msg_invalid_feedback)));

        // The server cannot keep it: the request fails and the user can send again.
        kept.mkdir();
        ((EditText) feedback.findViewById(R.id.etxt_name)).setText("Dara");
        ((EditText) feedback.findViewById(R.id.etxt_feedback)).setText("More news & music");
        feedback.findViewById(R.id.btn_send).performClick();
        waitFor(() -> string(R.string.msg_feedback_sent_fail).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.VISIBLE, feedback.findViewById(R.id.btn_send).getVisibility());

        // With the directory gone, the same send succeeds and the screen finishes.
        kept.delete();
        feedback.findViewById(R.id.btn_send).performClick();
        waitFor(feedback::isFinishing);

        assertEquals(string(R.string.msg_feedback_sent), ShadowToast.getTextOfLatestToast());
        // The stored line joins MMR, the name and the text with " -- ", the "&" arriving intact
        // and a newline at the end.
        assertEquals("MMR -- Dara -- More news & music\n", new String(Files.readAllBytes(kept.toPath()), "UTF-8"));
    }

    @Test
    public void aboutShowsItsTexts() {
        MainActivity main = launch().get();
        main.onNavigationItemSelected(new RoboMenuItem(R.id.mnu_about));
        AboutActivity about = openStarted(main, AboutActivity.class);

        assertTrue(screen(about).contains(string(R.string.about_app_version)));
    }

    @Test
    public void tvInstallOpensTheStoreAndOfflineSaysNoInternet() {
        MainActivity main = launch().get();
        main.onOptionsItemSelected(new RoboMenuItem(R.id.mnu_tv));
        TvActivity tv = openStarted(main, TvActivity.class);
        ArrayList<View> buttons = new ArrayList<>();
        tv.getWindow().getDecorView().findViewsWithText(buttons, string(R.string.install), View.FIND_VIEWS_WITH_TEXT);
        // findViewsWithText can also return other views carrying the label, so only the first
        // Button is taken.
        View install = buttons.stream().filter(view -> view instanceof Button).findFirst().get();

        install.performClick();
        Intent store = shadowOf(tv).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertTrue(store.getDataString().startsWith("market://details?id="));

        // Offline, the same click must show the no-internet message instead.
        setOffline();
        install.performClick();
        assertTrue(screen(tv).contains(string(R.string.msg_no_internet)));
    }
}
