/*
 * Dagger factory that builds IngSecurityManager from five providers, one per constructor
 * parameter. get resolves every provider at call time and hands the results to newInstance, so
 * each call constructs a new object. The factory keeps no instance of its own.
 */
package com.evrozo.mobile.mtxbussinessinteractions.domain.managers;

import com.evrozo.mobile.mtxbussinessinteractions.data.properties.IngAuthenticationIdProperty;
import com.evrozo.mobile.mtxbussinessinteractions.data.properties.IngAuthenticationKeyProperty;
import com.evrozo.mobile.mtxbussinessinteractions.data.properties.IngNonSecureTokenProperty;
import com.evrozo.mobile.mtxbussinessinteractions.data.properties.OtpConfirmedProperty;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class IngSecurityManager_Factory implements Factory<IngSecurityManager> {
  /**
   * Providers are held unresolved; nothing is fetched until get runs.
   */
  private final Provider<IngAuthenticationIdProperty> authenticationIdProvider;

  private final Provider<IngAuthenticationKeyProperty> authenticationKeyProvider;

  private final Provider<IngNonSecureTokenProperty> nonSecureTokenProvider;

  private final Provider<OtpConfirmedProperty> otpConfirmedProvider;

  private final Provider<CompanyManager> companyManagerProvider;

  /**
   * Only keeps the five references, in the same order create receives them.
   */
  public IngSecurityManager_Factory(Provider<IngAuthenticationIdProperty> authenticationIdProvider,
      Provider<IngAuthenticationKeyProperty> authenticationKeyProvider,
      Provider<IngNonSecureTokenProperty> nonSecureTokenProvider,
      Provider<OtpConfirmedProperty> otpConfirmedProvider,
      Provider<CompanyManager> companyManagerProvider) {
    this.authenticationIdProvider = authenticationIdProvider;
    this.authenticationKeyProvider = authenticationKeyProvider;
    this.nonSecureTokenProvider = nonSecureTokenProvider;
    this.otpConfirmedProvider = otpConfirmedProvider;
    this.companyManagerProvider = companyManagerProvider;
  }

  @Override
  public IngSecurityManager get() {
    // Provider results must follow the constructor order: id, key, non-secure token, OTP flag,
    // company manager.
    return newInstance(authenticationIdProvider.get(), authenticationKeyProvider.get(), nonSecureTokenProvider.get(), otpConfirmedProvider.get(), companyManagerProvider.get());
  }

  /**
   * Wraps the providers without resolving any of them or building an IngSecurityManager.
   */
  public static IngSecurityManager_Factory create(
      Provider<IngAuthenticationIdProperty> authenticationIdProvider,
      Provider<IngAuthenticationKeyProperty> authenticationKeyProvider,
      Provider<IngNonSecureTokenProperty> nonSecureTokenProvider,
      Provider<OtpConfirmedProperty> otpConfirmedProvider,
      Provider<CompanyManager> companyManagerProvider) {
    return new IngSecurityManager_Factory(authenticationIdProvider, authenticationKeyProvider, nonSecureTokenProvider, otpConfirmedProvider, companyManagerProvider);
  }

  /**
   * Builds directly from already-resolved dependencies; get ends up on this same path.
   */
  public static IngSecurityManager newInstance(
      IngAuthenticationIdProperty authenticationIdProperty,
      IngAuthenticationKeyProperty authenticationKeyProperty,
      IngNonSecureTokenProperty nonSecureTokenProperty, OtpConfirmedProperty otpConfirmedProperty,
      CompanyManager companyManager) {
    return new IngSecurityManager(authenticationIdProperty, authenticationKeyProperty, nonSecureTokenProperty, otpConfirmedProperty, companyManager);
  }
}
