/*
 * Builds IQCompanyLoginBusinessView objects for Dagger. It keeps one provider for each constructor
 * argument. Each get() call takes a value from all four providers and constructs a new view from
 * them, so the factory caches nothing. create wraps the providers in a factory, while newInstance
 * skips the providers and takes values that are already resolved.
 */
package com.evrozo.mobileiq.view.companies.login;

import com.evrozo.mobile.framework.infrastructure.SystemSettings;
import com.evrozo.mobile.mtxbussinessinteractions.data.properties.SelectedLanguageProperty;
import com.evrozo.mobile.mtxtradeui.view.companylogin.CompanyLoginContract;
import com.evrozo.mobile.mtxtradeui.view.companylogin.CompanyLoginViewHolder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "SuppressWarnings",
    "cast"
})
public final class IQCompanyLoginBusinessView_Factory implements Factory<IQCompanyLoginBusinessView> {
  private final Provider<CompanyLoginViewHolder> companyLoginViewHolderProvider;

  private final Provider<SelectedLanguageProperty> selectedLanguagePropertyProvider;

  private final Provider<CompanyLoginContract.CompanyLoginPresenterContract> presenterProvider;

  private final Provider<SystemSettings> settingsProvider;

  public IQCompanyLoginBusinessView_Factory(
      Provider<CompanyLoginViewHolder> companyLoginViewHolderProvider,
      Provider<SelectedLanguageProperty> selectedLanguagePropertyProvider,
      Provider<CompanyLoginContract.CompanyLoginPresenterContract> presenterProvider,
      Provider<SystemSettings> settingsProvider) {
    this.companyLoginViewHolderProvider = companyLoginViewHolderProvider;
    this.selectedLanguagePropertyProvider = selectedLanguagePropertyProvider;
    this.presenterProvider = presenterProvider;
    this.settingsProvider = settingsProvider;
  }

  // The arguments follow the view constructor's order: view holder, language property, presenter,
  // settings. A new view is returned on every call, even when the providers return the same
  // dependencies.
  @Override
  public IQCompanyLoginBusinessView get() {
    return newInstance(companyLoginViewHolderProvider.get(), selectedLanguagePropertyProvider.get(), presenterProvider.get(), settingsProvider.get());
  }

  // Only stores the providers. No view or dependency is created until get() is called.
  public static IQCompanyLoginBusinessView_Factory create(
      Provider<CompanyLoginViewHolder> companyLoginViewHolderProvider,
      Provider<SelectedLanguageProperty> selectedLanguagePropertyProvider,
      Provider<CompanyLoginContract.CompanyLoginPresenterContract> presenterProvider,
      Provider<SystemSettings> settingsProvider) {
    return new IQCompanyLoginBusinessView_Factory(companyLoginViewHolderProvider, selectedLanguagePropertyProvider, presenterProvider, settingsProvider);
  }

  // Constructs the view directly without any provider, for a caller that already holds all four
  // values. Nothing is checked for null before the constructor runs.
  public static IQCompanyLoginBusinessView newInstance(
      CompanyLoginViewHolder companyLoginViewHolder, SelectedLanguageProperty selectedLanguageProperty,
      CompanyLoginContract.CompanyLoginPresenterContract presenter, SystemSettings settings) {
    return new IQCompanyLoginBusinessView(companyLoginViewHolder, selectedLanguageProperty, presenter, settings);
  }
}
