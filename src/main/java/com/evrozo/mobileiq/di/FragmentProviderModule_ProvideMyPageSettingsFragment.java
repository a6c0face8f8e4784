/*
 * Contributes MyPageSettingsFragment's injector factory to the dagger-android map. The fragment is
 * then injected through a subcomponent that installs MyPageSettingsModule.
 */
package com.evrozo.mobileiq.di;

import com.evrozo.mobileiq.view.settings.MyPageSettingsFragment;
import com.evrozo.mobileiq.view.settings.MyPageSettingsModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentProviderModule_ProvideMyPageSettingsFragment.MyPageSettingsFragmentSubcomponent.class)
public abstract class FragmentProviderModule_ProvideMyPageSettingsFragment {
  private FragmentProviderModule_ProvideMyPageSettingsFragment() {}

  @Binds
  @IntoMap
  @ClassKey(MyPageSettingsFragment.class)
  abstract AndroidInjector.Factory<?> bindMyPageSettingsFragmentFactory(
      MyPageSettingsFragmentSubcomponent.Factory builder);

  /**
   * This subcomponent has no scope annotation, so it cannot host bindings that carry a scope such
   * as PerScreen. Dagger rejects such a binding at build time.
   */
  @Subcomponent(modules = MyPageSettingsModule.class)
  public interface MyPageSettingsFragmentSubcomponent extends AndroidInjector<MyPageSettingsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MyPageSettingsFragment> {}
  }
}
