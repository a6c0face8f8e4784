/*
 * Fills the fragment's injected fields. It keeps one provider per dependency, and injectMembers
 * asks each provider for a value and stores it. Inherited fields are set through the injectors of
 * both BaseFragment classes, followed by this class's balance view and presenter. The static
 * inject methods assign the fields directly, so those fields must stay visible within the package.
 */
package com.evrozo.mobileiq.view.symboldetail.bilancoAnalysis;

import com.evrozo.mobile.framework.di.CustomDispatchingAndroidInjector;
import com.evrozo.mobile.framework.infrastructure.BaseFragment_MembersInjector;
import com.evrozo.mobile.framework.infrastructure.log.Logger;
import com.evrozo.mobileiq.managers.FireBaseEventManager;
import com.evrozo.mobileiq.view.symboldetail.bilancoAnalysis.balanceSub.AppBalanceView;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class SymbolBilancoAnalysisFragment_MembersInjector implements MembersInjector<SymbolBilancoAnalysisFragment> {
  /**
   * Providers are queried on every injectMembers call, so each fragment receives whatever its
   * binding yields, new or shared.
   */
  private final Provider<CustomDispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<FireBaseEventManager> fireBaseEventManagerProvider;

  private final Provider<AppBalanceView> balanceViewProvider;

  private final Provider<SymbolBalanceAnalysisContract.Presenter> presenterProvider;

  public SymbolBilancoAnalysisFragment_MembersInjector(
      Provider<CustomDispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<Logger> loggerProvider, Provider<FireBaseEventManager> fireBaseEventManagerProvider,
      Provider<AppBalanceView> balanceViewProvider,
      Provider<SymbolBalanceAnalysisContract.Presenter> presenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.loggerProvider = loggerProvider;
    this.fireBaseEventManagerProvider = fireBaseEventManagerProvider;
    this.balanceViewProvider = balanceViewProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static entry point taking the same five providers as the constructor, returned as the
   * MembersInjector interface.
   */
  public static MembersInjector<SymbolBilancoAnalysisFragment> create(
      Provider<CustomDispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<Logger> loggerProvider, Provider<FireBaseEventManager> fireBaseEventManagerProvider,
      Provider<AppBalanceView> balanceViewProvider,
      Provider<SymbolBalanceAnalysisContract.Presenter> presenterProvider) {
    return new SymbolBilancoAnalysisFragment_MembersInjector(childFragmentInjectorProvider, loggerProvider, fireBaseEventManagerProvider, balanceViewProvider, presenterProvider);
  }

  @Override
  public void injectMembers(SymbolBilancoAnalysisFragment instance) {
    // Two injectors serve the base classes: the framework BaseFragment's sets the child fragment
    // injector, and the app BaseFragment's sets the logger and event manager.
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    com.evrozo.mobileiq.infrastructure.app.BaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    com.evrozo.mobileiq.infrastructure.app.BaseFragment_MembersInjector.injectFireBaseEventManager(instance, fireBaseEventManagerProvider.get());
    // This class's own fields are set last, after every inherited field.
    injectBalanceView(instance, balanceViewProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * The annotation names the fully qualified field this method writes.
   */
  @InjectedFieldSignature("com.evrozo.mobileiq.view.symboldetail.bilancoAnalysis.SymbolBilancoAnalysisFragment.balanceView")
  public static void injectBalanceView(SymbolBilancoAnalysisFragment instance,
      AppBalanceView balanceView) {
    instance.balanceView = balanceView;
  }

  @InjectedFieldSignature("com.evrozo.mobileiq.view.symboldetail.bilancoAnalysis.SymbolBilancoAnalysisFragment.presenter")
  public static void injectPresenter(SymbolBilancoAnalysisFragment instance,
      SymbolBalanceAnalysisContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
