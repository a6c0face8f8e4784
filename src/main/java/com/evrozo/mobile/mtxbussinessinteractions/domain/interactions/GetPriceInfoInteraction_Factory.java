/*
 * Builds GetPriceInfoInteraction objects for dependency injection from providers of a logger and
 * an exception handler. get() asks both providers on every call and constructs a new interaction
 * from their values. create wraps the providers in a factory, and newInstance constructs an
 * interaction directly from ready dependencies.
 */
package com.evrozo.mobile.mtxbussinessinteractions.domain.interactions;

import com.evrozo.mobile.framework.infrastructure.log.Logger;
import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.exceptions.InteractionExceptionHandler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GetPriceInfoInteraction_Factory implements Factory<GetPriceInfoInteraction> {
  private final Provider<Logger> loggerProvider;

  private final Provider<InteractionExceptionHandler> exceptionHandlerProvider;

  public GetPriceInfoInteraction_Factory(Provider<Logger> loggerProvider,
      Provider<InteractionExceptionHandler> exceptionHandlerProvider) {
    this.loggerProvider = loggerProvider;
    this.exceptionHandlerProvider = exceptionHandlerProvider;
  }

  @Override
  public GetPriceInfoInteraction get() {
    // The logger is fetched before the exception handler, matching the constructor's parameter
    // order.
    return newInstance(loggerProvider.get(), exceptionHandlerProvider.get());
  }

  public static GetPriceInfoInteraction_Factory create(Provider<Logger> loggerProvider,
      Provider<InteractionExceptionHandler> exceptionHandlerProvider) {
    return new GetPriceInfoInteraction_Factory(loggerProvider, exceptionHandlerProvider);
  }

  public static GetPriceInfoInteraction newInstance(Logger logger,
      InteractionExceptionHandler exceptionHandler) {
    return new GetPriceInfoInteraction(logger, exceptionHandler);
  }
}
