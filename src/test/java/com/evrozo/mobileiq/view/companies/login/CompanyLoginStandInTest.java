/*
 * Injects a ChildActivity and a CompanyLoginFragment through the MatriksIqApplication's Android
 * injector, loads the config from a StandInServer, selects company 1, logs in with the presenter
 * held by the login view, then reads the ISE shares portfolio through the PortfolioManager
 * injected into a StockOrderFragment. Each asynchronous result is caught by a listener in an
 * AtomicReference or list and waited for with runUntil. Each step relies on the one before: the
 * company is chosen once the config is ready, and the portfolio is requested after the login
 * succeeds.
 */
package com.evrozo.mobileiq.view.companies.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.evrozo.mobile.framework.domain.InteractionException;
import com.evrozo.mobile.mtxbussinessinteractions.data.CacheType;
import com.evrozo.mobile.mtxbussinessinteractions.data.LoginType;
import com.evrozo.mobile.mtxbussinessinteractions.data.orderList.RequestSymbolType;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.AppManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.PortfolioManager;
import com.evrozo.mobile.mtxtradeui.view.companylogin.CompanyLoginContract;
import com.evrozo.mobile.mtxtradeui.view.companylogin.CompanyLoginPresenter;
import com.evrozo.mobileiq.AppFakes;
import com.evrozo.mobileiq.constants.ApplicationConstants;
import com.evrozo.mobileiq.infrastructure.app.MatriksIqApplication;
import com.evrozo.mobileiq.view.ChildActivity;
import com.evrozo.mobileiq.view.order.StockOrderFragment;
import com.belmenex.bridgemodule.data.models.positionlist.MTXBridgePositionItem;
import com.belmenex.bridgemodule.data.models.positionlist.MTXBridgePositionList;
import com.belmenex.bridgemodule.enums.EnumExchangeID;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import standin.StandInServer;

/** A customer logs in through the app's company-login screen code (as the app's graph wires it) and reads back the portfolio. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MatriksIqApplication.class)
public class CompanyLoginStandInTest {
    /**
     * Started in setUp and stopped in tearDown, so each test gets its own server and its own
     * record of calls.
     */
    private StandInServer server;

    @Before
    public void setUp() throws Exception { server = StandInServer.start(0); }

    @After
    public void tearDown() { server.stop(); }

    /**
     * The result of AppFakes.runUntil is dropped here; a timeout shows up as the next assertion
     * finding no value.
     */
    private static void runUntil(BooleanSupplier done) {
        AppFakes.runUntil(done, 30_000);
    }

    /**
     * getDeclaredField sees only fields of the exact class, so the loop climbs superclasses up to
     * Object; the first match is made accessible and read, and NoSuchFieldException is thrown only
     * when no class declares the name.
     */
    private static Object field(Object o, String name) throws ReflectiveOperationException {
        for (Class<?> c = o.getClass(); c != null; c = c.getSuperclass()) {
            try { Field f = c.getDeclaredField(name); f.setAccessible(true); return f.get(o); } catch (NoSuchFieldException ignored) { }
        }
        throw new NoSuchFieldException(name);
    }

    @Test
    public void customerLogsInThroughTheLoginScreenAndReadsBackThePortfolio() throws Exception {
        MatriksIqApplication app = (MatriksIqApplication) RuntimeEnvironment.getApplication();
        ChildActivity host = new ChildActivity();
        // The host is injected first; the login screen and later the order screen are then
        // injected through the host's injector without being attached to a running activity.
        app.androidInjector().inject(host);
        CompanyLoginFragment screen = new CompanyLoginFragment();
        host.androidInjector().inject(screen);

        AtomicReference<Object> config = new AtomicReference<>();
        // Each of the three outcomes sets a value, so the wait also ends on an update prompt or
        // failure, and assertEquals then shows which one came.
        screen.appManager.setAppManagerListener(new AppManager.AppManagerListener() {
            @Override public void onAppUpdateRequired(String url) { config.set("update " + url); }
            @Override public void onConfigurationFailed(InteractionException e) { config.set(e); }
            @Override public void onConfigurationReady() { config.set("ready"); }
        });
        screen.appManager.setConfigUrl(server.configUrl());
        screen.appManager.setSourceId(ApplicationConstants.SOURCE_ID);
        screen.appManager.initApplication(LoginType.KURUM);
        runUntil(() -> config.get() != null);
        assertEquals("ready", config.get());
        // Company 1 is chosen only after the config is ready.
        screen.companyManager.changeSelectedCompany(1, null);

        // The presenter is read by reflection from the business view and given a recording view,
        // so the login's outcome can be read from shown.
        CompanyLoginPresenter presenter = (CompanyLoginPresenter) field(screen.companyLoginBusinessView, "presenter");
        List<String> shown = new ArrayList<>();
        presenter.attach(AppFakes.view(CompanyLoginContract.CompanyLoginViewContract.class, shown));
        presenter.login(screen.companyManager.getSelectedCompany(), Map.of("CustomerNo", "100001", "Password", "1234"));
        // The wait ends on loginSuccess() or on any call starting with showInteractionError; the
        // assertion message prints both the view's calls and the server's for diagnosis.
        runUntil(() -> shown.contains("loginSuccess()") || shown.stream().anyMatch(c -> c.startsWith("showInteractionError")));
        assertTrue("view saw " + shown + ", stand-in calls " + server.calls(), shown.contains("loginSuccess()"));

        StockOrderFragment order = new StockOrderFragment();
        host.androidInjector().inject(order);
        // The order screen is created only to borrow its injected PortfolioManager; REFRESH is
        // passed as the cache type.
        AtomicReference<Object> portfolio = new AtomicReference<>();
        ((PortfolioManager) field(order, "portfolioManager")).getDefaultPortfolioList(EnumExchangeID.ISE_Shares, RequestSymbolType.SHARE, "",
                CacheType.REFRESH, new PortfolioManager.PortfolioListManagerListener() {
                    @Override public void onPortfolioList(MTXBridgePositionList list) { portfolio.set(list); }
                    @Override public void onPortfolioListError(InteractionException e) { portfolio.set(e); }
                });
        runUntil(() -> portfolio.get() != null);
        assertTrue("portfolio: " + portfolio.get(), portfolio.get() instanceof MTXBridgePositionList);
        MTXBridgePositionItem akbnk = null;
        // If AKBNK appears more than once, the last item is kept.
        for (MTXBridgePositionItem item : ((MTXBridgePositionList) portfolio.get()).getPositionItem()) if ("AKBNK".equals(item.getSymbol())) akbnk = item;
        assertNotNull(akbnk);
        // A delta of zero makes the net quantity an exact match to 100.
        assertEquals(100, akbnk.getQtyNet(), 0);
        // The server's recorded calls must include this company request made during the login.
        assertTrue(server.calls().contains("/bridge/company A"));
    }
}
