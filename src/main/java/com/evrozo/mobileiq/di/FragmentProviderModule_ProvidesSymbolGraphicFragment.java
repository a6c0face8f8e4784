/*
 * Lets SymbolChartFragment be injected through a subcomponent with SymbolChartModule, found by the
 * fragment's class in the parent component's injector-factory map.
 */
package com.evrozo.mobileiq.di;

import com.evrozo.mobileiq.view.symboldetail.graphic.SymbolChartFragment;
import com.evrozo.mobileiq.view.symboldetail.graphic.SymbolChartModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = FragmentProviderModule_ProvidesSymbolGraphicFragment.SymbolChartFragmentSubcomponent.class
)
public abstract class FragmentProviderModule_ProvidesSymbolGraphicFragment {
  private FragmentProviderModule_ProvidesSymbolGraphicFragment() {}

  /**
   * If no map entry matches the fragment's class at injection time, the dispatching injector
   * throws instead of skipping the fragment.
   */
  @Binds
  @IntoMap
  @ClassKey(SymbolChartFragment.class)
  abstract AndroidInjector.Factory<?> bindSymbolChartFragmentFactory(
      SymbolChartFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = SymbolChartModule.class)
  public interface SymbolChartFragmentSubcomponent extends AndroidInjector<SymbolChartFragment> {
    /**
     * create takes the fragment as a bound instance, so SymbolChartModule can depend on it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SymbolChartFragment> {}
  }
}
