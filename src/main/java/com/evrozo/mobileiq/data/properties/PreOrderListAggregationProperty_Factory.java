/*
 * Dagger factory for PreOrderListAggregationProperty. The constructor and create only store the
 * Provider<StorageManager>. The storage manager is requested from it on each get call and handed
 * to newInstance, which calls the injected constructor, so no instance is kept between calls.
 */
package com.evrozo.mobileiq.data.properties;

import com.evrozo.mobile.framework.data.storage.StorageManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class PreOrderListAggregationProperty_Factory implements Factory<PreOrderListAggregationProperty> {
  private final Provider<StorageManager> storageManagerProvider;

  public PreOrderListAggregationProperty_Factory(Provider<StorageManager> storageManagerProvider) {
    this.storageManagerProvider = storageManagerProvider;
  }

  @Override
  public PreOrderListAggregationProperty get() {
    return newInstance(storageManagerProvider.get());
  }

  public static PreOrderListAggregationProperty_Factory create(
      Provider<StorageManager> storageManagerProvider) {
    return new PreOrderListAggregationProperty_Factory(storageManagerProvider);
  }

  /**
   * Static entry point for building the property without going through a provider.
   */
  public static PreOrderListAggregationProperty newInstance(StorageManager storageManager) {
    return new PreOrderListAggregationProperty(storageManager);
  }
}
