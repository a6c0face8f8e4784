/*
 * Dagger factory: get() resolves a StorageManager from the provider and returns a new
 * DemoLoginStatusProperty on each call; create wraps a provider, and newInstance builds straight
 * from a given StorageManager.
 */
package com.evrozo.mobileiq.data.properties;

import com.evrozo.mobile.framework.data.storage.StorageManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class DemoLoginStatusProperty_Factory implements Factory<DemoLoginStatusProperty> {
  private final Provider<StorageManager> storageManagerProvider;

  public DemoLoginStatusProperty_Factory(Provider<StorageManager> storageManagerProvider) {
    this.storageManagerProvider = storageManagerProvider;
  }

  @Override
  public DemoLoginStatusProperty get() {
    // No member-injection step follows, because the property receives everything it needs through
    // its constructor.
    return newInstance(storageManagerProvider.get());
  }

  public static DemoLoginStatusProperty_Factory create(
      Provider<StorageManager> storageManagerProvider) {
    return new DemoLoginStatusProperty_Factory(storageManagerProvider);
  }

  public static DemoLoginStatusProperty newInstance(StorageManager storageManager) {
    return new DemoLoginStatusProperty(storageManager);
  }
}
