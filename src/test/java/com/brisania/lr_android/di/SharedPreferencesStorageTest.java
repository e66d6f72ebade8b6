package com.brisania.lr_android.di;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;

/** The app's storage over SharedPreferences: the branches its readers rely on. */
@RunWith(RobolectricTestRunner.class)
public class SharedPreferencesStorageTest {
    @Test
    public void readsOldIntValuesAsLongsAndKeepsFlagMapsAndRecruitDates() {
        Context context = RuntimeEnvironment.getApplication();
        SharedPreferencesStorage storage = new SharedPreferencesStorage(context);

        // a value stored as Int by an older version still reads as a Long
        storage.putInt("last_seen", 42);
        assertEquals(42L, storage.getLong("last_seen", 7L));
        // absent values: "" for strings, -1 for the int reader, an empty map
        assertEquals("", storage.getString("missing"));
        assertEquals(-1, storage.getIntOrMinusOne("missing"));
        assertTrue(storage.getBooleanMap("missing").isEmpty());

        HashMap<String, Boolean> flags = new HashMap<>();
        flags.put("rewards_api", true);
        flags.put("events", false);
        storage.putBooleanMap("flags", (HashMap) flags);
        // every instance reads the same file
        assertEquals(flags, new SharedPreferencesStorage(context).getBooleanMap("flags"));

        assertEquals("", storage.getRecruitCompletionDate("r1"));
        storage.setRecruitCompletionDate("r1", "2026-12-15");
        assertEquals("2026-12-15", storage.getRecruitCompletionDate("r1"));
        assertEquals("", storage.getRecruitCompletionDate("r2"));
    }
}
