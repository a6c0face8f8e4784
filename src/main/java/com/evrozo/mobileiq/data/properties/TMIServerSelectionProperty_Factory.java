/*
 * Dagger factory building TMIServerSelectionProperty instances from a Provider<StorageManager>.
 * get resolves the provider on each call and passes the StorageManager to newInstance, so every
 * call constructs a separate property. create builds the factory from a provider, and newInstance
 * can be used on its own when a StorageManager is already available.
 */
package com.evrozo.mobileiq.data.properties;

import com.evrozo.mobile.framework.data.storage.StorageManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class TMIServerSelectionProperty_Factory implements Factory<TMIServerSelectionProperty> {
  private final Provider<StorageManager> storageManagerProvider;

  public TMIServerSelectionProperty_Factory(Provider<StorageManager> storageManagerProvider) {
    this.storageManagerProvider = storageManagerProvider;
  }

  @Override
  public TMIServerSelectionProperty get() {
    return newInstance(storageManagerProvider.get());
  }

  public static TMIServerSelectionProperty_Factory create(
      Provider<StorageManager> storageManagerProvider) {
    return new TMIServerSelectionProperty_Factory(storageManagerProvider);
  }

  public static TMIServerSelectionProperty newInstance(StorageManager storageManager) {
    return new TMIServerSelectionProperty(storageManager);
  }
}
