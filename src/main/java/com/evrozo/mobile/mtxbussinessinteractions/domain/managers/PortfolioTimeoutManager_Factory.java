/*
 * Builds PortfolioTimeoutManager from three providers. UserManager is not fetched when the manager
 * is constructed: it is wrapped with DoubleCheck.lazy, so it is resolved on the first Lazy.get
 * call and the same instance is returned afterwards.
 */
package com.evrozo.mobile.mtxbussinessinteractions.domain.managers;

import com.evrozo.mobile.framework.infrastructure.log.Logger;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PortfolioTimeoutManager_Factory implements Factory<PortfolioTimeoutManager> {
  private final Provider<Logger> loggerProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  public PortfolioTimeoutManager_Factory(Provider<Logger> loggerProvider,
      Provider<AppManager> appManagerProvider, Provider<UserManager> userManagerProvider) {
    this.loggerProvider = loggerProvider;
    this.appManagerProvider = appManagerProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public PortfolioTimeoutManager get() {
    // Logger and AppManager are fetched on each get; only UserManager is deferred, until
    // startLogoutTimer first reads the user config.
    return newInstance(loggerProvider.get(), appManagerProvider.get(), DoubleCheck.lazy(userManagerProvider));
  }

  public static PortfolioTimeoutManager_Factory create(Provider<Logger> loggerProvider,
      Provider<AppManager> appManagerProvider, Provider<UserManager> userManagerProvider) {
    return new PortfolioTimeoutManager_Factory(loggerProvider, appManagerProvider, userManagerProvider);
  }

  public static PortfolioTimeoutManager newInstance(Logger logger, AppManager appManager,
      Lazy<UserManager> userManagerLazy) {
    return new PortfolioTimeoutManager(logger, appManager, userManagerLazy);
  }
}
