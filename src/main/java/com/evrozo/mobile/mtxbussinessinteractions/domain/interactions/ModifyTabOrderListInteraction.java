/*
 * Uploads the user's tab order list settings to the server and then saves the user config locally
 * once the server accepts them. The settings are read from the user config as a TabOrderList array
 * and serialized to JSON under key "k004". One of four ClientConfigurationResquests save calls is
 * used: the request's login type picks the Havuz or the Kurum pair, and user and company state
 * picks the call within the pair. The caller always learns the outcome through the result
 * listener, as an empty result on success or as the exception handler's mapping of the
 * RequestError on failure.
 */
package com.evrozo.mobile.mtxbussinessinteractions.domain.interactions;

import com.google.gson.Gson;
import com.evrozo.mobile.framework.domain.Interaction;
import com.evrozo.mobile.framework.domain.InteractionResult;
import com.evrozo.mobile.framework.domain.InteractionResultListener;
import com.evrozo.mobile.mtxbussinessinteractions.data.Company;
import com.evrozo.mobile.mtxbussinessinteractions.data.LoginType;
import com.evrozo.mobile.mtxbussinessinteractions.data.TabOrderList;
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

public class ModifyTabOrderListInteraction extends Interaction<ModifyTabOrderListInteraction.Request, InteractionResult.Empty> {

    /**
     * Supplied through the constructor; appManager provides the first SettingItem argument, and
     * userManager provides the user config and saves it after a successful upload.
     */
    protected AppManager appManager;
    protected UserManager userManager;
    private final CompanyManager companyManager;
    private final InteractionExceptionHandler exceptionHandler;
    /**
     * A Gson instance of its own, used only to produce the setting's JSON value.
     */
    private final Gson gson;
    /**
     * Obtained through getInstance() instead of injection, so the factory supplies no provider for
     * it.
     */
    private final ClientConfigurationResquests clientConfigurationRequests;

    @Inject
    public ModifyTabOrderListInteraction(UserManager userManager, InteractionExceptionHandler exceptionHandler, AppManager appManager, CompanyManager companyManager) {
        this.appManager = appManager;
        this.userManager = userManager;
        this.companyManager = companyManager;
        this.exceptionHandler = exceptionHandler;
        gson = new Gson();
        clientConfigurationRequests = ClientConfigurationResquests.getInstance();
    }

    /**
     * Builds the setting synchronously, then starts exactly one save call whose bridge callback
     * reports to the listener.
     */
    @Override
    public void execute(final InteractionResultListener<InteractionResult.Empty> resultListener) {
        UserConfig userConfig = userManager.getUserConfig();
        // The variable named tabMarket holds TabOrderList entries here. They are serialized as
        // they currently stand in the config, so changes must already be applied to the user
        // config before execute runs.
        TabOrderList[] tabMarket = userConfig.getK004().getData();
        SettingItem item = new SettingItem(appManager.getAppConfig().getUserConfig(),"k004", gson.toJson(tabMarket));

        // Any login type other than HAVUZ, including null, is handled as Kurum.
        if (getIn().loginType == LoginType.HAVUZ) {
            Company selectedCompany = companyManager.getSelectedCompany();
            // Because of short-circuiting, the company's getType() is read only when
            // isLoginToHavuz() is false. Example: not logged into Havuz, company type 1 and ready
            // for trade gives true; company type 1 without being ready for trade gives false and
            // the non-registered-user call.
            boolean isHavuz = userManager.isLoginToHavuz() || (selectedCompany.getType() == 1 && userManager.isReadyForTrade()) ;
            if (isHavuz) {
                clientConfigurationRequests.saveClientConfigurationHavuz(item, new MTXBridgeListener<Boolean>() {
                    @Override
                    public void onSuccess(Boolean data) {
                        // The config is saved locally only after the server has confirmed; on
                        // error no local save is made. The Boolean payload is not inspected.
                        userManager.saveUserConfig(userConfig);
                        resultListener.onResult(new InteractionResult<InteractionResult.Empty>(InteractionResult.Empty.getValue()));
                    }

                    @Override
                    public void onError(RequestError error) {
                        // The RequestError is converted by the handler and delivered as a result
                        // instead of being thrown.
                        resultListener.onResult(new InteractionResult<InteractionResult.Empty>(exceptionHandler.handle(error)));
                    }
                });
            } else {
                // Used for a HAVUZ login type when neither the Havuz login nor the type-1 trading
                // condition holds.
                clientConfigurationRequests.saveUserSettingHavuzWithonRegisteredUser(item, new MTXBridgeListener<Boolean>() {
                    @Override
                    public void onSuccess(Boolean data) {
                        userManager.saveUserConfig(userConfig);
                        resultListener.onResult(new InteractionResult<InteractionResult.Empty>(InteractionResult.Empty.getValue()));
                    }

                    @Override
                    public void onError(RequestError error) {
                        resultListener.onResult(new InteractionResult<InteractionResult.Empty>(exceptionHandler.handle(error)));
                    }
                });
            }
        } else {
            // In the Kurum branch only isReadyForTrade() decides the call; the selected company is
            // not consulted.
            if (userManager.isReadyForTrade()) {
                clientConfigurationRequests.saveClientConfigurationKurum(item, new MTXBridgeListener<Boolean>() {
                    @Override
                    public void onSuccess(Boolean data) {
                        userManager.saveUserConfig(userConfig);
                        resultListener.onResult(new InteractionResult<InteractionResult.Empty>(InteractionResult.Empty.getValue()));
                    }

                    @Override
                    public void onError(RequestError error) {
                        resultListener.onResult(new InteractionResult<InteractionResult.Empty>(exceptionHandler.handle(error)));
                    }
                });

            } else {
                // When the user is not ready for trade, the non-registered-user Kurum save is
                // used, with success and error handled as in the other three calls.
                clientConfigurationRequests.saveClientConfigurationKurumWithonRegisteredUser(item, new MTXBridgeListener<Boolean>() {
                    @Override
                    public void onSuccess(Boolean data) {
                        userManager.saveUserConfig(userConfig);
                        resultListener.onResult(new InteractionResult<InteractionResult.Empty>(InteractionResult.Empty.getValue()));
                    }

                    @Override
                    public void onError(RequestError error) {
                        resultListener.onResult(new InteractionResult<InteractionResult.Empty>(exceptionHandler.handle(error)));
                    }
                });
            }
        }
    }

    /**
     * Input for execute; the package-private loginType is read only through getIn().
     */
    public static class Request {
        LoginType loginType;
        public Request(LoginType loginType) {
            this.loginType = loginType;
        }
    }
}
