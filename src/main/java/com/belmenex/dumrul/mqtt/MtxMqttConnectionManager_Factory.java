/*
 * Builds MtxMqttConnectionManager instances for Dagger from seven providers. The constructor and
 * create store those providers, get pulls one value from each and passes them to newInstance, and
 * newInstance calls the manager's constructor directly. Every method here takes the dependencies
 * in the same order: dumrul manager, symbol update handler, symbol cache manager, logger,
 * protocol, unused connection cache, network utils. That order must stay aligned with the
 * manager's constructor.
 */
package com.belmenex.dumrul.mqtt;

import com.evrozo.mobile.framework.infrastructure.log.Logger;
import com.evrozo.mobile.framework.util.NetworkUtils;
import com.belmenex.dumrul.DumrulManager;
import com.belmenex.dumrul.mqtt.data.SymbolUpdateHandler;
import com.belmenex.dumrul.symbol.SymbolCacheManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class MtxMqttConnectionManager_Factory implements Factory<MtxMqttConnectionManager> {
  /**
   * Each dependency is held as a Provider rather than a value, so nothing is resolved until get
   * runs.
   */
  private final Provider<DumrulManager> dumrulManagerProvider;

  private final Provider<SymbolUpdateHandler> symbolUpdateHandlerProvider;

  private final Provider<SymbolCacheManager> symbolCacheManagerProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<MqttConnectionProtocol> protocolProvider;

  private final Provider<UnusedConnectionCache> unusedConnectionCacheProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  public MtxMqttConnectionManager_Factory(Provider<DumrulManager> dumrulManagerProvider,
      Provider<SymbolUpdateHandler> symbolUpdateHandlerProvider,
      Provider<SymbolCacheManager> symbolCacheManagerProvider, Provider<Logger> loggerProvider,
      Provider<MqttConnectionProtocol> protocolProvider,
      Provider<UnusedConnectionCache> unusedConnectionCacheProvider,
      Provider<NetworkUtils> networkUtilsProvider) {
    this.dumrulManagerProvider = dumrulManagerProvider;
    this.symbolUpdateHandlerProvider = symbolUpdateHandlerProvider;
    this.symbolCacheManagerProvider = symbolCacheManagerProvider;
    this.loggerProvider = loggerProvider;
    this.protocolProvider = protocolProvider;
    this.unusedConnectionCacheProvider = unusedConnectionCacheProvider;
    this.networkUtilsProvider = networkUtilsProvider;
  }

  @Override
  public MtxMqttConnectionManager get() {
    // Every call invokes get on all seven providers and constructs a new manager; two managers
    // share a dependency only if its provider hands back the same object.
    return newInstance(dumrulManagerProvider.get(), symbolUpdateHandlerProvider.get(), symbolCacheManagerProvider.get(), loggerProvider.get(), protocolProvider.get(), unusedConnectionCacheProvider.get(), networkUtilsProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor, taking the providers in the same order.
   */
  public static MtxMqttConnectionManager_Factory create(
      Provider<DumrulManager> dumrulManagerProvider,
      Provider<SymbolUpdateHandler> symbolUpdateHandlerProvider,
      Provider<SymbolCacheManager> symbolCacheManagerProvider, Provider<Logger> loggerProvider,
      Provider<MqttConnectionProtocol> protocolProvider,
      Provider<UnusedConnectionCache> unusedConnectionCacheProvider,
      Provider<NetworkUtils> networkUtilsProvider) {
    return new MtxMqttConnectionManager_Factory(dumrulManagerProvider, symbolUpdateHandlerProvider, symbolCacheManagerProvider, loggerProvider, protocolProvider, unusedConnectionCacheProvider, networkUtilsProvider);
  }

  /**
   * Builds a manager from values already in hand, with no Provider lookups.
   */
  public static MtxMqttConnectionManager newInstance(DumrulManager dumrulManager,
      SymbolUpdateHandler symbolUpdateHandler, SymbolCacheManager symbolCacheManager, Logger logger,
      MqttConnectionProtocol protocol, UnusedConnectionCache unusedConnectionCache,
      NetworkUtils networkUtils) {
    return new MtxMqttConnectionManager(dumrulManager, symbolUpdateHandler, symbolCacheManager, logger, protocol, unusedConnectionCache, networkUtils);
  }
}
