/*
 * Uploads the user's tab market settings to the server and then saves the user config locally once
 * the server accepts them. The settings are read from the user config as a TabMarket array and
 * serialized to JSON under key "k003". One of four ClientConfigurationResquests save calls is
 * used: the request's login type picks the Havuz or the Kurum pair, and user and company state
 * picks the call within the pair. Every outcome reaches the caller through the result listener, as
 * an empty result on success or as the exception handler's mapping of the RequestError on failure.
 */
package com.evrozo.mobile.mtxbussinessinteractions.domain.interactions;

import com.google.gson.Gson;
import com.evrozo.mobile.framework.domain.Interaction;
import com.evrozo.mobile.framework.domain.InteractionResult;
import com.evrozo.mobile.framework.domain.InteractionResultListener;
import com.evrozo.mobile.mtxbussinessinteractions.data.Company;
import com.evrozo.mobile.mtxbussinessinteractions.data.LoginType;
import com.evrozo.mobile.mtxbussinessinteractions.data.TabMarket;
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

public class ModifyTabMarketInteraction extends Interaction<ModifyTabMarketInteraction.Request, InteractionResult.Empty> {

    /**
     * Supplied through the constructor; appManager provides the first SettingItem argument, and
     * userManager both provides the user config and saves it after a successful upload.
     */
    protected AppManager appManager;
    protected UserManager userManager;
    private final CompanyManager companyManager;
    private final InteractionExceptionHandler exceptionHandler;
    /**
     * A Gson instance of its own, used only to turn the tab array into the setting's JSON value.
     */
    private final Gson gson;
    /**
     * Taken from getInstance() in the constructor rather than injected, which is why the factory
     * has no provider for it.
     */
    private final ClientConfigurationResquests clientConfigurationRequests;

    @Inject
    public ModifyTabMarketInteraction(UserManager userManager, InteractionExceptionHandler exceptionHandler, AppManager appManager, CompanyManager companyManager) {
        this.appManager = appManager;
        this.userManager = userManager;
        this.companyManager = companyManager;
        this.exceptionHandler = exceptionHandler;
        gson = new Gson();
        clientConfigurationRequests = ClientConfigurationResquests.getInstance();
    }

    /**
     * Builds the setting synchronously, then starts exactly one save call; the listener is called
     * from that call's bridge callback.
     */
    @Override
    public void execute(final InteractionResultListener<InteractionResult.Empty> resultListener) {
        UserConfig userConfig = userManager.getUserConfig();
        // The array is serialized as it currently sits in the config, so callers must apply their
        // tab changes to the user config before executing; the same config object is the one saved
        // on success.
        TabMarket[] tabMarket = userConfig.getK003().getData();
        SettingItem item = new SettingItem(appManager.getAppConfig().getUserConfig(),"k003", gson.toJson(tabMarket));

        // Any login type other than HAVUZ, including a null one, falls to the Kurum branch.
        if (getIn().loginType == LoginType.HAVUZ) {
            Company selectedCompany = companyManager.getSelectedCompany();
            // Short-circuit order matters: when isLoginToHavuz() is true, the selected company's
            // getType() is never read. Example: not logged into Havuz, company type 1 and ready
            // for trade gives true and the Havuz configuration call; the same state with company
            // type 2 gives false and the non-registered-user call.
            boolean isHavuz = userManager.isLoginToHavuz() || (selectedCompany.getType() == 1 && userManager.isReadyForTrade()) ;
            if (isHavuz) {
                clientConfigurationRequests.saveClientConfigurationHavuz(item, new MTXBridgeListener<Boolean>() {
                    @Override
                    public void onSuccess(Boolean data) {
                        // The local save happens only after the server confirms, so a failed
                        // upload makes no local save; the Boolean payload is ignored.
                        userManager.saveUserConfig(userConfig);
                        resultListener.onResult(new InteractionResult<InteractionResult.Empty>(InteractionResult.Empty.getValue()));
                    }

                    @Override
                    public void onError(RequestError error) {
                        // The error is not rethrown; the handler's result is wrapped so the caller
                        // sees the failure through the same listener.
                        resultListener.onResult(new InteractionResult<InteractionResult.Empty>(exceptionHandler.handle(error)));
                    }
                });
            } else {
                // Chosen for a HAVUZ login type when neither the Havuz login nor the type-1
                // trading condition holds.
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
            // The Kurum branch chooses its call only from isReadyForTrade(); the selected company
            // is not read here.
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
                // used, with the same success and error handling as the other three calls.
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
     * Input for execute; loginType is package-private and is read only through getIn() inside
     * execute.
     */
    public static class Request {
        LoginType loginType;
        public Request(LoginType loginType) {
            this.loginType = loginType;
        }
    }
}
