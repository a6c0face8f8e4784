/*
 * Dagger factory for the generic CompanyLoginSmsAuthenticationView. It keeps providers for the
 * view holder, the presenter contract and the logger, and each get call resolves all three and
 * builds a new view through newInstance. The VH type parameter carries the holder type through to
 * the view it builds, so one class serves any CompanyLoginSmsViewHolder subtype.
 */
package com.evrozo.mobile.mtxtradeui.view.companylogin;

import com.evrozo.mobile.framework.infrastructure.log.Logger;
import com.evrozo.mobile.mtxtradeui.view.companylogin.CompanyLoginSmsContract.CompanyLoginSmsAuthenticationPresenterContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CompanyLoginSmsAuthenticationView_Factory<VH extends CompanyLoginSmsViewHolder> implements Factory<CompanyLoginSmsAuthenticationView<VH>> {
  private final Provider<VH> viewHolderProvider;

  private final Provider<CompanyLoginSmsAuthenticationPresenterContract> presenterProvider;

  private final Provider<Logger> loggerProvider;

  public CompanyLoginSmsAuthenticationView_Factory(Provider<VH> viewHolderProvider,
      Provider<CompanyLoginSmsAuthenticationPresenterContract> presenterProvider,
      Provider<Logger> loggerProvider) {
    this.viewHolderProvider = viewHolderProvider;
    this.presenterProvider = presenterProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public CompanyLoginSmsAuthenticationView<VH> get() {
    // Resolved on every call, so each view gets its own holder if the holder provider returns
    // fresh instances.
    return newInstance(viewHolderProvider.get(), presenterProvider.get(), loggerProvider.get());
  }

  public static <VH extends CompanyLoginSmsViewHolder> CompanyLoginSmsAuthenticationView_Factory<VH> create(
      Provider<VH> viewHolderProvider,
      Provider<CompanyLoginSmsAuthenticationPresenterContract> presenterProvider,
      Provider<Logger> loggerProvider) {
    return new CompanyLoginSmsAuthenticationView_Factory<VH>(viewHolderProvider, presenterProvider, loggerProvider);
  }

  // Static builder that takes resolved values; VH is inferred from the holder passed in.
  public static <VH extends CompanyLoginSmsViewHolder> CompanyLoginSmsAuthenticationView<VH> newInstance(
      VH viewHolder, CompanyLoginSmsAuthenticationPresenterContract presenter, Logger logger) {
    return new CompanyLoginSmsAuthenticationView<VH>(viewHolder, presenter, logger);
  }
}
