/*
 * Exercises FileLogMethod end to end under Robolectric. Entries go into a file named after today's
 * date in a log folder, each message XOR-scrambled against a key and Base64-encoded. Entries with
 * excluded tags are dropped, and only the newest date-named files up to a limit are kept. Real
 * file and preference storage are wired into StorageManager and LogFileUtils. The test then polls
 * the file until the last entry appears, since log() is not expected to have written it on return.
 */
package com.evrozo.mobile.framework.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.evrozo.mobile.framework.data.storage.DefaultFileStorage;
import com.evrozo.mobile.framework.data.storage.DefaultPersistentKeyValueStorage;
import com.evrozo.mobile.framework.data.storage.StorageManager;
import com.evrozo.mobile.framework.infrastructure.log.LogType;
import com.evrozo.mobile.framework.infrastructure.log.LoggerInstance;
import com.evrozo.mobile.framework.infrastructure.log.impl.FileLogMethod;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Base64;
import java.util.Date;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FileLogMethodTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void entriesGoScrambledIntoTodaysFileAndOnlyTheNewestFilesAreKept() throws Exception {
        File root = tmp.newFolder();
        File logDir = new File(root, "log");
        assertTrue(logDir.mkdir());
        // With 2 passed to FileLogMethod below, the final assertion expects only today's file and
        // the newer of the two dated files, so notes.txt is removed as well.
        for (String old : new String[]{"2020-01-01.txt", "2020-01-02.txt", "notes.txt"}) {
            assertTrue(new File(logDir, old).createNewFile());
        }
        DefaultFileStorage files = new DefaultFileStorage(root, null, LoggerInstance::new);
        DefaultPersistentKeyValueStorage prefs = new DefaultPersistentKeyValueStorage(
                RuntimeEnvironment.getApplication().getSharedPreferences("log-test", Context.MODE_PRIVATE));
        // Only the file storage and key-value storage suppliers are given; the other
        // StorageManager slots are null.
        StorageManager storage = new StorageManager(null, () -> files, null, null, null, () -> prefs);
        LogFileUtils utils = new LogFileUtils();
        // LogFileUtils gets its dependencies by direct field assignment here, not through a
        // constructor.
        utils.fileStorage = files;
        utils.storageManager = storage;

        FileLogMethod log = new FileLogMethod("key", 2, root, files, storage, utils);
        log.setEnabled(true);
        // Entries tagged NOISY are expected to be left out entirely, as the plaintext check below
        // confirms.
        log.addTagExceptions("NOISY");
        log.log(LogType.ERROR, "Orders", "order sent");
        log.log(LogType.INFO, "NOISY", "left out");
        log.log(LogType.INFO, "Orders", "done");

        // The name uses the default-locale yyyy-MM-dd format of the current date.
        File today = new File(logDir, new SimpleDateFormat("yyyy-MM-dd").format(new Date()) + ".txt");
        String text = "";
        // Polls up to 400 × 50 ms = 20 s for the INFO entry; it was logged last, so once it
        // appears the ERROR entry before it is there too.
        for (int i = 0; i < 400 && !text.contains("I/Orders"); i++) {
            Thread.sleep(50);
            text = today.exists() ? new String(Files.readAllBytes(today.toPath()), StandardCharsets.UTF_8) : "";
        }
        String[] lines = text.split("\n");
        // An entry shows level letter, slash, tag and two spaces before the scrambled payload; 10
        // is the length of "E/Orders  " (8 characters plus 2 spaces).
        String entry = Arrays.stream(lines).filter(l -> l.contains("E/Orders  ")).findFirst().orElse("");
        assertTrue(unscramble(entry.substring(entry.indexOf("E/Orders  ") + 10), "key").endsWith("order sent"));
        // No plaintext anywhere: neither the excluded tag, the raw message nor the header text
        // appears unscrambled.
        assertFalse(text.contains("NOISY") || text.contains("order sent") || text.contains("Log Head"));
        // The first line of the file holds the scrambled header.
        assertTrue(unscramble(lines[0].trim(), "key").contains("Log Head"));

        String[] kept = logDir.list();
        Arrays.sort(kept);
        assertArrayEquals(new String[]{"2020-01-02.txt", today.getName()}, kept);
    }

    /**
     * Reverses the scrambling by Base64-decoding and then XOR-ing each byte with the key's
     * characters in rotation; with a 3-letter key, byte 3 uses key index 3 % 3 = 0.
     */
    private static String unscramble(String base64, String key) {
        byte[] bytes = Base64.getDecoder().decode(base64.trim());
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] ^= key.charAt(i % key.length());
        }
        return new String(bytes, StandardCharsets.UTF_8);
    }
}
