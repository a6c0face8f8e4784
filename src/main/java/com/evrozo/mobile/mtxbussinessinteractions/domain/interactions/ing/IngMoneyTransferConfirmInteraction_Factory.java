/*
 * Dagger Factory for IngMoneyTransferConfirmInteraction. It holds one provider for the exception
 * handler, and each get reads it and builds a new interaction through newInstance.
 */
package com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.ing;

import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.exceptions.InteractionExceptionHandler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class IngMoneyTransferConfirmInteraction_Factory implements Factory<IngMoneyTransferConfirmInteraction> {
  private final Provider<InteractionExceptionHandler> exceptionHandlerProvider;

  public IngMoneyTransferConfirmInteraction_Factory(
      Provider<InteractionExceptionHandler> exceptionHandlerProvider) {
    this.exceptionHandlerProvider = exceptionHandlerProvider;
  }

  @Override
  public IngMoneyTransferConfirmInteraction get() {
    // The provider is read on every call, not when the factory is created.
    return newInstance(exceptionHandlerProvider.get());
  }

  public static IngMoneyTransferConfirmInteraction_Factory create(
      Provider<InteractionExceptionHandler> exceptionHandlerProvider) {
    return new IngMoneyTransferConfirmInteraction_Factory(exceptionHandlerProvider);
  }

  public static IngMoneyTransferConfirmInteraction newInstance(
      InteractionExceptionHandler exceptionHandler) {
    // Builds the interaction directly from an already resolved handler.
    return new IngMoneyTransferConfirmInteraction(exceptionHandler);
  }
}
