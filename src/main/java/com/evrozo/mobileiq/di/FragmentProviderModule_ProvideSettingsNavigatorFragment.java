/*
 * Lets SettingsNavigatorFragment be injected by Dagger Android by contributing an unscoped,
 * module-less subcomponent whose factory is looked up by the fragment's exact class.
 */
package com.evrozo.mobileiq.di;

import com.evrozo.mobileiq.view.settings.SettingsNavigatorFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentProviderModule_ProvideSettingsNavigatorFragment.SettingsNavigatorFragmentSubcomponent.class)
public abstract class FragmentProviderModule_ProvideSettingsNavigatorFragment {
  private FragmentProviderModule_ProvideSettingsNavigatorFragment() {}

  /**
   * Dagger rejects the graph at build time if another module in the same component contributes the
   * same SettingsNavigatorFragment key to this map.
   */
  @Binds
  @IntoMap
  @ClassKey(SettingsNavigatorFragment.class)
  abstract AndroidInjector.Factory<?> bindSettingsNavigatorFragmentInjectorFactory(SettingsNavigatorFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface SettingsNavigatorFragmentSubcomponent extends AndroidInjector<SettingsNavigatorFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<SettingsNavigatorFragment> {}
  }
}
