/*
 * Dagger Factory for GetAllActiveMAKSymbolsInteraction that holds one DumrulDatabaseManager
 * provider. get resolves that provider and passes the manager to newInstance, which calls the
 * constructor. The static create method wraps a provider in a new factory.
 */
package com.evrozo.mobile.mtxbussinessinteractions.domain.interactions;

import com.belmenex.dumrul.db.DumrulDatabaseManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GetAllActiveMAKSymbolsInteraction_Factory implements Factory<GetAllActiveMAKSymbolsInteraction> {
  private final Provider<DumrulDatabaseManager> dumrulDatabaseManagerProvider;

  public GetAllActiveMAKSymbolsInteraction_Factory(
      Provider<DumrulDatabaseManager> dumrulDatabaseManagerProvider) {
    this.dumrulDatabaseManagerProvider = dumrulDatabaseManagerProvider;
  }

  @Override
  public GetAllActiveMAKSymbolsInteraction get() {
    // Each call returns a new interaction with the manager the provider supplies.
    return newInstance(dumrulDatabaseManagerProvider.get());
  }

  public static GetAllActiveMAKSymbolsInteraction_Factory create(
      Provider<DumrulDatabaseManager> dumrulDatabaseManagerProvider) {
    return new GetAllActiveMAKSymbolsInteraction_Factory(dumrulDatabaseManagerProvider);
  }

  public static GetAllActiveMAKSymbolsInteraction newInstance(
      DumrulDatabaseManager dumrulDatabaseManager) {
    return new GetAllActiveMAKSymbolsInteraction(dumrulDatabaseManager);
  }
}
