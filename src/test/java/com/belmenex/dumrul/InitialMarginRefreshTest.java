/*
 * Checks that initial margins fetched over HTTP from a local Loopback server are saved so that
 * each underlying keeps a single row, and a later fetch replaces its value. The service is built
 * from the app's Retrofit factory with a pass-through interceptor. The fetch helper turns the
 * listener callback into a blocking result. Three replies are queued in order: two successful JSON
 * bodies, then a 503 that must reach the listener as a failure message.
 */
package com.belmenex.dumrul;

import static org.junit.Assert.assertEquals;

import com.belmenex.dumrul.db.DumrulDatabaseManager;
import com.belmenex.dumrul.rest.listener.ResponseListener;
import com.belmenex.dumrul.rest.models.InitialMargin;
import com.belmenex.dumrul.rest.services.InitialMarginService;
import com.belmenex.dumrul.rest.services.InitialMarginService_Factory;
import com.evrozo.mobile.framework.data.storage.db.DefaultDbStorage;
import com.belmenex.dumrul.rest.di.AnalystRetrofitInstanceManager;
import com.evrozo.mobile.framework.infrastructure.log.LoggerInstance;

import java.net.HttpURLConnection;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testsupport.Loopback;

@RunWith(RobolectricTestRunner.class)
public class InitialMarginRefreshTest {

    @Test
    public void fetchedMarginsAreStoredOncePerUnderlyingAndRefreshedInPlace() throws Exception {
        LoggerInstance logger = new LoggerInstance();
        DefaultDbStorage storage = new DefaultDbStorage(logger, RuntimeEnvironment.getApplication(), 1, "dumrul-test.db", InitialMargin.class);
        DumrulDatabaseManager db = new DumrulDatabaseManager(storage, logger);
        // Only the database manager and logger are supplied. The service reads its base URL from
        // this manager, which is set below once the server's address is known.
        DumrulManager dumrul = new DumrulManager(null, null, db, logger, null, null);
        InitialMarginService service = InitialMarginService_Factory.newInstance(
                AnalystRetrofitInstanceManager.INSTANCE.provideRetrofitClient(chain -> chain.proceed(chain.request())), dumrul);

        try (Loopback server = new Loopback()) {
            dumrul.setViopInitialMarginBaseUrl(server.url("/margins"));
            // Replies are served in queue order, one per request. The second body carries only
            // F_GARAN, so F_THYAO must survive from the first insert.
            server.reply(HttpURLConnection.HTTP_OK, "{\"F_GARAN\":0.12,\"F_THYAO\":0.2}").reply(HttpURLConnection.HTTP_OK, "{\"F_GARAN\":0.15}").reply(HttpURLConnection.HTTP_UNAVAILABLE, "");

            db.insertInitialMarginList((List<InitialMargin>) fetch(service));
            // The second insert must refresh the existing F_GARAN row. The final map expects 0.15
            // for it, the value from this second reply.
            db.insertInitialMarginList((List<InitialMargin>) fetch(service));
            // The 503 reply goes to onFail, so fetch returns the failure message String instead of
            // a list.
            assertEquals("Server error", fetch(service));
            // The first line of a recorded request shows the client sent a GET to the configured
            // path.
            assertEquals("GET /margins", server.take().split("\n")[0]);
        }

        // A TreeMap sorts its keys, so toString gives the same order however the database returns
        // its rows.
        Map<String, Double> stored = new TreeMap<>();
        for (InitialMargin margin : db.getInitialMarginList()) {
            stored.put(margin.getUnderlying(), margin.getInitialMargin());
        }
        assertEquals("{F_GARAN=0.15, F_THYAO=0.2}", stored.toString());
        storage.close();
    }

    private static Object fetch(InitialMarginService service) throws Exception {
        // Either callback completes the same future. The result is therefore the List on success
        // or the failure message on failure, and callers cast it accordingly.
        CompletableFuture<Object> outcome = new CompletableFuture<>();
        service.requestViopInitialMargin(new ResponseListener<List<InitialMargin>>() {
            public void onSuccess(List<InitialMargin> data) { outcome.complete(data); }
            public void onFail(String message, Throwable throwable) { outcome.complete(message); }
        });
        // Waits at most ten seconds. A callback that never fires ends in a TimeoutException
        // instead of a hung test.
        return outcome.get(10, TimeUnit.SECONDS);
    }
}
