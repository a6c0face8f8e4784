/*
 * Creates EftBalanceListInteraction objects for Dagger's Factory interface from a single Provider
 * of InteractionExceptionHandler. get() fetches a handler from the provider and hands it to
 * newInstance, which calls the constructor. create only wraps the provider in a new factory.
 */
package com.evrozo.mobileiq.domain.interactions;

import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.exceptions.InteractionExceptionHandler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EftBalanceListInteraction_Factory implements Factory<EftBalanceListInteraction> {
  private final Provider<InteractionExceptionHandler> exceptionHandlerProvider;

  public EftBalanceListInteraction_Factory(
      Provider<InteractionExceptionHandler> exceptionHandlerProvider) {
    this.exceptionHandlerProvider = exceptionHandlerProvider;
  }

  // Builds a new interaction each time it is called, with a handler drawn fresh from the provider.
  @Override
  public EftBalanceListInteraction get() {
    return newInstance(exceptionHandlerProvider.get());
  }

  public static EftBalanceListInteraction_Factory create(
      Provider<InteractionExceptionHandler> exceptionHandlerProvider) {
    return new EftBalanceListInteraction_Factory(exceptionHandlerProvider);
  }

  public static EftBalanceListInteraction newInstance(
      InteractionExceptionHandler deliveryExceptionHandler) {
    return new EftBalanceListInteraction(deliveryExceptionHandler);
  }
}
