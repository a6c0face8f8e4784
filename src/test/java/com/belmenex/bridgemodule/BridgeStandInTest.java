package com.belmenex.bridgemodule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.belmenex.bridgemodule.data.MTXBridgeListener;
import com.belmenex.bridgemodule.data.models.positionlist.MTXBridgePositionItem;
import com.belmenex.bridgemodule.data.models.positionlist.MTXBridgePositionList;
import com.belmenex.bridgemodule.models.LoginType;
import com.belmenex.bridgemodule.models.response.MTXBridgeLoginData;
import com.belmenex.bridgemodule.requests.login.LoginRequests;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicReference;

import standin.StandInServer;

/** A customer logs in through the bridge module's own login code against the stand-in and reads back the portfolio. */
@RunWith(RobolectricTestRunner.class)
public class BridgeStandInTest {
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start(0);
        MTXBridgeManager bridge = MTXBridgeManager.getInstance();
        bridge.setServiceUrl(server.base() + "/bridge/company");
        bridge.setLoginType(LoginType.KURUM);
        bridge.setHardwareId("test-device");
        bridge.setSourceID("1");
        bridge.setVersion("10030");
    }

    @After
    public void tearDown() { server.stop(); }

    private static <T> T await(AtomicReference<Object> box) {
        long end = System.currentTimeMillis() + 20_000;
        while (box.get() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try { Thread.sleep(20); } catch (InterruptedException e) { throw new AssertionError(e); }
        }
        if (box.get() instanceof Throwable) throw new AssertionError("bridge error", (Throwable) box.get());
        @SuppressWarnings("unchecked") T t = (T) box.get();
        return t;
    }

    private static <T> MTXBridgeListener<T> into(AtomicReference<Object> box) {
        return new MTXBridgeListener<T>() {
            @Override public void onSuccess(T result) { box.set(result); }
            @Override public void onError(com.belmenex.bridgemodule.exceptions.RequestError error) { box.set(error); }
        };
    }

    @Test
    public void customerLogsInAndReadsBackThePortfolio() {
        MTXBridgeManager.getInstance().setCustomerNo("100001");
        MTXBridgeManager.getInstance().setUserName("");
        MTXBridgeManager.getInstance().setPassWord("1234");
        AtomicReference<Object> login = new AtomicReference<>();
        LoginRequests.getInstance().loginToKurum(into(login), "");
        MTXBridgeLoginData data = await(login);
        assertEquals("Deniz Yılmaz", data.getCustomerName());
        assertTrue(MTXBridgeManager.getInstance().getSessionKey().length() > 1);

        AtomicReference<Object> positions = new AtomicReference<>();
        MTXBridgeRequestHelper.getInstance().requestPositionList(null, "4", null, null, into(positions));
        MTXBridgePositionList list = await(positions);
        MTXBridgePositionItem akbnk = null;
        for (MTXBridgePositionItem item : list.getPositionItem()) if ("AKBNK".equals(item.getSymbol())) akbnk = item;
        assertNotNull(akbnk);
        assertEquals(100, akbnk.getQtyNet(), 0);
        assertTrue(akbnk.getLastPx() > 0);
    }

    @Test
    public void aWrongPasswordIsRefused() {
        MTXBridgeManager.getInstance().setCustomerNo("100001");
        MTXBridgeManager.getInstance().setPassWord("wrong");
        AtomicReference<Object> login = new AtomicReference<>();
        LoginRequests.getInstance().loginToKurum(new MTXBridgeListener<MTXBridgeLoginData>() {
            @Override public void onSuccess(MTXBridgeLoginData result) { login.set(result); }
            @Override public void onError(com.belmenex.bridgemodule.exceptions.RequestError error) { login.set(error.getMessage()); }
        }, "");
        Object answer = await(login);
        assertEquals("Müşteri numarası veya şifre hatalı.", answer);
    }
}
