/*
 * Loads the remote app config and then its detail config, merges the two, and configures the
 * shared bridge, system settings and saved company before delivering the result. execute runs
 * AppConfigServicePipeline with the request key. onAppConfigLoaded then does one of three things:
 * reports a newer-version exception, falls back to the cached config, or continues into
 * resolveDetailConfig. resolveDetailConfig sets bridge values and chooses between the cached
 * detail config and a fresh AppDetailConfigServicePipeline run, whose result reaches mergeConfig
 * through onDetailConfigLoaded. mergeConfig copies the detail sections in, applies base settings
 * and picks the company; if one is found, delivery goes through deliverCompanyConfig. The request
 * is read through getIn() throughout, so it must be set before execute.
 */
package com.evrozo.mobile.mtxbussinessinteractions.domain.interactions;

import com.evrozo.mobile.framework.domain.Interaction;
import com.evrozo.mobile.framework.domain.InteractionException;
import com.evrozo.mobile.framework.domain.InteractionResult;
import com.evrozo.mobile.framework.domain.InteractionResultListener;
import com.evrozo.mobile.framework.infrastructure.SystemSettings;
import com.evrozo.mobile.framework.infrastructure.log.LogType;
import com.evrozo.mobile.framework.infrastructure.log.Logger;
import com.evrozo.mobile.framework.service.PipelineResult;
import com.evrozo.mobile.mtxbussinessinteractions.data.Company;
import com.evrozo.mobile.mtxbussinessinteractions.data.LoginType;
import com.evrozo.mobile.mtxbussinessinteractions.data.appconfig.AppConfig;
import com.evrozo.mobile.mtxbussinessinteractions.data.properties.DetailCongfigProperty;
import com.evrozo.mobile.mtxbussinessinteractions.data.properties.PushTokenProperty;
import com.evrozo.mobile.mtxbussinessinteractions.data.properties.company.CompanyProperty;
import com.evrozo.mobile.mtxbussinessinteractions.di.VersionCode;
import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.exceptions.InteractionExceptionHandler;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.AppManager;
import com.evrozo.mobile.mtxbussinessinteractions.pipelines.AppConfigServicePipeline;
import com.evrozo.mobile.mtxbussinessinteractions.pipelines.AppDetailConfigServicePipeline;
import com.evrozo.mobile.mtxbussinessinteractions.service.encryption.BridgeRequestEncryptionInterceptor;
import com.belmenex.bridgemodule.MTXBridgeManager;
import com.belmenex.bridgemodule.MTXBridgeRequestHelper;
import com.belmenex.bridgemodule.data.models.configuration.MTXBridgeConfiguration;
import com.belmenex.dumrul.DumrulManager;

import dagger.Lazy;

import javax.inject.Inject;

public class InitConfigurationsInteraction extends Interaction<InitConfigurationsInteraction.InitRequest, AppConfig> {
    private final AppConfigServicePipeline appConfigPipeline;
    private final AppDetailConfigServicePipeline appDetailConfigPipeline;
    private final InteractionExceptionHandler exceptionHandler;
    private final SystemSettings systemSettings;
    private final CompanyProperty companyProperty;
    /**
     * Requested only when mergeConfig reaches the initial-margin step, so paths that end earlier
     * never ask for the Dumrul manager.
     */
    private final Lazy<DumrulManager> dumrulManagerLazy;
    private final Logger logger;
    private final DetailCongfigProperty detailConfigProperty;
    private final PushTokenProperty pushTokenProperty;
    private final BridgeRequestEncryptionInterceptor encryptionInterceptor;
    /**
     * App version code. It is sent to the bridge as a string and compared with the version code
     * stored in the cached detail config.
     */
    private final int versionCode;

    @Inject
    public InitConfigurationsInteraction(Logger logger,
                                         AppConfigServicePipeline appConfigPipeline,
                                         SystemSettings systemSettings,
                                         CompanyProperty companyProperty,
                                         PushTokenProperty pushTokenProperty,
                                         InteractionExceptionHandler exceptionHandler,
                                         AppDetailConfigServicePipeline appDetailConfigPipeline,
                                         DetailCongfigProperty detailConfigProperty,
                                         BridgeRequestEncryptionInterceptor encryptionInterceptor,
                                         @VersionCode int versionCode,
                                         Lazy<DumrulManager> dumrulManagerLazy) {
        this.logger = logger;
        this.systemSettings = systemSettings;
        this.companyProperty = companyProperty;
        this.exceptionHandler = exceptionHandler;
        this.pushTokenProperty = pushTokenProperty;
        this.detailConfigProperty = detailConfigProperty;
        this.appConfigPipeline = appConfigPipeline;
        this.appDetailConfigPipeline = appDetailConfigPipeline;
        this.encryptionInterceptor = encryptionInterceptor;
        this.versionCode = versionCode;
        this.dumrulManagerLazy = dumrulManagerLazy;
    }

    /**
     * Called only from inside mergeConfig's try block, so a missing K011 array or any other
     * failure here is reported as an AppConfigLoadInteractionException. When K001 is present, its
     * separators, the time zone and the pre-login encryption flag are copied out.
     */
    private void applyBaseConfig(AppConfig appConfig) {
        if (appConfig.getK001() != null && appConfig.getK001() != null) {
            systemSettings.setDecimalSeperator(appConfig.getK001().getDecimalSeparator());
            systemSettings.setGroupingSepertor(appConfig.getK001().getGroupSeparator());
            systemSettings.setTimeZone(appConfig.getTimeZone());
            MTXBridgeManager.getInstance().setEnablePreLoginEncryption(appConfig.getK001().getSendHashOnUserConfig());
        }

        // A company is auto-selected only when K011 holds exactly one entry, whatever the login
        // type. Its id is saved so the loop in mergeConfig finds it. A token refresh period of 0
        // makes refresh unavailable, while 30 makes it available.
        if ((getIn().loginType == LoginType.KURUM || appConfig.getK011().length == 1) && appConfig.getK011().length == 1) {
            Company company = appConfig.getK011()[0];
            companyProperty.setValue(company.getId());

            MTXBridgeManager.getInstance().setTokenRefreshPeriodically(company.isTokenRefreshPeriodically());
            MTXBridgeManager.getInstance().setTokenRefreshViop(company.isTokenRefreshViop());
            MTXBridgeManager.getInstance().setTokenRefreshAvailable(company.getTokenRefreshPeriod() > 0);
        }
    }

    /**
     * The pipeline callback carries the original appConfig and listener into onDetailConfigLoaded.
     */
    private void loadDetailConfig(AppConfig appConfig, InteractionResultListener<AppConfig> listener) {
        appDetailConfigPipeline.setUseLoadTask(false);
        appDetailConfigPipeline.executePipeline(appConfig.getDetailConfig(),
                result -> onDetailConfigLoaded(appConfig, listener, result));
    }

    /**
     * The bridge source, push, hardware and version values are set before the cache decision, so
     * both the cached path and the loaded path see them. Havuz logins put the config's bridge
     * address into the Havuz service URL. The regular service URL may then be set later in
     * mergeConfig from the selected company's bridge server.
     */
    private void resolveDetailConfig(AppConfig appConfig, InteractionResultListener<AppConfig> listener) {
        MTXBridgeManager.getInstance().setSourceID(getIn().sourceId);
        String pushToken = pushTokenProperty.getValue();
        if (getIn().loginType == LoginType.HAVUZ) {
            MTXBridgeManager.getInstance().setHavuzServiceURL(appConfig.getBridge());
        } else {
            MTXBridgeManager.getInstance().setServiceUrl(appConfig.getBridge());
        }
        MTXBridgeManager.getInstance().setPushId(pushToken);
        MTXBridgeManager.getInstance().setHardwareId(systemSettings.getClientId());
        MTXBridgeManager.getInstance().setVersion(String.valueOf(versionCode));

        AppConfig cacheDetailConfig = detailConfigProperty.getValue();
        // The cache is bypassed when it is absent or when forceRefresh is set. Otherwise the
        // detail config is reloaded when any of these holds: the config's update counter is higher
        // than the cached K001 one, the app version code is higher, or the detail config value
        // differs. For example, update 6 against a cached 5 reloads, while equal counters,
        // versions and values use the cache.
        if (cacheDetailConfig == null || getIn().forceRefresh) {
            loadDetailConfig(appConfig, listener);
        } else if (appConfig.getUpdate() > cacheDetailConfig.getK001().getUpdate() ||
                versionCode > cacheDetailConfig.getVersionCode() ||
                !appConfig.getDetailConfig().equals(cacheDetailConfig.getDetailConfig())) {

            loadDetailConfig(appConfig, listener);

        } else {
            logger.log(LogType.INFO, "DETAIL_CONFIG", "CACHE");
            mergeConfig(appConfig, cacheDetailConfig, listener);
        }
    }

    /**
     * The pipeline result is untyped, so a success is cast to AppConfig. A failure is wrapped in
     * AppConfigLoadInteractionException before the exception handler sees it.
     */
    private void onDetailConfigLoaded(AppConfig appConfig, InteractionResultListener listener, PipelineResult result) {
        if (result.isSucceeded()) {
            mergeConfig(appConfig, (AppConfig) result.getResult(), listener);
        } else {
            listener.onResult(new InteractionResult(exceptionHandler.handle(new AppConfigLoadInteractionException(result.getError()))));
        }
    }

    private void onAppConfigLoaded(InteractionResultListener listener, PipelineResult result) {
        if (result.isSucceeded()) {
            // Only a strictly higher remote version stops the flow: version 42 against a current
            // 40 reports OlderVersionException(42, 40, store), while 40 against 40 continues. This
            // exception goes to the listener without passing through the exception handler.
            if (((AppConfig) result.getResult()).getVersion() > getIn().currentVersion) {
                OlderVersionException olderVersionException = new OlderVersionException(
                        ((AppConfig) result.getResult()).getVersion(),
                        getIn().currentVersion,
                        ((AppConfig) result.getResult()).getStore());
                listener.onResult(new InteractionResult(olderVersionException));
            } else {
                resolveDetailConfig((AppConfig) result.getResult(), listener);
            }
        } else {
            // When loading fails, the caller's cached config is used only if its cache version
            // equals AppManager.APP_CONFIG_VERSION. A cache stamped with any other version yields
            // the load error instead.
            if (getIn().cachedConfig != null && getIn().cachedConfig.getCacheConfigVersion() == AppManager.APP_CONFIG_VERSION) {
                logger.log(LogType.INFO, "CONFIG", "CACHE");
                resolveDetailConfig(getIn().cachedConfig, listener);
            } else {
                listener.onResult(new InteractionResult(exceptionHandler.handle(new AppConfigLoadInteractionException(result.getError()))));
            }
        }
    }

    /**
     * Copies the listed detail sections onto appConfig, overwriting what it held. Anything thrown
     * inside the try is reported as AppConfigLoadInteractionException. The result is delivered
     * only after the try has completed.
     */
    private void mergeConfig(AppConfig appConfig, AppConfig mergeConfig, InteractionResultListener<AppConfig> listener) {
        // Declared outside the try so the chosen company is still available for delivery after it.
        Company selectedCompany = null;
        try {
            appConfig.setK001(mergeConfig.getK001());
            appConfig.setK002(mergeConfig.getK002());
            appConfig.setK003(mergeConfig.getK003());
            appConfig.setK004(mergeConfig.getK004());
            appConfig.setK005(mergeConfig.getK005());
            appConfig.setK006(mergeConfig.getK006());
            appConfig.setK007(mergeConfig.getK007());
            appConfig.setK008(mergeConfig.getK008());
            appConfig.setK009(mergeConfig.getK009());
            appConfig.setK010(mergeConfig.getK010());
            appConfig.setK011(mergeConfig.getK011());
            appConfig.setK012(mergeConfig.getK012());
            appConfig.setK013(mergeConfig.getK013());
            appConfig.setK014(mergeConfig.getK014());
            appConfig.setK015(mergeConfig.getK015());
            appConfig.setK016(mergeConfig.getK016());
            appConfig.setK017(mergeConfig.getK017());
            appConfig.setK018(mergeConfig.getK018());
            appConfig.setK019(mergeConfig.getK019());
            appConfig.setK020(mergeConfig.getK020());
            appConfig.setK022(mergeConfig.getK022());
            appConfig.setK023(mergeConfig.getK023());
            appConfig.setK024(mergeConfig.getK024());
            appConfig.setK025(mergeConfig.getK025());
            appConfig.setK026(mergeConfig.getK026());
            appConfig.setK027(mergeConfig.getK027());
            appConfig.setHamburgerMenu(mergeConfig.getHamburgerMenu());
            appConfig.setPrimeAlarmCategoryList(mergeConfig.getPrimeAlarmCategoryList());

            // applyBaseConfig may save the single company's id, so the saved id must be read after
            // it runs.
            applyBaseConfig(appConfig);
            int savedCompanyId = companyProperty.getValue();
            // savedCompanyId is read once, so saving inside the loop does not switch modes. With
            // nothing saved, every type 1 company is saved in turn and the last one wins: types
            // [2,1,1] with ids [10,11,12] end with id 12 saved and selected. With a saved id, the
            // first match is taken, and no match leaves selectedCompany null.
            for (int i = 0; i < appConfig.getK011().length; i++) {
                Company current = appConfig.getK011()[i];
                if (savedCompanyId == CompanyProperty.COMPANY_NOT_SELECTED) {
                    if (current.getType() == 1) {
                        companyProperty.setValue(current.getId());
                        selectedCompany = current;
                    }
                } else {
                    if (current.getId() == savedCompanyId) {
                        selectedCompany = current;
                        break;
                    }
                }
            }

            // These two lines run before the result is delivered below.
            MTXBridgeRequestHelper.getInstance().setEncryptionInterceptor(encryptionInterceptor);
            // A null K002 throws here and is reported through the catch below.
            dumrulManagerLazy.get().setViopInitialMarginBaseUrl(appConfig.getK002().getInitialMargin());
        } catch (Exception e) {
            listener.onResult(new InteractionResult(exceptionHandler.handle(new AppConfigLoadInteractionException(e))));
            // Returning here stops the success delivery below from also reaching the listener.
            return;
        }

        // The selected company's token refresh flags are applied again, replacing any set by
        // applyBaseConfig. For Havuz logins, its bridge server also becomes the regular service
        // URL.
        if (selectedCompany != null) {
            if (getIn().loginType == LoginType.HAVUZ) {
                MTXBridgeManager.getInstance().setServiceUrl(selectedCompany.getBridgeServer());
            }

            MTXBridgeManager.getInstance().setTokenRefreshPeriodically(selectedCompany.isTokenRefreshPeriodically());
            MTXBridgeManager.getInstance().setTokenRefreshViop(selectedCompany.isTokenRefreshViop());
            MTXBridgeManager.getInstance().setTokenRefreshAvailable(selectedCompany.getTokenRefreshPeriod() > 0);
            deliverCompanyConfig(selectedCompany, appConfig, listener);
        } else {
            // A saved id that matches no company is removed, and the config is delivered without a
            // company configuration.
            companyProperty.delete();
            listener.onResult(new InteractionResult(appConfig));
        }
    }

    /**
     * The same configuration object, holding an empty display text and the company's exchange
     * list, is stored on the app config and on the bridge singleton before delivery.
     */
    private void deliverCompanyConfig(Company company, AppConfig appConfig, InteractionResultListener<AppConfig> listener) {
        MTXBridgeConfiguration configuration = new MTXBridgeConfiguration();
        configuration.setDisplayText("");
        configuration.setExchangeList(company.getMtxBridgeExchangeList());
        appConfig.setSelectedCompanyConfiguration(configuration);
        MTXBridgeManager.getInstance().setConfiguration(configuration);
        listener.onResult(new InteractionResult<>(appConfig));
    }

    @Override
    public void execute(InteractionResultListener<AppConfig> listener) {
        // Entry point. The pipeline callback routes into onAppConfigLoaded with this listener.
        appConfigPipeline.setUseLoadTask(false);
        appConfigPipeline.executePipeline(getIn().requestKey, result -> onAppConfigLoaded(listener, result));
    }

    public static class InitRequest {

        private final String requestKey;
        private final String sourceId;
        private final int currentVersion;
        private final LoginType loginType;
        private final AppConfig cachedConfig;
        private final boolean forceRefresh;

        /**
         * Shorter form that defaults forceRefresh to false, so a usable cached detail config may
         * be reused.
         */
        public InitRequest(String requestKey, String sourceId, int currentVersion, LoginType loginType, AppConfig cachedConfig) {
            this(requestKey, sourceId, currentVersion, loginType, cachedConfig, false);
        }

        public InitRequest(String requestKey, String sourceId, int currentVersion, LoginType loginType, AppConfig cachedConfig, boolean forceRefresh) {
            this.requestKey = requestKey;
            this.sourceId = sourceId;
            this.currentVersion = currentVersion;
            this.loginType = loginType;
            this.cachedConfig = cachedConfig;
            this.forceRefresh = forceRefresh;
        }
    }

    public static class OlderVersionException extends InteractionException {

        private final int appVersion;

        private final String storeUrl;

        private final int storeVersion;

        /**
         * The parameter order is store version, app version, store URL, so the call in
         * onAppConfigLoaded passes the remote version first.
         */
        OlderVersionException(int storeVersion, int appVersion, String storeUrl) {
            this.storeVersion = storeVersion;
            this.appVersion = appVersion;
            this.storeUrl = storeUrl;
        }

        public int getAppVersion() {
            return appVersion;
        }

        public String getStoreUrl() {
            return storeUrl;
        }

        public int getStoreVersion() {
            return storeVersion;
        }
    }

    /**
     * Wraps both pipeline errors and exceptions thrown while merging, keeping the original as its
     * cause.
     */
    public static class AppConfigLoadInteractionException extends InteractionException {
        AppConfigLoadInteractionException(Throwable throwable){
            super(throwable);
        }
    }
}
