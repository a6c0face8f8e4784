/*
 * Creates UserAgreementPresenter instances. get() asks each of its three providers for a value and
 * passes them to newInstance, which calls the constructor. The providers are kept and queried
 * again on every get(), so each call builds a new presenter from what they return at that moment.
 * Argument order follows the constructor: interaction, storage manager, language property.
 */
package com.evrozo.mobileiq.view.useragreement;

import com.evrozo.mobile.framework.data.storage.StorageManager;
import com.evrozo.mobile.mtxbussinessinteractions.data.properties.SelectedLanguageProperty;
import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.GetUserAgreementInteraction;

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
public final class UserAgreementPresenter_Factory implements Factory<UserAgreementPresenter> {
  private final Provider<GetUserAgreementInteraction> getUserAgreementInteractionProvider;

  private final Provider<StorageManager> storageManagerProvider;

  private final Provider<SelectedLanguageProperty> selectedLanguagePropertyProvider;

  public UserAgreementPresenter_Factory(
      Provider<GetUserAgreementInteraction> getUserAgreementInteractionProvider,
      Provider<StorageManager> storageManagerProvider,
      Provider<SelectedLanguageProperty> selectedLanguagePropertyProvider) {
    this.getUserAgreementInteractionProvider = getUserAgreementInteractionProvider;
    this.storageManagerProvider = storageManagerProvider;
    this.selectedLanguagePropertyProvider = selectedLanguagePropertyProvider;
  }

  // Returns a new presenter on each call; nothing is cached here.
  @Override
  public UserAgreementPresenter get() {
    return newInstance(getUserAgreementInteractionProvider.get(), storageManagerProvider.get(), selectedLanguagePropertyProvider.get());
  }

  public static UserAgreementPresenter_Factory create(
      Provider<GetUserAgreementInteraction> getUserAgreementInteractionProvider,
      Provider<StorageManager> storageManagerProvider,
      Provider<SelectedLanguageProperty> selectedLanguagePropertyProvider) {
    return new UserAgreementPresenter_Factory(getUserAgreementInteractionProvider, storageManagerProvider, selectedLanguagePropertyProvider);
  }

  // Builds a presenter from values already resolved, without going through the providers.
  public static UserAgreementPresenter newInstance(
      GetUserAgreementInteraction getUserAgreementInteraction, StorageManager storageManager,
      SelectedLanguageProperty selectedLanguageProperty) {
    return new UserAgreementPresenter(getUserAgreementInteraction, storageManager, selectedLanguageProperty);
  }
}
