/*
 * Builds ModifyTabMarketInteraction instances from four javax.inject Providers, one for each
 * constructor dependency. create wraps the providers in a factory, and get resolves every provider
 * at call time and passes the results to newInstance, which calls the constructor directly.
 */
package com.evrozo.mobile.mtxbussinessinteractions.domain.interactions;

import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.exceptions.InteractionExceptionHandler;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.AppManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.CompanyManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.UserManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ModifyTabMarketInteraction_Factory implements Factory<ModifyTabMarketInteraction> {
  // The factory keeps providers rather than their values, so each get() asks every provider again;
  // whether that yields the same manager instances depends on how they are bound.
  private final Provider<UserManager> userManagerProvider;

  private final Provider<InteractionExceptionHandler> exceptionHandlerProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<CompanyManager> companyManagerProvider;

  public ModifyTabMarketInteraction_Factory(Provider<UserManager> userManagerProvider,
      Provider<InteractionExceptionHandler> exceptionHandlerProvider,
      Provider<AppManager> appManagerProvider, Provider<CompanyManager> companyManagerProvider) {
    this.userManagerProvider = userManagerProvider;
    this.exceptionHandlerProvider = exceptionHandlerProvider;
    this.appManagerProvider = appManagerProvider;
    this.companyManagerProvider = companyManagerProvider;
  }

  @Override
  public ModifyTabMarketInteraction get() {
    // Arguments follow the constructor's parameter order: user manager, exception handler, app
    // manager, company manager.
    return newInstance(userManagerProvider.get(), exceptionHandlerProvider.get(), appManagerProvider.get(), companyManagerProvider.get());
  }

  public static ModifyTabMarketInteraction_Factory create(
      Provider<UserManager> userManagerProvider,
      Provider<InteractionExceptionHandler> exceptionHandlerProvider,
      Provider<AppManager> appManagerProvider, Provider<CompanyManager> companyManagerProvider) {
    // A static entry point with the same effect as the constructor, taking the providers in the
    // same order.
    return new ModifyTabMarketInteraction_Factory(userManagerProvider, exceptionHandlerProvider, appManagerProvider, companyManagerProvider);
  }

  public static ModifyTabMarketInteraction newInstance(UserManager userManager,
      InteractionExceptionHandler exceptionHandler, AppManager appManager,
      CompanyManager companyManager) {
    // Skips the providers entirely, so code that already holds the four dependencies can build an
    // interaction without a factory.
    return new ModifyTabMarketInteraction(userManager, exceptionHandler, appManager, companyManager);
  }
}
