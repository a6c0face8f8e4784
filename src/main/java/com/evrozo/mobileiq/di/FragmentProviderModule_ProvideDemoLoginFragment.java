/*
 * Wires DemoLoginFragment into class-keyed injection; each injection builds a subcomponent that
 * adds DemoLoginModule to what the parent graph offers.
 */
package com.evrozo.mobileiq.di;

import com.evrozo.mobileiq.view.companies.login.demologin.DemoLoginFragment;
import com.evrozo.mobileiq.view.companies.login.demologin.DemoLoginModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents =
        FragmentProviderModule_ProvideDemoLoginFragment.DemoLoginFragmentSubcomponent.class)
public abstract class FragmentProviderModule_ProvideDemoLoginFragment {
  private FragmentProviderModule_ProvideDemoLoginFragment() {}

  /**
   * The fragment class is the key: when a DemoLoginFragment asks for injection, its runtime class
   * selects this factory from the map.
   */
  @Binds
  @IntoMap
  @ClassKey(DemoLoginFragment.class)
  abstract AndroidInjector.Factory<?> bindDemoLoginFragmentFactory(DemoLoginFragmentSubcomponent.Factory builder);

  @Subcomponent(
      modules = {
        DemoLoginModule.class
      }
  )
  public interface DemoLoginFragmentSubcomponent extends AndroidInjector<DemoLoginFragment> {
    // The factory receives the fragment instance and makes it available as a binding inside the
    // subcomponent.
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DemoLoginFragment> {}
  }
}
