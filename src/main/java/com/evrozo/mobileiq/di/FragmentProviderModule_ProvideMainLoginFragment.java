/*
 * Wires BaseMainLoginFragment into class-keyed injection through a subcomponent with no modules,
 * so its fields come from the parent graph.
 */
package com.evrozo.mobileiq.di;

import com.evrozo.mobileiq.view.companies.login.mainlogin.BaseMainLoginFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents =
        FragmentProviderModule_ProvideMainLoginFragment.BaseMainLoginFragmentSubcomponent.class)
public abstract class FragmentProviderModule_ProvideMainLoginFragment {
  private FragmentProviderModule_ProvideMainLoginFragment() {}

  /**
   * The key is exactly BaseMainLoginFragment; an instance of any subclass is looked up under its
   * own class and needs its own entry.
   */
  @Binds
  @IntoMap
  @ClassKey(BaseMainLoginFragment.class)
  abstract AndroidInjector.Factory<?> bindBaseMainLoginFragmentFactory(BaseMainLoginFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface BaseMainLoginFragmentSubcomponent extends AndroidInjector<BaseMainLoginFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BaseMainLoginFragment> {}
  }
}
