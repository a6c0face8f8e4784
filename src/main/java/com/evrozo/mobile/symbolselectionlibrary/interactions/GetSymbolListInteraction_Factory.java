/*
 * Builds GetSymbolListInteraction objects for Dagger from a DumrulDatabaseManager and a
 * CompanyManager. get() resolves both providers on every call and hands the results to
 * newInstance, which invokes the constructor. create binds a factory to providers for repeated
 * use, while newInstance builds one interaction from values the caller already holds.
 */
package com.evrozo.mobile.symbolselectionlibrary.interactions;

import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.CompanyManager;
import com.belmenex.dumrul.db.DumrulDatabaseManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GetSymbolListInteraction_Factory implements Factory<GetSymbolListInteraction> {
  private final Provider<DumrulDatabaseManager> dumrulDatabaseManagerProvider;

  private final Provider<CompanyManager> companyManagerProvider;

  public GetSymbolListInteraction_Factory(
      Provider<DumrulDatabaseManager> dumrulDatabaseManagerProvider,
      Provider<CompanyManager> companyManagerProvider) {
    this.dumrulDatabaseManagerProvider = dumrulDatabaseManagerProvider;
    this.companyManagerProvider = companyManagerProvider;
  }

  @Override
  public GetSymbolListInteraction get() {
    // The database manager is requested first, then the company manager; each call yields a new
    // interaction.
    return newInstance(dumrulDatabaseManagerProvider.get(), companyManagerProvider.get());
  }

  public static GetSymbolListInteraction_Factory create(
      Provider<DumrulDatabaseManager> dumrulDatabaseManagerProvider,
      Provider<CompanyManager> companyManagerProvider) {
    return new GetSymbolListInteraction_Factory(dumrulDatabaseManagerProvider, companyManagerProvider);
  }

  // Keeps the constructor's argument order, database manager before company manager.
  public static GetSymbolListInteraction newInstance(
      DumrulDatabaseManager dumrulDatabaseManager, CompanyManager companyManager) {
    return new GetSymbolListInteraction(dumrulDatabaseManager, companyManager);
  }
}
