/*
 * Dagger factory for IngNonSecureTokenProperty that holds one StorageManager provider. create()
 * only wraps the provider, and get() resolves it and builds a new property.
 */
package com.evrozo.mobile.mtxbussinessinteractions.data.properties;

import com.evrozo.mobile.framework.data.storage.StorageManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class IngNonSecureTokenProperty_Factory implements Factory<IngNonSecureTokenProperty> {
  private final Provider<StorageManager> storageManagerProvider;

  public IngNonSecureTokenProperty_Factory(Provider<StorageManager> storageManagerProvider) {
    this.storageManagerProvider = storageManagerProvider;
  }

  @Override
  public IngNonSecureTokenProperty get() {
    // Each get() call asks the provider again and returns a new instance. newInstance is the
    // direct path for callers that already hold a StorageManager.
    return newInstance(storageManagerProvider.get());
  }

  public static IngNonSecureTokenProperty_Factory create(
      Provider<StorageManager> storageManagerProvider) {
    return new IngNonSecureTokenProperty_Factory(storageManagerProvider);
  }

  public static IngNonSecureTokenProperty newInstance(StorageManager storageManager) {
    return new IngNonSecureTokenProperty(storageManager);
  }
}
