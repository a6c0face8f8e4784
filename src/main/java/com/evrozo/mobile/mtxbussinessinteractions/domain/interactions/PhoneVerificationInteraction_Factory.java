/*
 * Dagger factory for PhoneVerificationInteraction. Each get() builds a new interaction, reading
 * the exception handler from the provider every time.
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
    "KotlinInternalInJava"
})
public final class PhoneVerificationInteraction_Factory implements Factory<PhoneVerificationInteraction> {
  private final Provider<InteractionExceptionHandler> exceptionHandlerProvider;

  public PhoneVerificationInteraction_Factory(
      Provider<InteractionExceptionHandler> exceptionHandlerProvider) {
    this.exceptionHandlerProvider = exceptionHandlerProvider;
  }

  @Override
  public PhoneVerificationInteraction get() {
    // The handler instance is whatever the provider yields now, so sharing depends on the
    // provider's scope.
    return newInstance(exceptionHandlerProvider.get());
  }

  public static PhoneVerificationInteraction_Factory create(
      Provider<InteractionExceptionHandler> exceptionHandlerProvider) {
    return new PhoneVerificationInteraction_Factory(exceptionHandlerProvider);
  }

  // newInstance wires the supplied handler straight into the constructor, with no provider
  // involved.
  public static PhoneVerificationInteraction newInstance(
      InteractionExceptionHandler exceptionHandler) {
    return new PhoneVerificationInteraction(exceptionHandler);
  }
}
