/*
 * Dagger Factory that builds IngAcceptRiskFormInteraction from a provider of
 * InteractionExceptionHandler.
 */
package com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.ing;

import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.exceptions.InteractionExceptionHandler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class IngAcceptRiskFormInteraction_Factory implements Factory<IngAcceptRiskFormInteraction> {
  private final Provider<InteractionExceptionHandler> exceptionHandlerProvider;

  public IngAcceptRiskFormInteraction_Factory(
      Provider<InteractionExceptionHandler> exceptionHandlerProvider) {
    this.exceptionHandlerProvider = exceptionHandlerProvider;
  }

  @Override
  public IngAcceptRiskFormInteraction get() {
    // Asks the provider for the handler and builds a new interaction on every call, so this
    // factory never hands out the same instance twice.
    return newInstance(exceptionHandlerProvider.get());
  }

  /**
   * Static entry point that wraps an existing provider without creating anything yet.
   */
  public static IngAcceptRiskFormInteraction_Factory create(
      Provider<InteractionExceptionHandler> exceptionHandlerProvider) {
    return new IngAcceptRiskFormInteraction_Factory(exceptionHandlerProvider);
  }

  /**
   * Bypasses the provider for callers that already hold a handler.
   */
  public static IngAcceptRiskFormInteraction newInstance(
      InteractionExceptionHandler exceptionHandler) {
    return new IngAcceptRiskFormInteraction(exceptionHandler);
  }
}
