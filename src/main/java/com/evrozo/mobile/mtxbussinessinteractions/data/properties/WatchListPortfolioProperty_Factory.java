/*
 * Supplies WatchListPortfolioProperty instances to Dagger. On each get() call it resolves a
 * StorageManager from the held provider and passes it to newInstance, which invokes the injected
 * constructor. The static create() wraps a provider in a factory, and newInstance can be called
 * directly when a StorageManager is already resolved.
 */
package com.evrozo.mobile.mtxbussinessinteractions.data.properties;

import com.evrozo.mobile.framework.data.storage.StorageManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WatchListPortfolioProperty_Factory implements Factory<WatchListPortfolioProperty> {
  private final Provider<StorageManager> storageManagerProvider;

  public WatchListPortfolioProperty_Factory(Provider<StorageManager> storageManagerProvider) {
    this.storageManagerProvider = storageManagerProvider;
  }

  @Override
  public WatchListPortfolioProperty get() {
    return newInstance(storageManagerProvider.get());
  }

  public static WatchListPortfolioProperty_Factory create(
      Provider<StorageManager> storageManagerProvider) {
    return new WatchListPortfolioProperty_Factory(storageManagerProvider);
  }

  public static WatchListPortfolioProperty newInstance(StorageManager storageManager) {
    return new WatchListPortfolioProperty(storageManager);
  }
}
