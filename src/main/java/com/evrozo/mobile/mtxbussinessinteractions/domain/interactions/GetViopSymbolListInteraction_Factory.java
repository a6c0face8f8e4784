/*
 * A Dagger Factory for GetViopSymbolListInteraction. get resolves the database manager from its
 * provider and passes it to newInstance.
 */
package com.evrozo.mobile.mtxbussinessinteractions.domain.interactions;

import com.belmenex.dumrul.db.DumrulDatabaseManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GetViopSymbolListInteraction_Factory implements Factory<GetViopSymbolListInteraction> {
  private final Provider<DumrulDatabaseManager> databaseManagerProvider;

  public GetViopSymbolListInteraction_Factory(
      Provider<DumrulDatabaseManager> databaseManagerProvider) {
    this.databaseManagerProvider = databaseManagerProvider;
  }

  @Override
  public GetViopSymbolListInteraction get() {
    // Each call builds a new interaction instance.
    return newInstance(databaseManagerProvider.get());
  }

  public static GetViopSymbolListInteraction_Factory create(
      Provider<DumrulDatabaseManager> databaseManagerProvider) {
    return new GetViopSymbolListInteraction_Factory(databaseManagerProvider);
  }

  public static GetViopSymbolListInteraction newInstance(DumrulDatabaseManager databaseManager) {
    return new GetViopSymbolListInteraction(databaseManager);
  }
}
