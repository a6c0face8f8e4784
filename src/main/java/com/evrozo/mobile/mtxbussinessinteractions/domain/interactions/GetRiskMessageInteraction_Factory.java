/*
 * Builds GetRiskMessageInteraction objects for dependency injection from providers of a logger and
 * an exception handler. get() draws from both providers on every call and constructs a new
 * interaction. create wraps the providers in a factory, and newInstance constructs one from ready
 * dependencies.
 */
package com.evrozo.mobile.mtxbussinessinteractions.domain.interactions;

import com.evrozo.mobile.framework.infrastructure.log.Logger;
import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.exceptions.InteractionExceptionHandler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GetRiskMessageInteraction_Factory implements Factory<GetRiskMessageInteraction> {
  private final Provider<Logger> loggerProvider;

  private final Provider<InteractionExceptionHandler> exceptionHandlerProvider;

  public GetRiskMessageInteraction_Factory(Provider<Logger> loggerProvider,
      Provider<InteractionExceptionHandler> exceptionHandlerProvider) {
    this.loggerProvider = loggerProvider;
    this.exceptionHandlerProvider = exceptionHandlerProvider;
  }

  @Override
  public GetRiskMessageInteraction get() {
    // Both providers are asked on every call, in the constructor's argument order, so a new
    // interaction comes back each time.
    return newInstance(loggerProvider.get(), exceptionHandlerProvider.get());
  }

  public static GetRiskMessageInteraction_Factory create(Provider<Logger> loggerProvider,
      Provider<InteractionExceptionHandler> exceptionHandlerProvider) {
    return new GetRiskMessageInteraction_Factory(loggerProvider, exceptionHandlerProvider);
  }

  public static GetRiskMessageInteraction newInstance(Logger logger,
      InteractionExceptionHandler exceptionHandler) {
    return new GetRiskMessageInteraction(logger, exceptionHandler);
  }
}
