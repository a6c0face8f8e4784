/*
 * Builds SymbolDetailViewModel for Dagger. get creates the instance with its no-argument
 * constructor. It then assigns the three manager fields through the members injector's static
 * setters, using a fresh value from each provider.
 */
package com.evrozo.belmenex.symboldetail.ui.viewmodel;

import com.belmenex.dumrul.db.DumrulDatabaseManager;
import com.belmenex.dumrul.mqtt.MtxMqttConnectionManager;
import com.belmenex.dumrul.symbol.SymbolCacheManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SymbolDetailViewModel_Factory implements Factory<SymbolDetailViewModel> {
  private final Provider<SymbolCacheManager> symbolCacheManagerProvider;

  private final Provider<MtxMqttConnectionManager> mtxMqttConnectionManagerProvider;

  private final Provider<DumrulDatabaseManager> dumrulDatabaseManagerProvider;

  public SymbolDetailViewModel_Factory(Provider<SymbolCacheManager> symbolCacheManagerProvider,
      Provider<MtxMqttConnectionManager> mtxMqttConnectionManagerProvider,
      Provider<DumrulDatabaseManager> dumrulDatabaseManagerProvider) {
    this.symbolCacheManagerProvider = symbolCacheManagerProvider;
    this.mtxMqttConnectionManagerProvider = mtxMqttConnectionManagerProvider;
    this.dumrulDatabaseManagerProvider = dumrulDatabaseManagerProvider;
  }

  @Override
  public SymbolDetailViewModel get() {
    // newInstance alone leaves the injected fields null, so the three calls below must run before
    // the view model is used.
    SymbolDetailViewModel instance = newInstance();
    SymbolDetailViewModel_MembersInjector.injectSymbolCacheManager(instance, symbolCacheManagerProvider.get());
    SymbolDetailViewModel_MembersInjector.injectMtxMqttConnectionManager(instance, mtxMqttConnectionManagerProvider.get());
    SymbolDetailViewModel_MembersInjector.injectDumrulDatabaseManager(instance, dumrulDatabaseManagerProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; none of them is called until get runs.
   */
  public static SymbolDetailViewModel_Factory create(
      Provider<SymbolCacheManager> symbolCacheManagerProvider,
      Provider<MtxMqttConnectionManager> mtxMqttConnectionManagerProvider,
      Provider<DumrulDatabaseManager> dumrulDatabaseManagerProvider) {
    return new SymbolDetailViewModel_Factory(symbolCacheManagerProvider, mtxMqttConnectionManagerProvider, dumrulDatabaseManagerProvider);
  }

  /**
   * Returns a view model with no dependencies set.
   */
  public static SymbolDetailViewModel newInstance() {
    return new SymbolDetailViewModel();
  }
}
