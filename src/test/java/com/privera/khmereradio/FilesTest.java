/*
 * Exercises records and downloads, the two lists backed by files on the device. Recording runs
 * through a shadowed microphone, rows are played and deleted from files written beforehand, and
 * one test checks the file-name scheme both lists decode. Each list is opened by selecting its
 * drawer item on a launched MainActivity.
 */
package com.privera.khmereradio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.media.MediaRecorder;

import com.privera.khmereradio.activity.MainActivity;
import com.privera.khmereradio.activity.PlayerActivity;
import com.privera.khmereradio.model.NowPlayingType;
import com.privera.khmereradio.utility.DownloadUtils;
import com.privera.khmereradio.utility.RecordUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaRecorder;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

public class FilesTest extends AppTest {

    /** The device's microphone: recording writes the output file. */
    @Implements(MediaRecorder.class)
    public static class Microphone extends ShadowMediaRecorder {
        @Implementation
        @Override
        protected void start() {
            // Writing three bytes when recording starts leaves a file for the records list to find
            // after the stop.
            super.start();
            try {
                Files.write(new File(getOutputPath()).toPath(), new byte[]{1, 2, 3});
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    private MainActivity openList(int menuId) {
        MainActivity main = launch().get();
        // Calls the drawer handler directly with the menu id, then runs the work it queued.
        main.onNavigationItemSelected(new RoboMenuItem(menuId));
        idle();
        return main;
    }

    @Test
    @Config(shadows = Microphone.class)
    public void recordingAppearsInTheRecordsListAfterItStops() {
        MainActivity main = openList(R.id.mnu_records);
        // A denial is not asked again, where a new request would be denied at once without end.
        main.findViewById(R.id.fab_record).performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        int denied = PackageManager.PERMISSION_DENIED;
        // One result for each of the two requested permissions, both denied.
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{denied, denied});
        // Still the same request object, so no new request followed the denial.
        assertSame(request, shadowOf(main).getLastRequestedPermission());
        assertFalse(app().isRecording());

        // The microphone alone: Android 13 and later never grant storage write.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        main.findViewById(R.id.fab_record).performClick();
        idle();
        assertTrue(app().isRecording());
        assertTrue(screen(main).contains(string(R.string.msg_record_start)));
        // The start message has to leave before the stop message can show.
        letSnackbarTimeOut();

        main.findViewById(R.id.fab_record).performClick();
        idle();
        assertFalse(app().isRecording());
        assertTrue(screen(main).contains(string(R.string.msg_record_stop)));
        // Two items: the new record's row plus the one item the list keeps with no files, which is
        // the count of 1 the delete tests end on.
        assertEquals(2, stationRows(main).getAdapter().getItemCount());
    }

    @Test
    public void recordRowPlaysAndDeleteRemovesIt() throws IOException {
        File record = new File(RecordUtils.getInstance().getFullMp3FileName(RuntimeEnvironment.getApplication(), 1765000000));
        // Written before the list opens, so the list's scan finds it.
        Files.write(record.toPath(), new byte[]{1});
        MainActivity main = openList(R.id.mnu_records);

        tapRow(main, 0);
        openStarted(main, PlayerActivity.class);
        assertEquals(NowPlayingType.RECORD, app().getNowPlaying().getType());
        assertEquals(record.getPath(), app().getNowPlaying().getStreamUrl());
        // Opening the row also starts playback of the file's path.
        assertTrue(app().getPlayer().isPlayingState());

        // A long press opens the row's popup menu, from which delete is picked.
        stationRows(main).findViewHolderForAdapterPosition(0).itemView.performLongClick();
        pickPopupItem(R.id.mnu_delete);
        assertFalse(record.exists());
        assertEquals(1, stationRows(main).getAdapter().getItemCount());
    }

    @Test
    public void downloadRowPlaysWithItsStationAndDeleteRemovesIt() throws IOException {
        File download = new File(DownloadUtils.getInstance().getFullMp3FileName(RuntimeEnvironment.getApplication(), 2, "News", 1765000000));
        Files.write(download.toPath(), new byte[]{1});
        MainActivity main = openList(R.id.mnu_downloads);
        // The short name is stored in lower case, so the row text starts with "news ".
        assertTrue(texts(stationRows(main)).toString(), texts(stationRows(main)).get(0).startsWith("news "));

        tapRow(main, 0);
        openStarted(main, PlayerActivity.class);
        assertEquals(NowPlayingType.DOWNLOADED_PODCAST, app().getNowPlaying().getType());
        // The download's station id becomes the current station, which the player screen reads in
        // onCreate.
        assertEquals(2, app().getCurrentStation().id);
        assertTrue(app().getPlayer().isPlayingState());

        stationRows(main).findViewHolderForAdapterPosition(0).itemView.performLongClick();
        pickPopupItem(R.id.mnu_delete);
        assertFalse(download.exists());
        assertEquals(1, stationRows(main).getAdapter().getItemCount());
    }

    @Test
    public void fileNamesGiveBackWhatTheyWereMadeOf() {
        DownloadUtils downloads = DownloadUtils.getInstance();
        String name = new File(downloads.getFullMp3FileName(RuntimeEnvironment.getApplication(), 7, "News", 12345)).getName();
        // The expected pattern is station id, lower-cased short name and pubDate joined by
        // underscores, ending in .era.
        assertEquals("7_news_12345.era", name);
        assertEquals(7, downloads.getStationIdFromFileName(name));
        assertEquals("news", downloads.getNameShortFromFileName(name));
        assertEquals(12345, downloads.getLastPubDateFromFileName(name));
        // A short name holding the separator gives empty values.
        assertEquals(0, downloads.getStationIdFromFileName("7_my_news_12345.era"));
        assertEquals("", downloads.getNameShortFromFileName("7_my_news_12345.era"));
        // A date part that is not a number gives 0.
        assertEquals(0, downloads.getLastPubDateFromFileName("7_news_x.era"));

        RecordUtils records = RecordUtils.getInstance();
        assertEquals(12345, records.getLastPubDateFromFileName(new File(records.getFullMp3FileName(RuntimeEnvironment.getApplication(), 12345)).getName()));
        // Records return -1 for a date part that is not a number and for a name with too many
        // parts.
        assertEquals(-1, records.getLastPubDateFromFileName("rec_x.era"));
        assertEquals(-1, records.getLastPubDateFromFileName("rec_1_2.era"));
    }
}
