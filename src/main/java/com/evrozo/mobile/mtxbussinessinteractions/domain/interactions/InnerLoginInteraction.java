/*
 * Logs a user in through the bridge library. execute first stores the request's user name,
 * password and customer number in the MTXBridgeManager singleton, then picks a path from the
 * selected company's SMS validation flag. Companies with SMS validation hand off to the injected
 * InnerLoginSmsInteraction, which gets the same listener and reports the outcome itself; the
 * others send loginToKurum directly. On the direct path, a successful login clears the stored
 * watch-list portfolio when it does not belong to this company and customer. The SMS interaction
 * reads the customer number back from the singleton, so the credentials must be set before
 * performLogin runs.
 */
package com.evrozo.mobile.mtxbussinessinteractions.domain.interactions;

import com.evrozo.mobile.framework.domain.Interaction;
import com.evrozo.mobile.framework.domain.InteractionResult;
import com.evrozo.mobile.framework.domain.InteractionResultListener;
import com.evrozo.mobile.mtxbussinessinteractions.data.Company;
import com.evrozo.mobile.mtxbussinessinteractions.data.WatchListPortfolio;
import com.evrozo.mobile.mtxbussinessinteractions.data.properties.WatchListPortfolioProperty;
import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.exceptions.InteractionExceptionHandler;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.CompanyManager;
import com.belmenex.bridgemodule.MTXBridgeManager;
import com.belmenex.bridgemodule.data.MTXBridgeListener;
import com.belmenex.bridgemodule.exceptions.RequestError;
import com.belmenex.bridgemodule.models.response.MTXBridgeLoginData;
import com.belmenex.bridgemodule.requests.login.LoginRequests;

import javax.inject.Inject;

public class InnerLoginInteraction extends Interaction<InnerLoginInteraction.Request, MTXBridgeLoginData> {

    private final CompanyManager companyManager;
    private final InteractionExceptionHandler exceptionHandler;
    private final WatchListPortfolioProperty watchListPortfolioProperty;
    private final InnerLoginSmsInteraction smsInteraction;

    @Inject
    public InnerLoginInteraction(CompanyManager companyManager, InnerLoginSmsInteraction smsInteraction, InteractionExceptionHandler exceptionHandler,
            WatchListPortfolioProperty watchListPortfolioProperty) {
        this.companyManager = companyManager;
        this.exceptionHandler = exceptionHandler;
        this.smsInteraction = smsInteraction;
        this.watchListPortfolioProperty = watchListPortfolioProperty;
    }

    @Override
    public void execute(InteractionResultListener<MTXBridgeLoginData> listener) {

        // These singleton values are shared state that later steps read; for example, the SMS
        // interaction builds its OTP client id from getCustomerNo, so they are set before either
        // login path starts.
        MTXBridgeManager.getInstance().setUserName(getIn().userName);
        MTXBridgeManager.getInstance().setPassWord(getIn().password);
        MTXBridgeManager.getInstance().setCustomerNo(getIn().customerNo);

        Company selectedCompany = companyManager.getSelectedCompany();
        performLogin(selectedCompany.isSmsValidation(), selectedCompany, listener);


    }

    /**
     * isSmsLogin comes from the company, so each call takes exactly one branch, and only that
     * branch answers the listener.
     */
    private void performLogin(boolean isSmsLogin, Company company, InteractionResultListener<MTXBridgeLoginData> listener) {
        if (isSmsLogin) {
            String smsLoginType = "S";
            if (getIn().tcknRequired) {
                // With tcknRequired the flag is appended after a comma, so "S" becomes "S,TCKN:1";
                // the direct branch does the same and gives "MDT:0,TCKN:1".
                smsLoginType = String.format("%s,%s", smsLoginType, "TCKN:1");
            }

            // The company's SMS hash is passed on only when both the hash and the SMS text are
            // non-empty. It lands in the request's smsCode, while otp starts as an empty string
            // and smsLoginType becomes the loginCode.
            if (!company.getSmsHash().isEmpty() && !company.getSmsText().isEmpty()) {
                smsInteraction.setIn(new InnerLoginSmsInteraction.Request("", smsLoginType, company.getSmsHash()));
            } else {
                smsInteraction.setIn(new InnerLoginSmsInteraction.Request("", smsLoginType));
            }

            smsInteraction.execute(listener); // sms login
        } else {
            String loginType = "MDT:0";
            if (getIn().tcknRequired) {
                loginType = String.format("%s,%s", loginType, "TCKN:1");
            }

            LoginRequests.getInstance().loginToKurum(new MTXBridgeListener<MTXBridgeLoginData>() {
                @Override
                public void onSuccess(MTXBridgeLoginData data) {
                    WatchListPortfolio watchListPortfolio = watchListPortfolioProperty.getValue();
                    // The cached portfolio is kept only if it exists and both its company id and
                    // customer id match this login; a missing cache or any mismatch deletes it.
                    if (watchListPortfolio == null || company.getId() != watchListPortfolio.getCompanyId() || !watchListPortfolio.getCustomerId().equals(data.getCustomerID())) {
                        watchListPortfolioProperty.delete();
                    }
                    listener.onResult(new InteractionResult<>(data));
                }

                @Override
                public void onError(RequestError e) {
                    // Request errors are translated by the exception handler and delivered as a
                    // failed result rather than thrown.
                    listener.onResult(new InteractionResult<>(exceptionHandler.handle(e)));
                }
            }, loginType);
        }
    }

    /**
     * Immutable input read through getIn(); tcknRequired adds the TCKN flag to the login type on
     * either path.
     */
    public static class Request {

        private final boolean tcknRequired;

        private final String userName;

        private final String customerNo;

        private final String password;

        public Request(String userName, String password, String customerNo, boolean tcknRequired) {
            this.userName = userName;
            this.password = password;
            this.customerNo = customerNo;
            this.tcknRequired = tcknRequired;
        }
    }
}
