/*
 * Dagger factory that creates a new ChangeCompanyPasswordInteraction on each get(), taking the
 * exception handler from its Provider at that moment; newInstance calls the constructor directly.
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
public final class ChangeCompanyPasswordInteraction_Factory implements Factory<ChangeCompanyPasswordInteraction> {
  private final Provider<InteractionExceptionHandler> exceptionHandlerProvider;

  public ChangeCompanyPasswordInteraction_Factory(
      Provider<InteractionExceptionHandler> exceptionHandlerProvider) {
    this.exceptionHandlerProvider = exceptionHandlerProvider;
  }

  @Override
  public ChangeCompanyPasswordInteraction get() {
    // The provider is queried on every call, so each interaction receives whatever handler the
    // provider supplies at that time.
    return newInstance(exceptionHandlerProvider.get());
  }

  public static ChangeCompanyPasswordInteraction_Factory create(
      Provider<InteractionExceptionHandler> exceptionHandlerProvider) {
    return new ChangeCompanyPasswordInteraction_Factory(exceptionHandlerProvider);
  }

  public static ChangeCompanyPasswordInteraction newInstance(
      InteractionExceptionHandler exceptionHandler) {
    return new ChangeCompanyPasswordInteraction(exceptionHandler);
  }
}
