/*
 * Uploads the user's watchlists to the server and then saves the user config locally once the
 * server accepts them. The watchlists are read from the user config as a Watchlist array and
 * serialized to JSON under key "k001". One of four ClientConfigurationResquests save calls is
 * used: the request's login type picks the Havuz or the Kurum pair, and user and company state
 * picks the call within the pair. The outcome always comes back through the result listener, as an
 * empty result on success or as the exception handler's mapping of the RequestError on failure.
 */
package com.evrozo.mobile.mtxbussinessinteractions.domain.interactions;

import com.google.gson.Gson;
import com.evrozo.mobile.framework.domain.Interaction;
import com.evrozo.mobile.framework.domain.InteractionResult;
import com.evrozo.mobile.framework.domain.InteractionResultListener;
import com.evrozo.mobile.mtxbussinessinteractions.data.Company;
import com.evrozo.mobile.mtxbussinessinteractions.data.LoginType;
import com.evrozo.mobile.mtxbussinessinteractions.data.Watchlist;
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

public class ModifyWatchlistInteraction extends Interaction<ModifyWatchlistInteraction.Request, InteractionResult.Empty> {

    /**
     * Supplied through the constructor; appManager provides the first SettingItem argument, and
     * userManager provides the user config and saves it once the upload succeeds.
     */
    protected AppManager appManager;
    protected UserManager userManager;
    private final CompanyManager companyManager;
    private final InteractionExceptionHandler exceptionHandler;
    /**
     * A Gson instance of its own, used only to serialize the watchlist array.
     */
    private final Gson gson;
    /**
     * Fetched from getInstance() instead of being injected, so the factory has no provider for it.
     */
    private final ClientConfigurationResquests clientConfigurationRequests;

    @Inject
    public ModifyWatchlistInteraction(UserManager userManager, InteractionExceptionHandler exceptionHandler, AppManager appManager, CompanyManager companyManager) {
        this.appManager = appManager;
        this.userManager = userManager;
        this.companyManager = companyManager;
        this.exceptionHandler = exceptionHandler;
        gson = new Gson();
        clientConfigurationRequests = ClientConfigurationResquests.getInstance();
    }

    /**
     * Builds the setting synchronously, then starts exactly one save call; the listener is invoked
     * from that call's bridge callback.
     */
    @Override
    public void execute(final InteractionResultListener<InteractionResult.Empty> resultListener) {
        UserConfig userConfig = userManager.getUserConfig();
        // The watchlists are serialized as they currently stand in the config, so edits must
        // already be in the user config before execute; that same object is saved on success.
        Watchlist[] watchlist = userConfig.getK001().getData();
        SettingItem item = new SettingItem(appManager.getAppConfig().getUserConfig(),"k001", gson.toJson(watchlist));

        // Any login type other than HAVUZ, including null, takes the Kurum branch.
        if (getIn().loginType == LoginType.HAVUZ) {
            Company selectedCompany = companyManager.getSelectedCompany();
            // With short-circuit evaluation, the company's getType() is read only when
            // isLoginToHavuz() is false. Example: not logged into Havuz, ready for trade and
            // company type 1 gives true; the same state with company type 2 gives false and the
            // non-registered-user call.
            boolean isHavuz = userManager.isLoginToHavuz() || (selectedCompany.getType() == 1 && userManager.isReadyForTrade()) ;
            if (isHavuz) {
                clientConfigurationRequests.saveClientConfigurationHavuz(item, new MTXBridgeListener<Boolean>() {
                    @Override
                    public void onSuccess(Boolean data) {
                        // The local save follows server confirmation, so a rejected upload causes
                        // no local save; the Boolean result is unused.
                        userManager.saveUserConfig(userConfig);
                        resultListener.onResult(new InteractionResult<InteractionResult.Empty>(InteractionResult.Empty.getValue()));
                    }

                    @Override
                    public void onError(RequestError error) {
                        // Failures are reported as a handled result on the same listener rather
                        // than thrown.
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
            // The Kurum branch decides only on isReadyForTrade(); no company lookup is made here.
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
     * Input for execute; loginType is package-private and is read only through getIn().
     */
    public static class Request {
        LoginType loginType;
        public Request(LoginType loginType) {
            this.loginType = loginType;
        }
    }
}
