/*
 * Tests how SetDeviceManager registers the device at start. An anonymous NotificationManager
 * records each setDevice and unReadMessageCount call in sent, then answers success or cmsError.
 * The login-data and customer-id properties are overridden to return the login field and "C-9".
 * cmsPush() saves an app config with or without a notification address, and each continuation adds
 * "go on" to events, so every test checks both what was sent and that the start went on.
 */
package com.evrozo.mobileiq.managers;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;

import com.belmenex.bridgemodule.models.LoginType;
import com.belmenex.bridgemodule.models.response.MTXBridgeLoginData;
import com.belmenex.cmsconnection.vo.response.SetDeviceResponse;
import com.evrozo.mobile.framework.data.storage.StorageManager;
import com.evrozo.mobile.framework.domain.InteractionException;
import com.evrozo.mobile.framework.infrastructure.log.LoggerInstance;
import com.evrozo.mobile.mtxbussinessinteractions.data.appconfig.AppConfig;
import com.evrozo.mobile.mtxbussinessinteractions.data.properties.CustomerIdProperty;
import com.evrozo.mobile.mtxbussinessinteractions.data.properties.MarketLoginDataProperty;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.AppManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.NotificationManager;
import com.evrozo.mobileiq.AppFakes;
import com.evrozo.mobileiq.TestApplication;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** The device's registration with the notification CMS at start: what it sends, and that the start goes on whatever the answer. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class)
public class SetDeviceManagerTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Entries read "setDevice <deviceId> <version> <push> <subject> <customer>" or "unread
     * <loginType>".
     */
    private final List<String> sent = new ArrayList<>();
    private final List<String> events = new ArrayList<>();
    /**
     * null makes setDevice answer success; any set exception is passed to onError instead.
     */
    private InteractionException cmsError;
    /**
     * getValue of the login property reads this field on every call, so a test can reassign it to
     * change the session the manager sees.
     */
    private MTXBridgeLoginData login = login("4711");
    private StorageManager storage;
    private AppManager app;
    private SetDeviceManager manager;

    @Before
    public void setUp() throws Exception {
        storage = AppFakes.storage(tmp.newFolder());
        app = new AppManager(storage, null, 1);
        // The fifteen collaborators are null; only setDevice and unReadMessageCount are
        // overridden.
        NotificationManager cms = new NotificationManager(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null) {
            @Override
            public void setDevice(String deviceId, String version, int push, String subject, String customer, SetDeviceInfoListener listener) {
                sent.add("setDevice " + deviceId + " " + version + " " + push + " " + subject + " " + customer);
                if (cmsError == null) listener.onSuccess(new SetDeviceResponse());
                else listener.onError(cmsError);
            }

            @Override
            public void unReadMessageCount(LoginType loginType) {
                sent.add("unread " + loginType);
            }
        };
        MarketLoginDataProperty loginData = new MarketLoginDataProperty(storage, null, app) {
            @Override public MTXBridgeLoginData getValue() { return login; }
        };
        CustomerIdProperty customer = new CustomerIdProperty(storage, app, null) {
            @Override public String getValue() { return "C-9"; }
        };
        // The Robolectric application is the context, which is why the test reads the device id
        // expected in sent from its package name.
        manager = new SetDeviceManager(loginData, cms, app, RuntimeEnvironment.getApplication(), new LoggerInstance(), customer);
    }

    /** A session's login data: its user id and a market data token (subject 77) valid until 2100. */
    private static MTXBridgeLoginData login(String matriksId) {
        // Only MatriksID is set from JSON, so every other field keeps Gson's default.
        MTXBridgeLoginData data = new Gson().fromJson("{\"MatriksID\":\"" + matriksId + "\"}", MTXBridgeLoginData.class);
        data.setMarketDataToken("e30.eyJzdWIiOiI3NyIsImV4cCI6NDEwMjQ0NDgwMH0.sig");
        return data;
    }

    private void cmsPush(boolean on) {
        // With push on, k002 holds a notification entry; with it off, k002 is empty. That is the
        // only difference between the two configs.
        app.saveAppConfig(new Gson().fromJson(on ? "{\"k002\":{\"notification\":\"https://cms/notification\"}}" : "{\"k002\":{}}", AppConfig.class));
    }

    @Test
    public void theDeviceIsRegisteredWithItsUserAndTheStartGoesOnWhateverTheAnswer() {
        cmsPush(true);
        manager.setDevice(() -> events.add("go on"));
        cmsError = new InteractionException("cms down");
        // Turning notifications off on the shadowed system service changes the push value of the
        // second call from 1 to -1.
        shadowOf((android.app.NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE))
                .setNotificationsEnabled(false);
        manager.setDevice(() -> events.add("go on"));
        String device = RuntimeEnvironment.getApplication().getPackageName();
        // The first registration reads as device = package name, version "1.2.6" from
        // TestApplication, push 1, subject 4711 from MatriksID and customer C-9. The second
        // differs only in push, and it was answered with the error.
        assertEquals("[setDevice " + device + " 1.2.6 1 4711 C-9, setDevice " + device + " 1.2.6 -1 4711 C-9]", sent.toString());
        // Two "go on" entries: the continuation ran after the success and after the error alike.
        assertEquals("[go on, go on]", events.toString());
    }

    @Test
    public void aSessionWithoutAUserIdIsRegisteredUnderItsTokensSubject() {
        cmsPush(true);
        // A MatriksID of "0" makes the subject come from the token, so 77 replaces 4711 in the
        // expected line.
        login = login("0");
        // A null continuation is accepted, since this test completes without an exception.
        manager.setDevice(null);
        assertEquals("[setDevice " + RuntimeEnvironment.getApplication().getPackageName() + " 1.2.6 1 77 C-9]", sent.toString());
    }

    @Test
    public void withoutTheCmsNothingIsRegisteredAndTheUnreadCountGoesToTheBridge() {
        cmsPush(false);
        // Without a notification address no setDevice is sent, yet the continuation still runs.
        manager.setDevice(() -> events.add("go on"));
        manager.unReadMessageCount(LoginType.KURUM, () -> events.add("go on"));
        assertEquals("[unread KURUM]", sent.toString());
        assertEquals("[go on, go on]", events.toString());
    }
}
