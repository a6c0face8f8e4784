/*
 * Makes SwapAnalysisMainFragment injectable. Its class keys an entry in the injector-factory map,
 * and that factory builds a subcomponent for each instance to fill its fields.
 */
package com.evrozo.mobileiq.di;

import com.evrozo.mobileiq.view.symboldetail.swapAnalysis.SwapAnalysisMainFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = FragmentProviderModule_ProvidesSwapAnalysisMainFragment.SwapAnalysisMainFragmentSubcomponent.class
)
public abstract class FragmentProviderModule_ProvidesSwapAnalysisMainFragment {
  private FragmentProviderModule_ProvidesSwapAnalysisMainFragment() {}

  /**
   * The lookup uses the fragment's concrete runtime class, so a subclass of
   * SwapAnalysisMainFragment would need its own entry.
   */
  @Binds
  @IntoMap
  @ClassKey(SwapAnalysisMainFragment.class)
  abstract AndroidInjector.Factory<?> bindSwapAnalysisMainFragmentFactory(
      SwapAnalysisMainFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface SwapAnalysisMainFragmentSubcomponent
      extends AndroidInjector<SwapAnalysisMainFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SwapAnalysisMainFragment> {}
  }
}
