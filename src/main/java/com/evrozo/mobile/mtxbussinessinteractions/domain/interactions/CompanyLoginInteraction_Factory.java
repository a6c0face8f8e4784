/*
 * Dagger Factory for CompanyLoginInteraction that holds four providers. get asks each provider for
 * a value and passes the values to newInstance. The static create method builds a factory from
 * providers, and the static newInstance method calls the constructor directly.
 */
package com.evrozo.mobile.mtxbussinessinteractions.domain.interactions;

import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.exceptions.InteractionExceptionHandler;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.CompanyManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.LoginManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class CompanyLoginInteraction_Factory implements Factory<CompanyLoginInteraction> {
  private final Provider<InteractionExceptionHandler> exceptionHandlerProvider;

  private final Provider<CompanyManager> companyManagerProvider;

  private final Provider<InnerLoginSmsInteraction> innerLoginSmsInteractionProvider;

  private final Provider<LoginManager> loginManagerProvider;

  /**
   * The constructor only stores the providers. Nothing is resolved until get is called.
   */
  public CompanyLoginInteraction_Factory(
      Provider<InteractionExceptionHandler> exceptionHandlerProvider,
      Provider<CompanyManager> companyManagerProvider,
      Provider<InnerLoginSmsInteraction> innerLoginSmsInteractionProvider,
      Provider<LoginManager> loginManagerProvider) {
    this.exceptionHandlerProvider = exceptionHandlerProvider;
    this.companyManagerProvider = companyManagerProvider;
    this.innerLoginSmsInteractionProvider = innerLoginSmsInteractionProvider;
    this.loginManagerProvider = loginManagerProvider;
  }

  @Override
  public CompanyLoginInteraction get() {
    // The order follows the constructor: exception handler, company manager, SMS interaction,
    // login manager. Each call builds a new interaction. Whether it shares an
    // InnerLoginSmsInteraction with earlier ones depends on how that provider is scoped.
    return newInstance(exceptionHandlerProvider.get(), companyManagerProvider.get(), innerLoginSmsInteractionProvider.get(), loginManagerProvider.get());
  }

  public static CompanyLoginInteraction_Factory create(
      Provider<InteractionExceptionHandler> exceptionHandlerProvider,
      Provider<CompanyManager> companyManagerProvider,
      Provider<InnerLoginSmsInteraction> innerLoginSmsInteractionProvider,
      Provider<LoginManager> loginManagerProvider) {
    // Wraps the providers without resolving them, which is the same as calling the constructor.
    return new CompanyLoginInteraction_Factory(exceptionHandlerProvider, companyManagerProvider, innerLoginSmsInteractionProvider, loginManagerProvider);
  }

  /**
   * get calls this method, and callers that already hold the four dependencies can call it too.
   */
  public static CompanyLoginInteraction newInstance(
      InteractionExceptionHandler exceptionHandler, CompanyManager companyManager,
      InnerLoginSmsInteraction innerLoginSmsInteraction, LoginManager loginManager) {
    return new CompanyLoginInteraction(exceptionHandler, companyManager, innerLoginSmsInteraction, loginManager);
  }
}
