/*
 * Starts up the app process. attachBaseContext creates the locale manager. onCreate then publishes
 * the instance to the static getters, builds the dependency component and lets the subclass inject
 * the fields. Only after that does it start Adjust tracking, the bridge logging interceptor, two
 * event managers and the notification settings. The protected getters pass the injected storages,
 * settings and activity classes to the base class, so they return null until injection has run.
 * Configuration changes reapply the selected language through the locale manager, and a nested
 * lifecycle callback forwards activity resume and pause to Adjust.
 */
package com.evrozo.mobileiq.infrastructure.app;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustConfig;
import com.adjust.sdk.AdjustEventFailure;
import com.adjust.sdk.AdjustEventSuccess;
import com.evrozo.mobile.framework.data.storage.DBStorage;
import com.evrozo.mobile.framework.data.storage.FileStorage;
import com.evrozo.mobile.framework.data.storage.KeyValueStorage;
import com.evrozo.mobile.framework.data.storage.TtlKeyValueStorage;
import com.evrozo.mobile.framework.infrastructure.BaseActivity;
import com.evrozo.mobile.framework.infrastructure.BaseApplication;
import com.evrozo.mobile.framework.infrastructure.ContainerActivity;
import com.evrozo.mobile.framework.infrastructure.SystemSettings;
import com.evrozo.mobile.framework.infrastructure.log.LogType;
import com.evrozo.mobile.framework.infrastructure.log.Logger;
import com.evrozo.mobile.framework.util.ViewUtil;
import com.evrozo.mobile.mtxbussinessinteractions.data.properties.SelectedLanguageProperty;
import com.evrozo.mobile.mtxbussinessinteractions.data.properties.ThemeProperty;
import com.evrozo.mobileiq.R;
import com.evrozo.mobileiq.data.properties.FontScaleProperty;
import com.evrozo.mobileiq.di.AppComponent;
import com.evrozo.mobileiq.di.DaggerAppComponent;
import com.evrozo.mobileiq.managers.LocaleLanguageManager;
import com.evrozo.mobileiq.managers.UnhandledEventsManager;
import com.evrozo.mobileiq.service.logging.BridgeLoggingInterceptor;
import com.evrozo.mobileiq.view.notification.IQNotificationActivity;
import com.evrozo.notificationlibrary.managers.AnalistEventsManager;
import com.evrozo.notificationlibrary.managers.NotificationSettingManager;
import com.belmenex.bridgemodule.MTXBridgeRequestHelper;

import javax.inject.Inject;
import javax.inject.Named;

public abstract class BaseIqApplication extends BaseApplication {

    /**
     * Set in onCreate; every static getter below dereferences it, so calling any of them before
     * onCreate throws a NullPointerException.
     */
    private static BaseIqApplication instance;

    private static final String logTag = "DefaultApplication";

    @Inject
    @Named("Persistent")
    KeyValueStorage persistentKeyValueStorage;

    @Inject
    @Named("InMemory")
    KeyValueStorage inMemoryKeyValueCache;

    @Inject
    @Named("MemoryStorage")
    KeyValueStorage memoryKeyValueStorage;

    @Inject
    @Named("TTLMemoryCache")
    TtlKeyValueStorage defaultMemoryCacheTtlKeyValueStorage;

    @Inject
    FileStorage fileStorage;

    @Inject
    SystemSettings systemSettings;

    @Inject
    Logger logger;

    @Inject
    BridgeLoggingInterceptor bridgeLoggingInterceptor;

    @Inject
    SelectedLanguageProperty selectedLanguageProperty;

    @Inject
    ThemeProperty themeProperty;

    @Inject
    UnhandledEventsManager unhandledEventsManager;

    @Inject
    NotificationSettingManager notificationSettingManager;

    @Inject
    AnalistEventsManager analistNotificationEventsManager;

    @Inject
    FontScaleProperty fontScaleProperty;

    /**
     * Built once in onCreate and exposed through getAppComponent.
     */
    private AppComponent appComponent;

    /**
     * Created in attachBaseContext, which Android calls before onCreate, so it already exists when
     * onConfigurationChanged or the static getter use it.
     */
    private LocaleLanguageManager localeLanguageManager;

    public static AppComponent getAppComponent() {
        return instance.appComponent;
    }

    public static LocaleLanguageManager getLocaleLanguageManager() {
        return instance.localeLanguageManager;
    }

    /**
     * Reads through the injected property, so it needs onCreate to have run inject as well as set
     * instance.
     */
    public static float getSelectedFontScale() {
        return instance.fontScaleProperty.getValue();
    }

    public static SelectedLanguageProperty.Language getSelectedLanguage() {
        return instance.selectedLanguageProperty.getValue();
    }

    public static ThemeProperty.Theme getSelectedTheme() {
        return instance.themeProperty.getValue();
    }

    public abstract void inject(AppComponent appComponent);

    /**
     * Adjust tracking callback; writes the event result's string form to the injected logger at
     * INFO under logTag.
     */
    private void logAdjustSuccess(AdjustEventSuccess adjustEventSuccess) {
        logger.log(LogType.INFO, logTag, adjustEventSuccess.toString());
    }

    /**
     * Failures are also logged at INFO under the same tag, so only the text tells them apart from
     * successes.
     */
    private void logAdjustFailure(AdjustEventFailure adjustEventFailure) {
        logger.log(LogType.INFO, logTag, adjustEventFailure.toString());
    }

    @Override
    protected void attachBaseContext(Context base) {
        // Created before super.attachBaseContext; the base context passed in is handed on
        // unchanged.
        localeLanguageManager = new LocaleLanguageManager();
        super.attachBaseContext(base);
    }

    @Override
    protected FileStorage getFileStorage() {
        return fileStorage;
    }

    @Override
    protected KeyValueStorage getMemoryCache() {
        return inMemoryKeyValueCache;
    }

    @Override
    protected TtlKeyValueStorage getMemoryCacheTtl() {
        return defaultMemoryCacheTtlKeyValueStorage;
    }

    @Override
    protected KeyValueStorage getMemoryStorage() {
        return memoryKeyValueStorage;
    }

    @Override
    protected Class<? extends BaseActivity> getNotificationActivityClass() {
        return IQNotificationActivity.class;
    }

    @Override
    protected KeyValueStorage getPersistentStorage() {
        return persistentKeyValueStorage;
    }

    @Override
    protected SystemSettings getSystemSettings() {
        return systemSettings;
    }

    @Nullable
    @Override
    protected Class<? extends ContainerActivity> getContainerActivityClass() {
        return null;
    }

    @Nullable
    @Override
    protected DBStorage getDbStorage() {
        return null;
    }

    /**
     * Fixed values reported to the base class; getVersionName is also written to the log at
     * startup.
     */
    @Override
    protected int getVersionCode() {
        return 10030;
    }

    @Override
    protected String getVersionName() {
        return "1.2.6";
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Injection happens in onCreate, so a configuration change seen before it finds this field
        // null and falls back to the TR language.
        if (selectedLanguageProperty != null) {
            localeLanguageManager.setLocale(this, selectedLanguageProperty.getValue(), systemSettings);
        } else {
            localeLanguageManager.setLocale(this, SelectedLanguageProperty.Language.TR, systemSettings);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Assigned before the component is built so the static getters can reach this instance
        // during building and injection.
        instance = this;
        // The builder receives this application, so bindings in the component can depend on it.
        appComponent = DaggerAppComponent.builder()
                .application(this)
                .build();
        // Must come before any use of the injected fields below.
        inject(appComponent);

        // The success and failure listeners are set on this config before Adjust.onCreate receives
        // it.
        AdjustConfig adjustConfig = new AdjustConfig(
                this,
                "ADJUST_APP_TOKEN",
                "production"
        );
        adjustConfig.setOnEventTrackingSucceededListener(this::logAdjustSuccess);
        adjustConfig.setOnEventTrackingFailedListener(this::logAdjustFailure);

        Adjust.onCreate(adjustConfig);
        // Activities resumed or paused after this point report to Adjust through the callbacks.
        registerActivityLifecycleCallbacks(new AdjustLifecycleCallbacks());
        // Hands the injected interceptor to the shared bridge request helper instance.
        MTXBridgeRequestHelper.getInstance().setLoggingInterceptor(bridgeLoggingInterceptor);
        logger.log(LogType.INFO, "UYGULAMA", "ACILDI");
        logger.log(LogType.INFO, "UYGULAMA", "VERSIYON: " + getVersionName());


        // Both managers are injected fields, so they can only register after inject has run.
        unhandledEventsManager.register();
        analistNotificationEventsManager.register();

        //Notification settings
        notificationSettingManager.setFirabaseMessageActive(false);
        notificationSettingManager.setAlarmListRefreshEvent(true);
        // The app name and channel texts come from the base context's string resources; the
        // channel description reuses the channel name string.
        notificationSettingManager.setAppName(getBaseContext().getString(R.string.app_name));
        notificationSettingManager.setChannelName(getBaseContext().getString(R.string.app_notification_channel));
        notificationSettingManager.setChannelDescName(getBaseContext().getString(R.string.app_notification_channel));
        notificationSettingManager.setUpLollipopSmallIcon(R.drawable.icon_company_notification);
        notificationSettingManager.setDownLollipopSmallIcon(R.drawable.icon_company_notification);
        notificationSettingManager.setNotificationColor(ViewUtil.getAttributeColor(BaseIqApplication.this, R.attr.primary));
        // Notification channels exist only from API level 26, so older devices skip channel
        // creation.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationSettingManager.createNotificationChannel(getBaseContext(), "default_notification_channel_id");
        }
    }

    /**
     * Static, so it holds no reference to the application; only resume and pause do anything, and
     * the other callbacks are empty.
     */
    private static final class AdjustLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
            // Forwards each activity resume to Adjust, paired with onPause below, so the SDK sees
            // the app move between foreground and background.
            Adjust.onResume();
        }

        @Override
        public void onActivityPaused(Activity activity) {
            Adjust.onPause();
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    }
}
