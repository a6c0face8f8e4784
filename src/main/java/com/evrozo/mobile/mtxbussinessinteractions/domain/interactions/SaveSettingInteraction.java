/*
 * Sends the k002 setting to the server and, once the server accepts it, stores it in the local
 * user config and returns that config to the caller. execute turns the K002 payload into JSON. It
 * then chooses one of four bridge save calls from the login type carried in the request and from
 * the user's login and trade state. Each listener either sets the K002 on the UserConfig read at
 * the start, saves it and returns a Response, or forwards the mapped error. Response pairs a
 * success flag with that updated config.
 */
package com.evrozo.mobile.mtxbussinessinteractions.domain.interactions;

import com.google.gson.Gson;
import com.evrozo.mobile.framework.domain.Interaction;
import com.evrozo.mobile.framework.domain.InteractionResult;
import com.evrozo.mobile.framework.domain.InteractionResultListener;
import com.evrozo.mobile.mtxbussinessinteractions.data.Company;
import com.evrozo.mobile.mtxbussinessinteractions.data.LoginType;
import com.evrozo.mobile.mtxbussinessinteractions.data.appconfig.AppConfig;
import com.evrozo.mobile.mtxbussinessinteractions.data.userconfig.K002;
import com.evrozo.mobile.mtxbussinessinteractions.data.userconfig.UserConfig;
import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.exceptions.InteractionExceptionHandler;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.AppManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.CompanyManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.UserManager;
import com.belmenex.bridgemodule.data.MTXBridgeListener;
import com.belmenex.bridgemodule.exceptions.RequestError;
import com.belmenex.bridgemodule.models.response.settings.SettingItem;
import com.belmenex.bridgemodule.requests.ClientConfigurationResquests;

import javax.inject.Inject;

public class SaveSettingInteraction extends Interaction<SaveSettingInteraction.Request, SaveSettingInteraction.Response> {

    private final InteractionExceptionHandler exceptionHandler;
    /**
     * Injected directly, so the UserManager is resolved when this interaction is built, not on
     * first use as in SaveClientSettingsInteraction.
     */
    private final UserManager userManager;
    private final CompanyManager companyManager;
    private final AppManager appManager;
    private final Gson gson;
    private final ClientConfigurationResquests clientConfigurationRequests;


    @Inject
    public SaveSettingInteraction(InteractionExceptionHandler exceptionHandler, UserManager userManager, AppManager appManager, CompanyManager companyManager) {
        this.appManager = appManager;
        this.userManager = userManager;
        this.companyManager = companyManager;
        this.exceptionHandler = exceptionHandler;
        this.gson = new Gson();
        clientConfigurationRequests = ClientConfigurationResquests.getInstance();
    }


    /**
     * config must be non-null because execute calls getData on it. A null loginType is not HAVUZ,
     * so it leads to the Kurum branch.
     */
    public static class Request {
        private final K002 config;
        private final LoginType loginType;

        public Request(K002 config, LoginType loginType) {
            this.config = config;
            this.loginType = loginType;
        }
    }

    /**
     * An inner class with a package-private constructor: instances need an enclosing interaction,
     * and code outside this package cannot create them.
     */
    public class Response {

        /**
         * Every Response built in this class carries TRUE.
         */
        private final Boolean success;
        private final UserConfig userConfig;


        Response(Boolean success, UserConfig userConfig) {
            this.success = success;
            this.userConfig = userConfig;
        }

        public Boolean getSuccess() {
            return success;
        }

        public UserConfig getUserConfig() {
            return userConfig;
        }
    }

    @Override
    public void execute(InteractionResultListener<Response> listener) {
        //APP CONFIG
        AppConfig appConfig = appManager.getAppConfig();
        UserConfig userConfig = userManager.getUserConfig();
        K002 config = getIn().config;
        // Only config.getData() is serialised and sent, always under the key "k002". The local
        // config later receives the whole K002 object.
        SettingItem settingItem = new SettingItem(appConfig.getUserConfig(), "k002", gson.toJson(config.getData()));
        boolean isHavuz = getIn().loginType == LoginType.HAVUZ;
        if (isHavuz) {
            Company selectedCompany = companyManager.getSelectedCompany();
            // Same rule as in SaveClientSettingsInteraction: logged in to Havuz, or selected
            // company type 1 with the user ready for trade. getSelectedCompany is still called in
            // either case.
            boolean isHavuzReady = userManager.isLoginToHavuz() || (selectedCompany.getType() == 1 && userManager.isReadyForTrade());
            if (isHavuzReady)
                clientConfigurationRequests.saveClientConfigurationHavuz(settingItem, new MTXBridgeListener<Boolean>() {
                    @Override
                    public void onSuccess(Boolean response) {
                        // The K002 instance from the request is stored itself, so later changes to
                        // it by the caller show up in this config.
                        userConfig.setK002(config);
                        userManager.saveUserConfig(userConfig);
                        // The server's Boolean is not consulted: reaching onSuccess alone produces
                        // TRUE, together with the same UserConfig object that was just changed and
                        // saved.
                        InteractionResult<Response> result = new InteractionResult<>(new Response(Boolean.TRUE, userConfig));
                        listener.onResult(result);
                    }

                    @Override
                    public void onError(RequestError error) {
                        // No Response is built on failure. The result holds only the handled
                        // error, and the config keeps its old k002.
                        InteractionResult<Response> interactionResult = new InteractionResult<>(exceptionHandler.handle(error));
                        listener.onResult(interactionResult);
                    }
                });
            else
                clientConfigurationRequests.saveUserSettingHavuzWithonRegisteredUser(settingItem, new MTXBridgeListener<Boolean>() {
                    @Override
                    public void onSuccess(Boolean response) {
                        userConfig.setK002(config);
                        userManager.saveUserConfig(userConfig);
                        InteractionResult<Response> result = new InteractionResult<>(new Response(Boolean.TRUE, userConfig));
                        listener.onResult(result);
                    }

                    @Override
                    public void onError(RequestError error) {
                        InteractionResult<Response> interactionResult = new InteractionResult<>(exceptionHandler.handle(error));
                        listener.onResult(interactionResult);
                    }
                });
        } else {
            // Outside Havuz the choice rests on trade readiness alone, and no company is read.
            if (userManager.isReadyForTrade())
                clientConfigurationRequests.saveClientConfigurationKurum(settingItem, new MTXBridgeListener<Boolean>() {
                    @Override
                    public void onSuccess(Boolean response) {
                        userConfig.setK002(config);
                        userManager.saveUserConfig(userConfig);
                        InteractionResult<Response> result = new InteractionResult<>(new Response(Boolean.TRUE, userConfig));
                        listener.onResult(result);
                    }

                    @Override
                    public void onError(RequestError error) {
                        InteractionResult<Response> interactionResult = new InteractionResult<>(exceptionHandler.handle(error));
                        listener.onResult(interactionResult);
                    }
                });
            else
                clientConfigurationRequests.saveClientConfigurationKurumWithonRegisteredUser(settingItem, new MTXBridgeListener<Boolean>() {
                    @Override
                    public void onSuccess(Boolean response) {
                        userConfig.setK002(config);
                        userManager.saveUserConfig(userConfig);
                        InteractionResult<Response> result = new InteractionResult<>(new Response(Boolean.TRUE, userConfig));
                        listener.onResult(result);
                    }

                    @Override
                    public void onError(RequestError error) {
                        InteractionResult<Response> interactionResult = new InteractionResult<>(exceptionHandler.handle(error));
                        listener.onResult(interactionResult);
                    }
                });
        }

    }
}
