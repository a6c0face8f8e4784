package com.evrozo.mobileiq.start;

import org.junit.rules.ExternalResource;

import standin.MarketFeed;
import standin.StandInServer;

/** A start run's surroundings: the loopback guard, the stand-in server with its market feed, and the start driver. */
final class StartRule extends ExternalResource {
    /** A start run begun this close to midnight waits for the next day, as no run takes longer. */
    private static final java.time.Duration NEAR_MIDNIGHT = java.time.Duration.ofMinutes(5);
    private LoopbackOnly guard;
    StandInServer server;
    MarketFeed feed;
    StartDriver driver;

    @Override
    protected void before() throws Exception {
        // The app and the stand-in each read today for themselves: a run that crossed midnight would see two days.
        java.time.LocalDateTime now = java.time.LocalDateTime.now();
        if (now.plus(NEAR_MIDNIGHT).toLocalDate().isAfter(now.toLocalDate())) {
            Thread.sleep(java.time.Duration.between(now, now.toLocalDate().plusDays(1).atStartOfDay()).toMillis() + 1000);
        }
        guard = LoopbackOnly.install();
        server = StandInServer.start(0);
        feed = MarketFeed.start(server, 1000);
        StartDriver.useStandIn(server);
        driver = new StartDriver();
    }

    @Override
    protected void after() {
        driver.finish();
        if (feed != null) feed.stop();
        server.stop();
        guard.uninstall();
        System.clearProperty("mobileiq.configUrl");
    }
}
