/*
 * Logs a user in through two chained network calls and fills the shared MTXBridgeManager singleton
 * with the resulting session. execute encrypts a one-time code, the password and the user name,
 * stores the encrypted credentials in the bridge manager and sends the login request. On success,
 * applyLoginSession decrypts the returned data and publishes it, and the user rights are scanned
 * for a session token and risk-popup settings. IngAccountListInteraction then runs, and
 * LoginResultListener takes the session key from its answer, passes the login to LoginManager and
 * reports the final outcome. Failures reach the caller as an InteractionResult holding an
 * exception.
 */
package com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.ing;

import com.evrozo.mobile.framework.domain.Interaction;
import com.evrozo.mobile.framework.domain.InteractionException;
import com.evrozo.mobile.framework.domain.InteractionResult;
import com.evrozo.mobile.framework.domain.InteractionResultListener;
import com.evrozo.mobile.framework.util.TOTPUtils;
import com.evrozo.mobile.mtxbussinessinteractions.data.properties.CustomerUserNameProperty;
import com.evrozo.mobile.mtxbussinessinteractions.data.properties.MarketLoginDataProperty;
import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.exceptions.InteractionExceptionHandler;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.CompanyManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.IngSecurityManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.LoginManager;
import com.belmenex.bridgemodule.MTXBridgeManager;
import com.belmenex.bridgemodule.MTXBridgeRequestHelper;
import com.belmenex.bridgemodule.data.MTXBridgeListener;
import com.belmenex.bridgemodule.data.models.MTXBridgeItem;
import com.belmenex.bridgemodule.data.models.login.MTXBridgeAccountItem;
import com.belmenex.bridgemodule.enums.EnumExchangeID;
import com.belmenex.bridgemodule.exceptions.RequestError;
import com.belmenex.bridgemodule.models.response.MTXBridgeLoginData;

import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Map;

import javax.inject.Inject;

/**
 * Input is a Request; on success the output is the login response, decrypted in place and carrying
 * the session key taken from the account list call.
 */
public class IngLoginInteraction  extends Interaction<IngLoginInteraction.Request, MTXBridgeLoginData> {

    private final IngAccountListInteraction accountListInteraction;
    private final InteractionExceptionHandler exceptionHandler;
    private final IngSecurityManager securityManager;
    private final CompanyManager companyManager;
    private final MarketLoginDataProperty marketLoginData;
    private final CustomerUserNameProperty customerUserName;
    private final LoginManager loginManager;
    /**
     * Built in the constructor rather than injected; it makes the one-time code from the security
     * manager's private key.
     */
    private final TOTPUtils totpUtils;

    /**
     * Second-stage listener that holds the decrypted login response and the flags read from the
     * user rights, and turns the account list outcome into the final result for the caller's
     * listener.
     */
    private static class LoginResultListener implements InteractionResultListener<MTXBridgeLoginData> {
        private final InteractionResultListener<MTXBridgeLoginData> listener;
        private final MTXBridgeLoginData loginData;
        private final boolean showRiskPopup;
        private final boolean requireSecondaryAuth;
        private final String riskMessage;
        private final LoginManager loginManager;

        public LoginResultListener(InteractionResultListener<MTXBridgeLoginData> listener,
                                   MTXBridgeLoginData loginData, boolean showRiskPopup,
                                   boolean requireSecondaryAuth, String riskMessage,
                                   LoginManager loginManager) {
            this.listener = listener;
            this.loginData = loginData;
            this.showRiskPopup = showRiskPopup;
            this.requireSecondaryAuth = requireSecondaryAuth;
            this.riskMessage = riskMessage;
            this.loginManager = loginManager;
        }

        @Override
        public void onResult(InteractionResult<MTXBridgeLoginData> interactionResult) {
            if (interactionResult.isSuccess()) {
                // An empty account list ends the login with UserHasNoAccountInteractionException
                // even though the first call succeeded and applyLoginSession has already filled
                // the bridge manager.
                if (interactionResult.getOut().getAccountList().isEmpty()) {
                    listener.onResult(new InteractionResult<>(new UserHasNoAccountInteractionException("Kullaniciya ait hesap bulunamadi.")));
                } else {
                    //Session key account list cevabindan aliniyor.
                    loginData.getResult().setSessionKey(interactionResult.getOut().getResult().getSessionKey());
                    // Both customer number setters get the decrypted customer ID;
                    // applyLoginSession set only the first of them.
                    MTXBridgeManager.getInstance().setCustomerNo(loginData.getCustomerID());
                    MTXBridgeManager.getInstance().setHavuzCustomerNo(loginData.getCustomerID());
                    // requireSecondaryAuth is Request.isAccountSelected, which stays false when
                    // the three-argument Request constructor was used.
                    loginManager.handleLogin(loginData, requireSecondaryAuth, new LoginManager.HandleLoginListener() {
                        @Override
                        public void onFail(InteractionException e) {
                            listener.onResult(new InteractionResult<>(e));
                        }

                        @Override
                        public void onSuccess() {
                            // Even after LoginManager succeeds, a true risk-popup flag makes the
                            // result IngRiskMessageNotApprovedException with the popup text
                            // instead of the login data; the text is null if no
                            // RiskApprovePopUpText right was sent.
                            if (showRiskPopup) {
                                listener.onResult(new InteractionResult<>(new IngRiskMessageNotApprovedException(riskMessage)));
                            } else {
                                listener.onResult(new InteractionResult<>(loginData));
                            }
                        }
                    });
                }
            } else {
                // Account list failures are forwarded as they are, without going through the
                // exception handler.
                listener.onResult(new InteractionResult<>(interactionResult.getException()));
            }
        }
    }

    @Inject
    public IngLoginInteraction(InteractionExceptionHandler exceptionHandler,
                               IngSecurityManager securityManager,
                               IngAccountListInteraction accountListInteraction,
                               CompanyManager companyManager,
                               MarketLoginDataProperty marketLoginData,
                               LoginManager loginManager,
                               CustomerUserNameProperty customerUserName) {

        this.exceptionHandler = exceptionHandler;
        this.securityManager = securityManager;
        this.companyManager = companyManager;
        this.loginManager = loginManager;
        this.accountListInteraction = accountListInteraction;
        this.marketLoginData = marketLoginData;
        this.customerUserName = customerUserName;
        this.totpUtils = new TOTPUtils();
    }

    @Override
    public void execute(final InteractionResultListener<MTXBridgeLoginData> listener) {
        try {

            // All four security steps can throw GeneralSecurityException; the catch at the end
            // reports it through the listener, and in that case no login request is sent.
            String generateOtp = totpUtils.generateOtp(securityManager.getPrivateKey());
            String totpEnc = securityManager.encryptPrivate(generateOtp);
            String passwordEnc = securityManager.encryptPrivate(getIn().password);
            String usernameEnc = securityManager.encryptPrivate(getIn().userName);

            // ingLogin receives no user name or password arguments, so the encrypted values are
            // stored in both slots first; applyLoginSession later replaces the user name with the
            // plain one.
            MTXBridgeManager.getInstance().setUserName(usernameEnc);
            MTXBridgeManager.getInstance().setHavuzUsername(usernameEnc);
            MTXBridgeManager.getInstance().setPassWord(passwordEnc);
            MTXBridgeManager.getInstance().setHavuzPassword(passwordEnc);

            // The first flag is true only for a plain user name of exactly 11 characters, so 11
            // characters gives true and 8 gives false; the encrypted code is passed whether or not
            // requiresOtp is set.
            MTXBridgeRequestHelper.getInstance().getLoginRequests().ingLogin(getIn().userName.length() == 11, getIn().requiresOtp, totpEnc, new MTXBridgeListener<MTXBridgeLoginData>() {
                @Override
                public void onSuccess(MTXBridgeLoginData data) {
                    try {
                        // Decryption runs first, so the stored property and the rights scan below
                        // see decrypted values; any exception in this block, including a
                        // decryption failure, goes through the exception handler.
                        applyLoginSession(data);
                        // Stored before the account list step, so the property keeps this value
                        // even if that step or LoginManager fails later.
                        marketLoginData.setValue(data);
                        boolean showRiskPopup = false;
                        String riskMessage = null;
                        // Items are matched by code and key. When several items match the same
                        // rule, the last one wins. A non-empty UserId value is decrypted and
                        // replaces the plain user name set by applyLoginSession.
                        for (MTXBridgeItem item : data.getUserRights()) {
                            if (item.getCode().equals("DPT") && "SessionToken".equals(item.getKey())) {
                                securityManager.setSessionToken(item.getValue());
                            }
                            if (item.getCode().equals("RMP")) {
                                if ("ShowRiskApprovePopUp".equals(item.getKey())) {
                                    // parseBoolean gives true only for "true" in any letter case;
                                    // "1", "yes" or null give false.
                                    showRiskPopup = Boolean.parseBoolean(item.getValue());
                                } else if ("RiskApprovePopUpText".equals(item.getKey())) {
                                    riskMessage = item.getValue();
                                }
                            }
                            if (item.getCode().equals("UserId") && item.getValue() != null && !item.getValue().isEmpty()) {
                                MTXBridgeManager.getInstance().setUserName(securityManager.decryptPrivate(item.getValue()));
                                MTXBridgeManager.getInstance().setHavuzUsername(securityManager.decryptPrivate(item.getValue()));
                            }
                        }

                        IngAccountListInteraction.Request request = new IngAccountListInteraction.Request(true);
                        accountListInteraction.setIn(request);
                        // isAccountSelected is read here, when the login response arrives, not
                        // when execute starts.
                        accountListInteraction.execute(new LoginResultListener(listener, data, showRiskPopup, getIn().isAccountSelected, riskMessage, loginManager));

                    } catch (Exception e) {
                        listener.onResult(new InteractionResult<>(exceptionHandler.handle(e)));
                    }
                }

                @Override
                public void onError(RequestError e) {
                    // Transport or server errors from the login call are mapped by the exception
                    // handler, and the account list step does not run.
                    listener.onResult(new InteractionResult<>(exceptionHandler.handle(e)));
                }
            });
        } catch (GeneralSecurityException e) {
            listener.onResult(new InteractionResult<>(exceptionHandler.handle(e)));
        }
    }

    /**
     * Decrypts the encrypted fields of the response in place: account list entries, default
     * account, customer ID, and each account item's ID and share and futures exchange IDs. It then
     * copies them into MTXBridgeManager, splits the accounts by exchange authorization and marks
     * trading ready. A decryption failure throws before the session fields are set, but the user
     * name has already been written by then.
     */
    private void applyLoginSession(MTXBridgeLoginData loginData) throws GeneralSecurityException {

        // The plain user name replaces the encrypted one stored by execute.
        MTXBridgeManager.getInstance().setUserName(getIn().userName);
        MTXBridgeManager.getInstance().setHavuzUsername(getIn().userName);

        companyManager.getSelectedCompany();

        // Each entry is replaced by index, so the returned list must be modifiable.
        for (int i = 0; i < loginData.getAccountList().size(); i++) {
            loginData.getAccountList().set(i, securityManager.decryptPrivate(loginData.getAccountList().get(i)));
        }
        loginData.setDefaultAccount(securityManager.decryptPrivate(loginData.getDefaultAccount()));

        loginData.setCustomerID(securityManager.decryptPrivate(loginData.getCustomerID()));
        for(MTXBridgeAccountItem accountItem : loginData.getAccountItems()){
            accountItem.setAccountID(securityManager.decryptPrivate(accountItem.getAccountID()));
            Map<String, String> exchangeAccountIDMap = accountItem.getExchangeAccountID();
            String shareAccount = exchangeAccountIDMap.get(EnumExchangeID.ISE_Shares.getStringValue());
            String futureAccount = exchangeAccountIDMap.get(EnumExchangeID.ISE_Futures.getStringValue());
            // Only exchange IDs present in the map are decrypted and written back; a missing key
            // leaves the map as it was.
            if(shareAccount != null)
                exchangeAccountIDMap.put(EnumExchangeID.ISE_Shares.getStringValue(), securityManager.decryptPrivate(shareAccount));
            if(futureAccount != null)
                exchangeAccountIDMap.put(EnumExchangeID.ISE_Futures.getStringValue(), securityManager.decryptPrivate(futureAccount));
        }


        // This is the login response's session key; LoginResultListener later replaces the key
        // inside loginData with the account list's key, but does not call setSessionKey again.
        MTXBridgeManager.getInstance().setSessionKey(loginData.getResult().getSessionKey());
        MTXBridgeManager.getInstance().setCustomerNo(loginData.getCustomerID());
        MTXBridgeManager.getInstance().setLoginData(loginData);
        MTXBridgeManager.getInstance().setAccountId(loginData.getDefaultAccount());
        MTXBridgeManager.getInstance().setAccountList(loginData.getAccountList());
        MTXBridgeManager.getInstance().setUserRights(loginData.getUserRights());
        MTXBridgeManager.getInstance().setAccountItems(loginData.getAccountItems());


        // Runs after the manager holds the account items and rights. An account authorized on both
        // exchanges goes into both lists, and an account authorized on neither goes into none.
        ArrayList<String> futuresAccounts = new ArrayList<>();
        ArrayList<String> sharesAccounts = new ArrayList<>();
        for (String account : loginData.getAccountList()) {
            if(MTXBridgeManager.getInstance().hasExchangeAuthorized(EnumExchangeID.ISE_Futures, account))
                futuresAccounts.add(account);
            if(MTXBridgeManager.getInstance().hasExchangeAuthorized(EnumExchangeID.ISE_Shares, account))
                sharesAccounts.add(account);
        }
        MTXBridgeManager.getInstance().setIseAccountList(sharesAccounts);
        MTXBridgeManager.getInstance().setViopAccountList(futuresAccounts);
        // Set before the account list call and LoginManager run, and nothing shown here resets it
        // if they fail.
        MTXBridgeManager.getInstance().setReadyForTrade(true);
    }

    public static class UserHasNoAccountInteractionException extends InteractionException {
        public UserHasNoAccountInteractionException(String message){
            super(message);
        }
    }

    /**
     * Raised after an otherwise complete login when the rights ask for the risk-approval popup;
     * its message is the popup text.
     */
    public static class IngRiskMessageNotApprovedException extends InteractionException {
        public IngRiskMessageNotApprovedException(String message){
            super(message);
        }
    }

    /**
     * userName and password are plain text and are encrypted in execute; isAccountSelected is
     * false unless the four-argument constructor is used.
     */
    public static class Request {
        private final String userName;
        private final String password;
        private final boolean requiresOtp;
        private boolean isAccountSelected;

        public Request(String userName, String password, boolean requiresOtp) {
            this.userName = userName;
            this.password = password;
            this.requiresOtp = requiresOtp;
        }

        public Request(String userName, String password, boolean requiresOtp, boolean isAccountSelected) {
            this.userName = userName;
            this.password = password;
            this.requiresOtp = requiresOtp;
            this.isAccountSelected = isAccountSelected;
        }
    }
}
