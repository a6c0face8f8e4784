/*
 * Builds GetSymbolCategoryInteraction objects for Dagger from a DumrulDatabaseManager and a
 * SelectedLanguageProperty. The factory keeps one provider for each dependency and resolves both
 * on every get(), then delegates to newInstance, which runs the constructor. The static create and
 * newInstance methods give two entry points: one yields a reusable factory bound to providers, the
 * other builds a single interaction from values the caller already has.
 */
package com.evrozo.mobile.symbolselectionlibrary.interactions;

import com.evrozo.mobile.mtxbussinessinteractions.data.properties.SelectedLanguageProperty;
import com.belmenex.dumrul.db.DumrulDatabaseManager;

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
public final class GetSymbolCategoryInteraction_Factory implements Factory<GetSymbolCategoryInteraction> {
  private final Provider<DumrulDatabaseManager> dumrulDatabaseManagerProvider;

  private final Provider<SelectedLanguageProperty> selectedLanguagePropertyProvider;

  public GetSymbolCategoryInteraction_Factory(
      Provider<DumrulDatabaseManager> dumrulDatabaseManagerProvider,
      Provider<SelectedLanguageProperty> selectedLanguagePropertyProvider) {
    this.dumrulDatabaseManagerProvider = dumrulDatabaseManagerProvider;
    this.selectedLanguagePropertyProvider = selectedLanguagePropertyProvider;
  }

  @Override
  public GetSymbolCategoryInteraction get() {
    // The database manager is fetched before the language property because arguments are evaluated
    // left to right. Every call returns a new interaction object even if the providers hand back
    // shared instances.
    return newInstance(dumrulDatabaseManagerProvider.get(), selectedLanguagePropertyProvider.get());
  }

  public static GetSymbolCategoryInteraction_Factory create(
      Provider<DumrulDatabaseManager> dumrulDatabaseManagerProvider,
      Provider<SelectedLanguageProperty> selectedLanguagePropertyProvider) {
    return new GetSymbolCategoryInteraction_Factory(dumrulDatabaseManagerProvider, selectedLanguagePropertyProvider);
  }

  // Argument order matches the constructor: database manager first, then language property.
  public static GetSymbolCategoryInteraction newInstance(DumrulDatabaseManager dumrulDatabaseManager,
      SelectedLanguageProperty selectedLanguageProperty) {
    return new GetSymbolCategoryInteraction(dumrulDatabaseManager, selectedLanguageProperty);
  }
}
