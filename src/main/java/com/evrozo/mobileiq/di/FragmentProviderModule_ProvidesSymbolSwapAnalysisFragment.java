/*
 * Registers SymbolSwapAnalysisFragment under its class key, so the dispatching injector can build
 * a dedicated subcomponent and inject the fragment's members.
 */
package com.evrozo.mobileiq.di;

import com.evrozo.mobileiq.view.symboldetail.swapAnalysis.symbol.SymbolSwapAnalysisFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = FragmentProviderModule_ProvidesSymbolSwapAnalysisFragment.SymbolSwapAnalysisFragmentSubcomponent.class
)
public abstract class FragmentProviderModule_ProvidesSymbolSwapAnalysisFragment {
  /**
   * Private; no instance of this abstract module is ever needed.
   */
  private FragmentProviderModule_ProvidesSymbolSwapAnalysisFragment() {}

  /**
   * Each injection call creates a new subcomponent from this factory, so injecting the same
   * fragment twice builds two separate graphs.
   */
  @Binds
  @IntoMap
  @ClassKey(SymbolSwapAnalysisFragment.class)
  abstract AndroidInjector.Factory<?> bindSymbolSwapAnalysisFragmentFactory(
      SymbolSwapAnalysisFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface SymbolSwapAnalysisFragmentSubcomponent
      extends AndroidInjector<SymbolSwapAnalysisFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SymbolSwapAnalysisFragment> {}
  }
}
