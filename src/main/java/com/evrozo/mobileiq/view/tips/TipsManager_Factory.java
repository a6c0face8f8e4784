/*
 * Dagger Factory that builds a TipsManager from a StorageManager provider. get() fetches a
 * StorageManager and calls newInstance on every call. This class keeps no instance, so each call
 * returns a new TipsManager.
 */
package com.evrozo.mobileiq.view.tips;

import com.evrozo.mobile.framework.data.storage.StorageManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class TipsManager_Factory implements Factory<TipsManager> {
  private final Provider<StorageManager> storageManagerProvider;

  public TipsManager_Factory(Provider<StorageManager> storageManagerProvider) {
    this.storageManagerProvider = storageManagerProvider;
  }

  @Override
  public TipsManager get() {
    return newInstance(storageManagerProvider.get());
  }

  public static TipsManager_Factory create(Provider<StorageManager> storageManagerProvider) {
    return new TipsManager_Factory(storageManagerProvider);
  }

  public static TipsManager newInstance(StorageManager storageManager) {
    return new TipsManager(storageManager);
  }
}
