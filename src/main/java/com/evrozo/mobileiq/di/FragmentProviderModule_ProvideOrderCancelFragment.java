/*
 * Sets up dagger-android injection for OrderCancelFragment through a PerScreen-scoped
 * subcomponent. That subcomponent is built with OrderCancelModule from the trade UI library
 * package.
 */
package com.evrozo.mobileiq.di;

import com.evrozo.mobile.framework.di.PerScreen;
import com.evrozo.mobile.mtxtradeui.di.OrderCancelModule;
import com.evrozo.mobileiq.view.order.OrderCancelFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentProviderModule_ProvideOrderCancelFragment.OrderCancelFragmentSubcomponent.class)
public abstract class FragmentProviderModule_ProvideOrderCancelFragment {
  private FragmentProviderModule_ProvideOrderCancelFragment() {}

  @Binds
  @IntoMap
  @ClassKey(OrderCancelFragment.class)
  abstract AndroidInjector.Factory<?> bindOrderCancelFragmentFactory(
      OrderCancelFragmentSubcomponent.Factory builder);

  /**
   * Any PerScreen binding in OrderCancelModule is created once per subcomponent, which means once
   * per fragment injection. That one instance is shared by every injection point of the fragment.
   */
  @PerScreen
  @Subcomponent(modules = OrderCancelModule.class)
  public interface OrderCancelFragmentSubcomponent extends AndroidInjector<OrderCancelFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OrderCancelFragment> {}
  }
}
