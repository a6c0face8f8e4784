/*
 * Contributes the injector factory for SymbolAkdFragment to the class-keyed map that the
 * dispatching injector reads when that fragment is injected.
 */
package com.evrozo.mobileiq.di;

import com.evrozo.mobileiq.view.symboldetail.akd.SymbolAkdFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = FragmentProviderModule_ProvidesSymbolAkdFragment.SymbolAkdFragmentSubcomponent.class
)
public abstract class FragmentProviderModule_ProvidesSymbolAkdFragment {
  private FragmentProviderModule_ProvidesSymbolAkdFragment() {}

  @Binds
  @IntoMap
  @ClassKey(SymbolAkdFragment.class)
  abstract AndroidInjector.Factory<?> bindSymbolAkdFragmentFactory(
      SymbolAkdFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface SymbolAkdFragmentSubcomponent extends AndroidInjector<SymbolAkdFragment> {
    /**
     * Each create call takes the fragment instance and returns a new injector, so no subcomponent
     * state is shared between fragment instances.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SymbolAkdFragment> {}
  }
}
