/*
 * Registers TechnicalAnalysisFragment for Dagger Android injection through a module-less, unscoped
 * subcomponent whose factory is stored in the injector map under the fragment's class.
 */
package com.evrozo.mobileiq.di;

import com.evrozo.mobileiq.view.symboldetail.technicalanalysis.TechnicalAnalysisFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentProviderModule_ProvideTechnicalAnalysisFragment.TechnicalAnalysisFragmentSubcomponent.class)
public abstract class FragmentProviderModule_ProvideTechnicalAnalysisFragment {
  private FragmentProviderModule_ProvideTechnicalAnalysisFragment() {}

  @Binds
  @IntoMap
  @ClassKey(TechnicalAnalysisFragment.class)
  abstract AndroidInjector.Factory<?> bindTechnicalAnalysisFragmentInjectorFactory(TechnicalAnalysisFragmentSubcomponent.Factory builder);

  /**
   * Every field this subcomponent injects into the fragment must therefore be bound in the parent
   * component or its ancestors.
   */
  @Subcomponent
  public interface TechnicalAnalysisFragmentSubcomponent extends AndroidInjector<TechnicalAnalysisFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<TechnicalAnalysisFragment> {}
  }
}
