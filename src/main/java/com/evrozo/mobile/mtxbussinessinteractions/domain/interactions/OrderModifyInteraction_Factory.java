/*
 * Dagger factory for OrderModifyInteraction. It keeps the exception handler provider, and each
 * get() reads it and builds a new interaction through newInstance.
 */
package com.evrozo.mobile.mtxbussinessinteractions.domain.interactions;

import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.exceptions.InteractionExceptionHandler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class OrderModifyInteraction_Factory implements Factory<OrderModifyInteraction> {
  /**
   * Queried on every get(), so whether interactions share a handler follows this provider's scope.
   */
  private final Provider<InteractionExceptionHandler> exceptionHandlerProvider;

  public OrderModifyInteraction_Factory(
      Provider<InteractionExceptionHandler> exceptionHandlerProvider) {
    this.exceptionHandlerProvider = exceptionHandlerProvider;
  }

  @Override
  public OrderModifyInteraction get() {
    return newInstance(exceptionHandlerProvider.get());
  }

  public static OrderModifyInteraction_Factory create(
      Provider<InteractionExceptionHandler> exceptionHandlerProvider) {
    return new OrderModifyInteraction_Factory(exceptionHandlerProvider);
  }

  /**
   * Constructs the interaction directly from a handler the caller already holds, without any
   * provider.
   */
  public static OrderModifyInteraction newInstance(InteractionExceptionHandler exceptionHandler) {
    return new OrderModifyInteraction(exceptionHandler);
  }
}
