/*
 * Dagger factory for TabQuickBuySellListProperty that stores the Provider<StorageManager> given at
 * construction or via create. Each get asks that provider for a StorageManager and calls
 * newInstance, which constructs a new property, so instances are not shared between get calls.
 */
package com.evrozo.mobileiq.data.properties;

import com.evrozo.mobile.framework.data.storage.StorageManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class TabQuickBuySellListProperty_Factory implements Factory<TabQuickBuySellListProperty> {
  private final Provider<StorageManager> storageManagerProvider;

  public TabQuickBuySellListProperty_Factory(Provider<StorageManager> storageManagerProvider) {
    this.storageManagerProvider = storageManagerProvider;
  }

  @Override
  public TabQuickBuySellListProperty get() {
    return newInstance(storageManagerProvider.get());
  }

  public static TabQuickBuySellListProperty_Factory create(
      Provider<StorageManager> storageManagerProvider) {
    return new TabQuickBuySellListProperty_Factory(storageManagerProvider);
  }

  public static TabQuickBuySellListProperty newInstance(StorageManager storageManager) {
    return new TabQuickBuySellListProperty(storageManager);
  }
}
