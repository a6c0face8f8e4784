/*
 * A Dagger Factory for GetViopListByUnderlyingAndMarketCode. get resolves the database manager
 * from its provider and passes it to newInstance.
 */
package com.evrozo.mobile.mtxbussinessinteractions.domain.interactions;

import com.belmenex.dumrul.db.DumrulDatabaseManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GetViopListByUnderlyingAndMarketCode_Factory implements Factory<GetViopListByUnderlyingAndMarketCode> {
  private final Provider<DumrulDatabaseManager> databaseManagerProvider;

  public GetViopListByUnderlyingAndMarketCode_Factory(
      Provider<DumrulDatabaseManager> databaseManagerProvider) {
    this.databaseManagerProvider = databaseManagerProvider;
  }

  @Override
  public GetViopListByUnderlyingAndMarketCode get() {
    // Each call builds a new instance with the provider's current value.
    return newInstance(databaseManagerProvider.get());
  }

  public static GetViopListByUnderlyingAndMarketCode_Factory create(
      Provider<DumrulDatabaseManager> databaseManagerProvider) {
    return new GetViopListByUnderlyingAndMarketCode_Factory(databaseManagerProvider);
  }

  public static GetViopListByUnderlyingAndMarketCode newInstance(
      DumrulDatabaseManager databaseManager) {
    return new GetViopListByUnderlyingAndMarketCode(databaseManager);
  }
}
