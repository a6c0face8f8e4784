/*
 * Builds OrdersListPresenter from eight providers, taking a value from each on every get call, so
 * whether an instance is shared is decided by the providers. create wraps a set of providers in a
 * factory, and newInstance builds a presenter directly from ready instances.
 */
package com.evrozo.mobile.mtxtradeui.view.order.list;

import com.evrozo.mobile.framework.data.storage.StorageManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.CompanyManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.OrderManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.SettingsManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.SymbolManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.UserManager;
import com.evrozo.mobile.mtxtradeui.managers.ColumnSortListManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class OrdersListPresenter_Factory implements Factory<OrdersListPresenter> {
  /**
   * One provider is kept per presenter dependency; each is read only inside get, not when the
   * factory is built.
   */
  private final Provider<OrderManager> orderManagerProvider;

  private final Provider<SymbolManager> symbolManagerProvider;

  private final Provider<CompanyManager> companyManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<OrderItemHelper> orderItemHelperProvider;

  private final Provider<ColumnSortListManager> columnSortListManagerProvider;

  private final Provider<SettingsManager> settingsManagerProvider;

  private final Provider<StorageManager> storageManagerProvider;

  /**
   * Stores the providers without calling them, so building the factory does not build any
   * dependency.
   */
  public OrdersListPresenter_Factory(Provider<OrderManager> orderManagerProvider,
      Provider<SymbolManager> symbolManagerProvider, Provider<CompanyManager> companyManagerProvider,
      Provider<UserManager> userManagerProvider, Provider<OrderItemHelper> orderItemHelperProvider,
      Provider<ColumnSortListManager> columnSortListManagerProvider,
      Provider<SettingsManager> settingsManagerProvider,
      Provider<StorageManager> storageManagerProvider) {
    this.orderManagerProvider = orderManagerProvider;
    this.symbolManagerProvider = symbolManagerProvider;
    this.companyManagerProvider = companyManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.orderItemHelperProvider = orderItemHelperProvider;
    this.columnSortListManagerProvider = columnSortListManagerProvider;
    this.settingsManagerProvider = settingsManagerProvider;
    this.storageManagerProvider = storageManagerProvider;
  }

  @Override
  public OrdersListPresenter get() {
    // Every call asks all eight providers again and builds a new presenter.
    return newInstance(orderManagerProvider.get(), symbolManagerProvider.get(), companyManagerProvider.get(), userManagerProvider.get(), orderItemHelperProvider.get(), columnSortListManagerProvider.get(), settingsManagerProvider.get(), storageManagerProvider.get());
  }

  /**
   * Static entry point that wraps the given providers in a new factory.
   */
  public static OrdersListPresenter_Factory create(Provider<OrderManager> orderManagerProvider,
      Provider<SymbolManager> symbolManagerProvider, Provider<CompanyManager> companyManagerProvider,
      Provider<UserManager> userManagerProvider, Provider<OrderItemHelper> orderItemHelperProvider,
      Provider<ColumnSortListManager> columnSortListManagerProvider,
      Provider<SettingsManager> settingsManagerProvider,
      Provider<StorageManager> storageManagerProvider) {
    return new OrdersListPresenter_Factory(orderManagerProvider, symbolManagerProvider, companyManagerProvider, userManagerProvider, orderItemHelperProvider, columnSortListManagerProvider, settingsManagerProvider, storageManagerProvider);
  }

  public static OrdersListPresenter newInstance(OrderManager orderManager,
      SymbolManager symbolManager, CompanyManager companyManager, UserManager userManager,
      OrderItemHelper orderItemHelper, ColumnSortListManager columnSortListManager,
      SettingsManager settingsManager, StorageManager storageManager) {
    // Arguments go in the presenter constructor's order, with userManager before orderItemHelper,
    // not in the order the presenter's fields are declared.
    return new OrdersListPresenter(orderManager, symbolManager, companyManager, userManager, orderItemHelper, columnSortListManager, settingsManager, storageManager);
  }
}
