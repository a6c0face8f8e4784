/*
 * Dagger Factory for GetAllSymbolsWithDescInteraction that holds one DumrulDatabaseManager
 * provider. get resolves that provider and passes the manager to newInstance, which calls the
 * constructor. The static create method wraps a provider in a new factory.
 */
package com.evrozo.mobile.mtxbussinessinteractions.domain.interactions;

import com.belmenex.dumrul.db.DumrulDatabaseManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GetAllSymbolsWithDescInteraction_Factory implements Factory<GetAllSymbolsWithDescInteraction> {
  private final Provider<DumrulDatabaseManager> dumrulDatabaseManagerProvider;

  public GetAllSymbolsWithDescInteraction_Factory(
      Provider<DumrulDatabaseManager> dumrulDatabaseManagerProvider) {
    this.dumrulDatabaseManagerProvider = dumrulDatabaseManagerProvider;
  }

  @Override
  public GetAllSymbolsWithDescInteraction get() {
    // Each call returns a new interaction with the manager the provider supplies.
    return newInstance(dumrulDatabaseManagerProvider.get());
  }

  public static GetAllSymbolsWithDescInteraction_Factory create(
      Provider<DumrulDatabaseManager> dumrulDatabaseManagerProvider) {
    return new GetAllSymbolsWithDescInteraction_Factory(dumrulDatabaseManagerProvider);
  }

  public static GetAllSymbolsWithDescInteraction newInstance(
      DumrulDatabaseManager dumrulDatabaseManager) {
    return new GetAllSymbolsWithDescInteraction(dumrulDatabaseManager);
  }
}
