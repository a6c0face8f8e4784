/*
 * Wires DepthBusinessFragmentImp into class-keyed injection through a subcomponent with no modules
 * of its own, so every field it injects must be bound by the parent graph.
 */
package com.evrozo.mobileiq.di;

import com.evrozo.mobileiq.view.symboldetail.depth.DepthBusinessFragmentImp;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents =
        FragmentProviderModule_ProvideDepthBusinessFragmentImp
            .DepthBusinessFragmentImpSubcomponent.class)
public abstract class FragmentProviderModule_ProvideDepthBusinessFragmentImp {
  /**
   * Never called; an abstract module of binding declarations needs no instance.
   */
  private FragmentProviderModule_ProvideDepthBusinessFragmentImp() {}

  @Binds
  @IntoMap
  @ClassKey(DepthBusinessFragmentImp.class)
  abstract AndroidInjector.Factory<?> bindDepthBusinessFragmentImpFactory(DepthBusinessFragmentImpSubcomponent.Factory builder);

  /**
   * A new subcomponent is created for each injection of a fragment instance.
   */
  @Subcomponent
  public interface DepthBusinessFragmentImpSubcomponent extends AndroidInjector<DepthBusinessFragmentImp> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DepthBusinessFragmentImp> {}
  }
}
