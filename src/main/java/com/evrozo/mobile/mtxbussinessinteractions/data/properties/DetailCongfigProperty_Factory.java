/*
 * Dagger factory that builds DetailCongfigProperty instances from a StorageManager provider.
 */
package com.evrozo.mobile.mtxbussinessinteractions.data.properties;

import com.evrozo.mobile.framework.data.storage.StorageManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class DetailCongfigProperty_Factory implements Factory<DetailCongfigProperty> {
  private final Provider<StorageManager> storageManagerProvider;

  public DetailCongfigProperty_Factory(Provider<StorageManager> storageManagerProvider) {
    this.storageManagerProvider = storageManagerProvider;
  }

  @Override
  public DetailCongfigProperty get() {
    // A new property is built on every call, with the StorageManager fetched again.
    return newInstance(storageManagerProvider.get());
  }

  public static DetailCongfigProperty_Factory create(
      Provider<StorageManager> storageManagerProvider) {
    // Holds the provider only; nothing is resolved yet.
    return new DetailCongfigProperty_Factory(storageManagerProvider);
  }

  public static DetailCongfigProperty newInstance(StorageManager storageManager) {
    // Direct construction from a StorageManager that is already resolved.
    return new DetailCongfigProperty(storageManager);
  }
}
