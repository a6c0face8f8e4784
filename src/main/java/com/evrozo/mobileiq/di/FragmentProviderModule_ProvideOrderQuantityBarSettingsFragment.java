/*
 * Binds OrderQuantitySettingsFragment's injector factory into dagger-android's map. The fragment
 * is then injected from an unscoped subcomponent that holds OrderQuantitySettingsModule.
 */
package com.evrozo.mobileiq.di;

import com.evrozo.mobileiq.view.settings.OrderQuantitySettingsFragment;
import com.evrozo.mobileiq.view.settings.OrderQuantitySettingsModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentProviderModule_ProvideOrderQuantityBarSettingsFragment.OrderQuantitySettingsFragmentSubcomponent.class)
public abstract class FragmentProviderModule_ProvideOrderQuantityBarSettingsFragment {
  private FragmentProviderModule_ProvideOrderQuantityBarSettingsFragment() {}

  /**
   * Both the map key and the factory's type name OrderQuantitySettingsFragment, and that fragment
   * class is what the lookup matches, whatever this module class is called.
   */
  @Binds
  @IntoMap
  @ClassKey(OrderQuantitySettingsFragment.class)
  abstract AndroidInjector.Factory<?> bindOrderQuantitySettingsFragmentFactory(
      OrderQuantitySettingsFragmentSubcomponent.Factory builder);

  /**
   * The subcomponent is unscoped, so OrderQuantitySettingsModule can supply only unscoped or
   * reusable bindings.
   */
  @Subcomponent(modules = OrderQuantitySettingsModule.class)
  public interface OrderQuantitySettingsFragmentSubcomponent extends AndroidInjector<OrderQuantitySettingsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OrderQuantitySettingsFragment> {}
  }
}
