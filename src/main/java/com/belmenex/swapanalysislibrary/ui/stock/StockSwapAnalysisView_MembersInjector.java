/*
 * Fills a StockSwapAnalysisView's injected fields: the view model factory through
 * CustomView_MembersInjector, then numberFormatHelper written directly. Both values come from
 * providers queried on every injectMembers call, so how long each instance lives follows its
 * binding. The static injectNumberFormatHelper writes just that field, which must be reachable
 * from this package.
 */
package com.belmenex.swapanalysislibrary.ui.stock;

import androidx.lifecycle.ViewModelProvider;

import com.evrozo.mobile.framework.helpers.NumberFormatHelper;
import com.evrozo.mobile.framework.ui.CustomView_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class StockSwapAnalysisView_MembersInjector implements MembersInjector<StockSwapAnalysisView> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<NumberFormatHelper> numberFormatHelperProvider;

  public StockSwapAnalysisView_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<NumberFormatHelper> numberFormatHelperProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.numberFormatHelperProvider = numberFormatHelperProvider;
  }

  public static MembersInjector<StockSwapAnalysisView> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<NumberFormatHelper> numberFormatHelperProvider) {
    return new StockSwapAnalysisView_MembersInjector(viewModelFactoryProvider, numberFormatHelperProvider);
  }

  /**
   * Names the exact field this method writes, so the field must keep this name and package.
   */
  @InjectedFieldSignature("com.belmenex.swapanalysislibrary.ui.stock.StockSwapAnalysisView.numberFormatHelper")
  public static void injectNumberFormatHelper(StockSwapAnalysisView instance,
      NumberFormatHelper numberFormatHelper) {
    instance.numberFormatHelper = numberFormatHelper;
  }

  @Override
  public void injectMembers(StockSwapAnalysisView instance) {
    // Injects the supertype's field first and then this view's own field, the order Dagger uses
    // for members injection.
    CustomView_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectNumberFormatHelper(instance, numberFormatHelperProvider.get());
  }
}
