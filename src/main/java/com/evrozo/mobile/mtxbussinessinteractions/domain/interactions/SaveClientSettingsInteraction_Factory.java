/*
 * Builds SaveClientSettingsInteraction instances for injection from four providers. get() resolves
 * the app manager, exception handler and company manager at once. The UserManager provider is
 * wrapped in DoubleCheck.lazy instead, so it is resolved on the interaction's first
 * userManager.get() and then only once for that interaction. create builds the factory;
 * newInstance runs the constructor with arguments already in hand.
 */
package com.evrozo.mobile.mtxbussinessinteractions.domain.interactions;

import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.exceptions.InteractionExceptionHandler;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.AppManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.CompanyManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.UserManager;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class SaveClientSettingsInteraction_Factory implements Factory<SaveClientSettingsInteraction> {
  private final Provider<AppManager> appManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<InteractionExceptionHandler> exceptionHandlerProvider;

  private final Provider<CompanyManager> companyManagerProvider;

  public SaveClientSettingsInteraction_Factory(Provider<AppManager> appManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<InteractionExceptionHandler> exceptionHandlerProvider,
      Provider<CompanyManager> companyManagerProvider) {
    this.appManagerProvider = appManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.exceptionHandlerProvider = exceptionHandlerProvider;
    this.companyManagerProvider = companyManagerProvider;
  }

  @Override
  public SaveClientSettingsInteraction get() {
    // Arguments follow the constructor's order: app manager, lazy user manager, exception handler,
    // company manager. Every get() creates a new interaction and a new Lazy around the same
    // provider.
    return newInstance(appManagerProvider.get(), DoubleCheck.lazy(userManagerProvider), exceptionHandlerProvider.get(), companyManagerProvider.get());
  }

  public static SaveClientSettingsInteraction_Factory create(
      Provider<AppManager> appManagerProvider, Provider<UserManager> userManagerProvider,
      Provider<InteractionExceptionHandler> exceptionHandlerProvider,
      Provider<CompanyManager> companyManagerProvider) {
    return new SaveClientSettingsInteraction_Factory(appManagerProvider, userManagerProvider, exceptionHandlerProvider, companyManagerProvider);
  }

  /**
   * Lets callers that already hold the dependencies skip the providers. The caller then supplies
   * its own Lazy.
   */
  public static SaveClientSettingsInteraction newInstance(AppManager appManager,
      Lazy<UserManager> userManager, InteractionExceptionHandler exceptionHandler,
      CompanyManager companyManager) {
    return new SaveClientSettingsInteraction(appManager, userManager, exceptionHandler, companyManager);
  }
}
