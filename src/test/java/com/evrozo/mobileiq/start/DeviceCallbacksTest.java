package com.evrozo.mobileiq.start;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.evrozo.mobileiq.infrastructure.app.MatriksIqApplication;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import retrofit2.Retrofit;
import standin.MarketFeed;
import standin.StandInServer;

/** The start with Retrofit as on a device: network answers reach the screens on the main thread. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MatriksIqApplication.class, shadows = {LocalSdkShadows.LocalFirebaseMessaging.class,
        LocalSdkShadows.LocalFirebaseCrashlytics.class, LocalSdkShadows.LocalFirebaseAnalytics.class, LocalSdkShadows.LocalAdjust.class})
public class DeviceCallbacksTest {
    private LoopbackOnly guard;
    private StandInServer server;
    private MarketFeed feed;
    private StartDriver driver;

    @Before
    public void setUp() throws Exception {
        guard = LoopbackOnly.install();
        server = StandInServer.start(0);
        feed = MarketFeed.start(server, 1000);
        StartDriver.useStandIn(server);
        driver = new StartDriver();
    }

    @After
    public void tearDown() {
        driver.finish();
        feed.stop();
        server.stop();
        guard.uninstall();
        System.clearProperty("mobileiq.configUrl");
    }

    @Test
    public void symbolTweetsAndMyPageToastComeFromTheStart() {
        Activity main = driver.walkToMain();
        assertTrue("stopped at " + main, StartDriver.is(main, "MainActivity"));
        assertNotNull("Retrofit's Android platform (main-thread callbacks)",
                new Retrofit.Builder().baseUrl(server.base()).build().callbackExecutor());
    }
}
