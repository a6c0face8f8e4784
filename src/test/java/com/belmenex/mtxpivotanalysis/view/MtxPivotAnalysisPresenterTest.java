/*
 * Tests how MtxPivotAnalysisPresenter waits for a symbol update before fetching pivot levels, and
 * how it formats them. The attached helper builds the presenter around three stubs: a symbol cache
 * knowing only GARAN with fraction 2, an interaction that records the requested symbol and answers
 * with pivots, and an MQTT manager that records subscribe and unsubscribe requests. symbolUpdate
 * fires the listener of the latest sent subscription. A successful update must lead to one fetch,
 * an unsubscribe of the same request, and level texts with one more decimal than the symbol's
 * fraction.
 */
package com.belmenex.mtxpivotanalysis.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.belmenex.dumrul.mqtt.MtxMqttConnectionManager;
import com.belmenex.dumrul.mqtt.listener.MtxSymbolUpdateListener;
import com.belmenex.dumrul.mqtt.request.SubscriptionRequest;
import com.belmenex.dumrul.rest.models.MAKSymbol;
import com.belmenex.dumrul.rest.models.pivotanalysis.Pivot;
import com.belmenex.dumrul.symbol.SymbolCacheManager;
import com.belmenex.mtxpivotanalysis.view.MtxPivotAnalysisContract.MtxPivotAnalysisViewContract;
import com.evrozo.mobile.framework.domain.InteractionResult;
import com.evrozo.mobile.framework.domain.InteractionResultListener;
import com.evrozo.mobile.framework.helpers.NumberFormatHelper;
import com.evrozo.mobile.framework.infrastructure.SystemSettings;
import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.PivotAnalysisInteraction;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.SymbolManager;
import com.google.gson.Gson;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import testutil.Fakes;
import testutil.Recorder;

public class MtxPivotAnalysisPresenterTest {

    private final Recorder view = new Recorder();
    private final List<SubscriptionRequest> sent = new ArrayList<>();
    /**
     * Compared with sent as lists, so every subscription sent must also be dropped.
     */
    private final List<SubscriptionRequest> dropped = new ArrayList<>();
    private final List<String> fetched = new ArrayList<>();
    /**
     * Set before the fetch is triggered, and the stub answers with it. An empty list is expected
     * to end in setPivotException.
     */
    private List<Pivot> pivots;

    private MtxPivotAnalysisPresenter attached() {
        MAKSymbol garan = new MAKSymbol();
        garan.setSymbolCode("GARAN");
        garan.setFraction(2);
        SymbolCacheManager cache = new SymbolCacheManager(null, null) {
            @Override
            public MAKSymbol getSymbol(String code) { return "GARAN".equals(code) ? garan : null; }
        };
        PivotAnalysisInteraction interaction = new PivotAnalysisInteraction(null, null, null) {
            @Override
            public void execute(InteractionResultListener<List<Pivot>> listener) {
                // Records the input the presenter gave the interaction before it ran.
                fetched.add(getIn());
                listener.onResult(new InteractionResult<>(pivots));
            }
        };
        // Null dependencies, since both overridden methods only record the request.
        MtxMqttConnectionManager mqtt = new MtxMqttConnectionManager(null, null, null, null, null, null, null) {
            @Override
            public void sendRequest(SubscriptionRequest request) { sent.add(request); }

            @Override
            public void unsubscribe(SubscriptionRequest request) { dropped.add(request); }
        };
        MtxPivotAnalysisPresenter presenter = new MtxPivotAnalysisPresenter(interaction,
                Fakes.build(SymbolManager.class, cache), new NumberFormatHelper(new SystemSettings(null)), mqtt);
        presenter.attach(view.as(MtxPivotAnalysisViewContract.class));
        return presenter;
    }

    private void symbolUpdate(boolean success) {
        ((MtxSymbolUpdateListener) sent.get(sent.size() - 1).getListener()).onSymbolUpdate("GARAN", success);
    }

    @Test
    public void symbolUpdateFetchesThePivotOnceAndShowsItsLevelsOneDigitFinerThanThePrice() {
        pivots = Arrays.asList(new Gson().fromJson("{pivotValue:10.5,support1:10,support2:9.5,support3:9,"
                + "resistance1:11,resistance2:11.5,resistance3:1234.5}", Pivot.class));
        attached().requestPivotAnalysis("GARAN");
        symbolUpdate(true);

        assertEquals(Arrays.asList("GARAN"), fetched);
        assertEquals(sent, dropped);
        // With fraction 2, the levels show three decimals: 10.5 becomes 10,500 and 1234.5 becomes
        // 1.234,500. The loader is shown before the first level.
        assertEquals("[showLoader[], setPivotValue[10,500], setSupportOneValue[10,000], setSupportTwoValue[9,500], "
                + "setSupportThreeValue[9,000], setResistanceOneValue[11,000], setResistanceTwoValue[11,500], "
                + "setResistanceThreeValue[1.234,500]]", view.calls.subList(0, 8).toString());
        // The Pivot object itself also reaches the view.
        assertSame(pivots.get(0), view.last("setPivotData")[0]);
    }

    @Test
    public void failedUpdatesFetchNothingAndAnythingButOnePivotIsAnError() {
        pivots = new ArrayList<>();
        MtxPivotAnalysisPresenter presenter = attached();
        presenter.requestPivotAnalysis("GARAN");
        symbolUpdate(false);
        // A failed update must not trigger a fetch.
        assertEquals(0, fetched.size());

        symbolUpdate(true);
        // The empty pivot list gives the loader pair and a null exception passed to
        // setPivotException.
        assertEquals("[showLoader[], hideLoader[], setPivotException[null]]", view.calls.toString());

        presenter.unSubscribe();
        // Exactly one unsubscribe across the error path and unSubscribe together.
        assertEquals(1, dropped.size());
    }
}
