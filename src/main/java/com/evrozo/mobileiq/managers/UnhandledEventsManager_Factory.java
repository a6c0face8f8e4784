/*
 * Dagger factory for UnhandledEventsManager. get() resolves the UserManager and Logger providers
 * on each call and passes them to newInstance, which calls the constructor, so each get() builds a
 * new instance. create() only wraps the providers. The argument order matches the constructor:
 * user manager first, then logger.
 */
package com.evrozo.mobileiq.managers;

import com.evrozo.mobile.framework.infrastructure.log.Logger;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.UserManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class UnhandledEventsManager_Factory implements Factory<UnhandledEventsManager> {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<Logger> loggerProvider;

  public UnhandledEventsManager_Factory(Provider<UserManager> userManagerProvider,
      Provider<Logger> loggerProvider) {
    this.userManagerProvider = userManagerProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public UnhandledEventsManager get() {
    // Both dependencies are resolved at this call rather than when the factory is created.
    return newInstance(userManagerProvider.get(), loggerProvider.get());
  }

  public static UnhandledEventsManager_Factory create(Provider<UserManager> userManagerProvider,
      Provider<Logger> loggerProvider) {
    return new UnhandledEventsManager_Factory(userManagerProvider, loggerProvider);
  }

  public static UnhandledEventsManager newInstance(UserManager userManager, Logger logger) {
    return new UnhandledEventsManager(userManager, logger);
  }
}
