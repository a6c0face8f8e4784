/*
 * Sets the fields of SymbolDetailFragment from five providers. injectMembers first fills the
 * framework base fragment's child injector. It then fills the app base fragment's logger and
 * Firebase event manager, and last this fragment's presenter and language property. The static
 * inject methods assign the fields directly, which compiles only because both fields are
 * package-private and this class is in their package.
 */
package com.evrozo.mobileiq.view.symboldetail.detail;

import com.evrozo.mobile.framework.di.CustomDispatchingAndroidInjector;
import com.evrozo.mobile.framework.infrastructure.BaseFragment_MembersInjector;
import com.evrozo.mobile.framework.infrastructure.log.Logger;
import com.evrozo.mobile.mtxbussinessinteractions.data.properties.SelectedLanguageProperty;
import com.evrozo.mobileiq.managers.FireBaseEventManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class SymbolDetailFragment_MembersInjector implements MembersInjector<SymbolDetailFragment> {
  private final Provider<CustomDispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<FireBaseEventManager> fireBaseEventManagerProvider;

  private final Provider<SymbolDetailContract.SymbolDetailPresenterContract> presenterProvider;

  private final Provider<SelectedLanguageProperty> selectedLanguagePropertyProvider;

  /**
   * Only stores the providers; no instance is requested until injectMembers runs.
   */
  public SymbolDetailFragment_MembersInjector(
      Provider<CustomDispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<Logger> loggerProvider, Provider<FireBaseEventManager> fireBaseEventManagerProvider,
      Provider<SymbolDetailContract.SymbolDetailPresenterContract> presenterProvider,
      Provider<SelectedLanguageProperty> selectedLanguagePropertyProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.loggerProvider = loggerProvider;
    this.fireBaseEventManagerProvider = fireBaseEventManagerProvider;
    this.presenterProvider = presenterProvider;
    this.selectedLanguagePropertyProvider = selectedLanguagePropertyProvider;
  }

  /**
   * Static equivalent of the constructor, taking the providers in the same order.
   */
  public static MembersInjector<SymbolDetailFragment> create(
      Provider<CustomDispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<Logger> loggerProvider, Provider<FireBaseEventManager> fireBaseEventManagerProvider,
      Provider<SymbolDetailContract.SymbolDetailPresenterContract> presenterProvider,
      Provider<SelectedLanguageProperty> selectedLanguagePropertyProvider) {
    return new SymbolDetailFragment_MembersInjector(childFragmentInjectorProvider, loggerProvider, fireBaseEventManagerProvider, presenterProvider, selectedLanguagePropertyProvider);
  }

  /**
   * Calls get() on every provider each time it runs, so each field receives whatever its provider
   * returns at that moment, whether shared or new.
   */
  @Override
  public void injectMembers(SymbolDetailFragment instance) {
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    // Logger and Firebase event manager belong to the app's BaseFragment. It is reached by its
    // full name because the framework injector with the same simple name is imported.
    com.evrozo.mobileiq.infrastructure.app.BaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    com.evrozo.mobileiq.infrastructure.app.BaseFragment_MembersInjector.injectFireBaseEventManager(instance, fireBaseEventManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectSelectedLanguageProperty(instance, selectedLanguagePropertyProvider.get());
  }

  /**
   * The annotation records which field this method writes; the value is assigned without checks,
   * null included.
   */
  @InjectedFieldSignature("com.evrozo.mobileiq.view.symboldetail.detail.SymbolDetailFragment.presenter")
  public static void injectPresenter(SymbolDetailFragment instance,
      SymbolDetailContract.SymbolDetailPresenterContract presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("com.evrozo.mobileiq.view.symboldetail.detail.SymbolDetailFragment.selectedLanguageProperty")
  public static void injectSelectedLanguageProperty(SymbolDetailFragment instance,
      SelectedLanguageProperty selectedLanguageProperty) {
    instance.selectedLanguageProperty = selectedLanguageProperty;
  }
}
