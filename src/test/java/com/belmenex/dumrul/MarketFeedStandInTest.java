/*
 * Runs the app's MQTT connection manager against a local StandInServer with a MarketFeed
 * publishing on it, and checks that subscribing to one symbol delivers trade messages. Setup
 * follows a fixed order. Logging in over HTTP yields a market data token, and the discovery and
 * topach documents are then fetched, the latter authorised with that token. All of these are
 * stored on a DumrulManager that the connection manager reads. Each test starts a fresh server and
 * feed, and tearDown closes any MQTT connections before stopping them.
 */
package com.belmenex.dumrul;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.net.ConnectivityManager;

import com.belmenex.dumrul.mqtt.MqttConnectionProtocol;
import com.belmenex.dumrul.mqtt.MtxMqttConnectionManager;
import com.belmenex.dumrul.mqtt.UnusedConnectionCache;
import com.belmenex.dumrul.mqtt.data.SymbolUpdateHandler;
import com.belmenex.dumrul.mqtt.response.RequestType;
import com.belmenex.dumrul.mqtt.request.SubscriptionRequest;
import com.belmenex.dumrul.rest.models.MAKSymbol;
import com.belmenex.dumrul.symbol.SymbolCacheManager;
import com.evrozo.mobile.framework.infrastructure.log.Logger;
import com.evrozo.mobile.framework.util.NetworkUtils;
import com.evrozo.radix.messages.Trade;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.protobuf.MessageLite;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import standin.MarketFeed;
import standin.StandInServer;

/** A symbol subscribed through the app's MtxMqttConnectionManager receives the stand-in feed's trades. */
@RunWith(RobolectricTestRunner.class)
public class MarketFeedStandInTest {
    private StandInServer server;
    private MarketFeed feed;
    /**
     * Kept in a field so tearDown can close its connections even when the test fails partway
     * through.
     */
    private MtxMqttConnectionManager mqtt;

    /**
     * Sends a GET, or a form-encoded POST when form is non-null, since setDoOutput switches
     * HttpURLConnection to POST. It returns the body as UTF-8 text. A null authorization sends no
     * Authorization header. An error status makes getInputStream throw IOException, which fails
     * the test.
     */
    private static String http(String url, String form, String authorization) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        if (authorization != null) c.setRequestProperty("Authorization", authorization);
        if (form != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream o = c.getOutputStream()) { o.write(form.getBytes(StandardCharsets.UTF_8)); }
        }
        try (InputStream in = c.getInputStream()) { return new String(in.readAllBytes(), StandardCharsets.UTF_8); }
    }

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the server pick a free port, and later URLs are built from base().
        server = StandInServer.start(0);
        feed = MarketFeed.start(server, 200);
    }

    @After
    public void tearDown() {
        // mqtt stays null when the test fails before creating it, so the check avoids a
        // NullPointerException that would hide the real failure.
        if (mqtt != null) mqtt.closeAllConnections(false);
        feed.stop();
        server.stop();
    }

    @Test
    public void aSubscribedSymbolReceivesTrades() throws Exception {
        // The login form has empty credentials. Its JSON reply carries the MarketDataToken that
        // every later step depends on.
        String login = http(server.base() + "/bridge/pool", "MsgType=L0&CustomerNo=0&Username=&Password=&HardwareID=feed-test", null);
        String token = JsonParser.parseString(login).getAsJsonObject().get("MarketDataToken").getAsString();

        // A logger that drops every message.
        Logger logger = new Logger() {
            @Override public void log(com.evrozo.mobile.framework.infrastructure.log.LogType t, String tag, String m) { }
            @Override public void log(com.evrozo.mobile.framework.infrastructure.log.LogType t, String tag, String m, Throwable e) { }
        };
        DumrulManager dumrul = new DumrulManager(null, null, null, logger, null, null);
        dumrul.setToken(token);
        // Discovery is fetched without authorization, while topach needs the token sent with the
        // "jwt" scheme.
        dumrul.setDiscovery(JsonParser.parseString(http(server.base() + "/analyst/disco", null, null)).getAsJsonObject());
        JsonObject topach = JsonParser.parseString(http(server.base() + "/analyst/topach", null, "jwt " + token)).getAsJsonObject();
        dumrul.setTopach(topach);

        MAKSymbol akbnk = new MAKSymbol();
        akbnk.setSymbolCode("AKBNK");
        akbnk.setSymbolType("S");
        // The overridden getSymbol answers only AKBNK and returns null for any other code.
        SymbolCacheManager symbols = new SymbolCacheManager(null, logger) {
            @Override public MAKSymbol getSymbol(String code) { return "AKBNK".equals(code) ? akbnk : null; }
        };
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // The same symbol cache feeds both the update handler and the connection manager.
        // Connectivity comes from Robolectric's ConnectivityManager.
        mqtt = new MtxMqttConnectionManager(dumrul, new SymbolUpdateHandler(symbols, logger, null, null, null), symbols, logger,
                MqttConnectionProtocol.TCP, new UnusedConnectionCache(), new NetworkUtils(cm));

        // The subscription callback may run on another thread, so a blocking queue lets the test
        // thread wait for each message.
        BlockingQueue<MessageLite> arrived = new LinkedBlockingQueue<>();
        mqtt.sendRequest(new SubscriptionRequest(RequestType.MXTRADE, new String[]{"AKBNK"}, (topic, retained, message) -> arrived.add(message)));

        // poll returns null after 15 seconds with nothing queued. A null fails the instanceof
        // check, which reports the given message.
        MessageLite first = arrived.poll(15, TimeUnit.SECONDS);
        assertTrue("no trade arrived", first instanceof Trade.TradeMessage);
        assertEquals("AKBNK", ((Trade.TradeMessage) first).getSymbol());
        // A second trade shows the subscription keeps delivering after the first message.
        MessageLite next = arrived.poll(15, TimeUnit.SECONDS);
        assertTrue("no second trade", next instanceof Trade.TradeMessage);
        assertTrue(((Trade.TradeMessage) next).getPrice() > 0);
    }
}
