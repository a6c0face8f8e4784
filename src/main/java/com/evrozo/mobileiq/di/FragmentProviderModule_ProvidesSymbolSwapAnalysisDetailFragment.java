/*
 * Makes SymbolSwapAnalysisDetailFragment injectable. The fragment's class keys an entry in the
 * injector-factory map, and its factory wraps each instance in a new subcomponent.
 */
package com.evrozo.mobileiq.di;

import com.evrozo.mobileiq.view.symboldetail.swapAnalysis.symbol.detail.SymbolSwapAnalysisDetailFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = FragmentProviderModule_ProvidesSymbolSwapAnalysisDetailFragment.SymbolSwapAnalysisDetailFragmentSubcomponent.class
)
public abstract class FragmentProviderModule_ProvidesSymbolSwapAnalysisDetailFragment {
  private FragmentProviderModule_ProvidesSymbolSwapAnalysisDetailFragment() {}

  /**
   * The parameter type decides which factory is bound. It must be this subcomponent's Factory,
   * listed in the module's subcomponents, or Dagger cannot supply it.
   */
  @Binds
  @IntoMap
  @ClassKey(SymbolSwapAnalysisDetailFragment.class)
  abstract AndroidInjector.Factory<?> bindSymbolSwapAnalysisDetailFragmentFactory(
      SymbolSwapAnalysisDetailFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface SymbolSwapAnalysisDetailFragmentSubcomponent
      extends AndroidInjector<SymbolSwapAnalysisDetailFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SymbolSwapAnalysisDetailFragment> {}
  }
}
