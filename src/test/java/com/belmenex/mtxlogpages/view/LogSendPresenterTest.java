/*
 * Drives LogSendPresenter through sending logs and checks both the intent it hands the view and
 * the zip it writes. A log file is written under the app's files folder. The persistent key-value
 * storage is given the log folder and files base paths under the keys the presenter reads. The
 * presenter is expected to show and hide a loader, write an encrypted zip at zip/Log.zi and pass
 * an intent wrapping a mail intent in EXTRA_INTENT. The mail intent carries the recipient,
 * subject, a body with the device ids and a file-provider URI.
 */
package com.belmenex.mtxlogpages.view;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import com.evrozo.mobile.framework.data.storage.DefaultPersistentKeyValueStorage;
import com.evrozo.mobile.framework.data.storage.StorageManager;
import com.evrozo.mobile.framework.infrastructure.SystemSettings;
import com.evrozo.mobile.framework.infrastructure.log.Logger;
import com.evrozo.mobile.mtxbussinessinteractions.data.properties.PushTokenProperty;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.AppManager;

import net.lingala.zip4j.core.ZipFile;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileWriter;

import testutil.Recorder;

@RunWith(RobolectricTestRunner.class)
public class LogSendPresenterTest {

    @Test
    public void theLogFolderIsZippedEncryptedAndMailedWithTheDeviceIds() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        SharedPreferences preferences = context.getSharedPreferences("log-test", Context.MODE_PRIVATE);
        DefaultPersistentKeyValueStorage persistent = new DefaultPersistentKeyValueStorage(preferences);
        // Only the persistent storage supplier is given; the other storage slots are null.
        StorageManager storage = new StorageManager(null, null, null, null, null, () -> persistent);
        File logs = new File(context.getFilesDir(), "logs");
        logs.mkdirs();
        try (FileWriter log = new FileWriter(new File(logs, "app.log"))) {
            // Any content works here; the folder only needs a file to zip.
            log.write("giriş yapıldı");
        }
        // The keys must match the spelling the storage is read with, or the paths stay unset.
        persistent.setString("freamwork_log_path", logs.getAbsolutePath());
        persistent.setString("freamwork_file_path", context.getFilesDir().getAbsolutePath());
        SystemSettings settings = new SystemSettings(preferences);

        Recorder view = new Recorder();
        LogSendPresenter presenter = new LogSendPresenter(new PushTokenProperty(storage), new AppManager(null, null, 0), storage,
                settings, new Recorder().as(Logger.class), null, null);
        presenter.attach(view.as(LogSendContract.LogSendViewContract.class));
        presenter.setDefaultEmailAddress("destek@example.com");
        presenter.setLogInfo("k");
        presenter.setSendLog("Konu", "Uygulama donuyor", "5.1", context.getPackageName(), context, "", true);

        assertEquals("showLoader[]", view.calls.get(0));
        // Index 2 means exactly one other call comes between showLoader and hideLoader.
        assertEquals("hideLoader[]", view.calls.get(2));
        Intent mail = ((Intent) view.last("setActivityResult")[0]).getParcelableExtra(Intent.EXTRA_INTENT);
        assertArrayEquals(new String[]{"destek@example.com"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals("Konu", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        String body = mail.getStringExtra(Intent.EXTRA_TEXT);
        // Passing body as the assertion message shows the full text when any part is missing.
        assertTrue(body, body.contains("Uygulama donuyor") && body.contains("5.1") && body.contains(settings.getLogId()) && body.contains(settings.getClientId()));
        // The attachment is shared through the app's FileProvider authority rather than a plain
        // file URI.
        assertEquals("com.evrozo.mobileiq.fileprovider", ((Uri) mail.getParcelableExtra(Intent.EXTRA_STREAM)).getAuthority());

        // zip4j opens the written archive to check that it is encrypted and holds at least one
        // entry. The password is not checked.
        ZipFile zip = new ZipFile(new File(context.getFilesDir(), "zip/Log.zi"));
        assertTrue(zip.isEncrypted());
        assertTrue(zip.getFileHeaders().toString(), zip.getFileHeaders().size() >= 1);
    }
}
