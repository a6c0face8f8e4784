/*
 * Dagger factory that builds the currency service repository by calling the module's getServiceMap
 * method with an interceptor, an app manager and a logger, each pulled from its provider when get
 * is called. The static getServiceMap helper makes that call and rejects a null result, so get and
 * any direct caller share the same check.
 */
package com.belmenex.mtxcurrencyconverterlibrary.di;

import com.evrozo.mobile.framework.infrastructure.log.Logger;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.AppManager;
import com.belmenex.mtxcurrencyconverterlibrary.services.CurrencyServiceRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;

public final class MCCModule_GetServiceMapFactory implements Factory<CurrencyServiceRepository> {
  private final MCCModule module;

  private final Provider<Interceptor> interceptorProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<Logger> loggerProvider;

  public MCCModule_GetServiceMapFactory(MCCModule module,
      Provider<Interceptor> interceptorProvider, Provider<AppManager> appManagerProvider,
      Provider<Logger> loggerProvider) {
    this.module = module;
    this.interceptorProvider = interceptorProvider;
    this.appManagerProvider = appManagerProvider;
    this.loggerProvider = loggerProvider;
  }

  /**
   * Pulls one value from each provider on every call, then delegates to the static helper.
   */
  @Override
  public CurrencyServiceRepository get() {
    return getServiceMap(module, interceptorProvider.get(), appManagerProvider.get(), loggerProvider.get());
  }

  public static MCCModule_GetServiceMapFactory create(MCCModule module,
      Provider<Interceptor> interceptorProvider, Provider<AppManager> appManagerProvider,
      Provider<Logger> loggerProvider) {
    return new MCCModule_GetServiceMapFactory(module, interceptorProvider, appManagerProvider, loggerProvider);
  }

  public static CurrencyServiceRepository getServiceMap(MCCModule instance,
      Interceptor interceptor, AppManager appManager, Logger logger) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.getServiceMap(interceptor, appManager, logger));
  }
}
