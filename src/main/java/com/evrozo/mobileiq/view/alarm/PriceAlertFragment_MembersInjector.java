/*
 * Dagger members injector that fills the injected fields of PriceAlertFragment from one provider
 * per dependency. injectMembers first sets the base-class fields (child fragment injector, logger,
 * event manager) through two base-class injectors, then this class's appManager and
 * alarmShowManager. Every call pulls values from the providers, so their scoping decides whether
 * instances are shared.
 */
package com.evrozo.mobileiq.view.alarm;

import com.solrera.mtx_alarm.view.manager.AlarmShowManager;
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
public final class PriceAlertFragment_MembersInjector implements MembersInjector<PriceAlertFragment> {
  /**
   * Each provider is stored as given; providers are resolved only when injectMembers runs.
   */
  private final Provider<CustomDispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<FireBaseEventManager> fireBaseEventManagerProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<AlarmShowManager> alarmShowManagerProvider;

  public PriceAlertFragment_MembersInjector(
      Provider<CustomDispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<Logger> loggerProvider, Provider<FireBaseEventManager> fireBaseEventManagerProvider,
      Provider<AppManager> appManagerProvider, Provider<AlarmShowManager> alarmShowManagerProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.loggerProvider = loggerProvider;
    this.fireBaseEventManagerProvider = fireBaseEventManagerProvider;
    this.appManagerProvider = appManagerProvider;
    this.alarmShowManagerProvider = alarmShowManagerProvider;
  }

  /**
   * Factory used by the dependency graph; it simply wraps the five providers in a new injector.
   */
  public static MembersInjector<PriceAlertFragment> create(
      Provider<CustomDispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<Logger> loggerProvider, Provider<FireBaseEventManager> fireBaseEventManagerProvider,
      Provider<AppManager> appManagerProvider, Provider<AlarmShowManager> alarmShowManagerProvider) {
    return new PriceAlertFragment_MembersInjector(childFragmentInjectorProvider, loggerProvider, fireBaseEventManagerProvider, appManagerProvider, alarmShowManagerProvider);
  }

  @Override
  public void injectMembers(PriceAlertFragment instance) {
    // The child-fragment injector is set through the framework-level base injector, while the
    // logger and event manager are set through the app-level one.
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    com.evrozo.mobileiq.infrastructure.app.BaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    com.evrozo.mobileiq.infrastructure.app.BaseFragment_MembersInjector.injectFireBaseEventManager(instance, fireBaseEventManagerProvider.get());
    injectAppManager(instance, appManagerProvider.get());
    injectAlarmShowManager(instance, alarmShowManagerProvider.get());
  }

  /**
   * The annotation names the target field, and the direct assignment works because that field is
   * package-private in the same package.
   */
  @InjectedFieldSignature("com.evrozo.mobileiq.view.alarm.PriceAlertFragment.appManager")
  public static void injectAppManager(PriceAlertFragment instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  @InjectedFieldSignature("com.evrozo.mobileiq.view.alarm.PriceAlertFragment.alarmShowManager")
  public static void injectAlarmShowManager(PriceAlertFragment instance,
      AlarmShowManager alarmShowManager) {
    instance.alarmShowManager = alarmShowManager;
  }
}
