/*
 * Lets Dagger build SymbolNameListProperty. The factory keeps a Provider of StorageManager, and
 * each get call obtains a StorageManager from it and passes it to newInstance, which runs the
 * injected constructor. create is the static way to wrap a provider, and newInstance can be called
 * directly with an existing StorageManager.
 */
package com.evrozo.mobile.mtxbussinessinteractions.data.properties.symbolNameList;

import com.evrozo.mobile.framework.data.storage.StorageManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class SymbolNameListProperty_Factory implements Factory<SymbolNameListProperty> {
  private final Provider<StorageManager> storageManagerProvider;

  public SymbolNameListProperty_Factory(Provider<StorageManager> storageManagerProvider) {
    this.storageManagerProvider = storageManagerProvider;
  }

  @Override
  public SymbolNameListProperty get() {
    return newInstance(storageManagerProvider.get());
  }

  public static SymbolNameListProperty_Factory create(
      Provider<StorageManager> storageManagerProvider) {
    return new SymbolNameListProperty_Factory(storageManagerProvider);
  }

  public static SymbolNameListProperty newInstance(StorageManager storageManager) {
    return new SymbolNameListProperty(storageManager);
  }
}
