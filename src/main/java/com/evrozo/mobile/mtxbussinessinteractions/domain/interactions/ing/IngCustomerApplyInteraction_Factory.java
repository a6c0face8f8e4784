/*
 * Dagger Factory that builds IngCustomerApplyInteraction from providers of
 * InteractionExceptionHandler and CompanyManager.
 */
package com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.ing;

import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.exceptions.InteractionExceptionHandler;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.CompanyManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class IngCustomerApplyInteraction_Factory implements Factory<IngCustomerApplyInteraction> {
  private final Provider<InteractionExceptionHandler> exceptionHandlerProvider;

  /**
   * The CompanyManager supplies the selected company whose login buttons hold the signing
   * credentials.
   */
  private final Provider<CompanyManager> companyManagerProvider;

  public IngCustomerApplyInteraction_Factory(
      Provider<InteractionExceptionHandler> exceptionHandlerProvider,
      Provider<CompanyManager> companyManagerProvider) {
    this.exceptionHandlerProvider = exceptionHandlerProvider;
    this.companyManagerProvider = companyManagerProvider;
  }

  @Override
  public IngCustomerApplyInteraction get() {
    // Both providers are queried on each call and a new interaction is returned each time; the
    // argument order must match the constructor's.
    return newInstance(exceptionHandlerProvider.get(), companyManagerProvider.get());
  }

  /**
   * Stores the providers only; no dependency is fetched until get is called.
   */
  public static IngCustomerApplyInteraction_Factory create(
      Provider<InteractionExceptionHandler> exceptionHandlerProvider,
      Provider<CompanyManager> companyManagerProvider) {
    return new IngCustomerApplyInteraction_Factory(exceptionHandlerProvider, companyManagerProvider);
  }

  /**
   * Direct construction for callers that already hold both dependencies.
   */
  public static IngCustomerApplyInteraction newInstance(
      InteractionExceptionHandler exceptionHandler, CompanyManager companyManager) {
    return new IngCustomerApplyInteraction(exceptionHandler, companyManager);
  }
}
