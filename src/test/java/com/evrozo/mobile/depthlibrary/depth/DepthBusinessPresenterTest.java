/*
 * Tests DepthBusinessPresenter by capturing the listeners of its MQTT requests and pushing
 * protobuf messages into them through deliver. subscribed gives it a GARAN symbol that the cache
 * returns for any code, attaches the shared view, sets the stats flag, then subscribes. The tests
 * check several things: snapshots build rows, updates change one side of one row, and out-of-range
 * rows are ignored. The stats request depends on licence 5, and its totals are formatted for
 * display.
 */
package com.evrozo.mobile.depthlibrary.depth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.belmenex.bridgemodule.MTXBridgeManager;
import com.belmenex.bridgemodule.models.response.MTXBridgeLoginData;
import com.belmenex.bridgemodule.models.response.licensemodel.LicenseList;
import com.belmenex.dumrul.mqtt.MtxMqttConnectionManager;
import com.belmenex.dumrul.mqtt.response.RequestType;
import com.belmenex.dumrul.mqtt.request.SubscriptionRequest;
import com.belmenex.dumrul.rest.models.MAKSymbol;
import com.belmenex.dumrul.symbol.SymbolCacheManager;
import com.evrozo.mobile.depthlibrary.data.DepthItem;
import com.evrozo.mobile.depthlibrary.data.DepthStatsItem;
import com.evrozo.mobile.framework.helpers.NumberFormatHelper;
import com.evrozo.mobile.framework.infrastructure.SystemSettings;
import com.evrozo.mobile.framework.infrastructure.business.PresenterHarness;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.AppManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.SymbolManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.UserManager;
import com.evrozo.radix.messages.DepthStats.DepthStatsMessage;
import com.evrozo.radix.messages.DepthTable.DepthCell;
import com.evrozo.radix.messages.DepthTable.DepthTableMessage;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import testutil.Fakes;
import testutil.Recorder;

public class DepthBusinessPresenterTest {

    private final Recorder view = new Recorder();
    private final List<SubscriptionRequest> sent = new ArrayList<>();

    @After
    public void clearLogin() {
        // The singleton login is reset because the second test sets licence 5.
        MTXBridgeManager.getInstance().setLoginData(null);
    }

    private DepthBusinessPresenter<DepthViewContract, DepthResourceManager> subscribed(boolean stats) {
        MAKSymbol garan = new MAKSymbol();
        garan.setSymbolCode("GARAN");
        // Fraction 2 gives the two decimals seen in the formatted prices.
        garan.setFraction(2);
        garan.setExchangeId(4);
        SymbolCacheManager cache = new SymbolCacheManager(null, null) {
            @Override
            public MAKSymbol getSymbol(String code) { return garan; }
        };
        DepthBusinessPresenter<DepthViewContract, DepthResourceManager> presenter =
                new DepthBusinessPresenter<DepthViewContract, DepthResourceManager>() { };
        presenter.setNumberFormatHelper(new NumberFormatHelper(new SystemSettings(null)));
        presenter.setSymbolManager(Fakes.build(SymbolManager.class, cache));
        presenter.setUserManager(Fakes.build(UserManager.class, new AppManager(null, null, 0)));
        presenter.setConnectionManager(new MtxMqttConnectionManager(null, null, null, null, null, null, null) {
            @Override
            public void sendRequest(SubscriptionRequest request) { sent.add(request); }
        });
        PresenterHarness.attach(presenter, view.as(DepthViewContract.class), null);
        // The stats flag is set before subscribeToDepth, which is the call that sends the
        // requests.
        presenter.setDepthStatsEnabled(stats);
        presenter.subscribeToDepth("GARAN");
        return presenter;
    }

    /**
     * The timestamp is 45,296 seconds after midnight in nanoseconds (12·3600 + 34·60 + 56 =
     * 45,296), which the rows show as 12:34:56.
     */
    private static DepthCell cell(double price, long quantity, long orders) {
        return DepthCell.newBuilder().setPrice(price).setQuantity(quantity).setOrderCount(orders)
                .setTimestamp(45_296_000_000_000L).build();
    }

    /**
     * Sends the message to the listener of the request at the given index, with the snapshot flag.
     */
    private void deliver(int request, boolean snapshot, Object message) {
        sent.get(request).getListener().onMessageArrived("GARAN", snapshot, (com.google.protobuf.MessageLite) message);
    }

    private static List<String> row(DepthItem r) {
        return Arrays.asList(r.getBidPrice(), r.getBidQuantity(), r.getBidOrderCount(), r.getBidTime(), r.getAskPrice(), r.getAskQuantity());
    }

    @Test
    public void snapshotBuildsRowsToTheLongerSideAndRowUpdatesChangeOneSide() {
        subscribed(false);
        assertEquals(1, sent.size());
        // Two bids and three asks give three rows, so the longer ask side sets the row count.
        deliver(0, true, DepthTableMessage.newBuilder().setSymbol("GARAN")
                .addBids(cell(10.2, 1500, 3)).addBids(cell(10.1, 200, 1))
                .addAsks(cell(10.3, 700, 2)).addAsks(cell(10.4, 50, 1)).addAsks(cell(10.5, 9, 1)).build());
        @SuppressWarnings("unchecked")
        List<DepthItem> rows = (List<DepthItem>) view.last("setRefreshDepthItemList")[0];
        // Prices use a decimal comma and quantities a dot separator: 10.2 shows as "10,20" and
        // 1500 as "1.500".
        assertEquals(Arrays.asList("10,20", "1.500", "3", "12:34:56", "10,30", "700"), row(rows.get(0)));
        // Row three has no bid, so the bid fields show the empty defaults.
        assertEquals(Arrays.asList("0.00", "0", "0", "00:00:00", "10,50", "9"), row(rows.get(2)));

        // An update to row 2 on the bid side. Row numbers count from 1, so the second bid cell,
        // 10.15, lands in the second row.
        deliver(0, false, DepthTableMessage.newBuilder().setSymbol("GARAN").setAction(DepthTableMessage.Action.U).setRow(2)
                .setBidAsk(DepthTableMessage.BidAsk.B).addBids(cell(10.2, 1500, 3)).addBids(cell(10.15, 80, 4)).build());
        // The existing row object is changed in place and passed to updateDepthItem, and its ask
        // side keeps 10,40 and 50.
        assertSame(rows.get(1), view.last("updateDepthItem")[0]);
        assertEquals(Arrays.asList("10,15", "80", "4", "12:34:56", "10,40", "50"), row(rows.get(1)));

        int calls = view.calls.size();
        // Row 9 is past the three rows, so the update must make no view call at all.
        deliver(0, false, DepthTableMessage.newBuilder().setSymbol("GARAN").setAction(DepthTableMessage.Action.U).setRow(9)
                .setBidAsk(DepthTableMessage.BidAsk.A).build());
        assertEquals(calls, view.calls.size());
    }

    @Test
    public void totalsNeedTheFullDepthLicenceAndShowWeightedPricesAndQuantities() {
        // Without licence 5, the stats flag alone does not add a stats request, and no totals are
        // shown.
        subscribed(true);
        assertEquals(1, sent.size());
        assertNull(view.last("setDepthStatsData"));

        MTXBridgeLoginData login = new MTXBridgeLoginData();
        login.setLicenseList(Arrays.asList(new Gson().fromJson("{LicenseID:5,Status:OPEN}", LicenseList.class)));
        MTXBridgeManager.getInstance().setLoginData(login);
        // Clears the first run's request so indexes 0 and 1 refer to the new subscription.
        sent.clear();
        subscribed(true);
        assertEquals(Arrays.asList(RequestType.MXDEPTH, RequestType.DEPTHSTATS),
                Arrays.asList(sent.get(0).getRequestType(), sent.get(1).getRequestType()));

        // Totals use two decimals and no fraction digits for quantities: 10.123 shows as "10,12"
        // and 98000.4 as "98.000".
        deliver(1, true, DepthStatsMessage.newBuilder().setTotalBidWAvg(10.123).setTotalAskWAvg(10.5)
                .setTotalBidQuantity(125000).setTotalAskQuantity(98000.4).build());
        DepthStatsItem totals = (DepthStatsItem) view.last("setDepthStatsData")[0];
        assertEquals(Arrays.asList("10,12", "10,50", "125.000", "98.000"),
                Arrays.asList(totals.getBidPrice(), totals.getAskPrice(), totals.getBidQuantity(), totals.getAskQuantity()));
    }
}
