/*
 * Builds ModifyWatchlistInteraction instances from four javax.inject Providers, one for each
 * constructor dependency. create wraps the providers in a factory, and get resolves each provider
 * on every call and passes the results to newInstance, which invokes the constructor directly.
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
public final class ModifyWatchlistInteraction_Factory implements Factory<ModifyWatchlistInteraction> {
  // Providers are held rather than resolved values, so each get() asks all four again; whether the
  // same instances return depends on their binding.
  private final Provider<UserManager> userManagerProvider;

  private final Provider<InteractionExceptionHandler> exceptionHandlerProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<CompanyManager> companyManagerProvider;

  public ModifyWatchlistInteraction_Factory(Provider<UserManager> userManagerProvider,
      Provider<InteractionExceptionHandler> exceptionHandlerProvider,
      Provider<AppManager> appManagerProvider, Provider<CompanyManager> companyManagerProvider) {
    this.userManagerProvider = userManagerProvider;
    this.exceptionHandlerProvider = exceptionHandlerProvider;
    this.appManagerProvider = appManagerProvider;
    this.companyManagerProvider = companyManagerProvider;
  }

  @Override
  public ModifyWatchlistInteraction get() {
    // Argument order matches the constructor: user manager, exception handler, app manager,
    // company manager.
    return newInstance(userManagerProvider.get(), exceptionHandlerProvider.get(), appManagerProvider.get(), companyManagerProvider.get());
  }

  public static ModifyWatchlistInteraction_Factory create(
      Provider<UserManager> userManagerProvider,
      Provider<InteractionExceptionHandler> exceptionHandlerProvider,
      Provider<AppManager> appManagerProvider, Provider<CompanyManager> companyManagerProvider) {
    // A static counterpart of the constructor, taking the providers in the same order.
    return new ModifyWatchlistInteraction_Factory(userManagerProvider, exceptionHandlerProvider, appManagerProvider, companyManagerProvider);
  }

  public static ModifyWatchlistInteraction newInstance(UserManager userManager,
      InteractionExceptionHandler exceptionHandler, AppManager appManager,
      CompanyManager companyManager) {
    // Uses no provider, so code that already has the dependencies can build an interaction
    // directly.
    return new ModifyWatchlistInteraction(userManager, exceptionHandler, appManager, companyManager);
  }
}
