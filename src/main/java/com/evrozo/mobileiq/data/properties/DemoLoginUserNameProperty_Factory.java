/*
 * Dagger factory for DemoLoginUserNameProperty: each get() resolves a StorageManager and
 * constructs a new property with it.
 */
package com.evrozo.mobileiq.data.properties;

import com.evrozo.mobile.framework.data.storage.StorageManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class DemoLoginUserNameProperty_Factory implements Factory<DemoLoginUserNameProperty> {
  private final Provider<StorageManager> storageManagerProvider;

  public DemoLoginUserNameProperty_Factory(Provider<StorageManager> storageManagerProvider) {
    this.storageManagerProvider = storageManagerProvider;
  }

  @Override
  public DemoLoginUserNameProperty get() {
    return newInstance(storageManagerProvider.get());
  }

  /**
   * Wraps the provider without calling it; the StorageManager is looked up only when get() runs.
   */
  public static DemoLoginUserNameProperty_Factory create(
      Provider<StorageManager> storageManagerProvider) {
    return new DemoLoginUserNameProperty_Factory(storageManagerProvider);
  }

  /**
   * Bypasses the provider, so the caller supplies the StorageManager.
   */
  public static DemoLoginUserNameProperty newInstance(StorageManager storageManager) {
    return new DemoLoginUserNameProperty(storageManager);
  }
}
