/*
 * Tracks which company the user has chosen and the per-company login data, on top of the company
 * list held in the app configuration that AppManager returns. Selecting a company stores its id in
 * the company property, pushes that company's token-refresh settings and bridge server to the
 * MTXBridgeManager singleton, and writes a fresh bridge configuration into the app config before
 * saving it. Login and fingerprint forms are kept as maps keyed by company code, read from and
 * written back to their properties as whole maps. Logos are fetched asynchronously through one
 * shared bitmap interaction and reported to a listener.
 */
package com.evrozo.mobile.mtxbussinessinteractions.domain.managers;

import android.graphics.Bitmap;

import com.evrozo.mobile.framework.domain.InteractionException;
import com.evrozo.mobile.framework.domain.InteractionResult;
import com.evrozo.mobile.mtxbussinessinteractions.data.Company;
import com.evrozo.mobile.mtxbussinessinteractions.data.GetCompanyLogoRequest;
import com.evrozo.mobile.mtxbussinessinteractions.data.appconfig.AppConfig;
import com.evrozo.mobile.mtxbussinessinteractions.data.properties.company.CompanyProperty;
import com.evrozo.mobile.mtxbussinessinteractions.data.properties.login.FingerprintLoginForm;
import com.evrozo.mobile.mtxbussinessinteractions.data.properties.login.FingerprintLoginFormProperty;
import com.evrozo.mobile.mtxbussinessinteractions.data.properties.login.LoginForm;
import com.evrozo.mobile.mtxbussinessinteractions.data.properties.login.LoginFormProperty;
import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.GetCompanyBitmapInteraction;
import com.belmenex.bridgemodule.MTXBridgeManager;
import com.belmenex.bridgemodule.data.models.configuration.MTXBridgeConfiguration;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class CompanyManager {

    /**
     * Prepended to the company key to form the request key for the login-screen logo; for key "X"
     * the request uses "LoginX".
     */
    private static final String loginPrefix = "Login";
    private final AppManager appManager;
    private final GetCompanyBitmapInteraction getCompanyBitmapInteraction;
    private final CompanyProperty companyProperty;
    private final LoginFormProperty loginFormProperty;
    private final FingerprintLoginFormProperty fingerprintLoginFormProperty;

    @Inject
    public CompanyManager(AppManager appManager,
                          GetCompanyBitmapInteraction getCompanyBitmapInteraction,
                          CompanyProperty companyProperty,
                          LoginFormProperty loginFormProperty,
                          FingerprintLoginFormProperty fingerprintLoginFormProperty) {
        this.appManager = appManager;
        this.getCompanyBitmapInteraction = getCompanyBitmapInteraction;
        this.companyProperty = companyProperty;
        this.loginFormProperty = loginFormProperty;
        this.fingerprintLoginFormProperty = fingerprintLoginFormProperty;
    }

    /**
     * Read on every call rather than cached, so each method sees whatever config AppManager holds
     * at that moment, which may be null.
     */
    private AppConfig currentAppConfig(){
        return appManager.getAppConfig();
    }

    /**
     * A failure is not reported here; the request is retried with the plain company key through
     * getCompanyLogo, whose own failure does reach onLogoDownloadError. A null listener makes both
     * outcomes do nothing, including the retry.
     */
    private void onCompanyLoginLogoResult(CompanyLogoDownloadListener listener, String ref, InteractionResult interactionResult) {
        if (listener != null) {
            if (interactionResult.isSuccess()) {
                listener.onLogoDownloaded(ref, (Bitmap) interactionResult.getOut());
            } else {
                getCompanyLogo(ref, listener);
            }
        }
    }

    private static void onCompanyLogoResult(CompanyLogoDownloadListener listener, String ref, InteractionResult interactionResult) {
        if (listener != null) {
            if (interactionResult.isSuccess()) {
                listener.onLogoDownloaded(ref, (Bitmap) interactionResult.getOut());
            } else {
                listener.onLogoDownloadError(interactionResult.getException());
            }
        }
    }

    /**
     * The id is stored first and the company is then looked up in the current config list. The id
     * must match a listed company, because the result is used without a null check. A token
     * refresh period of 0 or less marks token refresh as unavailable.
     */
    public void changeSelectedCompany(int mtxBridgeAppId, BridgeConfigListener listener){
        companyProperty.setValue(mtxBridgeAppId);
        Company company = getCompanyById(mtxBridgeAppId);
        MTXBridgeManager.getInstance().setTokenRefreshPeriodically(company.isTokenRefreshPeriodically());
        MTXBridgeManager.getInstance().setTokenRefreshViop(company.isTokenRefreshViop());
        MTXBridgeManager.getInstance().setTokenRefreshAvailable(company.getTokenRefreshPeriod() > 0);
        initBridgeConfig(company, listener);
    }

    /**
     * The map is written back only when the code was present, so clearing an absent code leaves
     * the property untouched.
     */
    public void clearFingerprintLoginForm(int companyCode){
        HashMap<Integer, FingerprintLoginForm> fingerprintLoginForms = fingerprintLoginFormProperty.getValue();
        if(fingerprintLoginForms.containsKey(companyCode)) {
            fingerprintLoginForms.remove(companyCode);
            fingerprintLoginFormProperty.setValue(fingerprintLoginForms);
        }
    }

    public void clearLoginForm(int companyCode){
        HashMap<Integer, LoginForm> loginForms = loginFormProperty.getValue();
        if(loginForms.containsKey(companyCode)) {
            loginForms.remove(companyCode);
            loginFormProperty.setValue(loginForms);
        }
    }

    /**
     * Deletes the selected company id and every stored login form, not only the selected
     * company's, and clears the bridge configuration saved in the app config. Fingerprint forms
     * are left as they are.
     */
    public void forgetSelectedCompany(){
        companyProperty.delete();
        loginFormProperty.delete();
        AppConfig appConfig = currentAppConfig();
        if(appConfig != null){
            appConfig.setSelectedCompanyConfiguration(null);
            appManager.saveAppConfig(appConfig);
        }
    }

    /**
     * Linear search over a fresh copy of the company list. Returns null when no company has the id
     * or the config has no companies, and returns the first match when ids repeat.
     */
    public Company getCompanyById(int mtxBridgeAppId){
        List<Company> companies = getCompanyList();
        for(Company company: companies){
            if(company.getId() == mtxBridgeAppId)
                return company;
        }

        return null;
    }

    /**
     * Always returns a new mutable list, empty when there is no config or no company array, so
     * callers can change it without touching the config.
     */
    public List<Company> getCompanyList(){
        AppConfig appConfig = currentAppConfig();
        List<Company> list = new ArrayList<>();

        if(appConfig == null || appConfig.getK011() == null || appConfig.getK011() == null ||appConfig.getK011().length <= 0)
            return list;

        list.addAll(Arrays.asList(appConfig.getK011()));

        return list;
    }

    /**
     * The interaction is shared with getCompanyLogo, so its input is set immediately before
     * execute.
     */
    public void getCompanyLoginLogo(String companyKey, final CompanyLogoDownloadListener listener) {
        GetCompanyLogoRequest logoRequest = new GetCompanyLogoRequest(loginPrefix + companyKey);
        getCompanyBitmapInteraction.setIn(logoRequest);
        getCompanyBitmapInteraction.execute(interactionResult -> onCompanyLoginLogoResult(listener, companyKey, interactionResult));
    }

    public void getCompanyLogo(String companyKey, final CompanyLogoDownloadListener listener) {
        GetCompanyLogoRequest logoRequest = new GetCompanyLogoRequest(companyKey);
        getCompanyBitmapInteraction.setIn(logoRequest);
        getCompanyBitmapInteraction.execute(interactionResult -> onCompanyLogoResult(listener, companyKey, interactionResult));
    }

    /**
     * Never returns null for a missing entry: an absent map or code yields a new empty form, which
     * is not stored.
     */
    public FingerprintLoginForm getFingerprintLoginForm(int mtxBridgeAppId){
        HashMap<Integer, FingerprintLoginForm> fingerprintLoginForms = fingerprintLoginFormProperty.getValue();
        if(fingerprintLoginForms != null && fingerprintLoginForms.containsKey(mtxBridgeAppId)) {
            return fingerprintLoginForms.get(mtxBridgeAppId);
        }
        return new FingerprintLoginForm();
    }

    public LoginForm getLoginForm(int mtxBridgeAppId){
        HashMap<Integer, LoginForm> loginForms = loginFormProperty.getValue();
        if(loginForms != null && loginForms.containsKey(mtxBridgeAppId)) {
            return loginForms.get(mtxBridgeAppId);
        }
        return new LoginForm();
    }

    public Company getSelectedCompany(){
        return getCompanyById(companyProperty.getValue());
    }

    public MTXBridgeConfiguration getSelectedCompanyConfiguration() {
        AppConfig config = currentAppConfig();
        if(config != null)
            return config.getSelectedCompanyConfiguration();
        else
            return null;
    }

    /**
     * Requires a non-null current app config. The new configuration gets empty display text and
     * the company's exchange list, and it is handed to the bridge manager and saved in the app
     * config before the listener hears it is ready.
     */
    public void initBridgeConfig(Company selectedCompany, BridgeConfigListener listener) {
        MTXBridgeManager.getInstance().setServiceUrl(selectedCompany.getBridgeServer());

        AppConfig appConfig = currentAppConfig();
        MTXBridgeConfiguration mtxBridgeConfiguration = new MTXBridgeConfiguration();
        mtxBridgeConfiguration.setDisplayText("");
        mtxBridgeConfiguration.setExchangeList(selectedCompany.getMtxBridgeExchangeList());

        appConfig.setSelectedCompanyConfiguration(mtxBridgeConfiguration);
        MTXBridgeManager.getInstance().setConfiguration(mtxBridgeConfiguration);
        appManager.saveAppConfig(appConfig);

        if (listener != null) {
            listener.onBridgeConfigReady(mtxBridgeConfiguration);
        }
    }

    /**
     * Replaces any form already stored for the code, then writes the whole map back through the
     * property.
     */
    public void saveFingerprintLoginForm(int companyCode, FingerprintLoginForm fingerprintLoginForm){
        HashMap<Integer, FingerprintLoginForm> fingerprintLoginForms = fingerprintLoginFormProperty.getValue();
        fingerprintLoginForms.put(companyCode, fingerprintLoginForm);
        fingerprintLoginFormProperty.setValue(fingerprintLoginForms);
    }

    public void saveLoginForm(int companyCode, LoginForm loginForm){
        HashMap<Integer, LoginForm> loginForms = loginFormProperty.getValue();
        loginForms.put(companyCode, loginForm);
        loginFormProperty.setValue(loginForms);
    }

    public interface CompanyLogoDownloadListener {
        void onLogoDownloaded(String companyKey, Bitmap logoBitmap);
        void onLogoDownloadError(InteractionException e);
    }

    public interface BridgeConfigListener {
        void onBridgeConfigReady(MTXBridgeConfiguration mtxBridgeConfiguration);
    }
}
