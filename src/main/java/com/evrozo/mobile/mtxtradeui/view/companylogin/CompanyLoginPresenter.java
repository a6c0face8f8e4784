/*
 * Drives a company login screen: it shows the selected company and its logo, fills saved login
 * forms, and picks the login UI for the company's login type. It then runs the login through
 * UserManager and reports the outcome to the view. Login values reach it either from the view's
 * form map or from a web view console message, which getWebViewLoginParser turns into the same map
 * before calling login. Manager callbacks are reposted through a main-looper Handler, and each UI
 * step checks getView() because the view can detach while a request runs. The isFromSplash flag
 * must be set through setIsFromSplash before login or ingLogin for the managers to receive it.
 */
package com.evrozo.mobile.mtxtradeui.view.companylogin;

import android.graphics.Bitmap;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.webkit.ConsoleMessage;

import androidx.annotation.RequiresApi;

import com.evrozo.mobile.framework.data.storage.StorageManager;
import com.evrozo.mobile.framework.domain.InteractionException;
import com.evrozo.mobile.framework.domain.InteractionResult;
import com.evrozo.mobile.framework.infrastructure.BasePresenter;
import com.evrozo.mobile.framework.infrastructure.log.LogType;
import com.evrozo.mobile.framework.infrastructure.log.Logger;
import com.evrozo.mobile.mtxbussinessinteractions.data.Company;
import com.evrozo.mobile.mtxbussinessinteractions.data.LoginType;
import com.evrozo.mobile.mtxbussinessinteractions.data.properties.CustomerIdProperty;
import com.evrozo.mobile.mtxbussinessinteractions.data.properties.login.FingerprintLoginForm;
import com.evrozo.mobile.mtxbussinessinteractions.data.properties.login.LoginForm;
import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.ViopNotificationSettingsInteraction;
import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.ing.IngLoginInteraction;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.CompanyManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.IngSecurityManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.UserManager;
import com.evrozo.mobile.mtxtradeui.data.CompanyLoginType;
import com.belmenex.bridgemodule.MTXBridgeManager;
import com.belmenex.bridgemodule.data.models.newuser.UserResult;
import com.belmenex.bridgemodule.exceptions.PasswordChangeError;

import java.io.StringReader;
import java.security.KeyStore;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.inject.Inject;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

/**
 * Acts as three things at once: the screen's presenter, the logo download listener handed to
 * getCompanyLoginLogo as this, and the inner-login listener handed to innerLogin as this.
 */
public class CompanyLoginPresenter extends BasePresenter<CompanyLoginContract.CompanyLoginViewContract> implements
        CompanyLoginContract.CompanyLoginPresenterContract, CompanyManager.CompanyLogoDownloadListener, UserManager.UserManagerInnerLoginListener {

    private static final String TAG = "CompanyLoginPresenter";
    private final UserManager userManager;
    private final CompanyManager companyManager;
    private final Logger logger;
    private final IngSecurityManager ingSecurityManager;
    private final ViopNotificationSettingsInteraction viopNotificationSettingsInteraction;
    private final StorageManager storageManager;
    private final CustomerIdProperty customerIdProperty;
    /**
     * Bound to the main looper, so posted view updates run on the main thread whatever thread the
     * managers call back on.
     */
    private final Handler handler;

    /**
     * Only companyLogin and ingCompanyLogin receive this flag; the innerLogin path does not pass
     * it.
     */
    private boolean isFromSplash = false;

    @Inject
    public CompanyLoginPresenter(CompanyManager companyManager, UserManager userManager, Logger logger, IngSecurityManager ingSecurityManager, ViopNotificationSettingsInteraction viopNotificationSettingsInteraction, StorageManager storageManager, CustomerIdProperty customerIdProperty) {
        this.logger = logger;
        this.userManager = userManager;
        this.companyManager = companyManager;
        this.ingSecurityManager = ingSecurityManager;
        this.viopNotificationSettingsInteraction = viopNotificationSettingsInteraction;
        this.storageManager = storageManager;
        this.customerIdProperty = customerIdProperty;
        this.handler = new Handler(Looper.getMainLooper());
    }

    /**
     * Builds "ViopOrderNotificationSettings-<company id>-<customer id>", for example company 7 and
     * customer "123" give "ViopOrderNotificationSettings-7-123". A company must already be
     * selected.
     */
    private String buildNotificationSettingsKey() {
        return "ViopOrderNotificationSettings" +
                "-" +
                companyManager.getSelectedCompany().getId() +
                "-" +
                customerIdProperty.getValue();
    }

    private String loadViopNotificationSettings() {
        // The default of "" means a missing entry is sent as an empty settings string, not null.
        return storageManager.getPersistentKeyValueStorage().getString(buildNotificationSettingsKey(), "");
    }

    /**
     * Completion callback for sendViopNotificationSettings; the result is not acted on.
     */
    private static void onViopNotificationSettingsResult(InteractionResult interactionResult) {
    }

    @Override
    protected void onViewAttached() {
        // Runs on every attach, so a view that is re-created is shown the current company again.
        getView().setSelectedCompany(companyManager.getSelectedCompany());

    }

    @Override
    protected void onViewDetached() {

    }

    @Override
    public void getCompanyImage(String logoUrl) {
        // The loader shown here is hidden by onLogoDownloaded or onLogoDownloadError, which this
        // presenter receives as the download listener.
        getView().showLoader();
        companyManager.getCompanyLoginLogo(logoUrl, this);
    }

    @Override
    public void getLoginFormData(int companyId) {
        LoginForm loginForm = companyManager.getLoginForm(companyId);
        // With no saved form the view is left as it is.
        if (loginForm != null) {
            getView().fillLoginForm(loginForm);
        }
    }

    @Override
    public void getFingerprintLoginFormData(int companyId) {
        FingerprintLoginForm fingerprintLoginForm = companyManager.getFingerprintLoginForm(companyId);
        // Unlike getLoginFormData, the form goes to the view even when it is null.
        getView().fillEncryptLoginForm(fingerprintLoginForm);
    }

    @Override
    public void saveLoginForm(int companyId, LoginForm loginForm) {
        companyManager.saveLoginForm(companyId, loginForm);
    }

    @Override
    public void saveFingerprintLoginForm(int companyId, FingerprintLoginForm loginForm) {
        companyManager.saveFingerprintLoginForm(companyId, loginForm);
    }

    @Override
    public void deleteLoginForm(int companyId) {
        companyManager.clearLoginForm(companyId);
    }

    @Override
    public void deleteFingerprintLoginForm(int companyId) {
        companyManager.clearFingerprintLoginForm(companyId);
    }

    @Override
    public void onLogoDownloaded(String logoName, Bitmap bitmap) {
        // The download can finish after the view has detached, so nothing is shown in that case.
        if (getView() == null) {
            return;
        }
        getView().hideLoader();
        getView().setCompanyImage(bitmap);
    }

    @Override
    public void onLogoDownloadError(InteractionException exception) {
        if (getView() == null) {
            return;
        }
        getView().hideLoader();
    }

    @Override
    public String getCompanyName() {
        // Each link is checked, so a missing manager, company or name all give "".
        if (companyManager != null && companyManager.getSelectedCompany() != null &&
                companyManager.getSelectedCompany().getName() != null) {
            return companyManager.getSelectedCompany().getName();
        } else {
            return "";
        }
    }

    @Override
    public void login(Company company, Map<String, String> values) {
        // With no view attached nothing happens at all: no loader and no request.
        if (getView() != null) {
            getView().showLoader();
            String username = values.get("UserName");
            String password = values.get("Password");
            String customerNumber = values.get("CustomerNo");
            // ID-entry login needs both a login field flagged as ID entry and a customer number of
            // exactly 11 characters, for example "12345678901" gives true and "1234567890" gives
            // false.
            boolean loginWithIdEntry = hasIdEntryField() && customerNumber != null && customerNumber.length() == 11;

            // Company type 0 uses innerLogin, whose results come back through onInnerLoginSuccess,
            // onInnerLoginFailed and onSmsValidationRequired; any other type uses companyLogin
            // with the listener below. Missing map entries are sent as "".
            if (companyManager.getSelectedCompany().getType() == 0) {
                userManager.innerLogin(username != null ? username : "", password != null ? password : "", customerNumber != null ? customerNumber : "",loginWithIdEntry, this);
            } else {
                userManager.companyLogin(
                        username != null ? username : "",
                        password != null ? password : "",
                        customerNumber != null ? customerNumber : "",
                        isFromSplash,
                        loginWithIdEntry,
                        new UserManager.CompanySmsLoginListener() {
                            private void showFailure(InteractionException interactionException) {
                                if (getView() != null) {
                                    getView().hideLoader();
                                    // A PasswordChangeError as the cause sends the user to the
                                    // password change screen instead of showing an error, the same
                                    // rule handleInnerLoginFailure applies.
                                    if (interactionException.getCause() instanceof PasswordChangeError) {
                                        getView().navigateToPasswordChange(interactionException);
                                    } else {
                                        getView().showInteractionError(interactionException);
                                    }
                                }
                            }

                            private void showSuccess() {
                                if (getView() != null) {
                                    getView().hideLoader();
                                    getView().loginSuccess();
                                }
                            }

                            @Override
                            public void onLoginFailed(InteractionException exception) {
                                // Each listener callback is posted to the main thread before it
                                // touches the view.
                                handler.post(() -> showFailure(exception));
                            }

                            @Override
                            public void onLoginSuccess() {
                                handler.post(() -> showSuccess());
                            }

                            @Override
                            public void onCompanySmsValidationRequired() {
                                // The SMS step hides the loader and moves to SMS validation
                                // instead of finishing the login.
                                handler.post(() -> {
                                    if (getView() == null) {
                                        return;
                                    }
                                    getView().hideLoader();
                                    getView().navigateToSmsValidation();
                                });
                            }
                        }
                );
            }
        }
    }

    @Override
    public void ingLogin(Company company, Map<String, String> values, boolean rememberValues) {
        // Unlike login, there is no view check here, so a view must be attached. Username and
        // password go to the manager as read and may be null.
        getView().showLoader();
        String username = values.get("UserName");
        String password = values.get("Password");
        userManager.ingCompanyLogin(username, password,rememberValues, isFromSplash, new UserManager.IngUserManagerLoginListener() {
            private void showFailure(InteractionException interactionException) {
                if (getView() != null) {
                    getView().hideLoader();
                    // The two ING-specific exception types are checked before the
                    // PasswordChangeError cause, so they always get their own dialogs.
                    if (interactionException instanceof IngLoginInteraction.IngRiskMessageNotApprovedException) {
                        getView().showRiskApproveDialog(interactionException.getMessage());
                    } else if (interactionException instanceof IngLoginInteraction.UserHasNoAccountInteractionException) {
                        getView().showUserHasNoAccountDialog();
                    } else if (interactionException.getCause() instanceof PasswordChangeError) {
                        getView().navigateToPasswordChange(interactionException);
                    } else {
                        getView().showInteractionError(interactionException);
                    }
                }
            }

            private void showSuccess() {
                if (getView() != null) {
                    getView().hideLoader();
                    getView().loginSuccess();
                }
            }

            @Override
            public void onLoginFailed(InteractionException exception) {
                handler.post(() -> showFailure(exception));
            }

            @Override
            public void onLoginSuccess() {
                handler.post(() -> showSuccess());
            }

            private void navigateSmsValidation() {
                if (getView() != null) {
                    getView().hideLoader();
                    getView().navigateToSmsValidation();
                }
            }

            @Override
            public void onPreregisterSuccess() {
                // A successful preregistration leads to SMS validation, not to loginSuccess.
                handler.post(() -> navigateSmsValidation());
            }
        });
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    public void generateKey() {
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    public void initCipher() {
        try {
            // Each call generates a new AES key under the alias "AndroidKey" and then reads it
            // back from the Android keystore to set up the cipher.
            KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
            KeyGenerator keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore");
            // The keystore must be loaded before getKey can read the new key.
            keyStore.load(null);
            keyGenerator.init(new KeyGenParameterSpec.Builder("AndroidKey", KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                    .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                    .setUserAuthenticationRequired(true)
                    .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)
                    .build());
            keyGenerator.generateKey();


            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
            SecretKey secretKey = (SecretKey) keyStore.getKey("AndroidKey", null);
            cipher.init(Cipher.ENCRYPT_MODE, secretKey);
            getView().onCipherInit(cipher);


        } catch (Exception e) {
            // Any failure is only logged; onCipherInit is then not called.
            logger.log(LogType.ERROR, TAG, e.getMessage(), e);

        }
    }

    @Override
    public void getWebViewLoginParser(Company company, ConsoleMessage consoleMessage) {
        // HSBC, TEB and GARANTI parse nothing, and neither do types missing from the switch, so
        // login still runs with all three values empty.
        CompanyLoginType companyLoginType = CompanyLoginType.getCompanyLoginTypeEnum(company.getLoginType());
        String username = "", customerNumber = "", password = "";
        try {
            XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
            factory.setNamespaceAware(true);
            XmlPullParser xpp = factory.newPullParser();
            switch (companyLoginType) {
                case LOGINTYPEHSBC:
                case LOGINTYPETEB:
                case LOGINTYPEGARANTI:
                    break;

                case LOGINTYPEING:
                    String consoleMessageString = consoleMessage.message().trim();
                    // The ING console message carries the client XML inside an HTML comment. For
                    // "<!-- <Client><ID>a</ID></Client>-->", the slice runs from the comment
                    // opener through "</Client>", leaving out "-->". Dropping "<!-- " then
                    // leaves "<Client><ID>a</ID></Client>" for the parser.
                    int startIndex = consoleMessageString.indexOf("<!-- <Client>");
                    int endIndex = consoleMessageString.indexOf("</Client>-->");
                    // When either marker is missing or they are out of order, nothing is parsed
                    // and login runs with empty values.
                    if (startIndex > -1 && endIndex > -1 && endIndex > startIndex) {
                        consoleMessageString = consoleMessageString.substring(startIndex, endIndex + "</Client>".length()).replace("<!-- ", "");
                        int ingEventType;
                        xpp.setInput(new StringReader(consoleMessageString));
                        ingEventType = xpp.getEventType();
                        while (ingEventType != XmlPullParser.END_DOCUMENT) {
                            // Only start tags are read; nextText takes the element's text, and a
                            // repeated tag overwrites the earlier value.
                            if (ingEventType == XmlPullParser.START_TAG)
                                if (xpp.getName() != null) {
                                    // ING fields map as CustomerNumber to customer number, ID to
                                    // username and SessionId to password.
                                    switch (xpp.getName()) {
                                        case "CustomerNumber":
                                            customerNumber = xpp.nextText();
                                            break;
                                        case "ID":
                                            username = xpp.nextText();
                                            break;
                                        case "SessionId":
                                            password = xpp.nextText();
                                            break;
                                    }
                                }
                            ingEventType = xpp.next();
                        }
                    }
                    break;
                case LOGINTYPEDENIZ:

                    // The whole Deniz message is parsed as is, with no trimming or slicing, so it
                    // must be XML on its own; a parse error is logged and no login runs.
                    xpp.setInput(new StringReader(consoleMessage.message()));
                    int denizEventType = xpp.getEventType();
                    while (denizEventType != XmlPullParser.END_DOCUMENT) {
                        if (denizEventType == XmlPullParser.START_TAG)
                            if (xpp.getName() != null) {
                                // Deniz fields map as user-no to username, ebranch-session-id to
                                // password and customer-id to customer number.
                                switch (xpp.getName()) {
                                    case "user-no":
                                        username = xpp.nextText();
                                        break;
                                    case "ebranch-session-id":
                                        password = xpp.nextText();
                                        break;
                                    case "customer-id":
                                        customerNumber = xpp.nextText();
                                        break;
                                }
                            }
                        denizEventType = xpp.next();
                    }
                    break;
            }
            if (getView() != null) {
                getView().hideLoader();
                // The keys match what login reads, so parsed values take the same path as
                // form-entered ones.
                Map<String, String> loginValues = new HashMap<>();
                loginValues.put("UserName", username);
                loginValues.put("CustomerNo", customerNumber);
                loginValues.put("Password", password);
                login(company, loginValues);
            }
        } catch (Exception e) {
            logger.log(LogType.ERROR, TAG, e.getMessage(), e);

        }
    }

    @Override
    public void checkSavedLoginForm(int companyId) {
        FingerprintLoginForm loginForm = companyManager.getFingerprintLoginForm(companyId);
        // The remember-me flag on the fingerprint form decides whether the checkbox fields are
        // restored; the plain login form is then loaded either way.
        if (loginForm != null && loginForm.isRememberMe()) {
            getView().setCheckboxFields(loginForm);
        }
        getLoginFormData(companyId);
    }

    @Override
    public void getCompanyLoginType(int loginType) {
        CompanyLoginType companyLoginType = CompanyLoginType.getCompanyLoginTypeEnum(loginType);
        if (getView() != null) {
            // Login types fall into three UI modes: SSO, the standard form, or a web view login.
            switch (companyLoginType) {
                case LOGINTYPEHSBC:
                case LOGINTYPETEB:
                case LOGINTYPEGARANTI:
                    getView().prepareSSOLoginUIChange();
                    break;
                case LOGINTYPESTANDART:
                case LOGINTYPEINGNATIVE:
                case LOGINTYPEHALK:
                    getView().prepareStandardLogin();
                    break;
                case LOGINTYPEDENIZ:
                case LOGINTYPEING:
                    getView().prepareWebViewCompanyLogin();

                    break;
            }
        }
    }

    @Override
    public void loginControl(int loginType) {
        CompanyLoginType companyLoginType = CompanyLoginType.getCompanyLoginTypeEnum(loginType);
        if (getView() != null) {
            // DENIZ and ING have no case here, so they do nothing; their login starts from the web
            // view console message instead.
            switch (companyLoginType) {
                case LOGINTYPEHSBC:
                    getView().prepareHsbcLogin();
                    break;
                case LOGINTYPETEB:
                    getView().prepareTebLogin();
                    break;
                case LOGINTYPEGARANTI:
                    getView().prepareGarantiLogin();
                    break;
                case LOGINTYPESTANDART:
                case LOGINTYPEINGNATIVE:
                case LOGINTYPEHALK:
                    getView().login();
                    break;
            }
        }
    }

    @Override
    public void onSmsValidationRequired() {
        // Unlike the other inner-login callbacks, this one runs on the caller's thread and is not
        // posted to the handler.
        if (getView() == null) {
            return;
        }
        getView().hideLoader();
        getView().navigateToSmsValidation();
    }

    @Override
    public void onInnerLoginFailed(InteractionException exception) {
        // Both inner-login results are posted so the view is only touched on the main thread.
        handler.post(() -> handleInnerLoginFailure(exception));
    }

    @Override
    public void onInnerLoginSuccess() {
        handler.post(this::handleInnerLoginSuccess);
    }

    private void handleInnerLoginFailure(InteractionException interactionException) {
        if (getView() != null) {
            getView().hideLoader();
            if (interactionException.getCause() instanceof PasswordChangeError) {
                getView().navigateToPasswordChange(interactionException);
            } else {
                getView().showInteractionError(interactionException);
            }
        }
    }

    private void handleInnerLoginSuccess() {
        if (getView() != null) {
            getView().hideLoader();
            getView().loginSuccess();
        }
    }

    @Override
    public void saveIngUser() {
        getView().showLoader();
        // The user is logged out on both success and error before the UI result is posted; success
        // only hides the loader.
        userManager.ingSaveUser(new UserManager.UserRegisterListener() {
           @Override
            public void onUserRegisterSuccess(UserResult userResult) {
                logout();
                handler.post(this::showSuccess);
            }

            @Override
            public void onUserRegisterError(InteractionException exception) {
                logout();
                handler.post(() -> showFailure(exception));
            }

           private void showFailure(InteractionException interactionException) {
                if (getView() != null) {
                    getView().hideLoader();
                    getView().showInteractionError(interactionException);
                }
            }

            private void showSuccess() {
                if (getView() != null) {
                    getView().hideLoader();
                }
            }
        });
    }

    @Override
    public void acceptRiskForm(Company company) {
        CompanyLoginType companyLoginType = CompanyLoginType.getCompanyLoginTypeEnum(company.getLoginType());
        // Only the native ING type takes part; for other types nothing happens and no loader is
        // shown.
        if (companyLoginType == CompanyLoginType.LOGINTYPEINGNATIVE) {
            getView().showLoader();
            userManager.acceptRiskForm(new UserManager.RiskFormApprovalListener() {
                @Override
                public void onSuccess() {
                    handler.post(() -> showSuccess());
                }

                @Override
                public void onFailed(InteractionException exception) {
                    // A failed approval logs the user out before the error is shown; success
                    // counts as a finished login.
                    logout();
                    handler.post(() -> showFailure(exception));
                }

                private void showFailure(InteractionException exception) {
                    if (getView() != null) {
                        getView().hideLoader();
                        getView().showInteractionError(exception);
                    }
                }

                private void showSuccess() {
                    if (getView() != null) {
                        getView().hideLoader();
                        getView().loginSuccess();
                    }
                }
            });
        }
    }

    @Override
    public void rejectRiskForm(Company company) {
        CompanyLoginType companyLoginType = CompanyLoginType.getCompanyLoginTypeEnum(company.getLoginType());
        if (companyLoginType == CompanyLoginType.LOGINTYPEINGNATIVE) {
            // Rejecting logs out and clears the ING registration without any view update.
            logout();
            ingSecurityManager.cleanRegisteration();
        }
    }

    @Override
    public void rejectAccountCreation() {
        // Same cleanup as rejectRiskForm, but with no login type check.
        logout();
        ingSecurityManager.cleanRegisteration();
    }

    @Override
    public void sendViopNotificationSettings() {
        // Settings are sent only when the bridge reports a VIOP account, using the KURUM login
        // type and the stored settings string.
        if (MTXBridgeManager.getInstance().getViopAccountID() != null) {
            viopNotificationSettingsInteraction.setIn(new ViopNotificationSettingsInteraction.In(com.belmenex.bridgemodule.models.LoginType.KURUM, loadViopNotificationSettings()));
            viopNotificationSettingsInteraction.execute(CompanyLoginPresenter::onViopNotificationSettingsResult);
        }
    }

    @Override
    public void setIsFromSplash(boolean isFromSplash) {
        this.isFromSplash = isFromSplash;
    }

    private boolean hasIdEntryField() {
        // With no manager or no selected company there is no ID-entry field, so login never uses
        // ID entry.
        if (companyManager == null || companyManager.getSelectedCompany() == null) {
            return false;
        }

        for (Company.LoginField loginField : companyManager.getSelectedCompany().getLoginFields()) {
            if (loginField.isIdEntry()) {
                return true;
            }
        }
        return false;
    }

    private void logout() {
        // No listener is passed, so the logout outcome does not reach this presenter.
        userManager.logout(LoginType.KURUM, null);
    }


    @Override
    public void onAdditionalLoginButtonClick(Company.LoginAdditionalButton loginAdditionalButton) {
        // Each action reads its own button field: a URL, a URL and title, or a phone number;
        // actions with no case here do nothing.
        switch (loginAdditionalButton.getAction()) {
            case OPEN_URL:
                getView().openUrl(loginAdditionalButton.getUrl());
                break;
            case CUSTOMER_APPLY:
                getView().customerApply();
                break;
            case OPEN_WEBVIEW:
                getView().openWebView(loginAdditionalButton.getUrl(), loginAdditionalButton.getTitle());
                break;
            case PHONE_CALL:
                getView().phoneCall(loginAdditionalButton.getTel());
                break;
        }
    }
}
