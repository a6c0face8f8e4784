/*
 * Tests three stores reached through StorageManager: a TTL memory cache, a key-value store backed
 * by SharedPreferences, and file storage under a temporary folder. manager builds the
 * StorageManager from suppliers that return fixed instances, leaving its other dependencies null.
 * The tests check first-write-wins and expiry in the cache, defaults, removal and encryption in
 * the persistent store, and overwrite, missing-file and delete behaviour for files.
 */
package com.evrozo.mobile.framework.data.storage;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import com.evrozo.mobile.framework.data.transformation.JsonObjectEncryptSerializer;
import com.evrozo.mobile.framework.data.transformation.JsonObjectSerializer;
import com.evrozo.mobile.framework.infrastructure.log.LoggerInstance;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StorageTest {
    /**
     * Each test gets a fresh folder that JUnit deletes afterwards.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private final LoggerInstance logger = new LoggerInstance();

    private StorageManager manager(DefaultFileStorage files, SharedPreferences prefs) {
        DefaultInMemoryCacheTTL ttl = new DefaultInMemoryCacheTTL(logger);
        DefaultPersistentKeyValueStorage persistent = new DefaultPersistentKeyValueStorage(prefs);
        // Each supplier returns the same instance every time, so repeated getters share state.
        return new StorageManager(null, () -> files, null, null, () -> ttl, () -> persistent);
    }

    private SharedPreferences prefs() {
        // The preferences are named, so a second DefaultPersistentKeyValueStorage over them sees
        // the same data.
        return RuntimeEnvironment.getApplication().getSharedPreferences("storage-test", Context.MODE_PRIVATE);
    }

    @Test
    public void ttlCacheKeepsTheFirstValueWhileLiveAndDropsItOnceExpired() throws Exception {
        TtlKeyValueStorage cache = manager(null, prefs()).getMemoryCacheTtl();
        cache.setObject("quote", 60, "first");
        // While the first entry is live, a second set on the same key does not replace it.
        cache.setObject("quote", 60, "second");
        assertEquals("first", cache.getCacheObject("quote", String.class, "none"));

        // With a TTL of 0, the entry has expired by the time the 20 ms sleep ends.
        cache.setObject("old", 0, "stale");
        Thread.sleep(20);
        // The first read of an expired entry returns null rather than the default and removes the
        // key. Only after that does the default come back.
        assertNull(cache.getCacheObject("old", String.class, "none"));
        assertFalse(cache.hasKey("old"));
        assertEquals("none", cache.getCacheObject("old", String.class, "none"));
    }

    @Test
    public void persistentStorageSurvivesANewInstanceAndKeepsObjectsEncrypted() {
        KeyValueStorage storage = manager(null, prefs()).getPersistentKeyValueStorage();
        storage.setInt("count", 7);
        storage.setString("name", "GARAN");
        // Setting null clears the key, so the reopened store returns the default "gone".
        storage.setString("name", null);
        Map<String, String> order = Collections.singletonMap("symbol", "THYAO");
        storage.setObject("order", order, new JsonObjectEncryptSerializer("secret"));

        KeyValueStorage reopened = new DefaultPersistentKeyValueStorage(prefs());
        assertEquals(Integer.valueOf(7), reopened.getInt("count", -1));
        assertEquals("gone", reopened.getString("name", "gone"));
        assertEquals(Long.valueOf(3L), reopened.getLong("missing", 3L));
        // The stored text does not contain the plain value.
        assertFalse(reopened.getString("order", "").contains("THYAO"));
        assertEquals(order, reopened.get(Map.class, "order", new JsonObjectEncryptSerializer("secret")));
        // Decrypting with a different key returns null rather than failing.
        assertNull(reopened.get(Map.class, "order", new JsonObjectEncryptSerializer("other key")));
    }

    @Test
    public void fileStorageWritesReadsBackAndOverwrites() throws Exception {
        File root = tmp.newFolder("files");
        StorageManager manager = manager(new DefaultFileStorage(root, null, () -> logger), prefs());
        FileStorage files = manager.getFileStorage();
        String dir = manager.getDocumentsDir();

        files.saveFile("longer content".getBytes(StandardCharsets.UTF_8), dir, "report", "pdf");
        // The shorter second write must fully replace the first, leaving no tail of the longer
        // content.
        files.saveFile("short".getBytes(StandardCharsets.UTF_8), dir, "report", "pdf");
        assertArrayEquals("short".getBytes(StandardCharsets.UTF_8), files.loadFile(dir, "report", "pdf"));
        // Documents files go under a Documents folder in the storage root, named with their
        // extension.
        assertTrue(new File(root, "Documents/report.pdf").isFile());
        // A missing file reads as an empty byte array, while the typed load returns null.
        assertEquals(0, files.loadFile(dir, "absent", "pdf").length);
        assertNull(files.loadFile(Map.class, new JsonObjectSerializer(), dir, "absent", "json"));
        // Deleting an existing file returns true, and it no longer exists afterwards.
        assertTrue(files.deleteFile(dir, "report", "pdf"));
        assertFalse(files.isFileExists(dir, "report", "pdf"));
    }
}
