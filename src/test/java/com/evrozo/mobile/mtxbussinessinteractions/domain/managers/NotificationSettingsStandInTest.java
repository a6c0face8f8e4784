/*
 * Runs NotificationManager's notification-type and subscription calls over HTTP against a
 * StandInServer and checks that later reads return each change. setUp downloads the server's
 * config JSON and saves it through AppManager. It then builds the four notification interactions
 * over a Retrofit-based NotificationService and hands NotificationManager only those and the
 * AppManager, with null in every other slot. Each call reports through a listener that puts its
 * response or error into an AtomicReference, which await() polls. The server is stopped after each
 * test.
 */
package com.evrozo.mobile.mtxbussinessinteractions.domain.managers;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.belmenex.cmsconnection.data.NotificationService;
import com.belmenex.cmsconnection.di.serviceapi.CmsRetrofitInstanceManager;
import com.belmenex.cmsconnection.vo.response.GetNotificationTypesResponse;
import com.belmenex.cmsconnection.vo.response.GetSubscriptionListResponse;
import com.belmenex.cmsconnection.vo.response.Item;
import com.belmenex.cmsconnection.vo.response.SetNotificationPermissionResponse;
import com.belmenex.cmsconnection.vo.response.SetSubscriptionResponse;
import com.belmenex.dumrul.DumrulManager;
import com.evrozo.mobile.framework.data.storage.StorageManager;
import com.evrozo.mobile.framework.domain.InteractionException;
import com.evrozo.mobile.framework.infrastructure.SystemSettings;
import com.evrozo.mobile.mtxbussinessinteractions.data.appconfig.AppConfig;
import com.evrozo.mobile.mtxbussinessinteractions.data.properties.OperationSystemProperty;
import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.notification.GetNotificationTypesInteraction;
import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.notification.GetSubscriptionListInteraction;
import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.notification.SetNotificationPermissionInteraction;
import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.notification.SetSubscriptionInteraction;
import com.evrozo.mobileiq.AppFakes;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import standin.StandInServer;
import testutil.Fakes;

/** The notification settings screen's calls through NotificationManager against the stand-in: what is saved is what is read back. */
@RunWith(RobolectricTestRunner.class)
public class NotificationSettingsStandInTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    private StandInServer server;
    private NotificationManager manager;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start(0);
        StorageManager storage = AppFakes.storage(tmp.newFolder());
        AppManager app = new AppManager(storage, null, 1);
        // The config is read from the server with a plain URL stream and saved before
        // NotificationManager is built with this AppManager.
        app.saveAppConfig(new Gson().fromJson(new String(new URL(server.base() + "/config/detail.json").openStream().readAllBytes(), StandardCharsets.UTF_8), AppConfig.class));
        // The interceptor forwards each request unchanged.
        NotificationService cms = new NotificationService(CmsRetrofitInstanceManager.INSTANCE.provideRetrofitClient(chain -> chain.proceed(chain.request())));
        DumrulManager dumrul = Fakes.build(DumrulManager.class);
        SystemSettings system = new SystemSettings(RuntimeEnvironment.getApplication().getSharedPreferences("system", Context.MODE_PRIVATE));
        OperationSystemProperty os = new OperationSystemProperty(storage);
        // Every argument other than the four notification interactions and AppManager is null, so
        // only those four calls can be exercised.
        manager = new NotificationManager(null, null, null, null, null, null, null, null, null,
                new GetNotificationTypesInteraction(cms, dumrul, system, os), new SetNotificationPermissionInteraction(cms, dumrul, system, os), null, app,
                new SetSubscriptionInteraction(cms, dumrul, system, os), new GetSubscriptionListInteraction(cms, dumrul, system, os));
    }

    @After
    public void tearDown() { server.stop(); }

    /**
     * Waits up to 20 000 ms for the box to fill. A Throwable found there is rethrown as an
     * AssertionError with it as cause; anything else is cast to the caller's type.
     */
    private static <T> T await(AtomicReference<Object> box) {
        AppFakes.runUntil(() -> box.get() != null, 20_000);
        if (box.get() instanceof Throwable) throw new AssertionError("cms error", (Throwable) box.get());
        @SuppressWarnings("unchecked") T t = (T) box.get();
        return t;
    }

    private List<Item> types() {
        AtomicReference<Object> box = new AtomicReference<>();
        manager.getNotificationTypes("com.evrozo.mobileiq", "tr", new NotificationManager.GetNotificationTypesListener() {
            public void onSuccess(GetNotificationTypesResponse r) { box.set(r); }
            public void onError(InteractionException e) { box.set(e); }
        });
        // A failed call never reaches the cast, because await throws first.
        return ((GetNotificationTypesResponse) await(box)).getItems();
    }

    /**
     * Renders each item as key=value:status, space-separated, so a whole list compares as one
     * string.
     */
    private static String statuses(List<Item> items) {
        StringBuilder b = new StringBuilder();
        for (Item i : items) b.append(i.getKey()).append('=').append(i.getValue()).append(':').append(i.getStatus()).append(' ');
        return b.toString().trim();
    }

    @Test
    public void aTypeTurnedOffAndASubscriptionTurnedOnAreReadBackAsSaved() {
        List<Item> items = new ArrayList<>(types());
        assertEquals("GENERAL=Genel:1 MARKET=Piyasa:1", statuses(items));
        // Index 1 is the MARKET item, per the order asserted above; status 0 turns it off.
        items.get(1).setStatus(0);
        AtomicReference<Object> saved = new AtomicReference<>();
        manager.setNotificationPermission("com.evrozo.mobileiq", "tr", items, new NotificationManager.SetNotificationPermissionListener() {
            public void onSuccess(SetNotificationPermissionResponse r) { saved.set(r); }
            public void onError(InteractionException e) { saved.set(e); }
        });
        // The save response already shows the change, and a fresh types() read confirms the server
        // kept it.
        assertEquals("GENERAL=Genel:1 MARKET=Piyasa:0", statuses(((SetNotificationPermissionResponse) await(saved)).getItems()));
        assertEquals("GENERAL=Genel:1 MARKET=Piyasa:0", statuses(types()));

        AtomicReference<Object> subscribed = new AtomicReference<>();
        // The final 1 turns the DAILY_BULLETIN subscription on, as the list check below expects.
        manager.setSubscription("C-1", "device-1", "DAILY_BULLETIN", "Günlük bülten", 1, new NotificationManager.SetSubscriptionListener() {
            public void onSuccess(SetSubscriptionResponse r) { subscribed.set(r); }
            public void onError(InteractionException e) { subscribed.set(e); }
        });
        // Only success matters here; await throws if an error arrived.
        await(subscribed);
        AtomicReference<Object> list = new AtomicReference<>();
        manager.getSubscriptionList("C-1", "tr", new NotificationManager.GetSubscriptionListListener() {
            public void onSuccess(GetSubscriptionListResponse r) { list.set(r); }
            public void onError(InteractionException e) { list.set(e); }
        });
        // The new subscription reads back as on, and the other entry stays off.
        assertEquals("DAILY_BULLETIN=Günlük bülten:1 RESEARCH=Araştırma raporları:0", statuses(((GetSubscriptionListResponse) await(list)).getItems()));
    }
}
