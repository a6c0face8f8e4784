/*
 * Dagger factory that builds ParkOrderTransactionInteraction. Each get() creates a new interaction
 * and pulls the exception handler from the injected provider at that moment.
 */
package com.evrozo.mobile.mtxbussinessinteractions.domain.interactions;

import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.exceptions.InteractionExceptionHandler;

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
public final class ParkOrderTransactionInteraction_Factory implements Factory<ParkOrderTransactionInteraction> {
  private final Provider<InteractionExceptionHandler> exceptionHandlerProvider;

  public ParkOrderTransactionInteraction_Factory(
      Provider<InteractionExceptionHandler> exceptionHandlerProvider) {
    this.exceptionHandlerProvider = exceptionHandlerProvider;
  }

  @Override
  public ParkOrderTransactionInteraction get() {
    // Whether successive interactions share one handler depends on how the provider is scoped, not
    // on this factory.
    return newInstance(exceptionHandlerProvider.get());
  }

  public static ParkOrderTransactionInteraction_Factory create(
      Provider<InteractionExceptionHandler> exceptionHandlerProvider) {
    return new ParkOrderTransactionInteraction_Factory(exceptionHandlerProvider);
  }

  // newInstance bypasses providers and passes the given handler straight to the constructor.
  public static ParkOrderTransactionInteraction newInstance(
      InteractionExceptionHandler exceptionHandler) {
    return new ParkOrderTransactionInteraction(exceptionHandler);
  }
}
