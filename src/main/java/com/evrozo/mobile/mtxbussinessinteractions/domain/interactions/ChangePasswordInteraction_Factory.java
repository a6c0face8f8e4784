/*
 * Dagger factory that returns a new ChangePasswordInteraction on each get(), taking the exception
 * handler from its Provider at that moment; newInstance builds one directly from a ready handler.
 */
package com.evrozo.mobile.mtxbussinessinteractions.domain.interactions;

import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.exceptions.InteractionExceptionHandler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChangePasswordInteraction_Factory implements Factory<ChangePasswordInteraction> {
  private final Provider<InteractionExceptionHandler> exceptionHandlerProvider;

  public ChangePasswordInteraction_Factory(
      Provider<InteractionExceptionHandler> exceptionHandlerProvider) {
    this.exceptionHandlerProvider = exceptionHandlerProvider;
  }

  @Override
  public ChangePasswordInteraction get() {
    // No caching happens here: every get() asks the provider again and constructs a new
    // interaction.
    return newInstance(exceptionHandlerProvider.get());
  }

  public static ChangePasswordInteraction_Factory create(
      Provider<InteractionExceptionHandler> exceptionHandlerProvider) {
    return new ChangePasswordInteraction_Factory(exceptionHandlerProvider);
  }

  public static ChangePasswordInteraction newInstance(
      InteractionExceptionHandler exceptionHandler) {
    return new ChangePasswordInteraction(exceptionHandler);
  }
}
