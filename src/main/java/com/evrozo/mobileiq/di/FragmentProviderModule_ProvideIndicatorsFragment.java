/*
 * Wires IndicatorsFragment into class-keyed injection; each injection builds a subcomponent that
 * adds IndicatorsModule to the parent graph before the fragment's fields are filled.
 */
package com.evrozo.mobileiq.di;

import com.evrozo.mobileiq.view.symboldetail.technicalanalysis.indicators.IndicatorsFragment;
import com.evrozo.mobileiq.view.symboldetail.technicalanalysis.indicators.IndicatorsModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents =
        FragmentProviderModule_ProvideIndicatorsFragment.IndicatorsFragmentSubcomponent.class)
public abstract class FragmentProviderModule_ProvideIndicatorsFragment {
  /**
   * Blocks instantiation; Dagger reads only the abstract binding.
   */
  private FragmentProviderModule_ProvideIndicatorsFragment() {}

  @Binds
  @IntoMap
  @ClassKey(IndicatorsFragment.class)
  abstract AndroidInjector.Factory<?> bindIndicatorsFragmentFactory(IndicatorsFragmentSubcomponent.Factory builder);

  /**
   * Installing IndicatorsModule here keeps its bindings out of the parent graph and out of other
   * fragments' subcomponents.
   */
  @Subcomponent(
      modules = {
        IndicatorsModule.class
      }
  )
  public interface IndicatorsFragmentSubcomponent extends AndroidInjector<IndicatorsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<IndicatorsFragment> {}
  }
}
