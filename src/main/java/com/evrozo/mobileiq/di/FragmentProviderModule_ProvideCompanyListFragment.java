/*
 * Wires CompanyListFragment into dagger.android with a @PerScreen subcomponent that installs
 * CompanyListModule. It binds that subcomponent's factory into the injector map, keyed by the
 * fragment class.
 */
package com.evrozo.mobileiq.di;

import com.evrozo.mobile.framework.di.PerScreen;
import com.evrozo.mobile.mtxtradeui.di.CompanyListModule;
import com.evrozo.mobileiq.view.companies.login.CompanyListFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Fragment provider Module Class
 */

@dagger.Module(subcomponents = FragmentProviderModule_ProvideCompanyListFragment.CompanyListFragmentSubcomponent.class)
public abstract class FragmentProviderModule_ProvideCompanyListFragment {
  private FragmentProviderModule_ProvideCompanyListFragment() {}

  /**
   * Dagger merges this entry with the other fragment bindings into one map, so the key must stay
   * unique across all installed modules.
   */
  @Binds
  @IntoMap
  @ClassKey(CompanyListFragment.class)
  abstract AndroidInjector.Factory<?> bindCompanyListFragmentFactory(CompanyListFragmentSubcomponent.Factory builder);

  @PerScreen
  @Subcomponent(modules = CompanyListModule.class)
  public interface CompanyListFragmentSubcomponent extends AndroidInjector<CompanyListFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CompanyListFragment> {}
  }
}
