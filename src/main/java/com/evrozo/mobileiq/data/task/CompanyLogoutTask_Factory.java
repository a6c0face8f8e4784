/*
 * Creates CompanyLogoutTask instances for the injection graph: the factory holds one provider per
 * constructor argument and, on each get(), pulls a UserManager and a Logger from them and passes
 * them to the constructor.
 */
package com.evrozo.mobileiq.data.task;

import com.evrozo.mobile.framework.infrastructure.log.Logger;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.UserManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class CompanyLogoutTask_Factory implements Factory<CompanyLogoutTask> {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<Logger> loggerProvider;

  public CompanyLogoutTask_Factory(
      Provider<UserManager> userManagerProvider, Provider<Logger> loggerProvider) {
    this.userManagerProvider = userManagerProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public CompanyLogoutTask get() {
    // Providers are read only here, not in the constructor, so nothing is resolved until an
    // instance is asked for.
    return newInstance(userManagerProvider.get(), loggerProvider.get());
  }

  public static CompanyLogoutTask_Factory create(
      Provider<UserManager> userManagerProvider, Provider<Logger> loggerProvider) {
    return new CompanyLogoutTask_Factory(userManagerProvider, loggerProvider);
  }

  public static CompanyLogoutTask newInstance(UserManager userManager, Logger logger) {
    return new CompanyLogoutTask(userManager, logger);
  }
}
