/*
 * Dagger Factory that builds IngAccountListInteraction from a provider of
 * InteractionExceptionHandler.
 */
package com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.ing;

import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.exceptions.InteractionExceptionHandler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class IngAccountListInteraction_Factory implements Factory<IngAccountListInteraction> {
  private final Provider<InteractionExceptionHandler> exceptionHandlerProvider;

  public IngAccountListInteraction_Factory(
      Provider<InteractionExceptionHandler> exceptionHandlerProvider) {
    this.exceptionHandlerProvider = exceptionHandlerProvider;
  }

  @Override
  public IngAccountListInteraction get() {
    // Fetches the handler from the provider and returns a new interaction on each call; this
    // factory does not reuse instances.
    return newInstance(exceptionHandlerProvider.get());
  }

  /**
   * Static entry point that only stores the provider; nothing is built until get is called.
   */
  public static IngAccountListInteraction_Factory create(
      Provider<InteractionExceptionHandler> exceptionHandlerProvider) {
    return new IngAccountListInteraction_Factory(exceptionHandlerProvider);
  }

  /**
   * Direct construction for callers that already hold a handler, skipping the provider.
   */
  public static IngAccountListInteraction newInstance(
      InteractionExceptionHandler exceptionHandler) {
    return new IngAccountListInteraction(exceptionHandler);
  }
}
