/*
 * Builds BridgeRequestEncryptionInterceptor instances for Dagger. It wraps the two manager
 * providers in DoubleCheck.lazy so each becomes a memoizing Lazy, and it fetches the logger right
 * away.
 */
package com.evrozo.mobile.mtxbussinessinteractions.service.encryption;

import com.evrozo.mobile.framework.infrastructure.log.Logger;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.AppManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.CompanyManager;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class BridgeRequestEncryptionInterceptor_Factory implements Factory<BridgeRequestEncryptionInterceptor> {
  private final Provider<AppManager> appManagerProvider;

  private final Provider<CompanyManager> companyManagerProvider;

  private final Provider<Logger> loggerProvider;

  public BridgeRequestEncryptionInterceptor_Factory(Provider<AppManager> appManagerProvider,
      Provider<CompanyManager> companyManagerProvider, Provider<Logger> loggerProvider) {
    this.appManagerProvider = appManagerProvider;
    this.companyManagerProvider = companyManagerProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public BridgeRequestEncryptionInterceptor get() {
    // Each get builds a new interceptor with fresh Lazy wrappers, so memoization is per instance.
    // The logger is resolved here, while the managers wait until the interceptor first calls get
    // on them.
    return newInstance(DoubleCheck.lazy(appManagerProvider), DoubleCheck.lazy(companyManagerProvider), loggerProvider.get());
  }

  /**
   * Only stores the providers; none of them is called until get runs.
   */
  public static BridgeRequestEncryptionInterceptor_Factory create(
      Provider<AppManager> appManagerProvider, Provider<CompanyManager> companyManagerProvider,
      Provider<Logger> loggerProvider) {
    return new BridgeRequestEncryptionInterceptor_Factory(appManagerProvider, companyManagerProvider, loggerProvider);
  }

  /**
   * Takes ready-made Lazy values and a logger directly, skipping the providers.
   */
  public static BridgeRequestEncryptionInterceptor newInstance(Lazy<AppManager> appManager,
      Lazy<CompanyManager> companyManager, Logger logger) {
    return new BridgeRequestEncryptionInterceptor(appManager, companyManager, logger);
  }
}
