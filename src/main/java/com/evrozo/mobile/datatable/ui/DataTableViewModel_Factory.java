/*
 * Builds DataTableViewModel instances for Dagger. get resolves a connection manager and a symbol
 * cache manager from the stored providers and passes them to the constructor through newInstance,
 * so each get yields a new view model. create wraps two providers in a factory, and newInstance
 * builds the view model from already resolved dependencies.
 */
package com.evrozo.mobile.datatable.ui;

import com.belmenex.dumrul.mqtt.MtxMqttConnectionManager;
import com.belmenex.dumrul.symbol.SymbolCacheManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class DataTableViewModel_Factory implements Factory<DataTableViewModel> {
  private final Provider<MtxMqttConnectionManager> connectionManagerProvider;

  private final Provider<SymbolCacheManager> symbolCacheManagerProvider;

  public DataTableViewModel_Factory(
      Provider<MtxMqttConnectionManager> connectionManagerProvider,
      Provider<SymbolCacheManager> symbolCacheManagerProvider) {
    this.connectionManagerProvider = connectionManagerProvider;
    this.symbolCacheManagerProvider = symbolCacheManagerProvider;
  }

  @Override
  public DataTableViewModel get() {
    // Both providers are queried again on every call, so whether the managers are shared between
    // view models depends on how those providers are scoped.
    return newInstance(connectionManagerProvider.get(), symbolCacheManagerProvider.get());
  }

  public static DataTableViewModel_Factory create(
      Provider<MtxMqttConnectionManager> connectionManagerProvider,
      Provider<SymbolCacheManager> symbolCacheManagerProvider) {
    return new DataTableViewModel_Factory(connectionManagerProvider, symbolCacheManagerProvider);
  }

  public static DataTableViewModel newInstance(MtxMqttConnectionManager connectionManager,
      SymbolCacheManager symbolCacheManager) {
    return new DataTableViewModel(connectionManager, symbolCacheManager);
  }
}
