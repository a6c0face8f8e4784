/*
 * Runs the add-price-alarm path end to end under Robolectric against a local HTTP server. The view
 * model, repository and service are wired from their generated factories, and the discovery JSON
 * points the insert and update rule URLs at the server. The test then inspects the JSON body that
 * was posted; only the insert call may arrive.
 */
package com.solrera.mtx_alarm.ui.priceAlarm.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

import com.belmenex.dumrul.DumrulManager_Factory;
import com.belmenex.dumrul.rest.models.alarm.AlarmConditionType;
import com.belmenex.dumrul.rest.models.alarm.AlarmType;
import com.belmenex.dumrul.rest.services.PriceAlarmService_Factory;
import com.evrozo.mobile.framework.data.Response;
import com.evrozo.mobile.framework.data.Status;
import com.evrozo.mobile.framework.data.storage.DefaultPersistentKeyValueStorage;
import com.evrozo.mobile.framework.data.storage.StorageManager;
import com.evrozo.mobile.framework.di.DefaultRetrofitInstanceManager;
import com.evrozo.mobile.framework.helpers.NumberFormatHelper;
import com.evrozo.mobile.framework.infrastructure.SystemSettings;
import com.evrozo.mobile.framework.infrastructure.log.LoggerInstance;
import com.evrozo.mobile.mtxbussinessinteractions.data.properties.SelectedLanguageProperty;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.solrera.mtx_alarm.data.repositories.PriceAlarmRepository_Factory;

import java.net.HttpURLConnection;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testsupport.Loopback;

@RunWith(RobolectricTestRunner.class)
public class AddPriceAlarmViewModelTest {

    @Test
    public void aPriceAlarmIsAddedAsOneActiveRule() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        DefaultPersistentKeyValueStorage prefs = new DefaultPersistentKeyValueStorage(context.getSharedPreferences("alarm", Context.MODE_PRIVATE));
        // The storage manager gets the fresh 'alarm' preferences through its last, lambda
        // argument; its other collaborators are null.
        StorageManager storage = new StorageManager(null, null, null, null, null, () -> prefs);
        SystemSettings settings = new SystemSettings(context.getSharedPreferences("s", Context.MODE_PRIVATE));

        try (Loopback server = new Loopback()) {
            // This single queued reply is what createAlarm must deliver as its data.
            server.reply(HttpURLConnection.HTTP_OK, "rule-7");
            com.belmenex.dumrul.DumrulManager dumrul = DumrulManager_Factory.newInstance(null, null, null, new LoggerInstance(), null, null);
            dumrul.setDiscovery(JsonParser.parseString("{\"rest\":{\"arf_v2\":{\"insertRule\":{\"url\":\"" + server.url("/rules/insert")
                    + "\"},\"updateRule\":{\"url\":\"" + server.url("/rules/update") + "\"}}}}").getAsJsonObject());
            // The interceptor passes each request through unchanged, so calls go straight to the
            // loopback server.
            AddPriceAlarmViewModel viewModel = AddPriceAlarmViewModel_Factory.newInstance(PriceAlarmRepository_Factory.newInstance(
                    PriceAlarmService_Factory.newInstance(DefaultRetrofitInstanceManager.INSTANCE.provideRetrofitClient(chain -> chain.proceed(chain.request())),
                            dumrul, new NumberFormatHelper(settings), null),
                    new SelectedLanguageProperty(storage)));

            MutableLiveData<Response<String>> result = viewModel.createAlarm("GARAN", AlarmConditionType.BUYING, AlarmType.GREATER, 12.5, false, null);
            // Callbacks posted to Robolectric's main looper only run when it is idled, so the loop
            // idles it every 25 ms, for at most 800 rounds (about 20 s), until the status turns
            // SUCCESS.
            for (int i = 0; i < 800 && result.getValue().status != Status.SUCCESS; i++) {
                Thread.sleep(25);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertEquals("rule-7", result.getValue().data);

            // The recorded request splits at its first newline into 'METHOD path' and the JSON
            // body.
            String[] insert = server.take().split("\n", 2);
            assertEquals("POST /rules/insert", insert[0]);
            JsonObject rule = JsonParser.parseString(insert[1]).getAsJsonObject();
            // BUYING with GREATER at 12.5 becomes a gt condition that pairs the symbol's bid field
            // with the price.
            assertEquals("[\"GARAN.bid@rt\",12.5]", rule.getAsJsonArray("when").get(0).getAsJsonObject().get("gt").toString());
            // The then part carries the language as escaped JSON inside a string, hence the
            // backslashed quotes; with nothing stored, the language is tr.
            assertTrue(rule.get("then").toString().contains("\\\"language\\\":\\\"tr\\\""));
            // With false and null as the last two createAlarm arguments, no keep_until is sent and
            // wait_until_threshold is false.
            assertTrue(!rule.has("keep_until") && !rule.get("wait_until_threshold").getAsBoolean());
            assertEquals("no switch-off follows", 0, server.pending());
        }
    }
}
