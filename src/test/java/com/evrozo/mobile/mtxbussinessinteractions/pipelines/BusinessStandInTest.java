/*
 * Runs two business pipelines against a StandInServer: the user agreement text through
 * GetUserAgreementInteraction, and a company icon through GetCompanyLogoPipeline. setUp saves the
 * server's own config JSON through AppManager before either pipeline is built. Both share one
 * BusinessServiceRepoImp over a pass-through Retrofit client and storage in a temporary folder.
 * Results arrive through callbacks, so each test stores them in an AtomicReference and polls until
 * one is set. The icon test also checks the request path the server recorded.
 */
package com.evrozo.mobile.mtxbussinessinteractions.pipelines;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;

import com.evrozo.mobile.framework.data.storage.StorageManager;
import com.evrozo.mobile.framework.di.DefaultRetrofitInstanceManager;
import com.evrozo.mobile.framework.domain.InteractionResult;
import com.evrozo.mobile.framework.infrastructure.log.LoggerInstance;
import com.evrozo.mobile.framework.service.PipelineResult;
import com.evrozo.mobile.mtxbussinessinteractions.data.GetCompanyLogoRequest;
import com.evrozo.mobile.mtxbussinessinteractions.data.GetUserAgreementRequest;
import com.evrozo.mobile.mtxbussinessinteractions.data.appconfig.AppConfig;
import com.evrozo.mobile.mtxbussinessinteractions.data.properties.CompanyLogoVersionProperty;
import com.evrozo.mobile.mtxbussinessinteractions.data.properties.ThemeProperty;
import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.GetUserAgreementInteraction;
import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.exceptions.InteractionExceptionHandler;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.AppManager;
import com.evrozo.mobile.mtxbussinessinteractions.service.BusinessServiceRepoImp;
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
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Supplier;

import standin.StandInServer;

/** The business calls at the addresses the stand-in's config names: the user agreement text and a company's icon. */
@RunWith(RobolectricTestRunner.class)
public class BusinessStandInTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    private StandInServer server;
    private StorageManager storage;
    private AppManager app;
    private BusinessServiceRepoImp repository;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start(0);
        storage = AppFakes.storage(tmp.newFolder());
        app = new AppManager(storage, null, 1);
        // The config is fetched with a plain URL stream and saved before the pipelines are built,
        // since both take this AppManager.
        app.saveAppConfig(new Gson().fromJson(new String(new URL(server.base() + "/config/detail.json").openStream().readAllBytes(), StandardCharsets.UTF_8), AppConfig.class));
        // Pass-through interceptor: each request proceeds unchanged.
        repository = new BusinessServiceRepoImp(DefaultRetrofitInstanceManager.INSTANCE.provideRetrofitClient(chain -> chain.proceed(chain.request())));
    }

    @After
    public void tearDown() { server.stop(); }

    /**
     * Polls up to 20 000 ms for a non-null value and returns it. Unlike the notification test's
     * await, an error is not unwrapped here; callers assert on the result.
     */
    private static <T> T await(Supplier<T> value) {
        AppFakes.runUntil(() -> value.get() != null, 20_000);
        return value.get();
    }

    @Test
    public void theAgreementComesInTheUsersLanguageWithItsTurkishLettersIntact() {
        GetUserAgreementInteraction agreement = new GetUserAgreementInteraction(new GetUserAgreementPipeline(repository, app, storage, new LoggerInstance()),
                new InteractionExceptionHandler(RuntimeEnvironment.getApplication(), new LoggerInstance()));
        // Asks for the Turkish text.
        agreement.setIn(new GetUserAgreementRequest("tr"));
        AtomicReference<InteractionResult<String>> text = new AtomicReference<>();
        agreement.execute(text::set);
        InteractionResult<String> result = await(text::get);
        assertTrue(result.isSuccess());
        // The prefix includes ö, ş, ğ and dotless ı, so a wrong charset decoding fails here; the
        // received text is the failure message.
        assertTrue(result.getOut(), result.getOut().startsWith("Kullanıcı Sözleşmesi (2026-01-01)\n\nBu uygulama yerel sunucuya bağlanır"));
    }

    @Test
    public void theSelectedCompanysIconIsFetchedForTheTheme() {
        // Theme and logo-version properties read the same storage the pipeline uses.
        GetCompanyLogoPipeline icons = new GetCompanyLogoPipeline(repository, app, storage, new ThemeProperty(storage), new CompanyLogoVersionProperty(storage), new LoggerInstance());
        AtomicReference<PipelineResult<Bitmap>> icon = new AtomicReference<>();
        // The company code is taken from the last entry of the config's k011 array.
        icons.executePipeline(new GetCompanyLogoRequest(app.getAppConfig().getK011()[app.getAppConfig().getK011().length - 1].getCode()), icon::set);
        PipelineResult<Bitmap> result = await(icon::get);
        assertNotNull(result.getResult());
        // The expected path is built from the theme property's current value; the server's
        // recorded calls become the failure message.
        assertTrue(server.calls().toString(), server.calls().contains("/business/icons/" + new ThemeProperty(storage).getValue().getValue() + "/LOCALLogo@3x.png"));
    }
}
