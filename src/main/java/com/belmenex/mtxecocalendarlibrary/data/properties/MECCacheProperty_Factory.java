/*
 * Dagger factory that builds MECCacheProperty objects from a StorageManager. get() asks the
 * provider for a StorageManager on each call and passes it to newInstance, which calls the
 * constructor directly, so a caller that already holds a StorageManager can skip the provider.
 */
package com.belmenex.mtxecocalendarlibrary.data.properties;

import com.evrozo.mobile.framework.data.storage.StorageManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MECCacheProperty_Factory
    implements Factory<MECCacheProperty> {

  private final Provider<StorageManager> storageManagerProvider;

  public MECCacheProperty_Factory(Provider<StorageManager> storageManagerProvider) {
    this.storageManagerProvider = storageManagerProvider;
  }

  public static MECCacheProperty_Factory create(
      Provider<StorageManager> storageManagerProvider) {
    return new MECCacheProperty_Factory(storageManagerProvider);
  }

  public static MECCacheProperty newInstance(StorageManager storageManager) {
    return new MECCacheProperty(storageManager);
  }

  @Override
  public MECCacheProperty get() {
    return newInstance(storageManagerProvider.get());
  }
}
