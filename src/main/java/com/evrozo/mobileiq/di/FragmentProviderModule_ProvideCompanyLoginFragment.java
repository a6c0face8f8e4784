/*
 * Sets up CompanyLoginFragment injection through a @PerScreen subcomponent that installs both
 * CompanyLoginModule and CompanyLoginSmsAuthenticationModule. That subcomponent's factory is
 * recorded under the fragment class in the injector map.
 */
package com.evrozo.mobileiq.di;

import com.evrozo.mobile.framework.di.PerScreen;
import com.evrozo.mobile.mtxtradeui.di.CompanyLoginModule;
import com.evrozo.mobile.mtxtradeui.di.CompanyLoginSmsAuthenticationModule;
import com.evrozo.mobileiq.view.companies.login.CompanyLoginFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Fragment provider Module Class
 */

@dagger.Module(subcomponents = FragmentProviderModule_ProvideCompanyLoginFragment.CompanyLoginFragmentSubcomponent.class)
public abstract class FragmentProviderModule_ProvideCompanyLoginFragment {
  private FragmentProviderModule_ProvideCompanyLoginFragment() {}

  /**
   * The factory is reached through a provider, so it is only resolved when a CompanyLoginFragment
   * is injected.
   */
  @Binds
  @IntoMap
  @ClassKey(CompanyLoginFragment.class)
  abstract AndroidInjector.Factory<?> bindCompanyLoginFragmentFactory(CompanyLoginFragmentSubcomponent.Factory builder);

  /**
   * Both modules feed one graph, so a type bound in each of them would be a duplicate binding and
   * compilation would fail.
   */
  @PerScreen
  @Subcomponent(modules = {CompanyLoginModule.class, CompanyLoginSmsAuthenticationModule.class})
  public interface CompanyLoginFragmentSubcomponent extends AndroidInjector<CompanyLoginFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CompanyLoginFragment> {}
  }
}
