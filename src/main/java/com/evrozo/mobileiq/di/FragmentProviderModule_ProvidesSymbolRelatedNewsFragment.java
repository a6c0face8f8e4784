/*
 * Registers SymbolRelatedNewsFragment with the dispatching injector. Each injection creates one
 * subcomponent for the instance and fills its @Inject fields from the parent's bindings.
 */
package com.evrozo.mobileiq.di;

import com.evrozo.mobileiq.view.symboldetail.relatedNews.SymbolRelatedNewsFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = FragmentProviderModule_ProvidesSymbolRelatedNewsFragment.SymbolRelatedNewsFragmentSubcomponent.class
)
public abstract class FragmentProviderModule_ProvidesSymbolRelatedNewsFragment {
  /**
   * Blocks instantiation; the module is used only through its annotations.
   */
  private FragmentProviderModule_ProvidesSymbolRelatedNewsFragment() {}

  @Binds
  @IntoMap
  @ClassKey(SymbolRelatedNewsFragment.class)
  abstract AndroidInjector.Factory<?> bindSymbolRelatedNewsFragmentFactory(
      SymbolRelatedNewsFragmentSubcomponent.Factory builder);

  /**
   * Extending AndroidInjector ties the subcomponent to this fragment type, so its inject method
   * accepts only a SymbolRelatedNewsFragment.
   */
  @Subcomponent
  public interface SymbolRelatedNewsFragmentSubcomponent
      extends AndroidInjector<SymbolRelatedNewsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SymbolRelatedNewsFragment> {}
  }
}
