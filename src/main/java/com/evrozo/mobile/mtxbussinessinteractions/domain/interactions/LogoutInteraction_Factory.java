/*
 * Dagger factory that builds a new LogoutInteraction from the logger and exception-handler
 * providers on every get() call.
 */
package com.evrozo.mobile.mtxbussinessinteractions.domain.interactions;

import com.evrozo.mobile.framework.infrastructure.log.Logger;
import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.exceptions.InteractionExceptionHandler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class LogoutInteraction_Factory implements Factory<LogoutInteraction> {
  private final Provider<Logger> loggerProvider;

  private final Provider<InteractionExceptionHandler> exceptionHandlerProvider;

  public LogoutInteraction_Factory(Provider<Logger> loggerProvider,
      Provider<InteractionExceptionHandler> exceptionHandlerProvider) {
    this.loggerProvider = loggerProvider;
    this.exceptionHandlerProvider = exceptionHandlerProvider;
  }

  @Override
  public LogoutInteraction get() {
    // Providers are read on each call, so the factory caches nothing.
    return newInstance(loggerProvider.get(), exceptionHandlerProvider.get());
  }

  public static LogoutInteraction_Factory create(Provider<Logger> loggerProvider,
      Provider<InteractionExceptionHandler> exceptionHandlerProvider) {
    // Static wrapper that creates a factory from the two providers.
    return new LogoutInteraction_Factory(loggerProvider, exceptionHandlerProvider);
  }

  /**
   * Builds the interaction directly from ready dependencies in constructor order: logger first,
   * then exception handler.
   */
  public static LogoutInteraction newInstance(Logger logger,
      InteractionExceptionHandler exceptionHandler) {
    return new LogoutInteraction(logger, exceptionHandler);
  }
}
