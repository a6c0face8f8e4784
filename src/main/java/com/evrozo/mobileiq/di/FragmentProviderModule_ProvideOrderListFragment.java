/*
 * Registers OrderListFragment, from the order-list list package, for dagger-android injection. It
 * uses a PerScreen subcomponent that combines OrdersListViewModule and OrderListModule.
 */
package com.evrozo.mobileiq.di;

import com.evrozo.mobile.framework.di.PerScreen;
import com.evrozo.mobile.mtxtradeui.di.OrdersListViewModule;
import com.evrozo.mobileiq.view.order.OrderListModule;
import com.evrozo.mobileiq.view.orderList.list.OrderListFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentProviderModule_ProvideOrderListFragment.OrderListFragmentSubcomponent.class)
public abstract class FragmentProviderModule_ProvideOrderListFragment {
  private FragmentProviderModule_ProvideOrderListFragment() {}

  /**
   * This ClassKey differs from MainOrderListFragment's key, so the two fragments resolve to
   * separate subcomponents and do not share scoped instances.
   */
  @Binds
  @IntoMap
  @ClassKey(OrderListFragment.class)
  abstract AndroidInjector.Factory<?> bindOrderListFragmentFactory(
      OrderListFragmentSubcomponent.Factory builder);

  /**
   * Scoped bindings live as long as this subcomponent. A new subcomponent is made per injection,
   * so a second OrderListFragment instance gets its own copies.
   */
  @PerScreen
  @Subcomponent(modules = {OrdersListViewModule.class, OrderListModule.class})
  public interface OrderListFragmentSubcomponent extends AndroidInjector<OrderListFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OrderListFragment> {}
  }
}
