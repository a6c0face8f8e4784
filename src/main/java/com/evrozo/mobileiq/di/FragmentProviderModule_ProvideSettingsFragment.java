/*
 * Binds a SettingsFragment injector factory into the class-keyed map. The resulting subcomponent
 * installs SettingsModule, so its bindings are visible only inside the settings fragment's graph.
 */
package com.evrozo.mobileiq.di;

import com.evrozo.mobileiq.view.settings.SettingsFragment;
import com.evrozo.mobileiq.view.settings.SettingsModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentProviderModule_ProvideSettingsFragment.SettingsFragmentSubcomponent.class)
public abstract class FragmentProviderModule_ProvideSettingsFragment {
  private FragmentProviderModule_ProvideSettingsFragment() {}

  @Binds
  @IntoMap
  @ClassKey(SettingsFragment.class)
  abstract AndroidInjector.Factory<?> bindSettingsFragmentInjectorFactory(SettingsFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = SettingsModule.class)
  public interface SettingsFragmentSubcomponent extends AndroidInjector<SettingsFragment> {
    /**
     * The parent builds the subcomponent through this factory and hands over the fragment
     * instance, so SettingsModule bindings may depend on it.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<SettingsFragment> {}
  }
}
