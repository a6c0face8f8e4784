/*
 * Fills NewsAlertFragment's injected fields from five providers. Three serve fields declared by
 * the two base fragment classes and are handed to those classes' injector helpers; the other two
 * set appManager and alarmShowManager directly. Each provider is asked for a value at every
 * injectMembers call, so whether fragments share an AlarmShowManager, and therefore its
 * license-message flag, depends on that provider's scope.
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
public final class NewsAlertFragment_MembersInjector implements MembersInjector<NewsAlertFragment> {
  /**
   * Feeds the framework base fragment's child injector field.
   */
  private final Provider<CustomDispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<FireBaseEventManager> fireBaseEventManagerProvider;

  /**
   * Source of appManager, from which the call-center handlers read the phone number.
   */
  private final Provider<AppManager> appManagerProvider;

  /**
   * Source of alarmShowManager, which holds the flag that decides whether onResume shows the
   * license notice.
   */
  private final Provider<AlarmShowManager> alarmShowManagerProvider;

  public NewsAlertFragment_MembersInjector(
      Provider<CustomDispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<Logger> loggerProvider,
      Provider<FireBaseEventManager> fireBaseEventManagerProvider,
      Provider<AppManager> appManagerProvider,
      Provider<AlarmShowManager> alarmShowManagerProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.loggerProvider = loggerProvider;
    this.fireBaseEventManagerProvider = fireBaseEventManagerProvider;
    this.appManagerProvider = appManagerProvider;
    this.alarmShowManagerProvider = alarmShowManagerProvider;
  }

  /**
   * Static equivalent of the constructor, taking the providers in the same order.
   */
  public static MembersInjector<NewsAlertFragment> create(
      Provider<CustomDispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<Logger> loggerProvider,
      Provider<FireBaseEventManager> fireBaseEventManagerProvider,
      Provider<AppManager> appManagerProvider,
      Provider<AlarmShowManager> alarmShowManagerProvider) {
    return new NewsAlertFragment_MembersInjector(childFragmentInjectorProvider, loggerProvider, fireBaseEventManagerProvider, appManagerProvider, alarmShowManagerProvider);
  }

  /**
   * Assigns the package-private field directly; the annotation names the field it fills.
   */
  @InjectedFieldSignature("com.evrozo.mobileiq.view.alarm.NewsAlertFragment.alarmShowManager")
  public static void injectAlarmShowManager(NewsAlertFragment instance,
      AlarmShowManager alarmShowManager) {
    instance.alarmShowManager = alarmShowManager;
  }

  @InjectedFieldSignature("com.evrozo.mobileiq.view.alarm.NewsAlertFragment.appManager")
  public static void injectAppManager(NewsAlertFragment instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  /**
   * Fills the framework base field first, then the app base logger and event manager, then
   * appManager and alarmShowManager; every value is fetched at this call rather than at
   * construction.
   */
  @Override
  public void injectMembers(NewsAlertFragment instance) {
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    com.evrozo.mobileiq.infrastructure.app.BaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    com.evrozo.mobileiq.infrastructure.app.BaseFragment_MembersInjector.injectFireBaseEventManager(instance, fireBaseEventManagerProvider.get());
    injectAppManager(instance, appManagerProvider.get());
    injectAlarmShowManager(instance, alarmShowManagerProvider.get());
  }
}
