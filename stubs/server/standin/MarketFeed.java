// Stand-in server (stubs/server): the market-data MQTT side. The broker is a real one (Moquette, run in-process on
// the loopback); the stand-in part is the publisher: as the stand-in's prices move it publishes protobuf symbol
// updates (mx/symbol/<code>), trades (mx/trade/<code>), the time (mx/timestamp) and the alarms that the prices
// meet (ALERT on messenger/<user>). Clients log in as the app does
// (user "JWT", password a market-data token the bridge stand-in issued).
package standin;

import com.evrozo.radix.messages.Messenger;
import com.evrozo.radix.messages.Symbol;
import com.evrozo.radix.messages.Timestamp;
import com.evrozo.radix.messages.Trade;
import com.google.protobuf.MessageLite;

import io.moquette.broker.Server;
import io.moquette.broker.config.MemoryConfig;
import io.moquette.broker.security.PermitAllAuthorizatorPolicy;
import io.netty.buffer.Unpooled;
import io.netty.handler.codec.mqtt.MqttMessageBuilders;
import io.netty.handler.codec.mqtt.MqttQoS;

import java.io.IOException;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class MarketFeed {
    private final StandInServer server;
    private final Server broker = new Server();
    private final ScheduledExecutorService ticker = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "stand-in feed");
        t.setDaemon(true);
        return t;
    });
    private final int port;
    private long tradeNo;

    private MarketFeed(StandInServer server, int port) { this.server = server; this.port = port; }

    /** Starts the broker on a free loopback port, points discovery at it and publishes every tickMillis. */
    public static MarketFeed start(StandInServer server, long tickMillis) throws IOException {
        int port;
        try (ServerSocket s = new ServerSocket(0)) { port = s.getLocalPort(); }
        MarketFeed feed = new MarketFeed(server, port);
        Properties p = new Properties();
        p.setProperty("host", "127.0.0.1");
        p.setProperty("port", String.valueOf(port));
        p.setProperty("websocket_port", "disabled");
        p.setProperty("allow_anonymous", "false");
        p.setProperty("persistence_enabled", "false");
        p.setProperty("netty.epoll", "false");
        p.setProperty("telemetry_enabled", "false");
        feed.broker.startServer(new MemoryConfig(p), Collections.emptyList(), null,
                (clientId, user, password) -> password != null && server.tokens.subject(new String(password, StandardCharsets.UTF_8)) != null,
                new PermitAllAuthorizatorPolicy());
        server.setMqttUrl(feed.url());
        feed.ticker.scheduleAtFixedRate(feed::tick, 0, tickMillis, TimeUnit.MILLISECONDS);
        return feed;
    }

    public String url() { return "tcp://127.0.0.1:" + port; }

    public void stop() {
        ticker.shutdownNow();
        broker.stopServer();
    }

    /** One move of every symbol's price, published with the time. */
    void tick() {
        try {
            Object market = server.json("market.json");
            long now = System.currentTimeMillis();
            for (Object o : Json.arr(Json.at(market, "symbols"))) {
                Map<String, Object> s = Json.obj(o);
                String code = (String) s.get("symbolCode");
                double close = ((Number) s.get("dayClose")).doubleValue(), last = server.analyst.price(s);
                publish("mx/symbol/" + code, Symbol.SymbolMessage.newBuilder().setSymbolCode(code).setSymbolId(((Number) s.get("symbolId")).intValue())
                        .setLast(last).setDayClose(close).setBid(last - ((Number) s.get("priceStep")).doubleValue()).setAsk(last)
                        .setDifference(last - close).setDifferencePercent((last - close) / close * 100)
                        .setPriceStep(((Number) s.get("priceStep")).doubleValue()).setSymbolType((String) s.get("symbolType")).build());
                if (!"I".equals(s.get("symbolType")))
                    publish("mx/trade/" + code, Trade.TradeMessage.newBuilder().setSymbol(code).setOrderNo(String.valueOf(++tradeNo))
                            .setPrice((float) last).setQuantity(100).setTimestamp(now).setBuyer("LOCAL").setSeller("OTHER").build());
            }
            publish("mx/timestamp", Timestamp.TimeMessage.newBuilder().setTimestamp(now).setSource("stand-in").build());
            for (Map<String, Object> alert : server.analyst.alarms.due(code -> server.analyst.prices.get(code)))
                publish("messenger/" + alert.get("owner"), Messenger.MessengerMessage.newBuilder().setCode("ALERT").setFrom("stand-in")
                        .setTimestamp(now).setSubject((String) alert.get("subject")).setContent((String) alert.get("content")).build());
        } catch (IOException | RuntimeException e) {
            System.out.println("stand-in feed: " + e);
        }
    }

    private void publish(String topic, MessageLite message) {
        broker.internalPublish(MqttMessageBuilders.publish().topicName(topic).retained(true).qos(MqttQoS.AT_MOST_ONCE)
                .payload(Unpooled.wrappedBuffer(message.toByteArray())).build(), "stand-in");
    }
}
