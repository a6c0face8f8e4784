/*
 * Fills AboutFragment's injected fields from four providers. The first three feed fields declared
 * by the two base fragment classes, through those classes' own injector helpers, and the fourth
 * fills presenter. injectMembers calls get() on each provider for every fragment it fills, so
 * whether instances are shared depends on how the providers are scoped.
 */
package com.evrozo.mobileiq.view.about;

import com.evrozo.mobile.framework.di.CustomDispatchingAndroidInjector;
import com.evrozo.mobile.framework.infrastructure.BaseFragment_MembersInjector;
import com.evrozo.mobile.framework.infrastructure.log.Logger;
import com.evrozo.mobileiq.managers.FireBaseEventManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class AboutFragment_MembersInjector implements MembersInjector<AboutFragment> {
  private final Provider<CustomDispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<FireBaseEventManager> fireBaseEventManagerProvider;

  /**
   * Source of the presenter field, the only injected field AboutFragment declares itself.
   */
  private final Provider<AboutContract.Presenter> presenterProvider;

  public AboutFragment_MembersInjector(
      Provider<CustomDispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<Logger> loggerProvider,
      Provider<FireBaseEventManager> fireBaseEventManagerProvider,
      Provider<AboutContract.Presenter> presenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.loggerProvider = loggerProvider;
    this.fireBaseEventManagerProvider = fireBaseEventManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static equivalent of the constructor, taking the providers in the same order.
   */
  public static MembersInjector<AboutFragment> create(
      Provider<CustomDispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<Logger> loggerProvider,
      Provider<FireBaseEventManager> fireBaseEventManagerProvider,
      Provider<AboutContract.Presenter> presenterProvider) {
    return new AboutFragment_MembersInjector(childFragmentInjectorProvider, loggerProvider, fireBaseEventManagerProvider, presenterProvider);
  }

  /**
   * Writes the package-private field directly, which works because this class is in
   * AboutFragment's package.
   */
  @InjectedFieldSignature("com.evrozo.mobileiq.view.about.AboutFragment.presenter")
  public static void injectPresenter(AboutFragment instance, AboutContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Fills the framework base field first, then the app base fields, then presenter; every value is
   * fetched at this call, not at construction.
   */
  @Override
  public void injectMembers(AboutFragment instance) {
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    com.evrozo.mobileiq.infrastructure.app.BaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    com.evrozo.mobileiq.infrastructure.app.BaseFragment_MembersInjector.injectFireBaseEventManager(instance, fireBaseEventManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }
}
