/*
 * Dagger-generated injector that fills an EftCancelFragment's injected fields from four providers.
 * The constructor and create only store the providers, so nothing is resolved until injectMembers
 * runs. injectMembers calls get() once on each provider per call. It sets the child fragment
 * injector, the logger and the Firebase event manager through the two base-class injectors, then
 * sets the presenter through injectPresenter.
 */
package com.evrozo.mobileiq.view.eft.cancel;

import com.evrozo.mobile.framework.di.CustomDispatchingAndroidInjector;
import com.evrozo.mobile.framework.infrastructure.BaseFragment_MembersInjector;
import com.evrozo.mobile.framework.infrastructure.log.Logger;
import com.evrozo.mobileiq.managers.FireBaseEventManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class EftCancelFragment_MembersInjector implements MembersInjector<EftCancelFragment> {
  private final Provider<CustomDispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<FireBaseEventManager> fireBaseEventManagerProvider;

  private final Provider<EftCancelContract.Presenter> presenterProvider;

  public EftCancelFragment_MembersInjector(
      Provider<CustomDispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<Logger> loggerProvider, Provider<FireBaseEventManager> fireBaseEventManagerProvider,
      Provider<EftCancelContract.Presenter> presenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.loggerProvider = loggerProvider;
    this.fireBaseEventManagerProvider = fireBaseEventManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Equivalent to calling the constructor with the same four providers.
   */
  public static MembersInjector<EftCancelFragment> create(
      Provider<CustomDispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<Logger> loggerProvider, Provider<FireBaseEventManager> fireBaseEventManagerProvider,
      Provider<EftCancelContract.Presenter> presenterProvider) {
    return new EftCancelFragment_MembersInjector(childFragmentInjectorProvider, loggerProvider, fireBaseEventManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(EftCancelFragment instance) {
    // Fields of the framework BaseFragment are set first, then those of the app BaseFragment, then
    // the presenter declared on this fragment.
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    com.evrozo.mobileiq.infrastructure.app.BaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    com.evrozo.mobileiq.infrastructure.app.BaseFragment_MembersInjector.injectFireBaseEventManager(instance, fireBaseEventManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * The annotation records which field this method writes; the direct assignment works because
   * presenter is package-private in this same package.
   */
  @InjectedFieldSignature("com.evrozo.mobileiq.view.eft.cancel.EftCancelFragment.presenter")
  public static void injectPresenter(EftCancelFragment instance,
      EftCancelContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
