/*
 * Dagger factory for SymbolListDataTypeProperty. Each get call pulls a StorageManager from the
 * provider captured by the constructor or by create, then hands it to newInstance to construct a
 * new property. Callers receive a new object every time rather than a shared one.
 */
package com.evrozo.mobileiq.data.properties;

import com.evrozo.mobile.framework.data.storage.StorageManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class SymbolListDataTypeProperty_Factory implements Factory<SymbolListDataTypeProperty> {
  private final Provider<StorageManager> storageManagerProvider;

  public SymbolListDataTypeProperty_Factory(Provider<StorageManager> storageManagerProvider) {
    this.storageManagerProvider = storageManagerProvider;
  }

  @Override
  public SymbolListDataTypeProperty get() {
    return newInstance(storageManagerProvider.get());
  }

  public static SymbolListDataTypeProperty_Factory create(
      Provider<StorageManager> storageManagerProvider) {
    return new SymbolListDataTypeProperty_Factory(storageManagerProvider);
  }

  public static SymbolListDataTypeProperty newInstance(StorageManager storageManager) {
    return new SymbolListDataTypeProperty(storageManager);
  }
}
