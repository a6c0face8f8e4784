/*
 * Fills the injectable fields of a BaseTechnicalAnalysisFragment from four providers. The instance
 * holds one provider per dependency, and each injectMembers call asks every provider for a value
 * at that moment, so a provider that creates new objects yields a fresh one per fragment. Fields
 * declared by the two base fragment classes are set first through their own injectors, then the
 * presenter. The static injectPresenter can also be called alone to set only that field.
 */
package com.evrozo.mobileiq.view.symboldetail.technicalanalysis.base;

import com.evrozo.mobile.framework.di.CustomDispatchingAndroidInjector;
import com.evrozo.mobile.framework.infrastructure.BaseFragment_MembersInjector;
import com.evrozo.mobile.framework.infrastructure.log.Logger;
import com.evrozo.mobileiq.managers.FireBaseEventManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class BaseTechnicalAnalysisFragment_MembersInjector<P extends BaseTechnicalAnalysisContract.BasePresenter<VC>, VC extends BaseTechnicalAnalysisContract.BaseView> implements MembersInjector<BaseTechnicalAnalysisFragment<P, VC>> {
  private final Provider<CustomDispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<FireBaseEventManager> fireBaseEventManagerProvider;

  private final Provider<P> presenterProvider;

  public BaseTechnicalAnalysisFragment_MembersInjector(
      Provider<CustomDispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<Logger> loggerProvider, Provider<FireBaseEventManager> fireBaseEventManagerProvider,
      Provider<P> presenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.loggerProvider = loggerProvider;
    this.fireBaseEventManagerProvider = fireBaseEventManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory equivalent to the constructor, letting callers get a typed MembersInjector
   * without naming the class's type arguments.
   */
  public static <P extends BaseTechnicalAnalysisContract.BasePresenter<VC>, VC extends BaseTechnicalAnalysisContract.BaseView> MembersInjector<BaseTechnicalAnalysisFragment<P, VC>> create(
      Provider<CustomDispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<Logger> loggerProvider, Provider<FireBaseEventManager> fireBaseEventManagerProvider,
      Provider<P> presenterProvider) {
    return new BaseTechnicalAnalysisFragment_MembersInjector<>(childFragmentInjectorProvider, loggerProvider, fireBaseEventManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(BaseTechnicalAnalysisFragment<P, VC> instance) {
    // The framework-level child injector goes first, then the app-level logger and event manager,
    // and finally the presenter declared on the fragment.
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    com.evrozo.mobileiq.infrastructure.app.BaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    com.evrozo.mobileiq.infrastructure.app.BaseFragment_MembersInjector.injectFireBaseEventManager(instance, fireBaseEventManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the field directly, which works because the presenter field is protected and this type
   * shares its package; the annotation names that field.
   */
  @InjectedFieldSignature("com.evrozo.mobileiq.view.symboldetail.technicalanalysis.base.BaseTechnicalAnalysisFragment.presenter")
  public static <P extends BaseTechnicalAnalysisContract.BasePresenter<VC>, VC extends BaseTechnicalAnalysisContract.BaseView> void injectPresenter(
      BaseTechnicalAnalysisFragment<P, VC> instance, P presenter) {
    instance.presenter = presenter;
  }
}
