/*
 * Dagger factory that builds EverLoggedInProperty instances from a StorageManager provider.
 */
package com.evrozo.mobile.mtxbussinessinteractions.data.properties;

import com.evrozo.mobile.framework.data.storage.StorageManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class EverLoggedInProperty_Factory implements Factory<EverLoggedInProperty> {
  private final Provider<StorageManager> storageManagerProvider;

  public EverLoggedInProperty_Factory(Provider<StorageManager> storageManagerProvider) {
    this.storageManagerProvider = storageManagerProvider;
  }

  @Override
  public EverLoggedInProperty get() {
    // Each call returns a new property, with the StorageManager fetched again.
    return newInstance(storageManagerProvider.get());
  }

  public static EverLoggedInProperty_Factory create(
      Provider<StorageManager> storageManagerProvider) {
    // Keeps the provider only; nothing is resolved until get runs.
    return new EverLoggedInProperty_Factory(storageManagerProvider);
  }

  public static EverLoggedInProperty newInstance(StorageManager storageManager) {
    // Direct construction from a StorageManager that is already resolved.
    return new EverLoggedInProperty(storageManager);
  }
}
