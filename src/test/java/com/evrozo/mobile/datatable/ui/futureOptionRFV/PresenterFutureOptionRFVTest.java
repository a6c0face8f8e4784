/*
 * Tests the presenter behind the ranked future and option volume table. attached gives it a number
 * formatter, an MQTT manager that records requests instead of sending them, the ranking type, and
 * a resource manager with fixed answers. The tests check several things: column visibility and
 * adapter settings follow the type; subscribing sends an OPTION request for "volume"; only
 * ranked-symbol messages reach the table; and unsubscribing twice releases each request once.
 */
package com.evrozo.mobile.datatable.ui.futureOptionRFV;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.belmenex.dumrul.mqtt.MtxMqttConnectionManager;
import com.belmenex.dumrul.mqtt.request.SubscriptionRequest;
import com.belmenex.dumrul.mqtt.response.RaisingFallingVolume;
import com.belmenex.dumrul.mqtt.response.RequestType;
import com.evrozo.mobile.framework.helpers.NumberFormatHelper;
import com.evrozo.mobile.framework.infrastructure.business.PresenterHarness;
import com.evrozo.radix.messages.DepthStats;
import com.evrozo.radix.messages.RankedSymbols;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import testutil.Recorder;

@RunWith(RobolectricTestRunner.class)
public class PresenterFutureOptionRFVTest {

    private final List<SubscriptionRequest> sent = new ArrayList<>();
    private final List<SubscriptionRequest> dropped = new ArrayList<>();

    private PresenterFutureOptionRFV<ContractFutureOptionRFV, ResourceManagerFutureOptionRFV> attached(RaisingFallingVolume type, Recorder view) {
        PresenterFutureOptionRFV<ContractFutureOptionRFV, ResourceManagerFutureOptionRFV> presenter =
                new PresenterFutureOptionRFV<ContractFutureOptionRFV, ResourceManagerFutureOptionRFV>() { };
        presenter.setNumberFormatHelper(new NumberFormatHelper(null));
        presenter.setMtxMqttConnectionManager(new MtxMqttConnectionManager(null, null, null, null, null, null, null) {
            @Override
            public void sendRequest(SubscriptionRequest request) { sent.add(request); }

            @Override
            public void unsubscribe(SubscriptionRequest request) { dropped.add(request); }
        });
        presenter.setRaisingFallingVolume(type);
        // Ask and bid return the distinct values 11 and 22, so the test can tell which one reached
        // the adapter. The strings are null.
        PresenterHarness.attach(presenter, view.as(ContractFutureOptionRFV.class), new ResourceManagerFutureOptionRFV(RuntimeEnvironment.getApplication()) {
            @Override public String getStringOk() { return null; }
            @Override public String getStringWarning() { return null; }
            @Override public int getAttrAsk() { return 11; }
            @Override public int getAttrBid() { return 22; }
            @Override public String getStringNotFoundServer() { return null; }
        });
        return presenter;
    }

    @Test
    public void rankingIsSubscribedByTypeAndOnlyRankedMessagesFillTheTable() {
        Recorder view = new Recorder();
        PresenterFutureOptionRFV<ContractFutureOptionRFV, ResourceManagerFutureOptionRFV> presenter = attached(RaisingFallingVolume.OPTION_VOLUME, view);
        // The volume type shows the volume column first thing on attach.
        assertEquals("showVolumeColumn[]", view.calls.get(0));
        assertEquals(RaisingFallingVolume.OPTION_VOLUME, view.last("setAdapterSettings")[1]);
        // The adapter's fourth setting is 22, the bid value.
        assertEquals(Integer.valueOf(22), view.last("setAdapterSettings")[3]);

        presenter.subscribeService();
        SubscriptionRequest request = sent.get(0);
        assertEquals(RequestType.OPTION, request.getRequestType());
        assertArrayEquals(new String[]{"volume"}, request.getParams());
        // A depth-stats message is not a ranking, so it leaves the loader showing and fills
        // nothing.
        request.getListener().onMessageArrived("k", false, DepthStats.DepthStatsMessage.getDefaultInstance());
        assertEquals("showLoader[]", view.calls.get(view.calls.size() - 1));
        // A ranked-symbols message hides the loader and is handed to the adapter as is.
        request.getListener().onMessageArrived("k", false, RankedSymbols.RankedSymbolsMessage.getDefaultInstance());
        assertEquals("hideLoader[]", view.calls.get(view.calls.size() - 1));
        assertEquals(RankedSymbols.RankedSymbolsMessage.getDefaultInstance(), view.last("setDataToAdapter")[0]);

        presenter.unSubscribeService();
        // The second call must not release anything again, so dropped equals sent.
        presenter.unSubscribeService();
        assertEquals(sent, dropped);

        Recorder rising = new Recorder();
        attached(RaisingFallingVolume.SHARE_RAISING, rising);
        // A rising-share ranking hides the volume column instead.
        assertEquals("hideVolumeColumn[]", rising.calls.get(0));
    }
}
