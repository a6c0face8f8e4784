/*
 * Fills the injected fields of a SymbolGeneralFragment through Dagger's MembersInjector contract.
 * The constructor or create stores five providers, and injectMembers takes one value from each
 * provider and assigns it to the fragment. The three values meant for base-class fields go through
 * the two base fragments' own injector helpers. The presenter contract and language property go
 * through the two static setters at the end.
 */
package com.evrozo.mobileiq.view.symboldetail.general;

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
public final class SymbolGeneralFragment_MembersInjector implements MembersInjector<SymbolGeneralFragment> {
  /**
   * Supplies the child-fragment injector that is handed to the framework base fragment's injector
   * helper.
   */
  private final Provider<CustomDispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<FireBaseEventManager> fireBaseEventManagerProvider;

  private final Provider<SymbolGeneralContract.SymbolGeneralPresenterContract> presenterContractProvider;

  private final Provider<SelectedLanguageProperty> selectedLanguagePropertyProvider;

  public SymbolGeneralFragment_MembersInjector(
      Provider<CustomDispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<Logger> loggerProvider,
      Provider<FireBaseEventManager> fireBaseEventManagerProvider,
      Provider<SymbolGeneralContract.SymbolGeneralPresenterContract> presenterContractProvider,
      Provider<SelectedLanguageProperty> selectedLanguagePropertyProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.loggerProvider = loggerProvider;
    this.fireBaseEventManagerProvider = fireBaseEventManagerProvider;
    this.presenterContractProvider = presenterContractProvider;
    this.selectedLanguagePropertyProvider = selectedLanguagePropertyProvider;
  }

  public static MembersInjector<SymbolGeneralFragment> create(
      Provider<CustomDispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<Logger> loggerProvider,
      Provider<FireBaseEventManager> fireBaseEventManagerProvider,
      Provider<SymbolGeneralContract.SymbolGeneralPresenterContract> presenterContractProvider,
      Provider<SelectedLanguageProperty> selectedLanguagePropertyProvider) {
    // Does nothing beyond calling the constructor, but gives callers a result typed as
    // MembersInjector.
    return new SymbolGeneralFragment_MembersInjector(childFragmentInjectorProvider, loggerProvider, fireBaseEventManagerProvider, presenterContractProvider, selectedLanguagePropertyProvider);
  }

  @Override
  public void injectMembers(SymbolGeneralFragment instance) {
    // Base-class fields are filled before this class's own fields, framework base first and then
    // app base. Each provider's get() runs once per injectMembers call, so whether instances are
    // shared depends on the providers.
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    // Written fully qualified because the app's BaseFragment_MembersInjector has the same simple
    // name as the imported framework one.
    com.evrozo.mobileiq.infrastructure.app.BaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    com.evrozo.mobileiq.infrastructure.app.BaseFragment_MembersInjector.injectFireBaseEventManager(instance, fireBaseEventManagerProvider.get());
    injectPresenterContract(instance, presenterContractProvider.get());
    injectSelectedLanguageProperty(instance, selectedLanguagePropertyProvider.get());
  }

  /**
   * The annotation records which field this setter fills. The setter writes the package-visible
   * field directly, so it must stay in the fragment's package.
   */
  @InjectedFieldSignature("com.evrozo.mobileiq.view.symboldetail.general.SymbolGeneralFragment.presenterContract")
  public static void injectPresenterContract(SymbolGeneralFragment instance,
      SymbolGeneralContract.SymbolGeneralPresenterContract presenterContract) {
    instance.presenterContract = presenterContract;
  }

  @InjectedFieldSignature("com.evrozo.mobileiq.view.symboldetail.general.SymbolGeneralFragment.selectedLanguageProperty")
  public static void injectSelectedLanguageProperty(SymbolGeneralFragment instance,
      SelectedLanguageProperty selectedLanguageProperty) {
    instance.selectedLanguageProperty = selectedLanguageProperty;
  }
}
