/*
 * Dagger factory that builds TokenRefreshSynchronousInteraction from five providers. get()
 * resolves the login data property and the logger immediately. It wraps the three manager
 * providers in DoubleCheck.lazy, so each manager is obtained only on first use and then reused by
 * that Lazy. create stores the providers for later get() calls, and newInstance builds directly
 * from values the caller has already resolved.
 */
package com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.token;

import com.evrozo.mobile.framework.infrastructure.log.Logger;
import com.evrozo.mobile.mtxbussinessinteractions.data.properties.MarketLoginDataProperty;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.AppManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.CompanyManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.UserManager;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class TokenRefreshSynchronousInteraction_Factory implements Factory<TokenRefreshSynchronousInteraction> {
  /**
   * Set once by the constructor and kept for every later get() call.
   */
  private final Provider<MarketLoginDataProperty> loginDataPropertyProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<CompanyManager> companyManagerProvider;

  public TokenRefreshSynchronousInteraction_Factory(
      Provider<MarketLoginDataProperty> loginDataPropertyProvider,
      Provider<Logger> loggerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<AppManager> appManagerProvider,
      Provider<CompanyManager> companyManagerProvider) {
    this.loginDataPropertyProvider = loginDataPropertyProvider;
    this.loggerProvider = loggerProvider;
    this.userManagerProvider = userManagerProvider;
    this.appManagerProvider = appManagerProvider;
    this.companyManagerProvider = companyManagerProvider;
  }

  @Override
  public TokenRefreshSynchronousInteraction get() {
    // Each get() returns a new interaction with fresh Lazy wrappers, so a manager remembered by
    // one interaction's wrapper is not reused by another through it, although the providers
    // themselves may hand out the same instance.
    return newInstance(loginDataPropertyProvider.get(), loggerProvider.get(), DoubleCheck.lazy(userManagerProvider), DoubleCheck.lazy(appManagerProvider), DoubleCheck.lazy(companyManagerProvider));
  }

  public static TokenRefreshSynchronousInteraction_Factory create(
      Provider<MarketLoginDataProperty> loginDataPropertyProvider, Provider<Logger> loggerProvider,
      Provider<UserManager> userManagerProvider, Provider<AppManager> appManagerProvider,
      Provider<CompanyManager> companyManagerProvider) {
    return new TokenRefreshSynchronousInteraction_Factory(loginDataPropertyProvider, loggerProvider, userManagerProvider, appManagerProvider, companyManagerProvider);
  }

  /**
   * Takes Lazy values directly, so it does no DoubleCheck wrapping of its own.
   */
  public static TokenRefreshSynchronousInteraction newInstance(
      MarketLoginDataProperty loginDataProperty, Logger logger, Lazy<UserManager> userManager,
      Lazy<AppManager> appManager, Lazy<CompanyManager> companyManager) {
    return new TokenRefreshSynchronousInteraction(loginDataProperty, logger, userManager, appManager, companyManager);
  }
}
