/*
 * Lets Dagger build CompanyProperty. The factory holds a Provider of StorageManager, and each call
 * to get takes a StorageManager from it and passes it to newInstance, which calls the injected
 * constructor. create is the static entry point that wraps a provider. newInstance can also be
 * called directly when a StorageManager is already available.
 */
package com.evrozo.mobile.mtxbussinessinteractions.data.properties.company;

import com.evrozo.mobile.framework.data.storage.StorageManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class CompanyProperty_Factory implements Factory<CompanyProperty> {
  private final Provider<StorageManager> storageManagerProvider;

  public CompanyProperty_Factory(Provider<StorageManager> storageManagerProvider) {
    this.storageManagerProvider = storageManagerProvider;
  }

  @Override
  public CompanyProperty get() {
    return newInstance(storageManagerProvider.get());
  }

  public static CompanyProperty_Factory create(
      Provider<StorageManager> storageManagerProvider) {
    return new CompanyProperty_Factory(storageManagerProvider);
  }

  public static CompanyProperty newInstance(StorageManager storageManager) {
    return new CompanyProperty(storageManager);
  }
}
