/*
 * Fills an OpenAccountFragment's injected fields from the providers given at construction.
 * injectMembers first sets the base-fragment fields (child fragment injector, logger, event
 * manager), then the presenter. It draws a value from each provider on every call. The static
 * injectPresenter writes the package-visible presenter field directly, which is why this class
 * lives in the fragment's package.
 */
package com.evrozo.mobileiq.view.companies.login.openaccount;

import com.evrozo.mobile.framework.di.CustomDispatchingAndroidInjector;
import com.evrozo.mobile.framework.infrastructure.BaseFragment_MembersInjector;
import com.evrozo.mobile.framework.infrastructure.log.Logger;
import com.evrozo.mobileiq.managers.FireBaseEventManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class OpenAccountFragment_MembersInjector implements MembersInjector<OpenAccountFragment> {
  private final Provider<CustomDispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<FireBaseEventManager> fireBaseEventManagerProvider;

  private final Provider<OpenAccountContract.OpenAccountPresenter> presenterProvider;

  public OpenAccountFragment_MembersInjector(
      Provider<CustomDispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<Logger> loggerProvider,
      Provider<FireBaseEventManager> fireBaseEventManagerProvider,
      Provider<OpenAccountContract.OpenAccountPresenter> presenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.loggerProvider = loggerProvider;
    this.fireBaseEventManagerProvider = fireBaseEventManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static equivalent of the constructor. The providers are stored and not resolved until
   * injectMembers runs.
   */
  public static MembersInjector<OpenAccountFragment> create(
      Provider<CustomDispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<Logger> loggerProvider,
      Provider<FireBaseEventManager> fireBaseEventManagerProvider,
      Provider<OpenAccountContract.OpenAccountPresenter> presenterProvider) {
    return new OpenAccountFragment_MembersInjector(childFragmentInjectorProvider, loggerProvider, fireBaseEventManagerProvider, presenterProvider);
  }

  /**
   * Each provider's get() runs once per injected fragment, so whether instances are shared depends
   * on how each provider is scoped.
   */
  @Override
  public void injectMembers(OpenAccountFragment instance) {
    // The base-class fields come from two base injectors: the framework one sets the child
    // injector, and the app one sets the logger and event manager.
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    com.evrozo.mobileiq.infrastructure.app.BaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    com.evrozo.mobileiq.infrastructure.app.BaseFragment_MembersInjector.injectFireBaseEventManager(instance, fireBaseEventManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * The annotation records which field this method fills.
   */
  @InjectedFieldSignature("com.evrozo.mobileiq.view.companies.login.openaccount.OpenAccountFragment.presenter")
  public static void injectPresenter(OpenAccountFragment instance,
      OpenAccountContract.OpenAccountPresenter presenter) {
    instance.presenter = presenter;
  }
}
