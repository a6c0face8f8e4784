/*
 * Wires DepthFragment into class-keyed injection; its subcomponent adds SymbolDepthModule, whose
 * bindings serve only this fragment's injection.
 */
package com.evrozo.mobileiq.di;

import com.evrozo.mobileiq.view.symboldetail.depth.DepthFragment;
import com.evrozo.mobileiq.view.symboldetail.depth.SymbolDepthModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentProviderModule_ProvideDepthFragment.DepthFragmentSubcomponent.class)
public abstract class FragmentProviderModule_ProvideDepthFragment {
  private FragmentProviderModule_ProvideDepthFragment() {}

  /**
   * Puts this factory under DepthFragment's class; without the entry, injecting the fragment fails
   * because no factory is found for its class.
   */
  @Binds
  @IntoMap
  @ClassKey(DepthFragment.class)
  abstract AndroidInjector.Factory<?> bindDepthFragmentFactory(DepthFragmentSubcomponent.Factory builder);

  @Subcomponent(
      modules = {
        SymbolDepthModule.class
      }
  )
  public interface DepthFragmentSubcomponent extends AndroidInjector<DepthFragment> {
    // Creating the subcomponent takes the fragment instance, which becomes a binding that
    // SymbolDepthModule's providers may use.
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DepthFragment> {}
  }
}
