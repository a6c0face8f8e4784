/*
 * Supplies UserRegisterInteraction instances to Dagger. get() asks the stored provider for an
 * InteractionExceptionHandler on each call and passes it to newInstance, so every call returns a
 * new interaction. create is a static alternative to the constructor, and newInstance builds an
 * interaction directly from a handler without any provider.
 */
package com.evrozo.mobile.mtxbussinessinteractions.domain.interactions;

import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.exceptions.InteractionExceptionHandler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class UserRegisterInteraction_Factory implements Factory<UserRegisterInteraction> {
  private final Provider<InteractionExceptionHandler> exceptionHandlerProvider;

  public UserRegisterInteraction_Factory(
      Provider<InteractionExceptionHandler> exceptionHandlerProvider) {
    this.exceptionHandlerProvider = exceptionHandlerProvider;
  }

  @Override
  public UserRegisterInteraction get() {
    return newInstance(exceptionHandlerProvider.get());
  }

  public static UserRegisterInteraction_Factory create(
      Provider<InteractionExceptionHandler> exceptionHandlerProvider) {
    return new UserRegisterInteraction_Factory(exceptionHandlerProvider);
  }

  public static UserRegisterInteraction newInstance(
      InteractionExceptionHandler exceptionHandler) {
    return new UserRegisterInteraction(exceptionHandler);
  }
}
