/*
 * Dagger Factory for SingleMoneyIncomesInteraction with one Provider each for the analysis
 * service, exception handler and logger. get asks every provider again and passes the results to
 * newInstance, yielding a new interaction per call. create wraps the public constructor, and
 * newInstance lets a caller build an interaction from instances it already holds.
 */
package com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.moneyIncomes;

import com.evrozo.mobile.framework.infrastructure.log.Logger;
import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.exceptions.InteractionExceptionHandler;
import com.belmenex.dumrul.rest.services.MoneyIncomesAnalysisService;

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
public final class SingleMoneyIncomesInteraction_Factory implements Factory<SingleMoneyIncomesInteraction> {
  private final Provider<MoneyIncomesAnalysisService> analysisServiceProvider;

  private final Provider<InteractionExceptionHandler> exceptionHandlerProvider;

  private final Provider<Logger> loggerProvider;

  // Only stores the Providers. Nothing is resolved until get.
  public SingleMoneyIncomesInteraction_Factory(
      Provider<MoneyIncomesAnalysisService> analysisServiceProvider,
      Provider<InteractionExceptionHandler> exceptionHandlerProvider,
      Provider<Logger> loggerProvider) {
    this.analysisServiceProvider = analysisServiceProvider;
    this.exceptionHandlerProvider = exceptionHandlerProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public SingleMoneyIncomesInteraction get() {
    // Dependencies come from the providers at call time, so their scoping, not this class, decides
    // whether separate interactions share a service or logger.
    return newInstance(analysisServiceProvider.get(), exceptionHandlerProvider.get(), loggerProvider.get());
  }

  public static SingleMoneyIncomesInteraction_Factory create(
      Provider<MoneyIncomesAnalysisService> analysisServiceProvider,
      Provider<InteractionExceptionHandler> exceptionHandlerProvider,
      Provider<Logger> loggerProvider) {
    return new SingleMoneyIncomesInteraction_Factory(analysisServiceProvider, exceptionHandlerProvider, loggerProvider);
  }

  // Takes ready instances in constructor order, service, handler, logger, and makes no Provider
  // calls.
  public static SingleMoneyIncomesInteraction newInstance(
      MoneyIncomesAnalysisService analysisService, InteractionExceptionHandler exceptionHandler,
      Logger logger) {
    return new SingleMoneyIncomesInteraction(analysisService, exceptionHandler, logger);
  }
}
