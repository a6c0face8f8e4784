/*
 * Dagger factory for RootPopUpProperty that keeps the Provider<StorageManager> given to its
 * constructor or to create. On each get it resolves that provider and builds a new property
 * through newInstance. newInstance can also be called directly with a StorageManager already in
 * hand.
 */
package com.evrozo.mobileiq.data.properties;

import com.evrozo.mobile.framework.data.storage.StorageManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class RootPopUpProperty_Factory implements Factory<RootPopUpProperty> {
  private final Provider<StorageManager> storageManagerProvider;

  public RootPopUpProperty_Factory(Provider<StorageManager> storageManagerProvider) {
    this.storageManagerProvider = storageManagerProvider;
  }

  @Override
  public RootPopUpProperty get() {
    return newInstance(storageManagerProvider.get());
  }

  public static RootPopUpProperty_Factory create(
      Provider<StorageManager> storageManagerProvider) {
    return new RootPopUpProperty_Factory(storageManagerProvider);
  }

  public static RootPopUpProperty newInstance(StorageManager storageManager) {
    return new RootPopUpProperty(storageManager);
  }
}
