/*
 * Dagger factory that builds GetWarrantSymbolListForOrderInteraction from two providers. get()
 * asks each provider for a value and passes both to newInstance, which calls the constructor, so
 * every get() returns a new interaction. create() builds the factory from the same providers, and
 * newInstance() builds an interaction directly from values already in hand. The provider order,
 * database manager then company manager, matches the constructor's parameter order.
 */
package com.evrozo.mobile.mtxbussinessinteractions.domain.interactions;

import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.CompanyManager;
import com.belmenex.dumrul.db.DumrulDatabaseManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetWarrantSymbolListForOrderInteraction_Factory implements Factory<GetWarrantSymbolListForOrderInteraction> {
  private final Provider<DumrulDatabaseManager> dumrulDatabaseManagerProvider;

  private final Provider<CompanyManager> companyManagerProvider;

  public GetWarrantSymbolListForOrderInteraction_Factory(
      Provider<DumrulDatabaseManager> dumrulDatabaseManagerProvider,
      Provider<CompanyManager> companyManagerProvider) {
    this.dumrulDatabaseManagerProvider = dumrulDatabaseManagerProvider;
    this.companyManagerProvider = companyManagerProvider;
  }

  @Override
  public GetWarrantSymbolListForOrderInteraction get() {
    // The providers are queried on each call, not once when the factory is created.
    return newInstance(dumrulDatabaseManagerProvider.get(), companyManagerProvider.get());
  }

  public static GetWarrantSymbolListForOrderInteraction_Factory create(
      Provider<DumrulDatabaseManager> dumrulDatabaseManagerProvider,
      Provider<CompanyManager> companyManagerProvider) {
    return new GetWarrantSymbolListForOrderInteraction_Factory(dumrulDatabaseManagerProvider, companyManagerProvider);
  }

  public static GetWarrantSymbolListForOrderInteraction newInstance(
      DumrulDatabaseManager dumrulDatabaseManager, CompanyManager companyManager) {
    return new GetWarrantSymbolListForOrderInteraction(dumrulDatabaseManager, companyManager);
  }
}
