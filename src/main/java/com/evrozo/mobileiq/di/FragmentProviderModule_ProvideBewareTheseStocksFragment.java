/*
 * Hooks BewareTheseStocksFragment into dagger.android. A subcomponent built over
 * BewareTheseStocksModule injects the fragment, and that subcomponent's factory is entered in the
 * class-keyed injector map.
 */
package com.evrozo.mobileiq.di;

import com.evrozo.mobileiq.view.symboldetail.bewareTheseStocks.BewareTheseStocksFragment;
import com.evrozo.mobileiq.view.symboldetail.bewareTheseStocks.BewareTheseStocksModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Fragment provider Module Class
 */

@dagger.Module(subcomponents = FragmentProviderModule_ProvideBewareTheseStocksFragment.BewareTheseStocksFragmentSubcomponent.class)
public abstract class FragmentProviderModule_ProvideBewareTheseStocksFragment {
  private FragmentProviderModule_ProvideBewareTheseStocksFragment() {}

  /**
   * When a fragment of this class asks for injection, the dispatching injector finds this entry by
   * class. It then creates the subcomponent for that instance and injects it.
   */
  @Binds
  @IntoMap
  @ClassKey(BewareTheseStocksFragment.class)
  abstract AndroidInjector.Factory<?> bindBewareTheseStocksFragmentFactory(BewareTheseStocksFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = BewareTheseStocksModule.class)
  public interface BewareTheseStocksFragmentSubcomponent extends AndroidInjector<BewareTheseStocksFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BewareTheseStocksFragment> {}
  }
}
