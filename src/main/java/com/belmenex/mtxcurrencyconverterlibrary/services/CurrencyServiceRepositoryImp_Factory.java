/*
 * Dagger factory for CurrencyServiceRepositoryImp, which takes an OkHttp interceptor, an app
 * manager and a logger. get pulls each of these from its provider at call time and hands them to
 * newInstance, which calls the constructor.
 */
package com.belmenex.mtxcurrencyconverterlibrary.services;

import com.evrozo.mobile.framework.infrastructure.log.Logger;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.Interceptor;

public final class CurrencyServiceRepositoryImp_Factory implements Factory<CurrencyServiceRepositoryImp> {
  private final Provider<Interceptor> interceptorProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<Logger> loggerProvider;

  public CurrencyServiceRepositoryImp_Factory(Provider<Interceptor> interceptorProvider,
      Provider<AppManager> appManagerProvider, Provider<Logger> loggerProvider) {
    this.interceptorProvider = interceptorProvider;
    this.appManagerProvider = appManagerProvider;
    this.loggerProvider = loggerProvider;
  }

  /**
   * Creates a new repository instance on every call, because newInstance always uses new.
   */
  @Override
  public CurrencyServiceRepositoryImp get() {
    return newInstance(interceptorProvider.get(), appManagerProvider.get(), loggerProvider.get());
  }

  public static CurrencyServiceRepositoryImp_Factory create(
      Provider<Interceptor> interceptorProvider, Provider<AppManager> appManagerProvider,
      Provider<Logger> loggerProvider) {
    return new CurrencyServiceRepositoryImp_Factory(interceptorProvider, appManagerProvider, loggerProvider);
  }

  /**
   * Arguments go to the constructor in the same order: interceptor, app manager, logger.
   */
  public static CurrencyServiceRepositoryImp newInstance(Interceptor interceptor,
      AppManager appManager, Logger logger) {
    return new CurrencyServiceRepositoryImp(interceptor, appManager, logger);
  }
}
