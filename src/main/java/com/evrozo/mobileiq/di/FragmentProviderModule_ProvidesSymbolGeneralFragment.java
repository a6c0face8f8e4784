/*
 * Registers SymbolGeneralFragment for member injection. The dispatching injector finds this
 * factory by class and builds a subcomponent, including SymbolGeneralModule, around the fragment.
 */
package com.evrozo.mobileiq.di;

import com.evrozo.mobileiq.view.symboldetail.general.SymbolGeneralFragment;
import com.evrozo.mobileiq.view.symboldetail.general.SymbolGeneralModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = FragmentProviderModule_ProvidesSymbolGeneralFragment.SymbolGeneralFragmentSubcomponent.class
)
public abstract class FragmentProviderModule_ProvidesSymbolGeneralFragment {
  private FragmentProviderModule_ProvidesSymbolGeneralFragment() {}

  @Binds
  @IntoMap
  @ClassKey(SymbolGeneralFragment.class)
  abstract AndroidInjector.Factory<?> bindSymbolGeneralFragmentFactory(
      SymbolGeneralFragmentSubcomponent.Factory builder);

  /**
   * The graph here is SymbolGeneralModule, the bound fragment instance and everything in the
   * parent. Binding a type the parent already binds is reported as a duplicate binding.
   */
  @Subcomponent(modules = SymbolGeneralModule.class)
  public interface SymbolGeneralFragmentSubcomponent
      extends AndroidInjector<SymbolGeneralFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SymbolGeneralFragment> {}
  }
}
