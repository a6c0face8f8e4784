/*
 * Creates GetStocksAndWarrantsInteraction instances for Dagger from a single DumrulDatabaseManager
 * provider. create wraps the provider, get resolves it and forwards the manager to newInstance,
 * and newInstance invokes the injectable constructor. Every get call yields a new interaction.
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
public final class GetStocksAndWarrantsInteraction_Factory implements Factory<GetStocksAndWarrantsInteraction> {
  // Asked for a manager on each get call; whether that is a shared instance depends on how the
  // provider is scoped.
  private final Provider<DumrulDatabaseManager> dumrulDatabaseManagerProvider;

  public GetStocksAndWarrantsInteraction_Factory(
      Provider<DumrulDatabaseManager> dumrulDatabaseManagerProvider) {
    this.dumrulDatabaseManagerProvider = dumrulDatabaseManagerProvider;
  }

  @Override
  public GetStocksAndWarrantsInteraction get() {
    return newInstance(dumrulDatabaseManagerProvider.get());
  }

  public static GetStocksAndWarrantsInteraction_Factory create(
      Provider<DumrulDatabaseManager> dumrulDatabaseManagerProvider) {
    return new GetStocksAndWarrantsInteraction_Factory(dumrulDatabaseManagerProvider);
  }

  public static GetStocksAndWarrantsInteraction newInstance(
      DumrulDatabaseManager dumrulDatabaseManager) {
    return new GetStocksAndWarrantsInteraction(dumrulDatabaseManager);
  }
}
