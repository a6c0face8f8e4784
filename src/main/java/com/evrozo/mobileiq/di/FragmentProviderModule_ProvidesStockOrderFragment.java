/*
 * Wires StockOrderFragment for injection through a scoped subcomponent that also installs
 * StockOrderModule, so that module's bindings are available only while injecting this fragment.
 */
package com.evrozo.mobileiq.di;

import com.evrozo.mobile.framework.di.PerScreen;
import com.evrozo.mobileiq.view.order.StockOrderFragment;
import com.evrozo.mobileiq.view.order.StockOrderModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = FragmentProviderModule_ProvidesStockOrderFragment.StockOrderFragmentSubcomponent.class
)
public abstract class FragmentProviderModule_ProvidesStockOrderFragment {
  private FragmentProviderModule_ProvidesStockOrderFragment() {}

  @Binds
  @IntoMap
  @ClassKey(StockOrderFragment.class)
  abstract AndroidInjector.Factory<?> bindStockOrderFragmentFactory(
      StockOrderFragmentSubcomponent.Factory builder);

  @PerScreen
  @Subcomponent(modules = StockOrderModule.class)
  public interface StockOrderFragmentSubcomponent extends AndroidInjector<StockOrderFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<StockOrderFragment> {}
  }
}
