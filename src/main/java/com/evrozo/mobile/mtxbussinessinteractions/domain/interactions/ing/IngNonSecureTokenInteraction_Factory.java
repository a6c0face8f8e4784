/*
 * Dagger factory that builds IngNonSecureTokenInteraction from providers of the exception handler
 * and the security manager. Each get call asks both providers for an instance and passes them to
 * newInstance, which calls the constructor. The static create method wraps the two providers in a
 * new factory. The argument order, exception handler first and then security manager, matches the
 * constructor.
 */
package com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.ing;

import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.exceptions.InteractionExceptionHandler;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.IngSecurityManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class IngNonSecureTokenInteraction_Factory implements Factory<IngNonSecureTokenInteraction> {
  private final Provider<InteractionExceptionHandler> exceptionHandlerProvider;

  private final Provider<IngSecurityManager> securityManagerProvider;

  public IngNonSecureTokenInteraction_Factory(
      Provider<InteractionExceptionHandler> exceptionHandlerProvider,
      Provider<IngSecurityManager> securityManagerProvider) {
    this.exceptionHandlerProvider = exceptionHandlerProvider;
    this.securityManagerProvider = securityManagerProvider;
  }

  @Override
  public IngNonSecureTokenInteraction get() {
    // Both providers are asked on every get call. Whether the security manager is shared with
    // other interactions, which it must be for the stored token to be seen elsewhere, depends on
    // how its provider is bound.
    return newInstance(exceptionHandlerProvider.get(), securityManagerProvider.get());
  }

  public static IngNonSecureTokenInteraction_Factory create(
      Provider<InteractionExceptionHandler> exceptionHandlerProvider,
      Provider<IngSecurityManager> securityManagerProvider) {
    return new IngNonSecureTokenInteraction_Factory(exceptionHandlerProvider, securityManagerProvider);
  }

  public static IngNonSecureTokenInteraction newInstance(
      InteractionExceptionHandler exceptionHandler, IngSecurityManager securityManager) {
    return new IngNonSecureTokenInteraction(exceptionHandler, securityManager);
  }
}
