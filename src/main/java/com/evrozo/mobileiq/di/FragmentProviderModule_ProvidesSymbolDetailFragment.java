/*
 * Provides injection for SymbolDetailFragment through a subcomponent that installs
 * SymbolDetailModule, keyed in the injector map by the fragment's class.
 */
package com.evrozo.mobileiq.di;

import com.evrozo.mobileiq.view.symboldetail.detail.SymbolDetailFragment;
import com.evrozo.mobileiq.view.symboldetail.detail.SymbolDetailModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = FragmentProviderModule_ProvidesSymbolDetailFragment.SymbolDetailFragmentSubcomponent.class
)
public abstract class FragmentProviderModule_ProvidesSymbolDetailFragment {
  private FragmentProviderModule_ProvidesSymbolDetailFragment() {}

  @Binds
  @IntoMap
  @ClassKey(SymbolDetailFragment.class)
  abstract AndroidInjector.Factory<?> bindSymbolDetailFragmentFactory(
      SymbolDetailFragmentSubcomponent.Factory builder);

  /**
   * SymbolDetailModule is installed only here, so its bindings exist just within this subcomponent
   * and can use the bound fragment instance. With no scope, they are recreated on each request.
   */
  @Subcomponent(modules = SymbolDetailModule.class)
  public interface SymbolDetailFragmentSubcomponent
      extends AndroidInjector<SymbolDetailFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SymbolDetailFragment> {}
  }
}
