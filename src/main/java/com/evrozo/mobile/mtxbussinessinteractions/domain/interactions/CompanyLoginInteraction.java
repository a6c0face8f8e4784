/*
 * Performs a company login. The request's user name, password and customer number are first
 * written to the MTXBridgeManager singleton. The flow then branches on the selected company's SMS
 * validation flag. With SMS validation, the work is handed to InnerLoginSmsInteraction together
 * with the caller's listener. Without it, LoginRequests.loginToKurum is called, and the response
 * passes through LoginManager.handleLogin before the listener is notified. execute reads the
 * Request through getIn, so the input must be set before it runs.
 */
package com.evrozo.mobile.mtxbussinessinteractions.domain.interactions;

import com.evrozo.mobile.framework.domain.Interaction;
import com.evrozo.mobile.framework.domain.InteractionException;
import com.evrozo.mobile.framework.domain.InteractionResult;
import com.evrozo.mobile.framework.domain.InteractionResultListener;
import com.evrozo.mobile.mtxbussinessinteractions.data.Company;
import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.exceptions.InteractionExceptionHandler;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.CompanyManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.LoginManager;
import com.belmenex.bridgemodule.MTXBridgeManager;
import com.belmenex.bridgemodule.data.MTXBridgeListener;
import com.belmenex.bridgemodule.exceptions.RequestError;
import com.belmenex.bridgemodule.models.response.MTXBridgeLoginData;
import com.belmenex.bridgemodule.requests.login.LoginRequests;

import javax.inject.Inject;

/**
 * Login interactionları bu sınıf üzerinden tetikleniyor
 */
public class CompanyLoginInteraction extends Interaction<CompanyLoginInteraction.Request, MTXBridgeLoginData> {


    private final LoginManager loginManager;
    private final CompanyManager companyManager;
    private final InteractionExceptionHandler exceptionHandler;
    /**
     * Every SMS-validated login reuses this instance, and execute overwrites its input with setIn
     * each time.
     */
    private final InnerLoginSmsInteraction innerLoginSmsInteraction;


    @Inject
    public CompanyLoginInteraction(InteractionExceptionHandler exceptionHandler, CompanyManager companyManager, InnerLoginSmsInteraction innerLoginSmsInteraction, LoginManager loginManager) {
        this.loginManager = loginManager;
        this.companyManager = companyManager;
        this.exceptionHandler = exceptionHandler;
        this.innerLoginSmsInteraction = innerLoginSmsInteraction;
    }

    @Override
    public void execute(final InteractionResultListener<MTXBridgeLoginData> listener) {
        // The same three values are written twice, once to the plain setters and once to the Havuz
        // setters. All six writes happen before the branch, so both login paths find the values on
        // the singleton.
        MTXBridgeManager.getInstance().setUserName(getIn().userName);
        MTXBridgeManager.getInstance().setPassWord(getIn().password);
        MTXBridgeManager.getInstance().setCustomerNo(getIn().customerNo);

        MTXBridgeManager.getInstance().setHavuzUsername(getIn().userName);
        MTXBridgeManager.getInstance().setHavuzPassword(getIn().password);
        MTXBridgeManager.getInstance().setHavuzCustomerNo(getIn().customerNo);

        // getSelectedCompany must return a non-null company, because isSmsValidation is called on
        // it directly.
        Company company = companyManager.getSelectedCompany();
        if (company.isSmsValidation()) {


            // The value defaults to "S". When useSmsValidation is true, String.format joins the
            // two parts into "S,TCKN:1".
            String smsdegeri = "S";
            if (getIn().useSmsValidation) {
                smsdegeri = String.format("%s,%s", "S", "TCKN:1");
            }


            // The Request constructor that takes a hash is used only when both the SMS hash and
            // the SMS text are non-empty. If either is empty, the shorter form is used and no hash
            // is passed. The text is checked here but not forwarded.
            if (!company.getSmsHash().isEmpty() && !company.getSmsText().isEmpty()) {
                innerLoginSmsInteraction.setIn(new InnerLoginSmsInteraction.Request("", smsdegeri, getIn().rememberLogin, company.getSmsHash()));
            } else {
                innerLoginSmsInteraction.setIn(new InnerLoginSmsInteraction.Request("", smsdegeri, getIn().rememberLogin));
            }
            // The caller's listener goes straight to the SMS interaction, so on this path the
            // result comes from that interaction and loginManager is not called here.
            innerLoginSmsInteraction.execute(listener);
        } else {
            // On this path the flag is "TCKN:1" when useSmsValidation is true and an empty string
            // otherwise.
            String smsDeger = "TCKN:1";
            if (!getIn().useSmsValidation) {
                smsDeger = "";
            }
            LoginRequests.getInstance().loginToKurum(new MTXBridgeListener<MTXBridgeLoginData>() {

                @Override
                public void onSuccess(final MTXBridgeLoginData data) {
                    // A successful bridge response is not reported at once. handleLogin runs first
                    // with the rememberLogin flag, and only its onSuccess forwards the original
                    // data.
                    loginManager.handleLogin(data, getIn().rememberLogin, new LoginManager.HandleLoginListener() {
                        @Override
                        public void onFail(InteractionException e) {
                            listener.onResult(new InteractionResult<>(e));
                        }

                        @Override
                        public void onSuccess() {
                            listener.onResult(new InteractionResult<>(data));
                        }
                    });
                }

                @Override
                public void onError(RequestError e) {
                    // A bridge RequestError is converted by exceptionHandler. A handleLogin
                    // failure already arrives as an InteractionException and is passed on
                    // unchanged.
                    listener.onResult(new InteractionResult<>(exceptionHandler.handle(e)));
                }
            }, smsDeger);
        }
    }

    /**
     * Login input with final fields. They are private, but the enclosing class can read them
     * because Java lets an outer class access its nested class's private members.
     */
    public static class Request {
        private final String userName;
        private final String customerNo;
        private final String password;

        private final boolean rememberLogin;
        private final boolean useSmsValidation;


        /**
         * In the short form, rememberLogin and useSmsValidation both default to false.
         */
        public Request(String userName, String customerNo, String password) {
            this(userName, customerNo, password, false, false);
        }

        public Request(String userName, String customerNo, String password, boolean rememberLogin, boolean useSmsValidation) {
            this.userName = userName;
            this.customerNo = customerNo;
            this.password = password;
            this.rememberLogin = rememberLogin;
            this.useSmsValidation = useSmsValidation;
        }
    }

}
