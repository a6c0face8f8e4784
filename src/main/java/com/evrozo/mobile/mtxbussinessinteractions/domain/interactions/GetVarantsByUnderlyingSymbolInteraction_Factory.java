/*
 * A Dagger Factory for GetVarantsByUnderlyingSymbolInteraction. get resolves the database manager
 * from its provider on each call and hands it to newInstance.
 */
package com.evrozo.mobile.mtxbussinessinteractions.domain.interactions;

import com.belmenex.dumrul.db.DumrulDatabaseManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GetVarantsByUnderlyingSymbolInteraction_Factory implements Factory<GetVarantsByUnderlyingSymbolInteraction> {
  private final Provider<DumrulDatabaseManager> databaseManagerProvider;

  public GetVarantsByUnderlyingSymbolInteraction_Factory(
      Provider<DumrulDatabaseManager> databaseManagerProvider) {
    this.databaseManagerProvider = databaseManagerProvider;
  }

  @Override
  public GetVarantsByUnderlyingSymbolInteraction get() {
    // Each call builds a new interaction with whatever instance the provider returns.
    return newInstance(databaseManagerProvider.get());
  }

  public static GetVarantsByUnderlyingSymbolInteraction_Factory create(
      Provider<DumrulDatabaseManager> databaseManagerProvider) {
    return new GetVarantsByUnderlyingSymbolInteraction_Factory(databaseManagerProvider);
  }

  public static GetVarantsByUnderlyingSymbolInteraction newInstance(
      DumrulDatabaseManager databaseManager) {
    return new GetVarantsByUnderlyingSymbolInteraction(databaseManager);
  }
}
