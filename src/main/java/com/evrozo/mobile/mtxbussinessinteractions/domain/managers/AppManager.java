/*
 * Keeps the app's remote configuration and the expiry records for cached data, all stored as JSON
 * files in StorageManager's documents directory. initApplication or refreshApplication builds a
 * request from the login type, config URL, source id, app version and any saved config, then runs
 * InitConfigurationsInteraction. onInitResult then stores the returned AppConfig, marks the status
 * ready and tells the single registered listener. getAppConfig serves the config from memory and
 * loads it from disk on first use. Expiry records for disco data and per-user data are written
 * with lifetimes taken from the loaded config, and are read back to judge whether cached files may
 * still be used.
 */
package com.evrozo.mobile.mtxbussinessinteractions.domain.managers;

import androidx.annotation.Nullable;

import com.evrozo.mobile.framework.data.storage.StorageManager;
import com.evrozo.mobile.framework.data.transformation.JsonObjectSerializer;
import com.evrozo.mobile.framework.domain.InteractionException;
import com.evrozo.mobile.framework.domain.InteractionResult;
import com.evrozo.mobile.framework.infrastructure.BaseApplication;
import com.evrozo.mobile.mtxbussinessinteractions.data.LoginType;
import com.evrozo.mobile.mtxbussinessinteractions.data.appconfig.AppConfig;
import com.evrozo.mobile.mtxbussinessinteractions.data.appconfig.DiscoExpireTime;
import com.evrozo.mobile.mtxbussinessinteractions.data.appconfig.UserConfigExpireTime;
import com.evrozo.mobile.mtxbussinessinteractions.di.VersionCode;
import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.InitConfigurationsInteraction;
import com.belmenex.bridgemodule.MTXBridgeManager;

import java.util.Calendar;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class AppManager {
    private static final String LOG_TAG = "AppManager";
    /**
     * Stamped into every AppConfig written by saveAppConfig as its cache config version.
     */
    public static final int APP_CONFIG_VERSION = 2;
    /**
     * The three files share the documents directory and are named by these base names with a json
     * extension.
     */
    private static final String APP_CONFIG_FILE_NAME = "AppConfig";
    private static final String JSON_EXTENSION = "json";
    private static final String USER_CONFIG_EXPIRE_TIME_FILE_NAME = "UserConfigExpireTime";
    private static final String DISCO_EXPIRE_TIME_FILE_NAME = "DiscoExpireTime";
    private static final String DATA_FILE_EXTENSION = "json";

    private final StorageManager storageManager;
    private final InitConfigurationsInteraction initConfigurationsInteraction;
    private final int versionCode;

    /**
     * In-memory copy of the config, filled lazily by getAppConfig or directly by saveAppConfig.
     * saveDiscoExpireTime and saveUserConfigExpireTime read it without reloading.
     */
    private AppConfig appConfig;
    private AppManagerListener listener;
    /**
     * Starts not ready and is set to ready only after a successful configuration result. Nothing
     * in this class sets it back, so a later failed refresh leaves it ready.
     */
    private Status status = Status.CONFIG_NOT_READY;
    private LoginType loginType;
    /**
     * configUrl and sourceId are read when the configuration request is built. setConfigUrl and
     * setSourceId must therefore be called before initApplication or refreshApplication for their
     * values to be sent.
     */
    private String configUrl;
    private String sourceId;


    @Inject
    public AppManager(StorageManager storageManager, InitConfigurationsInteraction initConfigurationsInteraction, @VersionCode int versionCode) {
        this.storageManager = storageManager;
        this.initConfigurationsInteraction = initConfigurationsInteraction;
        this.versionCode = versionCode;
    }

    /**
     * Returns whatever the file storage yields; getDiscoFileValidity treats a null result as
     * invalid.
     */
    private DiscoExpireTime loadDiscoExpireTime() {

        return storageManager.getFileStorage().loadFile(DiscoExpireTime.class, new JsonObjectSerializer(), storageManager.getDocumentsDir(), DISCO_EXPIRE_TIME_FILE_NAME, DATA_FILE_EXTENSION);

    }

    /**
     * cleanBefore is false from initApplication and true from refreshApplication. The saved config
     * goes along with the request and is null when none could be loaded. The outcome is handled by
     * onInitResult, passed as the interaction's callback.
     */
    private void requestConfiguration(boolean cleanBefore) {
        AppConfig savedConfig = this.getAppConfig();

        InitConfigurationsInteraction.InitRequest interactionRequest = new InitConfigurationsInteraction.InitRequest(
                this.configUrl,
                this.sourceId,
                BaseApplication.getAppVersion(),
                this.loginType,
                savedConfig,
                cleanBefore
        );

        this.initConfigurationsInteraction.setIn(interactionRequest);
        this.initConfigurationsInteraction.execute(this::onInitResult);
    }

    /**
     * On success the status becomes ready before the config is saved and the listener is told, so
     * listener code sees a ready status and can read the new config. An OlderVersionException goes
     * to onAppUpdateRequired with its store URL, and every other failure goes to
     * onConfigurationFailed. With no listener set, a success still updates status and disk, and a
     * failure is dropped.
     */
    private void onInitResult(InteractionResult result) {
        if (result.isSuccess()) {
            this.status = Status.CONFIG_READY;
            saveAppConfig(((AppConfig) result.getOut()));
            if (this.listener != null) {
                this.listener.onConfigurationReady();
            }
        } else {
            if (result.getException() instanceof InitConfigurationsInteraction.OlderVersionException) {
                if (this.listener != null) {
                    InitConfigurationsInteraction.OlderVersionException exception = (InitConfigurationsInteraction.OlderVersionException) result.getException();
                    this.listener.onAppUpdateRequired(exception.getStoreUrl());
                }
            } else {
                if (this.listener != null) {
                    this.listener.onConfigurationFailed(result.getException());
                }
            }
        }
    }

    public void deleteDiscoExpireTime() {
        storageManager.getFileStorage().deleteFile(storageManager.getDocumentsDir(), DISCO_EXPIRE_TIME_FILE_NAME, DATA_FILE_EXTENSION);
    }

    public void deleteUserConfigExpireTime() {
        storageManager.getFileStorage().deleteFile(storageManager.getDocumentsDir(), USER_CONFIG_EXPIRE_TIME_FILE_NAME, DATA_FILE_EXTENSION);
    }

    /**
     * Loads the file only while no config is held, and any exception during loading yields null. A
     * null result is not remembered, so the next call tries the file again.
     */
    @Nullable
    public AppConfig getAppConfig() {
        try {
            if (this.appConfig == null) {
                this.appConfig = storageManager.getFileStorage().loadFile(AppConfig.class, new JsonObjectSerializer(), storageManager.getDocumentsDir(), APP_CONFIG_FILE_NAME, JSON_EXTENSION);
            }
        } catch (Exception e) {
            this.appConfig = null;
        }
        return this.appConfig;
    }

    /**
     * Expired when the load returns null or the stored expire time in epoch milliseconds is
     * earlier than now. Username changed when the load returns null or the stored name differs
     * from userName. A null record therefore makes both flags true.
     */
    public CachedDataFilesValidity getCachedDataFilesValidity(String userName) {

        UserConfigExpireTime userConfigExpireTime = getUserConfigExpireTime();

        boolean isExpired = userConfigExpireTime == null || userConfigExpireTime.getExpireTime() < Calendar.getInstance().getTimeInMillis();
        boolean isUsernameChanged = userConfigExpireTime == null || !userConfigExpireTime.getUserName().equals(userName);

        return new CachedDataFilesValidity(isExpired, isUsernameChanged);
    }


    public String getConfigUrl() {
        return this.configUrl;
    }

    /**
     * Valid only if a record loads, reports itself valid, was written under this same version
     * code, and stores a non-null config URL equal to the one currently set. If setConfigUrl has
     * not been called, the result is always invalid.
     */
    public DiscoFileValidity getDiscoFileValidity() {
        DiscoExpireTime discoExpireTime = loadDiscoExpireTime();

        boolean valid = discoExpireTime != null && discoExpireTime.isValid() &&
                versionCode == discoExpireTime.getVersionCode() &&
                configUrl != null &&
                discoExpireTime.getConfigUrl() != null && configUrl.equals(discoExpireTime.getConfigUrl());

        return new DiscoFileValidity(valid);
    }

    public LoginType getLoginType() {
        return this.loginType;
    }

    public Status getStatus() {
        return this.status;
    }

    public UserConfigExpireTime getUserConfigExpireTime() {

        return storageManager.getFileStorage().loadFile(UserConfigExpireTime.class, new JsonObjectSerializer(), storageManager.getDocumentsDir(), USER_CONFIG_EXPIRE_TIME_FILE_NAME, DATA_FILE_EXTENSION);
    }

    /**
     * Pushes the login type to the shared MTXBridgeManager and resets that login kind's customer
     * number to "0" and its user name and password to empty strings; the KURUM branch also empties
     * the account id. It then requests configuration without cleaning first. Any login type other
     * than HAVUZ takes the KURUM branch.
     */
    public void initApplication(LoginType loginType) {
        this.loginType = loginType;
        if (this.loginType == LoginType.HAVUZ) {
            MTXBridgeManager.getInstance().setLoginType(com.belmenex.bridgemodule.models.LoginType.HAVUZ);

            MTXBridgeManager.getInstance().setHavuzCustomerNo("0");
            MTXBridgeManager.getInstance().setHavuzUsername("");
            MTXBridgeManager.getInstance().setHavuzPassword("");
        } else {
            MTXBridgeManager.getInstance().setLoginType(com.belmenex.bridgemodule.models.LoginType.KURUM);

            MTXBridgeManager.getInstance().setCustomerNo("0");
            MTXBridgeManager.getInstance().setUserName("");
            MTXBridgeManager.getInstance().setPassWord("");
            MTXBridgeManager.getInstance().setAccountId("");
        }
        this.requestConfiguration(false);
    }

    /**
     * Unlike initApplication, this leaves the bridge settings untouched and asks the interaction
     * to clean before loading.
     */
    public void refreshApplication(LoginType loginType) {
        this.loginType = loginType;
        this.requestConfiguration(true);
    }

    /**
     * Sets the memory copy first, then stamps APP_CONFIG_VERSION into that same object before
     * writing it, so memory and disk agree.
     */
    public void saveAppConfig(AppConfig appConfig) {
        this.appConfig = appConfig;
        appConfig.setCacheConfigVersion(APP_CONFIG_VERSION);
        storageManager.getFileStorage().saveFile(appConfig, new JsonObjectSerializer(), storageManager.getDocumentsDir(), APP_CONFIG_FILE_NAME, JSON_EXTENSION);
    }

    /**
     * Expire time is now plus the config's disco refresh value times 1000, added to epoch
     * milliseconds; a refresh of 3600 gives now + 3,600,000 ms. Uses the appConfig field, so a
     * config must already be held via getAppConfig or saveAppConfig. The config URL and version
     * code stored here are what getDiscoFileValidity later compares.
     */
    public void saveDiscoExpireTime() {
        DiscoExpireTime discoExpireTime = new DiscoExpireTime();
        discoExpireTime.setConfigUrl(configUrl);
        discoExpireTime.setVersionCode(versionCode);
        discoExpireTime.setExpireTime(Calendar.getInstance().getTimeInMillis() + this.appConfig.getK001().getCachePeriod().getDisco().getRefresh() * 1000);
        storageManager.getFileStorage().saveFile(discoExpireTime, new JsonObjectSerializer(), storageManager.getDocumentsDir(), DISCO_EXPIRE_TIME_FILE_NAME, DATA_FILE_EXTENSION);
    }

    /**
     * Same arithmetic as saveDiscoExpireTime but with the opening refresh value. The user name is
     * stored so getCachedDataFilesValidity can spot a different user.
     */
    public void saveUserConfigExpireTime(String userName) {
        UserConfigExpireTime userConfigExpireTime = new UserConfigExpireTime();
        userConfigExpireTime.setExpireTime(Calendar.getInstance().getTimeInMillis() + this.appConfig.getK001().getCachePeriod().getOpening().getRefresh() * 1000);
        userConfigExpireTime.setUserName(userName);
        storageManager.getFileStorage().saveFile(userConfigExpireTime, new JsonObjectSerializer(), storageManager.getDocumentsDir(), USER_CONFIG_EXPIRE_TIME_FILE_NAME, DATA_FILE_EXTENSION);
    }

    /**
     * Only one listener is held; each call replaces the previous one.
     */
    public void setAppManagerListener(AppManagerListener listener) {
        this.listener = listener;
    }

    public void setConfigUrl(String configUrl) {
        this.configUrl = configUrl;
    }

    public void setSourceId(String sourceId) {this.sourceId = sourceId;
    }

    public static class DiscoFileValidity {
        private final boolean valid;

        public DiscoFileValidity(boolean valid) {
            this.valid = valid;
        }

        public boolean isValid() {
            return this.valid;
        }
    }

    /**
     * isValid is true only when both flags are false, so an unexpired record written for another
     * user still counts as invalid.
     */
    public static class CachedDataFilesValidity {
        private final boolean expired;
        private final boolean userNameChanged;

        public CachedDataFilesValidity(boolean expired, boolean userNameChanged) {
            this.expired = expired;
            this.userNameChanged = userNameChanged;
        }

        public boolean isExpired() {
            return expired;
        }

        public boolean isUserNameChanged() {
            return userNameChanged;
        }

        public boolean isValid() {
            return !isExpired() && !isUserNameChanged();
        }
    }

    public enum Status {
        CONFIG_READY,
        CONFIG_NOT_READY
    }

    public interface AppManagerListener {
        void onAppUpdateRequired(String url);

        void onConfigurationFailed(InteractionException exception);

        void onConfigurationReady();
    }
}
