/*
 * Builds license presenters from a stored user manager provider. get asks the provider for a user
 * manager on each call and passes it to newInstance, so every call yields a new presenter. create
 * only wraps the provider, and newInstance builds directly from a manager already in hand.
 */
package com.solrera.internal.mtxlicense.views;

import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.UserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LicenseBusinessViewPresenter_Factory implements Factory<LicenseBusinessViewPresenter> {
  private final Provider<UserManager> userManagerProvider;

  public LicenseBusinessViewPresenter_Factory(Provider<UserManager> userManagerProvider) {
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public LicenseBusinessViewPresenter get() {
    return newInstance(userManagerProvider.get());
  }

  public static LicenseBusinessViewPresenter_Factory create(
      Provider<UserManager> userManagerProvider) {
    return new LicenseBusinessViewPresenter_Factory(userManagerProvider);
  }

  public static LicenseBusinessViewPresenter newInstance(UserManager userManager) {
    return new LicenseBusinessViewPresenter(userManager);
  }
}
