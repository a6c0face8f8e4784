/*
 * Builds LanguageSelectionPresenter instances for Dagger. get() makes a new presenter on each call
 * and does one provider lookup per call. newInstance does the same from a property already in
 * hand, and create wraps a provider.
 */
package com.evrozo.mobileiq.view.language;

import com.evrozo.mobile.mtxbussinessinteractions.data.properties.SelectedLanguageProperty;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class LanguageSelectionPresenter_Factory implements Factory<LanguageSelectionPresenter> {
  private final Provider<SelectedLanguageProperty> selectedLanguagePropertyProvider;

  public LanguageSelectionPresenter_Factory(
      Provider<SelectedLanguageProperty> selectedLanguagePropertyProvider) {
    this.selectedLanguagePropertyProvider = selectedLanguagePropertyProvider;
  }

  @Override
  public LanguageSelectionPresenter get() {
    return newInstance(selectedLanguagePropertyProvider.get());
  }

  public static LanguageSelectionPresenter_Factory create(
      Provider<SelectedLanguageProperty> selectedLanguagePropertyProvider) {
    return new LanguageSelectionPresenter_Factory(selectedLanguagePropertyProvider);
  }

  /**
   * Usable without a provider when the property is already resolved.
   */
  public static LanguageSelectionPresenter newInstance(
      SelectedLanguageProperty selectedLanguageProperty) {
    return new LanguageSelectionPresenter(selectedLanguageProperty);
  }
}
