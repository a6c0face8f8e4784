/*
 * Registers an injector keyed by CompanyLoginNavigator and backed by a subcomponent with no
 * modules, so members of that class can be injected through the dispatching map.
 */
package com.evrozo.mobileiq.di;

import com.evrozo.mobileiq.view.companies.login.CompanyLoginNavigator;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Fragment provider Module Class
 */

@dagger.Module(subcomponents = FragmentProviderModule_ProvideCompanyLoginNavigator.CompanyLoginNavigatorSubcomponent.class)
public abstract class FragmentProviderModule_ProvideCompanyLoginNavigator {
  /**
   * The constructor is private because Dagger reads this module's declarations without ever
   * creating it.
   */
  private FragmentProviderModule_ProvideCompanyLoginNavigator() {}

  @Binds
  @IntoMap
  @ClassKey(CompanyLoginNavigator.class)
  abstract AndroidInjector.Factory<?> bindCompanyLoginNavigatorFactory(CompanyLoginNavigatorSubcomponent.Factory builder);

  /**
   * The type argument of AndroidInjector fixes the instance type that create and inject accept,
   * here CompanyLoginNavigator.
   */
  @Subcomponent
  public interface CompanyLoginNavigatorSubcomponent extends AndroidInjector<CompanyLoginNavigator> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CompanyLoginNavigator> {}
  }
}
