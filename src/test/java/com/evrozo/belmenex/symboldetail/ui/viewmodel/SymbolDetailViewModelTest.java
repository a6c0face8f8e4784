/*
 * Tests SymbolDetailViewModel with its two injected fields replaced. The symbol cache reads from a
 * local map, and the MQTT manager records sent and unsubscribed requests instead of touching a
 * network. The first test checks that a subscription sends one request and that its listener posts
 * the cached symbol into the returned live data. The second checks that a warrant also follows its
 * underlying and computed values, and that unsubscribing releases exactly the requests sent.
 */
package com.evrozo.belmenex.symboldetail.ui.viewmodel;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.belmenex.dumrul.mqtt.MtxMqttConnectionManager;
import com.belmenex.dumrul.mqtt.listener.MtxSymbolUpdateListener;
import com.belmenex.dumrul.mqtt.request.SubscriptionRequest;
import com.belmenex.dumrul.mqtt.response.RequestType;
import com.belmenex.dumrul.rest.models.MAKSymbol;
import com.belmenex.dumrul.symbol.SymbolCacheManager;
import com.evrozo.belmenex.symboldetail.data.SymbolDetailLiveData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Robolectric supplies the main Looper that posted live-data values run on.
 */
@RunWith(RobolectricTestRunner.class)
public class SymbolDetailViewModelTest {

    private final List<SubscriptionRequest> sent = new ArrayList<>();
    private final List<SubscriptionRequest> dropped = new ArrayList<>();
    private final Map<String, MAKSymbol> symbols = new HashMap<>();

    private SymbolDetailViewModel model() {
        SymbolDetailViewModel model = new SymbolDetailViewModel();
        model.symbolCacheManager = new SymbolCacheManager(null, null) {
            @Override
            public MAKSymbol getSymbol(String code) { return symbols.get(code); }
        };
        model.mtxMqttConnectionManager = new MtxMqttConnectionManager(null, null, null, null, null, null, null) {
            @Override
            public void sendRequest(SubscriptionRequest request) { sent.add(request); }

            @Override
            public void unsubscribe(SubscriptionRequest request) { dropped.add(request); }
        };
        return model;
    }

    /**
     * Puts the symbol into the map so the fake cache can find it by code.
     */
    private MAKSymbol symbol(String code, String type, String underlying) {
        MAKSymbol symbol = new MAKSymbol();
        symbol.setSymbolCode(code);
        symbol.setSymbolType(type);
        symbol.setUnderlying(underlying);
        symbol.setExchangeCode("BIST");
        symbols.put(code, symbol);
        return symbol;
    }

    @Test
    public void updatesOfTheSubscribedSymbolReachItsLiveData() {
        MAKSymbol garan = symbol("GARAN", "S", null);
        SymbolDetailLiveData live = model().subscribe("GARAN");
        assertEquals(1, sent.size());
        assertArrayEquals(new String[]{"GARAN"}, sent.get(0).getParams());

        ((MtxSymbolUpdateListener) sent.get(0).getListener()).onSymbolUpdate("GARAN", true);
        // Runs the work posted to the main looper. Before this, the live data would not yet hold
        // the symbol.
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(garan, live.getValue());
        assertTrue(garan.isInitialData());
    }

    @Test
    public void warrantsAlsoFollowTheirUnderlyingAndComputedValuesUntilUnsubscribed() {
        // Type "V" with underlying GARAN is the warrant case.
        symbol("GRN1V", "V", "GARAN");
        SymbolDetailViewModel model = model();
        model.subscribe("GRN1V");
        assertEquals(RequestType.MXSYMBOLUPDATE, sent.get(0).getRequestType());
        // One symbol-update request covers both the warrant and its underlying, in that order. A
        // second, computed-values request follows.
        assertArrayEquals(new String[]{"GRN1V", "GARAN"}, sent.get(0).getParams());
        assertEquals(RequestType.COMPUTEDVALUES, sent.get(1).getRequestType());

        // Unsubscribing twice must not release anything twice, so dropped equals sent in count and
        // order.
        model.unsubscribe();
        model.unsubscribe();
        assertEquals(sent, dropped);
    }
}
