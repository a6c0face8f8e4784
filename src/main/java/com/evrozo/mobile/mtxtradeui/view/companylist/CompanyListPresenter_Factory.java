/*
 * Supplies CompanyListPresenter for Dagger. create stores the CompanyManager provider, and get
 * takes a manager from it on each call and builds a new presenter through newInstance. Being in
 * the same package lets it call the package-private injected constructor.
 */
package com.evrozo.mobile.mtxtradeui.view.companylist;

import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.CompanyManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CompanyListPresenter_Factory implements Factory<CompanyListPresenter> {
  private final Provider<CompanyManager> companyManagerProvider;

  public CompanyListPresenter_Factory(Provider<CompanyManager> companyManagerProvider) {
    this.companyManagerProvider = companyManagerProvider;
  }

  @Override
  public CompanyListPresenter get() {
    return newInstance(companyManagerProvider.get());
  }

  public static CompanyListPresenter_Factory create(
      Provider<CompanyManager> companyManagerProvider) {
    return new CompanyListPresenter_Factory(companyManagerProvider);
  }

  public static CompanyListPresenter newInstance(CompanyManager companyManager) {
    return new CompanyListPresenter(companyManager);
  }
}
