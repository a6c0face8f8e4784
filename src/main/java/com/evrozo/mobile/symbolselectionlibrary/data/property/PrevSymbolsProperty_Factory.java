/*
 * Builds PrevSymbolsProperty objects for Dagger. The factory holds providers for a StorageManager
 * and a SymbolManager, and each get() call pulls one value from each and passes both to
 * newInstance, which calls the constructor. create wraps a pair of providers into a factory, and
 * newInstance lets a caller that already holds both dependencies build the property directly.
 */
package com.evrozo.mobile.symbolselectionlibrary.data.property;

import com.evrozo.mobile.framework.data.storage.StorageManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.SymbolManager;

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
public final class PrevSymbolsProperty_Factory implements Factory<PrevSymbolsProperty> {
  private final Provider<StorageManager> storageManagerProvider;

  private final Provider<SymbolManager> symbolManagerProvider;

  public PrevSymbolsProperty_Factory(Provider<StorageManager> storageManagerProvider,
      Provider<SymbolManager> symbolManagerProvider) {
    this.storageManagerProvider = storageManagerProvider;
    this.symbolManagerProvider = symbolManagerProvider;
  }

  @Override
  public PrevSymbolsProperty get() {
    // Java evaluates arguments left to right, so the storage manager is requested before the
    // symbol manager. Each call builds a new property, while whether the two managers are shared
    // across calls depends on how their providers are bound.
    return newInstance(storageManagerProvider.get(), symbolManagerProvider.get());
  }

  public static PrevSymbolsProperty_Factory create(
      Provider<StorageManager> storageManagerProvider,
      Provider<SymbolManager> symbolManagerProvider) {
    return new PrevSymbolsProperty_Factory(storageManagerProvider, symbolManagerProvider);
  }

  public static PrevSymbolsProperty newInstance(StorageManager storageManager,
      SymbolManager symbolManager) {
    return new PrevSymbolsProperty(storageManager, symbolManager);
  }
}
