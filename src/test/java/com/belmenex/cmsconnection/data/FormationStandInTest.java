/*
 * Drives the formation analysis flow end to end against a StandInServer: the app config is fetched
 * from the server, the bridge logs in as a company customer, then FormationService asks for the
 * filter options and for the analysis list of one index. Each asynchronous result lands in an
 * AtomicReference that await polls, failing the test on an error string or RequestError.
 * FormationUtil is built only after the config is saved and the login has finished, and the
 * analysis request needs the index id taken from the options reply, so the steps must run in this
 * order.
 */
package com.belmenex.cmsconnection.data;

import static org.junit.Assert.assertEquals;

import com.belmenex.bridgemodule.MTXBridgeManager;
import com.belmenex.bridgemodule.data.MTXBridgeListener;
import com.belmenex.bridgemodule.exceptions.RequestError;
import com.belmenex.bridgemodule.models.LoginType;
import com.belmenex.bridgemodule.models.response.MTXBridgeLoginData;
import com.belmenex.bridgemodule.requests.login.LoginRequests;
import com.belmenex.cmsconnection.di.serviceapi.CmsRetrofitInstanceManager;
import com.belmenex.cmsconnection.vo.response.formation.FormationAnalysisResponse;
import com.belmenex.cmsconnection.vo.response.formation.FormationOptionsResponse;
import com.evrozo.mobile.mtxbussinessinteractions.data.appconfig.AppConfig;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.AppManager;
import com.evrozo.mobile.mtxformationanalysis.util.FormationUtil;
import com.evrozo.mobileiq.AppFakes;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Test;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import standin.StandInServer;

/** The formation analysis list as its screen asks for it: a customer's market-data token, the filter options, then the list of one index. */
@RunWith(RobolectricTestRunner.class)
public class FormationStandInTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    /**
     * Started inside the test and stopped in tearDown.
     */
    private StandInServer server;

    @After
    public void tearDown() { server.stop(); }

    /**
     * Waits up to 20 seconds for the box to fill; a String or RequestError means failure and
     * becomes an AssertionError carrying its text, and anything else is returned cast to the
     * caller's type.
     */
    private static <T> T await(AtomicReference<Object> box) {
        AppFakes.runUntil(() -> box.get() != null, 20_000);
        if (box.get() instanceof String || box.get() instanceof RequestError) throw new AssertionError("error: " + box.get());
        @SuppressWarnings("unchecked") T t = (T) box.get();
        return t;
    }

    private static <T> FormationService.FormationServiceListener<T> into(AtomicReference<Object> box) {
        return new FormationService.FormationServiceListener<T>() {
            public void onSuccess(T response) { box.set(response); }
            // Concatenating with an empty string turns a null message into the text null, so the
            // box is still filled and await stops waiting.
            public void onError(String message) { box.set("" + message); }
        };
    }

    @Test
    public void anIndexPickedFromTheOptionsListsTheActiveFormationsOfItsSymbols() throws Exception {
        server = StandInServer.start(0);
        // The config is ready and the customer logged in through a company (not the pool).
        AppManager app = new AppManager(AppFakes.storage(tmp.newFolder()), null, 1) {
            @Override public Status getStatus() { return Status.CONFIG_READY; }
            @Override public com.evrozo.mobile.mtxbussinessinteractions.data.LoginType getLoginType() { return com.evrozo.mobile.mtxbussinessinteractions.data.LoginType.KURUM; }
        };
        // The config is read from the server's detail.json as UTF-8 and saved before anything
        // calls getAppConfig.
        app.saveAppConfig(new Gson().fromJson(new String(new URL(server.base() + "/config/detail.json").openStream().readAllBytes(), StandardCharsets.UTF_8), AppConfig.class));
        MTXBridgeManager bridge = MTXBridgeManager.getInstance();
        // The bridge URL comes from the first entry of the config's K011 list, so the login goes
        // to the server just started.
        bridge.setServiceUrl(app.getAppConfig().getK011()[0].getBridgeServer());
        bridge.setLoginType(LoginType.KURUM);
        bridge.setHardwareId("test-device");
        bridge.setSourceID("1");
        bridge.setVersion("10030");
        bridge.setCustomerNo("100001");
        // The user name is empty; the customer number and password identify the customer in this
        // login.
        bridge.setUserName("");
        bridge.setPassWord("1234");
        AtomicReference<Object> login = new AtomicReference<>();
        LoginRequests.getInstance().loginToKurum(new MTXBridgeListener<MTXBridgeLoginData>() {
            @Override public void onSuccess(MTXBridgeLoginData result) { login.set(result); }
            @Override public void onError(RequestError error) { login.set(error); }
        }, "");
        // Login must finish before the CMS calls, and await also fails the test if login delivered
        // a RequestError.
        await(login);

        FormationUtil util = new FormationUtil(app);
        FormationService formations = new FormationService(CmsRetrofitInstanceManager.INSTANCE.provideRetrofitClient(chain -> chain.proceed(chain.request())));
        AtomicReference<Object> options = new AtomicReference<>();
        formations.getFormationOptions(util.getCmsServiceUrl(), util.getToken(), util.isTest(), null, "tr", into(options));
        FormationOptionsResponse.IndexItem bank = null;
        // Keeps the last item whose index name matches; if none matched, bank stays null and the
        // call below throws.
        for (FormationOptionsResponse.IndexItem i : ((FormationOptionsResponse) await(options)).getIndexItems()) if (i.getIndex().equals("BIST BANKA")) bank = i;

        AtomicReference<Object> list = new AtomicReference<>();
        // Every filter besides the index id is passed as -1, null, the string -1, an empty list or
        // false, with tr as the language.
        formations.getAnalysis(util.getCmsServiceUrl(), util.getToken(), util.isTest(), null, -1, new ArrayList<>(), bank.getIndexId(), -1, -1, "-1", -1,
                null, null, false, "tr", into(list));
        // Each item is recorded as its symbol plus the direction FormationService derives from it,
        // in the order the response lists them.
        List<String> found = new ArrayList<>();
        for (FormationAnalysisResponse.AnalysisItem a : ((FormationAnalysisResponse) await(list)).getAnalysisItems())
            found.add(a.getSymbol() + " " + formations.getFormationDirection(a));
        // The bank index holds AKBNK (a double bottom: rising) and GARAN (a symmetric triangle not yet approved: unknown).
        assertEquals("[AKBNK RISING, GARAN UNKNOWN]", found.toString());
    }
}
