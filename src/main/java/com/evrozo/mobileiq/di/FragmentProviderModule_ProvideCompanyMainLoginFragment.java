/*
 * Tells Dagger how to inject CompanyMainLoginFragment. A subcomponent factory goes into the
 * injector-factory map under the fragment's class. When the fragment asks to be injected, the map
 * is looked up by its class, the factory builds one subcomponent, and that subcomponent fills the
 * fragment's fields.
 */
package com.evrozo.mobileiq.di;

import com.evrozo.mobileiq.view.companies.login.mainlogin.CompanyMainLoginFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents =
        FragmentProviderModule_ProvideCompanyMainLoginFragment
            .CompanyMainLoginFragmentSubcomponent.class)
public abstract class FragmentProviderModule_ProvideCompanyMainLoginFragment {
  private FragmentProviderModule_ProvideCompanyMainLoginFragment() {}

  /**
   * The map key is the exact class, so a subclass needs an entry of its own.
   */
  @Binds
  @IntoMap
  @ClassKey(CompanyMainLoginFragment.class)
  abstract AndroidInjector.Factory<?> bindCompanyMainLoginFragmentFactory(CompanyMainLoginFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface CompanyMainLoginFragmentSubcomponent extends AndroidInjector<CompanyMainLoginFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CompanyMainLoginFragment> {}
  }
}
