/*
 * Wires MarketControlFragment into dagger.android injection by pairing a child subcomponent with a
 * map entry keyed on the fragment class.
 */
package com.evrozo.mobileiq.di;

import com.evrozo.mobileiq.view.datatable.markets.MarketControlFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentProviderModule_ProMarketControlFragment.MarketControlFragmentSubcomponent.class)
public abstract class FragmentProviderModule_ProMarketControlFragment {
  /**
   * The private constructor keeps this abstract module from being instantiated; Dagger only reads
   * its annotations.
   */
  private FragmentProviderModule_ProMarketControlFragment() {}

  @Binds
  @IntoMap
  @ClassKey(MarketControlFragment.class)
  abstract AndroidInjector.Factory<?> bindMarketControlFragmentFactory(
      MarketControlFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface MarketControlFragmentSubcomponent
      extends AndroidInjector<MarketControlFragment> {
    /**
     * Dagger generates this factory, and each create call builds a fresh subcomponent bound to one
     * fragment instance.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MarketControlFragment> {}
  }
}
