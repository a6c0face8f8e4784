/*
 * Dagger factory that builds IngAuthenticationIdProperty instances from a StorageManager provider.
 */
package com.evrozo.mobile.mtxbussinessinteractions.data.properties;

import com.evrozo.mobile.framework.data.storage.StorageManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class IngAuthenticationIdProperty_Factory implements Factory<IngAuthenticationIdProperty> {
  private final Provider<StorageManager> storageManagerProvider;

  public IngAuthenticationIdProperty_Factory(Provider<StorageManager> storageManagerProvider) {
    this.storageManagerProvider = storageManagerProvider;
  }

  @Override
  public IngAuthenticationIdProperty get() {
    // Each call creates a new property with the StorageManager fetched again; no instance is
    // cached here.
    return newInstance(storageManagerProvider.get());
  }

  public static IngAuthenticationIdProperty_Factory create(
      Provider<StorageManager> storageManagerProvider) {
    // Only wraps the provider; nothing is resolved yet.
    return new IngAuthenticationIdProperty_Factory(storageManagerProvider);
  }

  public static IngAuthenticationIdProperty newInstance(StorageManager storageManager) {
    // Direct construction from a StorageManager that is already resolved.
    return new IngAuthenticationIdProperty(storageManager);
  }
}
