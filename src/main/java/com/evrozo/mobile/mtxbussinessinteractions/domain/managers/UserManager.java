/*
 * Runs the app's login, registration, verification and logout flows, and answers licence and
 * trading-account questions from the bridge's login data. Each public flow method gives its input
 * to an injected interaction with setIn, then calls execute with a callback. A private handler
 * turns that callback into calls on the caller's listener interface and updates the shared session
 * fields. Successful company, SMS-confirmed, ing and risk-form results set status to CONFIG_READY,
 * set readyForTrade, mark everLoggedInProperty, start the portfolio logout timer and schedule a
 * periodic hash-key refresh on a one-thread scheduler; a logout result cancels that refresh and
 * clears the memory cache. Licence checks read MTXBridgeManager's havuz login data when the app's
 * login type is HAVUZ, and its ordinary login data otherwise, while the user config is cached in
 * memory and persisted as a JSON file.
 */
package com.evrozo.mobile.mtxbussinessinteractions.domain.managers;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evrozo.mobile.framework.data.storage.DefaultInMemoryCacheTTL;
import com.evrozo.mobile.framework.data.storage.StorageManager;
import com.evrozo.mobile.framework.data.transformation.JsonObjectSerializer;
import com.evrozo.mobile.framework.domain.InteractionException;
import com.evrozo.mobile.framework.domain.InteractionResult;
import com.evrozo.mobile.framework.infrastructure.SystemSettings;
import com.evrozo.mobile.framework.infrastructure.log.LogType;
import com.evrozo.mobile.framework.infrastructure.log.Logger;
import com.evrozo.mobile.framework.util.NetworkUtils;
import com.evrozo.mobile.mtxbussinessinteractions.data.Company;
import com.evrozo.mobile.mtxbussinessinteractions.data.LicenceChanges;
import com.evrozo.mobile.mtxbussinessinteractions.data.LoginType;
import com.evrozo.mobile.mtxbussinessinteractions.data.appconfig.AppConfig;
import com.evrozo.mobile.mtxbussinessinteractions.data.menu.ActionMenu;
import com.evrozo.mobile.mtxbussinessinteractions.data.properties.EverLoggedInProperty;
import com.evrozo.mobile.mtxbussinessinteractions.data.properties.UserLicenceProperty;
import com.evrozo.mobile.mtxbussinessinteractions.data.userconfig.UserConfig;
import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.BridgeDemoLoginInteraction;
import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.ChangeCompanyPasswordInteraction;
import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.CityListInteraction;
import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.CompanyInitialLoginInteraction;
import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.CompanyLoginInteraction;
import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.CountryListInteraction;
import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.HavuzLoginInteraction;
import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.InnerLoginInteraction;
import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.InnerLoginSmsInteraction;
import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.LogoutInteraction;
import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.PhoneVerificationInteraction;
import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.SmsVerificationInteraction;
import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.UserConfigurationInteraction;
import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.UserRegisterInteraction;
import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.demouser.ReSendDemoUserSMSCodeInteraction;
import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.ing.IngAcceptRiskFormInteraction;
import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.ing.IngCustomerApplyInteraction;
import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.ing.IngLoginInteraction;
import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.ing.IngNonSecureTokenInteraction;
import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.ing.IngOtpVerifyInteraction;
import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.ing.IngPreRegisterInteraction;
import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.ing.IngSaveUserInteraction;
import com.belmenex.bridgemodule.MTXBridgeManager;
import com.belmenex.bridgemodule.MTXBridgeRequestHelper;
import com.belmenex.bridgemodule.data.models.countorcitylist.CountryOrCityList;
import com.belmenex.bridgemodule.data.models.login.MTXBridgeAccountItem;
import com.belmenex.bridgemodule.data.models.newuser.UserResult;
import com.belmenex.bridgemodule.enums.EnumExchangeID;
import com.belmenex.bridgemodule.enums.EnumLicense;
import com.belmenex.bridgemodule.models.response.BaseResponse;
import com.belmenex.bridgemodule.models.response.MTXBridgeLoginData;
import com.belmenex.bridgemodule.models.response.licensemodel.LicenseList;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * One injected instance is shared, so the fields below are app-wide session state. The scheduler's
 * thread reads readyForTrade, lastRefreshTime and exchangeAccountIds, which the login and logout
 * handlers write.
 */
@Singleton
public class UserManager {

    /**
     * Starts as CONFIG_NOT_READY. The success handlers for config, havuz, demo, company,
     * SMS-confirm, ing and risk-form results move it to CONFIG_READY. Inside this class, only
     * setStatus can move it back.
     */
    public enum Status {
        CONFIG_READY,
        CONFIG_NOT_READY,
    }

    private final String logTag = "UserManager";

    /**
     * Tag for the verbose log that refreshSession writes once a refresh tick passes its due-time
     * and network checks.
     */
    private final String sessionRefresherTag = "SESSION_REFRESHER_TAG";

    /**
     * Each interaction field is driven the same way: a flow method calls setIn when the
     * interaction needs input, then execute with a lambda that forwards the result to the matching
     * private handler.
     */
    private final HavuzLoginInteraction havuzLoginInteraction;

    private final BridgeDemoLoginInteraction demoLoginInteraction;

    private final UserConfigurationInteraction userConfigurationInteraction;

    private final UserRegisterInteraction userRegisterInteraction;

    private final SmsVerificationInteraction smsVerificationInteraction;

    private final PhoneVerificationInteraction phoneVerificationInteraction;

    private final InnerLoginInteraction innerLoginInteraction;

    private final InnerLoginSmsInteraction innerLoginSmsInteraction;

    private final LogoutInteraction logoutInteraction;
    private final CountryListInteraction countryListInteraction;
    private final CityListInteraction cityListInteraction;
    private final CompanyInitialLoginInteraction companyInitialLoginInteraction;
    private final CompanyLoginInteraction companyLoginInteraction;
    private final ChangeCompanyPasswordInteraction changeCompanyPasswordInteraction;
    /**
     * Started by every trading-login success. Cancelled by setReadyForTrade(false) and by a KURUM
     * logout result.
     */
    private final PortfolioTimeoutManager portfolioTimeoutManager;
    /**
     * Set to true by each successful login handler, and never set back to false here.
     */
    private final EverLoggedInProperty everLoggedInProperty;
    /**
     * Holds the last licence snapshot keyed by licence code. getLicenceChanges reads it to compute
     * the difference and then overwrites it with the current licences.
     */
    private final UserLicenceProperty userLicenceProperty;

    /**
     * Supplies the app config, which gives the K001 licence flags and the user-config part sent
     * with initUserConfiguration, and the login type that picks which bridge login data licence
     * checks read.
     */
    private final AppManager appManager;
    /**
     * The selected company decides whether account authority is checked, gives the ing key and
     * salt, and sets the token refresh period and mode.
     */
    private final CompanyManager companyManager;
    /**
     * Its client id serves as the demo-login and anonymous username, and is restored as the bridge
     * username by resetUsernameAfterLogout.
     */
    private final SystemSettings systemSettings;

    private final IngPreRegisterInteraction ingPreRegisterInteraction;
    private final IngNonSecureTokenInteraction ingNonSecureTokenInteraction;
    private final IngLoginInteraction ingLoginInteraction;
    private final IngAcceptRiskFormInteraction ingAcceptRiskFormInteraction;
    private final IngOtpVerifyInteraction ingOtpVerifyInteraction;
    private final IngSaveUserInteraction ingSaveUserInteraction;
    /**
     * Keeps the key, salt, OTP state and saved authentication ids that decide which ing login path
     * runs.
     */
    private final IngSecurityManager ingSecurityManager;
    private final IngCustomerApplyInteraction ingCustomerApplyInteraction;

    /**
     * Cleared on every logout result, whether or not the logout interaction succeeded.
     */
    private final DefaultInMemoryCacheTTL memoryCacheTtl;
    /**
     * Gives the file storage and documents directory in which the user config JSON is loaded and
     * saved.
     */
    private final StorageManager storageManager;
    /**
     * Checked on each due refresh tick, so no hash-key request is made while offline.
     */
    private final NetworkUtils networkUtils;

    /**
     * Read by getStatus. It is changed only by setStatus and the success handlers.
     */
    private Status status = Status.CONFIG_NOT_READY;
    /**
     * Backs reSendDemoUserSMSCode, whose result is passed to a GeneralListener.
     */
    private final ReSendDemoUserSMSCodeInteraction reSendDemoSmsInteraction;

    private final Logger logger;

    /**
     * A single worker thread runs the periodic refreshSession task, away from the thread that
     * calls the login methods. Nothing in this class shuts it down.
     */
    private    final ScheduledExecutorService scheduler = Executors.newScheduledThreadPool(1);
    /**
     * Handle to the current periodic refresh task. It is null before the first schedule and after
     * cancelTokenRefresh, and scheduleTokenRefresh replaces it.
     */
    private    ScheduledFuture<?> tokenRefreshFuture;
    /**
     * Rebuilt by every scheduleTokenRefresh call, and read by key in refreshSession. It stays null
     * until the first schedule.
     */
    private LinkedHashMap<EnumExchangeID, String> exchangeAccountIds;

    /**
     * Lazily loaded by getUserConfig and replaced by saveUserConfig. While it is null, each
     * getUserConfig call tries the file again.
     */
    private UserConfig cachedUserConfig;

    /**
     * Epoch milliseconds of the last schedule or of the last hash-key request that succeeded. A
     * refresh is due only once the interval has passed since this time.
     */
    private long lastRefreshTime = 0;
    /**
     * True after a trading login succeeds. Cleared by a failed company login, by
     * setReadyForTrade(false) and by a KURUM logout. When it is false, the refresh task cancels
     * itself.
     */
    private boolean readyForTrade = false;
    /**
     * Set by havuz and demo login successes, and cleared only by a HAVUZ logout result.
     */
    private boolean loginToHavuz = false;

    /**
     * File base name and extension for the persisted user config, used by both getUserConfig and
     * saveUserConfig.
     */
    private static final String USER_CONFIG_FILE_NAME = "UserConfig";
    private static final String JSON_EXTENSION = "json";

    /**
     * Only stores the injected collaborators. No interaction runs and no task is scheduled until a
     * flow method is called.
     */
    @Inject
    public UserManager(
            HavuzLoginInteraction havuzLoginInteraction,
            BridgeDemoLoginInteraction demoLoginInteraction,
            UserConfigurationInteraction userConfigurationInteraction,
            LogoutInteraction logoutInteraction,
            InnerLoginInteraction innerLoginInteraction,
            CompanyInitialLoginInteraction companyInitialLoginInteraction,
            InnerLoginSmsInteraction innerLoginSmsInteraction,
            AppManager appManager,
            CompanyLoginInteraction companyLoginInteraction,
            UserRegisterInteraction userRegisterInteraction, SmsVerificationInteraction smsVerificationInteraction,
            PhoneVerificationInteraction phoneVerificationInteraction,
            CountryListInteraction countryListInteraction,
            CityListInteraction cityListInteraction,
            SystemSettings systemSettings,
            ChangeCompanyPasswordInteraction changeCompanyPasswordInteraction,
            PortfolioTimeoutManager portfolioTimeoutManager,
            CompanyManager companyManager,
            EverLoggedInProperty everLoggedInProperty,
            Logger logger,
            ReSendDemoUserSMSCodeInteraction reSendDemoSmsInteraction,
            UserLicenceProperty userLicenceProperty,
            IngPreRegisterInteraction ingPreRegisterInteraction,
            IngNonSecureTokenInteraction ingNonSecureTokenInteraction,
            IngLoginInteraction ingLoginInteraction,
            IngAcceptRiskFormInteraction ingAcceptRiskFormInteraction,
            IngOtpVerifyInteraction ingOtpVerifyInteraction,
            IngSaveUserInteraction ingSaveUserInteraction,
            IngSecurityManager ingSecurityManager,
            IngCustomerApplyInteraction ingCustomerApplyInteraction,
            DefaultInMemoryCacheTTL memoryCacheTtl,
            StorageManager storageManager,
            NetworkUtils networkUtils) {
        this.demoLoginInteraction = demoLoginInteraction;

        this.reSendDemoSmsInteraction = reSendDemoSmsInteraction;
        this.logger = logger;
        this.appManager = appManager;
        this.companyManager = companyManager;

        this.havuzLoginInteraction = havuzLoginInteraction;
        this.userConfigurationInteraction = userConfigurationInteraction;
        this.userRegisterInteraction = userRegisterInteraction;
        this.smsVerificationInteraction = smsVerificationInteraction;
        this.phoneVerificationInteraction = phoneVerificationInteraction;
        this.innerLoginInteraction = innerLoginInteraction;
        this.innerLoginSmsInteraction = innerLoginSmsInteraction;
        this.logoutInteraction = logoutInteraction;
        this.systemSettings = systemSettings;
        this.countryListInteraction = countryListInteraction;
        this.cityListInteraction = cityListInteraction;
        this.companyInitialLoginInteraction = companyInitialLoginInteraction;
        this.companyLoginInteraction = companyLoginInteraction;
        this.changeCompanyPasswordInteraction = changeCompanyPasswordInteraction;
        this.portfolioTimeoutManager = portfolioTimeoutManager;
        this.everLoggedInProperty = everLoggedInProperty;
        this.userLicenceProperty = userLicenceProperty;
        this.ingPreRegisterInteraction = ingPreRegisterInteraction;
        this.ingNonSecureTokenInteraction = ingNonSecureTokenInteraction;
        this.ingLoginInteraction = ingLoginInteraction;
        this.ingAcceptRiskFormInteraction = ingAcceptRiskFormInteraction;
        this.ingOtpVerifyInteraction = ingOtpVerifyInteraction;
        this.ingSaveUserInteraction = ingSaveUserInteraction;
        this.ingSecurityManager = ingSecurityManager;
        this.ingCustomerApplyInteraction = ingCustomerApplyInteraction;
        this.memoryCacheTtl = memoryCacheTtl;
        this.storageManager = storageManager;
        this.networkUtils = networkUtils;
    }

    /**
     * The app config can grant KD1 on its own, apart from the login licence list. The result is
     * false when the config or its K001 section is absent.
     */
    private boolean hasKd1License() {
        final AppConfig appConfig = appManager.getAppConfig();
        return appConfig != null && appConfig.getK001() != null && appConfig.getK001().isKd1License();
    }

    /**
     * Same app-config shortcut as above, for the index licence that hasLicense tests for IMKBEX.
     */
    private boolean hasIndexLicense() {
        final AppConfig appConfig = appManager.getAppConfig();
        return appConfig != null && appConfig.getK001() != null && appConfig.getK001().isIndexLicense();
    }

    /**
     * The last ing step, taken either directly from ingCompanyLogin or later by the caller. Its
     * success performs the full trading-login state change.
     */
    private void ingLogin(String gsmNumber, String idno, boolean isOtpVerified, boolean isSaveUser, IngUserManagerLoginListener ingUserManagerLoginListener) {
        ingLoginInteraction.setIn(new IngLoginInteraction.Request(gsmNumber, idno, isOtpVerified, isSaveUser));
        ingLoginInteraction.execute(interactionResult -> onIngLoginResult(ingUserManagerLoginListener, interactionResult));
    }

    /**
     * Reached after the non-secure token interaction succeeds. Success reports
     * onPreregisterSuccess rather than a login, and failure reports onLoginFailed.
     */
    private void ingPreRegister(String gsmNumber, String idno, boolean isOtpVerified, IngUserManagerLoginListener ingUserManagerLoginListener) {
        ingPreRegisterInteraction.setIn(new IngPreRegisterInteraction.Request(gsmNumber, idno, isOtpVerified));
        ingPreRegisterInteraction.execute(interactionResult -> onIngPreRegisterResult(ingUserManagerLoginListener, interactionResult));
    }

    /**
     * Takes no input. Success completes the pending login state in onRiskFormResult, and failure
     * leaves every session field unchanged.
     */
    public void acceptRiskForm(@NonNull final RiskFormApprovalListener riskFormApprovalListener) {
        ingAcceptRiskFormInteraction.execute(result -> onRiskFormResult(riskFormApprovalListener, result));
    }

    /**
     * Uses the configured client id as username, which leads to a havuz login with an empty
     * password and user id "0".
     */
    public void anonymousLogin(@NonNull final UserManagerLoginListener userManagerLoginListener) {
        anonymousLogin(systemSettings.getClientId(), userManagerLoginListener);
    }

    /**
     * The interaction's String output goes unchanged to onChanged. Session state is not touched on
     * either outcome.
     */
    public void changeCompanyPassword(@NonNull String username, @NonNull String password,
                                      @NonNull com.belmenex.bridgemodule.models.LoginType loginType, @NonNull final ChangeCompanyPasswordListener changeCompanyPasswordListener) {
        changeCompanyPasswordInteraction.setIn(new ChangeCompanyPasswordInteraction.In(username, password, loginType));
        this.changeCompanyPasswordInteraction.execute((InteractionResult<String> interactionResult) -> onChangePasswordResult(changeCompanyPasswordListener, interactionResult));
    }

    /**
     * Returns true without a search when there is no selected company, when the company does not
     * check account authority, or when the selected account already has the exchange key.
     * Otherwise it picks the first account whose id for that exchange is neither null nor "0",
     * makes it the selected account, and returns true. Example: the selected account A1 lacks the
     * ISE_Shares key, A2 maps it to "0" and A3 to "4821"; A2 is skipped, A3 becomes selected, and
     * the result is true. It returns false when no account qualifies.
     */
    public boolean checkAccountAuthority(EnumExchangeID exchangeID) {
        if (companyManager.getSelectedCompany() != null && companyManager.getSelectedCompany().isCheckAccountAuthority() && !checkAccountExchange(getSelectedAccount(), exchangeID)) {
            List<MTXBridgeAccountItem> accountItemList = getAccountItemList();
            for (MTXBridgeAccountItem item : accountItemList)
            {
                if (item.getExchangeAccountID() != null && !item.getExchangeAccountID().isEmpty())
                {
                    // The exchange map is keyed by the exchange's string value. A value of "0" is
                    // treated as no usable account.
                    String accountId = item.getExchangeAccountID().get(exchangeID.getStringValue());
                    if (accountId != null && !accountId.equals("0")){
                        setSelectedAccount(item.getAccountID());
                        return true;
                    }
                }
            }

            return false;
        }
        return true;
    }

    /**
     * Looks up the item by id, then tests only that the exchange key is present, so a key mapped
     * to "0" still counts. The login data must already be present.
     */
    public boolean checkAccountExchange(final String accoundId, @NonNull final EnumExchangeID exchangeId) {
        MTXBridgeAccountItem account = getAccountItem(accoundId);
        return account.getExchangeAccountID().containsKey(exchangeId.getStringValue());
    }

    /**
     * Key presence only, like the id-based overload, but on an item the caller already has.
     */
    public boolean checkAccountExchange(@NonNull final MTXBridgeAccountItem account, @NonNull final EnumExchangeID exchangeId) {
        return account.getExchangeAccountID().containsKey(exchangeId.getStringValue());
    }

    /**
     * The country id is the only input. Success and failure go to the same listener methods that
     * countryList uses.
     */
    public void cityList(int mtxCountryId, CountryOrCityListListener countryOrCityListListener) {
        cityListInteraction.setIn(mtxCountryId);
        cityListInteraction.execute((InteractionResult<CountryOrCityList> interactionResult) -> notifyCityListResult(countryOrCityListListener, interactionResult));
    }

    /**
     * Takes no input. Success sets CONFIG_READY but does not set readyForTrade or start the
     * timers.
     */
    public void companyInitialLogin(@NonNull final UserManagerLoginListener userManagerLoginListener) {
        companyInitialLoginInteraction.execute(interactionResult -> onCompanyInitialLoginResult(userManagerLoginListener, interactionResult));
    }

    /**
     * Sends an empty customer id and false for both checkTcknOrTel and isRememberActive.
     */
    public void companyLogin(@NonNull final String password, @NonNull final String accountId,
                             @NonNull final CompanySmsLoginListener companySmsLoginListener) {
        this.companyLogin(password, accountId, "", companySmsLoginListener);
    }

    public void companyLogin(@NonNull final String password, @NonNull final String accountId, @NonNull final String customerId,
                             @NonNull final CompanySmsLoginListener companySmsLoginListener) {
        this.companyLogin(password, accountId, customerId, false, false, companySmsLoginListener);
    }

    /**
     * Every overload ends here. Note that the Request takes customerId before accountId, the
     * reverse of this method's parameter order.
     */
    public void companyLogin(@NonNull final String password, @NonNull final String accountId, @NonNull final String customerId,
                             final boolean checkTcknOrTel, final boolean isRememberActive,
                             @NonNull final CompanySmsLoginListener companySmsLoginListener) {
        companyLoginInteraction.setIn(new CompanyLoginInteraction.Request(password, customerId, accountId, checkTcknOrTel, isRememberActive));
        companyLoginInteraction.execute((InteractionResult<MTXBridgeLoginData> interactionResult) -> onCompanyLoginResult(companySmsLoginListener, interactionResult));
    }

    /**
     * Sends the user's code with the fixed type string "VOTP". Success performs the full
     * trading-login state change in onAuthenticationSmsConfirmResult.
     */
    public void confirmAuthenticationSMS(@NonNull final String code, final boolean isRememberActive, @NonNull final UserManagerInnerLoginConfirmSMSListener userManagerInnerLoginConfirmSMSListener) {
        innerLoginSmsInteraction.setIn(new InnerLoginSmsInteraction.Request(code, "VOTP", isRememberActive));
        innerLoginSmsInteraction.execute((InteractionResult<MTXBridgeLoginData> responseInteractionResult) ->
                onAuthenticationSmsConfirmResult(userManagerInnerLoginConfirmSMSListener, responseInteractionResult));
    }

    /**
     * Takes no input. The result goes to the shared country-or-city listener methods.
     */
    public void countryList(CountryOrCityListListener countryOrCityListListener) {
        countryListInteraction.execute((InteractionResult<CountryOrCityList> interactionResult) -> notifyCountryListResult(countryOrCityListListener, interactionResult));
    }

    /**
     * The request carries only the client id. When the listener is null the interaction is never
     * executed, so nothing happens.
     */
    public void demoLogin(@NonNull final UserManagerLoginListener userManagerLoginListener) {
        final BridgeDemoLoginInteraction.Request request = new BridgeDemoLoginInteraction.Request(systemSettings.getClientId());
        if (userManagerLoginListener != null) {
            demoLoginInteraction.setIn(request);
            demoLoginInteraction.execute(interactionResult -> onDemoLoginResult(userManagerLoginListener, interactionResult));
        }
    }

    /**
     * Linear search comparing each account id with equals. It returns the first match, or null
     * when none matches, and it expects the bridge login data to be present.
     */
    public MTXBridgeAccountItem getAccountItem(String accountId) {
        MTXBridgeAccountItem result = null;
        List<MTXBridgeAccountItem> accountItemList = (MTXBridgeManager.getInstance().getLoginData()).getAccountItems();

        for(MTXBridgeAccountItem account : accountItemList)

            if (account.getAccountID().equals(accountId)) {
                result = account;
                break;
            }

        return result;
    }

    /**
     * Returns an empty list when there is no login data, so callers can loop over it without a
     * null check.
     */
    @NonNull
    public List<MTXBridgeAccountItem> getAccountItemList() {
        if (MTXBridgeManager.getInstance().getLoginData() != null)
            return MTXBridgeManager.getInstance().getLoginData().getAccountItems();

        return new ArrayList<>();

    }

    /**
     * Unlike the other account getters, this one returns null when no login data is present.
     */
    @Nullable
    public List<String> getAccountList() {
        if (MTXBridgeManager.getInstance().getLoginData() != null)
            return MTXBridgeManager.getInstance().getLoginData().getAccountList();

        return null;
    }

    /**
     * Collects the ids of accounts whose exchange map has a key equal to the exchange's string
     * value, whatever the mapped value is. Example: A1 has keys for shares and futures and A2 only
     * for futures; filtering by futures gives [A1, A2]. The result is empty when there is no login
     * data.
     */
    @NonNull
    public List<String> getAccountList(EnumExchangeID exchangeID) {
        ArrayList<String> filteredList = new ArrayList<>();

        if (MTXBridgeManager.getInstance().getLoginData() != null) {

            List<MTXBridgeAccountItem> accountItems = MTXBridgeManager.getInstance().getLoginData().getAccountItems();

            for (MTXBridgeAccountItem accountItem : accountItems)
                for (String id : accountItem.getExchangeAccountID().keySet()) {
                if (id.equals(exchangeID.getStringValue()))
                    filteredList.add(accountItem.getAccountID());
                }
        }

        return filteredList;
    }

    /**
     * True only when a company is selected, that company checks account authority, and the menu
     * names a non-empty exchange id.
     */
    private boolean requiresAccountAuthority(ActionMenu actionMenu) {
        return (companyManager.getSelectedCompany() != null
                && companyManager.getSelectedCompany().isCheckAccountAuthority() && actionMenu != null
                && actionMenu.getExchangeId() != null && !actionMenu.getExchangeId().isEmpty());
    }

    /**
     * Three outcomes. It returns null when there is no login data, the bridge's full account list
     * when authority is not required, and otherwise only the accounts whose exchange map has the
     * menu's exchange id as a key.
     */
    public List<String> getFilterAccountList(ActionMenu actionMenu) {

        if (MTXBridgeManager.getInstance().getLoginData() != null) {
            if(requiresAccountAuthority(actionMenu))
            {
                List<String> filteredAccountList = new ArrayList<String>();
                List<MTXBridgeAccountItem> accountItems = getAccountItemList();
                for (MTXBridgeAccountItem accountItem : accountItems)
                    for (String id : accountItem.getExchangeAccountID().keySet()) {
                        if (id.equals(actionMenu.getExchangeId()))
                            filteredAccountList.add(accountItem.getAccountID());
                    }
                return filteredAccountList;
            }

            return MTXBridgeManager.getInstance().getLoginData().getAccountList();
        }
        return null;
    }

    /**
     * Compares the current licences with the stored snapshot, then stores the current set, so each
     * change is reported once. On the first call no snapshot exists, so both lists are empty but
     * the snapshot is still saved. When codes repeat in the current list, the last entry wins.
     */
    public LicenceChanges getLicenceChanges() {

        final List<LicenseList> licenseList = getLicenses();
        Map<String, LicenseList> licenseMap = new HashMap<>();
        for (LicenseList license : licenseList) {
            licenseMap.put(license.getLicenseCode(), license);
        }

        final List<LicenseList> addedLicenseList = new ArrayList<>();
        final List<LicenseList> removedLicenseList = new ArrayList<>();
        final Map<String, LicenseList> prefLicenseList = userLicenceProperty.getValue();

        if (prefLicenseList != null) {
            for (LicenseList license : licenseMap.values()) {
                LicenseList oldLicense = prefLicenseList.get(license.getLicenseCode());
                // Added: open now, and either absent from the snapshot or closed in it. Example:
                // snapshot {PD1=CLOSE}, current {PD1=OPEN} gives PD1 as added.
                if (license.getStatus() == LicenseList.LicenseStatusType.OPEN
                        && (oldLicense == null || oldLicense.getStatus() == LicenseList.LicenseStatusType.CLOSE)) {
                    addedLicenseList.add(license);
                }
            }

            // Removed: open in the snapshot, and now absent or closed. Example: snapshot
            // {VD2=OPEN}, with VD2 gone from the current list, gives VD2 as removed.
            for (LicenseList license : prefLicenseList.values()) {
                LicenseList newLicense = licenseMap.get(license.getLicenseCode());
                if (license.getStatus() == LicenseList.LicenseStatusType.OPEN
                        && (newLicense == null || newLicense.getStatus() == LicenseList.LicenseStatusType.CLOSE)) {
                    removedLicenseList.add(license);
                }
            }
        }

        // Saved after both comparisons so they run against the earlier snapshot. A second call
        // with the same licences returns two empty lists.
        userLicenceProperty.setValue(licenseMap);

        return new LicenceChanges(
                addedLicenseList,
                removedLicenseList
        );
    }

    /**
     * Reads from the same source that hasLicense uses. It returns an empty list when there is no
     * login data or no licence list.
     */
    @NonNull
    public List<LicenseList> getLicenses() {

        MTXBridgeLoginData loginData = null;

        if (appManager.getLoginType() == LoginType.HAVUZ)
            loginData = MTXBridgeManager.getInstance().getHavuzLoginData();
        else
            loginData = MTXBridgeManager.getInstance().getLoginData();

        if (loginData != null && loginData.getLicenseList() != null)
        {
            return loginData.getLicenseList();
        }

        return new ArrayList<>();
    }

    /**
     * Returns the havuz username held by the bridge manager.
     */
    @Nullable
    public String getMatriksId() {
        return MTXBridgeManager.getInstance().getHavuzUsername();
    }

    /**
     * Returns the bridge manager's current account id. setSelectedAccount and
     * checkAccountAuthority change it.
     */
    @Nullable
    public String getSelectedAccount() {
        return MTXBridgeManager.getInstance().getAccountId();
    }

    public Status getStatus() {
        return status;
    }

    /**
     * Loads the file only while the cache is null. Any exception is swallowed and yields null, and
     * the next call tries again.
     */
    @Nullable
    public UserConfig getUserConfig() {
        try {
            if(cachedUserConfig == null)
                cachedUserConfig = storageManager.getFileStorage().loadFile(UserConfig.class, new JsonObjectSerializer(), storageManager.getDocumentsDir(), USER_CONFIG_FILE_NAME,JSON_EXTENSION);
        } catch (Exception e) {
            cachedUserConfig = null;
        }
        return cachedUserConfig;
    }

    /**
     * True if any listed BIST licence is found. IMKBEX and KD1 can also come from the app-config
     * flags.
     */
    public boolean hasBISTLicense() {
        return hasLicense(EnumLicense.ME, EnumLicense.IMKBEX, EnumLicense.PD2, EnumLicense.PD2P,
                EnumLicense.PD1, EnumLicense.PD1P, EnumLicense.VD2, EnumLicense.VD2P,
                EnumLicense.VD1, EnumLicense.VD1P, EnumLicense.KD1);
    }

    public boolean hasBistIndexLicense() {
        return hasLicense(EnumLicense.IMKBEX);
    }

    /**
     * Same as hasLicense with one licence, under the other spelling.
     */
    public boolean hasLicence(EnumLicense license) {
        return hasLicense(license);
    }

    /**
     * Checks each requested licence in order and returns on the first hit. For IMKBEX and KD1 the
     * app-config flags are tried first. Then the licence id is compared with each open entry whose
     * id is non-null. Example: hasLicense(PD2, KD1) with no open PD2 but the KD1 config flag set
     * returns true on the second licence. With no login data and no config flags it returns false.
     */
    public boolean hasLicense(@NonNull EnumLicense... licenses) {

        MTXBridgeLoginData loginData = null;

        if (appManager.getLoginType() == LoginType.HAVUZ)
            loginData = MTXBridgeManager.getInstance().getHavuzLoginData();
        else
            loginData = MTXBridgeManager.getInstance().getLoginData();

        for (EnumLicense license : licenses) {
            if (license == EnumLicense.IMKBEX && hasIndexLicense()) {
                return true;
            }

            if (license == EnumLicense.KD1 && hasKd1License()) {
                return true;
            }

            if (loginData != null) {
                // Closed entries and entries without an id never match.
                for (LicenseList licenseItem : loginData.getLicenseList()) {
                    if (licenseItem.getStatus() == LicenseList.LicenseStatusType.OPEN && licenseItem.getLicenseID() != null) {
                        if (license.getLicenseId() == licenseItem.getLicenseID()) {
                            return true;
                        }
                    }
                }
            }
        }

        return false;
    }

    // License check methods are below
    public boolean hasPrimeDashboardLicense() {
        // Goes through hasLicence and then hasLicense, so the same config and login-data rules
        // apply.
        return hasLicence(EnumLicense.PRIME);
    }

    public boolean hasStockAKDLicence() {
        // Either AKD or AKDE is enough.
        return hasLicense(EnumLicense.AKD, EnumLicense.AKDE);
    }

    public boolean hasStockDepthLicence() {
        // Depth accepts PD1P but not plain PD1 or KD1; hasStockLicense below also accepts those
        // two.
        return hasLicense(EnumLicense.PD2, EnumLicense.PD2P, EnumLicense.PD1P);
    }

    //PD2 ve PD2P
    public boolean hasStockFullLevelDepthLicence() {
        return hasLicense(EnumLicense.PD2, EnumLicense.PD2P);
    }

    public boolean hasStockLicense() {
        // KD1 here can also be granted by the app-config flag in hasKd1License.
        return hasLicense(EnumLicense.PD2,EnumLicense.PD2P,EnumLicense.PD1P,EnumLicense.PD1, EnumLicense.KD1);
    }

    public boolean hasStockLiveDataAccess() {
        // Same check as hasStockLicense.
        return hasStockLicense();
    }

    public boolean hasViopAKDLicence() {
        return hasLicense(EnumLicense.VAKD);
    }

    public boolean hasViopDepthLicence() {
        // Mirrors the stock depth rule: VD1P counts, but plain VD1 and KD1 do not.
        return hasLicense(EnumLicense.VD2, EnumLicense.VD1P, EnumLicense.VD2P);
    }

    public boolean hasViopFullLevelDepthLicence() {
        // Only the full-depth variants VD2 and VD2P are accepted.
        return hasLicense(EnumLicense.VD2, EnumLicense.VD2P);
    }

    public boolean hasViopLicense() {
        // KD1 is accepted for VIOP as well as for stock, including through the app-config flag.
        return hasLicense(
                EnumLicense.VD2, EnumLicense.VD1P, EnumLicense.VD1, EnumLicense.KD1, EnumLicense.VD2P
        );
    }

    public boolean hasViopLiveDataLicence() {
        // Same check as hasViopLicense.
        return hasViopLicense();
    }

    public void havuzLogin(@NonNull final String username, @NonNull final String password, @NonNull final UserManagerLoginListener userManagerLoginListener) {
        // Sends user id "0", the same value the anonymous login path uses.
        havuzLogin("0", username, password, userManagerLoginListener);
    }

    public void havuzLogin(@NonNull final String userId, @NonNull final String username, @NonNull final String password, @NonNull final UserManagerLoginListener userManagerLoginListener) {
        // The Request takes username, password and then userId, an order that differs from this
        // method's parameters. The interaction runs only when the listener is non-null.
        final HavuzLoginInteraction.Request request = new HavuzLoginInteraction.Request(username, password, userId);
        if (userManagerLoginListener != null) {
            havuzLoginInteraction.setIn(request);
            havuzLoginInteraction.execute(interactionResult -> onHavuzLoginResult(userManagerLoginListener, interactionResult));
        }
    }

    /**
     * Needs a selected company, because its keys are read before any check.
     */
    public void ingCompanyLogin(@NonNull String gsmNumber,@NonNull String idno, boolean isOtpVerified, boolean isSaveUser, IngUserManagerLoginListener ingUserManagerLoginListener) {
        // The selected company's keys (K011 mk, sk) are what the security manager encrypts with as its public key and salt.
        ingSecurityManager.setPublicKey(companyManager.getSelectedCompany().getmKey());
        // The security manager gets the company's salt, alongside the public key set just above.
        ingSecurityManager.setSalt(companyManager.getSelectedCompany().getsKey());
        // A device that is already OTP-verified and has a saved authentication id for this GSM
        // number logs in directly. Otherwise registration starts over.
        if (ingSecurityManager.isOtpVerified() && ingSecurityManager.hasSavedAuthenticationId(gsmNumber)) {
            ingLogin(gsmNumber,idno, isOtpVerified, isSaveUser,ingUserManagerLoginListener);
        } else {
            // Clears the earlier registration before the chain non-secure token, then
            // pre-register, then onPreregisterSuccess, so no stale ids mix with the new
            // registration.
            ingSecurityManager.cleanRegisteration();
            ingNonSecureTokenInteraction.execute(interactionResult -> onIngPreRegisterLoginResult(gsmNumber, idno, isOtpVerified, ingUserManagerLoginListener, interactionResult));
        }
    }

    /**
     * Only forwards the two values. The BaseResponse or the exception goes to the listener, and
     * session state is unchanged.
     */
    public void ingCustomerApply(@NonNull String tckn, @NonNull String phoneNumber, CustomerApplyListener customerApplyListener) {
        ingCustomerApplyInteraction.setIn(new IngCustomerApplyInteraction.Request(tckn, phoneNumber));
        ingCustomerApplyInteraction.execute((InteractionResult<BaseResponse> interactionResult) -> onCustomerApplyResult(customerApplyListener, interactionResult));
    }

    /**
     * Takes no input here and reports through the same UserRegisterListener as userRegister.
     */
    public void ingSaveUser(UserRegisterListener userRegisterListener) {
        ingSaveUserInteraction.execute((InteractionResult<UserResult> interactionResult) -> onIngSaveUserResult(userRegisterListener, interactionResult));
    }

    /**
     * Success only notifies the listener. Unlike confirmAuthenticationSMS, it does not set
     * readyForTrade or start the timers.
     */
    public void ingVerifyOtp(String otp, UserManagerInnerLoginConfirmSMSListener userManagerInnerLoginConfirmSMSListener) {
        ingOtpVerifyInteraction.setIn(new IngOtpVerifyInteraction.Request(otp));
        ingOtpVerifyInteraction.execute(interactionResult -> onIngOtpVerifyResult(userManagerInnerLoginConfirmSMSListener, interactionResult));
    }

    /**
     * Requires a non-null app config, whose user-config part is sent with the anonymous flag.
     * Success sets CONFIG_READY.
     */
    public void initUserConfiguration(boolean isAnonymous, @NonNull final OnUserConfigReadyListener onUserConfigReadyListener) {
        final AppConfig appConfig = appManager.getAppConfig();
        UserConfigurationInteraction.Request request = new UserConfigurationInteraction.Request(appConfig.getUserConfig());

        request.setAnonymous(isAnonymous);

        userConfigurationInteraction.setIn(request);
        userConfigurationInteraction.execute(interactionResult -> onUserConfigResult(onUserConfigReadyListener, interactionResult));
    }

    /**
     * Needs an SMS step when exCode is "3000". Otherwise success starts the trading session but
     * leaves status as it was.
     */
    public void innerLogin(@NonNull final String password, @NonNull final String customerID, @NonNull final String accountID, final boolean checkTcknOrTel,
                           @NonNull final UserManagerInnerLoginListener userManagerInnerLoginListener) {
        innerLoginInteraction.setIn(new InnerLoginInteraction.Request(password, customerID, accountID, checkTcknOrTel));
        innerLoginInteraction.execute((InteractionResult<MTXBridgeLoginData> interactionResult) -> onInnerLoginResult(userManagerInnerLoginListener, interactionResult));
    }

    /**
     * True when authority is not required. Otherwise it is true only if the selected account is
     * among the accounts that have the menu's exchange key. Example: accounts [A1, A3] for futures
     * with A3 selected give true, and with A2 selected give false.
     */
    public boolean isAccountAuthority(ActionMenu actionMenu) {
        if (requiresAccountAuthority(actionMenu)) {
            final List<String> ids = getAccountList(EnumExchangeID.getEnum(actionMenu.getExchangeId()));
            if (ids.size() == 1) {
                return ids.contains(getSelectedAccount());
            }
            for(String accountId : ids)
            {
                if(accountId.equals(getSelectedAccount()))
                    return true;
            }

            return false;
        }
        return true;
    }

    /**
     * Reflects the last havuz or demo login success, until a HAVUZ logout result clears it.
     */
    public boolean isLoginToHavuz() {
        return loginToHavuz;
    }

    /**
     * Trading logins, setReadyForTrade and KURUM logouts change this flag, and the refresh task
     * checks it on every tick.
     */
    public boolean isReadyForTrade() {
        return readyForTrade;
    }

    /**
     * The logout type is sent to the interaction and also kept for the handler, which uses it to
     * choose which local state to clear.
     */
    public void logout(@NonNull LoginType logoutType, LogoutListener listener) {
        logoutInteraction.setIn(new LogoutInteraction.Request(logoutType));
        logoutInteraction.execute(interactionResult -> onLogoutResult(logoutType, listener, interactionResult));
    }

    /**
     * Sends the number as the interaction's whole input. The result goes to the listener that
     * smsVerification also uses.
     */
    public void phoneVerification(String msisdn, @NonNull SmsOrPhoneVerificationListener listener) {
        phoneVerificationInteraction.setIn(msisdn);
        phoneVerificationInteraction.execute((InteractionResult<BaseResponse> interactionResult) ->
                onPhoneVerificationResult(listener, interactionResult));
    }

    /**
     * Wraps the username in the interaction's input. Success and failure map to onSuccess and
     * onError.
     */
    public void reSendDemoUserSMSCode(@NonNull String username, GeneralListener generalListener) {
        reSendDemoSmsInteraction.setIn(new ReSendDemoUserSMSCodeInteraction.In(username));
        reSendDemoSmsInteraction.execute(interactionResult ->
                onReSendDemoSmsResult(generalListener, interactionResult));
    }

    /**
     * Sends an empty code with type "S". When the bridge's customer number is 11 characters long,
     * the type becomes "S,TCKN:1". A result never changes session state.
     */
    public void resendAuthenticationSMS(@NonNull final UserManagerInnerLoginResendSmsListener userManagerInnerLoginResendSmsListener)
    {
        String loginType = "S";
        if(MTXBridgeManager.getInstance().getCustomerNo().length() == 11){
            loginType = "S,TCKN:1";
        }
        innerLoginSmsInteraction.setIn(new InnerLoginSmsInteraction.Request("", loginType));
        innerLoginSmsInteraction.execute((InteractionResult<MTXBridgeLoginData> responseInteractionResult) ->
                onResendSmsResult(userManagerInnerLoginResendSmsListener, responseInteractionResult));
    }

    /**
     * Restores the bridge username to the client id, the name the anonymous and demo logins use.
     */
    public void resetUsernameAfterLogout(){
        MTXBridgeManager.getInstance().setUserName(systemSettings.getClientId());
    }

    /**
     * The cache is updated before the write, so getUserConfig returns the new config even if
     * saving throws.
     */
    public void saveUserConfig(@NonNull UserConfig userConfig) {
        cachedUserConfig = userConfig;
        storageManager.getFileStorage().saveFile(userConfig, new JsonObjectSerializer(), storageManager.getDocumentsDir(), USER_CONFIG_FILE_NAME, JSON_EXTENSION);
    }

    /**
     * Clearing the flag also cancels the logout timer, and the refresh task cancels itself on its
     * next tick. Setting it to true starts neither the timer nor the refresh task.
     */
    public void setReadyForTrade(boolean ready){
        readyForTrade = ready;
        if (!ready) {
            portfolioTimeoutManager.cancelLogoutTimer();
        }
    }

    /**
     * Writes straight to the bridge manager, which getSelectedAccount reads back.
     */
    public void setSelectedAccount(String accountId) {
        MTXBridgeManager.getInstance().setAccountId(accountId);
    }

    /**
     * Lets callers move status back to CONFIG_NOT_READY, which no handler in this class does.
     */
    public void setStatus(Status status) {
        this.status = status;
    }

    /**
     * The caller builds the request. The result is passed through, and session state is unchanged.
     */
    public void smsVerification(SmsVerificationInteraction.SmsVerificationRequest request, @NonNull SmsOrPhoneVerificationListener listener) {
        smsVerificationInteraction.setIn(request);
        smsVerificationInteraction.execute((InteractionResult<BaseResponse> interactionResult) ->
                onSmsVerificationResult(listener, interactionResult));
    }

    /**
     * The caller builds the request. On success the UserResult is forwarded as it is.
     */
    public void userRegister(UserRegisterInteraction.UserRegisterRequest request, @NonNull UserRegisterListener userRegisterListener) {
        userRegisterInteraction.setIn(request);
        userRegisterInteraction.execute((InteractionResult<UserResult> interactionResult) ->
                onUserRegisterResult(userRegisterListener, interactionResult));
    }

    /**
     * On failure only the listener is told, and status, flags and timers stay as they were.
     */
    private void onRiskFormResult(@NonNull final RiskFormApprovalListener riskFormApprovalListener,
                                  @NonNull final InteractionResult<?> interactionResult) {
        if (interactionResult.isSuccess()) {
            // The login held back for the risk form (already applied) is complete: the session state a login's success sets.
            status = Status.CONFIG_READY;
            portfolioTimeoutManager.startLogoutTimer();
            readyForTrade = true;
            everLoggedInProperty.setValue(true);
            scheduleTokenRefresh();
            riskFormApprovalListener.onSuccess();
        } else {
            riskFormApprovalListener.onFailed(interactionResult.getException());
        }
    }

    /**
     * Calls the three-argument havuzLogin with this username and an empty password, which then
     * sends user id "0".
     */
    public void anonymousLogin(@NonNull final String username, @NonNull final UserManagerLoginListener userManagerLoginListener) {
        this.havuzLogin(username, "", userManagerLoginListener);
    }

    /**
     * Static because it only maps the result onto the listener.
     */
    private static void onChangePasswordResult(@NonNull final ChangeCompanyPasswordListener changeCompanyPasswordListener,
                                               @NonNull final InteractionResult<String> interactionResult) {
        if (interactionResult.isSuccess()) {
            changeCompanyPasswordListener.onChanged(interactionResult.getOut());
        } else {
            changeCompanyPasswordListener.onError(interactionResult.getException());
        }
    }

    /**
     * Identical mapping to notifyCountryListResult, which suits the shared listener interface.
     */
    private static void notifyCityListResult(@NonNull final CountryOrCityListListener countryOrCityListListener,
                                             @NonNull final InteractionResult<CountryOrCityList> interactionResult) {
        if (interactionResult.isSuccess()) {
            countryOrCityListListener.onCountryOrCitySuccess(interactionResult.getOut());
        } else {
            countryOrCityListListener.onCountryOrCityFailed(interactionResult.getException());
        }
    }

    /**
     * Sets CONFIG_READY before notifying the listener, so a status read inside onLoginSuccess
     * already sees it.
     */
    private void onCompanyInitialLoginResult(@NonNull final UserManagerLoginListener userManagerLoginListener,
                                             @NonNull final InteractionResult<?> interactionResult) {
        if (interactionResult.isSuccess()) {
            logger.log(LogType.INFO,logTag,"UserConfig cacheden okunacak");
            status = Status.CONFIG_READY;
            userManagerLoginListener.onLoginSuccess();
        } else {
            userManagerLoginListener.onLoginFailed(interactionResult.getException());
        }
    }

    /**
     * An exCode of "3000" asks for an SMS step and leaves every session field unchanged. Any other
     * code completes the trading login. Failure clears readyForTrade, which makes a running
     * refresh task cancel itself.
     */
    private void onCompanyLoginResult(@NonNull final CompanySmsLoginListener companySmsLoginListener,
                                      @NonNull final InteractionResult<MTXBridgeLoginData> interactionResult) {
        if (interactionResult.isSuccess()) {
            final MTXBridgeLoginData loginData = interactionResult.getOut();
            if (loginData.getExCode().equals("3000")) {
                companySmsLoginListener.onCompanySmsValidationRequired();
            } else {
                status = Status.CONFIG_READY;
                portfolioTimeoutManager.startLogoutTimer();
                readyForTrade = true;
                everLoggedInProperty.setValue(true);
                scheduleTokenRefresh();
                companySmsLoginListener.onLoginSuccess();
            }
        } else {
            readyForTrade = false;
            companySmsLoginListener.onLoginFailed(interactionResult.getException());
        }
    }

    /**
     * When the listener is null the result is ignored and no session state changes. Success
     * performs the full trading-login state change.
     */
    private void onAuthenticationSmsConfirmResult(@NonNull final UserManagerInnerLoginConfirmSMSListener userManagerInnerLoginConfirmSMSListener,
                                                  @NonNull final InteractionResult<MTXBridgeLoginData> interactionResult) {
        if (userManagerInnerLoginConfirmSMSListener != null) {
            if (interactionResult.isSuccess()) {
                status = Status.CONFIG_READY;
                portfolioTimeoutManager.startLogoutTimer();
                readyForTrade = true;
                everLoggedInProperty.setValue(true);
                scheduleTokenRefresh();
                userManagerInnerLoginConfirmSMSListener.onInnerLoginConfirmSMSSuccess();
            } else {
                userManagerInnerLoginConfirmSMSListener.onInnerLoginConfirmSMSFailed(interactionResult.getException());
            }
        }
    }

    /**
     * Identical to notifyCityListResult.
     */
    private static void notifyCountryListResult(@NonNull final CountryOrCityListListener countryOrCityListListener,
                                                @NonNull final InteractionResult<CountryOrCityList> interactionResult) {
        if (interactionResult.isSuccess()) {
            countryOrCityListListener.onCountryOrCitySuccess(interactionResult.getOut());
        } else {
            countryOrCityListListener.onCountryOrCityFailed(interactionResult.getException());
        }
    }

    /**
     * Same state changes as a havuz login: it sets loginToHavuz and CONFIG_READY but not
     * readyForTrade, so no refresh is scheduled.
     */
    private void onDemoLoginResult(@NonNull final UserManagerLoginListener userManagerLoginListener,
                                   @NonNull final InteractionResult<?> interactionResult) {
        if (interactionResult.isSuccess()) {
            loginToHavuz = true;
            everLoggedInProperty.setValue(true);
            status = Status.CONFIG_READY;
            userManagerLoginListener.onLoginSuccess();
        } else {
            userManagerLoginListener.onLoginFailed(interactionResult.getException());
        }
    }

    /**
     * A havuz session sets loginToHavuz, not readyForTrade, and starts neither the logout timer
     * nor the token refresh.
     */
    private void onHavuzLoginResult(@NonNull final UserManagerLoginListener userManagerLoginListener,
                                    @NonNull final InteractionResult<?> interactionResult) {
        if (interactionResult.isSuccess()) {
            loginToHavuz = true;
            everLoggedInProperty.setValue(true);
            status = Status.CONFIG_READY;
            userManagerLoginListener.onLoginSuccess();
        } else {
            userManagerLoginListener.onLoginFailed(interactionResult.getException());
        }
    }

    /**
     * The token step succeeded, so pre-registration runs with the same GSM number, id number and
     * OTP flag.
     */
    private void onIngPreRegisterLoginResult(@NonNull String gsmNumber, @NonNull String idno, boolean isOtpVerified, @NonNull IngUserManagerLoginListener ingUserManagerLoginListener, @NonNull final InteractionResult<?> interactionResult) {
        if (interactionResult.isSuccess()) {
            ingPreRegister(gsmNumber, idno, isOtpVerified, ingUserManagerLoginListener);
        } else {
            ingUserManagerLoginListener.onLoginFailed(interactionResult.getException());
        }
    }

    /**
     * Forwards onto the listener's onCustomerApplyrError method as it is spelled.
     */
    private static void onCustomerApplyResult(@NonNull final CustomerApplyListener customerApplyListener,
                                              @NonNull final InteractionResult<BaseResponse> interactionResult) {
        if (interactionResult.isSuccess()) {
            customerApplyListener.onCustomerApplySuccess(interactionResult.getOut());
        } else {
            customerApplyListener.onCustomerApplyrError(interactionResult.getException());
        }
    }

    /**
     * Maps the ing save-user result onto the registration listener.
     */
    private static void onIngSaveUserResult(@NonNull final UserRegisterListener userRegisterListener,
                                            @NonNull final InteractionResult<UserResult> interactionResult) {
        if (interactionResult.isSuccess()) {
            userRegisterListener.onUserRegisterSuccess(interactionResult.getOut());
        } else {
            userRegisterListener.onUserRegisterError(interactionResult.getException());
        }
    }

    /**
     * Static, so it cannot change session state. It only reports the OTP result.
     */
    private static void onIngOtpVerifyResult(@NonNull final UserManagerInnerLoginConfirmSMSListener userManagerInnerLoginConfirmSMSListener,
                                             @NonNull final InteractionResult<?> interactionResult) {
        if (interactionResult.isSuccess()) {
            userManagerInnerLoginConfirmSMSListener.onInnerLoginConfirmSMSSuccess();
        } else {
            userManagerInnerLoginConfirmSMSListener.onInnerLoginConfirmSMSFailed(interactionResult.getException());
        }
    }

    /**
     * Config readiness alone sets CONFIG_READY. Trading flags are not touched.
     */
    private void onUserConfigResult(@NonNull final OnUserConfigReadyListener onUserConfigReadyListener,
                                    @NonNull final InteractionResult<?> interactionResult) {
        if (interactionResult.isSuccess()) {
            status = Status.CONFIG_READY;
            onUserConfigReadyListener.onConfigReady();
        } else {
            onUserConfigReadyListener.onConfigFailed(interactionResult.getException());
        }
    }

    /**
     * A null listener means the result is ignored. This success path sets readyForTrade and the
     * timers but leaves status unchanged.
     */
    private void onInnerLoginResult(@NonNull final UserManagerInnerLoginListener userManagerInnerLoginListener,
                                    @NonNull final InteractionResult<MTXBridgeLoginData> interactionResult) {
        if (userManagerInnerLoginListener != null) {
            if (interactionResult.isSuccess()) {
                final MTXBridgeLoginData loginData = interactionResult.getOut();
                if (loginData.getExCode().equals("3000")) {
                    userManagerInnerLoginListener.onSmsValidationRequired();
                } else {
                    portfolioTimeoutManager.startLogoutTimer();
                    everLoggedInProperty.setValue(true);
                    readyForTrade = true;
                    scheduleTokenRefresh();
                    userManagerInnerLoginListener.onInnerLoginSuccess();
                }
            } else {
                userManagerInnerLoginListener.onInnerLoginFailed(interactionResult.getException());
            }
        }
    }

    /**
     * The direct ing login success performs the full trading-login state change.
     */
    private void onIngLoginResult(@NonNull final IngUserManagerLoginListener ingUserManagerLoginListener,
                                  @NonNull final InteractionResult<?> interactionResult) {
        if (interactionResult.isSuccess()) {
            status = Status.CONFIG_READY;
            portfolioTimeoutManager.startLogoutTimer();
            readyForTrade = true;
            everLoggedInProperty.setValue(true);
            scheduleTokenRefresh();
            ingUserManagerLoginListener.onLoginSuccess();
        } else {
            ingUserManagerLoginListener.onLoginFailed(interactionResult.getException());
        }
    }

    /**
     * Its failure is reported as onLoginFailed, since the listener has no separate pre-register
     * failure method.
     */
    private static void onIngPreRegisterResult(IngUserManagerLoginListener ingUserManagerLoginListener, final InteractionResult<?> interactionResult) {
        if (interactionResult.isSuccess()) {
            ingUserManagerLoginListener.onPreregisterSuccess();
        } else {
            ingUserManagerLoginListener.onLoginFailed(interactionResult.getException());
        }
    }

    /**
     * Local cleanup runs before the listener is told and whether or not the interaction succeeded,
     * so a failed logout still stops the refresh and clears the memory cache.
     */
    private void onLogoutResult(final LoginType logoutType, @Nullable final LogoutListener listener, @NonNull final InteractionResult<?> interactionResult) {
        cancelTokenRefresh();
        memoryCacheTtl.clearMemmoryCache();
        // Other login types get only the refresh cancel and the cache clear.
        if (logoutType.equals(LoginType.HAVUZ)) {
            loginToHavuz = false;
        } else if (logoutType.equals(LoginType.KURUM)) {
            readyForTrade = false;
            portfolioTimeoutManager.cancelLogoutTimer();
        }

        if (interactionResult.isSuccess()) {
            if (listener != null) {
                listener.onLogoutSuccess();
            }
        } else {
            if (listener != null) {
                listener.onLogoutFailed(interactionResult.getException());
            }
        }
    }

    /**
     * Same mapping as onSmsVerificationResult, onto the shared listener.
     */
    private static void onPhoneVerificationResult(@NonNull final SmsOrPhoneVerificationListener listener, @NonNull final InteractionResult<BaseResponse> interactionResult) {
        if (interactionResult.isSuccess()) {
            listener.onSmsOrPhoneVerificationSuccess(interactionResult.getOut());
        } else {
            listener.onSmsOrPhoneVerificationError(interactionResult.getException());
        }
    }

    /**
     * Maps the demo SMS resend result onto the general listener.
     */
    private static void onReSendDemoSmsResult(@NonNull final GeneralListener listener, @NonNull final InteractionResult<?> interactionResult) {
        if (interactionResult.isSuccess()) {
            listener.onSuccess();
        } else {
            listener.onError(interactionResult.getException());
        }
    }

    /**
     * A null listener makes this a no-op.
     */
    private static void onResendSmsResult(@NonNull final UserManagerInnerLoginResendSmsListener userManagerInnerLoginResendSmsListener,
                                          @NonNull final InteractionResult<MTXBridgeLoginData> interactionResult) {
        if (userManagerInnerLoginResendSmsListener != null) {
            if (interactionResult.isSuccess()) {
                userManagerInnerLoginResendSmsListener.onInnerLoginSmsResendSuccess();
            } else {
                userManagerInnerLoginResendSmsListener.onInnerLoginSmsResendFailed(interactionResult.getException());
            }
        }
    }

    /**
     * Same mapping as onPhoneVerificationResult.
     */
    private static void onSmsVerificationResult(@NonNull final SmsOrPhoneVerificationListener listener, @NonNull final InteractionResult<BaseResponse> interactionResult) {
        if (interactionResult.isSuccess()) {
            listener.onSmsOrPhoneVerificationSuccess(interactionResult.getOut());
        } else {
            listener.onSmsOrPhoneVerificationError(interactionResult.getException());
        }
    }

    /**
     * Same mapping as onIngSaveUserResult.
     */
    private static void onUserRegisterResult(@NonNull final UserRegisterListener listener, @NonNull final InteractionResult<UserResult> interactionResult) {
        if (interactionResult.isSuccess()) {
            listener.onUserRegisterSuccess(interactionResult.getOut());
        } else {
            listener.onUserRegisterError(interactionResult.getException());
        }
    }

    // Collects the trade account ids of the selected company and refreshes their hash keys periodically
    private void scheduleTokenRefresh() {
        // The map is replaced on every call, even when no task is scheduled, so ids from an
        // earlier session are dropped.
        final Company company = companyManager.getSelectedCompany();
        exchangeAccountIds = new LinkedHashMap<>();
        if (company != null && company.getTokenRefreshPeriod() > 0) {
            String accountId;
            accountId = MTXBridgeManager.getInstance().findExchangeAccountId(EnumExchangeID.ISE_Shares.getStringValue());
            // In VIOP mode, shares and futures ids are each kept only when not "0". Otherwise the
            // shares id is kept; if it is "0", the futures id replaces it, whatever its value.
            // Example: shares "0" and futures "555" give {ISE_Futures=555} in both modes.
            if (company.isTokenRefreshViop()) {
                if (!accountId.equals("0")) {
                    exchangeAccountIds.put(EnumExchangeID.ISE_Shares, accountId);
                }
                accountId = MTXBridgeManager.getInstance().findExchangeAccountId(EnumExchangeID.ISE_Futures.getStringValue());
                if (!accountId.equals("0")) {
                    exchangeAccountIds.put(EnumExchangeID.ISE_Futures, accountId);
                }
            } else {
                exchangeAccountIds.put(EnumExchangeID.ISE_Shares, accountId);
                if (accountId.equals("0")) {
                    exchangeAccountIds.remove(EnumExchangeID.ISE_Shares);
                    accountId = MTXBridgeManager.getInstance().findExchangeAccountId(EnumExchangeID.ISE_Futures.getStringValue());
                    exchangeAccountIds.put(EnumExchangeID.ISE_Futures, accountId);
                }
            }
            // Cancels any earlier task first, so at most one refresh task is scheduled through
            // this field.
            if (tokenRefreshFuture != null) {
                tokenRefreshFuture.cancel(true);
            }
            // Starting the clock here makes the first hash-key request wait a full period after
            // login.
            lastRefreshTime = Calendar.getInstance().getTimeInMillis();
            // Period seconds to milliseconds. Example: 300 gives 300000.
            final long refreshInterval = company.getTokenRefreshPeriod() * 1000L;

            // Ticks every second after a one-second delay, and refreshSession decides whether a
            // refresh is due. Example: with a 300 s period the first request goes out about 300 s
            // after login.
            tokenRefreshFuture = scheduler.scheduleAtFixedRate(() -> refreshSession(refreshInterval), 1, 1, TimeUnit.SECONDS);
        }
    }

    /**
     * Cancels the task, which may interrupt a running tick, and drops the handle so
     * scheduleTokenRefresh starts fresh.
     */
    private void cancelTokenRefresh() {
        if (tokenRefreshFuture != null) {
            tokenRefreshFuture.cancel(true);
            tokenRefreshFuture = null;
        }
    }

    /**
     * Called on the scheduler thread each second. It stops itself when trading is off, and
     * otherwise does nothing until the interval has passed and the network is up.
     */
    private void refreshSession(long intervalms) {
        final MTXBridgeRequestHelper requestHelper = MTXBridgeRequestHelper.getInstance();
        // Ends the periodic task once trading is off, so a later trading login must schedule it
        // again.
        if (!readyForTrade) {
            tokenRefreshFuture.cancel(true);
            return;
        }
        // Not yet due. Example: interval 300000 and last refresh at T; every tick before T+300000
        // returns here.
        if (lastRefreshTime + intervalms > Calendar.getInstance().getTimeInMillis())
        {
            return;
        }

        // Offline ticks leave lastRefreshTime as it was, so the next tick with network retries at
        // once.
        if(!networkUtils.checkNetworkConnection())
        {
            return;
        }
        logger.log(LogType.VERBOSE, sessionRefresherTag, "session refresher network available");

        String accountId;
        // Shares are requested before futures. Each success resets the clock; a failure is only
        // logged, so with both failing the request repeats on every tick.
        accountId = exchangeAccountIds.get(EnumExchangeID.ISE_Shares);
        if (accountId != null) {
            try {
                // A blocking call on the scheduler thread; a fixed-rate task's runs never overlap,
                // so a slow request only delays later ticks. Only IOException is caught, and under
                // the scheduler's contract any other exception ends the periodic task.
                requestHelper.requestHashKeySync(EnumExchangeID.ISE_Shares, accountId);
                lastRefreshTime = Calendar.getInstance().getTimeInMillis();
            } catch (IOException e) {
                logger.log(LogType.ERROR, "requestIseHashKeySync", e.getMessage(), e);
            }
        }
        accountId = exchangeAccountIds.get(EnumExchangeID.ISE_Futures);
        if (accountId != null) {
            try {
                requestHelper.requestHashKeySync(EnumExchangeID.ISE_Futures, accountId);
                lastRefreshTime = Calendar.getInstance().getTimeInMillis();
            } catch (IOException e) {
                logger.log(LogType.ERROR, "requestFutureHashKeySync", e.getMessage(), e);
            }
        }
    }

    /**
     * onChanged receives the String output of the password change interaction.
     */
    public interface ChangeCompanyPasswordListener {

        void onChanged(@NonNull String accountId);

        void onError(@NonNull InteractionException exception);
    }

    /**
     * onCompanySmsValidationRequired is called in place of success when the login data's exCode is
     * "3000".
     */
    public interface CompanySmsLoginListener {

        void onCompanySmsValidationRequired();

        void onLoginFailed(@NonNull InteractionException exception);

        void onLoginSuccess();
    }

    /**
     * Shared by the country and city list calls, which report in the same way.
     */
    public interface CountryOrCityListListener {

        void onCountryOrCityFailed(@NonNull InteractionException exception);

        void onCountryOrCitySuccess(@NonNull CountryOrCityList countryOrCityList);
    }

    public interface CustomerApplyListener {

        void onCustomerApplyrError(@NonNull InteractionException exception);

        void onCustomerApplySuccess(@NonNull BaseResponse baseResponse);
    }

    /**
     * Used by the demo SMS resend.
     */
    public interface GeneralListener {

        void onError(@NonNull InteractionException exception);

        void onSuccess();
    }

    /**
     * onPreregisterSuccess ends the path that had no saved authentication, and onLoginSuccess ends
     * the direct login path.
     */
    public interface IngUserManagerLoginListener {
        void onLoginFailed(@NonNull InteractionException exception);

        void onLoginSuccess();

        void onPreregisterSuccess();
    }

    /**
     * Either callback is skipped when logout is given a null listener. Local cleanup still
     * happens.
     */
    public interface LogoutListener {

        void onLogoutFailed(@NonNull InteractionException exception);

        void onLogoutSuccess();
    }

    /**
     * Notified by initUserConfiguration after status has been updated.
     */
    public interface OnUserConfigReadyListener {
        void onConfigFailed(@NonNull InteractionException exception);

        void onConfigReady();
    }

    /**
     * onSuccess is called after the session state is set.
     */
    public interface RiskFormApprovalListener {

        void onFailed(@NonNull InteractionException exception);

        void onSuccess();
    }

    /**
     * Shared by phone verification and SMS verification.
     */
    public interface SmsOrPhoneVerificationListener {

        void onSmsOrPhoneVerificationError(@NonNull InteractionException exception);

        void onSmsOrPhoneVerificationSuccess(@NonNull BaseResponse baseResponse);
    }

    /**
     * Shared by confirmAuthenticationSMS and ingVerifyOtp; only the former's success changes
     * session state.
     */
    public interface UserManagerInnerLoginConfirmSMSListener {

        void onInnerLoginConfirmSMSFailed(@NonNull InteractionException exception);

        void onInnerLoginConfirmSMSSuccess();
    }

    /**
     * onSmsValidationRequired is called for exCode "3000", before an SMS confirmation finishes the
     * login.
     */
    public interface UserManagerInnerLoginListener {
        void onInnerLoginFailed(@NonNull InteractionException exception);

        void onInnerLoginSuccess();

        void onSmsValidationRequired();
    }

    /**
     * Used only by resendAuthenticationSMS.
     */
    public interface UserManagerInnerLoginResendSmsListener {

        void onInnerLoginSmsResendFailed(@NonNull InteractionException exception);

        void onInnerLoginSmsResendSuccess();
    }

    /**
     * Used by the havuz, anonymous, demo and company initial logins.
     */
    public interface UserManagerLoginListener {

        void onLoginFailed(@NonNull InteractionException exception);

        void onLoginSuccess();
    }

    /**
     * Shared by userRegister and ingSaveUser.
     */
    public interface UserRegisterListener {
        void onUserRegisterError(@NonNull InteractionException exception);

        void onUserRegisterSuccess(@NonNull UserResult userResult);
    }
}
