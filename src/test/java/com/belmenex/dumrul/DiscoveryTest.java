/*
 * Checks that a DumrulManager that never ran discovery can load market categories through the
 * storage that a first manager filled during its own discovery, since both share one
 * StorageManager. The first manager's initializer needs a DiscoveryService bound to that same
 * manager, hence the one-element array the lambda reads it from. The Loopback server answers the
 * discovery request with a document naming its own categories URL and then answers the categories
 * request, recording both requests in order.
 */
package com.belmenex.dumrul;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.belmenex.dumrul.rest.models.MarketCategory;
import com.belmenex.dumrul.rest.models.exception.InitializationException;
import com.belmenex.dumrul.rest.services.DiscoveryService_Factory;
import com.belmenex.dumrul.rest.services.SymbolService_Factory;
import com.belmenex.marketcategory.domain.MarketCategoriesInteraction;
import com.evrozo.mobile.framework.data.storage.DefaultFileStorage;
import com.evrozo.mobile.framework.data.storage.StorageManager;
import com.belmenex.dumrul.rest.di.AnalystRetrofitInstanceManager;
import com.evrozo.mobile.framework.domain.InteractionResult;
import com.evrozo.mobile.framework.infrastructure.log.LoggerInstance;

import java.net.HttpURLConnection;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import retrofit2.Retrofit;
import testsupport.Loopback;

@RunWith(RobolectricTestRunner.class)
public class DiscoveryTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void marketCategoriesLoadFromTheUrlTheCachedDiscoveryNames() throws Exception {
        // Files live in a temporary folder, so each run starts with empty storage.
        DefaultFileStorage files = new DefaultFileStorage(tmp.newFolder(), null, LoggerInstance::new);
        StorageManager storage = new StorageManager(null, () -> files, null, null, null, null);
        Retrofit retrofit = AnalystRetrofitInstanceManager.INSTANCE.provideRetrofitClient(chain -> chain.proceed(chain.request()));
        LoggerInstance logger = new LoggerInstance();

        try (Loopback server = new Loopback()) {
            // The first reply embeds the server's own categories URL; replies are consumed in
            // order, so the discovery reply must come first.
            server.reply(HttpURLConnection.HTTP_OK, "{\"rest\":{\"marketSymbolList\":{\"url\":\"" + server.url("/categories") + "\"}}}")
                    .reply(HttpURLConnection.HTTP_OK, "[{\"desc\":\"BIST 30\"},{\"desc\":\"Banks\"}]");
            DumrulManager[] first = new DumrulManager[1];
            // The array lets the supplier lambda refer to first[0], which is assigned only after
            // the constructor returns, so the supplier must not run before then.
            first[0] = new DumrulManager(storage, () -> new DumrulInitializer(DiscoveryService_Factory.newInstance(retrofit, first[0]),
                    null, null, null, null, null), null, logger, null, null);
            CompletableFuture<Object> init = new CompletableFuture<>();
            first[0].initDisco(server.url("/disco"), new DumrulInitListener() {
                public void onInitComplete() { init.complete("ready"); }
                public void onInitFail(InitializationException exception) { init.complete(exception); }
            });
            // The init outcome is awaited for up to ten seconds without idling the looper.
            assertEquals("ready", init.get(10, TimeUnit.SECONDS));

            // Built without an initializer, so anything it knows about discovery must come from
            // the shared storage.
            DumrulManager restarted = new DumrulManager(storage, null, null, logger, null, null);
            CompletableFuture<InteractionResult<List<MarketCategory>>> loaded = new CompletableFuture<>();
            new MarketCategoriesInteraction(SymbolService_Factory.newInstance(retrofit, restarted)).execute(loaded::complete);
            // Idles the main looper every 25 ms, up to 800 times or about 20 seconds, in case the
            // interaction's result is posted to it.
            for (int i = 0; i < 800 && !loaded.isDone(); i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(25);
            }

            List<MarketCategory> categories = loaded.get(1, TimeUnit.SECONDS).getOut();
            assertEquals("Banks", categories.get(1).getDesc());
            // The loaded list must also be held by the restarted manager.
            assertEquals(categories, restarted.getMarketCategories());
            assertEquals("GET /disco", server.take().trim());
            // The second recorded request must go to the categories URL named in the discovery
            // reply.
            assertEquals("GET /categories", server.take().trim());
        }
    }
}
