/*
 * Dagger factory creating SymbolPageTypeProperty. The constructor and create only hold on to the
 * Provider<StorageManager>, and get resolves it at call time and builds the property via
 * newInstance. newInstance lets code that already has a StorageManager construct one directly, and
 * each get returns a new instance.
 */
package com.evrozo.mobileiq.data.properties;

import com.evrozo.mobile.framework.data.storage.StorageManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class SymbolPageTypeProperty_Factory implements Factory<SymbolPageTypeProperty> {
  private final Provider<StorageManager> storageManagerProvider;

  public SymbolPageTypeProperty_Factory(Provider<StorageManager> storageManagerProvider) {
    this.storageManagerProvider = storageManagerProvider;
  }

  @Override
  public SymbolPageTypeProperty get() {
    return newInstance(storageManagerProvider.get());
  }

  public static SymbolPageTypeProperty_Factory create(
      Provider<StorageManager> storageManagerProvider) {
    return new SymbolPageTypeProperty_Factory(storageManagerProvider);
  }

  public static SymbolPageTypeProperty newInstance(StorageManager storageManager) {
    return new SymbolPageTypeProperty(storageManager);
  }
}
