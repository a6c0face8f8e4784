/*
 * A Dagger Factory for PrivateMessageManager that holds four providers, one for each constructor
 * dependency: app manager, company manager, selected-language property and private-message
 * property. get() resolves every provider afresh on each call and hands the results to
 * newInstance, which calls the injected constructor. The static create method wraps the providers,
 * and newInstance builds the manager from values the caller already holds.
 */
package com.evrozo.mobile.mtxbussinessinteractions.domain.managers;

import com.evrozo.mobile.mtxbussinessinteractions.data.properties.PrivateMessageProperty;
import com.evrozo.mobile.mtxbussinessinteractions.data.properties.SelectedLanguageProperty;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class PrivateMessageManager_Factory implements Factory<PrivateMessageManager> {
  private final Provider<AppManager> appManagerProvider;

  private final Provider<CompanyManager> companyManagerProvider;

  private final Provider<SelectedLanguageProperty> languagePropertyProvider;

  private final Provider<PrivateMessageProperty> privateMessagePropertyProvider;

  public PrivateMessageManager_Factory(Provider<AppManager> appManagerProvider,
      Provider<CompanyManager> companyManagerProvider,
      Provider<SelectedLanguageProperty> languagePropertyProvider,
      Provider<PrivateMessageProperty> privateMessagePropertyProvider) {
    this.appManagerProvider = appManagerProvider;
    this.companyManagerProvider = companyManagerProvider;
    this.languagePropertyProvider = languagePropertyProvider;
    this.privateMessagePropertyProvider = privateMessagePropertyProvider;
  }

  @Override
  public PrivateMessageManager get() {
    // Provider values are passed in the constructor's own order, so reordering them here would
    // mismatch the parameters.
    return newInstance(appManagerProvider.get(), companyManagerProvider.get(), languagePropertyProvider.get(), privateMessagePropertyProvider.get());
  }

  public static PrivateMessageManager_Factory create(Provider<AppManager> appManagerProvider,
      Provider<CompanyManager> companyManagerProvider,
      Provider<SelectedLanguageProperty> languagePropertyProvider,
      Provider<PrivateMessageProperty> privateMessagePropertyProvider) {
    return new PrivateMessageManager_Factory(appManagerProvider, companyManagerProvider, languagePropertyProvider, privateMessagePropertyProvider);
  }

  /**
   * Builds the manager straight from supplied dependencies without going through any provider.
   */
  public static PrivateMessageManager newInstance(AppManager appManager,
      CompanyManager companyManager, SelectedLanguageProperty languageProperty,
      PrivateMessageProperty privateMessageProperty) {
    return new PrivateMessageManager(appManager, companyManager, languageProperty, privateMessageProperty);
  }
}
