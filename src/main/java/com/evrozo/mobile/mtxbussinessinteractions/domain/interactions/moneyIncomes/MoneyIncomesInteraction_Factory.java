/*
 * Dagger Factory for MoneyIncomesInteraction that holds one Provider per constructor dependency:
 * analysis service, exception handler and logger. get resolves all three and builds a fresh
 * interaction, so each one starts with requestType at its default of DATE. create and newInstance
 * are static entry points, the second taking ready instances.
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
public final class MoneyIncomesInteraction_Factory implements Factory<MoneyIncomesInteraction> {
  private final Provider<MoneyIncomesAnalysisService> analysisServiceProvider;

  private final Provider<InteractionExceptionHandler> exceptionHandlerProvider;

  private final Provider<Logger> loggerProvider;

  // Keeps the Providers unresolved, so dependencies are obtained only when get runs.
  public MoneyIncomesInteraction_Factory(
      Provider<MoneyIncomesAnalysisService> analysisServiceProvider,
      Provider<InteractionExceptionHandler> exceptionHandlerProvider,
      Provider<Logger> loggerProvider) {
    this.analysisServiceProvider = analysisServiceProvider;
    this.exceptionHandlerProvider = exceptionHandlerProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public MoneyIncomesInteraction get() {
    // Argument order follows the interaction's constructor: service, handler, logger.
    return newInstance(analysisServiceProvider.get(), exceptionHandlerProvider.get(), loggerProvider.get());
  }

  public static MoneyIncomesInteraction_Factory create(
      Provider<MoneyIncomesAnalysisService> analysisServiceProvider,
      Provider<InteractionExceptionHandler> exceptionHandlerProvider,
      Provider<Logger> loggerProvider) {
    return new MoneyIncomesInteraction_Factory(analysisServiceProvider, exceptionHandlerProvider, loggerProvider);
  }

  // Bypasses the providers entirely. Like get, it returns an interaction in DATE mode until the
  // caller changes it.
  public static MoneyIncomesInteraction newInstance(
      MoneyIncomesAnalysisService analysisService, InteractionExceptionHandler exceptionHandler,
      Logger logger) {
    return new MoneyIncomesInteraction(analysisService, exceptionHandler, logger);
  }
}
