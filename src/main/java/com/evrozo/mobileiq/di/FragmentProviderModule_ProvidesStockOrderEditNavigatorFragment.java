/*
 * Adds StockOrderEditNavigatorFragment to the class-keyed injector map, so its members are
 * injected by a subcomponent created for each fragment instance.
 */
package com.evrozo.mobileiq.di;

import com.evrozo.mobileiq.view.order.edit.StockOrderEditNavigatorFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = FragmentProviderModule_ProvidesStockOrderEditNavigatorFragment.StockOrderEditNavigatorFragmentSubcomponent.class
)
public abstract class FragmentProviderModule_ProvidesStockOrderEditNavigatorFragment {
  private FragmentProviderModule_ProvidesStockOrderEditNavigatorFragment() {}

  /**
   * The key must be unique across every module that feeds the same map; a second entry for this
   * class fails the Dagger build with a duplicate map key.
   */
  @Binds
  @IntoMap
  @ClassKey(StockOrderEditNavigatorFragment.class)
  abstract AndroidInjector.Factory<?> bindStockOrderEditNavigatorFragmentFactory(
      StockOrderEditNavigatorFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface StockOrderEditNavigatorFragmentSubcomponent
      extends AndroidInjector<StockOrderEditNavigatorFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<StockOrderEditNavigatorFragment> {}
  }
}
