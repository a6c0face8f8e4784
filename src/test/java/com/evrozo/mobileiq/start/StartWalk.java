package com.evrozo.mobileiq.start;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.evrozo.mobileiq.infrastructure.app.MatriksIqApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import standin.MarketFeed;
import standin.StandInServer;

/**
 * The README's start command ({@code mvn test -Dtest=StartWalk}): starts the stand-in and the app, walks the start
 * as a new user and prints each screen (title, visible texts; screenshots in target/start), the tabs of
 * MainActivity and the calls the stand-in answered. Not named *Test, so a plain {@code mvn test} leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = MatriksIqApplication.class, shadows = {LocalSdkShadows.LocalFirebaseMessaging.class,
        LocalSdkShadows.LocalFirebaseCrashlytics.class, LocalSdkShadows.LocalFirebaseAnalytics.class, LocalSdkShadows.LocalAdjust.class})
public class StartWalk {
    @Test
    public void start() throws Exception {
        LoopbackOnly guard = LoopbackOnly.install();
        StandInServer server = StandInServer.start(0);
        MarketFeed feed = MarketFeed.start(server, 1000);
        StartDriver driver = new StartDriver();
        try {
            System.out.println("start: stand-in on " + server.base() + ", MQTT broker " + feed.url());
            StartDriver.useStandIn(server);
            Activity last = driver.walkToMain();
            System.out.println("start: reached " + (last == null ? "nothing" : last.getClass().getSimpleName()));
            if (StartDriver.is(last, "MainActivity")) System.out.println("start: tabs " + StartDriver.tabs(last));
            System.out.println("start: stand-in answered " + server.calls());
            System.out.println("start: SDK events kept here " + LocalSdkShadows.events);
            assertTrue(StartDriver.is(last, "MainActivity"));
        } finally {
            driver.finish();
            feed.stop();
            server.stop();
            guard.uninstall();
            System.clearProperty("mobileiq.configUrl");
        }
    }
}
