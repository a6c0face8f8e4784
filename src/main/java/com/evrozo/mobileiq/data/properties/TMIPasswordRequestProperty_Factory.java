/*
 * Dagger factory for TMIPasswordRequestProperty that keeps the StorageManager provider unresolved
 * until get is called. Each get then resolves it and constructs a new property through
 * newInstance, which calls the injected constructor. create is the static way to build the factory
 * from a provider.
 */
package com.evrozo.mobileiq.data.properties;

import com.evrozo.mobile.framework.data.storage.StorageManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class TMIPasswordRequestProperty_Factory implements Factory<TMIPasswordRequestProperty> {
  private final Provider<StorageManager> storageManagerProvider;

  public TMIPasswordRequestProperty_Factory(Provider<StorageManager> storageManagerProvider) {
    this.storageManagerProvider = storageManagerProvider;
  }

  @Override
  public TMIPasswordRequestProperty get() {
    return newInstance(storageManagerProvider.get());
  }

  public static TMIPasswordRequestProperty_Factory create(
      Provider<StorageManager> storageManagerProvider) {
    return new TMIPasswordRequestProperty_Factory(storageManagerProvider);
  }

  public static TMIPasswordRequestProperty newInstance(StorageManager storageManager) {
    return new TMIPasswordRequestProperty(storageManager);
  }
}
