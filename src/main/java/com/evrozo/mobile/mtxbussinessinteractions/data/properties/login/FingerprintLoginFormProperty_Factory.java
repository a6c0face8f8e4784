/*
 * Lets Dagger build FingerprintLoginFormProperty from a Provider of StorageManager. Each call to
 * get pulls a StorageManager from that provider and passes it to newInstance, which calls the
 * injected constructor. create wraps a provider in a new factory, and newInstance can be used
 * directly when a StorageManager is already at hand.
 */
package com.evrozo.mobile.mtxbussinessinteractions.data.properties.login;

import com.evrozo.mobile.framework.data.storage.StorageManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class FingerprintLoginFormProperty_Factory implements Factory<FingerprintLoginFormProperty> {
  private final Provider<StorageManager> storageManagerProvider;

  public FingerprintLoginFormProperty_Factory(Provider<StorageManager> storageManagerProvider) {
    this.storageManagerProvider = storageManagerProvider;
  }

  @Override
  public FingerprintLoginFormProperty get() {
    return newInstance(storageManagerProvider.get());
  }

  public static FingerprintLoginFormProperty_Factory create(
      Provider<StorageManager> storageManagerProvider) {
    return new FingerprintLoginFormProperty_Factory(storageManagerProvider);
  }

  public static FingerprintLoginFormProperty newInstance(StorageManager storageManager) {
    return new FingerprintLoginFormProperty(storageManager);
  }
}
