/*
 * Dagger factory for MoneyIncomesCountryCountProperty: each get() pulls a StorageManager from the
 * provider and passes it to newInstance, so any sharing of the storage manager is decided by the
 * provider. create wraps a provider, and newInstance builds directly from a given StorageManager.
 */
package com.evrozo.prime.data.property;

import com.evrozo.mobile.framework.data.storage.StorageManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MoneyIncomesCountryCountProperty_Factory implements Factory<MoneyIncomesCountryCountProperty> {
  private final Provider<StorageManager> storageManagerProvider;

  public MoneyIncomesCountryCountProperty_Factory(Provider<StorageManager> storageManagerProvider) {
    this.storageManagerProvider = storageManagerProvider;
  }

  @Override
  public MoneyIncomesCountryCountProperty get() {
    // A new property object is built on every call.
    return newInstance(storageManagerProvider.get());
  }

  public static MoneyIncomesCountryCountProperty_Factory create(
      Provider<StorageManager> storageManagerProvider) {
    return new MoneyIncomesCountryCountProperty_Factory(storageManagerProvider);
  }

  public static MoneyIncomesCountryCountProperty newInstance(StorageManager storageManager) {
    return new MoneyIncomesCountryCountProperty(storageManager);
  }
}
