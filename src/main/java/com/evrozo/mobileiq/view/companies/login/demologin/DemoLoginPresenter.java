/*
 * Runs the demo login request and the remember-me storage for the demo login screen. demoLogin
 * shows the loader, calls the user manager's company login, and handles the asynchronous result in
 * a listener. A failure becomes an expired-account dialog or an error message. A success records
 * the demo login state, does extra bridge and notification work for companies of type 1, logs an
 * event, tells the view, and may open the risk message. The remembered username is stored AES-GCM
 * encrypted with a key built in onViewAttached, so saving and reading it need the view attached
 * first.
 */
package com.evrozo.mobileiq.view.companies.login.demologin;

import com.evrozo.mobile.framework.domain.InteractionException;
import com.evrozo.mobile.framework.infrastructure.BasePresenter;
import com.evrozo.mobile.framework.infrastructure.SystemSettings;
import com.evrozo.mobile.framework.util.AesGcmEncryption;
import com.evrozo.mobile.mtxbussinessinteractions.data.LoginType;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.AppManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.CompanyManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.NotificationManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.UserManager;
import com.evrozo.mobileiq.constants.ApplicationConstants;
import com.evrozo.mobileiq.data.enums.EnumLoginType;
import com.evrozo.mobileiq.data.properties.DemoLoginStatusProperty;
import com.evrozo.mobileiq.data.properties.DemoLoginUserNameProperty;
import com.evrozo.mobileiq.data.properties.LoginTypeProperty;
import com.evrozo.mobileiq.data.properties.LoginTypePropertyNew;
import com.evrozo.mobileiq.data.properties.RiskMessageProperty;
import com.evrozo.mobileiq.managers.FireBaseEventManager;
import com.belmenex.bridgemodule.MTXBridgeManager;
import com.belmenex.bridgemodule.exceptions.AccountExpiredError;
import com.belmenex.bridgemodule.models.response.MTXBridgeLoginData;

import java.security.GeneralSecurityException;

import javax.inject.Inject;

/**
 * Handles demo login requests and remember-me username persistence.
 */
public class DemoLoginPresenter extends BasePresenter<DemoLoginContract.DemoLoginView> implements DemoLoginContract.DemoLoginPresenter {

    private final AppManager appManager;
    private final UserManager userManager;
    private final CompanyManager companyManager;
    private final NotificationManager notificationManager;
    private final FireBaseEventManager fireBaseEventManager;
    private final RiskMessageProperty riskMessageProperty;
    private final DemoLoginUserNameProperty demoLoginUserNameProperty;
    private final SystemSettings systemSettings;
    private final DemoLoginStatusProperty demoLoginStatusProperty;
    private final LoginTypeProperty loginTypeProperty;
    private final LoginTypePropertyNew loginTypePropertyNew;

    /**
     * Built on each attach from a constant prefix plus the client id; null until the first attach.
     */
    private String encryptionKey;

    @Inject
    public DemoLoginPresenter(AppManager appManager, UserManager userManager, CompanyManager companyManager, NotificationManager notificationManager, FireBaseEventManager fireBaseEventManager, RiskMessageProperty riskMessageProperty, DemoLoginUserNameProperty demoLoginUserNameProperty, SystemSettings systemSettings, DemoLoginStatusProperty demoLoginStatusProperty, LoginTypeProperty loginTypeProperty, LoginTypePropertyNew loginTypePropertyNew) {
        this.appManager = appManager;
        this.userManager = userManager;
        this.companyManager = companyManager;
        this.notificationManager = notificationManager;
        this.fireBaseEventManager = fireBaseEventManager;
        this.riskMessageProperty = riskMessageProperty;
        this.demoLoginUserNameProperty = demoLoginUserNameProperty;
        this.systemSettings = systemSettings;
        this.demoLoginStatusProperty = demoLoginStatusProperty;
        this.loginTypeProperty = loginTypeProperty;
        this.loginTypePropertyNew = loginTypePropertyNew;
    }

    /**
     * Returns whether the selected company is of type 1.
     */
    private boolean isSelectedCompanyOfTypeOne() {
        // Compares the selected company's type code with 1; the same test is repeated inline near
        // the end of onLoginSuccess.
        return companyManager.getSelectedCompany().getType() == 1;
    }

    @Override
    protected void onViewAttached() {
        // Key for the saved username is derived from the client id
        encryptionKey = "KEY_PREFIX_PLACEHOLDER" + systemSettings.getClientId();

    }

    @Override
    protected void onViewDetached() {
    }

    @Override
    public boolean checkRememberMe() {
        // Checks the stored encrypted value, not the decrypted name, so a value that later fails
        // to decrypt still reports true and the fragment then shows an empty name.
        return demoLoginUserNameProperty.getValue() != null && !demoLoginUserNameProperty.getValue().isEmpty();
    }

    @Override
    public void deleteSavedUser() {
        // Called when the fragment's remember-me box is unticked.
        demoLoginUserNameProperty.delete();
    }

    @Override
    public void demoLogin(String name, String password) {

        if (getView() != null) {
            // The loader is shown only with an attached view, but the request is sent either way.
            getView().showLoader();
        }

        /*
         * The login result is delivered asynchronously through the listener.
         * */
        userManager.companyLogin(name, password, new UserManager.CompanySmsLoginListener() {
            /*
             * Called when the login fails, with the causing exception.
             * */
            @Override
            public void onLoginFailed(InteractionException e) {
                if (getView() != null) {
                    getView().hideLoader();
                    // Only an AccountExpiredError as the direct cause selects the expired dialog;
                    // any other failure shows the exception's message. With no view attached the
                    // failure is dropped.
                    if (e.getCause() instanceof AccountExpiredError) {
                        getView().showAccountExpiredDialog();
                    } else {
                        getView().showLoginError(e.getMessage());
                    }
                }

            }

            /*
             * Called when the login completes successfully.
             * */
            @Override
            public void onLoginSuccess() {

                // Every step below, the stored login flags included, runs only while a view is
                // attached.
                if (getView() != null) {
                    getView().hideLoader();

                    // Marks the session as demo in the three login-state properties before the
                    // view is told of success.
                    loginTypeProperty.setValue(true);
                    demoLoginStatusProperty.setValue(true);

                    loginTypePropertyNew.setValue(EnumLoginType.DEMO.getValue());
                    if (isSelectedCompanyOfTypeOne()) {
                        // For type-1 companies, both customer numbers in the bridge manager are
                        // set to the customer id from its login data.
                        MTXBridgeLoginData data = MTXBridgeManager.getInstance().getLoginData();
                        MTXBridgeManager.getInstance().setCustomerNo(data.getCustomerID());
                        MTXBridgeManager.getInstance().setHavuzCustomerNo(data.getCustomerID());
                        LoginType type = ApplicationConstants.LOGIN_TYPE;
                        // The app login type KURUM maps to the bridge KURUM type; any other value
                        // maps to HAVUZ.
                        notificationManager.unReadMessageCount(type == LoginType.KURUM ? com.belmenex.bridgemodule.models.LoginType.KURUM : com.belmenex.bridgemodule.models.LoginType.HAVUZ);
                    }
                    fireBaseEventManager.logEvent(FireBaseEventManager.FireBaseEventEnum.DEMOLOGIN, "", null);

                    // Called before the risk check, so the parent's onSuccess runs before the risk
                    // message screen opens.
                    getView().loginSuccess();

                    if (companyManager.getSelectedCompany().getType() == 1) {

                        // The risk message opens only for type-1 companies, only when this
                        // property is false, and only when an app config is present.
                        if (!riskMessageProperty.getValue()) {
                            if (appManager != null && appManager.getAppConfig() != null) {
                                String riskMessage = appManager.getAppConfig().getK002().getRiskNotification();
                                getView().navigateToRiskMessageFragment(riskMessage);
                            }
                        }
                    }
                }
            }

            /*
             * Not handled for demo login.
             * */
            @Override
            public void onCompanySmsValidationRequired() {
            }
        });
    }

    @Override
    public String getSavedUserData() {
        try {
            // Returns the decrypted name; on a GeneralSecurityException it prints the trace and
            // returns "", which the fragment puts in the field.
            return AesGcmEncryption.decrypt(demoLoginUserNameProperty.getValue(), encryptionKey);
        } catch (GeneralSecurityException e) {
            e.printStackTrace();
            return "";
        }
    }

    @Override
    public void saveDemoUserName(String userName) {
        try {
            // On failure nothing is written, so any previously stored value stays.
            demoLoginUserNameProperty.setValue(AesGcmEncryption.encrypt(userName, encryptionKey));
        } catch (GeneralSecurityException e) {
            e.printStackTrace();
        }
    }
}
