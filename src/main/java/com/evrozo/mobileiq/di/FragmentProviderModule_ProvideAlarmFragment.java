/*
 * Supplies the dagger.android injector for AlertFragment by binding its subcomponent factory into
 * the class-keyed injector map.
 */
package com.evrozo.mobileiq.di;

import com.evrozo.mobileiq.view.alarm.AlertFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Fragment provider Module Class
 */

@dagger.Module(subcomponents = FragmentProviderModule_ProvideAlarmFragment.AlertFragmentSubcomponent.class)
public abstract class FragmentProviderModule_ProvideAlarmFragment {
  private FragmentProviderModule_ProvideAlarmFragment() {}

  @Binds
  @IntoMap
  @ClassKey(AlertFragment.class)
  abstract AndroidInjector.Factory<?> bindAlertFragmentFactory(AlertFragmentSubcomponent.Factory builder);

  /**
   * With no modules installed, only parent-component bindings can be injected into AlertFragment.
   */
  @Subcomponent
  public interface AlertFragmentSubcomponent extends AndroidInjector<AlertFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AlertFragment> {}
  }
}
