/*
 * Dagger factory for AppBalanceView. It keeps providers for the view holder, the presenter and the
 * number formatter. Each get() pulls one value from each provider and passes them, in that order,
 * to newInstance, which runs the injected constructor. The view it returns has no host activity
 * until setActivity is called.
 */
package com.evrozo.mobileiq.view.symboldetail.bilancoAnalysis.balanceSub;

import com.evrozo.balance.view.BalanceViewContract;
import com.evrozo.mobile.framework.helpers.NumberFormatHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppBalanceView_Factory implements Factory<AppBalanceView> {
  private final Provider<AppBalanceViewHolder> holderProvider;

  private final Provider<BalanceViewContract.Presenter> presenterProvider;

  private final Provider<NumberFormatHelper> helperProvider;

  public AppBalanceView_Factory(Provider<AppBalanceViewHolder> holderProvider,
      Provider<BalanceViewContract.Presenter> presenterProvider,
      Provider<NumberFormatHelper> helperProvider) {
    this.holderProvider = holderProvider;
    this.presenterProvider = presenterProvider;
    this.helperProvider = helperProvider;
  }

  @Override
  public AppBalanceView get() {
    // All three providers are asked again on each call. Whether the holder or presenter is shared
    // between views depends on how those providers are bound.
    return newInstance(holderProvider.get(), presenterProvider.get(), helperProvider.get());
  }

  public static AppBalanceView_Factory create(Provider<AppBalanceViewHolder> holderProvider,
      Provider<BalanceViewContract.Presenter> presenterProvider,
      Provider<NumberFormatHelper> helperProvider) {
    return new AppBalanceView_Factory(holderProvider, presenterProvider, helperProvider);
  }

  public static AppBalanceView newInstance(AppBalanceViewHolder holder,
      BalanceViewContract.Presenter presenter, NumberFormatHelper helper) {
    return new AppBalanceView(holder, presenter, helper);
  }
}
