/*
 * Runs CurrencyManager end to end against a Loopback server. The app config points the currency
 * converter URL at the server, a date request is answered first and a rate list second, and the
 * listener must report true. The test then checks the requests sent. It also converts amounts with
 * the loaded rates, each quoted against the dollar, so other pairs are reached through the dollar.
 * File storage for the config lives in a JUnit temporary folder.
 */
package com.belmenex.mtxcurrencyconverterlibrary.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belmenex.mtxcurrencyconverterlibrary.data.model.CurrencyResult;
import com.belmenex.mtxcurrencyconverterlibrary.services.CurrencyServiceRepositoryImp;
import com.belmenex.mtxcurrencyconverterlibrary.services.pipeline.CurrencyDataServicePipeline;
import com.belmenex.mtxcurrencyconverterlibrary.services.pipeline.CurrencyDateServicePipeline;
import com.evrozo.mobile.framework.data.storage.DefaultFileStorage;
import com.evrozo.mobile.framework.data.storage.StorageManager;
import com.evrozo.mobile.framework.infrastructure.log.LoggerInstance;
import com.evrozo.mobile.framework.servicehelper.MtxRetrofitResponseListener;
import com.evrozo.mobile.framework.servicehelper.exceptions.RequestError;
import com.evrozo.mobile.framework.util.AesGcmEncryption;
import com.evrozo.mobile.mtxbussinessinteractions.data.appconfig.AppConfig;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.AppManager;
import com.evrozo.mobileiq.AppFakes;
import com.google.gson.Gson;

import java.net.HttpURLConnection;
import java.util.Collections;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testsupport.Loopback;

@RunWith(RobolectricTestRunner.class)
public class CurrencyManagerTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void ratesFetchedForTheServerDateConvertAmountsThroughDollarCrossRates() throws Exception {
        DefaultFileStorage files = new DefaultFileStorage(tmp.newFolder(), null, LoggerInstance::new);
        // The file storage supplier is the only storage this test gives AppManager, and
        // saveAppConfig below writes through it.
        AppManager app = new AppManager(new StorageManager(null, () -> files, null, null, null, null), null, 1);
        LoggerInstance logger = new LoggerInstance();
        try (Loopback server = new Loopback()) {
            // The date request is expected at /fdc/Date.aspx on the same server, not at the
            // configured Default.aspx path.
            app.saveAppConfig(new Gson().fromJson("{\"k002\":{\"currencyConverter\":\"" + server.url("/fdc/IMKB-OZEL/Default.aspx") + "\"}}", AppConfig.class));
            // Replies are consumed in order: the plain date string answers the date request, and
            // the JSON list answers the data request.
            server.reply(HttpURLConnection.HTTP_OK, "16.12.2026").reply(HttpURLConnection.HTTP_OK, "[{\"SEMBOL\":\"USDTRY\",\"ALIS\":30,\"SATIS\":32,\"KAPANIS\":31,\"ACIKLAMA\":\"Lira\",\"TARIH\":\"\",\"GUNLUKYUZDE\":0.5},"
                    + "{\"SEMBOL\":\"USDEUR\",\"ALIS\":0.9,\"SATIS\":0.95,\"KAPANIS\":0.92,\"ACIKLAMA\":\"Euro\",\"TARIH\":\"\",\"GUNLUKYUZDE\":1.2}]");
            CurrencyServiceRepositoryImp repository = new CurrencyServiceRepositoryImp(chain -> chain.proceed(chain.request()), app, logger);
            CurrencyManager manager = new CurrencyManager(logger, new CurrencyDateServicePipeline(repository), new CurrencyDataServicePipeline(repository));

            CompletableFuture<Object> loaded = new CompletableFuture<>();
            manager.getRequestCurrencyData(new MtxRetrofitResponseListener<Boolean>() {
                public void onSuccess(Boolean data) { loaded.complete(data); }
                public void onError(RequestError error) { loaded.complete(error); }
            });
            // Waits until loaded is done or 10,000 ms pass, before the blocking get below.
            AppFakes.runUntil(loaded::isDone, 10_000);
            assertEquals(Boolean.TRUE, loaded.get(10, TimeUnit.SECONDS));
            // The date request must be a POST to /fdc/Date.aspx.
            assertEquals("POST /fdc/Date.aspx", server.take().trim());
            // The form's Password is the SHA-256 of the served date string and a fixed word joined
            // by '|', so it depends on the date the server returned.
            assertTrue(server.take().contains("Password=" + AesGcmEncryption.sha256("16.12.2026|FINVISTA")));

            // Converting 100 TRY to EUR: buying uses the TRY sell rate 32 with the EUR close 0.92,
            // giving 0.92 / 32 * 100 = 2.875. Selling uses the TRY buy rate 30, giving about
            // 3.067.
            CurrencyResult fromLira = manager.calculateCurrencyConverter(Collections.singletonList("EUR"), "TRY", 100).get(0);
            assertEquals("EUR", fromLira.getCurrencyCode());
            assertEquals(0.92 / 32 * 100, fromLira.getCalculateBuy(), 1e-9);
            assertEquals(0.92 / 30 * 100, fromLira.getCalculateSell(), 1e-9);
            // Matches 1.2 - 0.5, the EUR daily percent less the TRY daily percent.
            assertEquals(0.7, fromLira.getPercentDiff(), 1e-9);
            CurrencyResult fromDollar = manager.calculateCurrencyConverter(Collections.singletonList("EUR"), "USD", 10).get(0);
            // From USD, the EUR SATIS of 0.95 applies directly: 0.95 * 10 = 9.5.
            assertEquals(9.5, fromDollar.getCalculateSell(), 1e-9);
            // GBP has no rate in the list, so the result is an empty list rather than an error.
            assertTrue(manager.calculateCurrencyConverter(Collections.singletonList("EUR"), "GBP", 10).isEmpty());
        }
    }
}
