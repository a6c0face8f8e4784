/*
 * Dagger factory for the SSO manager in this package. It holds one provider per dependency of that
 * manager. Each get() reads every provider once and passes the values, in the manager
 * constructor's order, to newInstance. create is a static form of the constructor, and newInstance
 * builds a manager straight from values that are already at hand.
 */
package com.evrozo.mobile.mtxbussinessinteractions.domain.managers.sso;

import com.evrozo.mobile.framework.helpers.DateFormatHelper;
import com.evrozo.mobile.framework.infrastructure.log.Logger;
import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.sso.GarantiCredentialService;
import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.sso.GarantiDateService;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.CompanyManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GarantiSSOManager_Factory implements Factory<GarantiSSOManager> {
  // Only providers are kept, so the manager's dependencies are resolved each time get() runs, not
  // when the factory is built.
  private final Provider<CompanyManager> companyManagerProvider;

  private final Provider<GarantiDateService> dateServiceProvider;

  private final Provider<GarantiCredentialService> credentialServiceProvider;

  private final Provider<DateFormatHelper> dateFormatHelperProvider;

  private final Provider<Logger> loggerProvider;

  public GarantiSSOManager_Factory(Provider<CompanyManager> companyManagerProvider,
      Provider<GarantiDateService> dateServiceProvider,
      Provider<GarantiCredentialService> credentialServiceProvider,
      Provider<DateFormatHelper> dateFormatHelperProvider, Provider<Logger> loggerProvider) {
    this.companyManagerProvider = companyManagerProvider;
    this.dateServiceProvider = dateServiceProvider;
    this.credentialServiceProvider = credentialServiceProvider;
    this.dateFormatHelperProvider = dateFormatHelperProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public GarantiSSOManager get() {
    // Provider order here must match the manager constructor's parameter order. The services and
    // helpers have distinct types, so a mismatch fails at compile time.
    return newInstance(companyManagerProvider.get(), dateServiceProvider.get(), credentialServiceProvider.get(), dateFormatHelperProvider.get(), loggerProvider.get());
  }

  public static GarantiSSOManager_Factory create(Provider<CompanyManager> companyManagerProvider,
      Provider<GarantiDateService> dateServiceProvider,
      Provider<GarantiCredentialService> credentialServiceProvider,
      Provider<DateFormatHelper> dateFormatHelperProvider, Provider<Logger> loggerProvider) {
    return new GarantiSSOManager_Factory(companyManagerProvider, dateServiceProvider, credentialServiceProvider, dateFormatHelperProvider, loggerProvider);
  }

  // Direct construction path with no provider lookup, for callers that already hold the five
  // values.
  public static GarantiSSOManager newInstance(CompanyManager companyManager,
      GarantiDateService dateService, GarantiCredentialService credentialService,
      DateFormatHelper dateFormatHelper, Logger logger) {
    return new GarantiSSOManager(companyManager, dateService, credentialService, dateFormatHelper, logger);
  }
}
