/*
 * Builds BISTRulesManager instances through dagger's Factory interface. Each get() call takes an
 * AppManager, a CompanyManager and a SymbolManager from their providers and passes them through
 * newInstance. create wraps the providers without building anything.
 */
package com.evrozo.mobile.mtxbussinessinteractions.domain.managers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class BISTRulesManager_Factory implements Factory<BISTRulesManager> {
  private final Provider<AppManager> appManagerProvider;

  private final Provider<CompanyManager> companyManagerProvider;

  private final Provider<SymbolManager> symbolManagerProvider;

  public BISTRulesManager_Factory(Provider<AppManager> appManagerProvider,
      Provider<CompanyManager> companyManagerProvider,
      Provider<SymbolManager> symbolManagerProvider) {
    this.appManagerProvider = appManagerProvider;
    this.companyManagerProvider = companyManagerProvider;
    this.symbolManagerProvider = symbolManagerProvider;
  }

  @Override
  public BISTRulesManager get() {
    // Arguments follow the constructor's order: app, company, then symbol. A new instance is built
    // on every call.
    return newInstance(appManagerProvider.get(), companyManagerProvider.get(), symbolManagerProvider.get());
  }

  public static BISTRulesManager_Factory create(Provider<AppManager> appManagerProvider,
      Provider<CompanyManager> companyManagerProvider,
      Provider<SymbolManager> symbolManagerProvider) {
    return new BISTRulesManager_Factory(appManagerProvider, companyManagerProvider, symbolManagerProvider);
  }

  public static BISTRulesManager newInstance(AppManager appManager, CompanyManager companyManager,
      SymbolManager symbolManager) {
    return new BISTRulesManager(appManager, companyManager, symbolManager);
  }
}
