/*
 * Dagger factory for TradeableManager: get() reads a SymbolManager and a CompanyManager from their
 * providers and builds a new manager through newInstance on every call. This class does no
 * caching, so the Singleton annotation on TradeableManager is not enforced here.
 */
package com.evrozo.mobile.mtxbussinessinteractions.domain.managers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TradeableManager_Factory implements Factory<TradeableManager> {
  private final Provider<SymbolManager> symbolManagerProvider;

  private final Provider<CompanyManager> companyManagerProvider;

  public TradeableManager_Factory(Provider<SymbolManager> symbolManagerProvider,
      Provider<CompanyManager> companyManagerProvider) {
    this.symbolManagerProvider = symbolManagerProvider;
    this.companyManagerProvider = companyManagerProvider;
  }

  @Override
  public TradeableManager get() {
    // Both providers are read on each call, in the order of the constructor's parameters.
    return newInstance(symbolManagerProvider.get(), companyManagerProvider.get());
  }

  public static TradeableManager_Factory create(Provider<SymbolManager> symbolManagerProvider,
      Provider<CompanyManager> companyManagerProvider) {
    return new TradeableManager_Factory(symbolManagerProvider, companyManagerProvider);
  }

  public static TradeableManager newInstance(SymbolManager symbolManager,
      CompanyManager companyManager) {
    return new TradeableManager(symbolManager, companyManager);
  }
}
