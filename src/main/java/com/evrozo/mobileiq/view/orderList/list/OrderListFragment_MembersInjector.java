/*
 * Fills OrderListFragment's injected fields from six providers. The constructor and create only
 * store the providers. injectMembers then calls get on each one and writes the results in order:
 * first the child fragment injector through the framework base fragment's injector, then the
 * logger and event manager through the app base fragment's injector, and last the three fields
 * declared on OrderListFragment itself. Because each get happens inside injectMembers, a provider
 * may hand out a new object on every injection.
 */
package com.evrozo.mobileiq.view.orderList.list;

import com.evrozo.mobile.framework.di.CustomDispatchingAndroidInjector;
import com.evrozo.mobile.framework.infrastructure.BaseFragment_MembersInjector;
import com.evrozo.mobile.framework.infrastructure.log.Logger;
import com.evrozo.mobile.mtxtradeui.managers.TradeMenuManager;
import com.evrozo.mobile.mtxtradeui.view.order.list.OrdersListView;
import com.evrozo.mobile.mtxtradeui.view.order.list.OrdersListViewHolder;
import com.evrozo.mobileiq.managers.FireBaseEventManager;
import com.evrozo.mobileiq.view.order.OrderListContract;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class OrderListFragment_MembersInjector implements MembersInjector<OrderListFragment> {
  /**
   * Each provider is final and set once; nothing checks them for null, so a null provider fails
   * only when injectMembers calls get.
   */
  private final Provider<CustomDispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<FireBaseEventManager> fireBaseEventManagerProvider;

  private final Provider<TradeMenuManager> tradeMenuManagerProvider;

  private final Provider<OrdersListView<OrdersListViewHolder>> ordersListViewProvider;

  private final Provider<OrderListContract.OrderListPresenterContract> presenterProvider;

  public OrderListFragment_MembersInjector(
      Provider<CustomDispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<Logger> loggerProvider,
      Provider<FireBaseEventManager> fireBaseEventManagerProvider,
      Provider<TradeMenuManager> tradeMenuManagerProvider,
      Provider<OrdersListView<OrdersListViewHolder>> ordersListViewProvider,
      Provider<OrderListContract.OrderListPresenterContract> presenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.loggerProvider = loggerProvider;
    this.fireBaseEventManagerProvider = fireBaseEventManagerProvider;
    this.tradeMenuManagerProvider = tradeMenuManagerProvider;
    this.ordersListViewProvider = ordersListViewProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory equivalent to the constructor, with the parameters in the same order.
   */
  public static MembersInjector<OrderListFragment> create(
      Provider<CustomDispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<Logger> loggerProvider, Provider<FireBaseEventManager> fireBaseEventManagerProvider,
      Provider<TradeMenuManager> tradeMenuManagerProvider,
      Provider<OrdersListView<OrdersListViewHolder>> ordersListViewProvider,
      Provider<OrderListContract.OrderListPresenterContract> presenterProvider) {
    return new OrderListFragment_MembersInjector(childFragmentInjectorProvider, loggerProvider, fireBaseEventManagerProvider, tradeMenuManagerProvider, ordersListViewProvider, presenterProvider);
  }

  /**
   * Base class fields are set before subclass fields, and each provider is queried exactly once
   * per call.
   */
  @Override
  public void injectMembers(OrderListFragment instance) {
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    // The fully qualified name is needed because the imported BaseFragment_MembersInjector is the
    // framework's class, a different class with the same simple name.
    com.evrozo.mobileiq.infrastructure.app.BaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    com.evrozo.mobileiq.infrastructure.app.BaseFragment_MembersInjector.injectFireBaseEventManager(instance, fireBaseEventManagerProvider.get());
    injectTradeMenuManager(instance, tradeMenuManagerProvider.get());
    injectOrdersListView(instance, ordersListViewProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Each static setter writes exactly one field, so it can be called on its own without touching
   * the others; the annotation records which field it writes.
   */
  @InjectedFieldSignature("com.evrozo.mobileiq.view.orderList.list.OrderListFragment.tradeMenuManager")
  public static void injectTradeMenuManager(OrderListFragment instance,
      TradeMenuManager tradeMenuManager) {
    // Direct assignment from this class means tradeMenuManager, ordersListView and presenter
    // cannot be private in OrderListFragment.
    instance.tradeMenuManager = tradeMenuManager;
  }

  @InjectedFieldSignature("com.evrozo.mobileiq.view.orderList.list.OrderListFragment.ordersListView")
  public static void injectOrdersListView(OrderListFragment instance,
      OrdersListView<OrdersListViewHolder> ordersListView) {
    instance.ordersListView = ordersListView;
  }

  @InjectedFieldSignature("com.evrozo.mobileiq.view.orderList.list.OrderListFragment.presenter")
  public static void injectPresenter(OrderListFragment instance,
      OrderListContract.OrderListPresenterContract presenter) {
    instance.presenter = presenter;
  }
}
