/*
 * Creates ConfirmOTPPresenter objects for injection, taking the UserManager from its provider each
 * time one is requested.
 */
package com.evrozo.mobileiq.view.companies.login.confirmOtp;

import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.UserManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConfirmOTPPresenter_Factory implements Factory<ConfirmOTPPresenter> {
  private final Provider<UserManager> userManagerProvider;

  public ConfirmOTPPresenter_Factory(Provider<UserManager> userManagerProvider) {
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public ConfirmOTPPresenter get() {
    // Each get call builds a new presenter with whatever UserManager the provider returns.
    return newInstance(userManagerProvider.get());
  }

  public static ConfirmOTPPresenter_Factory create(Provider<UserManager> userManagerProvider) {
    return new ConfirmOTPPresenter_Factory(userManagerProvider);
  }

  // Public way to build the presenter, whose own constructor is package-private.
  public static ConfirmOTPPresenter newInstance(UserManager userManager) {
    return new ConfirmOTPPresenter(userManager);
  }
}
