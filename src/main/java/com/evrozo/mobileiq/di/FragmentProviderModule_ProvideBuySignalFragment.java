/*
 * Wires SignalFragment for dagger.android injection, with SignalModule supplying extra bindings
 * inside the fragment's own subcomponent. The subcomponent factory is stored under the
 * SignalFragment class key.
 */
package com.evrozo.mobileiq.di;

import com.evrozo.mobileiq.view.symboldetail.buysellsignals.SignalFragment;
import com.evrozo.mobileiq.view.symboldetail.buysellsignals.SignalModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Fragment provider Module Class
 */

@dagger.Module(subcomponents = FragmentProviderModule_ProvideBuySignalFragment.SignalFragmentSubcomponent.class)
public abstract class FragmentProviderModule_ProvideBuySignalFragment {
  private FragmentProviderModule_ProvideBuySignalFragment() {}

  /**
   * Without this map entry, a request to inject a SignalFragment would find no factory and fail at
   * run time.
   */
  @Binds
  @IntoMap
  @ClassKey(SignalFragment.class)
  abstract AndroidInjector.Factory<?> bindSignalFragmentFactory(SignalFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = SignalModule.class)
  public interface SignalFragmentSubcomponent extends AndroidInjector<SignalFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SignalFragment> {}
  }
}
