/*
 * Makes ChangePasswordFragment injectable. It gives the fragment a subcomponent that installs
 * ChangePasswordModule and binds that subcomponent's factory into the injector map under the
 * ChangePasswordFragment class.
 */
package com.evrozo.mobileiq.di;

import com.evrozo.mobileiq.view.companies.login.changepassword.ChangePasswordFragment;
import com.evrozo.mobileiq.view.companies.login.changepassword.ChangePasswordModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Fragment provider Module Class
 */

@dagger.Module(subcomponents = FragmentProviderModule_ProvideChangePasswordFragment.ChangePasswordFragmentSubcomponent.class)
public abstract class FragmentProviderModule_ProvideChangePasswordFragment {
  private FragmentProviderModule_ProvideChangePasswordFragment() {}

  /**
   * The fragment class is the lookup key. The value is reached through a provider, so the factory
   * is obtained only when injection is requested.
   */
  @Binds
  @IntoMap
  @ClassKey(ChangePasswordFragment.class)
  abstract AndroidInjector.Factory<?> bindChangePasswordFragmentFactory(ChangePasswordFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = ChangePasswordModule.class)
  public interface ChangePasswordFragmentSubcomponent extends AndroidInjector<ChangePasswordFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ChangePasswordFragment> {}
  }
}
