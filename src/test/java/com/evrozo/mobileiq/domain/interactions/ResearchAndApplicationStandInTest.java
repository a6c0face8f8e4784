/*
 * Drives the app's research and new-customer interactions over real HTTP against a local
 * StandInServer. setUp starts the server first, because it then reads the server's
 * /config/detail.json into the AppManager as its app config. It also builds a Retrofit client
 * whose interceptor leaves requests unchanged, and an exception handler. Each interaction delivers
 * its result through a callback into an AtomicReference, and await() pumps the main looper until
 * that reference is set.
 */
package com.evrozo.mobileiq.domain.interactions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.evrozo.mobile.framework.di.DefaultRetrofitInstanceManager;
import com.evrozo.mobile.framework.domain.InteractionResult;
import com.evrozo.mobile.framework.infrastructure.log.LoggerInstance;
import com.evrozo.mobile.mtxbussinessinteractions.data.appconfig.AppConfig;
import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.exceptions.InteractionExceptionHandler;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.AppManager;
import com.evrozo.mobileiq.AppFakes;
import com.evrozo.mobileiq.data.bulletin.MarketBulletinItem;
import com.evrozo.mobileiq.data.bulletin.MarketBulletinResponse;
import com.evrozo.mobileiq.data.stock.StockCommentsResponse;
import com.evrozo.mobileiq.data.stock.StockInformation;
import com.evrozo.mobileiq.data.stock.StockInformationResponse;
import com.evrozo.mobileiq.service.FinnetServiceRepoImp;
import com.evrozo.mobileiq.service.RPCServiceRepoImp;
import com.evrozo.mobileiq.view.companies.login.opencustomeraccount.OpenCustomerAccountContract;
import com.evrozo.mobileiq.view.companies.login.opencustomeraccount.OpenCustomerAccountPresenter;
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

import retrofit2.Retrofit;
import standin.StandInServer;

/** The research feed (finnet) and the new-customer application (mobile service) through the app's interactions, at the addresses the stand-in's config names. */
@RunWith(RobolectricTestRunner.class)
public class ResearchAndApplicationStandInTest {
    /**
     * Each test gets its own storage folder, removed after it ends, so saved config doesn't carry
     * over between tests.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    private StandInServer server;
    private AppManager app;
    private Retrofit retrofit;
    private InteractionExceptionHandler errors;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the server take any free port; the address it chose is read back through
        // server.base().
        server = StandInServer.start(0);
        app = new AppManager(AppFakes.storage(tmp.newFolder()), null, 1);
        // The config is fetched from the running server with get(), so this step needs the server
        // from the line above.
        app.saveAppConfig(new Gson().fromJson(get("/config/detail.json"), AppConfig.class));
        // The interceptor just proceeds with the chain, so requests leave as the interactions
        // built them.
        retrofit = DefaultRetrofitInstanceManager.INSTANCE.provideRetrofitClient(chain -> chain.proceed(chain.request()));
        errors = new InteractionExceptionHandler(RuntimeEnvironment.getApplication(), new LoggerInstance());
    }

    @After
    public void tearDown() { server.stop(); }

    private String get(String path) throws Exception {
        // Reads the whole response body as UTF-8; a non-2xx status makes openStream throw, which
        // fails the test.
        return new String(new URL(server.base() + path).openStream().readAllBytes(), StandardCharsets.UTF_8);
    }

    private static <T> T await(AtomicReference<InteractionResult<T>> box) {
        // runUntil's result is not checked. If 20 s pass with no result, the box is still null and
        // the dereference below ends the test.
        AppFakes.runUntil(() -> box.get() != null, 20_000);
        // A failed interaction becomes an AssertionError with the interaction's exception as its
        // cause.
        if (!box.get().isSuccess()) throw new AssertionError("research error", box.get().getException());
        // Calling await again on a box that is already filled returns the same result after one
        // looper pass, which the second assertion below relies on.
        return box.get().getOut();
    }

    @Test
    public void aSymbolsCardCommentsAndTheBulletinsOfADateRangeComeFromTheResearchFeed() {
        FinnetServiceRepoImp finnet = new FinnetServiceRepoImp(retrofit);
        StockInformationInteraction card = new StockInformationInteraction(finnet, app, errors);
        card.setIn(new StockInformationInteraction.Request("AKBNK"));
        AtomicReference<InteractionResult<StockInformationResponse>> info = new AtomicReference<>();
        card.execute(info::set);
        List<String> titles = new ArrayList<>();
        for (StockInformation i : await(info).getStockInformation()) titles.add(i.getBaslik());
        // The titles are compared as one string, so both their order and their Turkish text must
        // match exactly.
        assertEquals("[Son fiyat, Günlük değişim (%), Ödenmiş sermaye (mn TL), F/K, PD/DD]", titles.toString());
        assertTrue(await(info).getStockInformation().get(0).getDeger() > 0);

        StockCommentsInteraction comments = new StockCommentsInteraction(finnet, app, errors);
        comments.setIn(new StockCommentsInteraction.Request("AKBNK"));
        AtomicReference<InteractionResult<StockCommentsResponse>> said = new AtomicReference<>();
        comments.execute(said::set);
        assertEquals("RSI 50 seviyesinin üzerine çıktı.", await(said).getStockComments().getRsiYorum());

        // The bulletin screen sends its dates as dd/MM/yyyy; the stand-in dates its bulletins from today.
        MarketBulletinInteraction bulletins = new MarketBulletinInteraction(finnet, app, errors);
        java.time.LocalDate today = java.time.LocalDate.now();
        java.time.format.DateTimeFormatter slash = java.time.format.DateTimeFormatter.ofPattern("dd/MM/yyyy"), dot = java.time.format.DateTimeFormatter.ofPattern("dd.MM.yyyy");
        // The request spans from three days ago to today, each formatted as dd/MM/yyyy.
        bulletins.setIn(new MarketBulletinInteraction.Request(today.minusDays(3).format(slash), today.format(slash)));
        AtomicReference<InteractionResult<MarketBulletinResponse>> list = new AtomicReference<>();
        bulletins.execute(list::set);
        List<String> found = new ArrayList<>();
        for (MarketBulletinItem b : await(list).getMarketBulletinItemList()) found.add(b.getRaporTarih() + " " + b.getBaslik());
        // The returned dates come back as dd.MM.yyyy, so the expectation is built with the dot
        // formatter. The list must hold yesterday's item and then today's, and nothing else.
        assertEquals("[" + today.minusDays(1).format(dot) + " Güne bakış, " + today.format(dot) + " Akbank 4. çeyrek beklentileri]", found.toString());
    }

    @Test
    public void anAccountApplicationFromTheScreenIsRecordedAndTheScreenGoesToLogin() throws Exception {
        List<String> shown = new ArrayList<>();
        OpenCustomerAccountPresenter presenter = new OpenCustomerAccountPresenter(
                new NewCustomerInteraction(new RPCServiceRepoImp(retrofit), app, errors), null, app);
        // The view is attached before the action, so every call the presenter makes on it is
        // recorded, loader calls included.
        presenter.attach(AppFakes.view(OpenCustomerAccountContract.OpenCustomerAccountView.class, shown));
        presenter.openCustomerAccount("Ayşe", "Kaya", "ayse@example.test", "5321234567");
        // The wait's result is ignored; the exact comparison below gives the failure message
        // instead.
        AppFakes.runUntil(() -> shown.contains("navigateToLoginPage()"), 20_000);
        // An exact sequence: an error shown between the loader calls, or a second navigation,
        // fails the test.
        assertEquals("[showLoader, hideLoader, navigateToLoginPage]", AppFakes.names(shown));
        // The server answers a query by email with the applications it received, so the check
        // proves what the interaction actually sent.
        String recorded = get("/mobile/applications?email=ayse@example.test");
        // The expected fields must appear next to each other and in this order in the recorded
        // JSON.
        assertTrue(recorded, recorded.contains("\"Name\":\"Ayşe\",\"SurName\":\"Kaya\",\"Email\":\"ayse@example.test\",\"Phone\":\"5321234567\""));
        assertTrue(recorded, recorded.contains("\"OperatingSystem\":\"Android\""));
    }
}
