/*
 * Dagger factory that builds IngOtpVerifyInteraction from providers of the exception handler, the
 * security manager and the company manager. Each get call asks all three providers for an instance
 * and passes them to newInstance, which calls the constructor. The static create method wraps the
 * providers in a new factory. The argument order, handler, then security manager, then company
 * manager, must match the constructor.
 */
package com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.ing;

import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.exceptions.InteractionExceptionHandler;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.CompanyManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.IngSecurityManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class IngOtpVerifyInteraction_Factory implements Factory<IngOtpVerifyInteraction> {
  private final Provider<InteractionExceptionHandler> exceptionHandlerProvider;

  private final Provider<IngSecurityManager> securityManagerProvider;

  private final Provider<CompanyManager> companyManagerProvider;

  public IngOtpVerifyInteraction_Factory(
      Provider<InteractionExceptionHandler> exceptionHandlerProvider,
      Provider<IngSecurityManager> securityManagerProvider,
      Provider<CompanyManager> companyManagerProvider) {
    this.exceptionHandlerProvider = exceptionHandlerProvider;
    this.securityManagerProvider = securityManagerProvider;
    this.companyManagerProvider = companyManagerProvider;
  }

  @Override
  public IngOtpVerifyInteraction get() {
    // Every get call asks all three providers. For the verified state to be seen by other
    // interactions, the security manager provider has to hand out the same instance they use.
    return newInstance(exceptionHandlerProvider.get(), securityManagerProvider.get(), companyManagerProvider.get());
  }

  public static IngOtpVerifyInteraction_Factory create(
      Provider<InteractionExceptionHandler> exceptionHandlerProvider,
      Provider<IngSecurityManager> securityManagerProvider,
      Provider<CompanyManager> companyManagerProvider) {
    return new IngOtpVerifyInteraction_Factory(exceptionHandlerProvider, securityManagerProvider, companyManagerProvider);
  }

  /**
   * Lets callers build the interaction from instances they already hold, without going through
   * providers.
   */
  public static IngOtpVerifyInteraction newInstance(
      InteractionExceptionHandler exceptionHandler, IngSecurityManager securityManager,
      CompanyManager companyManager) {
    return new IngOtpVerifyInteraction(exceptionHandler, securityManager, companyManager);
  }
}
