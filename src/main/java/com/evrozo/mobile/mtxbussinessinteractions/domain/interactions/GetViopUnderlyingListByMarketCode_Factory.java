/*
 * A Dagger Factory for GetViopUnderlyingListByMarketCode. get resolves the database manager from
 * its provider and passes it to newInstance.
 */
package com.evrozo.mobile.mtxbussinessinteractions.domain.interactions;

import com.belmenex.dumrul.db.DumrulDatabaseManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GetViopUnderlyingListByMarketCode_Factory implements Factory<GetViopUnderlyingListByMarketCode> {
  private final Provider<DumrulDatabaseManager> databaseManagerProvider;

  public GetViopUnderlyingListByMarketCode_Factory(
      Provider<DumrulDatabaseManager> databaseManagerProvider) {
    this.databaseManagerProvider = databaseManagerProvider;
  }

  @Override
  public GetViopUnderlyingListByMarketCode get() {
    // Each call builds a new interaction with the provider's current database manager.
    return newInstance(databaseManagerProvider.get());
  }

  public static GetViopUnderlyingListByMarketCode_Factory create(
      Provider<DumrulDatabaseManager> databaseManagerProvider) {
    return new GetViopUnderlyingListByMarketCode_Factory(databaseManagerProvider);
  }

  public static GetViopUnderlyingListByMarketCode newInstance(
      DumrulDatabaseManager databaseManager) {
    return new GetViopUnderlyingListByMarketCode(databaseManager);
  }
}
