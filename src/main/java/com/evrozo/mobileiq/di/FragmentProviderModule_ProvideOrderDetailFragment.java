/*
 * Connects OrderDetailFragment to dagger-android. Injecting it creates a PerScreen subcomponent
 * that combines OrderDetailModule and OrderNavigatorModule with the parent graph.
 */
package com.evrozo.mobileiq.di;

import com.evrozo.mobile.framework.di.PerScreen;
import com.evrozo.mobile.mtxtradeui.di.OrderDetailModule;
import com.evrozo.mobileiq.view.order.OrderDetailFragment;
import com.evrozo.mobileiq.view.order.OrderNavigatorModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentProviderModule_ProvideOrderDetailFragment.OrderDetailFragmentSubcomponent.class)
public abstract class FragmentProviderModule_ProvideOrderDetailFragment {
  private FragmentProviderModule_ProvideOrderDetailFragment() {}

  @Binds
  @IntoMap
  @ClassKey(OrderDetailFragment.class)
  abstract AndroidInjector.Factory<?> bindOrderDetailFragmentFactory(
      OrderDetailFragmentSubcomponent.Factory builder);

  @PerScreen
  @Subcomponent(modules = {OrderDetailModule.class, OrderNavigatorModule.class})
  public interface OrderDetailFragmentSubcomponent extends AndroidInjector<OrderDetailFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OrderDetailFragment> {}
  }
}
