/*
 * Dagger Factory for FormationUtil: get() resolves the AppManager from its provider on each call
 * and passes it to newInstance, so every get() constructs a new FormationUtil; create and
 * newInstance are static shortcuts to the constructors.
 */
package com.evrozo.mobile.mtxformationanalysis.util;

import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FormationUtil_Factory implements Factory<FormationUtil> {
  private final Provider<AppManager> appManagerProvider;

  public FormationUtil_Factory(Provider<AppManager> appManagerProvider) {
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public FormationUtil get() {
    return newInstance(appManagerProvider.get());
  }

  public static FormationUtil_Factory create(Provider<AppManager> appManagerProvider) {
    return new FormationUtil_Factory(appManagerProvider);
  }

  public static FormationUtil newInstance(AppManager appManager) {
    return new FormationUtil(appManager);
  }
}
