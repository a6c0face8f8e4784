/*
 * Builds PrimeAlarmService for Dagger from four providers. create() and the constructor only store
 * the providers. get() asks each provider for a value at that moment and hands the four values to
 * newInstance, which calls the service constructor.
 */
package com.belmenex.dumrul.rest.services;

import com.belmenex.dumrul.DumrulManager;
import com.belmenex.dumrul.symbol.SymbolCacheManager;
import com.evrozo.mobile.framework.helpers.NumberFormatHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Dagger factory for the Kotlin PrimeAlarmService (javac's Dagger processor does not see Kotlin
 * sources). Every get() builds a new service from the providers.
 */
@DaggerGenerated
public final class PrimeAlarmService_Factory implements Factory<PrimeAlarmService> {
  /**
   * Providers are kept instead of resolved values so that each get() resolves its dependencies
   * afresh.
   */
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<DumrulManager> dumrulManagerProvider;

  private final Provider<NumberFormatHelper> numberFormatHelperProvider;

  private final Provider<SymbolCacheManager> symbolCacheManagerProvider;

  /**
   * The four provider types all differ, so passing them in the wrong order fails to compile.
   */
  public PrimeAlarmService_Factory(Provider<Retrofit> retrofitProvider,
      Provider<DumrulManager> dumrulManagerProvider,
      Provider<NumberFormatHelper> numberFormatHelperProvider,
      Provider<SymbolCacheManager> symbolCacheManagerProvider) {
    this.retrofitProvider = retrofitProvider;
    this.dumrulManagerProvider = dumrulManagerProvider;
    this.numberFormatHelperProvider = numberFormatHelperProvider;
    this.symbolCacheManagerProvider = symbolCacheManagerProvider;
  }

  @Override
  public PrimeAlarmService get() {
    // Arguments follow the order of PrimeAlarmService's constructor: retrofit, manager, number
    // format helper, symbol cache.
    return newInstance(retrofitProvider.get(), dumrulManagerProvider.get(),
        numberFormatHelperProvider.get(), symbolCacheManagerProvider.get());
  }

  public static PrimeAlarmService_Factory create(Provider<Retrofit> retrofitProvider,
      Provider<DumrulManager> dumrulManagerProvider,
      Provider<NumberFormatHelper> numberFormatHelperProvider,
      Provider<SymbolCacheManager> symbolCacheManagerProvider) {
    return new PrimeAlarmService_Factory(retrofitProvider, dumrulManagerProvider,
        numberFormatHelperProvider, symbolCacheManagerProvider);
  }

  /**
   * Builds the service directly from values already in hand, with no providers involved.
   */
  public static PrimeAlarmService newInstance(Retrofit retrofit, DumrulManager dumrulManager,
      NumberFormatHelper numberFormatHelper, SymbolCacheManager symbolCacheManager) {
    return new PrimeAlarmService(retrofit, dumrulManager, numberFormatHelper, symbolCacheManager);
  }
}
