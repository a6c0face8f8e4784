/*
 * Builds FaQuestionsManager instances for Dagger from an AppManager provider and a
 * SelectedLanguageProperty provider, resolving both each time get() runs and constructing a new
 * manager per call. newInstance() does the same from values already in hand.
 */
package com.evrozo.mobile.mtxbussinessinteractions.domain.managers;

import com.evrozo.mobile.mtxbussinessinteractions.data.properties.SelectedLanguageProperty;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FaQuestionsManager_Factory implements Factory<FaQuestionsManager> {
  private final Provider<AppManager> appManagerProvider;

  private final Provider<SelectedLanguageProperty> selectedLanguagePropertyProvider;

  public FaQuestionsManager_Factory(Provider<AppManager> appManagerProvider,
      Provider<SelectedLanguageProperty> selectedLanguagePropertyProvider) {
    this.appManagerProvider = appManagerProvider;
    this.selectedLanguagePropertyProvider = selectedLanguagePropertyProvider;
  }

  @Override
  public FaQuestionsManager get() {
    // Providers are resolved here, not in the constructor, so no dependency is obtained until a
    // manager is requested.
    return newInstance(appManagerProvider.get(), selectedLanguagePropertyProvider.get());
  }

  public static FaQuestionsManager_Factory create(Provider<AppManager> appManagerProvider,
      Provider<SelectedLanguageProperty> selectedLanguagePropertyProvider) {
    return new FaQuestionsManager_Factory(appManagerProvider, selectedLanguagePropertyProvider);
  }

  // Skips the providers, for callers that already hold both dependencies.
  public static FaQuestionsManager newInstance(AppManager appManager,
      SelectedLanguageProperty selectedLanguageProperty) {
    return new FaQuestionsManager(appManager, selectedLanguageProperty);
  }
}
