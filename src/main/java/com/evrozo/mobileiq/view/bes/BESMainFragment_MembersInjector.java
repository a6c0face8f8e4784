/*
 * Dagger members injector that fills BESMainFragment's @Inject fields from four providers, taking
 * one value from each provider on every injectMembers call. The base-fragment fields are set first
 * through the framework and app BaseFragment injectors, and appManager is set last.
 */
package com.evrozo.mobileiq.view.bes;

import com.evrozo.mobile.framework.di.CustomDispatchingAndroidInjector;
import com.evrozo.mobile.framework.infrastructure.BaseFragment_MembersInjector;
import com.evrozo.mobile.framework.infrastructure.log.Logger;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.AppManager;
import com.evrozo.mobileiq.managers.FireBaseEventManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class BESMainFragment_MembersInjector implements MembersInjector<BESMainFragment> {
  /**
   * Each provider is held and queried only when injectMembers runs, so injection gets whatever
   * instance the provider returns at that moment.
   */
  private final Provider<CustomDispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<FireBaseEventManager> fireBaseEventManagerProvider;

  private final Provider<AppManager> appManagerProvider;

  public BESMainFragment_MembersInjector(
      Provider<CustomDispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<Logger> loggerProvider,
      Provider<FireBaseEventManager> fireBaseEventManagerProvider,
      Provider<AppManager> appManagerProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.loggerProvider = loggerProvider;
    this.fireBaseEventManagerProvider = fireBaseEventManagerProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Static factory that does the same as the constructor. It lets the generated component build
   * the injector without naming the constructor.
   */
  public static MembersInjector<BESMainFragment> create(
      Provider<CustomDispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<Logger> loggerProvider,
      Provider<FireBaseEventManager> fireBaseEventManagerProvider,
      Provider<AppManager> appManagerProvider) {
    return new BESMainFragment_MembersInjector(childFragmentInjectorProvider, loggerProvider, fireBaseEventManagerProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(BESMainFragment instance) {
    // The framework base fragment's child injector is set first, then the app BaseFragment's
    // logger and FireBaseEventManager, and finally this class's own field.
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    com.evrozo.mobileiq.infrastructure.app.BaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    com.evrozo.mobileiq.infrastructure.app.BaseFragment_MembersInjector.injectFireBaseEventManager(instance, fireBaseEventManagerProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  @InjectedFieldSignature("com.evrozo.mobileiq.view.bes.BESMainFragment.appManager")
  public static void injectAppManager(BESMainFragment instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
