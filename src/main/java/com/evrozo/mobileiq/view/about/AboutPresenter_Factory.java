/*
 * Builds a new AboutPresenter on each get() from a language property and an app manager, each
 * fetched from its provider at that call. Nothing is cached, so repeated get() calls give separate
 * presenters.
 */
package com.evrozo.mobileiq.view.about;

import com.evrozo.mobile.mtxbussinessinteractions.data.properties.SelectedLanguageProperty;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.AppManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class AboutPresenter_Factory implements Factory<AboutPresenter> {
  private final Provider<SelectedLanguageProperty> languagePropertyProvider;

  private final Provider<AppManager> appManagerProvider;

  public AboutPresenter_Factory(Provider<SelectedLanguageProperty> languagePropertyProvider,
      Provider<AppManager> appManagerProvider) {
    this.languagePropertyProvider = languagePropertyProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static AboutPresenter_Factory create(
      Provider<SelectedLanguageProperty> languagePropertyProvider,
      Provider<AppManager> appManagerProvider) {
    return new AboutPresenter_Factory(languagePropertyProvider, appManagerProvider);
  }

  /**
   * Calls the presenter's package-private constructor, which is reachable here because both
   * classes share a package.
   */
  public static AboutPresenter newInstance(SelectedLanguageProperty languageProperty,
      AppManager appManager) {
    return new AboutPresenter(languageProperty, appManager);
  }

  /**
   * Fetches both dependencies afresh each time and passes them in constructor order.
   */
  @Override
  public AboutPresenter get() {
    return newInstance(languagePropertyProvider.get(), appManagerProvider.get());
  }
}
