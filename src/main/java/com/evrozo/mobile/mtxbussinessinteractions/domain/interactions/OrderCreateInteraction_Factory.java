/*
 * Dagger factory for OrderCreateInteraction, whose only dependency is the exception handler. get()
 * reads the provider on every call and delegates to newInstance, so each call yields a new
 * interaction.
 */
package com.evrozo.mobile.mtxbussinessinteractions.domain.interactions;

import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.exceptions.InteractionExceptionHandler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class OrderCreateInteraction_Factory implements Factory<OrderCreateInteraction> {
  private final Provider<InteractionExceptionHandler> exceptionHandlerProvider;

  public OrderCreateInteraction_Factory(
      Provider<InteractionExceptionHandler> exceptionHandlerProvider) {
    this.exceptionHandlerProvider = exceptionHandlerProvider;
  }

  @Override
  public OrderCreateInteraction get() {
    // Yields a new interaction on each call, because newInstance always invokes the constructor.
    return newInstance(exceptionHandlerProvider.get());
  }

  public static OrderCreateInteraction_Factory create(
      Provider<InteractionExceptionHandler> exceptionHandlerProvider) {
    return new OrderCreateInteraction_Factory(exceptionHandlerProvider);
  }

  /**
   * Can be called directly when a handler is already in hand, bypassing the provider.
   */
  public static OrderCreateInteraction newInstance(
      InteractionExceptionHandler exceptionHandler) {
    return new OrderCreateInteraction(exceptionHandler);
  }
}
