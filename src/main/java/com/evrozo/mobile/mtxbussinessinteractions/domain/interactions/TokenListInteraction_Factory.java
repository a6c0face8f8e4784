/*
 * Dagger Factory for TokenListInteraction. get() resolves an InteractionExceptionHandler from the
 * stored provider on every call and passes it to newInstance, so each get() returns a fresh
 * interaction. create() only wraps the provider, and newInstance builds the interaction from an
 * already resolved handler.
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
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class TokenListInteraction_Factory implements Factory<TokenListInteraction> {
  // Queried anew on each get(), so whether handlers are shared depends on the provider's own
  // scoping.
  private final Provider<InteractionExceptionHandler> exceptionHandlerProvider;

  public TokenListInteraction_Factory(Provider<InteractionExceptionHandler> exceptionHandlerProvider) {
    this.exceptionHandlerProvider = exceptionHandlerProvider;
  }

  @Override
  public TokenListInteraction get() {
    return newInstance(exceptionHandlerProvider.get());
  }

  public static TokenListInteraction_Factory create(
      Provider<InteractionExceptionHandler> exceptionHandlerProvider) {
    return new TokenListInteraction_Factory(exceptionHandlerProvider);
  }

  public static TokenListInteraction newInstance(InteractionExceptionHandler exceptionHandler) {
    return new TokenListInteraction(exceptionHandler);
  }
}
