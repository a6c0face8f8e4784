/*
 * Builds BridgeServiceRepoImp objects for Dagger from providers of SystemSettings, SymbolManager
 * and NumberFormatHelper. get resolves all three providers on each call and passes the values to
 * newInstance, which calls the repository constructor in that order. create only wraps the
 * providers in a new factory. Code that already holds the three dependencies can call newInstance
 * directly and bypass the providers.
 */
package com.evrozo.mobile.mtxbussinessinteractions.service;

import com.evrozo.mobile.framework.helpers.NumberFormatHelper;
import com.evrozo.mobile.framework.infrastructure.SystemSettings;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.SymbolManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class BridgeServiceRepoImp_Factory implements Factory<BridgeServiceRepoImp> {
  // Each provider is held unresolved, so its value is obtained only when get runs.
  private final Provider<SystemSettings> systemSettingsProvider;

  private final Provider<SymbolManager> symbolManagerProvider;

  private final Provider<NumberFormatHelper> numberFormatHelperProvider;

  public BridgeServiceRepoImp_Factory(Provider<SystemSettings> systemSettingsProvider,
      Provider<SymbolManager> symbolManagerProvider,
      Provider<NumberFormatHelper> numberFormatHelperProvider) {
    this.systemSettingsProvider = systemSettingsProvider;
    this.symbolManagerProvider = symbolManagerProvider;
    this.numberFormatHelperProvider = numberFormatHelperProvider;
  }

  // Each call constructs a new repository; any sharing comes from the providers, not from this
  // factory.
  @Override
  public BridgeServiceRepoImp get() {
    return newInstance(systemSettingsProvider.get(), symbolManagerProvider.get(), numberFormatHelperProvider.get());
  }

  public static BridgeServiceRepoImp_Factory create(
      Provider<SystemSettings> systemSettingsProvider,
      Provider<SymbolManager> symbolManagerProvider,
      Provider<NumberFormatHelper> numberFormatHelperProvider) {
    return new BridgeServiceRepoImp_Factory(systemSettingsProvider, symbolManagerProvider, numberFormatHelperProvider);
  }

  public static BridgeServiceRepoImp newInstance(SystemSettings systemSettings,
      SymbolManager symbolManager, NumberFormatHelper numberFormatHelper) {
    return new BridgeServiceRepoImp(systemSettings, symbolManager, numberFormatHelper);
  }
}
