/*
 * Dagger Factory for IngMoneyTransferReceiptInteraction. It stores one exception-handler provider,
 * and each get reads it and returns a new interaction built by newInstance.
 */
package com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.ing;

import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.exceptions.InteractionExceptionHandler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class IngMoneyTransferReceiptInteraction_Factory implements Factory<IngMoneyTransferReceiptInteraction> {
  private final Provider<InteractionExceptionHandler> exceptionHandlerProvider;

  public IngMoneyTransferReceiptInteraction_Factory(
      Provider<InteractionExceptionHandler> exceptionHandlerProvider) {
    this.exceptionHandlerProvider = exceptionHandlerProvider;
  }

  @Override
  public IngMoneyTransferReceiptInteraction get() {
    // The provider is read on every call rather than cached.
    return newInstance(exceptionHandlerProvider.get());
  }

  public static IngMoneyTransferReceiptInteraction_Factory create(
      Provider<InteractionExceptionHandler> exceptionHandlerProvider) {
    return new IngMoneyTransferReceiptInteraction_Factory(exceptionHandlerProvider);
  }

  public static IngMoneyTransferReceiptInteraction newInstance(
      InteractionExceptionHandler exceptionHandler) {
    // Builds the interaction directly from an already resolved handler.
    return new IngMoneyTransferReceiptInteraction(exceptionHandler);
  }
}
