/*
 * Refreshes the application configuration and then brings up market-data connections through a
 * chain of callbacks. execute registers this object as the AppManager listener, stores the result
 * listener and starts refreshApplication. onConfigurationReady then sets the bridge URLs and
 * timeouts and initializes the user config. When that succeeds, watchlists are padded and
 * de-duplicated and DumrulManager is initialized. Results are Failed for an update requirement or
 * a config failure, and Done or PartiallyDone after Dumrul init, both of which open MQTT
 * connections and post RefreshConfigFinishedEvent.
 */
package com.evrozo.mobileiq.domain.interactions;

import android.os.Handler;
import android.os.Looper;

import com.evrozo.mobile.framework.di.DefaultRetrofitInstanceManager;
import com.evrozo.mobile.framework.domain.Interaction;
import com.evrozo.mobile.framework.domain.InteractionException;
import com.evrozo.mobile.framework.domain.InteractionResult;
import com.evrozo.mobile.framework.domain.InteractionResultListener;
import com.evrozo.mobile.framework.infrastructure.SystemSettings;
import com.evrozo.mobile.mtxbussinessinteractions.data.LoginType;
import com.evrozo.mobile.mtxbussinessinteractions.data.Watchlist;
import com.evrozo.mobile.mtxbussinessinteractions.data.appconfig.AppConfig;
import com.evrozo.mobile.mtxbussinessinteractions.data.appconfig.Timeout;
import com.evrozo.mobile.mtxbussinessinteractions.data.properties.CustomerIdProperty;
import com.evrozo.mobile.mtxbussinessinteractions.data.userconfig.K001;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.AppManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.UserManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.WatchlistManager;
import com.evrozo.mobileiq.data.properties.LoginTypeProperty;
import com.belmenex.bridgemodule.BridgeRetrofitInstanceManager;
import com.belmenex.bridgemodule.MTXBridgeManager;
import com.belmenex.cmsconnection.di.serviceapi.CmsRetrofitInstanceManager;
import com.belmenex.dumrul.DumrulInitListener;
import com.belmenex.dumrul.DumrulManager;
import com.belmenex.dumrul.mqtt.MtxMqttConnectionManager;
import com.belmenex.dumrul.rest.di.AnalystRetrofitInstanceManager;
import com.belmenex.dumrul.rest.models.exception.InitializationException;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class RefreshConfigsInteraction extends Interaction<InteractionResult.Empty, RefreshConfigsInteraction.Result>
        implements AppManager.AppManagerListener {
    private static final String discoFileName = "disco-v2.json";
    private final AppManager appManager;
    private final UserManager userManager;
    private final MtxMqttConnectionManager mqttConnectionManager;
    private final LoginTypeProperty loginTypeProperty;
    private final DumrulManager dumrulManager;
    private final WatchlistManager watchlistManager;
    private final CustomerIdProperty customerIdProperty;
    private final SystemSettings systemSettings;
    /**
     * Bound to the main looper so the Dumrul completion steps run on the main thread.
     */
    private final Handler mainHandler;

    /**
     * Set in execute and read by every callback. A later execute replaces it, after which only the
     * newest caller receives results.
     */
    private InteractionResultListener<Result> listener;

    @Inject
    public RefreshConfigsInteraction(AppManager appManager,
                                     UserManager userManager, DumrulManager dumrulManager,
                                     MtxMqttConnectionManager mqttConnectionManager,
                                     WatchlistManager watchlistManager, CustomerIdProperty customerIdProperty,
                                     SystemSettings systemSettings, LoginTypeProperty loginTypeProperty) {
        this.appManager = appManager;
        this.userManager = userManager;
        this.mqttConnectionManager = mqttConnectionManager;
        this.loginTypeProperty = loginTypeProperty;
        this.dumrulManager = dumrulManager;
        this.watchlistManager = watchlistManager;
        this.customerIdProperty = customerIdProperty;
        this.systemSettings = systemSettings;
        mainHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * Ensures at least five watchlists, then gives every duplicate id a fresh UUID. The list is a
     * shallow copy, so setId changes the same Watchlist objects that getWatchLists returned.
     */
    private void ensureWatchlists() {
        List<Watchlist> watchlists = new ArrayList<>(watchlistManager.getWatchLists());
        boolean changed = false;
        int size = watchlists.size();
        if (size < 5) {
            for (int i = 0; i < 5 - size; i++) {
                // Numbering starts at 0 for the added lists, not at the existing count. With two
                // existing lists, three are added, titled with suffixes 0, 1 and 2.
                String title = "Sayfam_" + i;
                Watchlist watchlist = new Watchlist();
                watchlist.setTitle(title);
                watchlist.setId(UUID.randomUUID().toString());
                // Each added watchlist starts with an empty String array.
                watchlist.setList(new ArrayList<String>().toArray(new String[0]));
                watchlists.add(watchlist);
            }
            // The padded array is written as K001 only when padding happened.
            userManager.getUserConfig().setK001(new K001(watchlists.toArray(new Watchlist[0])));
            changed = true;
        }
        // Pairwise comparison in which the earliest occurrence keeps its id. For ids A, B, A, only
        // the third list gets a new UUID.
        for (int i = 0; i < watchlists.size() - 1; i++) {
            for (int j = i + 1; j < watchlists.size(); j++) {
                if (watchlists.get(i).getId().equals(watchlists.get(j).getId())) {
                    watchlists.get(j).setId(UUID.randomUUID().toString());
                    changed = true;
                }
            }
        }
        // Saved only when padding or an id change happened, after the ids are fixed.
        if (changed) {
            watchlistManager.saveWatchlist(null);
        }
    }

    private void initDumrul() {
        AppConfig appConfig = appManager.getAppConfig();
        String discoUrl = appConfig.getK002().getDisco();
        // KURUM login type takes the token from getLoginData; any other type uses
        // getHavuzLoginData.
        String token = (appManager.getLoginType().equals(LoginType.KURUM)
                ? MTXBridgeManager.getInstance().getLoginData()
                : MTXBridgeManager.getInstance().getHavuzLoginData()).getMarketDataToken();

        // All MQTT connections are closed before init. They are reopened only in the finish steps,
        // after init completes or fails.
        mqttConnectionManager.closeAllConnections(false);

        dumrulManager.init(discoUrl, token, new DumrulInitListener() {
            @Override
            public void onInitComplete() {
                String clientId;
                String customerIdPropertyValue = customerIdProperty.getValue();
                // A non-empty customer id property wins; an empty one falls back to the system
                // client id, which is then passed to saveUserConfigExpireTime.
                if (customerIdPropertyValue.isEmpty())
                    clientId = systemSettings.getClientId();
                else clientId = customerIdPropertyValue;
                appManager.saveUserConfigExpireTime(clientId);
                appManager.saveDiscoExpireTime();
                // Both outcomes are posted to mainHandler, so opening connections and calling the
                // listener happen on the main thread whichever thread DumrulManager uses.
                mainHandler.post(this::finishDone);

            }

            @Override
            public void onInitFail(InitializationException t) {
                // An init failure still opens connections, and is reported as PartiallyDone rather
                // than Failed.
                mainHandler.post(this::finishPartiallyDone);
            }

            /**
             * Opens the connections and reports a completed refresh
             */
            private void finishDone() {
                openConnections();
                listener.onResult(new InteractionResult<>(new Result(Result.Status.Done)));
            }

            /**
             * Opens the connections and reports a partially completed refresh
             */
            private void finishPartiallyDone() {
                openConnections();
                listener.onResult(new InteractionResult<>(new Result(Result.Status.PartiallyDone)));
            }
        });
    }

    /**
     * Opens the notification connection before the timestamp connection, and posts the finish
     * event on the default EventBus after both calls return.
     */
    private void openConnections() {
        mqttConnectionManager.openConnectionForNotification();
        mqttConnectionManager.openConnectionForTimestamp();
        EventBus.getDefault().post(new RefreshConfigFinishedEvent());
    }

    @Override
    public void execute(InteractionResultListener<Result> interactionResultListener) {
        // The listener is registered and stored before refreshApplication starts, so every
        // callback finds listener already set.
        appManager.setAppManagerListener(this);
        listener = interactionResultListener;
        // When the system property mobileiq.configUrl is set it replaces
        // ApplicationConstants.ConfigUrl; otherwise the constant is used.
        appManager.setConfigUrl(System.getProperty("mobileiq.configUrl", com.evrozo.mobileiq.constants.ApplicationConstants.ConfigUrl));
        appManager.setSourceId(MTXBridgeManager.getInstance().getSourceID());
        appManager.refreshApplication(appManager.getLoginType());
    }

    @Override
    public void onAppUpdateRequired(String updateUrl) {
        // This is the only path that sets updateUrl; every other Result keeps the empty default.
        Result result = new Result(Result.Status.Failed);
        result.setUpdateUrl(updateUrl);
        listener.onResult(new InteractionResult<>(result));
    }

    @Override
    public void onConfigurationFailed(InteractionException e) {
        // The exception is not passed on; the caller only sees Failed.
        listener.onResult(new InteractionResult<>(new Result(Result.Status.Failed)));
    }

    @Override
    public void onConfigurationReady() {
        AppConfig appConfig = appManager.getAppConfig();
        // A true value points both the service URL and the Havuz URL at the demo bridge. A false
        // value uses the first K011 entry's bridge server for both, so K011 needs at least one
        // entry.
        if (loginTypeProperty.getValue()) {
            MTXBridgeManager.getInstance().setServiceUrl(appConfig.getK002().getDemoBridge());
            MTXBridgeManager.getInstance().setHavuzServiceURL(appConfig.getK002().getDemoBridge());
        } else {
            MTXBridgeManager.getInstance().setServiceUrl(appConfig.getK011()[0].getBridgeServer());
            MTXBridgeManager.getInstance().setHavuzServiceURL(appConfig.getK011()[0].getBridgeServer());
        }
        // The timeouts are set on shared singleton managers before user config init, so later
        // requests through them use these values.
        Timeout t = appConfig.getTimeout();
        BridgeRetrofitInstanceManager.INSTANCE.setReadTimeout(t.getBridgeTimeout());
        AnalystRetrofitInstanceManager.INSTANCE.setTimeout(t.getAnalystTimeout());
        CmsRetrofitInstanceManager.INSTANCE.setTimeout(t.getCmsTimeout());
        DefaultRetrofitInstanceManager.INSTANCE.setTimeout(t.getDefaultTimeout());
        // Passes the negation of isReadyForTrade. On success, watchlists are fixed before
        // initDumrul starts the connection work.
        userManager.initUserConfiguration(!userManager.isReadyForTrade(), new UserManager.OnUserConfigReadyListener() {
            @Override
            public void onConfigReady() {
                ensureWatchlists();
                initDumrul();
            }

            @Override
            public void onConfigFailed(InteractionException e) {
                // A user config failure ends the chain as Failed; Dumrul is not initialized and no
                // connections are opened.
                listener.onResult(new InteractionResult<>(new Result(Result.Status.Failed)));
            }
        });
    }

    /**
     * The status is fixed at construction. updateUrl stays empty unless onAppUpdateRequired sets
     * it.
     */
    public static class Result {
        private Status status;
        private String updateUrl = "";

        public Result(Status status) {
            this.status = status;
        }

        public Status getStatus() {
            return status;
        }

        public String getUpdateUrl() {
            return updateUrl;
        }

        public void setUpdateUrl(String updateUrl) {
            this.updateUrl = updateUrl;
        }

        public enum Status {
            Done,
            PartiallyDone,
            Failed
        }
    }

    /**
     * An empty event posted by openConnections once a refresh has finished as Done or
     * PartiallyDone.
     */
    public static class RefreshConfigFinishedEvent {
    }
}
