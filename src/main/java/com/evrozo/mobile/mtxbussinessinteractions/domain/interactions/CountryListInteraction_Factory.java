/*
 * Dagger Factory for CountryListInteraction. get resolves the logger and exception handler
 * providers and passes them to newInstance. The static create method wraps the providers, and
 * newInstance calls the constructor directly.
 */
package com.evrozo.mobile.mtxbussinessinteractions.domain.interactions;

import com.evrozo.mobile.framework.infrastructure.log.Logger;
import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.exceptions.InteractionExceptionHandler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class CountryListInteraction_Factory implements Factory<CountryListInteraction> {
  private final Provider<Logger> loggerProvider;

  private final Provider<InteractionExceptionHandler> exceptionHandlerProvider;

  /**
   * The constructor only stores the providers and resolves nothing.
   */
  public CountryListInteraction_Factory(Provider<Logger> loggerProvider,
      Provider<InteractionExceptionHandler> exceptionHandlerProvider) {
    this.loggerProvider = loggerProvider;
    this.exceptionHandlerProvider = exceptionHandlerProvider;
  }

  @Override
  public CountryListInteraction get() {
    // The logger comes first and the exception handler second, matching the constructor. Each call
    // returns a new interaction.
    return newInstance(loggerProvider.get(), exceptionHandlerProvider.get());
  }

  public static CountryListInteraction_Factory create(Provider<Logger> loggerProvider,
      Provider<InteractionExceptionHandler> exceptionHandlerProvider) {
    return new CountryListInteraction_Factory(loggerProvider, exceptionHandlerProvider);
  }

  /**
   * Skips the providers for callers that already hold the dependencies.
   */
  public static CountryListInteraction newInstance(Logger logger,
      InteractionExceptionHandler exceptionHandler) {
    return new CountryListInteraction(logger, exceptionHandler);
  }
}
