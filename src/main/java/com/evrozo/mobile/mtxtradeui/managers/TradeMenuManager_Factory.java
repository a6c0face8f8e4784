/*
 * Builds TradeMenuManager instances for Dagger from three providers: the selected language
 * property, the company manager and the app manager. The static create wraps the providers in a
 * factory. get asks each provider for a value in that order and passes the values to newInstance,
 * which calls the constructor directly.
 */
package com.evrozo.mobile.mtxtradeui.managers;

import com.evrozo.mobile.mtxbussinessinteractions.data.properties.SelectedLanguageProperty;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.AppManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.CompanyManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TradeMenuManager_Factory implements Factory<TradeMenuManager> {
  // Providers are stored rather than their values, so the dependencies are resolved again on every
  // get call.
  private final Provider<SelectedLanguageProperty> selectedLanguagePropertyProvider;

  private final Provider<CompanyManager> companyManagerProvider;

  private final Provider<AppManager> appManagerProvider;

  public TradeMenuManager_Factory(
      Provider<SelectedLanguageProperty> selectedLanguagePropertyProvider,
      Provider<CompanyManager> companyManagerProvider,
      Provider<AppManager> appManagerProvider) {
    this.selectedLanguagePropertyProvider = selectedLanguagePropertyProvider;
    this.companyManagerProvider = companyManagerProvider;
    this.appManagerProvider = appManagerProvider;
  }

  // Each call builds a new TradeMenuManager. Whether the three arguments are shared between calls
  // depends only on how each provider is scoped.
  @Override
  public TradeMenuManager get() {
    return newInstance(selectedLanguagePropertyProvider.get(), companyManagerProvider.get(), appManagerProvider.get());
  }

  public static TradeMenuManager_Factory create(
      Provider<SelectedLanguageProperty> selectedLanguagePropertyProvider,
      Provider<CompanyManager> companyManagerProvider,
      Provider<AppManager> appManagerProvider) {
    return new TradeMenuManager_Factory(selectedLanguagePropertyProvider, companyManagerProvider, appManagerProvider);
  }

  // Lets callers that already hold the three dependencies construct the manager without going
  // through providers.
  public static TradeMenuManager newInstance(
      SelectedLanguageProperty selectedLanguageProperty, CompanyManager companyManager,
      AppManager appManager) {
    return new TradeMenuManager(selectedLanguageProperty, companyManager, appManager);
  }
}
