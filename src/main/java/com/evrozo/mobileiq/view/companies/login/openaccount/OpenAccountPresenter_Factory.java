/*
 * Creates OpenAccountPresenter instances from three providers. create and the constructor only
 * store the providers and resolve nothing. get() resolves each provider and calls newInstance, so
 * every call builds a new presenter with freshly supplied dependencies.
 */
package com.evrozo.mobileiq.view.companies.login.openaccount;

import com.evrozo.mobile.mtxbussinessinteractions.data.properties.SelectedLanguageProperty;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.AppManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.UserManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class OpenAccountPresenter_Factory implements Factory<OpenAccountPresenter> {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<SelectedLanguageProperty> selectedLanguagePropertyProvider;

  private final Provider<AppManager> appManagerProvider;

  public OpenAccountPresenter_Factory(Provider<UserManager> userManagerProvider,
      Provider<SelectedLanguageProperty> selectedLanguagePropertyProvider,
      Provider<AppManager> appManagerProvider) {
    this.userManagerProvider = userManagerProvider;
    this.selectedLanguagePropertyProvider = selectedLanguagePropertyProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Keeps no instance, so repeated get() calls return distinct presenters unless an outer scope
   * caches one.
   */
  @Override
  public OpenAccountPresenter get() {
    return newInstance(userManagerProvider.get(), selectedLanguagePropertyProvider.get(), appManagerProvider.get());
  }

  public static OpenAccountPresenter_Factory create(Provider<UserManager> userManagerProvider,
      Provider<SelectedLanguageProperty> selectedLanguagePropertyProvider,
      Provider<AppManager> appManagerProvider) {
    return new OpenAccountPresenter_Factory(userManagerProvider, selectedLanguagePropertyProvider, appManagerProvider);
  }

  /**
   * Calls the constructor directly for callers that already hold the dependencies, with arguments
   * in the constructor's order.
   */
  public static OpenAccountPresenter newInstance(UserManager userManager,
      SelectedLanguageProperty selectedLanguageProperty, AppManager appManager) {
    return new OpenAccountPresenter(userManager, selectedLanguageProperty, appManager);
  }
}
