/*
 * Dagger Factory for IngMoneyTransferExecuteInteraction. It keeps one exception-handler provider
 * and creates a new interaction on each get by reading it and calling newInstance.
 */
package com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.ing;

import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.exceptions.InteractionExceptionHandler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class IngMoneyTransferExecuteInteraction_Factory implements Factory<IngMoneyTransferExecuteInteraction> {
  private final Provider<InteractionExceptionHandler> exceptionHandlerProvider;

  public IngMoneyTransferExecuteInteraction_Factory(
      Provider<InteractionExceptionHandler> exceptionHandlerProvider) {
    this.exceptionHandlerProvider = exceptionHandlerProvider;
  }

  @Override
  public IngMoneyTransferExecuteInteraction get() {
    // The provider is resolved on each call, so scoping is up to the provider.
    return newInstance(exceptionHandlerProvider.get());
  }

  public static IngMoneyTransferExecuteInteraction_Factory create(
      Provider<InteractionExceptionHandler> exceptionHandlerProvider) {
    return new IngMoneyTransferExecuteInteraction_Factory(exceptionHandlerProvider);
  }

  public static IngMoneyTransferExecuteInteraction newInstance(
      InteractionExceptionHandler exceptionHandler) {
    // Builds the interaction directly from a handler the caller already has.
    return new IngMoneyTransferExecuteInteraction(exceptionHandler);
  }
}
