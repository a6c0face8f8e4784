/*
 * Stores one user setting on the server and, once the server accepts it, copies the value into the
 * locally held user config. execute wraps the request's key and value in a SettingItem. It then
 * picks one of four bridge save calls from the app's login type and the user's login and trade
 * state, and hands each call its own anonymous listener. On success the listener updates the
 * UserConfig object read at the start of execute, saves it through UserManager and reports an
 * empty result. On error it passes the mapped error to the caller's listener. execute reads its
 * input through getIn, so the Request must be set before it runs.
 */
package com.evrozo.mobile.mtxbussinessinteractions.domain.interactions;

import com.google.gson.Gson;
import com.evrozo.mobile.framework.domain.Interaction;
import com.evrozo.mobile.framework.domain.InteractionResult;
import com.evrozo.mobile.framework.domain.InteractionResultListener;
import com.evrozo.mobile.mtxbussinessinteractions.data.Company;
import com.evrozo.mobile.mtxbussinessinteractions.data.LoginType;
import com.evrozo.mobile.mtxbussinessinteractions.data.TabMarket;
import com.evrozo.mobile.mtxbussinessinteractions.data.TabOrderList;
import com.evrozo.mobile.mtxbussinessinteractions.data.Watchlist;
import com.evrozo.mobile.mtxbussinessinteractions.data.appconfig.AppConfig;
import com.evrozo.mobile.mtxbussinessinteractions.data.appconfig.K010;
import com.evrozo.mobile.mtxbussinessinteractions.data.userconfig.K001;
import com.evrozo.mobile.mtxbussinessinteractions.data.userconfig.K002;
import com.evrozo.mobile.mtxbussinessinteractions.data.userconfig.K003;
import com.evrozo.mobile.mtxbussinessinteractions.data.userconfig.K004;
import com.evrozo.mobile.mtxbussinessinteractions.data.userconfig.UserConfig;
import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.exceptions.InteractionExceptionHandler;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.AppManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.CompanyManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.UserManager;
import com.belmenex.bridgemodule.data.MTXBridgeListener;
import com.belmenex.bridgemodule.exceptions.RequestError;
import com.belmenex.bridgemodule.models.response.settings.SettingItem;
import com.belmenex.bridgemodule.requests.ClientConfigurationResquests;

import dagger.Lazy;

import javax.inject.Inject;

public class SaveClientSettingsInteraction extends Interaction<SaveClientSettingsInteraction.Request, InteractionResult.Empty> {


    private final InteractionExceptionHandler exceptionHandler;
    /**
     * Reached through get() at each use. The factory wraps the provider so that the first call
     * creates the UserManager and later calls return that same instance.
     */
    private final Lazy<UserManager> userManager;
    private final CompanyManager companyManager;
    private final AppManager appManager;
    /**
     * Turns every non-String setting value into JSON text before it is sent.
     */
    private final Gson gson;
    /**
     * The bridge request object is taken from its singleton once, in the constructor, and shared
     * by all four save paths.
     */
    private final ClientConfigurationResquests clientConfigurationRequests;


    /**
     * Only the four managers and the handler come from injection; Gson and the request singleton
     * are obtained here.
     */
    @Inject
    public SaveClientSettingsInteraction(AppManager appManager,
                                         Lazy<UserManager> userManager,
                                         InteractionExceptionHandler exceptionHandler,
                                         CompanyManager companyManager) {
        this.appManager = appManager;
        this.userManager = userManager;
        this.companyManager = companyManager;
        this.exceptionHandler = exceptionHandler;
        this.gson = new Gson();
        clientConfigurationRequests = ClientConfigurationResquests.getInstance();
    }


    /**
     * The value's runtime type must fit the key: Watchlist[] for k001, K010 for k002, TabMarket[]
     * for k003 and TabOrderList[] for k004. Otherwise the cast in onSuccess throws
     * ClassCastException after the server has already accepted the setting.
     */
    public static class Request {
        private final Object value;
        private final String settingKey;


        public Request(Object value, String settingKey) {
            this.value = value;
            this.settingKey = settingKey;
        }
    }

    @Override
    public void execute(InteractionResultListener<InteractionResult.Empty> listener) {
        // Both configs are read once, up front. The listeners below capture this userConfig
        // reference and change that same object when the server answers.
        AppConfig appConfig = appManager.getAppConfig();
        UserConfig userConfig = userManager.get().getUserConfig();
        SettingItem settingItem;
        // A String is sent as it is, with no quotes added. Anything else goes through Gson: a
        // TabMarket[] becomes a JSON array text, and a null value, which is not an instance of
        // String, becomes the text "null".
        if (getIn().value instanceof String)
            settingItem = new SettingItem(appConfig.getUserConfig(), getIn().settingKey, getIn().value.toString());
        else
            settingItem = new SettingItem(appConfig.getUserConfig(), getIn().settingKey, gson.toJson(getIn().value));

        // The login type comes from AppManager here, whereas SaveSettingInteraction takes it from
        // its request.
        boolean isHavuz = appManager.getLoginType() == LoginType.HAVUZ;

        if (isHavuz) {
            Company selectedCompany = companyManager.getSelectedCompany();
            // Ready when the user is logged in to Havuz, or when the selected company has type 1
            // and the user is ready for trade. Because of short-circuiting, getType is read only
            // when isLoginToHavuz is false, so the selected company may be null only in that
            // logged-in case. Example: not logged in, type 1, ready for trade gives true; type 2
            // gives false.
            boolean isHavuzReady = userManager.get().isLoginToHavuz() || (selectedCompany.getType() == 1 && userManager.get().isReadyForTrade());
            // true uses saveClientConfigurationHavuz; false uses the WithonRegisteredUser variant.
            // Both listeners handle the answer the same way.
            if (isHavuzReady)
                clientConfigurationRequests.saveClientConfigurationHavuz(settingItem, new MTXBridgeListener<Boolean>() {
                    @Override
                    public void onSuccess(Boolean response) {
                        // settingKey must be non-null, because a switch on a null String throws
                        // NullPointerException. A key other than k001 to k004 matches no case, so
                        // the config is saved unchanged and success is still reported.
                        switch (getIn().settingKey) {
                            case "k001":
                                userConfig.setK001(new K001((Watchlist[]) getIn().value));
                                break;
                            case "k002":
                                userConfig.setK002(new K002((K010) getIn().value));
                                break;
                            case "k003":
                                userConfig.setK003(new K003((TabMarket[]) getIn().value));
                                break;
                            case "k004":
                                userConfig.setK004(new K004((TabOrderList[]) getIn().value));
                                break;
                        }
                        // The whole config is saved after the one field changes, so values set
                        // earlier on this object are saved again too.
                        userManager.get().saveUserConfig(userConfig);
                        InteractionResult<InteractionResult.Empty> result = new InteractionResult<>(InteractionResult.Empty.getValue());
                        listener.onResult(result);
                    }

                    @Override
                    public void onError(RequestError error) {
                        // The handler turns the bridge error into the error form carried by
                        // InteractionResult. The local config is left untouched.
                        InteractionResult<InteractionResult.Empty> interactionResult = new InteractionResult<>(exceptionHandler.handle(error));
                        listener.onResult(interactionResult);
                    }
                });
            else
                clientConfigurationRequests.saveUserSettingHavuzWithonRegisteredUser(settingItem, new MTXBridgeListener<Boolean>() {
                    @Override
                    public void onSuccess(Boolean response) {
                        switch (getIn().settingKey) {
                            case "k001":
                                userConfig.setK001(new K001((Watchlist[]) getIn().value));
                                break;
                            case "k002":
                                userConfig.setK002(new K002((K010) getIn().value));
                                break;
                            case "k003":
                                userConfig.setK003(new K003((TabMarket[]) getIn().value));
                                break;
                            case "k004":
                                userConfig.setK004(new K004((TabOrderList[]) getIn().value));
                                break;
                        }
                        userManager.get().saveUserConfig(userConfig);
                        InteractionResult<InteractionResult.Empty> result = new InteractionResult<>(InteractionResult.Empty.getValue());
                        listener.onResult(result);
                    }

                    @Override
                    public void onError(RequestError error) {
                        InteractionResult<InteractionResult.Empty> interactionResult = new InteractionResult<>(exceptionHandler.handle(error));
                        listener.onResult(interactionResult);
                    }
                });
        } else {
            // Outside Havuz login only trade readiness matters, and no company is read.
            if (userManager.get().isReadyForTrade())
                clientConfigurationRequests.saveClientConfigurationKurum(settingItem, new MTXBridgeListener<Boolean>() {
                    @Override
                    public void onSuccess(Boolean response) {
                        switch (getIn().settingKey) {
                            case "k001":
                                userConfig.setK001(new K001((Watchlist[]) getIn().value));
                                break;
                            case "k002":
                                userConfig.setK002(new K002((K010) getIn().value));
                                break;
                            case "k003":
                                userConfig.setK003(new K003((TabMarket[]) getIn().value));
                                break;
                            case "k004":
                                userConfig.setK004(new K004((TabOrderList[]) getIn().value));
                                break;
                        }
                        userManager.get().saveUserConfig(userConfig);
                        InteractionResult<InteractionResult.Empty> result = new InteractionResult<>(InteractionResult.Empty.getValue());
                        listener.onResult(result);
                    }

                    @Override
                    public void onError(RequestError error) {
                        InteractionResult<InteractionResult.Empty> interactionResult = new InteractionResult<>(exceptionHandler.handle(error));
                        listener.onResult(interactionResult);
                    }
                });
            else
                clientConfigurationRequests.saveClientConfigurationKurumWithonRegisteredUser(settingItem, new MTXBridgeListener<Boolean>() {
                    @Override
                    public void onSuccess(Boolean response) {
                        switch (getIn().settingKey) {
                            case "k001":
                                userConfig.setK001(new K001((Watchlist[]) getIn().value));
                                break;
                            case "k002":
                                userConfig.setK002(new K002((K010) getIn().value));
                                break;
                            case "k003":
                                userConfig.setK003(new K003((TabMarket[]) getIn().value));
                                break;
                            case "k004":
                                userConfig.setK004(new K004((TabOrderList[]) getIn().value));
                                break;
                        }
                        userManager.get().saveUserConfig(userConfig);
                        InteractionResult<InteractionResult.Empty> result = new InteractionResult<>(InteractionResult.Empty.getValue());
                        listener.onResult(result);
                    }

                    @Override
                    public void onError(RequestError error) {
                        InteractionResult<InteractionResult.Empty> interactionResult = new InteractionResult<>(exceptionHandler.handle(error));
                        listener.onResult(interactionResult);
                    }
                });
        }
    }
}
