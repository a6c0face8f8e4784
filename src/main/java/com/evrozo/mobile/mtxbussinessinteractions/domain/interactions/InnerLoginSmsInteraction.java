/*
 * Performs the SMS or soft-OTP login call and interprets the exCode in the bridge's reply. execute
 * may fill the mutable Request with an OTP from an already activated OTP client, falls back to the
 * bridge session key as activation token, and calls loginToKurumWithSMS. Reply 3024 passes control
 * to retryWithSoftOtp. It reads soft-OTP credentials from the reply's user rights, initializes the
 * OTP client, writes a new OTP, token and loginCode "L:3" into the same Request and calls execute
 * again. finishOtpActivation then marks the client activated or deactivated from that second
 * result. The stored soft-OTP user links runs: it is saved during the retry and cleared on reply
 * 3000.
 */
package com.evrozo.mobile.mtxbussinessinteractions.domain.interactions;

import android.content.Context;

import com.valrevia.ensecureotp.Enum.BinaryFormat;
import com.valrevia.ensecureotp.Enum.OTPAlgorithm;
import com.valrevia.ensecureotp.Exception.OTPGenerationException;
import com.valrevia.ensecureotp.Exception.OTPMethodException;
import com.valrevia.ensecureotp.Exception.OTPParameterException;
import com.valrevia.ensecureotp.Exception.OTPValueException;
import com.valrevia.ensecureotp.Model.OTPSettings;
import com.valrevia.ensecureotp.OTPClient;
import com.evrozo.mobile.framework.domain.Interaction;
import com.evrozo.mobile.framework.domain.InteractionException;
import com.evrozo.mobile.framework.domain.InteractionResult;
import com.evrozo.mobile.framework.domain.InteractionResultListener;
import com.evrozo.mobile.mtxbussinessinteractions.data.Company;
import com.evrozo.mobile.mtxbussinessinteractions.data.WatchListPortfolio;
import com.evrozo.mobile.mtxbussinessinteractions.data.properties.SoftOtpUserProperty;
import com.evrozo.mobile.mtxbussinessinteractions.data.properties.WatchListPortfolioProperty;
import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.exceptions.InteractionExceptionHandler;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.CompanyManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.LoginManager;
import com.belmenex.bridgemodule.MTXBridgeManager;
import com.belmenex.bridgemodule.data.MTXBridgeListener;
import com.belmenex.bridgemodule.data.models.MTXBridgeItem;
import com.belmenex.bridgemodule.exceptions.RequestError;
import com.belmenex.bridgemodule.models.response.MTXBridgeLoginData;
import com.belmenex.bridgemodule.requests.login.LoginRequests;

import javax.inject.Inject;

public class InnerLoginSmsInteraction extends Interaction<InnerLoginSmsInteraction.Request, MTXBridgeLoginData> {

    /**
     * Shared by all instances and applied only to OTP clients that are not yet initialized.
     */
    private static final OTPSettings otpSettings = new OTPSettings(6, OTPAlgorithm.sha1, 0, BinaryFormat.Base16,
            256, BinaryFormat.Base16, BinaryFormat.Base16);

    private final LoginManager loginManager;

    private final CompanyManager companyManager;

    private final InteractionExceptionHandler exceptionHandler;

    private final WatchListPortfolioProperty watchListPortfolioProperty;

    /**
     * Persisted soft-OTP user name. The retry writes it from the reply's user rights, later runs
     * read it to decide whether to generate an OTP, and reply 3000 deletes it.
     */
    private final SoftOtpUserProperty softOtpUserProperty;

    private final Context context;

    @Inject
    public InnerLoginSmsInteraction(InteractionExceptionHandler exceptionHandler,
                                    CompanyManager companyManager,
                                    LoginManager loginManager,
                                    WatchListPortfolioProperty watchListPortfolioProperty,
                                    SoftOtpUserProperty softOtpUserProperty,
                                    Context context
    ) {
        this.loginManager = loginManager;
        this.companyManager = companyManager;
        this.exceptionHandler = exceptionHandler;
        this.watchListPortfolioProperty = watchListPortfolioProperty;
        this.softOtpUserProperty = softOtpUserProperty;
        this.context = context;
    }

    /**
     * Ends the retry. A successful login marks the client activated, which execute checks before
     * generating an OTP, and then forwards the result. If marking fails, the client is deactivated
     * and the handled error replaces the success. A failed login deactivates the client and
     * forwards the original failure. Deactivation errors are swallowed, so the listener is still
     * answered.
     */
    private void finishOtpActivation(OTPClient otpClient, InteractionResultListener listener, InteractionResult result) {
        if (result.isSuccess()) {
            try {
                otpClient.activated();
                listener.onResult(result);
            } catch (OTPValueException e) {
                try {
                    otpClient.deactivated();
                } catch (OTPValueException ignored) {
                }
                listener.onResult(new InteractionResult<>(exceptionHandler.handle(e)));
            }
        } else {
            try {
                otpClient.deactivated();
            } catch (OTPValueException ignored) {
            }
            listener.onResult(result);
        }
    }

    /**
     * Runs only on reply 3024. The original listener is answered either by finishOtpActivation
     * after the second execute call or by the catch block when an OTP step fails first.
     */
    private void retryWithSoftOtp(MTXBridgeLoginData data, InteractionResultListener<MTXBridgeLoginData> listener) {
        OTPClient otpClient = null;
        try {
            // The client id is the company id, an underscore and the customer number; company 12
            // with customer "4455" gives "12_4455". execute builds the same id, so both reach the
            // same stored client, and the customer number must already be set in the bridge
            // manager.
            String otpClientId = companyManager.getSelectedCompany().getId() + "_" + MTXBridgeManager.getInstance().getCustomerNo();
            otpClient = new OTPClient(context, otpClientId);

            // Keys missing from the user rights leave empty strings, a repeated key keeps its last
            // value, and only softOtpUser is persisted.
            String softOtpUser = "", softOtpSecret = "", softOtpActivationToken = "";
            for (MTXBridgeItem item : data.getUserRights()) {
                switch (item.getKey()) {
                    case "softOtpUser":
                        softOtpUser = item.getValue();
                        softOtpUserProperty.setValue(softOtpUser);
                        break;
                    case "softOtpSecret":
                        softOtpSecret = item.getValue();
                        break;
                    case "softOtpActivationToken": {
                        softOtpActivationToken = item.getValue();
                        break;
                    }
                }
            }

            // Serial and settings are set only on a client not yet initialized, while the secret
            // below is passed on every retry.
            if (!otpClient.isInitialized()) {
                otpClient.setSerial(softOtpUser);
                otpClient.setSettings(otpSettings);
            }

            otpClient.initialized(softOtpSecret);
            // A non-empty token here stops execute from substituting the session key; an empty one
            // lets that fallback apply.
            getIn().activationToken = softOtpActivationToken;
            getIn().otp = otpClient.generate();
            getIn().softOtpUser = softOtpUser;
            // This retry sends loginCode L:3, whereas execute sets L:1 when the stored client is
            // already activated.
            getIn().loginCode = "L:3";

            // A copy is needed because otpClient is reassigned and so cannot be captured by the
            // lambda.
            OTPClient finalOtpClient = otpClient;
            execute(result -> finishOtpActivation(finalOtpClient, listener, result));
        } catch (OTPParameterException | OTPValueException | OTPMethodException | OTPGenerationException e) {
            try {
                if (otpClient != null) {
                    otpClient.deactivated();
                }
            } catch (OTPValueException ignored) {
            }
            listener.onResult(new InteractionResult<>(exceptionHandler.handle(e)));
        }
    }

    @Override
    public void execute(InteractionResultListener<MTXBridgeLoginData> listener) {

        Company company = companyManager.getSelectedCompany();
        // Company type 1 sends an empty prefix; every other type sends "MDT:0".
        String addTokenPrefix = company.getType() == 1 ? "" : "MDT:0";

        // Only login type 7 with a stored soft-OTP user and an activated client fills otp,
        // softOtpUser and loginCode L:1; otherwise the request keeps the values the caller or the
        // retry set.
        if (company.getLoginType() == 7) {
            String softOtpUser = softOtpUserProperty.getValue();

            if (!softOtpUser.isEmpty()) {
                try {
                    String otpClientId = company.getId() + "_" + MTXBridgeManager.getInstance().getCustomerNo();
                    OTPClient otpClient = new OTPClient(context, otpClientId);
                    if (otpClient.isActivated()) {
                        getIn().otp = otpClient.generate();
                        getIn().softOtpUser = softOtpUser;
                        getIn().loginCode = "L:1";
                    }
                } catch (OTPParameterException | OTPGenerationException e) {
                    listener.onResult(new InteractionResult<>(exceptionHandler.handle(e)));
                    // Returning here stops a login call after an error result has already been
                    // delivered.
                    return;
                }
            }
        }

        // With an OTP but no activation token, the bridge session key is sent as token
        if (getIn().otp != null && !getIn().otp.isEmpty() && (getIn().activationToken == null || getIn().activationToken.isEmpty())) {
            String mtxBridgeToken = MTXBridgeManager.getInstance().getSessionKey();
            // A session key of length 0 or 1 gives a null token rather than that short value.
            getIn().activationToken = mtxBridgeToken.length() <= 1 ? null : mtxBridgeToken;
        }

        LoginRequests.getInstance().loginToKurumWithSMS(getIn().otp, getIn().loginCode, addTokenPrefix, getIn().smsCode, getIn().softOtpUser, getIn().activationToken, new MTXBridgeListener<MTXBridgeLoginData>() {
            @Override
            public void onError(RequestError e) {
                listener.onResult(new InteractionResult<>(exceptionHandler.handle(e)));
            }

            @Override
            public void onSuccess(MTXBridgeLoginData data) {
                // Reply 3000 clears the stored soft-OTP user and still reports success. Reply 3024
                // leaves the answer to the retry. Any code other than 0 becomes an error that
                // carries the exCode.
                switch (data.getExCode()) {
                    case "3000":
                        softOtpUserProperty.delete();
                        listener.onResult(new InteractionResult<>(data));
                        break;
                    case "3024":
                        retryWithSoftOtp(data, listener);
                        break;
                    case "0":
                        // For company type 1, the sent otp is stored through setHavuzPassword and
                        // the login manager decides the final result, honouring forceLogin. Other
                        // company types only reconcile the cached portfolio.
                        if (company.getType() == 1) {
                            MTXBridgeManager.getInstance().setHavuzPassword(getIn().otp);

                            loginManager.handleLogin(data, getIn().forceLogin, new LoginManager.HandleLoginListener() {
                                @Override
                                public void onFail(InteractionException e) {
                                    listener.onResult(new InteractionResult<>(e));
                                }

                                @Override
                                public void onSuccess() {
                                    listener.onResult(new InteractionResult<>(data));
                                }
                            });
                        } else {
                            WatchListPortfolio watchListPortfolio = watchListPortfolioProperty.getValue();
                            // Same rule as the direct login: the portfolio survives only when its
                            // company id and customer id both match.
                            if (watchListPortfolio == null || company.getId() != watchListPortfolio.getCompanyId() || !watchListPortfolio.getCustomerId().equals(data.getCustomerID())) {
                                watchListPortfolioProperty.delete();
                            }

                            listener.onResult(new InteractionResult<>(data));
                        }
                        break;
                    default:
                        InnerLoginSendSmsErrorInteraction interaction = new InnerLoginSendSmsErrorInteraction("Login Data exCode 3000 veya 0 olmalı. ExCode: " + data.getExCode());
                        listener.onResult(new InteractionResult<>(exceptionHandler.handle(interaction)));
                }
            }
        });
    }

    /**
     * Mutable except forceLogin. execute and retryWithSoftOtp write otp, loginCode, softOtpUser
     * and activationToken into the same instance, so values set for one call remain for the next.
     */
    public static class Request {

        private final boolean forceLogin;

        private String otp;

        private String loginCode;

        private String smsCode;

        private String softOtpUser;

        private String activationToken;

        /**
         * All constructors chain to the three-argument one; smsCode stays null unless passed, and
         * forceLogin defaults to false.
         */
        public Request(String otp, String loginCode, boolean forceLogin, String smsCode) {
            this(otp, loginCode, forceLogin);
            this.smsCode = smsCode;
        }

        public Request(String otp, String loginCode) {
            this(otp, loginCode, false);
        }

        public Request(String otp, String loginCode, String smsCode) {
            this(otp, loginCode, false);
            this.smsCode = smsCode;
        }

        public Request(String otp, String loginCode, boolean forceLogin) {
            this.otp = otp;
            this.loginCode = loginCode;
            this.forceLogin = forceLogin;
        }
    }

    /**
     * Error for an unexpected exCode, passed through the exception handler like bridge errors.
     */
    public static class InnerLoginSendSmsErrorInteraction extends InteractionException {
        public InnerLoginSendSmsErrorInteraction(String message) {
            super(message);
        }
    }
}
