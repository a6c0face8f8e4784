/*
 * Dagger factory for SecurityChildPresenter. It holds providers for Logger and UserManager, and on
 * each get() it resolves both and builds a new presenter through newInstance, so no presenter is
 * reused.
 */
package com.evrozo.mobileiq.view.security;

import com.evrozo.mobile.framework.infrastructure.log.Logger;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.UserManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class SecurityChildPresenter_Factory implements Factory<SecurityChildPresenter> {
  private final Provider<Logger> loggerProvider;

  private final Provider<UserManager> userManagerProvider;

  public SecurityChildPresenter_Factory(Provider<Logger> loggerProvider,
      Provider<UserManager> userManagerProvider) {
    this.loggerProvider = loggerProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public SecurityChildPresenter get() {
    return newInstance(loggerProvider.get(), userManagerProvider.get());
  }

  public static SecurityChildPresenter_Factory create(Provider<Logger> loggerProvider,
      Provider<UserManager> userManagerProvider) {
    return new SecurityChildPresenter_Factory(loggerProvider, userManagerProvider);
  }

  /**
   * Takes already-resolved values, so a presenter can be built without any providers.
   */
  public static SecurityChildPresenter newInstance(Logger logger, UserManager userManager) {
    return new SecurityChildPresenter(logger, userManager);
  }
}
