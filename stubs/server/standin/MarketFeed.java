// Stand-in server (stubs/server): the market-data MQTT side. The broker is a real one (Moquette, run in-process on
// the loopback); the stand-in part is the publisher: as the stand-in's prices move it keeps an order book per
// symbol and publishes protobuf symbol updates (mx/symbol/<code>), trades (mx/trade/<code>), the book's levels
// (mx/depth/<code>), totals (mx/depthstats/<code>) and best orders (mx/booklet/<code>), rankings (mx/stats/...),
// warrant/option analytics (mx/analytics/<code>), new day highs/lows (mx/event/...), news as they appear
// (mx/news), the time (mx/timestamp) and the alarms that the prices meet (ALERT on messenger/<user>, through a second
// broker, the one discovery names for mx/arf, which hands each connection its user's messenger messages without a
// subscription). Clients log in as the app does (user "JWT", password a market-data token the bridge stand-in issued).
package standin;

import com.evrozo.radix.messages.ComputedValues;
import com.evrozo.radix.messages.DepthStats;
import com.evrozo.radix.messages.DepthTable;
import com.evrozo.radix.messages.Event;
import com.evrozo.radix.messages.Messenger;
import com.evrozo.radix.messages.News;
import com.evrozo.radix.messages.RankedSymbols;
import com.evrozo.radix.messages.Ranker;
import com.evrozo.radix.messages.Symbol;
import com.evrozo.radix.messages.Timestamp;
import com.evrozo.radix.messages.TopOfTheBook;
import com.evrozo.radix.messages.Trade;
import com.google.protobuf.MessageLite;

import io.moquette.broker.Server;
import io.moquette.broker.config.MemoryConfig;
import io.moquette.broker.security.IAuthenticator;
import io.moquette.broker.security.PermitAllAuthorizatorPolicy;
import io.moquette.broker.subscriptions.ISubscriptionsDirectory;
import io.moquette.broker.subscriptions.Subscription;
import io.moquette.broker.subscriptions.Topic;
import io.moquette.interception.AbstractInterceptHandler;
import io.moquette.interception.messages.InterceptConnectMessage;
import io.netty.buffer.Unpooled;
import io.netty.handler.codec.mqtt.MqttMessageBuilders;
import io.netty.handler.codec.mqtt.MqttQoS;

import java.io.IOException;
import java.math.BigDecimal;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.Random;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class MarketFeed {
    private final StandInServer server;
    private final Server broker = new Server(), arf = new Server();
    private final ScheduledExecutorService ticker = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "stand-in feed");
        t.setDaemon(true);
        return t;
    });
    private static final int LEVELS = 10;
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");
    private final int port, arfPort;
    private final Random random = new Random();
    /** Per symbol (only the ticker touches these): its book and its day {high, low, traded lots, traded value}. */
    private final Map<String, Book> books = new HashMap<>();
    private final Map<String, double[]> day = new HashMap<>();
    private final Set<String> newsSent = new HashSet<>();
    private long tradeNo, orderNo, eventNo;

    private MarketFeed(StandInServer server, int port, int arfPort) { this.server = server; this.port = port; this.arfPort = arfPort; }

    /** Starts the brokers on free loopback ports, points discovery at them and publishes every tickMillis. */
    public static MarketFeed start(StandInServer server, long tickMillis) throws IOException {
        int[] ports = freePorts();
        MarketFeed feed = new MarketFeed(server, ports[0], ports[1]);
        IAuthenticator login = (clientId, user, password) -> password != null && server.tokens.subject(new String(password, StandardCharsets.UTF_8)) != null;
        feed.broker.startServer(config(feed.port), Collections.emptyList(), null, login, new PermitAllAuthorizatorPolicy());
        feed.arf.startServer(config(feed.arfPort), List.of(feed.new UserDelivery()), null, login, new PermitAllAuthorizatorPolicy());
        server.setMqttUrl(feed.url());
        server.setArfUrl("tcp://127.0.0.1:" + feed.arfPort);
        feed.ticker.scheduleAtFixedRate(feed::tick, 0, tickMillis, TimeUnit.MILLISECONDS);
        return feed;
    }

    /** Two free loopback ports, held together while picked so that they differ. */
    private static int[] freePorts() throws IOException {
        try (ServerSocket a = new ServerSocket(0); ServerSocket b = new ServerSocket(0)) { return new int[]{a.getLocalPort(), b.getLocalPort()}; }
    }

    private static MemoryConfig config(int port) {
        Properties p = new Properties();
        p.setProperty("host", "127.0.0.1");
        p.setProperty("port", String.valueOf(port));
        p.setProperty("websocket_port", "disabled");
        p.setProperty("allow_anonymous", "false");
        p.setProperty("persistence_enabled", "false");
        p.setProperty("netty.epoll", "false");
        p.setProperty("telemetry_enabled", "false");
        return new MemoryConfig(p);
    }

    public String url() { return "tcp://127.0.0.1:" + port; }

    public void stop() {
        ticker.shutdownNow();
        broker.stopServer();
        arf.stopServer();
    }

    /** The alert broker's delivery: a connection logged in with a user's token gets messenger/<user> unasked. */
    private final class UserDelivery extends AbstractInterceptHandler {
        private final Map<String, String> delivered = new java.util.concurrent.ConcurrentHashMap<>();

        @Override public String getID() { return "messenger per user"; }

        @Override public void onSessionLoopError(Throwable error) { System.out.println("stand-in alert broker: " + error); }

        @Override public void onConnect(InterceptConnectMessage m) {
            String user = m.getPassword() == null ? null : server.tokens.subject(new String(m.getPassword(), StandardCharsets.UTF_8));
            if (user == null) return;
            try {  // Moquette has no call for a server-side subscription: its post office's directory takes it
                java.lang.reflect.Field f = Server.class.getDeclaredField("dispatcher");
                f.setAccessible(true);
                Object postOffice = f.get(arf);
                f = postOffice.getClass().getDeclaredField("subscriptions");
                f.setAccessible(true);
                ISubscriptionsDirectory directory = (ISubscriptionsDirectory) f.get(postOffice);
                String before = delivered.put(user, m.getClientID());  // the user's latest connection only
                if (before != null && !before.equals(m.getClientID())) directory.removeSubscription(new Topic("messenger/" + user), before);
                directory.add(new Subscription(m.getClientID(), new Topic("messenger/" + user), MqttQoS.AT_LEAST_ONCE));
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** One move of every symbol's price, published with what follows from it and the time. */
    void tick() {
        try {
            Object market = server.json("market.json");
            long now = System.currentTimeMillis(), nanos = now * 1_000_000L;
            String time = TIME.format(LocalDateTime.now());
            List<Map<String, Object>> symbols = new ArrayList<>();
            for (Object o : Json.arr(Json.at(market, "symbols"))) {
                Map<String, Object> s = Json.obj(o);
                String code = (String) s.get("symbolCode"), type = (String) s.get("symbolType");
                double close = num(s.get("dayClose")), step = num(s.get("priceStep")), last = server.analyst.price(s);
                double[] d = day.computeIfAbsent(code, k -> new double[]{last, last, 0, 0});
                boolean high = last > d[0], low = last < d[1];
                d[0] = Math.max(d[0], last);
                d[1] = Math.min(d[1], last);
                symbols.add(s);
                Book book = null;
                long traded = 0;
                boolean moved = false;
                if (!"I".equals(type)) {
                    book = books.computeIfAbsent(code, k -> new Book());
                    moved = book.last != last;
                    book.move(last, step, nanos);
                    traded = book.trade(100, nanos);
                    d[2] += traded;
                    d[3] += traded * last;
                }
                LocalDate today = LocalDate.now();
                Symbol.SymbolMessage.Builder update = Symbol.SymbolMessage.newBuilder().setSymbolCode(code).setSymbolId(((Number) s.get("symbolId")).intValue())
                        .setLast(last).setDayClose(close).setBid(last - step).setAsk(last)
                        .setDifference(last - close).setDifferencePercent((last - close) / close * 100).setHigh(d[0]).setLow(d[1])
                        .setQuantity(d[2]).setVolume(d[3]).setUpdateDate(time).setPriceStep(step).setSymbolType(type)
                        .setWeekClose(Analysis.closeOn(s, today.minusDays(7))).setMonthClose(Analysis.closeOn(s, today.minusDays(30)))
                        .setYearClose(Analysis.closeOn(s, today.minusWeeks(52)));
                Object capital = Json.at(market, "companies", code, "capital");  // the app derives the market value from it
                if (capital != null) update.setCapital(num(capital));
                publish("mx/symbol/" + code, update.build());
                if (book != null) {
                    publish("mx/trade/" + code, Trade.TradeMessage.newBuilder().setSymbol(code).setOrderNo(String.valueOf(++tradeNo))
                            .setPrice((float) last).setQuantity(traded).setTimestamp(now).setBuyer("LOCAL").setSeller("OTHER").build());
                    publishBook(code, book, moved, nanos);
                }
                if ("V".equals(type) || "O".equals(type)) analytics(s, last, market, time);
                if (high || low)
                    publish("mx/event/" + ("F".equals(type) || "O".equals(type) ? "derivative" : "I".equals(type) ? "index" : "symbol"),
                            Event.EventMessage.newBuilder().setId(++eventNo).addSymbol(code).setCategory(high ? "Yeni gün içi yüksek" : "Yeni gün içi düşük")
                                    .setContent(Json.write(Json.of("eventTime", now, "description", code + " " + String.format(Locale.ROOT, "%.2f", last)
                                            + (high ? " ile gün içi en yükseğinde" : " ile gün içi en düşüğünde")))).build());
            }
            stats(symbols);
            news(now);
            publish("mx/timestamp", Timestamp.TimeMessage.newBuilder().setTimestamp(now * 1000).setSource("MX").build());
            for (Map<String, Object> alert : server.analyst.alarms.due(code -> server.analyst.prices.get(code)))
                arf.internalPublish(MqttMessageBuilders.publish().topicName("messenger/" + alert.get("owner")).qos(MqttQoS.AT_LEAST_ONCE)
                        .payload(Unpooled.wrappedBuffer(Messenger.MessengerMessage.newBuilder().setCode("ALERT").setFrom("stand-in").setTimestamp(now)
                                .setSubject((String) alert.get("subject")).setContent((String) alert.get("content")).build().toByteArray())).build(), "stand-in");
        } catch (IOException | RuntimeException e) {
            System.out.println("stand-in feed: " + e);
        }
    }

    private static double num(Object o) { return Trading.num(o); }

    /** The book's levels (the whole table when the price moved, else the changed best ask), totals and best orders. */
    private void publishBook(String code, Book book, boolean moved, long nanos) {
        DepthTable.DepthTableMessage.Builder depth = DepthTable.DepthTableMessage.newBuilder().setSymbol(code).setTimestamp(nanos)
                .setAction(moved ? DepthTable.DepthTableMessage.Action.I : DepthTable.DepthTableMessage.Action.U);
        TopOfTheBook.TopOfTheBookMessage.Builder booklet = TopOfTheBook.TopOfTheBookMessage.newBuilder().setSymbol(code);
        double[] totals = new double[4];
        for (int side = 0; side < 2; side++) {
            TreeMap<Double, List<long[]>> levels = side == 0 ? book.asks : book.bids;
            for (Map.Entry<Double, List<long[]>> level : levels.entrySet()) {
                long quantity = 0, time = 0;
                for (long[] order : level.getValue()) {
                    quantity += order[1];
                    time = Math.max(time, order[2]);
                    if (level.getKey().equals(levels.firstKey())) {
                        TopOfTheBook.Order o = TopOfTheBook.Order.newBuilder().setOrderID(order[0]).setTimestamp(order[2]).setQuantity(order[1]).setPrice(level.getKey()).build();
                        if (side == 0) booklet.addAsks(o); else booklet.addBids(o);
                    }
                }
                DepthTable.DepthCell cell = DepthTable.DepthCell.newBuilder().setPrice(level.getKey()).setQuantity(quantity).setOrderCount(level.getValue().size()).setTimestamp(time).build();
                if (side == 0) depth.addAsks(cell); else depth.addBids(cell);
                totals[side * 2] += quantity;
                totals[side * 2 + 1] += quantity * level.getKey();
            }
        }
        if (!moved) {
            DepthTable.DepthCell best = depth.getAsks(0);
            depth.setBidAsk(DepthTable.DepthTableMessage.BidAsk.A).setRow(1).setActionPrice(best.getPrice()).setActionQuantity(best.getQuantity()).setActionOrderCount(best.getOrderCount());
        }
        publish("mx/depth/" + code, depth.build());
        publish("mx/depthstats/" + code, DepthStats.DepthStatsMessage.newBuilder().setTimestamp(nanos).setTotalAskQuantity(totals[0]).setTotalAskWAvg(totals[1] / totals[0])
                .setTotalBidQuantity(totals[2]).setTotalBidWAvg(totals[3] / totals[2]).build());
        publish("mx/booklet/" + code, booklet.build());
    }

    /** Rising, falling and traded-value rankings of shares, warrants, futures and options (those the market holds). */
    private void stats(List<Map<String, Object>> symbols) {
        String[][] groups = {{"S", "mx/stats/"}, {"V", "mx/stats/warrant/"}, {"F", "mx/stats/viop/future/"}, {"O", "mx/stats/viop/option/"}};
        for (String[] group : groups) {
            List<Map<String, Object>> members = new ArrayList<>();
            for (Map<String, Object> s : symbols) if (group[0].equals(s.get("symbolType"))) members.add(s);
            if (members.isEmpty()) continue;
            for (String kind : new String[]{"high", "low", "volume"}) {
                List<double[]> rows = new ArrayList<>();
                for (Map<String, Object> s : members) {
                    String code = (String) s.get("symbolCode");
                    double last = server.analyst.prices.get(code), close = num(s.get("dayClose")), step = num(s.get("priceStep"));
                    double[] d = day.get(code);
                    rows.add(new double[]{members.indexOf(s), last - step, last, last, (last - close) / close * 100, close, d[0], d[1], d[2], d[3]});
                }
                int key = "volume".equals(kind) ? 9 : 4;
                rows.sort((a, b) -> "low".equals(kind) ? Double.compare(a[key], b[key]) : Double.compare(b[key], a[key]));
                rows = rows.subList(0, Math.min(10, rows.size()));
                if (group[0].equals("S") || group[0].equals("V")) {
                    Ranker.RankMessage.Builder rank = Ranker.RankMessage.newBuilder();
                    for (double[] r : rows)
                        rank.addSymbols(Ranker.Symbol.newBuilder().setKey((String) members.get((int) r[0]).get("symbolCode")).setValue(r[key]).setLast(r[3]).setPriceChange(r[4]).setAdditionalValue(r[8]));
                    publish(group[1] + kind, rank.build());
                } else {
                    RankedSymbols.RankedSymbolsMessage.Builder rank = RankedSymbols.RankedSymbolsMessage.newBuilder()
                            .addAllField(List.of("bid", "ask", "last", "differencePercent", "dayClose", "high", "low", "quantity", "volume"));
                    for (double[] r : rows) {
                        RankedSymbols.Line.Builder line = RankedSymbols.Line.newBuilder().setSymbol((String) members.get((int) r[0]).get("symbolCode"));
                        for (int i = 1; i < r.length; i++) line.addValue(r[i]);
                        rank.addLines(line);
                    }
                    publish(group[1] + kind, rank.build());
                }
            }
        }
    }

    /** Black-Scholes values of a warrant or option at its underlying's price, with the volatility its own price implies. */
    private void analytics(Map<String, Object> s, double price, Object market, String time) {
        Double spot = server.analyst.prices.get((String) s.get("underlying"));
        if (spot == null || s.get("strikePrice") == null || s.get("maturity") == null) return;
        double strike = num(s.get("strikePrice")), ratio = s.get("conversionRatio") == null ? 1 : num(s.get("conversionRatio"));
        double rate = num(Json.at(market, "interestRate")) / 100, years = Math.max(1.0 / 365, ChronoUnit.DAYS.between(LocalDate.now(), LocalDate.parse((String) s.get("maturity"))) / 365.0);
        boolean call = !"P".equals(s.get("optionClass"));
        double target = price / ratio, lo = 0.01, hi = 5;
        for (int i = 0; i < 60; i++) {
            double mid = (lo + hi) / 2;
            if (blackScholes(call, spot, strike, years, rate, mid)[0] < target) lo = mid; else hi = mid;
        }
        double vol = (lo + hi) / 2;
        double[] v = blackScholes(call, spot, strike, years, rate, vol);
        double intrinsic = Math.max(0, call ? spot - strike : strike - spot) * ratio, leverage = spot / target;
        publish("mx/analytics/" + s.get("symbolCode"), ComputedValues.ComputedValuesMessage.newBuilder().setSymbol((String) s.get("symbolCode"))
                .setUpdateDate(time).setOptionClass(call ? "C" : "P").setStrikePrice(strike)
                .setImpliedVolatility(vol * 100).setInstrinsicValue(intrinsic).setTimeValue(price - intrinsic).setLeverage(leverage)
                .setDelta(v[1]).setGamma(v[2]).setTheta(v[3]).setVega(v[4]).setRho(v[5]).setBreakEven(call ? strike + target : strike - target)
                .setOmega(v[1] * leverage).setSensitivity(v[1] * ratio).build());
    }

    /** Price, delta, gamma, theta (a day), vega and rho (a point) of a European option. */
    private static double[] blackScholes(boolean call, double s, double k, double t, double r, double vol) {
        double d1 = (Math.log(s / k) + (r + vol * vol / 2) * t) / (vol * Math.sqrt(t)), d2 = d1 - vol * Math.sqrt(t), disc = Math.exp(-r * t);
        double pdf = Math.exp(-d1 * d1 / 2) / Math.sqrt(2 * Math.PI), sign = call ? 1 : -1;
        double price = sign * (s * cdf(sign * d1) - k * disc * cdf(sign * d2));
        double theta = (-s * pdf * vol / (2 * Math.sqrt(t)) - sign * r * k * disc * cdf(sign * d2)) / 365;
        return new double[]{price, call ? cdf(d1) : cdf(d1) - 1, pdf / (s * vol * Math.sqrt(t)), theta, s * pdf * Math.sqrt(t) / 100, sign * k * t * disc * cdf(sign * d2) / 100};
    }

    /** The standard normal distribution (Abramowitz-Stegun 26.2.17). */
    private static double cdf(double x) {
        double t = 1 / (1 + 0.2316419 * Math.abs(x)), y = Math.exp(-x * x / 2) / Math.sqrt(2 * Math.PI)
                * t * (0.319381530 + t * (-0.356563782 + t * (1.781477937 + t * (-1.821255978 + t * 1.330274429))));
        return x >= 0 ? 1 - y : y;
    }

    /** Each news item of news.json once, when its time has come (so an item added to the file appears). */
    private void news(long now) throws IOException {
        Map<String, Integer> perDay = new HashMap<>();
        for (Object n : Json.arr(Json.at(server.json("news.json"), "news"))) {
            Map<String, Object> item = Json.obj(n);
            String date = (String) item.get("date");
            int no = perDay.merge(date.substring(0, 10), 1, Integer::sum);
            long time = LocalDateTime.parse(date).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
            if (time > now || !newsSent.add(String.valueOf(item.get("id")))) continue;
            List<String> strings = new ArrayList<>();
            News.NewsMessage.Builder m = News.NewsMessage.newBuilder().setId(String.valueOf(item.get("id"))).setIsFlash(Boolean.TRUE.equals(item.get("isFlash")))
                    .setDeleted(false).setTimestamp(time).setHeadline((String) item.get("headline")).setContent((String) item.get("content"))
                    .setLanguage((String) item.get("language")).setDailyNewsNo(String.valueOf(no));
            for (Object o : Json.arr(item.get("source"))) m.addSource((String) o);
            for (Object o : Json.arr(item.get("category"))) m.addCategory((String) o);
            for (Object o : Json.arr(item.get("symbol"))) m.addSymbol((String) o);
            publish("mx/news", m.build());
        }
    }

    /** A symbol's order book: orders ({id, quantity, time in ns}) per price, asks from the lowest, bids from the highest. */
    private final class Book {
        final TreeMap<Double, List<long[]>> asks = new TreeMap<>(), bids = new TreeMap<>(Comparator.reverseOrder());
        double last = Double.NaN;

        /** Keeps the orders at prices still within LEVELS steps of the price, and places new ones on the other levels. */
        void move(double price, double step, long nanos) {
            last = price;
            Set<Double> askLevels = new HashSet<>(), bidLevels = new HashSet<>();
            for (int i = 0; i < LEVELS; i++) {
                askLevels.add(level(price, step, i));
                if (level(price, step, -1 - i) > 0) bidLevels.add(level(price, step, -1 - i));
            }
            asks.keySet().retainAll(askLevels);
            bids.keySet().retainAll(bidLevels);
            for (Double p : askLevels) asks.computeIfAbsent(p, k -> orders(nanos));
            for (Double p : bidLevels) bids.computeIfAbsent(p, k -> orders(nanos));
        }

        /** Fills up to quantity from the first order at the best ask; an emptied level is placed anew. */
        long trade(long quantity, long nanos) {
            Map.Entry<Double, List<long[]>> best = asks.firstEntry();
            long[] order = best.getValue().get(0);
            long filled = Math.min(quantity, order[1]);
            order[1] -= filled;
            if (order[1] == 0) best.getValue().remove(0);
            if (best.getValue().isEmpty()) best.getValue().addAll(orders(nanos));
            return filled;
        }

        private List<long[]> orders(long nanos) {
            List<long[]> out = new ArrayList<>();
            for (int i = random.nextInt(4); i >= 0; i--) out.add(new long[]{++orderNo, 100L * (1 + random.nextInt(20)), nanos});
            return out;
        }
    }

    private static double level(double price, double step, int i) {
        return BigDecimal.valueOf(Math.round(price / step) + i).multiply(BigDecimal.valueOf(step)).doubleValue();
    }

    private void publish(String topic, MessageLite message) {
        broker.internalPublish(MqttMessageBuilders.publish().topicName(topic).retained(true).qos(MqttQoS.AT_LEAST_ONCE)
                .payload(Unpooled.wrappedBuffer(message.toByteArray())).build(), "stand-in");
    }
}
