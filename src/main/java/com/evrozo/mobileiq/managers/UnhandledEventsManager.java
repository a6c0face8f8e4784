/*
 * A singleton that, once register() subscribes it to the default EventBus, receives
 * NoSubscriberEvent, which wraps events posted when nothing else was listening. It turns four such
 * events into state. A portfolio timeout sets loggedOutInBackground and logs out the KURUM login.
 * A terminated session marks the user not ready for trade. An unread-message notice stores the
 * count. A tips dialog event sets tipsDialogOpen. Other code reads these flags through the getters
 * and resets them through the setters or clearNotificationInfo.
 */
package com.evrozo.mobileiq.managers;

import com.evrozo.mobile.framework.domain.InteractionException;
import com.evrozo.mobile.framework.infrastructure.log.LogType;
import com.evrozo.mobile.framework.infrastructure.log.Logger;
import com.evrozo.mobile.mtxbussinessinteractions.data.LoginType;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.NotificationManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.PortfolioTimeoutManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.UserManager;
import com.evrozo.mobileiq.data.TipsDialogEvents;
import com.belmenex.bridgemodule.models.response.SessionTerminatedEvent;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.NoSubscriberEvent;
import org.greenrobot.eventbus.Subscribe;

@Singleton
public class UnhandledEventsManager {
    private static final String LOG_TAG = "UnhandledEventsManager";
    private int unreadMessageCount = 0;
    private boolean hasUnreadMessage = false;
    private boolean loggedOutInBackground = false;
    private boolean tipsDialogOpen = false;
    private UserManager userManager;
    private Logger logger;

    @Inject
    public UnhandledEventsManager(UserManager userManager, Logger logger) {
        this.logger = logger;
        this.userManager = userManager;
    }

    /**
     * Call this only once per instance; EventBus throws if the same subscriber registers twice.
     */
    public void register() {
        EventBus.getDefault().register(this);
    }

    /**
     * Resets only the unread fields; the background-logout and tips flags are left as they are.
     */
    public void clearNotificationInfo() {
        this.hasUnreadMessage = false;
        this.unreadMessageCount = 0;
    }

    public int getUnreadMessageCount() {
        return this.unreadMessageCount;
    }

    public boolean hasUnreadMessage() {
        return this.hasUnreadMessage;
    }

    public boolean isLoggedOutInBackground() {
        return this.loggedOutInBackground;
    }

    public boolean isTipsDialogOpen() {
        return this.tipsDialogOpen;
    }

    @Subscribe
    public void onNoSubscriberEvent(NoSubscriberEvent event) {
        // originalEvent is the event that found no subscriber; any type not matched below is
        // ignored.
        Object originalEvent = event.originalEvent;
        if (originalEvent instanceof PortfolioTimeoutManager.PTimeout) {
            this.logger.log(LogType.INFO, LOG_TAG, "arka planda iken portfoy timeout eventi geldi");
            // The flag is set before the logout starts, and the empty listener ignores the
            // logout's outcome, so the flag is true even if the logout fails.
            this.setLoggedOutInBackground(true);

            this.userManager.logout(LoginType.KURUM, new UserManager.LogoutListener() {
                @Override
                public void onLogoutFailed(InteractionException exception) {

                }

                @Override
                public void onLogoutSuccess() {

                }
            });

        } else if (originalEvent instanceof SessionTerminatedEvent) {
            userManager.setReadyForTrade(false);
        } else if (originalEvent instanceof NotificationManager.NotificationUnReadMessage) {
            this.setHasUnreadMessage(true);
            // The count comes from the same event that triggered the flag, so both fields change
            // together.
            this.setUnreadMessageCount(((NotificationManager.NotificationUnReadMessage) event.originalEvent).getUnReadMessageCount());
        } else if (originalEvent instanceof TipsDialogEvents) {
            // This class only ever sets the flag to true here; only the public setter sets it back
            // to false.
            if (!isTipsDialogOpen()) {
                this.setTipsDialogOpen(true);

            }
        }
    }

    public void setHasUnreadMessage(boolean hasUnreadMessage) {
        this.hasUnreadMessage = hasUnreadMessage;
    }

    public void setLoggedOutInBackground(boolean loggedOutInBackground) {
        this.loggedOutInBackground = loggedOutInBackground;
    }

    public void setTipsDialogOpen(boolean tipsDialogOpen) {
        this.tipsDialogOpen = tipsDialogOpen;
    }

    public void setUnreadMessageCount(int unreadMessageCount) {
        this.unreadMessageCount = unreadMessageCount;
    }
}
