/*
 * Dagger Factory that builds SmsVerificationInteraction objects. get() asks the stored provider
 * for an InteractionExceptionHandler on every call and hands it to newInstance, so each call
 * yields a new interaction with whatever handler the provider returns at that moment.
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
public final class SmsVerificationInteraction_Factory implements Factory<SmsVerificationInteraction> {
  private final Provider<InteractionExceptionHandler> handlerProvider;

  public SmsVerificationInteraction_Factory(Provider<InteractionExceptionHandler> handlerProvider) {
    this.handlerProvider = handlerProvider;
  }

  @Override
  public SmsVerificationInteraction get() {
    return newInstance(handlerProvider.get());
  }

  // Static entry point that wraps a handler provider in a new factory without resolving it.
  public static SmsVerificationInteraction_Factory create(
      Provider<InteractionExceptionHandler> handlerProvider) {
    return new SmsVerificationInteraction_Factory(handlerProvider);
  }

  // Builds the interaction straight from an already resolved handler, with no provider involved.
  public static SmsVerificationInteraction newInstance(InteractionExceptionHandler handler) {
    return new SmsVerificationInteraction(handler);
  }
}
