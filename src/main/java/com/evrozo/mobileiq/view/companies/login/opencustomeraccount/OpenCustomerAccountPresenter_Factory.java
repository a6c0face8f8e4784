/*
 * Creates OpenCustomerAccountPresenter instances for Dagger from three providers, for the
 * interaction, the language property and the app manager. create builds the factory. Each get call
 * asks every provider for a value and passes the values to newInstance, which calls the
 * presenter's injectable constructor in the same parameter order.
 */
package com.evrozo.mobileiq.view.companies.login.opencustomeraccount;

import com.evrozo.mobile.mtxbussinessinteractions.data.properties.SelectedLanguageProperty;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.AppManager;
import com.evrozo.mobileiq.domain.interactions.NewCustomerInteraction;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OpenCustomerAccountPresenter_Factory implements Factory<OpenCustomerAccountPresenter> {
  private final Provider<NewCustomerInteraction> newCustomerInteractionProvider;

  private final Provider<SelectedLanguageProperty> selectedLanguagePropertyProvider;

  private final Provider<AppManager> appManagerProvider;

  public OpenCustomerAccountPresenter_Factory(
      Provider<NewCustomerInteraction> newCustomerInteractionProvider,
      Provider<SelectedLanguageProperty> selectedLanguagePropertyProvider,
      Provider<AppManager> appManagerProvider) {
    this.newCustomerInteractionProvider = newCustomerInteractionProvider;
    this.selectedLanguagePropertyProvider = selectedLanguagePropertyProvider;
    this.appManagerProvider = appManagerProvider;
  }

  // No caching here: each call builds a new presenter, so any reuse depends on how this factory is
  // wrapped.
  @Override
  public OpenCustomerAccountPresenter get() {
    return newInstance(newCustomerInteractionProvider.get(), selectedLanguagePropertyProvider.get(), appManagerProvider.get());
  }

  // Static entry point with the constructor's parameter order.
  public static OpenCustomerAccountPresenter_Factory create(
      Provider<NewCustomerInteraction> newCustomerInteractionProvider,
      Provider<SelectedLanguageProperty> selectedLanguagePropertyProvider,
      Provider<AppManager> appManagerProvider) {
    return new OpenCustomerAccountPresenter_Factory(newCustomerInteractionProvider, selectedLanguagePropertyProvider, appManagerProvider);
  }

  // Usable without providers; the argument order must match the presenter constructor.
  public static OpenCustomerAccountPresenter newInstance(
      NewCustomerInteraction newCustomerInteraction,
      SelectedLanguageProperty selectedLanguageProperty, AppManager appManager) {
    return new OpenCustomerAccountPresenter(newCustomerInteraction, selectedLanguageProperty, appManager);
  }
}
