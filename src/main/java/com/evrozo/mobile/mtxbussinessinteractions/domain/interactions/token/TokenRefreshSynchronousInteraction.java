/*
 * Refreshes the market data login token on the calling thread and stores the new login data.
 * refreshToken, the TokenRefresher entry point, runs execute. execute maps the app's login type
 * onto the bridge module's enum, works out from the user and company managers whether the session
 * counts as trading, and calls the blocking refresh request. A successful reply replaces the value
 * in the login data property before its market data token is returned. On an IOException the error
 * is logged, the property stays unchanged and null is returned.
 */
package com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.token;

import com.evrozo.mobile.framework.domain.InteractionResult;
import com.evrozo.mobile.framework.domain.SynchronousInteraction;
import com.evrozo.mobile.framework.infrastructure.log.LogType;
import com.evrozo.mobile.framework.infrastructure.log.Logger;
import com.evrozo.mobile.mtxbussinessinteractions.data.LoginType;
import com.evrozo.mobile.mtxbussinessinteractions.data.properties.MarketLoginDataProperty;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.AppManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.CompanyManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.UserManager;
import com.belmenex.bridgemodule.models.response.MTXBridgeLoginData;
import com.belmenex.bridgemodule.requests.login.LoginRequests;
import com.belmenex.dumrul.TokenRefresher;

import dagger.Lazy;

import java.io.IOException;

import javax.inject.Inject;

public class TokenRefreshSynchronousInteraction extends SynchronousInteraction<InteractionResult.Empty, String> implements TokenRefresher {

    private static final String TAG = "RefreshTokenBlocking";
    private MarketLoginDataProperty loginDataProperty;
    private Logger logger;
    private Lazy<UserManager> userManager;
    private Lazy<AppManager> appManager;
    private Lazy<CompanyManager> companyManager;

    @Inject
    public TokenRefreshSynchronousInteraction(MarketLoginDataProperty loginDataProperty, Logger logger, Lazy<UserManager> userManager, Lazy<AppManager> appManager,
                                              Lazy<CompanyManager> companyManager) {
        this.loginDataProperty = loginDataProperty;
        this.logger = logger;
        this.userManager = userManager;
        this.appManager = appManager;
        this.companyManager = companyManager;
    }

    @Override
    public String refreshToken() {
        return execute(InteractionResult.Empty.getValue());
    }

    @Override
    public String execute(InteractionResult.Empty empty) {
        // The managers are Lazy, so each is resolved on its first get() here and not at
        // construction.
        LoginType loginTypeEnum = appManager.get().getLoginType();
        LoginType loginTypePackage = LoginType.HAVUZ;

        // Only HAVUZ maps to HAVUZ; every other app login type is sent as KURUM.
        com.belmenex.bridgemodule.models.LoginType loginType = loginTypeEnum == loginTypePackage
                ? com.belmenex.bridgemodule.models.LoginType.HAVUZ
                : com.belmenex.bridgemodule.models.LoginType.KURUM;
        // For HAVUZ the user trades if logged in to HAVUZ, or if a selected company has type 1 and
        // the user is ready for trade. For example, no HAVUZ login with company type 1 and ready
        // gives true, while no selected company gives false. Other login types use the ready flag
        // alone.
        boolean isTrader = loginTypeEnum == loginTypePackage ? (
                userManager.get().isLoginToHavuz() || (companyManager.get().getSelectedCompany() != null && companyManager.get().getSelectedCompany().getType() == 1 && userManager.get().isReadyForTrade()))
                : userManager.get().isReadyForTrade();

        MTXBridgeLoginData data = null;
        try {
            data = LoginRequests.getInstance().refreshTokenSyncronous(loginType, isTrader);
        } catch (IOException e) {
            logger.log(LogType.ERROR, TAG, "Token Refresh Basarisiz", e);
        }

        if (data != null) {
            // Stored before returning, so the property already holds the new data when the caller
            // receives the token.
            loginDataProperty.setValue(data);

            return data.getMarketDataToken();
        }

        return null;
    }
}
