/*
 * Dagger factory that supplies ReSendDemoUserSMSCodeInteraction with an
 * InteractionExceptionHandler from its provider. get() takes a handler from the provider and
 * constructs a new interaction on every call. create wraps a provider, and newInstance builds
 * directly from a given handler. Because the factory sits in the same package, it can reach the
 * interaction's package-private constructor.
 */
package com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.demouser;

import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.exceptions.InteractionExceptionHandler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReSendDemoUserSMSCodeInteraction_Factory implements Factory<ReSendDemoUserSMSCodeInteraction> {
  private final Provider<InteractionExceptionHandler> exceptionHandlerProvider;

  public ReSendDemoUserSMSCodeInteraction_Factory(
      Provider<InteractionExceptionHandler> exceptionHandlerProvider) {
    this.exceptionHandlerProvider = exceptionHandlerProvider;
  }

  @Override
  public ReSendDemoUserSMSCodeInteraction get() {
    return newInstance(exceptionHandlerProvider.get());
  }

  public static ReSendDemoUserSMSCodeInteraction_Factory create(
      Provider<InteractionExceptionHandler> exceptionHandlerProvider) {
    return new ReSendDemoUserSMSCodeInteraction_Factory(exceptionHandlerProvider);
  }

  public static ReSendDemoUserSMSCodeInteraction newInstance(
      InteractionExceptionHandler exceptionHandler) {
    return new ReSendDemoUserSMSCodeInteraction(exceptionHandler);
  }
}
