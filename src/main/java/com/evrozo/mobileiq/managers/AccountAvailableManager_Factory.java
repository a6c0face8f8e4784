/*
 * Dagger factory for AccountAvailableManager. get() reads a UserManager from its provider on each
 * call and passes it to newInstance, so every get() constructs a fresh manager. create() only
 * wraps the provider.
 */
package com.evrozo.mobileiq.managers;

import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.UserManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class AccountAvailableManager_Factory implements Factory<AccountAvailableManager> {
  private final Provider<UserManager> userManagerProvider;

  public AccountAvailableManager_Factory(Provider<UserManager> userManagerProvider) {
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public AccountAvailableManager get() {
    return newInstance(userManagerProvider.get());
  }

  public static AccountAvailableManager_Factory create(Provider<UserManager> userManagerProvider) {
    return new AccountAvailableManager_Factory(userManagerProvider);
  }

  /**
   * Constructs the manager directly from an already resolved UserManager, skipping the provider.
   */
  public static AccountAvailableManager newInstance(UserManager userManager) {
    return new AccountAvailableManager(userManager);
  }
}
