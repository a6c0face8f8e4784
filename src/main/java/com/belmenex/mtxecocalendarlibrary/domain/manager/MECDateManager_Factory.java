/*
 * Dagger factory for MECDateManager that combines a SelectedLanguageProperty with a Logger. create
 * and the public constructor only store the two providers, so no dependency is resolved until
 * get() runs. Each get() call asks both providers for a value and passes them to newInstance,
 * which calls the constructor.
 */
package com.belmenex.mtxecocalendarlibrary.domain.manager;

import com.evrozo.mobile.framework.infrastructure.log.Logger;
import com.evrozo.mobile.mtxbussinessinteractions.data.properties.SelectedLanguageProperty;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MECDateManager_Factory implements Factory<MECDateManager> {
  private final Provider<SelectedLanguageProperty> selectedLanguagePropertyProvider;

  private final Provider<Logger> loggerProvider;

  public MECDateManager_Factory(
      Provider<SelectedLanguageProperty> selectedLanguagePropertyProvider,
      Provider<Logger> loggerProvider) {
    this.selectedLanguagePropertyProvider = selectedLanguagePropertyProvider;
    this.loggerProvider = loggerProvider;
  }

  public static MECDateManager_Factory create(
      Provider<SelectedLanguageProperty> selectedLanguagePropertyProvider,
      Provider<Logger> loggerProvider) {
    return new MECDateManager_Factory(selectedLanguagePropertyProvider, loggerProvider);
  }

  public static MECDateManager newInstance(
      SelectedLanguageProperty selectedLanguageProperty, Logger logger) {
    return new MECDateManager(selectedLanguageProperty, logger);
  }

  @Override
  public MECDateManager get() {
    // The argument order must match the MECDateManager constructor, with the language property
    // first and the logger second.
    return newInstance(
        selectedLanguagePropertyProvider.get(), loggerProvider.get());
  }
}
