/*
 * Contributes an injector for PushNotificationSettingsFragment whose subcomponent adds
 * PushNotificationSettingsModule on top of the parent graph, so that module's bindings exist only
 * while injecting this fragment.
 */
package com.evrozo.mobileiq.di;

import com.evrozo.mobileiq.view.settings.PushNotificationSettingsFragment;
import com.evrozo.mobileiq.view.settings.PushNotificationSettingsModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentProviderModule_ProvidePushNotificationSettingsFragment.PushNotificationSettingsFragmentSubcomponent.class)
public abstract class FragmentProviderModule_ProvidePushNotificationSettingsFragment {
  private FragmentProviderModule_ProvidePushNotificationSettingsFragment() {}

  /**
   * The fragment reaches this factory through the map entry keyed by its class. Without the entry,
   * injecting the fragment fails at run time rather than at build time.
   */
  @Binds
  @IntoMap
  @ClassKey(PushNotificationSettingsFragment.class)
  abstract AndroidInjector.Factory<?> bindPushNotificationSettingsFragmentInjectorFactory(PushNotificationSettingsFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = PushNotificationSettingsModule.class)
  public interface PushNotificationSettingsFragmentSubcomponent extends AndroidInjector<PushNotificationSettingsFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<PushNotificationSettingsFragment> {}
  }
}
