/*
 * Dagger factory for MarketLoginDataProperty that holds providers for its three constructor
 * dependencies: StorageManager, SystemSettings and AppManager. create() only wraps the providers.
 * get() resolves all three and hands them to newInstance, which calls the constructor directly and
 * serves callers that already hold the instances.
 */
package com.evrozo.mobile.mtxbussinessinteractions.data.properties;

import com.evrozo.mobile.framework.data.storage.StorageManager;
import com.evrozo.mobile.framework.infrastructure.SystemSettings;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.AppManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MarketLoginDataProperty_Factory implements Factory<MarketLoginDataProperty> {
  private final Provider<StorageManager> storageManagerProvider;

  private final Provider<SystemSettings> systemSettingsProvider;

  private final Provider<AppManager> appManagerProvider;

  public MarketLoginDataProperty_Factory(Provider<StorageManager> storageManagerProvider,
      Provider<SystemSettings> systemSettingsProvider, Provider<AppManager> appManagerProvider) {
    this.storageManagerProvider = storageManagerProvider;
    this.systemSettingsProvider = systemSettingsProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public MarketLoginDataProperty get() {
    // All three providers are resolved in constructor-argument order on every call, and each call
    // returns a new MarketLoginDataProperty.
    return newInstance(storageManagerProvider.get(), systemSettingsProvider.get(), appManagerProvider.get());
  }

  public static MarketLoginDataProperty_Factory create(
      Provider<StorageManager> storageManagerProvider,
      Provider<SystemSettings> systemSettingsProvider, Provider<AppManager> appManagerProvider) {
    return new MarketLoginDataProperty_Factory(storageManagerProvider, systemSettingsProvider, appManagerProvider);
  }

  // The argument order must match the MarketLoginDataProperty constructor: storage manager, then
  // system settings, then app manager.
  public static MarketLoginDataProperty newInstance(StorageManager storageManager,
      SystemSettings systemSettings, AppManager appManager) {
    return new MarketLoginDataProperty(storageManager, systemSettings, appManager);
  }
}
