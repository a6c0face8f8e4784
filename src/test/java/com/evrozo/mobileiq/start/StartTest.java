package com.evrozo.mobileiq.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.evrozo.mobileiq.infrastructure.app.MatriksIqApplication;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import standin.MarketFeed;
import standin.StandInServer;

/** The start, as a new user launches the app, through the loopback stand-in (stubs/server). */
@RunWith(RobolectricTestRunner.class)
@Config(application = MatriksIqApplication.class, shadows = {LocalSdkShadows.LocalFirebaseMessaging.class,
        LocalSdkShadows.LocalFirebaseCrashlytics.class, LocalSdkShadows.LocalFirebaseAnalytics.class, LocalSdkShadows.LocalAdjust.class})
public class StartTest {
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
        if (feed != null) feed.stop();
        server.stop();
        guard.uninstall();
        System.clearProperty("mobileiq.configUrl");
    }

    @Test
    public void reachesMainActivityWithItsTabsThroughTheStandIn() {
        Activity main = driver.walkToMain();
        assertTrue("stopped at " + main + ", stand-in calls " + server.calls(), StartDriver.is(main, "MainActivity"));
        assertFalse("tabs", StartDriver.tabs(main).isEmpty());
        assertTrue(server.calls().contains("/config/app_android.json"));
        assertTrue(server.calls().contains("/config/detail.json"));
        assertTrue(server.calls().stream().anyMatch(c -> c.startsWith("/bridge/") && c.endsWith(" L0")));
        assertTrue(server.calls().contains("/analyst/topach"));
        assertTrue(server.calls().contains("/cms/notification setDevice"));
        assertTrue(server.calls().contains("/cms/notification getUnreadCount"));
    }

    @Test
    public void withTheStandInStoppedTheSplashShowsItsErrorWithRetryAndSendLog() {
        feed.stop();
        server.stop();
        feed = null;
        driver.launch();
        driver.runUntil(() -> StartDriver.is(driver.current(), "ChildActivity"), 20_000);
        if (StartDriver.is(driver.current(), "ChildActivity")) driver.pickLanguage("Türkçe");
        boolean shown = driver.runUntil(() -> {
            Activity a = driver.current();
            View retry = a == null ? null : StartDriver.byId(a, "btnRetry");
            return StartDriver.is(a, "SplashActivity") && retry != null && retry.getVisibility() == View.VISIBLE;
        }, 30_000);
        Activity splash = driver.current();
        driver.print(splash);
        assertTrue("splash error not shown", shown);
        assertNotNull(StartDriver.byId(splash, "btnSendLog"));
        assertEquals(View.VISIBLE, StartDriver.byId(splash, "btnSendLog").getVisibility());
        assertEquals(View.GONE, StartDriver.byId(splash, "progressBar").getVisibility());
    }
}
