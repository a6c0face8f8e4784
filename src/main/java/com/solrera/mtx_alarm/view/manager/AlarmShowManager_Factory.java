/*
 * Dagger factory that builds an AlarmShowManager from an AlarmMessageProperty provider and a
 * UserManager provider.
 */
package com.solrera.mtx_alarm.view.manager;

import com.solrera.mtx_alarm.data.properties.AlarmMessageProperty;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.UserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AlarmShowManager_Factory implements Factory<AlarmShowManager> {
  private final Provider<AlarmMessageProperty> alarmMessagePropertyProvider;

  private final Provider<UserManager> userManagerProvider;

  public AlarmShowManager_Factory(Provider<AlarmMessageProperty> alarmMessagePropertyProvider,
      Provider<UserManager> userManagerProvider) {
    this.alarmMessagePropertyProvider = alarmMessagePropertyProvider;
    this.userManagerProvider = userManagerProvider;
  }

  /**
   * Pulls both dependencies from their providers on each call and constructs a new manager each
   * time. Any reuse of one instance has to come from whatever wraps this factory.
   */
  @Override
  public AlarmShowManager get() {
    return newInstance(alarmMessagePropertyProvider.get(), userManagerProvider.get());
  }

  public static AlarmShowManager_Factory create(
      Provider<AlarmMessageProperty> alarmMessagePropertyProvider,
      Provider<UserManager> userManagerProvider) {
    return new AlarmShowManager_Factory(alarmMessagePropertyProvider, userManagerProvider);
  }

  /**
   * Plain constructor call for code that already holds both dependencies.
   */
  public static AlarmShowManager newInstance(
      AlarmMessageProperty alarmMessageProperty, UserManager userManager) {
    return new AlarmShowManager(alarmMessageProperty, userManager);
  }
}
