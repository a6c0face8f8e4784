/*
 * Dagger factory that builds IngMoneyWithdrawalInteraction from a provider of the exception
 * handler. Each get call asks the provider for a handler and passes it to newInstance, which is
 * where the constructor is called. The static create method wraps a provider in a new factory.
 */
package com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.ing;

import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.exceptions.InteractionExceptionHandler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class IngMoneyWithdrawalInteraction_Factory implements Factory<IngMoneyWithdrawalInteraction> {
  private final Provider<InteractionExceptionHandler> exceptionHandlerProvider;

  public IngMoneyWithdrawalInteraction_Factory(
      Provider<InteractionExceptionHandler> exceptionHandlerProvider) {
    this.exceptionHandlerProvider = exceptionHandlerProvider;
  }

  @Override
  public IngMoneyWithdrawalInteraction get() {
    // The provider is asked once per get call, so whether two interactions share a handler depends
    // on how that provider is bound.
    return newInstance(exceptionHandlerProvider.get());
  }

  public static IngMoneyWithdrawalInteraction_Factory create(
      Provider<InteractionExceptionHandler> exceptionHandlerProvider) {
    return new IngMoneyWithdrawalInteraction_Factory(exceptionHandlerProvider);
  }

  public static IngMoneyWithdrawalInteraction newInstance(
      InteractionExceptionHandler exceptionHandler) {
    return new IngMoneyWithdrawalInteraction(exceptionHandler);
  }
}
