/*
 * Dagger factory for ParkOrderListInteraction, whose single dependency is the exception handler.
 * get() reads the provider on each call and builds a new interaction through newInstance.
 */
package com.evrozo.mobile.mtxbussinessinteractions.domain.interactions;

import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.exceptions.InteractionExceptionHandler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ParkOrderListInteraction_Factory implements Factory<ParkOrderListInteraction> {
  private final Provider<InteractionExceptionHandler> exceptionHandlerProvider;

  /**
   * Only stores the provider; nothing is resolved until get() is called.
   */
  public ParkOrderListInteraction_Factory(
      Provider<InteractionExceptionHandler> exceptionHandlerProvider) {
    this.exceptionHandlerProvider = exceptionHandlerProvider;
  }

  @Override
  public ParkOrderListInteraction get() {
    return newInstance(exceptionHandlerProvider.get());
  }

  public static ParkOrderListInteraction_Factory create(
      Provider<InteractionExceptionHandler> exceptionHandlerProvider) {
    return new ParkOrderListInteraction_Factory(exceptionHandlerProvider);
  }

  /**
   * Direct construction when the handler is already available, bypassing the provider.
   */
  public static ParkOrderListInteraction newInstance(
      InteractionExceptionHandler interactionExceptionHandler) {
    return new ParkOrderListInteraction(interactionExceptionHandler);
  }
}
