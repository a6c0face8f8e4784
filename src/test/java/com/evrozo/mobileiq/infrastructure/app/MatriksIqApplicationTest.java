/*
 * Starts the real application class under Robolectric and checks two results of its startup. The
 * static app component must exist, and a notification channel with id
 * "default_notification_channel_id" must carry the app's string resource as its name and high
 * importance.
 */
package com.evrozo.mobileiq.infrastructure.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.NotificationChannel;
import android.app.NotificationManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = MatriksIqApplication.class)
public class MatriksIqApplicationTest {

    @Test
    public void startingTheAppBuildsItsGraphAndItsNotificationChannel() {
        MatriksIqApplication app = (MatriksIqApplication) RuntimeEnvironment.getApplication();
        assertNotNull(BaseIqApplication.getAppComponent());
        // The channel is read back from the system NotificationManager, so the test sees what
        // startup registered rather than any value held by the app.
        NotificationChannel channel = app.getSystemService(NotificationManager.class).getNotificationChannel("default_notification_channel_id");
        assertEquals(app.getString(com.evrozo.mobileiq.R.string.app_notification_channel), channel.getName().toString());
        assertEquals(NotificationManager.IMPORTANCE_HIGH, channel.getImportance());
    }
}
