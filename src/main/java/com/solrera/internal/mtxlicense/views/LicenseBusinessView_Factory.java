/*
 * Builds license views from four stored providers, one each for the view holder, presenter, date
 * helper and app manager. get asks every provider for a value on each call and passes the values
 * in constructor order to newInstance, so each call creates a new view. The view holder type stays
 * generic, which lets the same factory produce views over a subclass of the license view holder.
 */
package com.solrera.internal.mtxlicense.views;

import com.evrozo.mobile.framework.helpers.DateFormatHelper;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LicenseBusinessView_Factory<VH extends LicenseBusinessViewHolder> implements Factory<LicenseBusinessView<VH>> {
  private final Provider<VH> viewHolderProvider;

  private final Provider<LicenseBusinessViewContract.Presenter> presenterProvider;

  private final Provider<DateFormatHelper> dateFormatHelperProvider;

  private final Provider<AppManager> appManagerProvider;

  public LicenseBusinessView_Factory(Provider<VH> viewHolderProvider,
      Provider<LicenseBusinessViewContract.Presenter> presenterProvider,
      Provider<DateFormatHelper> dateFormatHelperProvider,
      Provider<AppManager> appManagerProvider) {
    this.viewHolderProvider = viewHolderProvider;
    this.presenterProvider = presenterProvider;
    this.dateFormatHelperProvider = dateFormatHelperProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public LicenseBusinessView<VH> get() {
    return newInstance(viewHolderProvider.get(), presenterProvider.get(), dateFormatHelperProvider.get(), appManagerProvider.get());
  }

  /**
   * Only wraps the providers; nothing is requested from them until get is called.
   */
  public static <VH extends LicenseBusinessViewHolder> LicenseBusinessView_Factory<VH> create(
      Provider<VH> viewHolderProvider, Provider<LicenseBusinessViewContract.Presenter> presenterProvider, Provider<DateFormatHelper> dateFormatHelperProvider, Provider<AppManager> appManagerProvider) {
    return new LicenseBusinessView_Factory<VH>(viewHolderProvider, presenterProvider, dateFormatHelperProvider, appManagerProvider);
  }

  /**
   * Builds a view directly from values already obtained, without going through the providers.
   */
  public static <VH extends LicenseBusinessViewHolder> LicenseBusinessView<VH> newInstance(VH viewHolder,
      LicenseBusinessViewContract.Presenter presenter, DateFormatHelper dateFormatHelper, AppManager appManager) {
    return new LicenseBusinessView<VH>(viewHolder, presenter, dateFormatHelper, appManager);
  }
}
