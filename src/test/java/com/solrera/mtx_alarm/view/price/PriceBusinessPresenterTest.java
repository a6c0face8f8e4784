/*
 * Drives the price alarm presenter through its checks using fakes: a Recorder view, a
 * RecordingPriceAlarms repository, an MQTT manager that sends nothing, and a symbol manager that
 * returns the one GARAN symbol for any code. Between calls the test flips the logged-in flag and
 * the symbol's real-time flag. It then reads back the message types sent to the view and the
 * alarms that were recorded.
 */
package com.solrera.mtx_alarm.view.price;

import static org.junit.Assert.assertEquals;

import com.belmenex.dumrul.mqtt.MtxMqttConnectionManager;
import com.belmenex.dumrul.mqtt.request.SubscriptionRequest;
import com.belmenex.dumrul.rest.models.MAKSymbol;
import com.belmenex.dumrul.rest.models.alarm.AlarmConditionType;
import com.belmenex.dumrul.symbol.SymbolCacheManager;
import com.evrozo.mobile.framework.helpers.NumberFormatHelper;
import com.evrozo.mobile.framework.infrastructure.SystemSettings;
import com.evrozo.mobile.framework.infrastructure.business.PresenterHarness;
import com.evrozo.mobile.mtxbussinessinteractions.data.properties.EverLoggedInProperty;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.AppManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.SymbolManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.UserManager;
import com.solrera.mtx_alarm.data.repositories.RecordingPriceAlarms;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import testutil.Fakes;
import testutil.Recorder;

public class PriceBusinessPresenterTest {

    private final Recorder view = new Recorder();
    private final RecordingPriceAlarms alarms = new RecordingPriceAlarms();
    private final MAKSymbol garan = new MAKSymbol();
    /**
     * The EverLoggedInProperty override reads this field live, so changing it between calls
     * changes what the presenter sees.
     */
    private boolean everLoggedIn;

    private PriceBusinessPresenter<PriceBusinessViewContract, PriceResourceManager> presenter() {
        garan.setSymbolCode("GARAN");
        garan.setFraction(2);
        // The empty body makes an anonymous subclass of the presenter.
        PriceBusinessPresenter<PriceBusinessViewContract, PriceResourceManager> presenter =
                new PriceBusinessPresenter<PriceBusinessViewContract, PriceResourceManager>() { };
        presenter.setEverLoggedInProperty(new EverLoggedInProperty(null) {
            @Override
            public Boolean getValue() { return everLoggedIn; }
        });
        presenter.setMtxMqttConnectionManager(new MtxMqttConnectionManager(null, null, null, null, null, null, null) {
            @Override
            public void sendRequest(SubscriptionRequest request) { }
        });
        presenter.setNumberFormatHelper(new NumberFormatHelper(new SystemSettings(null)));
        presenter.setPriceAlarmRepository(alarms);
        // Fakes puts this override into the SymbolManager constructor's SymbolCacheManager
        // parameter and null or zero into the other parameters.
        presenter.setSymbolManager(Fakes.build(SymbolManager.class, new SymbolCacheManager(null, null) {
            @Override
            public MAKSymbol getSymbol(String code) { return garan; }
        }));
        presenter.setUserManager(Fakes.build(UserManager.class, new AppManager(null, null, 0)));
        PresenterHarness.attach(presenter, view.as(PriceBusinessViewContract.class), null);
        return presenter;
    }

    private List<Object> messages() {
        List<Object> types = new ArrayList<>();
        // calls and args share indices, so index 1 of each matching args entry is the message type
        // argument.
        for (int i = 0; i < view.calls.size(); i++) if (view.calls.get(i).startsWith("onAlarmMessageType")) types.add(view.args.get(i)[1]);
        return types;
    }

    @Test
    public void anAlarmIsAskedForOnlyWhenSymbolValueAndLicenceAllowIt() {
        PriceBusinessPresenter<PriceBusinessViewContract, PriceResourceManager> presenter = presenter();
        presenter.addPrice("12,5");
        presenter.changeSymbolCode("GARAN");
        presenter.addPrice("");
        presenter.addPrice("0");
        presenter.addPrice("12,5");
        everLoggedIn = true;
        presenter.addPrice("12,5");
        presenter.setAlarmConditionType(AlarmConditionType.TOTAL_LOT);
        presenter.addPrice("12,5");
        // The checks run in the order symbol, value, value above zero, login, license. The license
        // check still fails after switching to TOTAL_LOT while GARAN is not real-time.
        assertEquals("[EMPTY_SYMBOL, EMPTY_VALUE, VALUE_GREATER_ZERO, NEED_AUTHENTICATION, NOT_FOUND_LICENSE, NOT_FOUND_LICENSE]",
                messages().toString());
        assertEquals(0, alarms.added.size());

        garan.setRealTime(true);
        presenter.setAlarmConditionType(AlarmConditionType.LAST_PRICE);
        presenter.addPrice("12,5");
        // Once GARAN is real-time, the comma-decimal '12,5' is recorded as 12.5, with GREATER,
        // wait false and expire date 0.
        assertEquals("[[GARAN, LAST_PRICE, GREATER, 12.5, false, 0]]", alarms.added.toString());
    }
}
