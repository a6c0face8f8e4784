/*
 * Builds VersionManager instances for the injection graph from a CompanyManager provider and an
 * AppManager provider. get() asks both providers for a value on each call and passes them, in
 * constructor order, to newInstance, so every get() returns a new VersionManager. create and
 * newInstance are static entry points for wiring the factory or for building an instance directly
 * from values already in hand.
 */
package com.evrozo.mobileiq.managers;

import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.AppManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.CompanyManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class VersionManager_Factory implements Factory<VersionManager> {
  private final Provider<CompanyManager> companyManagerProvider;

  private final Provider<AppManager> appManagerProvider;

  public VersionManager_Factory(Provider<CompanyManager> companyManagerProvider,
      Provider<AppManager> appManagerProvider) {
    this.companyManagerProvider = companyManagerProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public VersionManager get() {
    // Providers are queried here rather than in the constructor, so dependencies are resolved only
    // when an instance is actually requested.
    return newInstance(companyManagerProvider.get(), appManagerProvider.get());
  }

  public static VersionManager_Factory create(Provider<CompanyManager> companyManagerProvider,
      Provider<AppManager> appManagerProvider) {
    return new VersionManager_Factory(companyManagerProvider, appManagerProvider);
  }

  // Arguments go straight to the constructor with no provider involved, for callers that already
  // hold both managers.
  public static VersionManager newInstance(CompanyManager companyManager, AppManager appManager) {
    return new VersionManager(companyManager, appManager);
  }
}
