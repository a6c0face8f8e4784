/*
 * Adds SymbolLevelAnalysisFragment to the class-keyed injector map, pairing it with a subcomponent
 * that has no modules or scope of its own.
 */
package com.evrozo.mobileiq.di;

import com.evrozo.mobileiq.view.symboldetail.stageAnalysis.SymbolLevelAnalysisFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = FragmentProviderModule_ProvidesSymbolLevelAnalysisFragment.SymbolLevelAnalysisFragmentSubcomponent.class
)
public abstract class FragmentProviderModule_ProvidesSymbolLevelAnalysisFragment {
  private FragmentProviderModule_ProvidesSymbolLevelAnalysisFragment() {}

  /**
   * The parent component must install this module, in its own module list or through an included
   * module, for this entry to reach the map that the dispatching injector reads.
   */
  @Binds
  @IntoMap
  @ClassKey(SymbolLevelAnalysisFragment.class)
  abstract AndroidInjector.Factory<?> bindSymbolLevelAnalysisFragmentFactory(
      SymbolLevelAnalysisFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface SymbolLevelAnalysisFragmentSubcomponent
      extends AndroidInjector<SymbolLevelAnalysisFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SymbolLevelAnalysisFragment> {}
  }
}
