/*
 * Checks the analyst REST services, each built through its _Factory.newInstance with the shared
 * Retrofit client and a DumrulManager, against what a StandInServer computes from its data file.
 * setUp logs in through the pool bridge form to get a market data token, loads the discovery
 * document into the manager, and reads stubs/server/data/market.json so each test can compute
 * expected figures itself from the raw trades. await turns each service's callback into a blocking
 * result while idling the main looper, so the tests read as straight-line code.
 */
package com.belmenex.dumrul;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belmenex.dumrul.rest.di.AnalystRetrofitInstanceManager;
import com.belmenex.dumrul.rest.listener.ResponseListener;
import com.belmenex.dumrul.rest.models.DepthTrade;
import com.belmenex.dumrul.rest.models.PriceDistribution;
import com.belmenex.dumrul.rest.models.akd.Akd;
import com.belmenex.dumrul.rest.models.akd.All;
import com.belmenex.dumrul.rest.models.balance.BalanceParameters;
import com.belmenex.dumrul.rest.models.balance.BalanceResponseItem;
import com.belmenex.dumrul.rest.models.warrant.calculator.WarrantCalculatorResponseItem;
import com.belmenex.dumrul.rest.models.warrant.calculator.WarrantCalculatorSymbolResponseItem;
import com.belmenex.dumrul.rest.services.AkdService_Factory;
import com.belmenex.dumrul.rest.services.BalanceService;
import com.belmenex.dumrul.rest.services.BalanceService_Factory;
import com.belmenex.dumrul.rest.services.DepthTradeService_Factory;
import com.belmenex.dumrul.rest.services.PriceDistrubitionService_Factory;
import com.belmenex.dumrul.rest.services.WarrantService;
import com.belmenex.dumrul.rest.services.WarrantService_Factory;
import com.evrozo.mobile.framework.infrastructure.log.Logger;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.evrozo.mobileiq.AppFakes;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;

import retrofit2.Retrofit;
import standin.StandInServer;

/** The app's analyst services (built as Dagger builds them) parse what the stand-in computes from its member trades, statements and warrants. */
@RunWith(RobolectricTestRunner.class)
public class AnalystStandInTest {
    /**
     * The system zone is used for both the dates sent to the services and the day boundaries
     * computed here, so both sides of each comparison use one zone.
     */
    private static final ZoneId ZONE = ZoneId.systemDefault();
    private StandInServer server;
    private DumrulManager dumrul;
    private Retrofit retrofit;
    private JsonObject market;

    /**
     * A non-null form switches the connection to output mode, which makes it a POST with the UTF-8
     * form as body; the response is read whole, and an error status makes getInputStream throw.
     */
    private static String http(String url, String form, String authorization) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        if (authorization != null) c.setRequestProperty("Authorization", authorization);
        if (form != null) {
            c.setDoOutput(true);
            try (OutputStream o = c.getOutputStream()) { o.write(form.getBytes(StandardCharsets.UTF_8)); }
        }
        try (InputStream in = c.getInputStream()) { return new String(in.readAllBytes(), StandardCharsets.UTF_8); }
    }

    /** Runs the request with a listener and waits (idling the main looper) for its result. */
    private static <T> T await(Consumer<ResponseListener<T>> request) throws Exception {
        CompletableFuture<T> result = new CompletableFuture<>();
        request.accept(new ResponseListener<T>() {
            @Override public void onSuccess(T data) { result.complete(data); }
            // A failure completes the future exceptionally with an AssertionError, so get rethrows
            // it wrapped in an ExecutionException and the test fails with the service's message.
            @Override public void onFail(String message, Throwable t) { result.completeExceptionally(new AssertionError(message, t)); }
        });
        // runUntil gives the request up to 15 seconds; the one-second get afterwards only collects
        // the already finished result.
        AppFakes.runUntil(result::isDone, 15_000);
        return result.get(1, TimeUnit.SECONDS);
    }

    /**
     * Midnight at the start of that day in ZONE, as a Date.
     */
    private static Date date(LocalDate d) { return Date.from(d.atStartOfDay(ZONE).toInstant()); }

    /** The data file's trades of the symbol on the days from..to before today (0: today). */
    private List<JsonObject> trades(String symbol, int from, int to) {
        List<JsonObject> out = new java.util.ArrayList<>();
        for (JsonElement e : market.getAsJsonArray("trades")) {
            JsonObject t = e.getAsJsonObject();
            // Both bounds are inclusive and days are offsets from today, so trades(s, -1, 0)
            // covers yesterday and today.
            if (t.get("symbol").getAsString().equals(symbol) && t.get("day").getAsInt() >= from && t.get("day").getAsInt() <= to) out.add(t);
        }
        return out;
    }

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start(0);
        // The relative path resolves against the working directory, so the data file is found only
        // when the test runs from the project root.
        market = JsonParser.parseString(new String(Files.readAllBytes(Paths.get("stubs/server/data/market.json")), StandardCharsets.UTF_8)).getAsJsonObject();
        // Logs in with an empty user and password through the pool endpoint; only the
        // MarketDataToken field of the JSON reply is used.
        String login = http(server.base() + "/bridge/pool", "MsgType=L0&CustomerNo=0&Username=&Password=&HardwareID=analyst-test", null);
        Logger logger = new Logger() {
            @Override public void log(com.evrozo.mobile.framework.infrastructure.log.LogType t, String tag, String m) { }
            @Override public void log(com.evrozo.mobile.framework.infrastructure.log.LogType t, String tag, String m, Throwable e) { }
        };
        // Built with only a logger; the token and the discovery document are set on it directly.
        dumrul = new DumrulManager(null, null, null, logger, null, null);
        dumrul.setToken(JsonParser.parseString(login).getAsJsonObject().get("MarketDataToken").getAsString());
        dumrul.setDiscovery(JsonParser.parseString(http(server.base() + "/analyst/disco", null, null)).getAsJsonObject());
        retrofit = AnalystRetrofitInstanceManager.INSTANCE.provideRetrofitClient(chain -> chain.proceed(chain.request()));
    }

    @After
    public void tearDown() { server.stop(); }

    @Test
    public void akdSumsEachMembersBuysAndSellsOverTheDateRange() throws Exception {
        LocalDate today = LocalDate.now(ZONE);
        // The range is yesterday through today, with 1 as the fourth argument.
        Akd akd = await(l -> AkdService_Factory.newInstance(retrofit, dumrul).requestAkd("AKBNK", date(today.minusDays(1)), date(today), "1", l));

        // Per member, index 0 sums what it bought and index 1 what it sold. Example: a trade of
        // 100 with buyer X and seller Y, then one of 50 with buyer Y and seller X, give X {50,
        // 100}, Y {100, 50} and total 150.
        Map<String, long[]> expected = new HashMap<>();
        long total = 0;
        for (JsonObject t : trades("AKBNK", -1, 0)) {
            long q = t.get("quantity").getAsLong();
            total += q;
            expected.computeIfAbsent(t.get("buyer").getAsString(), k -> new long[2])[0] += q;
            expected.computeIfAbsent(t.get("seller").getAsString(), k -> new long[2])[1] += q;
        }
        assertEquals(today.minusDays(1).toString(), akd.getStart());
        assertEquals(today.toString(), akd.getEnd());
        // Every listed member must be found in expected, or the lookup below throws, and the
        // counts must match.
        assertEquals(expected.size(), akd.getAll().size());
        for (All a : akd.getAll()) {
            assertEquals(a.getAgent(), expected.get(a.getAgent())[0], a.getBid().getQuantity());
            assertEquals(a.getAgent(), expected.get(a.getAgent())[1], a.getAsk().getQuantity());
        }
        // Exactly one top buyer is expected, holding the largest bought amount, with everything
        // else in the rest bucket; in the example above the top is Y's 100 and the rest is 50.
        long topBought = expected.values().stream().mapToLong(v -> v[0]).max().getAsLong();
        assertEquals(1, akd.getTops().getBid().size());
        assertEquals(topBought, akd.getTops().getBid().get(0).getQuantity());
        assertEquals(total - topBought, akd.getTops().getRest().getBid().getQuantity());
    }

    @Test
    public void priceDistributionAndTradesComeFromTheSymbolsTrades() throws Exception {
        LocalDate yesterday = LocalDate.now(ZONE).minusDays(1);
        // from is yesterday's first second and to its last, as epoch seconds, so the range covers
        // the trades with day -1.
        long from = yesterday.atStartOfDay(ZONE).toEpochSecond(), to = yesterday.plusDays(1).atStartOfDay(ZONE).toEpochSecond() - 1;
        List<PriceDistribution> levels = await(l -> PriceDistrubitionService_Factory.newInstance(retrofit, dumrul)
                .requestPriceDistribution("GARAN", null, null, from, to, l));

        // Prices are sorted descending to match the order in which the response's levels are
        // checked; index 0 sums B-side quantity and index 1 every other side.
        Map<Double, int[]> expected = new TreeMap<>(java.util.Comparator.reverseOrder());
        for (JsonObject t : trades("GARAN", -1, -1))
            expected.computeIfAbsent(t.get("price").getAsDouble(), k -> new int[2])["B".equals(t.get("side").getAsString()) ? 0 : 1] += t.get("quantity").getAsInt();
        assertEquals(expected.size(), levels.size());
        int i = 0;
        for (Map.Entry<Double, int[]> e : expected.entrySet()) {
            PriceDistribution level = levels.get(i++);
            assertEquals(e.getKey(), level.getPrice(), 1e-9);
            assertEquals(e.getValue()[0], level.getBidQuantity());
            assertEquals(e.getValue()[1], level.getAskQuantity());
        }

        // Asks for the last two trades; the first must match the latest of today's trades by time
        // string, and timestamps must strictly decrease.
        List<DepthTrade> latest = await(l -> DepthTradeService_Factory.newInstance(retrofit, dumrul).getDepthTrades("GARAN", 2, l));
        JsonObject newest = trades("GARAN", 0, 0).stream().max(java.util.Comparator.comparing(t -> t.get("time").getAsString())).get();
        assertEquals(2, latest.size());
        assertEquals(newest.get("price").getAsDouble(), latest.get(0).getPrice(), 1e-9);
        assertEquals(newest.get("buyer").getAsString(), latest.get(0).getBuyer());
        assertTrue(latest.get(0).getTimestamp() > latest.get(1).getTimestamp());
    }

    @Test
    public void incomeStatementOfAnOfferedPeriodSumsItsSubRows() throws Exception {
        BalanceService balance = BalanceService_Factory.newInstance(retrofit, dumrul);
        // The first offered income-statement period is expected to be 202509 with only the
        // consolidated type, and that period is then requested.
        BalanceParameters parameters = await(l -> balance.getBalanceParameters("AKBNK", l));
        BalanceParameters.Year year = parameters.getINCYear().get(0);
        BalanceParameters.Month month = year.getMonths().get(0);
        assertEquals("202509", year.getYear() + month.getMonth());
        assertEquals(List.of(BalanceParameters.Type.KOSOLIDE), month.getType());

        // Parsed in the default zone; the column name is expected back as 2025/09.
        Date period = new java.text.SimpleDateFormat("yyyyMM").parse(year.getYear() + month.getMonth());
        List<BalanceResponseItem> rows = await(l -> balance.requestBalance(List.of("AKBNK"), List.of(period), true, BalanceService.ServiceServiceType.INCOME, l));
        Map<String, Double> values = new HashMap<>();
        for (BalanceResponseItem row : rows) values.put(row.getItem(), row.getValues().get(0).getValue());
        assertEquals("2025/09", rows.get(0).getValues().get(0).getColumnName());
        // Each parent row must equal the sum of its two sub-rows, within a small tolerance since
        // the values are doubles.
        assertEquals(values.get("3.A.1") + values.get("3.A.2"), values.get("3.A"), 1e-9);
        assertEquals(values.get("3.B.1") + values.get("3.B.2"), values.get("3.B"), 1e-9);
    }

    @Test
    public void warrantCalculatorValuesTheWarrantAtItsDefaults() throws Exception {
        WarrantService warrants = WarrantService_Factory.newInstance(retrofit, dumrul);
        // The first call returns the defaults, and the second prices the warrant with exactly
        // those inputs and null for the last two arguments.
        WarrantCalculatorSymbolResponseItem defaults = await(l -> warrants.calculator("AKBNKEYA26C", l));
        assertTrue(defaults.getMaturityDate().after(defaults.getReferenceDate()));

        WarrantCalculatorResponseItem result = await(l -> warrants.calculator("AKBNKEYA26C", defaults.getReferenceDate(), defaults.getUnderlyingValue(),
                defaults.getVolatility(), defaults.getInterestRate(), null, null, l));
        // The price must exceed the intrinsic value and break-even must be above 60; of the nine
        // graph points, the last must be priced above the first.
        assertTrue(result.getPrice() > result.getInstrinsicValue());
        assertTrue(result.getBreakEvenPrice() > 60);
        assertEquals(9, result.getGraphs().size());
        assertTrue(result.getGraphs().get(8).getWarrantPrice() > result.getGraphs().get(0).getWarrantPrice());
    }
}
