/*
 * Dagger factory for CompanyLoginSmsAuthenticationPresenter. The constructor or create stores the
 * company and user manager providers. Each get call resolves both and passes them to newInstance,
 * which builds a new presenter every time.
 */
package com.evrozo.mobile.mtxtradeui.view.companylogin;

import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.CompanyManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.UserManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CompanyLoginSmsAuthenticationPresenter_Factory implements Factory<CompanyLoginSmsAuthenticationPresenter> {
  private final Provider<CompanyManager> companyManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  public CompanyLoginSmsAuthenticationPresenter_Factory(
      Provider<CompanyManager> companyManagerProvider, Provider<UserManager> userManagerProvider) {
    this.companyManagerProvider = companyManagerProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public CompanyLoginSmsAuthenticationPresenter get() {
    // Providers are resolved here, not at construction, so each presenter gets whatever the
    // providers return at the time of the call.
    return newInstance(companyManagerProvider.get(), userManagerProvider.get());
  }

  public static CompanyLoginSmsAuthenticationPresenter_Factory create(
      Provider<CompanyManager> companyManagerProvider,
      Provider<UserManager> userManagerProvider) {
    return new CompanyLoginSmsAuthenticationPresenter_Factory(companyManagerProvider, userManagerProvider);
  }

  // Builds the presenter from values that are already resolved, without any provider.
  public static CompanyLoginSmsAuthenticationPresenter newInstance(CompanyManager companyManager,
      UserManager userManager) {
    return new CompanyLoginSmsAuthenticationPresenter(companyManager, userManager);
  }
}
