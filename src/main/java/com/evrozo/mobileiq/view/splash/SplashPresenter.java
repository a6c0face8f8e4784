/*
 * Drives the splash screen's start-up sequence. initApp makes sure a Firebase push token is
 * stored, then hands the config URL, source id and configured login type to AppManager. AppManager
 * answers through the AppManagerListener callbacks, where onConfigurationReady applies the
 * configured timeouts and routes the view either to the usage agreement page or to onConfigReady.
 * The language, root and login checks are further steps exposed through the presenter contract.
 * Login either selects a company and opens the login page, or performs an initial company login,
 * writes the user into MTXBridgeManager, registers the device and fetches the unread message count
 * before the home screen opens.
 */
package com.evrozo.mobileiq.view.splash;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.messaging.FirebaseMessaging;
import com.evrozo.mobile.framework.data.storage.StorageManager;
import com.evrozo.mobile.framework.di.DefaultRetrofitInstanceManager;
import com.evrozo.mobile.framework.domain.InteractionException;
import com.evrozo.mobile.framework.infrastructure.BasePresenter;
import com.evrozo.mobile.framework.infrastructure.SystemSettings;
import com.evrozo.mobile.framework.util.NetworkUtils;
import com.evrozo.mobile.mtxbussinessinteractions.data.Company;
import com.evrozo.mobile.mtxbussinessinteractions.data.LoginType;
import com.evrozo.mobile.mtxbussinessinteractions.data.appconfig.Timeout;
import com.evrozo.mobile.mtxbussinessinteractions.data.properties.CustomerIdProperty;
import com.evrozo.mobile.mtxbussinessinteractions.data.properties.CustomerUserNameProperty;
import com.evrozo.mobile.mtxbussinessinteractions.data.properties.PushTokenProperty;
import com.evrozo.mobile.mtxbussinessinteractions.data.properties.SelectedLanguageProperty;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.AppManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.CompanyManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.UserManager;
import com.evrozo.mobileiq.constants.ApplicationConstants;
import com.evrozo.mobileiq.data.properties.LoginTypeProperty;
import com.evrozo.mobileiq.data.properties.RootPopUpProperty;
import com.evrozo.mobileiq.managers.SetDeviceManager;
import com.belmenex.bridgemodule.BridgeRetrofitInstanceManager;
import com.belmenex.bridgemodule.MTXBridgeManager;
import com.belmenex.bridgemodule.data.models.configuration.MTXBridgeConfiguration;
import com.belmenex.cmsconnection.di.serviceapi.CmsRetrofitInstanceManager;
import com.belmenex.dumrul.rest.di.AnalystRetrofitInstanceManager;

import java.util.List;

import javax.inject.Inject;

public class SplashPresenter extends BasePresenter<SplashContract.BaseSplashViewContract> implements SplashContract.BaseSplashPresenterContract, AppManager.AppManagerListener {

    private final StorageManager storageManager;
    private final SelectedLanguageProperty selectedLanguage;
    private final AppManager appManager;
    private final PushTokenProperty pushToken;
    private final NetworkUtils networkUtils;
    /**
     * Records that the root warning was acknowledged: checkRoot sets it to true, and from then on
     * checkLanguage no longer stops at the root dialog.
     */
    private final RootPopUpProperty rootPopUp;
    /**
     * Bound to the main looper so the login listener hands its results to the UI thread before the
     * view is touched.
     */
    private final Handler handler;
    private final UserManager userManager;
    private final CompanyManager companyManager;
    /**
     * Boolean property read by loginDelayed: true points the bridge at the K002 demo bridge URL,
     * false at the bridge server of the first K011 entry.
     */
    private final LoginTypeProperty loginType;
    private final CustomerUserNameProperty customerUserName;
    private final CustomerIdProperty customerId;
    private final SetDeviceManager setDeviceManager;
    private final SystemSettings systemSettings;

    /**
     * Also creates the main-looper Handler, which can be built from any thread because the looper
     * is given explicitly.
     */
    @Inject
    public SplashPresenter(StorageManager storageManager, SelectedLanguageProperty selectedLanguage,
                           AppManager appManager,
                           PushTokenProperty pushToken, NetworkUtils networkUtils,
                           SystemSettings systemSettings,
                           RootPopUpProperty rootPopUp,
                           UserManager userManager,
                           CompanyManager companyManager,
                           CustomerUserNameProperty customerUserName,
                           CustomerIdProperty customerId,
                           LoginTypeProperty loginType, SetDeviceManager setDeviceManager) {
        this.systemSettings = systemSettings;
        this.storageManager = storageManager;
        this.selectedLanguage = selectedLanguage;
        this.appManager = appManager;
        this.pushToken = pushToken;
        this.networkUtils = networkUtils;
        this.rootPopUp = rootPopUp;
        this.userManager = userManager;
        this.loginType = loginType;
        this.handler = new Handler(Looper.getMainLooper());
        this.companyManager = companyManager;
        this.customerUserName = customerUserName;
        this.customerId = customerId;
        this.setDeviceManager = setDeviceManager;
    }


    @Override
    protected void onViewAttached() {

    }

    private void selectRealCompany() {
        // A single company is taken as is; otherwise the first one of type 1 is selected
        List<Company> companies = companyManager.getCompanyList();
        Company company = null;
        if (companies.size() == 1) {
            company = companies.get(0);
        } else {
            for (Company xCompany : companies) {
                if (xCompany.getType() == 1) {
                    company = xCompany;
                    break;
                }
            }
        }

        // An empty list, or several companies with none of type 1, leaves company null and stops
        // the flow with an IllegalStateException.
        if (company == null) {
            throw new IllegalStateException("Kurum listesinde Type 1(Gerçek Kurum) olan kurum bulunamadı");
        }
        // The onCompanySelected callback ignores the bridge configuration it receives and only
        // opens the login page.
        companyManager.changeSelectedCompany(company.getId(), this::onCompanySelected);
    }

    /**
     * The login type comes from ApplicationConstants rather than from the loaded config;
     * loadAppConfiguration and onDeviceReady both read it here.
     */
    private LoginType configuredLoginType() {
        return ApplicationConstants.LOGIN_TYPE;
    }

    /**
     * True only when the K002 agreement exists and its Tr text is non-null and non-empty; it reads
     * the app config directly, so it runs only once configuration is ready.
     */
    private boolean hasUsageAgreementText() {
        if (appManager.getAppConfig().getK002().getAgreement() != null &&
                appManager.getAppConfig().getK002().getAgreement().getTr() != null &&
                !appManager.getAppConfig().getK002().getAgreement().getTr().equals("")) {
            return true;
        }
        return false;
    }

    @Override
    protected void onViewDetached() {

    }

    /**
     * Order matters: a missing language goes to language selection before any root check, and a
     * rooted device whose dialog is not yet acknowledged stops here until checkRoot resumes the
     * flow.
     */
    @Override
    public void checkLanguage() {
        if (selectedLanguage.getValue() == null) {
            getView().navigateLanguageSelectionPage();
            return;
        }
        final SelectedLanguageProperty.Language selectedLang = selectedLanguage.getValue();
        if (selectedLang == null) {
            getView().navigateLanguageSelectionPage();
            return;
        }

        if (getView().isRooted() && !rootPopUp.getValue()) {
            getView().showRootDialog();
            return;
        }

        getView().languageSelectionCompleted(selectedLang);
    }

    @Override
    public void checkLoginOnStart() {
        // The K001 loginOnStart flag picks the path: true selects a company and opens the login
        // page, false logs in at once through loginDelayed.
        boolean uygulamaKurumIcermisMi = appManager.getAppConfig().getK001().isLoginOnStart();
        if (uygulamaKurumIcermisMi) {
            selectRealCompany();
        } else {
            loginDelayed();
        }
    }

    @Override
    public void checkNetwork() {
        if (getView() != null) {
            // The connectivity result is passed to the view as is, and nothing happens when no
            // view is attached.
            getView().networkAvailable(networkUtils.checkNetworkConnection());
        }
    }


    @Override
    public void checkRoot() {
        // Marks the warning as acknowledged before continuing, so any later checkLanguage call
        // skips the dialog.
        rootPopUp.setValue(true);
        getView().languageSelectionCompleted(selectedLanguage.getValue());
    }

    @Override
    public void initApp() {
        // Either way loadAppConfiguration runs: after the Firebase token request completes when no
        // token is stored, or immediately otherwise.
        if (pushToken.getValue().isEmpty()) {
            FirebaseMessaging.getInstance().getToken().addOnCompleteListener(task -> onPushTokenFetched(task));
        } else {
            loadAppConfiguration();
        }
    }

    private void loadAppConfiguration() {
        // The listener is registered before initApplication so the configuration callbacks reach
        // this presenter.
        appManager.setAppManagerListener(this);
        // A mobileiq.configUrl system property overrides the URL; without it
        // ApplicationConstants.ConfigUrl is used.
        appManager.setConfigUrl(System.getProperty("mobileiq.configUrl", ApplicationConstants.ConfigUrl));
        appManager.setSourceId(ApplicationConstants.SOURCE_ID);
        appManager.initApplication(configuredLoginType());
    }

    private void onCompanySelected(MTXBridgeConfiguration bridgeConfiguration) {
        getView().navigateToLoginPage();
    }


    /**
     * A failed task, or an exception while reading its result, leaves the stored token unchanged;
     * configuration loading still runs, so a missing token does not block start-up.
     */
    private void onPushTokenFetched(Task<String> task) {
        try {
            if (task.isSuccessful()) {
                String pushToken = task.getResult();
                this.pushToken.setValue(pushToken);
            }
        } catch (Exception e) {
        }
        loadAppConfiguration();
    }

    @Override
    public void loginDelayed() {
        // Without a loaded config the bridge URLs stay as they are and the login still runs.
        if (appManager.getAppConfig() != null) {
            if (loginType.getValue()) {
                // The regular and Havuz service URLs both receive the same address.
                MTXBridgeManager.getInstance().setServiceUrl(appManager.getAppConfig().getK002().getDemoBridge());
                MTXBridgeManager.getInstance().setHavuzServiceURL(appManager.getAppConfig().getK002().getDemoBridge());
            }else {
                // Only the first K011 entry is used, so the array needs at least one element.
                MTXBridgeManager.getInstance().setServiceUrl(appManager.getAppConfig().getK011()[0].getBridgeServer());
                MTXBridgeManager.getInstance().setHavuzServiceURL(appManager.getAppConfig().getK011()[0].getBridgeServer());
            }
        }
        userManager.companyInitialLogin(new UserManager.UserManagerLoginListener() {
            @Override
            public void onLoginFailed(InteractionException exception) {
                // The view is checked before posting and again inside the posted task, because it
                // can detach before the handler runs.
                if (getView() != null) {
                    handler.post(() -> {
                        if (getView() != null) {
                            showError(exception);
                        }
                    });
                }
            }

            @Override
            public void onLoginSuccess() {
                if (getView() != null) {
                    // On success the flow continues on the main thread through loginSucceeded.
                    handler.post(() -> navigateAfterLogin());
                }
            }


            private void showError(InteractionException exception) {
                getView().onError(exception);
            }

            private void navigateAfterLogin() {
                loginSucceeded();
            }

        });
    }

    @Override
    public void loginSucceeded() {
        // AppManager's login type decides which bridge fields receive the stored user name and
        // customer number: the Havuz setters for HAVUZ, the regular setters for every other type.
        if (appManager.getLoginType() == LoginType.HAVUZ) {
            MTXBridgeManager.getInstance().setHavuzUsername(customerUserName.getValue());
            MTXBridgeManager.getInstance().setHavuzCustomerNo(customerId.getValue());
        } else {
            MTXBridgeManager.getInstance().setUserName(customerUserName.getValue());
            MTXBridgeManager.getInstance().setCustomerNo(customerId.getValue());
        }
        postLoginSuccess();
    }

    @Override
    public void onAppUpdateRequired(String updateURL) {
        getView().showUpdateRequiredMessage(updateURL);
    }

    @Override
    public void onConfigurationFailed(InteractionException exception) {
        if (getView() != null) {
            getView().onError(exception);
        }
    }

    @Override
    public void onConfigurationReady() {
        // The timeouts reach each Retrofit instance manager before the view proceeds, so requests
        // made later use the values from the config.
        Timeout timeout = appManager.getAppConfig().getTimeout();
        BridgeRetrofitInstanceManager.INSTANCE.setReadTimeout(timeout.getBridgeTimeout());
        AnalystRetrofitInstanceManager.INSTANCE.setTimeout(timeout.getAnalystTimeout());
        CmsRetrofitInstanceManager.INSTANCE.setTimeout(timeout.getCmsTimeout());
        DefaultRetrofitInstanceManager.INSTANCE.setTimeout(timeout.getDefaultTimeout());
        FirebaseCrashlytics.getInstance().setUserId(systemSettings.getClientId());
        // The agreement page opens only when this flag is false (its default when absent) and an
        // agreement text exists; otherwise the view continues with onConfigReady.
        boolean usageAgreementApproved = storageManager.getPersistentKeyValueStorage()
                .getBoolean("USAGE_AGREEMENT_APPROVED", false);
        if (getView() != null) {
            if (!usageAgreementApproved && hasUsageAgreementText()) {
                getView().navigateUserAgreementPage();
            }else {
                getView().onConfigReady();
            }
        }
    }

    public void postLoginSuccess() {
        // Device registration comes first and the unread message count follows in its callback;
        // the home screen opens only after both finish.
        setDeviceManager.setDevice(this::onDeviceReady);
    }

    private void onDeviceReady() {
        // Maps the app's LoginType to the bridge module's own enum: KURUM maps to KURUM, and every
        // other value maps to HAVUZ.
        setDeviceManager.unReadMessageCount(configuredLoginType() == LoginType.KURUM ?
                com.belmenex.bridgemodule.models.LoginType.KURUM : com.belmenex.bridgemodule.models.LoginType.HAVUZ, this::navigateToHome);
    }

    private void navigateToHome() {
        getView().navigateToHomeScreen();
    }

}
