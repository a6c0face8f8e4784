/*
 * Watches for inactivity in bridge requests and reports it on the default EventBus.
 * startLogoutTimer replaces any running timer with one that checks every 100 ms, starting
 * immediately, how long has passed since MTXBridgeManager's last request time. It compares that
 * gap with a portfolio timeout given in seconds. Each tick posts a PRemainder with the elapsed
 * time and the limit in milliseconds. Once the limit is exceeded, the tick also posts a PTimeout
 * and cancels the timer.
 */
package com.evrozo.mobile.mtxbussinessinteractions.domain.managers;

import androidx.annotation.NonNull;

import com.evrozo.mobile.framework.infrastructure.log.LogType;
import com.evrozo.mobile.framework.infrastructure.log.Logger;
import com.evrozo.mobile.mtxbussinessinteractions.data.userconfig.UserConfig;
import com.belmenex.bridgemodule.MTXBridgeManager;

import dagger.Lazy;

import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.greenrobot.eventbus.EventBus;

@Singleton
public class PortfolioTimeoutManager {

    private static final String LOG_TAG = "PortfolioTimeoutManager";
    private final Lazy<UserManager> userManagerLazy;
    private final AppManager appManager;
    private final Logger logger;
    private Timer logoutTimer;

    @Inject
    public PortfolioTimeoutManager(@NonNull final Logger logger,
                                   @NonNull final AppManager appManager,
                                   @NonNull final Lazy<UserManager> userManagerLazy) {
        this.logger = logger;
        this.appManager = appManager;
        this.userManagerLazy = userManagerLazy;

        // Created up front so that cancelLogoutTimer and startLogoutTimer have a timer to cancel
        // even before the first start.
        logoutTimer = new Timer();
    }

    public void cancelLogoutTimer() {
        if (null != logoutTimer) {
            logoutTimer.cancel();
            logoutTimer = null;
        }
    }

    /**
     * A cancelled java.util.Timer cannot accept new tasks, so a fresh one is created on every
     * start.
     */
    public void startLogoutTimer() {
        if (null != this.logoutTimer)
            logoutTimer.cancel();

        // UserConfig is fetched once per start, but the timeout value inside it is re-read on
        // every tick.
        final UserConfig userConfig = userManagerLazy.get().getUserConfig();

        logoutTimer = new Timer();
        logoutTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                // The K002 value from the user config is used when present; otherwise the K010
                // value from the app config applies.
                final long portfolioTimeout = null != userConfig.getK002() && null != userConfig.getK002().getData()
                        ? userConfig.getK002().getData().getPortfolioTimeout()
                        : appManager.getAppConfig().getK010().getPortfolioTimeout();
                final long currentTime = new Date().getTime();
                // Converts seconds to milliseconds. For example, a timeout of 300 gives 300000, so
                // an idle gap of 300001 ms triggers PTimeout.
                final long timeout = portfolioTimeout * 1000;

                if (currentTime - MTXBridgeManager.getInstance().getLastRequestTime() > timeout) {
                    logger.log(LogType.INFO, LOG_TAG, "Portfolio Timeout...");
                    EventBus.getDefault().post(new PTimeout());
                    logoutTimer.cancel();
                }

                // Still posted on the tick that timed out, after PTimeout, and then no further
                // ticks follow.
                EventBus.getDefault().post(new PRemainder(currentTime - MTXBridgeManager.getInstance().getLastRequestTime(), timeout));
            }
        }, 0, 100);
    }

    public static class PTimeout {
    }

    public static class PRemainder {
        private final long elapsedTime;
        private final long timeoutValue;

        public PRemainder(final long elapsedTime, final long timeoutValue) {
            this.elapsedTime = elapsedTime;
            this.timeoutValue = timeoutValue;
        }

        public long getElapsedTime() {
            return elapsedTime;
        }

        public long getTimeoutValue() {
            return timeoutValue;
        }
    }
}
