/*
 * Registers StockOrderNavigatorFragment with the dispatching injector under its class key, mapping
 * it to a subcomponent factory that injects the fragment's fields.
 */
package com.evrozo.mobileiq.di;

import com.evrozo.mobileiq.view.order.StockOrderNavigatorFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = FragmentProviderModule_ProvidesStockOrderNavigatorFragment.StockOrderNavigatorFragmentSubcomponent.class
)
public abstract class FragmentProviderModule_ProvidesStockOrderNavigatorFragment {
  /**
   * Private because the module holds only abstract bindings and is never instantiated.
   */
  private FragmentProviderModule_ProvidesStockOrderNavigatorFragment() {}

  @Binds
  @IntoMap
  @ClassKey(StockOrderNavigatorFragment.class)
  abstract AndroidInjector.Factory<?> bindStockOrderNavigatorFragmentFactory(
      StockOrderNavigatorFragmentSubcomponent.Factory builder);

  /**
   * With no modules and no scope, every dependency of the fragment must come from the parent
   * component's bindings.
   */
  @Subcomponent
  public interface StockOrderNavigatorFragmentSubcomponent
      extends AndroidInjector<StockOrderNavigatorFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<StockOrderNavigatorFragment> {}
  }
}
