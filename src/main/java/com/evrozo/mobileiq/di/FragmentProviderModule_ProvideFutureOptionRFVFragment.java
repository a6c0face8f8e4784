/*
 * Wires FutureOptionRFVFragment into class-keyed injection; the subcomponent adds no modules, so
 * each injection uses only bindings from the parent graph.
 */
package com.evrozo.mobileiq.di;

import com.evrozo.mobileiq.view.bistlist.futureOptionRFV.FutureOptionRFVFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents =
        FragmentProviderModule_ProvideFutureOptionRFVFragment.FutureOptionRFVFragmentSubcomponent
            .class)
public abstract class FragmentProviderModule_ProvideFutureOptionRFVFragment {
  /**
   * Private and never called; this abstract module exists only for its declarations.
   */
  private FragmentProviderModule_ProvideFutureOptionRFVFragment() {}

  @Binds
  @IntoMap
  @ClassKey(FutureOptionRFVFragment.class)
  abstract AndroidInjector.Factory<?> bindFutureOptionRFVFragmentFactory(FutureOptionRFVFragmentSubcomponent.Factory builder);

  /**
   * Has no scope annotation, so it cannot hold scoped bindings of its own.
   */
  @Subcomponent
  public interface FutureOptionRFVFragmentSubcomponent extends AndroidInjector<FutureOptionRFVFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FutureOptionRFVFragment> {}
  }
}
