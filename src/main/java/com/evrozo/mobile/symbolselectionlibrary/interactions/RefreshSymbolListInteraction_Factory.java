/*
 * Builds RefreshSymbolListInteraction objects for Dagger from a DumrulManager and a DBStorage.
 * get() resolves both providers on each call and passes the values to newInstance, which calls the
 * constructor. create returns a factory bound to providers, and newInstance builds one interaction
 * directly.
 */
package com.evrozo.mobile.symbolselectionlibrary.interactions;

import com.evrozo.mobile.framework.data.storage.DBStorage;
import com.belmenex.dumrul.DumrulManager;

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
public final class RefreshSymbolListInteraction_Factory implements Factory<RefreshSymbolListInteraction> {
  private final Provider<DumrulManager> dumrulManagerProvider;

  private final Provider<DBStorage> dbStorageProvider;

  public RefreshSymbolListInteraction_Factory(Provider<DumrulManager> dumrulManagerProvider,
      Provider<DBStorage> dbStorageProvider) {
    this.dumrulManagerProvider = dumrulManagerProvider;
    this.dbStorageProvider = dbStorageProvider;
  }

  @Override
  public RefreshSymbolListInteraction get() {
    // Arguments are evaluated left to right, so the DumrulManager provider runs before the
    // DBStorage provider, and a new interaction is built per call.
    return newInstance(dumrulManagerProvider.get(), dbStorageProvider.get());
  }

  public static RefreshSymbolListInteraction_Factory create(
      Provider<DumrulManager> dumrulManagerProvider, Provider<DBStorage> dbStorageProvider) {
    return new RefreshSymbolListInteraction_Factory(dumrulManagerProvider, dbStorageProvider);
  }

  public static RefreshSymbolListInteraction newInstance(DumrulManager dumrulManager,
      DBStorage dbStorage) {
    return new RefreshSymbolListInteraction(dumrulManager, dbStorage);
  }
}
