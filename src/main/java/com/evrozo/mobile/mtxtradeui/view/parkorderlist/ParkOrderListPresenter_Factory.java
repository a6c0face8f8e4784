/*
 * Dagger factory that builds a ParkOrderListPresenter from seven providers, one for each
 * constructor dependency. create only wraps the providers; get pulls a value from each provider on
 * every call and passes them to newInstance, which calls the constructor directly. The argument
 * order in every method matches the presenter's constructor: list interaction, transaction
 * interaction, then the settings, order, company, symbol and column-sort managers.
 */
package com.evrozo.mobile.mtxtradeui.view.parkorderlist;

import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.ParkOrderListInteraction;
import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.ParkOrderTransactionInteraction;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.CompanyManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.OrderManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.SettingsManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.SymbolManager;
import com.evrozo.mobile.mtxtradeui.managers.ColumnSortListManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ParkOrderListPresenter_Factory implements Factory<ParkOrderListPresenter> {
  /**
   * Providers are stored rather than their values, so each get call asks them again; whether that
   * yields new or shared instances depends on each provider's scope.
   */
  private final Provider<ParkOrderListInteraction> listInteractionProvider;

  private final Provider<ParkOrderTransactionInteraction> transactionInteractionProvider;

  private final Provider<SettingsManager> settingsManagerProvider;

  private final Provider<OrderManager> orderManagerProvider;

  private final Provider<CompanyManager> companyManagerProvider;

  private final Provider<SymbolManager> symbolManagerProvider;

  private final Provider<ColumnSortListManager> columnSortListManagerProvider;

  public ParkOrderListPresenter_Factory(
      Provider<ParkOrderListInteraction> listInteractionProvider,
      Provider<ParkOrderTransactionInteraction> transactionInteractionProvider,
      Provider<SettingsManager> settingsManagerProvider,
      Provider<OrderManager> orderManagerProvider,
      Provider<CompanyManager> companyManagerProvider,
      Provider<SymbolManager> symbolManagerProvider,
      Provider<ColumnSortListManager> columnSortListManagerProvider) {
    this.listInteractionProvider = listInteractionProvider;
    this.transactionInteractionProvider = transactionInteractionProvider;
    this.settingsManagerProvider = settingsManagerProvider;
    this.orderManagerProvider = orderManagerProvider;
    this.companyManagerProvider = companyManagerProvider;
    this.symbolManagerProvider = symbolManagerProvider;
    this.columnSortListManagerProvider = columnSortListManagerProvider;
  }

  @Override
  public ParkOrderListPresenter get() {
    // Each call builds a new presenter, so the menu and view type held by one presenter are never
    // shared with another.
    return newInstance(listInteractionProvider.get(), transactionInteractionProvider.get(), settingsManagerProvider.get(), orderManagerProvider.get(), companyManagerProvider.get(), symbolManagerProvider.get(), columnSortListManagerProvider.get());
  }

  public static ParkOrderListPresenter_Factory create(
      Provider<ParkOrderListInteraction> listInteractionProvider,
      Provider<ParkOrderTransactionInteraction> transactionInteractionProvider,
      Provider<SettingsManager> settingsManagerProvider,
      Provider<OrderManager> orderManagerProvider,
      Provider<CompanyManager> companyManagerProvider,
      Provider<SymbolManager> symbolManagerProvider,
      Provider<ColumnSortListManager> columnSortListManagerProvider) {
    // Static entry point that only stores the providers; nothing is resolved until get is called.
    return new ParkOrderListPresenter_Factory(listInteractionProvider, transactionInteractionProvider, settingsManagerProvider, orderManagerProvider, companyManagerProvider, symbolManagerProvider, columnSortListManagerProvider);
  }

  public static ParkOrderListPresenter newInstance(ParkOrderListInteraction listInteraction,
      ParkOrderTransactionInteraction transactionInteraction, SettingsManager settingsManager,
      OrderManager orderManager, CompanyManager companyManager, SymbolManager symbolManager,
      ColumnSortListManager columnSortListManager) {
    // Calls the constructor directly, so code that already holds the dependencies can build a
    // presenter without going through providers.
    return new ParkOrderListPresenter(listInteraction, transactionInteraction, settingsManager, orderManager, companyManager, symbolManager, columnSortListManager);
  }
}
