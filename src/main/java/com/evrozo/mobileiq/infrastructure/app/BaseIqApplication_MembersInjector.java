/*
 * Fills every @Inject field of a BaseIqApplication from a set of providers. The constructor and
 * create only store fifteen providers and call none of them, so nothing is resolved until
 * injectMembers runs. injectMembers first sets the base class's android injector, then asks each
 * remaining provider for a value and writes it through a static inject method, one per field.
 * These static methods can also be called on their own to set a single field. Three providers
 * share the KeyValueStorage type, so only their position in the argument list tells persistent,
 * in-memory and memory storage apart.
 */
package com.evrozo.mobileiq.infrastructure.app;

import com.evrozo.mobile.framework.data.storage.FileStorage;
import com.evrozo.mobile.framework.data.storage.KeyValueStorage;
import com.evrozo.mobile.framework.data.storage.TtlKeyValueStorage;
import com.evrozo.mobile.framework.di.CustomDispatchingAndroidInjector;
import com.evrozo.mobile.framework.infrastructure.BaseApplication_MembersInjector;
import com.evrozo.mobile.framework.infrastructure.SystemSettings;
import com.evrozo.mobile.framework.infrastructure.log.Logger;
import com.evrozo.mobile.mtxbussinessinteractions.data.properties.SelectedLanguageProperty;
import com.evrozo.mobile.mtxbussinessinteractions.data.properties.ThemeProperty;
import com.evrozo.mobileiq.data.properties.FontScaleProperty;
import com.evrozo.mobileiq.managers.UnhandledEventsManager;
import com.evrozo.mobileiq.service.logging.BridgeLoggingInterceptor;
import com.evrozo.notificationlibrary.managers.AnalistEventsManager;
import com.evrozo.notificationlibrary.managers.NotificationSettingManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Named;
import javax.inject.Provider;

/**
 * Implements MembersInjector for BaseIqApplication, so the component completes an instance that
 * Android has already constructed rather than building one.
 */
@DaggerGenerated
public final class BaseIqApplication_MembersInjector implements MembersInjector<BaseIqApplication> {
    /**
     * Feeds the base class's field through BaseApplication_MembersInjector rather than through a
     * setter here.
     */
    private final Provider<CustomDispatchingAndroidInjector<Object>> androidInjectorProvider;

    /**
     * The three KeyValueStorage providers have identical types. Swapping two of them in the
     * constructor call still compiles but wires the wrong storage into each field.
     */
    private final Provider<KeyValueStorage> persistentStorageProvider;

    private final Provider<KeyValueStorage> inMemoryStorageProvider;

    private final Provider<KeyValueStorage> memoryStorageProvider;

    /**
     * Feeds defaultMemoryCacheTtlKeyValueStorage, the storage that getMemoryCacheTtl returns.
     */
    private final Provider<TtlKeyValueStorage> ttlMemoryCacheStorageProvider;

    private final Provider<FileStorage> fileStorageProvider;

    private final Provider<SystemSettings> systemSettingsProvider;

    private final Provider<Logger> loggerProvider;

    private final Provider<BridgeLoggingInterceptor> bridgeLoggingInterceptorProvider;

    private final Provider<SelectedLanguageProperty> selectedLanguagePropertyProvider;

    private final Provider<ThemeProperty> themePropertyProvider;

    private final Provider<UnhandledEventsManager> unhandledEventsManagerProvider;

    private final Provider<NotificationSettingManager> notificationSettingManagerProvider;

    private final Provider<AnalistEventsManager> analistEventsManagerProvider;

    private final Provider<FontScaleProperty> fontScalePropertyProvider;

    /**
     * Only keeps the references. A provider that cannot supply its value fails later, inside
     * injectMembers, not here.
     */
    public BaseIqApplication_MembersInjector(
            Provider<CustomDispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<KeyValueStorage> persistentStorageProvider,
            Provider<KeyValueStorage> inMemoryStorageProvider,
            Provider<KeyValueStorage> memoryStorageProvider,
            Provider<TtlKeyValueStorage> ttlMemoryCacheStorageProvider,
            Provider<FileStorage> fileStorageProvider,
            Provider<SystemSettings> systemSettingsProvider,
            Provider<Logger> loggerProvider,
            Provider<BridgeLoggingInterceptor> bridgeLoggingInterceptorProvider,
            Provider<SelectedLanguageProperty> selectedLanguagePropertyProvider,
            Provider<ThemeProperty> themePropertyProvider,
            Provider<UnhandledEventsManager> unhandledEventsManagerProvider,
            Provider<NotificationSettingManager> notificationSettingManagerProvider,
            Provider<AnalistEventsManager> analistEventsManagerProvider,
            Provider<FontScaleProperty> fontScalePropertyProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.persistentStorageProvider = persistentStorageProvider;
        this.inMemoryStorageProvider = inMemoryStorageProvider;
        this.memoryStorageProvider = memoryStorageProvider;
        this.ttlMemoryCacheStorageProvider = ttlMemoryCacheStorageProvider;
        this.fileStorageProvider = fileStorageProvider;
        this.systemSettingsProvider = systemSettingsProvider;
        this.loggerProvider = loggerProvider;
        this.bridgeLoggingInterceptorProvider = bridgeLoggingInterceptorProvider;
        this.selectedLanguagePropertyProvider = selectedLanguagePropertyProvider;
        this.themePropertyProvider = themePropertyProvider;
        this.unhandledEventsManagerProvider = unhandledEventsManagerProvider;
        this.notificationSettingManagerProvider = notificationSettingManagerProvider;
        this.analistEventsManagerProvider = analistEventsManagerProvider;
        this.fontScalePropertyProvider = fontScalePropertyProvider;
    }

    /**
     * Does the same as the constructor, for callers that want the result typed as a
     * MembersInjector.
     */
    public static MembersInjector<BaseIqApplication> create(
            Provider<CustomDispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<KeyValueStorage> persistentStorageProvider,
            Provider<KeyValueStorage> inMemoryStorageProvider,
            Provider<KeyValueStorage> memoryStorageProvider,
            Provider<TtlKeyValueStorage> ttlMemoryCacheStorageProvider,
            Provider<FileStorage> fileStorageProvider,
            Provider<SystemSettings> systemSettingsProvider,
            Provider<Logger> loggerProvider,
            Provider<BridgeLoggingInterceptor> bridgeLoggingInterceptorProvider,
            Provider<SelectedLanguageProperty> selectedLanguagePropertyProvider,
            Provider<ThemeProperty> themePropertyProvider,
            Provider<UnhandledEventsManager> unhandledEventsManagerProvider,
            Provider<NotificationSettingManager> notificationSettingManagerProvider,
            Provider<AnalistEventsManager> analistEventsManagerProvider,
            Provider<FontScaleProperty> fontScalePropertyProvider) {
        return new BaseIqApplication_MembersInjector(androidInjectorProvider, persistentStorageProvider, inMemoryStorageProvider, memoryStorageProvider, ttlMemoryCacheStorageProvider, fileStorageProvider, systemSettingsProvider, loggerProvider, bridgeLoggingInterceptorProvider, selectedLanguagePropertyProvider, themePropertyProvider, unhandledEventsManagerProvider, notificationSettingManagerProvider, analistEventsManagerProvider, fontScalePropertyProvider);
    }

    /**
     * Calls get on every provider each time it runs. Whether that yields a new object or a shared
     * one depends on how each binding is scoped in the component.
     */
    @Override
    public void injectMembers(BaseIqApplication instance) {
        // The base class's injector is set first, then this class's fields in declaration order.
        BaseApplication_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
        injectPersistentKeyValueStorage(instance, persistentStorageProvider.get());
        // inMemoryStorageProvider fills inMemoryKeyValueCache, which backs getMemoryCache, while
        // memoryStorageProvider on the next line feeds getMemoryStorage.
        injectInMemoryKeyValueCache(instance, inMemoryStorageProvider.get());
        injectMemoryKeyValueStorage(instance, memoryStorageProvider.get());
        injectDefaultMemoryCacheTtlKeyValueStorage(instance, ttlMemoryCacheStorageProvider.get());
        injectFileStorage(instance, fileStorageProvider.get());
        // The systemSettings set here is what onConfigurationChanged passes to the locale manager.
        injectSystemSettings(instance, systemSettingsProvider.get());
        injectLogger(instance, loggerProvider.get());
        injectBridgeLoggingInterceptor(instance, bridgeLoggingInterceptorProvider.get());
        // Once this is set, selectedLanguageProperty is non-null, so onConfigurationChanged no
        // longer falls back to TR.
        injectSelectedLanguageProperty(instance, selectedLanguagePropertyProvider.get());
        injectThemeProperty(instance, themePropertyProvider.get());
        injectUnhandledEventsManager(instance, unhandledEventsManagerProvider.get());
        // Set before onCreate configures the notification settings, because onCreate calls inject
        // first.
        injectNotificationSettingManager(instance, notificationSettingManagerProvider.get());
        injectAnalistNotificationEventsManager(instance, analistEventsManagerProvider.get());
        injectFontScaleProperty(instance, fontScalePropertyProvider.get());
    }

    /**
     * The annotation records the fully qualified field this method writes. The assignment compiles
     * because the field is package-private and this class is in the same package.
     */
    @InjectedFieldSignature("com.evrozo.mobileiq.infrastructure.app.BaseIqApplication.bridgeLoggingInterceptor")
    public static void injectBridgeLoggingInterceptor(BaseIqApplication instance,
                                                      BridgeLoggingInterceptor bridgeLoggingInterceptor) {
        // Plain assignment: a later call replaces the previous value, and a null argument is
        // stored as is.
        instance.bridgeLoggingInterceptor = bridgeLoggingInterceptor;
    }

    /**
     * This FileStorage is what getFileStorage returns to the base class.
     */
    @InjectedFieldSignature("com.evrozo.mobileiq.infrastructure.app.BaseIqApplication.fileStorage")
    public static void injectFileStorage(BaseIqApplication instance, FileStorage fileStorage) {
        instance.fileStorage = fileStorage;
    }

    /**
     * The Adjust listeners and the startup log lines in onCreate use this logger.
     */
    @InjectedFieldSignature("com.evrozo.mobileiq.infrastructure.app.BaseIqApplication.logger")
    public static void injectLogger(BaseIqApplication instance, Logger logger) {
        instance.logger = logger;
    }

    /**
     * Read by getSelectedLanguage and by onConfigurationChanged.
     */
    @InjectedFieldSignature("com.evrozo.mobileiq.infrastructure.app.BaseIqApplication.selectedLanguageProperty")
    public static void injectSelectedLanguageProperty(BaseIqApplication instance,
                                                      SelectedLanguageProperty selectedLanguageProperty) {
        instance.selectedLanguageProperty = selectedLanguageProperty;
    }

    @InjectedFieldSignature("com.evrozo.mobileiq.infrastructure.app.BaseIqApplication.systemSettings")
    public static void injectSystemSettings(BaseIqApplication instance,
                                            SystemSettings systemSettings) {
        instance.systemSettings = systemSettings;
    }

    /**
     * Read by the static getSelectedTheme.
     */
    @InjectedFieldSignature("com.evrozo.mobileiq.infrastructure.app.BaseIqApplication.themeProperty")
    public static void injectThemeProperty(BaseIqApplication instance,
                                           ThemeProperty themeProperty) {
        instance.themeProperty = themeProperty;
    }

    /**
     * onCreate calls register on this manager right after injection.
     */
    @InjectedFieldSignature("com.evrozo.mobileiq.infrastructure.app.BaseIqApplication.unhandledEventsManager")
    public static void injectUnhandledEventsManager(BaseIqApplication instance,
                                                    UnhandledEventsManager unhandledEventsManager) {
        instance.unhandledEventsManager = unhandledEventsManager;
    }

    @Named("InMemory")
    @InjectedFieldSignature("com.evrozo.mobileiq.infrastructure.app.BaseIqApplication.inMemoryKeyValueCache")
    public static void injectInMemoryKeyValueCache(BaseIqApplication instance,
                                                   KeyValueStorage inMemoryKeyValueCache) {
        instance.inMemoryKeyValueCache = inMemoryKeyValueCache;
    }

    /**
     * The Persistent storage set here is what getPersistentStorage returns.
     */
    @Named("Persistent")
    @InjectedFieldSignature("com.evrozo.mobileiq.infrastructure.app.BaseIqApplication.persistentKeyValueStorage")
    public static void injectPersistentKeyValueStorage(BaseIqApplication instance,
                                                       KeyValueStorage persistentKeyValueStorage) {
        instance.persistentKeyValueStorage = persistentKeyValueStorage;
    }

    @InjectedFieldSignature("com.evrozo.mobileiq.infrastructure.app.BaseIqApplication.notificationSettingManager")
    public static void injectNotificationSettingManager(BaseIqApplication instance,
                                                        NotificationSettingManager notificationSettingManager) {
        instance.notificationSettingManager = notificationSettingManager;
    }

    /**
     * Read by the static getSelectedFontScale.
     */
    @InjectedFieldSignature("com.evrozo.mobileiq.infrastructure.app.BaseIqApplication.fontScaleProperty")
    public static void injectFontScaleProperty(BaseIqApplication instance,
                                               FontScaleProperty fontScaleProperty) {
        instance.fontScaleProperty = fontScaleProperty;
    }

    /**
     * The MemoryStorage storage set here backs getMemoryStorage.
     */
    @Named("MemoryStorage")
    @InjectedFieldSignature("com.evrozo.mobileiq.infrastructure.app.BaseIqApplication.memoryKeyValueStorage")
    public static void injectMemoryKeyValueStorage(BaseIqApplication instance,
                                                   KeyValueStorage memoryKeyValueStorage) {
        instance.memoryKeyValueStorage = memoryKeyValueStorage;
    }

    /**
     * The parameter name differs from the field name, but the signature annotation ties this
     * method to defaultMemoryCacheTtlKeyValueStorage.
     */
    @Named("TTLMemoryCache")
    @InjectedFieldSignature("com.evrozo.mobileiq.infrastructure.app.BaseIqApplication.defaultMemoryCacheTtlKeyValueStorage")
    public static void injectDefaultMemoryCacheTtlKeyValueStorage(BaseIqApplication instance,
                                                                  TtlKeyValueStorage ttlMemoryCacheStorage) {
        instance.defaultMemoryCacheTtlKeyValueStorage = ttlMemoryCacheStorage;
    }

    /**
     * The parameter is typed AnalistEventsManager and lands in analistNotificationEventsManager,
     * which onCreate registers.
     */
    @InjectedFieldSignature("com.evrozo.mobileiq.infrastructure.app.BaseIqApplication.analistNotificationEventsManager")
    public static void injectAnalistNotificationEventsManager(BaseIqApplication instance,
                                                              AnalistEventsManager analistEventsManager) {
        instance.analistNotificationEventsManager = analistEventsManager;
    }
}
