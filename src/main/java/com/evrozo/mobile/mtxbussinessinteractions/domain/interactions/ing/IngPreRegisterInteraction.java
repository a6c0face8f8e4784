/*
 * Runs a pre-registration login call through the bridge module and reports the outcome to an
 * InteractionResultListener. execute encrypts the request's user name and password and puts them
 * on the shared MTXBridgeManager singleton. It then calls preRegister with an anonymous
 * MTXBridgeListener. On success, that listener copies selected "DPT" user rights into
 * IngSecurityManager, decrypts the customer ID into MTXBridgeManager and CustomerIdProperty, and
 * then passes the login data on. Local encryption failures, decryption failures and RequestError
 * values are all turned into an InteractionResult by InteractionExceptionHandler.
 */
package com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.ing;

import android.util.Log;

import com.evrozo.mobile.framework.domain.Interaction;
import com.evrozo.mobile.framework.domain.InteractionResult;
import com.evrozo.mobile.framework.domain.InteractionResultListener;
import com.evrozo.mobile.mtxbussinessinteractions.data.properties.CustomerIdProperty;
import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.exceptions.InteractionExceptionHandler;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.CompanyManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.IngSecurityManager;
import com.belmenex.bridgemodule.MTXBridgeManager;
import com.belmenex.bridgemodule.MTXBridgeRequestHelper;
import com.belmenex.bridgemodule.data.MTXBridgeListener;
import com.belmenex.bridgemodule.data.models.MTXBridgeItem;
import com.belmenex.bridgemodule.exceptions.RequestError;
import com.belmenex.bridgemodule.models.response.MTXBridgeLoginData;

import java.security.GeneralSecurityException;

import javax.inject.Inject;

public class IngPreRegisterInteraction extends Interaction<IngPreRegisterInteraction.Request, MTXBridgeLoginData> {

    private final InteractionExceptionHandler exceptionHandler;
    private final IngSecurityManager securityManager;
    private final CompanyManager companyManager;
    private final CustomerIdProperty customerIdProperty;

    @Inject
    public IngPreRegisterInteraction(InteractionExceptionHandler exceptionHandler,
                                     IngSecurityManager securityManager, CompanyManager companyManager, CustomerIdProperty customerIdProperty) {
        this.exceptionHandler = exceptionHandler;
        this.securityManager = securityManager;
        this.companyManager = companyManager;
        this.customerIdProperty = customerIdProperty;
    }

    /**
     * Reads its input through getIn(), so the Request must be available before execute runs. The
     * listener is called from the catch block or from the bridge callbacks, never directly after
     * preRegister.
     */
    @Override
    public void execute(InteractionResultListener<MTXBridgeLoginData> listener) {
            try {
                // Both values are encrypted before anything is sent. If either call throws
                // GeneralSecurityException, control jumps to the outer catch and preRegister is
                // never called.
                String encryptedUserName = securityManager.encryptNonSecure(getIn().userName);
                String encryptedPassword = securityManager.encryptNonSecure(getIn().password);

                // The encrypted credentials are stored on the singleton rather than passed to
                // preRegister, so they are set before the request below is issued. Nothing here
                // clears them afterwards.
                MTXBridgeManager.getInstance().setUserName(encryptedUserName);
                MTXBridgeManager.getInstance().setPassWord(encryptedPassword);

                MTXBridgeListener<MTXBridgeLoginData> mtxBridgeListener = new MTXBridgeListener<MTXBridgeLoginData>() {
                    @Override
                    public void onSuccess(MTXBridgeLoginData loginData) {
                        try {
                            // Store the activation and session values delivered under the "DPT" rights
                            for (MTXBridgeItem mtxBridgeItem : loginData.getUserRights()) {
                                // Only items whose code is "DPT" are considered. Among those, any
                                // other key is ignored, and a key that occurs twice calls its
                                // setter twice, in list order.
                                if (mtxBridgeItem.getCode().equals("DPT")) {
                                    switch (mtxBridgeItem.getKey()) {
                                        case "SessionToken":
                                            securityManager.setSessionToken(mtxBridgeItem.getValue());
                                            break;
                                        case "ActivationKey":
                                            securityManager.setIngAuthenticationKey(mtxBridgeItem.getValue());
                                            break;
                                        case "ActivationId":
                                            // The activation ID is stored against the plain user
                                            // name from the request, not the encrypted one placed
                                            // on the singleton.
                                            securityManager.setIngAuthenticationId(getIn().userName, mtxBridgeItem.getValue());
                                            break;
                                        default:
                                            break;
                                    }
                                }
                            }

                            // This runs after the rights loop, so if decryption throws, the token
                            // and activation values above are already stored while the listener
                            // receives an error instead of the login data.
                            String decryptedCustomerId = securityManager.decryptPrivate(loginData.getCustomerID());

                            // The customer number is written to the singleton first and then read
                            // back from it, so customerIdProperty gets whatever getCustomerNo
                            // returns after this set.
                            MTXBridgeManager.getInstance().setCustomerNo(decryptedCustomerId);

                            customerIdProperty.setValue(MTXBridgeManager.getInstance().getCustomerNo());

                            listener.onResult(new InteractionResult<>(loginData));
                        } catch (GeneralSecurityException e) {
                            Log.e("IngPreRegister", e.getMessage(), e);
                            listener.onResult(new InteractionResult<>(exceptionHandler.handle(e)));
                        }
                    }

                    @Override
                    public void onError(RequestError error) {
                        // Request failures go straight to the exception handler, and no
                        // security-manager or singleton customer state is changed on this path.
                        listener.onResult(new InteractionResult<>(exceptionHandler.handle(error)));
                    }
                };

                // The first flag is true only when the plain user name has exactly 11 characters.
                // For example, "12345678901" gives true and a 10-character name gives false. The
                // agreement flag comes from the request unchanged.
                MTXBridgeRequestHelper
                        .getInstance()
                        .getLoginRequests()
                        .preRegister(getIn().userName.length() == 11 ? true : false, getIn().agreementAccepted, mtxBridgeListener);
            }
            catch (GeneralSecurityException securityException) {
                // Reached only when encrypting the user name or password fails. Decryption
                // failures inside onSuccess are caught there instead.
                listener.onResult(new InteractionResult<>(exceptionHandler.handle(securityException)));
            }


    }

    /**
     * Immutable input read field by field by execute. It holds the user name and password in plain
     * form, since execute encrypts them itself, plus the agreement flag.
     */
    public static class Request {
        private final String userName;
        private final String password;
        private final boolean agreementAccepted;

        public Request(String userName, String password, boolean agreementAccepted) {
            this.userName = userName;
            this.password = password;
            this.agreementAccepted = agreementAccepted;
        }
    }
}
