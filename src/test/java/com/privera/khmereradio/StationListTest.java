package com.privera.khmereradio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.privera.khmereradio.activity.MainActivity;

import org.junit.Test;

import java.util.List;

public class StationListTest extends AppTest {

    @Test
    public void launchListsTheStationsFromTheApi() {
        MainActivity main = launch().get();

        List<String> rows = texts(stationRows(main));
        assertTrue(rows.toString(), rows.containsAll(java.util.Arrays.asList("Phnom Penh Live", "PPL", "Siem Reap Radio", "SRR", "(4)")));
        assertEquals(API.baseUrl() + "files/", app().getIconDirectory());
    }
}
