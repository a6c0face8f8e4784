/*
 * Dagger factory for CustomerIdProperty. It pulls a StorageManager, an AppManager and
 * SystemSettings from its providers and passes them to the constructor in that order.
 */
package com.evrozo.mobile.mtxbussinessinteractions.data.properties;

import com.evrozo.mobile.framework.data.storage.StorageManager;
import com.evrozo.mobile.framework.infrastructure.SystemSettings;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.AppManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class CustomerIdProperty_Factory implements Factory<CustomerIdProperty> {
  /**
   * The providers are kept rather than their values, so every get call resolves all three again.
   */
  private final Provider<StorageManager> storageManagerProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<SystemSettings> systemSettingsProvider;

  public CustomerIdProperty_Factory(Provider<StorageManager> storageManagerProvider,
      Provider<AppManager> appManagerProvider, Provider<SystemSettings> systemSettingsProvider) {
    this.storageManagerProvider = storageManagerProvider;
    this.appManagerProvider = appManagerProvider;
    this.systemSettingsProvider = systemSettingsProvider;
  }

  @Override
  public CustomerIdProperty get() {
    // Every call builds a new CustomerIdProperty; this class holds no instance of its own.
    return newInstance(storageManagerProvider.get(), appManagerProvider.get(), systemSettingsProvider.get());
  }

  public static CustomerIdProperty_Factory create(
      Provider<StorageManager> storageManagerProvider, Provider<AppManager> appManagerProvider,
      Provider<SystemSettings> systemSettingsProvider) {
    // Only stores the providers; nothing is resolved until get is called.
    return new CustomerIdProperty_Factory(storageManagerProvider, appManagerProvider, systemSettingsProvider);
  }

  public static CustomerIdProperty newInstance(StorageManager storageManager,
      AppManager appManager, SystemSettings systemSettings) {
    // Builds the property directly from dependencies the caller has already resolved, without
    // going through the providers.
    return new CustomerIdProperty(storageManager, appManager, systemSettings);
  }
}
