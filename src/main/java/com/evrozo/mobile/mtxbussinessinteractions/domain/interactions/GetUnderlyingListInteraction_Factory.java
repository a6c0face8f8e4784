/*
 * A Dagger Factory for GetUnderlyingListInteraction. get pulls one value from each of the three
 * providers and passes them to newInstance, which calls the injected constructor. create only
 * wraps the providers in a new factory.
 */
package com.evrozo.mobile.mtxbussinessinteractions.domain.interactions;

import com.evrozo.mobile.framework.data.storage.StorageManager;
import com.belmenex.dumrul.symbol.SymbolCacheManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GetUnderlyingListInteraction_Factory implements Factory<GetUnderlyingListInteraction> {
  /**
   * Providers are held rather than values, so each dependency is resolved only when get runs.
   */
  private final Provider<GetVarantsInteraction> variantsInteractionProvider;

  private final Provider<StorageManager> storageManagerProvider;

  private final Provider<SymbolCacheManager> symbolCacheManagerProvider;

  public GetUnderlyingListInteraction_Factory(
      Provider<GetVarantsInteraction> variantsInteractionProvider,
      Provider<StorageManager> storageManagerProvider,
      Provider<SymbolCacheManager> symbolCacheManagerProvider) {
    this.variantsInteractionProvider = variantsInteractionProvider;
    this.storageManagerProvider = storageManagerProvider;
    this.symbolCacheManagerProvider = symbolCacheManagerProvider;
  }

  @Override
  public GetUnderlyingListInteraction get() {
    // Arguments follow the constructor's order: variants interaction, storage manager, symbol
    // cache manager.
    return newInstance(variantsInteractionProvider.get(), storageManagerProvider.get(), symbolCacheManagerProvider.get());
  }

  public static GetUnderlyingListInteraction_Factory create(
      Provider<GetVarantsInteraction> variantsInteractionProvider,
      Provider<StorageManager> storageManagerProvider,
      Provider<SymbolCacheManager> symbolCacheManagerProvider) {
    return new GetUnderlyingListInteraction_Factory(variantsInteractionProvider, storageManagerProvider, symbolCacheManagerProvider);
  }

  /**
   * Builds the interaction directly from ready values, with no providers involved.
   */
  public static GetUnderlyingListInteraction newInstance(GetVarantsInteraction variantsInteraction,
      StorageManager storageManager, SymbolCacheManager symbolCacheManager) {
    return new GetUnderlyingListInteraction(variantsInteraction, storageManager, symbolCacheManager);
  }
}
