/*
 * Creates MtxSymbolTwitterView for dependency injection. It holds providers for the view holder,
 * the presenter and the date formatter. get asks each provider for a value and passes the three to
 * the view's constructor, in the constructor's order.
 */
package com.evrozo.mobileiq.view.symboldetail.twitter;

import com.evrozo.mobile.framework.helpers.DateFormatHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobile.matriksdata.com.mtxtwitterview.view.symbol.SymbolTwitterContract;

@DaggerGenerated
public final class MtxSymbolTwitterView_Factory implements Factory<MtxSymbolTwitterView> {
  private final Provider<MtxSymbolTwitterViewHolder> viewHolderProvider;

  private final Provider<SymbolTwitterContract.SymbolTwitterPresenter> presenterProvider;

  private final Provider<DateFormatHelper> dateFormatHelperProvider;

  public MtxSymbolTwitterView_Factory(Provider<MtxSymbolTwitterViewHolder> viewHolderProvider,
      Provider<SymbolTwitterContract.SymbolTwitterPresenter> presenterProvider,
      Provider<DateFormatHelper> dateFormatHelperProvider) {
    this.viewHolderProvider = viewHolderProvider;
    this.presenterProvider = presenterProvider;
    this.dateFormatHelperProvider = dateFormatHelperProvider;
  }

  /**
   * Each call asks every provider once and builds a new view. Whether the holder or the presenter
   * is shared depends on how those providers are scoped.
   */
  @Override
  public MtxSymbolTwitterView get() {
    return newInstance(viewHolderProvider.get(), presenterProvider.get(), dateFormatHelperProvider.get());
  }

  public static MtxSymbolTwitterView_Factory create(
      Provider<MtxSymbolTwitterViewHolder> viewHolderProvider,
      Provider<SymbolTwitterContract.SymbolTwitterPresenter> presenterProvider,
      Provider<DateFormatHelper> dateFormatHelperProvider) {
    return new MtxSymbolTwitterView_Factory(viewHolderProvider, presenterProvider, dateFormatHelperProvider);
  }

  /**
   * Builds the view straight from given values without any providers, in the same argument order
   * as the constructor.
   */
  public static MtxSymbolTwitterView newInstance(MtxSymbolTwitterViewHolder viewHolder,
      SymbolTwitterContract.SymbolTwitterPresenter presenter, DateFormatHelper dateFormatHelper) {
    return new MtxSymbolTwitterView(viewHolder, presenter, dateFormatHelper);
  }
}
