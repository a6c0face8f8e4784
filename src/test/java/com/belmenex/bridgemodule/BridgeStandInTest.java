/*
 * Runs the bridge module's own request classes against a local HTTP server that StandInServer
 * starts for each test. The MTXBridgeManager singleton is pointed at that server's /bridge/company
 * path with company login and customer 100001. Each request gets a listener from into, which
 * stores either the result or the error message in an AtomicReference; await then waits for it.
 * Since the manager and request helpers are singletons, setUp resets their settings before every
 * test.
 */
package com.belmenex.bridgemodule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.belmenex.bridgemodule.data.MTXBridgeListener;
import com.belmenex.bridgemodule.data.models.MTXBridgeItem;
import com.belmenex.bridgemodule.data.models.accountsetting.AccountSettingResponse;
import com.belmenex.bridgemodule.data.models.customerrepresentative.CustomerRepresentativeResponse;
import com.belmenex.bridgemodule.data.models.balance.MTXBridgeBalanceList;
import com.belmenex.bridgemodule.data.models.eft.MTXBridgeEFTItem;
import com.belmenex.bridgemodule.data.models.eft.MTXBridgeEFTList;
import com.belmenex.bridgemodule.data.models.order.MTXBridgeOrderItem;
import com.belmenex.bridgemodule.data.models.order.MTXBridgeOrderResponseData;
import com.belmenex.bridgemodule.data.models.positionlist.MTXBridgePositionItem;
import com.belmenex.bridgemodule.data.models.positionlist.MTXBridgePositionList;
import com.belmenex.bridgemodule.data.models.report.MTXBridgeReports;
import com.belmenex.bridgemodule.enums.EnumEFTAccountType;
import com.belmenex.bridgemodule.enums.EnumEFTApproveType;
import com.belmenex.bridgemodule.enums.EnumEFTType;
import com.belmenex.bridgemodule.enums.EnumExchangeID;
import com.belmenex.bridgemodule.exceptions.RequestError;
import com.belmenex.bridgemodule.models.LoginType;
import com.belmenex.bridgemodule.models.response.BaseResponse;
import com.belmenex.bridgemodule.models.response.MTXBridgeLoginData;
import com.belmenex.bridgemodule.models.response.RiskMessageResponseItem;
import com.belmenex.bridgemodule.requests.RiskRequests;
import com.belmenex.bridgemodule.requests.UnluCORequests;
import com.belmenex.bridgemodule.requests.login.LoginRequests;
import com.evrozo.mobileiq.AppFakes;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.atomic.AtomicReference;

import standin.StandInServer;

/** The bridge module's own requests against the stand-in: its login refusal, and the trading and money rules it answers. */
@RunWith(RobolectricTestRunner.class)
public class BridgeStandInTest {
    private StandInServer server;
    private final MTXBridgeRequestHelper bridge = MTXBridgeRequestHelper.getInstance();

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the server choose a free port; base() then supplies the address used below.
        server = StandInServer.start(0);
        MTXBridgeManager manager = MTXBridgeManager.getInstance();
        manager.setServiceUrl(server.base() + "/bridge/company");
        manager.setLoginType(LoginType.KURUM);
        manager.setHardwareId("test-device");
        manager.setSourceID("1");
        manager.setVersion("10030");
        manager.setCustomerNo("100001");
        manager.setUserName("");
    }

    @After
    public void tearDown() { server.stop(); }

    /** Waits for the listener's answer: the result, or the error's message as a String. */
    private static <T> T await(AtomicReference<Object> box) {
        // Waits until the listener has filled the box, for at most 20,000 ms.
        AppFakes.runUntil(() -> box.get() != null, 20_000);
        // The cast is unchecked: if the box holds an error String where a result was expected, the
        // ClassCastException comes at the caller's assignment.
        @SuppressWarnings("unchecked") T t = (T) box.get();
        return t;
    }

    private static <T> MTXBridgeListener<T> into(AtomicReference<Object> box) {
        return new MTXBridgeListener<T>() {
            @Override public void onSuccess(T result) { box.set(result); }
            // Storing the error as its message lets tests compare refusal texts with assertEquals.
            @Override public void onError(RequestError error) { box.set(error.getMessage()); }
        };
    }

    /**
     * Sets the password on the manager before logging in and returns either the login data or the
     * error message.
     */
    private <T> T login(String password) {
        MTXBridgeManager.getInstance().setPassWord(password);
        AtomicReference<Object> box = new AtomicReference<>();
        LoginRequests.getInstance().loginToKurum(into(box), "");
        return await(box);
    }

    /**
     * Fixes exchange, order type and validity codes, so that tests vary only symbol, market, side
     * and quantity; the side also serves as the transaction type.
     */
    private MTXBridgeOrderItem order(String symbol, String market, String side, double qty) {
        MTXBridgeOrderItem o = new MTXBridgeOrderItem();
        o.setMarketCode(market); o.setTriggerSymbol(""); o.setTriggerType("");
        // nanoTime gives each order a client order id of its own.
        o.getID().setClOrdID("c" + System.nanoTime());
        o.setSymbol(symbol); o.setSide(side); o.setExchangeId("4"); o.setOrderType("P"); o.setTimeInForce("0");
        o.setTransactionType(side); o.setExpireDate(""); o.setOrderQty(qty);
        return o;
    }

    private double held(String symbol) {
        AtomicReference<Object> box = new AtomicReference<>();
        bridge.requestPositionList(null, "4", null, null, into(box));
        MTXBridgePositionList list = await(box);
        // Returns the net quantity held for the symbol, or 0 when the symbol has no position.
        for (MTXBridgePositionItem item : list.getPositionItem()) if (symbol.equals(item.getSymbol())) return item.getQtyNet();
        return 0;
    }

    private double cash() {
        AtomicReference<Object> box = new AtomicReference<>();
        bridge.requestBalanceList(EnumExchangeID.ISE_Shares, into(box));
        // Reads the balance of the first item, so the list must not be empty.
        return ((MTXBridgeBalanceList) await(box)).getItems().get(0).getBalance();
    }

    private Object eft(double amount, EnumEFTApproveType approve, Calendar valor) {
        AtomicReference<Object> box = new AtomicReference<>();
        // The amount is sent as String.valueOf, e.g. 2000 becomes "2000.0".
        bridge.requestEFT(String.valueOf(amount), "", "", "TR000006200000000000000001", EnumEFTAccountType.IBAN, "Deniz Yılmaz", "TRY", valor,
                EnumEFTType.Hesaba, "Transfer", approve, EnumExchangeID.ISE_Shares, into(box));
        return await(box);
    }

    @Test
    public void aWrongPasswordIsRefused() {
        assertEquals("Müşteri numarası veya şifre hatalı.", login("wrong"));
    }

    @Test
    public void aFilledOrderChangesThePositionsAndShowsInTheReportOfItsDay() {
        assertTrue(login("1234") instanceof MTXBridgeLoginData);
        double before = held("AKBNK");
        AtomicReference<Object> sent = new AtomicReference<>();
        bridge.requestNewOrderProcess(order("AKBNK", "Z", "1", 10), into(sent));
        assertTrue("order: " + sent.get(), await(sent) instanceof MTXBridgeOrderResponseData);
        // The position grows by exactly the 10 ordered.
        assertEquals(before + 10, held("AKBNK"), 0);
        MTXBridgeOrderItem unpriced = order("AKBNK", "Z", "1", 10);
        unpriced.setOrderType("L");  // a limit order with no price, as a bridge refuses it
        AtomicReference<Object> refused = new AtomicReference<>();
        bridge.requestNewOrderProcess(unpriced, into(refused));
        assertEquals("Fiyat sıfırdan büyük olmalı.", await(refused));

        // A window of 365 days in milliseconds ending now.
        Date today = new Date(), lastYear = new Date(today.getTime() - 365L * 86_400_000);
        AtomicReference<Object> report = new AtomicReference<>();
        bridge.requestReport("4", null, lastYear, today, null, null, null, ".", "HE", into(report));
        MTXBridgeReports rows = await(report);
        assertEquals(3, rows.getReportItem().size());  // header, the fill, the total
        // In the fill row, field 1 holds the symbol.
        assertEquals("AKBNK", rows.getReportItem().get(1).getFields().get(1));
        AtomicReference<Object> earlier = new AtomicReference<>();
        // A report ending two days ago leaves out today's fill, so only the header and total rows
        // remain.
        bridge.requestReport("4", null, lastYear, new Date(today.getTime() - 2 * 86_400_000L), null, null, null, ".", "HE", into(earlier));
        assertEquals(2, ((MTXBridgeReports) await(earlier)).getReportItem().size());
    }

    @Test
    public void anOrderWhoseSymbolNeedsARiskDisclosureGoesOnlyWithItsKey() {
        login("1234");
        AtomicReference<Object> refused = new AtomicReference<>();
        // The same order without a risk disclosure key is refused.
        bridge.requestNewOrderProcess(order("EREGL", "N", "1", 5), into(refused));
        assertEquals("Bu sembol için risk bildirimi onaylanmadı.", await(refused));

        AtomicReference<Object> risk = new AtomicReference<>();
        RiskRequests.getInstance().getRiskMessage("EREGL", "4", "1", into(risk));
        RiskMessageResponseItem disclosure = await(risk);
        assertTrue(disclosure.getRiskMessage().length() > 0);
        MTXBridgeOrderItem accepted = order("EREGL", "N", "1", 5);
        // The key from the fetched disclosure is what lets the second order through.
        accepted.setRiskMessageKey(disclosure.getRiskMessageKey());
        AtomicReference<Object> sent = new AtomicReference<>();
        bridge.requestNewOrderProcess(accepted, into(sent));
        assertTrue("order: " + sent.get(), await(sent) instanceof MTXBridgeOrderResponseData);
    }

    @Test
    public void anEftBeyondTheCashIsRefusedAndACancelledOneGivesItsCashBack() {
        login("1234");
        double start = cash();
        // One more than the full cash is refused.
        assertEquals("Bakiye yetersiz.", eft(start + 1, EnumEFTApproveType.IslemiGerceklestir, null));

        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);
        // MasrafGoster only asks for the fee, so cash is unchanged. The fee comes back in
        // getReserved with a decimal comma.
        BaseResponse fee = (BaseResponse) eft(2000, EnumEFTApproveType.MasrafGoster, tomorrow);
        assertEquals(start, cash(), 0);
        assertTrue(eft(2000, EnumEFTApproveType.IslemiGerceklestir, tomorrow) instanceof BaseResponse);
        // Cash falls by the amount plus the fee, e.g. start 10000 and fee "5,25" give 7994.75.
        assertEquals(start - 2000 - Double.parseDouble(fee.getReserved().replace(',', '.')), cash(), 0.001);

        AtomicReference<Object> list = new AtomicReference<>();
        bridge.requestEFTList(EnumExchangeID.ISE_Shares, into(list));
        // The list's first item is taken as the transfer just made, and it must allow changes
        // (option 1) to be cancelled.
        MTXBridgeEFTItem sent = ((MTXBridgeEFTList) await(list)).getItems().get(0);
        assertEquals(1, sent.getModifyOption());
        AtomicReference<Object> cancel = new AtomicReference<>();
        bridge.requestMoneyTransferCancel(sent.getRequestNo(), into(cancel));
        assertNotNull(await(cancel));
        // Cancelling gives back both the amount and the fee.
        assertEquals(start, cash(), 0.001);
    }

    /** The customer's account settings (packed as the request packs them) and its representative's name. */
    private String settingsAndRepresentative() {
        AtomicReference<Object> box = new AtomicReference<>(), rep = new AtomicReference<>();
        UnluCORequests.getInstance().getAccountSettings(into(box));
        StringBuilder out = new StringBuilder();
        // Packs each setting as key:value; in the order the response lists them.
        for (MTXBridgeItem item : ((AccountSettingResponse) await(box)).getItems()) out.append(item.getKey()).append(':').append(item.getValue()).append(';');
        bridge.requestCustomerRepresentative(into(rep));
        // The value of the item with code "000" is the representative's name.
        for (MTXBridgeItem item : ((CustomerRepresentativeResponse) await(rep)).getItems()) if ("000".equals(item.getCode())) out.append(item.getValue());
        return out.toString();
    }

    @Test
    public void accountSettingsAndTheRepresentativeAreTheLoggedInCustomers() {
        login("1234");
        AtomicReference<Object> saved = new AtomicReference<>();
        // The saved values 1 and 2 show up as the UIN and URT settings.
        UnluCORequests.getInstance().saveAccountSettings(1, 2, into(saved));
        assertEquals(Boolean.TRUE, await(saved));
        assertEquals("UIN:1;URT:2;Selin Aydın", settingsAndRepresentative());
        // Logging in as another customer with that customer's password. The expected string holds
        // only a name, so that customer returns no settings.
        MTXBridgeManager.getInstance().setCustomerNo("100002");
        login("5678");
        assertEquals("Murat Şahin", settingsAndRepresentative());
    }
}
