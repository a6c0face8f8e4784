/*
 * Dagger Factory that builds CompanyLoginBusinessView instances from four providers. Each get call
 * pulls one value from every provider and passes them to newInstance, which calls the view
 * constructor. The generic VH only carries the holder type through.
 */
package com.evrozo.mobile.mtxtradeui.view.companylogin;

import com.evrozo.mobile.framework.infrastructure.SystemSettings;
import com.evrozo.mobile.mtxbussinessinteractions.data.properties.SelectedLanguageProperty;
import com.evrozo.mobile.mtxtradeui.view.companylogin.CompanyLoginContract.CompanyLoginPresenterContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
@DaggerGenerated
public final class CompanyLoginBusinessView_Factory<VH extends CompanyLoginViewHolder> implements Factory<CompanyLoginBusinessView<VH>> {
  // Providers are stored as given and are not checked for null here.
  private final Provider<VH> viewHolderProvider;

  private final Provider<SelectedLanguageProperty> selectedLanguagePropertyProvider;

  private final Provider<CompanyLoginPresenterContract> presenterContractProvider;

  private final Provider<SystemSettings> systemSettingsProvider;

  public CompanyLoginBusinessView_Factory(Provider<VH> viewHolderProvider,
      Provider<SelectedLanguageProperty> selectedLanguagePropertyProvider,
      Provider<CompanyLoginPresenterContract> presenterContractProvider,
      Provider<SystemSettings> systemSettingsProvider) {
    this.viewHolderProvider = viewHolderProvider;
    this.selectedLanguagePropertyProvider = selectedLanguagePropertyProvider;
    this.presenterContractProvider = presenterContractProvider;
    this.systemSettingsProvider = systemSettingsProvider;
  }

  // Asks each provider again on every call, so whether instances are shared depends on how the
  // providers are scoped. The argument order must match the view constructor.
  @Override
  public CompanyLoginBusinessView<VH> get() {
    return newInstance(viewHolderProvider.get(), selectedLanguagePropertyProvider.get(), presenterContractProvider.get(), systemSettingsProvider.get());
  }

  // Only wraps the providers; nothing is resolved until get is called.
  public static <VH extends CompanyLoginViewHolder> CompanyLoginBusinessView_Factory<VH> create(
      Provider<VH> viewHolderProvider,
      Provider<SelectedLanguageProperty> selectedLanguagePropertyProvider,
      Provider<CompanyLoginPresenterContract> presenterContractProvider,
      Provider<SystemSettings> systemSettingsProvider) {
    return new CompanyLoginBusinessView_Factory<VH>(viewHolderProvider, selectedLanguagePropertyProvider, presenterContractProvider, systemSettingsProvider);
  }

  // Builds the view from values that are already resolved and bypasses the providers, for callers
  // that hold the dependencies themselves.
  public static <VH extends CompanyLoginViewHolder> CompanyLoginBusinessView<VH> newInstance(
      VH viewHolder, SelectedLanguageProperty selectedLanguageProperty,
      CompanyLoginPresenterContract presenterContract, SystemSettings systemSettings) {
    return new CompanyLoginBusinessView<VH>(viewHolder, selectedLanguageProperty, presenterContract, systemSettings);
  }
}
