/*
 * Supplies the injector factory for SymbolSelectFragment, stored under its class in the map that
 * the dispatching injector consults.
 */
package com.evrozo.mobileiq.di;

import com.evrozo.mobileiq.view.symbolselect.SymbolSelectFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = FragmentProviderModule_ProvidesSymbolSelectFragment.SymbolSelectFragmentSubcomponent.class
)
public abstract class FragmentProviderModule_ProvidesSymbolSelectFragment {
  private FragmentProviderModule_ProvidesSymbolSelectFragment() {}

  @Binds
  @IntoMap
  @ClassKey(SymbolSelectFragment.class)
  abstract AndroidInjector.Factory<?> bindSymbolSelectFragmentFactory(
      SymbolSelectFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface SymbolSelectFragmentSubcomponent extends AndroidInjector<SymbolSelectFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SymbolSelectFragment> {}
  }
}
