/*
 * Dagger factory for MoneyIncomesCacheProperty: each get() pulls a StorageManager from the
 * provider and passes it to newInstance, so any sharing of the storage manager is decided by the
 * provider. create wraps a provider, and newInstance builds from a given StorageManager.
 */
package com.evrozo.prime.data.property;

import com.evrozo.mobile.framework.data.storage.StorageManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MoneyIncomesCacheProperty_Factory implements Factory<MoneyIncomesCacheProperty> {
  private final Provider<StorageManager> storageManagerProvider;

  public MoneyIncomesCacheProperty_Factory(Provider<StorageManager> storageManagerProvider) {
    this.storageManagerProvider = storageManagerProvider;
  }

  @Override
  public MoneyIncomesCacheProperty get() {
    // A new property object is built on every call.
    return newInstance(storageManagerProvider.get());
  }

  public static MoneyIncomesCacheProperty_Factory create(
      Provider<StorageManager> storageManagerProvider) {
    return new MoneyIncomesCacheProperty_Factory(storageManagerProvider);
  }

  public static MoneyIncomesCacheProperty newInstance(StorageManager storageManager) {
    return new MoneyIncomesCacheProperty(storageManager);
  }
}
