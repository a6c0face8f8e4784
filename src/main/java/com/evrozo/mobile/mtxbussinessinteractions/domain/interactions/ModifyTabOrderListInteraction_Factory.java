/*
 * Builds ModifyTabOrderListInteraction instances from four javax.inject Providers, one for each
 * constructor dependency. create wraps the providers in a factory, and get resolves each provider
 * when called and passes the values to newInstance, which calls the constructor directly.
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
public final class ModifyTabOrderListInteraction_Factory implements Factory<ModifyTabOrderListInteraction> {
  // The factory stores providers, not values, so every get() call asks each provider again;
  // whether the same managers come back depends on their binding.
  private final Provider<UserManager> userManagerProvider;

  private final Provider<InteractionExceptionHandler> exceptionHandlerProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<CompanyManager> companyManagerProvider;

  public ModifyTabOrderListInteraction_Factory(Provider<UserManager> userManagerProvider,
      Provider<InteractionExceptionHandler> exceptionHandlerProvider,
      Provider<AppManager> appManagerProvider, Provider<CompanyManager> companyManagerProvider) {
    this.userManagerProvider = userManagerProvider;
    this.exceptionHandlerProvider = exceptionHandlerProvider;
    this.appManagerProvider = appManagerProvider;
    this.companyManagerProvider = companyManagerProvider;
  }

  @Override
  public ModifyTabOrderListInteraction get() {
    // Values are passed in the constructor's parameter order: user manager, exception handler, app
    // manager, company manager.
    return newInstance(userManagerProvider.get(), exceptionHandlerProvider.get(), appManagerProvider.get(), companyManagerProvider.get());
  }

  public static ModifyTabOrderListInteraction_Factory create(
      Provider<UserManager> userManagerProvider,
      Provider<InteractionExceptionHandler> exceptionHandlerProvider,
      Provider<AppManager> appManagerProvider, Provider<CompanyManager> companyManagerProvider) {
    // A static equivalent of the constructor, taking the providers in the same order.
    return new ModifyTabOrderListInteraction_Factory(userManagerProvider, exceptionHandlerProvider, appManagerProvider, companyManagerProvider);
  }

  public static ModifyTabOrderListInteraction newInstance(UserManager userManager,
      InteractionExceptionHandler exceptionHandler, AppManager appManager,
      CompanyManager companyManager) {
    // Does not touch any provider, so callers that already hold all four dependencies can
    // construct the interaction without a factory.
    return new ModifyTabOrderListInteraction(userManager, exceptionHandler, appManager, companyManager);
  }
}
