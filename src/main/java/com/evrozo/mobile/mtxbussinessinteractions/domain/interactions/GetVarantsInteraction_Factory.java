/*
 * A Dagger Factory for GetVarantsInteraction. get resolves the database manager from its provider
 * and passes it to newInstance on each call.
 */
package com.evrozo.mobile.mtxbussinessinteractions.domain.interactions;

import com.belmenex.dumrul.db.DumrulDatabaseManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GetVarantsInteraction_Factory implements Factory<GetVarantsInteraction> {
  private final Provider<DumrulDatabaseManager> databaseManagerProvider;

  public GetVarantsInteraction_Factory(Provider<DumrulDatabaseManager> databaseManagerProvider) {
    this.databaseManagerProvider = databaseManagerProvider;
  }

  @Override
  public GetVarantsInteraction get() {
    // Each call builds a new interaction instance.
    return newInstance(databaseManagerProvider.get());
  }

  public static GetVarantsInteraction_Factory create(
      Provider<DumrulDatabaseManager> databaseManagerProvider) {
    return new GetVarantsInteraction_Factory(databaseManagerProvider);
  }

  public static GetVarantsInteraction newInstance(DumrulDatabaseManager databaseManager) {
    return new GetVarantsInteraction(databaseManager);
  }
}
