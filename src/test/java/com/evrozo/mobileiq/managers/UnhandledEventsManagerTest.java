/*
 * Checks what UnhandledEventsManager does with events posted on the default EventBus. It is built
 * with an AppFakes.User, so its effects show in the user's ready flag and logouts list and in the
 * manager's own state. Screen is a second subscriber for SessionTerminatedEvent, which lets a test
 * show that an event another subscriber received is left alone.
 */
package com.evrozo.mobileiq.managers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.belmenex.bridgemodule.models.response.SessionTerminatedEvent;
import com.evrozo.mobile.framework.infrastructure.log.LoggerInstance;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.NotificationManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.PortfolioTimeoutManager;
import com.evrozo.mobileiq.AppFakes;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Events no screen received (the app in the background) are acted on here and kept for the screens to read. */
@RunWith(RobolectricTestRunner.class)
public class UnhandledEventsManagerTest {
    private final AppFakes.User user = new AppFakes.User();
    /**
     * JUnit creates a new test instance per method, so each test gets a fresh user and manager.
     */
    private final UnhandledEventsManager manager = new UnhandledEventsManager(user, new LoggerInstance());
    private final Screen screen = new Screen();

    public static class Screen {
        @Subscribe
        public void onSessionTerminated(SessionTerminatedEvent event) { }
    }

    @Before
    public void setUp() {
        manager.register();
    }

    @After
    public void tearDown() {
        // The default bus is shared across the process, so the manager is unregistered after each
        // test; a new one is registered in the next setUp.
        EventBus.getDefault().unregister(manager);
        // Only one test registers the screen, hence the guard.
        if (EventBus.getDefault().isRegistered(screen)) EventBus.getDefault().unregister(screen);
    }

    @Test
    public void unheardEventsEndTheSessionAndKeepTheUnreadCount() {
        // Built with null collaborators only so its inner NotificationUnReadMessage can be created
        // through cms.new.
        NotificationManager cms = new NotificationManager(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null);
        user.ready = true;
        // With logout answered as failed, the manager still reports a background logout, and the
        // recorded logout type is KURUM.
        user.logoutSucceeds = false;
        EventBus.getDefault().post(new PortfolioTimeoutManager.PTimeout());
        // The checks follow post() directly, so they rely on the manager's handling having
        // finished before post returns.
        assertTrue(manager.isLoggedOutInBackground());
        assertEquals("[KURUM]", user.logouts.toString());

        EventBus.getDefault().post(new SessionTerminatedEvent());
        // With no screen subscribed, session termination clears the trading flag.
        assertFalse(user.ready);

        EventBus.getDefault().post(cms.new NotificationUnReadMessage(3));
        EventBus.getDefault().post(cms.new NotificationUnReadMessage(5));
        assertTrue(manager.hasUnreadMessage());
        // The stored count is the last one posted (5), not the sum of both (8).
        assertEquals(5, manager.getUnreadMessageCount());
    }

    @Test
    public void anEventAScreenReceivedIsLeftToIt() {
        EventBus.getDefault().register(screen);
        user.ready = true;
        EventBus.getDefault().post(new SessionTerminatedEvent());
        // With Screen subscribed to the event, the manager leaves the trading flag as it was.
        assertTrue(user.ready);
    }
}
