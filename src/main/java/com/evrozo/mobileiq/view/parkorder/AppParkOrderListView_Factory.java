/*
 * Dagger factory that builds the park order list view from six providers. The constructor and
 * create only store the providers. Each get call asks every provider for a value in constructor
 * order and hands the values to newInstance, which calls the view's constructor directly. Whether
 * a provider returns a fresh or a shared object is up to that provider, so views from one factory
 * may or may not share a presenter or helpers.
 */
package com.evrozo.mobileiq.view.parkorder;

import com.evrozo.mobile.framework.helpers.DateFormatHelper;
import com.evrozo.mobile.framework.helpers.NumberFormatHelper;
import com.evrozo.mobile.mtxbussinessinteractions.data.properties.SelectedLanguageProperty;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.SymbolManager;
import com.evrozo.mobile.mtxtradeui.view.parkorderlist.ParkOrderListContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class AppParkOrderListView_Factory implements Factory<AppParkOrderListView> {
  /**
   * Providers are kept instead of values, so each dependency is resolved when get runs and not
   * when the factory is created.
   */
  private final Provider<AppParkOrderListViewHolder> viewHolderProvider;

  private final Provider<ParkOrderListContract.ParkOrderListPresenterContract> mPresenterProvider;

  private final Provider<SymbolManager> symbolManagerProvider;

  private final Provider<NumberFormatHelper> numberFormatHelperProvider;

  private final Provider<DateFormatHelper> dateFormatHelperProvider;

  private final Provider<SelectedLanguageProperty> selectedLanguagePropertyProvider;

  public AppParkOrderListView_Factory(
      Provider<AppParkOrderListViewHolder> viewHolderProvider,
      Provider<ParkOrderListContract.ParkOrderListPresenterContract> mPresenterProvider,
      Provider<SymbolManager> symbolManagerProvider,
      Provider<NumberFormatHelper> numberFormatHelperProvider,
      Provider<DateFormatHelper> dateFormatHelperProvider,
      Provider<SelectedLanguageProperty> selectedLanguagePropertyProvider) {
    this.viewHolderProvider = viewHolderProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.symbolManagerProvider = symbolManagerProvider;
    this.numberFormatHelperProvider = numberFormatHelperProvider;
    this.dateFormatHelperProvider = dateFormatHelperProvider;
    this.selectedLanguagePropertyProvider = selectedLanguagePropertyProvider;
  }

  @Override
  public AppParkOrderListView get() {
    // A new view is built on every call, and the factory keeps no reference to it.
    return newInstance(viewHolderProvider.get(), mPresenterProvider.get(), symbolManagerProvider.get(), numberFormatHelperProvider.get(), dateFormatHelperProvider.get(), selectedLanguagePropertyProvider.get());
  }

  /**
   * Static counterpart of the constructor with the same argument order. It returns a new factory
   * on every call and is not cached like the holder factory's.
   */
  public static AppParkOrderListView_Factory create(
      Provider<AppParkOrderListViewHolder> viewHolderProvider,
      Provider<ParkOrderListContract.ParkOrderListPresenterContract> mPresenterProvider,
      Provider<SymbolManager> symbolManagerProvider,
      Provider<NumberFormatHelper> numberFormatHelperProvider,
      Provider<DateFormatHelper> dateFormatHelperProvider,
      Provider<SelectedLanguageProperty> selectedLanguagePropertyProvider) {
    return new AppParkOrderListView_Factory(viewHolderProvider, mPresenterProvider, symbolManagerProvider, numberFormatHelperProvider, dateFormatHelperProvider, selectedLanguagePropertyProvider);
  }

  /**
   * Builds the view from values that are already resolved, bypassing the providers, so the
   * argument order must match AppParkOrderListView's constructor.
   */
  public static AppParkOrderListView newInstance(AppParkOrderListViewHolder viewHolder,
      ParkOrderListContract.ParkOrderListPresenterContract mPresenter,
      SymbolManager symbolManager, NumberFormatHelper numberFormatHelper,
      DateFormatHelper dateFormatHelper,
      SelectedLanguageProperty selectedLanguageProperty) {
    return new AppParkOrderListView(viewHolder, mPresenter, symbolManager, numberFormatHelper, dateFormatHelper, selectedLanguageProperty);
  }
}
