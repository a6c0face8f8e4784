/*
 * Lets OrderConfirmFragment be injected through a subcomponent built for each instance. That
 * subcomponent's factory is found by class in the map of injector factories that the parent
 * component gathers.
 */
package com.evrozo.mobileiq.di;

import com.evrozo.mobile.framework.di.PerScreen;
import com.evrozo.mobileiq.view.order.OrderConfirmFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = FragmentProviderModule_ProvidesStockOrderConfirmFragment.OrderConfirmFragmentSubcomponent.class
)
public abstract class FragmentProviderModule_ProvidesStockOrderConfirmFragment {
  private FragmentProviderModule_ProvidesStockOrderConfirmFragment() {}

  @Binds
  @IntoMap
  @ClassKey(OrderConfirmFragment.class)
  abstract AndroidInjector.Factory<?> bindOrderConfirmFragmentFactory(
      OrderConfirmFragmentSubcomponent.Factory builder);

  @PerScreen
  @Subcomponent
  public interface OrderConfirmFragmentSubcomponent extends AndroidInjector<OrderConfirmFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OrderConfirmFragment> {}
  }
}
