/*
 * Dagger factory for PriceListSizeLimitProperty that holds one StorageManager provider. create()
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
public final class PriceListSizeLimitProperty_Factory implements Factory<PriceListSizeLimitProperty> {
  private final Provider<StorageManager> storageManagerProvider;

  public PriceListSizeLimitProperty_Factory(Provider<StorageManager> storageManagerProvider) {
    this.storageManagerProvider = storageManagerProvider;
  }

  @Override
  public PriceListSizeLimitProperty get() {
    // Each get() call resolves the provider afresh and returns a new PriceListSizeLimitProperty.
    // newInstance constructs one directly from a StorageManager the caller already has.
    return newInstance(storageManagerProvider.get());
  }

  public static PriceListSizeLimitProperty_Factory create(
      Provider<StorageManager> storageManagerProvider) {
    return new PriceListSizeLimitProperty_Factory(storageManagerProvider);
  }

  public static PriceListSizeLimitProperty newInstance(StorageManager storageManager) {
    return new PriceListSizeLimitProperty(storageManager);
  }
}
