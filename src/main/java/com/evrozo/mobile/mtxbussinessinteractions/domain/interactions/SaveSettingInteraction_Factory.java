/*
 * Builds SaveSettingInteraction instances for injection from four providers, resolving each one on
 * every get() call and passing the results to the constructor. Unlike the factory for
 * SaveClientSettingsInteraction, nothing is wrapped in a Lazy here, because the constructor takes
 * a plain UserManager. create wraps the four providers into a factory; newInstance calls the
 * constructor with values already resolved.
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
public final class SaveSettingInteraction_Factory implements Factory<SaveSettingInteraction> {
  private final Provider<InteractionExceptionHandler> exceptionHandlerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<CompanyManager> companyManagerProvider;

  public SaveSettingInteraction_Factory(
      Provider<InteractionExceptionHandler> exceptionHandlerProvider,
      Provider<UserManager> userManagerProvider, Provider<AppManager> appManagerProvider,
      Provider<CompanyManager> companyManagerProvider) {
    this.exceptionHandlerProvider = exceptionHandlerProvider;
    this.userManagerProvider = userManagerProvider;
    this.appManagerProvider = appManagerProvider;
    this.companyManagerProvider = companyManagerProvider;
  }

  @Override
  public SaveSettingInteraction get() {
    // The order is exception handler, user manager, app manager, company manager, matching this
    // constructor rather than the one in SaveClientSettingsInteraction. Swapping two providers of
    // different types would not compile, so any reordering must follow the constructor.
    return newInstance(exceptionHandlerProvider.get(), userManagerProvider.get(), appManagerProvider.get(), companyManagerProvider.get());
  }

  public static SaveSettingInteraction_Factory create(
      Provider<InteractionExceptionHandler> exceptionHandlerProvider,
      Provider<UserManager> userManagerProvider, Provider<AppManager> appManagerProvider,
      Provider<CompanyManager> companyManagerProvider) {
    return new SaveSettingInteraction_Factory(exceptionHandlerProvider, userManagerProvider, appManagerProvider, companyManagerProvider);
  }

  /**
   * A direct path for callers that already hold all four dependencies.
   */
  public static SaveSettingInteraction newInstance(
      InteractionExceptionHandler exceptionHandler, UserManager userManager, AppManager appManager,
      CompanyManager companyManager) {
    return new SaveSettingInteraction(exceptionHandler, userManager, appManager, companyManager);
  }
}
