/*
 * Builds GetSymbolsWithDescInteraction objects for Dagger from a provider of
 * DumrulDatabaseManager. create wraps the provider in a factory, and get resolves it and calls
 * newInstance. newInstance invokes the constructor directly, so every get call produces a new
 * interaction.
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
public final class GetSymbolsWithDescInteraction_Factory implements Factory<GetSymbolsWithDescInteraction> {
  // Queried again on each get call; whether the manager is shared depends on the provider's scope.
  private final Provider<DumrulDatabaseManager> dumrulDatabaseManagerProvider;

  public GetSymbolsWithDescInteraction_Factory(
      Provider<DumrulDatabaseManager> dumrulDatabaseManagerProvider) {
    this.dumrulDatabaseManagerProvider = dumrulDatabaseManagerProvider;
  }

  @Override
  public GetSymbolsWithDescInteraction get() {
    return newInstance(dumrulDatabaseManagerProvider.get());
  }

  public static GetSymbolsWithDescInteraction_Factory create(
      Provider<DumrulDatabaseManager> dumrulDatabaseManagerProvider) {
    return new GetSymbolsWithDescInteraction_Factory(dumrulDatabaseManagerProvider);
  }

  public static GetSymbolsWithDescInteraction newInstance(
      DumrulDatabaseManager dumrulDatabaseManager) {
    return new GetSymbolsWithDescInteraction(dumrulDatabaseManager);
  }
}
