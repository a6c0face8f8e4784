/*
 * Supplies CompanyManager instances for Dagger: each get() call takes one object from each of the
 * five stored providers and passes them to the CompanyManager constructor. The factory keeps no
 * instance of its own, so it constructs a new manager on every call. create() builds the factory
 * from providers, while newInstance() constructs a manager from dependencies the caller already
 * has.
 */
package com.evrozo.mobile.mtxbussinessinteractions.domain.managers;

import com.evrozo.mobile.mtxbussinessinteractions.data.properties.company.CompanyProperty;
import com.evrozo.mobile.mtxbussinessinteractions.data.properties.login.FingerprintLoginFormProperty;
import com.evrozo.mobile.mtxbussinessinteractions.data.properties.login.LoginFormProperty;
import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.GetCompanyBitmapInteraction;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CompanyManager_Factory implements Factory<CompanyManager> {
  // One provider per constructor parameter, in the constructor's order; none of them is called
  // until get() runs.
  private final Provider<AppManager> appManagerProvider;

  private final Provider<GetCompanyBitmapInteraction> getCompanyBitmapInteractionProvider;

  private final Provider<CompanyProperty> companyPropertyProvider;

  private final Provider<LoginFormProperty> loginFormPropertyProvider;

  private final Provider<FingerprintLoginFormProperty> fingerprintLoginFormPropertyProvider;

  public CompanyManager_Factory(Provider<AppManager> appManagerProvider,
      Provider<GetCompanyBitmapInteraction> getCompanyBitmapInteractionProvider,
      Provider<CompanyProperty> companyPropertyProvider,
      Provider<LoginFormProperty> loginFormPropertyProvider,
      Provider<FingerprintLoginFormProperty> fingerprintLoginFormPropertyProvider) {
    this.appManagerProvider = appManagerProvider;
    this.getCompanyBitmapInteractionProvider = getCompanyBitmapInteractionProvider;
    this.companyPropertyProvider = companyPropertyProvider;
    this.loginFormPropertyProvider = loginFormPropertyProvider;
    this.fingerprintLoginFormPropertyProvider = fingerprintLoginFormPropertyProvider;
  }

  @Override
  public CompanyManager get() {
    // Argument order follows the CompanyManager constructor: app manager, bitmap interaction,
    // company property, login form property, fingerprint login form property. Each is resolved at
    // this moment, once per constructed manager.
    return newInstance(appManagerProvider.get(), getCompanyBitmapInteractionProvider.get(), companyPropertyProvider.get(), loginFormPropertyProvider.get(), fingerprintLoginFormPropertyProvider.get());
  }

  // Only stores the providers; nothing is resolved until get() is called on the returned factory.
  public static CompanyManager_Factory create(Provider<AppManager> appManagerProvider,
      Provider<GetCompanyBitmapInteraction> getCompanyBitmapInteractionProvider,
      Provider<CompanyProperty> companyPropertyProvider,
      Provider<LoginFormProperty> loginFormPropertyProvider,
      Provider<FingerprintLoginFormProperty> fingerprintLoginFormPropertyProvider) {
    return new CompanyManager_Factory(appManagerProvider, getCompanyBitmapInteractionProvider, companyPropertyProvider, loginFormPropertyProvider, fingerprintLoginFormPropertyProvider);
  }

  // Skips the providers, for callers that already hold all five dependencies.
  public static CompanyManager newInstance(AppManager appManager,
      GetCompanyBitmapInteraction getCompanyBitmapInteraction, CompanyProperty companyProperty,
      LoginFormProperty loginFormProperty,
      FingerprintLoginFormProperty fingerprintLoginFormProperty) {
    return new CompanyManager(appManager, getCompanyBitmapInteraction, companyProperty, loginFormProperty, fingerprintLoginFormProperty);
  }
}
