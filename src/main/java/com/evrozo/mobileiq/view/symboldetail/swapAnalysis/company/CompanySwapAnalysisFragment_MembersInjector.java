/*
 * Fills the injectable fields of a CompanySwapAnalysisFragment from four providers: the base
 * fragment's child fragment injector, logger and event manager, then the fragment's own presenter.
 * The constructor and create only store the providers. Each is resolved by get on every
 * injectMembers call.
 */
package com.evrozo.mobileiq.view.symboldetail.swapAnalysis.company;

import com.evrozo.mobile.framework.di.CustomDispatchingAndroidInjector;
import com.evrozo.mobile.framework.infrastructure.BaseFragment_MembersInjector;
import com.evrozo.mobile.framework.infrastructure.log.Logger;
import com.evrozo.mobileiq.managers.FireBaseEventManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class CompanySwapAnalysisFragment_MembersInjector implements MembersInjector<CompanySwapAnalysisFragment> {
  private final Provider<CustomDispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<FireBaseEventManager> fireBaseEventManagerProvider;

  private final Provider<CompanySwapContractor.CompanySwapPresenterContract> presenterProvider;

  public CompanySwapAnalysisFragment_MembersInjector(
      Provider<CustomDispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<Logger> loggerProvider, Provider<FireBaseEventManager> fireBaseEventManagerProvider,
      Provider<CompanySwapContractor.CompanySwapPresenterContract> presenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.loggerProvider = loggerProvider;
    this.fireBaseEventManagerProvider = fireBaseEventManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CompanySwapAnalysisFragment> create(
      Provider<CustomDispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<Logger> loggerProvider, Provider<FireBaseEventManager> fireBaseEventManagerProvider,
      Provider<CompanySwapContractor.CompanySwapPresenterContract> presenterProvider) {
    return new CompanySwapAnalysisFragment_MembersInjector(childFragmentInjectorProvider, loggerProvider, fireBaseEventManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(CompanySwapAnalysisFragment instance) {
    // Base-class fields are written before the presenter, through two different base injectors:
    // the framework one for the child fragment injector, and the app one for the logger and event
    // manager.
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    com.evrozo.mobileiq.infrastructure.app.BaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    com.evrozo.mobileiq.infrastructure.app.BaseFragment_MembersInjector.injectFireBaseEventManager(instance, fireBaseEventManagerProvider.get());
    // The presenter must be set before refreshChildActivityState, which attaches it, and before
    // onDestroyView, which detaches it.
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the package-visible presenter field directly; the annotation names that field.
   */
  @InjectedFieldSignature("com.evrozo.mobileiq.view.symboldetail.swapAnalysis.company.CompanySwapAnalysisFragment.presenter")
  public static void injectPresenter(CompanySwapAnalysisFragment instance,
      CompanySwapContractor.CompanySwapPresenterContract presenter) {
    instance.presenter = presenter;
  }
}
