/*
 * Loads a user's configuration from the server by code, turns the returned key/value setting items
 * into a UserConfig, saves it through UserManager and delivers it to the listener. execute picks
 * one of four requests by the Request's anonymous flag and the app's login type, and every success
 * lands in applySettings. applySettings parses each known key, fills missing lists and trading
 * settings from AppConfig, gives watchlists usable ids and may first fetch the push-notification
 * setting. Every failure path calls fallbackToCachedConfig, which prefers the previously saved
 * UserConfig over reporting the error. setIn with a Request must precede execute, since execute
 * reads getIn().
 */
package com.evrozo.mobile.mtxbussinessinteractions.domain.interactions;

import com.google.gson.Gson;
import com.evrozo.mobile.framework.domain.Interaction;
import com.evrozo.mobile.framework.domain.InteractionException;
import com.evrozo.mobile.framework.domain.InteractionResult;
import com.evrozo.mobile.framework.domain.InteractionResultListener;
import com.evrozo.mobile.mtxbussinessinteractions.data.PushNotificationSettingItem;
import com.evrozo.mobile.mtxbussinessinteractions.data.TabAsset;
import com.evrozo.mobile.mtxbussinessinteractions.data.TabMarket;
import com.evrozo.mobile.mtxbussinessinteractions.data.TabOrderList;
import com.evrozo.mobile.mtxbussinessinteractions.data.Watchlist;
import com.evrozo.mobile.mtxbussinessinteractions.data.appconfig.AppConfig;
import com.evrozo.mobile.mtxbussinessinteractions.data.appconfig.K010;
import com.evrozo.mobile.mtxbussinessinteractions.data.appconfig.K012;
import com.evrozo.mobile.mtxbussinessinteractions.data.userconfig.K001;
import com.evrozo.mobile.mtxbussinessinteractions.data.userconfig.K002;
import com.evrozo.mobile.mtxbussinessinteractions.data.userconfig.K003;
import com.evrozo.mobile.mtxbussinessinteractions.data.userconfig.K004;
import com.evrozo.mobile.mtxbussinessinteractions.data.userconfig.K005;
import com.evrozo.mobile.mtxbussinessinteractions.data.userconfig.K006;
import com.evrozo.mobile.mtxbussinessinteractions.data.userconfig.K007;
import com.evrozo.mobile.mtxbussinessinteractions.data.userconfig.UserConfig;
import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.exceptions.InteractionExceptionHandler;
import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.pushsettings.GetPushNotificationSettingsInteraction;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.AppManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.UserManager;
import com.belmenex.bridgemodule.data.MTXBridgeListener;
import com.belmenex.bridgemodule.exceptions.RequestError;
import com.belmenex.bridgemodule.models.LoginType;
import com.belmenex.bridgemodule.models.response.settings.SettingItem;
import com.belmenex.bridgemodule.requests.ClientConfigurationResquests;

import dagger.Lazy;

import java.util.ArrayList;
import java.util.UUID;

import javax.inject.Inject;

public class UserConfigurationInteraction extends Interaction<UserConfigurationInteraction.Request, UserConfig> {


    /**
     * 36 is the length of UUID.toString()'s canonical form; watchlist ids shorter than this are
     * replaced.
     */
    private static final int UUID_LENGTH =36;
    private final GetPushNotificationSettingsInteraction pushSettingsInteraction;

    /**
     * Matched through name() against SettingItem.getKey(), so these lowercase constant spellings
     * must equal the server's keys exactly.
     */
    private enum SettingKey {
        k001, k002, k003, k004, k005, k006, k007;
    }

    private final ClientConfigurationResquests clientConfigurationRequests;

    private final AppManager appManager;

    /**
     * Resolved only when first needed, that is on a save or a cache fallback.
     */
    private final Lazy<UserManager> userManagerLazy;

    private final InteractionExceptionHandler exceptionHandler;

    private final Gson gson = new Gson();

    /**
     * Input to execute: code is passed to whichever request is chosen, and anonymous selects the
     * user-setting requests instead of the client-configuration ones.
     */
    public static class Request {

        private final String code;
        /**
         * Unboxed by execute, so it must not be set to null.
         */
        private Boolean anonymous = false;

        public Request(String code) {
            this.code = code;
        }

        public void setAnonymous(Boolean anonymous) {
            this.anonymous = anonymous;
        }
    }

    @Inject
    public UserConfigurationInteraction(InteractionExceptionHandler exceptionHandler, AppManager appManager,
                                 Lazy<UserManager> userManagerLazy, GetPushNotificationSettingsInteraction pushSettingsInteraction) {
        this.appManager = appManager;
        this.userManagerLazy = userManagerLazy;
        this.exceptionHandler = exceptionHandler;
        this.pushSettingsInteraction = pushSettingsInteraction;
        this.clientConfigurationRequests = ClientConfigurationResquests.getInstance();
    }

    /**
     * A failed load still succeeds for the caller when a UserConfig was saved earlier; the
     * exception is delivered only when nothing is cached.
     */
    private void fallbackToCachedConfig(InteractionException exception, InteractionResultListener<UserConfig> listener) {
        UserConfig cachedUserConfig = userManagerLazy.get().getUserConfig();
        if (cachedUserConfig != null) {
            listener.onResult(new InteractionResult<>(cachedUserConfig));
        } else {
            listener.onResult(new InteractionResult<>(exception));
        }
    }

    /**
     * Completion step for the push-settings fetch in applySettings. The raw result's output is
     * cast to PushNotificationSettingItem. When it or its order flag is null, a new item is built
     * from the app's K016 order flag. On failure the config built so far is neither saved nor
     * delivered, and the cache fallback runs instead.
     */
    private void onPushSettingsResult(AppConfig appConfig, UserConfig userConfig, InteractionResultListener listener, InteractionResult orderResult) {
        if (orderResult.isSuccess()) {
            PushNotificationSettingItem orderPushNotificationSettingItem = (PushNotificationSettingItem)orderResult.getOut();
            if (orderPushNotificationSettingItem == null || orderPushNotificationSettingItem.isOrder() == null) {
                orderPushNotificationSettingItem = new PushNotificationSettingItem(appConfig.getK016().isOrder());
            }
            userConfig.setPushNotificationSettingItem(orderPushNotificationSettingItem);
            userManagerLazy.get().saveUserConfig(userConfig);
            listener.onResult(new InteractionResult<>(userConfig));
        } else {
            fallbackToCachedConfig(orderResult.getException(), listener);
        }
    }

    /**
     * Always starts from a fresh UserConfig, so nothing from a cached config carries over. Keys
     * absent from items keep whatever UserConfig's constructor leaves, except those filled from
     * AppConfig below.
     */
    private void applySettings(ArrayList<SettingItem> items, InteractionResultListener<UserConfig> listener) {
        UserConfig userConfig = new UserConfig();
        AppConfig appConfig = appManager.getAppConfig();

        try {
            // These flags record which of k001, k003 and k004 parsed, so the AppConfig defaults
            // below fill only those that did not.
            boolean isK001Retrived = false;
            boolean isK003Retrived = false;
            boolean isK004Retrived = false;

            // The k002 item is kept so its raw JSON can be parsed a second time, as K010, in the
            // trading-settings step.
            SettingItem tradingSettingsItem = null;

            // Items are handled in list order, so a repeated key is overwritten by its last
            // occurrence; keys matching no constant are ignored.
            for (SettingItem settingItem : items) {
                if (settingItem.getKey().equals(SettingKey.k001.name())) {
                    // an unreadable value leaves the app default below in place
                    try {
                        userConfig.setK001(new K001(gson.fromJson(settingItem.getValue(), Watchlist[].class)));
                        isK001Retrived = true;
                    } catch (Exception ignored) {
                    }

                } else if (settingItem.getKey().equals(SettingKey.k002.name())) {

                    // Unlike k001 and k003, a malformed value here (or for k004 to k007) is not
                    // caught locally. It reaches the outer catch, which abandons the whole config
                    // for the cache fallback.
                    userConfig.setK002(gson.fromJson(settingItem.getValue(), K002.class));
                    tradingSettingsItem = settingItem;

                } else if (settingItem.getKey().equals(SettingKey.k003.name())) {
                    // an unreadable value leaves the app default below in place
                    try {
                        userConfig.setK003(new K003(gson.fromJson(settingItem.getValue(), TabMarket[].class)));
                        isK003Retrived = true;
                    } catch (Exception ignored) {
                    }
                } else if (settingItem.getKey().equals(SettingKey.k004.name())) {
                    userConfig.setK004(new K004(gson.fromJson(settingItem.getValue(), TabOrderList[].class)));
                    isK004Retrived = true;
                } else if (settingItem.getKey().equals(SettingKey.k005.name())) {
                    userConfig.setK005(new K005(gson.fromJson(settingItem.getValue(), TabAsset[].class)));
                } else if (settingItem.getKey().equals(SettingKey.k006.name())) {
                    userConfig.setK006(new K006(gson.fromJson(settingItem.getValue(), String[].class)));
                } else if (settingItem.getKey().equals(SettingKey.k007.name())) {
                    userConfig.setK007(new K007(gson.fromJson(settingItem.getValue(), String[].class)));
                }
            }

            // Each list missing from the server, or unreadable for k001 and k003, comes from the
            // matching AppConfig list, but only when AppConfig and that list exist.
            if (!isK001Retrived && appConfig != null && (appConfig.getK006() != null)) {
                userConfig.setK001(new K001(appConfig.copyK006()));
            }

            if (!isK003Retrived && appConfig != null && (appConfig.getK024() != null)) {
                userConfig.setK003(new K003(appConfig.copyK024()));
            }

            if (!isK004Retrived && appConfig != null && (appConfig.getK025() != null)) {
                userConfig.setK004(new K004(appConfig.copyK025()));
            }


            // Watch list uuid check
            if (userConfig.getK001() != null && userConfig.getK001().getData() != null) {
                // An id that is null, empty or shorter than 36 characters gets a random UUID. For
                // example, "w1" (length 2) is replaced, while a 36-character id is kept. The new
                // ids are persisted only by the save further down.
                for (Watchlist item : userConfig.getK001().getData()) {
                    if (item.getId() == null || item.getId().isEmpty() || item.getId().length() < UUID_LENGTH) {
                        item.setId(UUID.randomUUID().toString());
                    }
                }
            }

            // Trading settings are normalised only when AppConfig has a K010; otherwise k002 stays
            // exactly as parsed.
            if (appConfig != null && appConfig.getK010() != null) {
                if (tradingSettingsItem != null) {

                    // Reads the same k002 JSON as K010, so the user's values can be checked and
                    // completed against the app's K010.
                    K010 settings = new Gson().fromJson(tradingSettingsItem.getValue(), K010.class);
                    boolean isContains = false;

                    // Two checks decide whether the saved portfolio timeout is allowed. When the
                    // stepper flag is null or false, it must equal one of K012's listed values.
                    // Otherwise it must lie between the first and last listed values, inclusive.
                    // With a list of [5, 10, 30], a timeout of 7 fails the first check and passes
                    // the second. An empty list makes get(0) throw into the outer catch.
                    if (appConfig.getK001().getUseStepperOnTimeoutSelection() == null || !appConfig.getK001().getUseStepperOnTimeoutSelection()) {
                        for (K012.PortfolioTimeout out : appConfig.getK012().getPortfolioTimeout()) {
                            if (settings != null && out.getValue() == settings.getPortfolioTimeout())
                                isContains = true;
                        }
                    } else {
                        long min = appConfig.getK012().getPortfolioTimeout().get(0).getValue();
                        long max = appConfig.getK012().getPortfolioTimeout().get(appConfig.getK012().getPortfolioTimeout().size() - 1).getValue();

                        if (settings.getPortfolioTimeout() >= min && settings.getPortfolioTimeout() <= max) {
                            isContains = true;
                        }
                    }

                    // A disallowed timeout is replaced by the app K010's portfolio timeout. When
                    // the parsed K002 has no data, a K002 wrapping the user's K010 is installed
                    // first so there is an object to set it on.
                    if (!isContains) {
                        long settingTimeout = appConfig.getK010().getPortfolioTimeout();
                        if (userConfig.getK002().getData() == null)
                            userConfig.setK002(new K002(settings));
                        userConfig.getK002().getData().setPortfolioTimeout(settingTimeout);
                    }

                    // GraphTool optional check
                    Integer graphTool = appConfig.getK010().getGraphTool();
                    if (settings != null && settings.getGraphTool() == null ) {
                        if (graphTool != null) {
                            settings.setGraphTool(graphTool);
                        } else {
                            settings.setGraphTool(1);
                        }
                    }

                    // Optional floatingButton
                    Boolean isFloatingButton = appConfig.getK010().isFloatingButton();
                    if(settings != null && settings.isFloatingButton() == null){
                        if (isFloatingButton != null) {
                            settings.setFloatingButton(isFloatingButton);
                        } else {
                            settings.setFloatingButton(true);
                        }
                    }

                    // Optional summarizedTradeTransactions
                    Boolean summarizedTradeTransactions = appConfig.getK010().getSummarizedTradeTransactions();
                    if (settings != null && settings.getSummarizedTradeTransactions() == null ) {
                        if (summarizedTradeTransactions != null) {
                            settings.setSummarizedTradeTransactions(summarizedTradeTransactions);
                        } else {
                            settings.setSummarizedTradeTransactions(false);
                        }
                    }

                    // Optional TotalDepthForVisibleRows
                    Boolean isTotalDepthForVisibleRows = appConfig.getK010().isTotalDepthForVisibleRows();
                    if (settings != null && settings.isTotalDepthForVisibleRows() == null ) {
                        if (isTotalDepthForVisibleRows!= null) {
                            settings.setTotalDepthForVisibleRows(isTotalDepthForVisibleRows);
                        } else {
                            settings.setTotalDepthForVisibleRows(false);
                        }
                    }

                    // Optional vOrderQuantity4
                    if (settings != null && (settings.getvOrderQuantity4() == null || settings.getvOrderQuantity4().isEmpty())) {
                        settings.setvOrderQuantity4(appConfig.getK010().getvOrderQuantity4());
                    }

                    // Optional showOrderSummary
                    Boolean isShowOrderSummary = appConfig.getK010().isShowOrderSummary();
                    if(settings != null && settings.isShowOrderSummary() == null){
                        if (isShowOrderSummary != null) {
                            settings.setShowOrderSummary(isShowOrderSummary);
                        } else {
                            settings.setShowOrderSummary(true);
                        }
                    }

                    // settings reaches userConfig only here or in the timeout step, and only when
                    // the parsed K002 has no data. Otherwise the K002 parsed from k002 is kept,
                    // and the fields filled above stay only on settings.
                    if(userConfig.getK002().getData() == null)
                        userConfig.setK002(new K002(settings));

                } else {
                    // Without a k002 item, the app's K010 becomes the user's trading settings as a
                    // whole.
                    userConfig.setK002(new K002(appConfig.getK010()));
                }
            }

            // When AppConfig has a push-notification setting, saving and delivery are deferred to
            // onPushSettingsResult, which runs from the push interaction's callback. Otherwise the
            // config is saved and delivered at once.
            if (appConfig != null && appConfig.getK001() != null && appConfig.getK001().getPushNotificationSetting() != null) {
                // The app's HAVUZ maps to the bridge's HAVUZ; any other login type is sent as
                // KURUM.
                LoginType loginType = appManager.getLoginType() == com.evrozo.mobile.mtxbussinessinteractions.data.LoginType.HAVUZ ? LoginType.HAVUZ : LoginType.KURUM;
                // The input must be set before execute; it carries the app's K016 order flag
                // alongside the login type.
                pushSettingsInteraction.setIn(new GetPushNotificationSettingsInteraction.In(loginType, appManager.getAppConfig().getK016().isOrder()));
                pushSettingsInteraction.execute(result -> onPushSettingsResult(appConfig, userConfig, listener, result));
            } else {
                userManagerLazy.get().saveUserConfig(userConfig);
                listener.onResult(new InteractionResult<>(userConfig));
            }


        } catch (Exception e) {
            fallbackToCachedConfig(exceptionHandler.handle(new UseConfigLoadInteractionException(e)), listener);
        }
    }

    @Override
    public void execute(InteractionResultListener<UserConfig> listener) {

        // The anonymous flag chooses user-setting versus client-configuration requests. KURUM
        // chooses the Kurum variant, and every other login type chooses Havuz. All four share
        // identical callbacks: success goes to applySettings, and an error is mapped by the
        // handler and goes to the cache fallback.
        com.evrozo.mobile.mtxbussinessinteractions.data.LoginType loginType = appManager.getLoginType();

        if (getIn().anonymous) {
            if (loginType == com.evrozo.mobile.mtxbussinessinteractions.data.LoginType.KURUM) {
                clientConfigurationRequests.getAllUserSettingByCodeKurum(getIn().code, new MTXBridgeListener<ArrayList<SettingItem>>() {
                    @Override
                    public void onSuccess(ArrayList<SettingItem> settings) {
                        applySettings(settings, listener);
                    }

                    @Override
                    public void onError(RequestError error) {
                        fallbackToCachedConfig(exceptionHandler.handle(error), listener);
                    }
                });
            } else {
                clientConfigurationRequests.getAllUserSettingByCodeHavuz(getIn().code, new MTXBridgeListener<ArrayList<SettingItem>>() {
                    @Override
                    public void onSuccess(ArrayList<SettingItem> settings) {
                        applySettings(settings, listener);
                    }

                    @Override
                    public void onError(RequestError error) {
                        fallbackToCachedConfig(exceptionHandler.handle(error), listener);
                    }
                });
            }
        } else {
            if (loginType == com.evrozo.mobile.mtxbussinessinteractions.data.LoginType.KURUM) {
                clientConfigurationRequests.getAllClientConfigurationByCodeKurum(getIn().code, new MTXBridgeListener<ArrayList<SettingItem>>() {
                    @Override
                    public void onSuccess(ArrayList<SettingItem> settings) {
                        applySettings(settings, listener);
                    }

                    @Override
                    public void onError(RequestError error) {
                        fallbackToCachedConfig(exceptionHandler.handle(error), listener);
                    }
                });
            } else {
                clientConfigurationRequests.getAllClientConfigurationByCodeHavuz(getIn().code, new MTXBridgeListener<ArrayList<SettingItem>>() {
                    @Override
                    public void onSuccess(ArrayList<SettingItem> settings) {
                        applySettings(settings, listener);
                    }

                    @Override
                    public void onError(RequestError error) {
                        fallbackToCachedConfig(exceptionHandler.handle(error), listener);
                    }
                });
            }
        }
    }


    /**
     * Wraps whatever applySettings caught. Its constructor is package-private, so only code in
     * this package creates it.
     */
    public static class UseConfigLoadInteractionException extends InteractionException {
        UseConfigLoadInteractionException(Throwable cause) {
            super(cause);
        }
    }
}
