/*
 * Dagger-generated injector that fills BaseFragment's dependencies. injectMembers first sets the
 * child fragment injector through the parent class's injector, then the logger, then
 * fireBaseEventManager, taking each value from its provider on every call. The static methods
 * write the fields directly, which requires the fields to be non-private.
 */
package com.evrozo.mobileiq.infrastructure.app;

import com.evrozo.mobile.framework.di.CustomDispatchingAndroidInjector;
import com.evrozo.mobile.framework.infrastructure.log.Logger;
import com.evrozo.mobileiq.managers.FireBaseEventManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class BaseFragment_MembersInjector implements MembersInjector<BaseFragment> {
  /**
   * Supplies the dispatching injector that the framework's parent BaseFragment stores. The other
   * two providers feed this class's own fields.
   */
  private final Provider<CustomDispatchingAndroidInjector<Object>> dispatchingInjectorProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<FireBaseEventManager> fireBaseEventManagerProvider;

  public BaseFragment_MembersInjector(
      Provider<CustomDispatchingAndroidInjector<Object>> dispatchingInjectorProvider,
      Provider<Logger> loggerProvider,
      Provider<FireBaseEventManager> fireBaseEventManagerProvider) {
    this.dispatchingInjectorProvider = dispatchingInjectorProvider;
    this.loggerProvider = loggerProvider;
    this.fireBaseEventManagerProvider = fireBaseEventManagerProvider;
  }

  public static MembersInjector<BaseFragment> create(
      Provider<CustomDispatchingAndroidInjector<Object>> dispatchingInjectorProvider,
      Provider<Logger> loggerProvider,
      Provider<FireBaseEventManager> fireBaseEventManagerProvider) {
    return new BaseFragment_MembersInjector(dispatchingInjectorProvider, loggerProvider, fireBaseEventManagerProvider);
  }

  @Override
  public void injectMembers(BaseFragment instance) {
    // Parent-class members are injected before this class's fields, following the class hierarchy.
    com.evrozo.mobile.framework.infrastructure.BaseFragment_MembersInjector.injectChildFragmentInjector(instance, dispatchingInjectorProvider.get());
    injectLogger(instance, loggerProvider.get());
    injectFireBaseEventManager(instance, fireBaseEventManagerProvider.get());
  }

  /**
   * The annotation records which field this method fills. The value is assigned as given.
   */
  @InjectedFieldSignature("com.evrozo.mobileiq.infrastructure.app.BaseFragment.logger")
  public static void injectLogger(BaseFragment instance, Logger logger) {
    instance.logger = logger;
  }

  @InjectedFieldSignature("com.evrozo.mobileiq.infrastructure.app.BaseFragment.fireBaseEventManager")
  public static void injectFireBaseEventManager(BaseFragment instance,
      FireBaseEventManager fireBaseEventManager) {
    instance.fireBaseEventManager = fireBaseEventManager;
  }
}
