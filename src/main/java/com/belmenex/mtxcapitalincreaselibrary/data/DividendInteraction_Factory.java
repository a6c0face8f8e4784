/*
 * Builds DividendInteraction objects for Dagger. The constructor stores two providers, and each
 * get() call pulls a Logger and a DividendService from them and hands both to newInstance, which
 * calls the DividendInteraction constructor. create is a static alternative to the constructor,
 * and newInstance lets a caller that already holds both dependencies skip the providers.
 */
package com.belmenex.mtxcapitalincreaselibrary.data;

import com.evrozo.mobile.framework.infrastructure.log.Logger;
import com.belmenex.dumrul.rest.services.DividendService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DividendInteraction_Factory implements Factory<DividendInteraction> {
  private final Provider<Logger> loggerProvider;

  private final Provider<DividendService> dividendServiceProvider;

  public DividendInteraction_Factory(Provider<Logger> loggerProvider,
      Provider<DividendService> dividendServiceProvider) {
    this.loggerProvider = loggerProvider;
    this.dividendServiceProvider = dividendServiceProvider;
  }

  public static DividendInteraction_Factory create(Provider<Logger> loggerProvider,
      Provider<DividendService> dividendServiceProvider) {
    return new DividendInteraction_Factory(loggerProvider, dividendServiceProvider);
  }

  public static DividendInteraction newInstance(Logger logger,
      DividendService dividendService) {
    return new DividendInteraction(logger, dividendService);
  }

  @Override
  public DividendInteraction get() {
    // Both providers are read again on every call, so the providers' own scoping decides whether
    // the same Logger or service object is reused.
    return newInstance(loggerProvider.get(), dividendServiceProvider.get());
  }
}
