/*
 * Builds OrderCancelInteraction objects for Dagger. The factory holds one provider per constructor
 * dependency. On each get(), it pulls a value from every provider and passes them to newInstance
 * in the constructor's order: logger, then exception handler.
 */
package com.evrozo.mobile.mtxbussinessinteractions.domain.interactions;

import com.evrozo.mobile.framework.infrastructure.log.Logger;
import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.exceptions.InteractionExceptionHandler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class OrderCancelInteraction_Factory implements Factory<OrderCancelInteraction> {
  /**
   * Supplies the logger argument. get() queries it on every call, so this provider's scope decides
   * whether separate interactions share one Logger.
   */
  private final Provider<Logger> loggerProvider;

  private final Provider<InteractionExceptionHandler> exceptionHandlerProvider;

  public OrderCancelInteraction_Factory(Provider<Logger> loggerProvider,
      Provider<InteractionExceptionHandler> exceptionHandlerProvider) {
    this.loggerProvider = loggerProvider;
    this.exceptionHandlerProvider = exceptionHandlerProvider;
  }

  @Override
  public OrderCancelInteraction get() {
    // The logger is fetched before the exception handler, matching the constructor's parameter
    // order.
    return newInstance(loggerProvider.get(), exceptionHandlerProvider.get());
  }

  public static OrderCancelInteraction_Factory create(Provider<Logger> loggerProvider,
      Provider<InteractionExceptionHandler> exceptionHandlerProvider) {
    return new OrderCancelInteraction_Factory(loggerProvider, exceptionHandlerProvider);
  }

  /**
   * Static path that skips the providers, for callers that already hold both dependencies.
   */
  public static OrderCancelInteraction newInstance(Logger logger,
      InteractionExceptionHandler exceptionHandler) {
    return new OrderCancelInteraction(logger, exceptionHandler);
  }
}
