/*
 * Builds GetStockSymbolListInteraction objects for Dagger from a provider of
 * DumrulDatabaseManager. The static create method wraps the provider in a factory, and get
 * resolves the provider and passes the manager to newInstance. newInstance calls the constructor
 * directly, so the component and hand-written code build the interaction the same way.
 */
package com.evrozo.mobile.mtxbussinessinteractions.domain.interactions;

import com.belmenex.dumrul.db.DumrulDatabaseManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetStockSymbolListInteraction_Factory implements Factory<GetStockSymbolListInteraction> {
  // Resolved again on every get call, so each interaction gets whatever instance the provider's
  // scope yields at that moment.
  private final Provider<DumrulDatabaseManager> dumrulDatabaseManagerProvider;

  public GetStockSymbolListInteraction_Factory(
      Provider<DumrulDatabaseManager> dumrulDatabaseManagerProvider) {
    this.dumrulDatabaseManagerProvider = dumrulDatabaseManagerProvider;
  }

  @Override
  public GetStockSymbolListInteraction get() {
    return newInstance(dumrulDatabaseManagerProvider.get());
  }

  public static GetStockSymbolListInteraction_Factory create(
      Provider<DumrulDatabaseManager> dumrulDatabaseManagerProvider) {
    return new GetStockSymbolListInteraction_Factory(dumrulDatabaseManagerProvider);
  }

  public static GetStockSymbolListInteraction newInstance(
      DumrulDatabaseManager dumrulDatabaseManager) {
    return new GetStockSymbolListInteraction(dumrulDatabaseManager);
  }
}
