/*
 * Registers a dagger.android injector for MarketAnalysisControlFragment. The module declares a
 * child subcomponent and binds that subcomponent's factory into a class-keyed map, which a
 * dispatching injector searches by the fragment's class before it injects the fragment.
 */
package com.evrozo.mobileiq.di;

import com.evrozo.mobileiq.view.datatable.markets.MarketAnalysisControlFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentProviderModule_ProMarketAnalysisControlFragment.MarketAnalysisControlFragmentSubcomponent.class)
public abstract class FragmentProviderModule_ProMarketAnalysisControlFragment {
  private FragmentProviderModule_ProMarketAnalysisControlFragment() {}

  /**
   * Two installed modules that bind the same class key into this map would make Dagger fail with a
   * duplicate map key error.
   */
  @Binds
  @IntoMap
  @ClassKey(MarketAnalysisControlFragment.class)
  abstract AndroidInjector.Factory<?> bindMarketAnalysisControlFragmentFactory(
      MarketAnalysisControlFragmentSubcomponent.Factory builder);

  /**
   * No modules are listed, so the fragment can only be injected with bindings visible from the
   * parent component.
   */
  @Subcomponent
  public interface MarketAnalysisControlFragmentSubcomponent
      extends AndroidInjector<MarketAnalysisControlFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MarketAnalysisControlFragment> {}
  }
}
