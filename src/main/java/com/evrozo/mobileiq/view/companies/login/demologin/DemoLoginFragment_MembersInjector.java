/*
 * Fills a demo login fragment's injected fields from four providers. It first sets the child
 * fragment injector, logger and analytics event manager that belong to the base fragment classes,
 * then the presenter. Each injectMembers call asks every provider for a value, so whether
 * fragments share instances depends on how those providers are scoped.
 */
package com.evrozo.mobileiq.view.companies.login.demologin;

import com.evrozo.mobile.framework.di.CustomDispatchingAndroidInjector;
import com.evrozo.mobile.framework.infrastructure.BaseFragment_MembersInjector;
import com.evrozo.mobile.framework.infrastructure.log.Logger;
import com.evrozo.mobileiq.managers.FireBaseEventManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class DemoLoginFragment_MembersInjector implements MembersInjector<DemoLoginFragment> {
  /**
   * Providers are held rather than values, so nothing is resolved until injectMembers runs.
   */
  private final Provider<CustomDispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<FireBaseEventManager> fireBaseEventManagerProvider;

  private final Provider<DemoLoginContract.DemoLoginPresenter> presenterProvider;

  public DemoLoginFragment_MembersInjector(
      Provider<CustomDispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<Logger> loggerProvider, Provider<FireBaseEventManager> fireBaseEventManagerProvider,
      Provider<DemoLoginContract.DemoLoginPresenter> presenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.loggerProvider = loggerProvider;
    this.fireBaseEventManagerProvider = fireBaseEventManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DemoLoginFragment> create(
      Provider<CustomDispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<Logger> loggerProvider, Provider<FireBaseEventManager> fireBaseEventManagerProvider,
      Provider<DemoLoginContract.DemoLoginPresenter> presenterProvider) {
    // Static entry point equivalent to the constructor, taking the providers in the same order.
    return new DemoLoginFragment_MembersInjector(childFragmentInjectorProvider, loggerProvider, fireBaseEventManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(DemoLoginFragment instance) {
    // Base-class fields are set before the presenter, going from the framework base fragment
    // through the app base fragment down to this fragment's own field.
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    com.evrozo.mobileiq.infrastructure.app.BaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    com.evrozo.mobileiq.infrastructure.app.BaseFragment_MembersInjector.injectFireBaseEventManager(instance, fireBaseEventManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.evrozo.mobileiq.view.companies.login.demologin.DemoLoginFragment.presenter")
  public static void injectPresenter(DemoLoginFragment instance,
      DemoLoginContract.DemoLoginPresenter presenter) {
    // A direct field write, possible because presenter is package-visible and this class shares
    // the fragment's package.
    instance.presenter = presenter;
  }
}
