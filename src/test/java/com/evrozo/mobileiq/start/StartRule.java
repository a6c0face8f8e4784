package com.evrozo.mobileiq.start;

import org.junit.rules.ExternalResource;

import standin.MarketFeed;
import standin.StandInServer;

/** A start run's surroundings: the loopback guard, the stand-in server with its market feed, and the start driver. */
final class StartRule extends ExternalResource {
    private LoopbackOnly guard;
    StandInServer server;
    MarketFeed feed;
    StartDriver driver;

    @Override
    protected void before() throws Exception {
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
