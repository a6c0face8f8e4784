/*
 * Dagger factory that builds IngPhoneNumberListInteraction from providers of the exception handler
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
public final class IngPhoneNumberListInteraction_Factory implements Factory<IngPhoneNumberListInteraction> {
  private final Provider<InteractionExceptionHandler> exceptionHandlerProvider;

  private final Provider<IngSecurityManager> securityManagerProvider;

  public IngPhoneNumberListInteraction_Factory(
      Provider<InteractionExceptionHandler> exceptionHandlerProvider,
      Provider<IngSecurityManager> securityManagerProvider) {
    this.exceptionHandlerProvider = exceptionHandlerProvider;
    this.securityManagerProvider = securityManagerProvider;
  }

  @Override
  public IngPhoneNumberListInteraction get() {
    // The security manager from this provider does the decryption, so it has to hold the key
    // material set up by the earlier login steps; that depends on how the provider is bound.
    return newInstance(exceptionHandlerProvider.get(), securityManagerProvider.get());
  }

  public static IngPhoneNumberListInteraction_Factory create(
      Provider<InteractionExceptionHandler> exceptionHandlerProvider,
      Provider<IngSecurityManager> securityManagerProvider) {
    return new IngPhoneNumberListInteraction_Factory(exceptionHandlerProvider, securityManagerProvider);
  }

  public static IngPhoneNumberListInteraction newInstance(
      InteractionExceptionHandler exceptionHandler, IngSecurityManager securityManager) {
    return new IngPhoneNumberListInteraction(exceptionHandler, securityManager);
  }
}
