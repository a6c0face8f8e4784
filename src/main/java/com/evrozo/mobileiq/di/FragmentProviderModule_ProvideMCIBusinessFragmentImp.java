/*
 * Wires MCIBusinessFragmentImp into class-keyed injection through a subcomponent with no modules,
 * so every binding comes from the parent graph.
 */
package com.evrozo.mobileiq.di;

import com.evrozo.mobileiq.view.symboldetail.capitalincrease.businessImp.MCIBusinessFragmentImp;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents =
        FragmentProviderModule_ProvideMCIBusinessFragmentImp
            .MCIBusinessFragmentImpSubcomponent.class)
public abstract class FragmentProviderModule_ProvideMCIBusinessFragmentImp {
  /**
   * Never instantiated; only its declarations are read.
   */
  private FragmentProviderModule_ProvideMCIBusinessFragmentImp() {}

  /**
   * When the fragment asks for injection, its runtime class picks this factory, which creates the
   * subcomponent and injects the fragment.
   */
  @Binds
  @IntoMap
  @ClassKey(MCIBusinessFragmentImp.class)
  abstract AndroidInjector.Factory<?> bindMCIBusinessFragmentImpFactory(MCIBusinessFragmentImpSubcomponent.Factory builder);

  @Subcomponent
  public interface MCIBusinessFragmentImpSubcomponent extends AndroidInjector<MCIBusinessFragmentImp> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MCIBusinessFragmentImp> {}
  }
}
