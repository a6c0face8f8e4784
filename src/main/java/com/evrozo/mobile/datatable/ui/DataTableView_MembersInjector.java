/*
 * Fills the injectable fields of a DataTableView from four providers. The constructor only stores
 * the providers; injectMembers resolves each one once per call and assigns the results in a fixed
 * order. The view model factory goes through the CustomView injector, and the other three fields
 * are set by the static helpers here, which write DataTableView's fields directly and so need
 * those fields to be visible from this package.
 */
package com.evrozo.mobile.datatable.ui;

import androidx.lifecycle.ViewModelProvider;

import com.evrozo.mobile.framework.helpers.NumberFormatHelper;
import com.evrozo.mobile.framework.ui.CustomView_MembersInjector;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.SymbolManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.TradeableManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class DataTableView_MembersInjector implements MembersInjector<DataTableView> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<SymbolManager> symbolManagerProvider;

  private final Provider<NumberFormatHelper> numberFormatHelperProvider;

  private final Provider<TradeableManager> tradeableManagerProvider;

  /**
   * Nothing is resolved here; values are obtained from the providers only when injectMembers runs.
   */
  public DataTableView_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SymbolManager> symbolManagerProvider,
      Provider<NumberFormatHelper> numberFormatHelperProvider,
      Provider<TradeableManager> tradeableManagerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.symbolManagerProvider = symbolManagerProvider;
    this.numberFormatHelperProvider = numberFormatHelperProvider;
    this.tradeableManagerProvider = tradeableManagerProvider;
  }

  /**
   * Returns the injector as the MembersInjector interface, so callers depend only on
   * injectMembers.
   */
  public static MembersInjector<DataTableView> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SymbolManager> symbolManagerProvider,
      Provider<NumberFormatHelper> numberFormatHelperProvider,
      Provider<TradeableManager> tradeableManagerProvider) {
    return new DataTableView_MembersInjector(viewModelFactoryProvider, symbolManagerProvider, numberFormatHelperProvider, tradeableManagerProvider);
  }

  @Override
  public void injectMembers(DataTableView instance) {
    // If any provider throws, the fields after it in this order stay unset, because the
    // assignments run one after another with no recovery.
    CustomView_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectSymbolManager(instance, symbolManagerProvider.get());
    injectNumberFormatHelper(instance, numberFormatHelperProvider.get());
    injectTradeableManager(instance, tradeableManagerProvider.get());
  }

  /**
   * The annotation records the fully qualified field this helper writes; the helper can be called
   * alone to set just that field without building an injector.
   */
  @InjectedFieldSignature("com.evrozo.mobile.datatable.ui.DataTableView.symbolManager")
  public static void injectSymbolManager(DataTableView instance, SymbolManager symbolManager) {
    instance.symbolManager = symbolManager;
  }

  @InjectedFieldSignature("com.evrozo.mobile.datatable.ui.DataTableView.numberFormatHelper")
  public static void injectNumberFormatHelper(DataTableView instance,
      NumberFormatHelper numberFormatHelper) {
    instance.numberFormatHelper = numberFormatHelper;
  }

  @InjectedFieldSignature("com.evrozo.mobile.datatable.ui.DataTableView.tradeableManager")
  public static void injectTradeableManager(DataTableView instance,
      TradeableManager tradeableManager) {
    instance.tradeableManager = tradeableManager;
  }
}
