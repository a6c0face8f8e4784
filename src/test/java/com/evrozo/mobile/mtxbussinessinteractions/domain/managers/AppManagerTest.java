/*
 * Checks that AppManager keeps its app config and cache-expiry records in file storage, so a new
 * AppManager over the same storage reads them back. Those records stop counting once the version
 * code, config URL or user name differs. Each manager() call builds a fresh AppManager over the
 * one temporary-folder storage, mimicking an app restart.
 */
package com.evrozo.mobile.mtxbussinessinteractions.domain.managers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.evrozo.mobile.framework.data.storage.DefaultFileStorage;
import com.evrozo.mobile.framework.data.storage.StorageManager;
import com.evrozo.mobile.framework.infrastructure.log.LoggerInstance;
import com.evrozo.mobile.mtxbussinessinteractions.data.appconfig.AppConfig;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppManagerTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private StorageManager storage;

    @Before
    public void setUp() throws Exception {
        DefaultFileStorage files = new DefaultFileStorage(tmp.newFolder(), null, LoggerInstance::new);
        // Only the file storage supplier is set; every other StorageManager slot is null.
        storage = new StorageManager(null, () -> files, null, null, null, null);
    }

    private AppManager manager(int versionCode, String configUrl) {
        AppManager manager = new AppManager(storage, null, versionCode);
        manager.setConfigUrl(configUrl);
        return manager;
    }

    @Test
    public void savedConfigAndItsCacheRecordsSurviveARestartUntilVersionUrlOrUserChange() {
        AppManager first = manager(5, "https://config.example/app");
        // disco refreshes after 3600 and opening after 0. Before any expiry is saved the disco
        // record is not valid, and with a zero period the user's cached data counts as expired.
        first.saveAppConfig(new Gson().fromJson("{\"configBridge\":\"https://bridge.example\",\"k001\":{\"cachePeriod\":"
                + "{\"disco\":{\"refresh\":3600},\"opening\":{\"refresh\":0}}}}", AppConfig.class));
        assertFalse(first.getDiscoFileValidity().isValid());
        assertTrue(first.getCachedDataFilesValidity("ali").isExpired());
        // Writes the expiry records the restarted manager reads below.
        first.saveDiscoExpireTime();
        first.saveUserConfigExpireTime("ali");

        AppManager restarted = manager(5, "https://config.example/app");
        assertEquals("https://bridge.example", restarted.getAppConfig().getBridge());
        assertTrue(restarted.getDiscoFileValidity().isValid());
        // A different version code or config URL each make the saved disco record invalid.
        assertFalse(manager(6, "https://config.example/app").getDiscoFileValidity().isValid());
        assertFalse(manager(5, "https://config.example/other").getDiscoFileValidity().isValid());

        AppManager.CachedDataFilesValidity sameUser = restarted.getCachedDataFilesValidity("ali");
        assertFalse(sameUser.isUserNameChanged());
        // Asking with a different user name reports that the user changed.
        assertTrue(restarted.getCachedDataFilesValidity("veli").isUserNameChanged());

        // Raising the opening refresh to 600 and re-saving the user's expiry makes the cached data
        // valid, even for a manager built with a null config URL.
        first.saveAppConfig(new Gson().fromJson("{\"k001\":{\"cachePeriod\":{\"opening\":{\"refresh\":600}}}}", AppConfig.class));
        first.saveUserConfigExpireTime("ali");
        assertTrue(manager(5, null).getCachedDataFilesValidity("ali").isValid());
    }
}
