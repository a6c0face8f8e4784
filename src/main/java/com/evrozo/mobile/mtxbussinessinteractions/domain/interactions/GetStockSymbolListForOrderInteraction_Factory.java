/*
 * Builds GetStockSymbolListForOrderInteraction objects for dependency injection from providers of
 * the database manager and the company manager. get() asks both providers on every call and
 * constructs a new interaction. create wraps the providers in a factory, and newInstance
 * constructs one from ready dependencies.
 */
package com.evrozo.mobile.mtxbussinessinteractions.domain.interactions;

import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.CompanyManager;
import com.belmenex.dumrul.db.DumrulDatabaseManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GetStockSymbolListForOrderInteraction_Factory implements Factory<GetStockSymbolListForOrderInteraction> {
  private final Provider<DumrulDatabaseManager> databaseManagerProvider;

  private final Provider<CompanyManager> companyManagerProvider;

  public GetStockSymbolListForOrderInteraction_Factory(
      Provider<DumrulDatabaseManager> databaseManagerProvider,
      Provider<CompanyManager> companyManagerProvider) {
    this.databaseManagerProvider = databaseManagerProvider;
    this.companyManagerProvider = companyManagerProvider;
  }

  @Override
  public GetStockSymbolListForOrderInteraction get() {
    // The database manager is fetched before the company manager, matching the constructor's
    // parameter order. Note that this order is the reverse of the interaction's field assignments.
    return newInstance(databaseManagerProvider.get(), companyManagerProvider.get());
  }

  public static GetStockSymbolListForOrderInteraction_Factory create(
      Provider<DumrulDatabaseManager> databaseManagerProvider,
      Provider<CompanyManager> companyManagerProvider) {
    return new GetStockSymbolListForOrderInteraction_Factory(databaseManagerProvider, companyManagerProvider);
  }

  public static GetStockSymbolListForOrderInteraction newInstance(
      DumrulDatabaseManager databaseManager, CompanyManager companyManager) {
    return new GetStockSymbolListForOrderInteraction(databaseManager, companyManager);
  }
}
