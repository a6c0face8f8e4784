/*
 * Dagger factory for OrderQuantitytBarProperty that holds one StorageManager provider. create()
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
public final class OrderQuantitytBarProperty_Factory implements Factory<OrderQuantitytBarProperty> {
  private final Provider<StorageManager> storageManagerProvider;

  public OrderQuantitytBarProperty_Factory(Provider<StorageManager> storageManagerProvider) {
    this.storageManagerProvider = storageManagerProvider;
  }

  @Override
  public OrderQuantitytBarProperty get() {
    // The provider is asked again on every get(), and each call yields a separate
    // OrderQuantitytBarProperty. newInstance is the direct route when a StorageManager is already
    // at hand.
    return newInstance(storageManagerProvider.get());
  }

  public static OrderQuantitytBarProperty_Factory create(
      Provider<StorageManager> storageManagerProvider) {
    return new OrderQuantitytBarProperty_Factory(storageManagerProvider);
  }

  public static OrderQuantitytBarProperty newInstance(StorageManager storageManager) {
    return new OrderQuantitytBarProperty(storageManager);
  }
}
