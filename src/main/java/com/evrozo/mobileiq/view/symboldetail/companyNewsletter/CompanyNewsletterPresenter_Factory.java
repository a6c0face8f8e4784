/*
 * Builds CompanyNewsletterPresenter instances for Dagger. get() takes an AppManager and a
 * SelectedLanguageProperty from its providers and passes them to newInstance, which calls the
 * presenter's constructor. Every get() call makes a new presenter, so any sharing has to come from
 * scoping elsewhere.
 */
package com.evrozo.mobileiq.view.symboldetail.companyNewsletter;

import com.evrozo.mobile.mtxbussinessinteractions.data.properties.SelectedLanguageProperty;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.AppManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class CompanyNewsletterPresenter_Factory implements Factory<CompanyNewsletterPresenter> {
  private final Provider<AppManager> appManagerProvider;

  private final Provider<SelectedLanguageProperty> languagePropertyProvider;

  public CompanyNewsletterPresenter_Factory(Provider<AppManager> appManagerProvider,
      Provider<SelectedLanguageProperty> languagePropertyProvider) {
    this.appManagerProvider = appManagerProvider;
    this.languagePropertyProvider = languagePropertyProvider;
  }

  @Override
  public CompanyNewsletterPresenter get() {
    return newInstance(appManagerProvider.get(), languagePropertyProvider.get());
  }

  /**
   * Wraps the two providers in a new factory; no presenter is built until get() is called.
   */
  public static CompanyNewsletterPresenter_Factory create(
      Provider<AppManager> appManagerProvider,
      Provider<SelectedLanguageProperty> languagePropertyProvider) {
    return new CompanyNewsletterPresenter_Factory(appManagerProvider, languagePropertyProvider);
  }

  public static CompanyNewsletterPresenter newInstance(AppManager appManager,
      SelectedLanguageProperty languageProperty) {
    return new CompanyNewsletterPresenter(appManager, languageProperty);
  }
}
