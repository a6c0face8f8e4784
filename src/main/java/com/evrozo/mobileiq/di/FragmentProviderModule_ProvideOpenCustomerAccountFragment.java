/*
 * Makes OpenCustomerAccountFragment injectable through dagger-android. Its class keys a
 * subcomponent factory in the parent's map, and that subcomponent adds OpenCustomerAccountModule
 * on top of the parent graph for this fragment only.
 */
package com.evrozo.mobileiq.di;

import com.evrozo.mobileiq.view.companies.login.opencustomeraccount.OpenCustomerAccountFragment;
import com.evrozo.mobileiq.view.companies.login.opencustomeraccount.OpenCustomerAccountModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentProviderModule_ProvideOpenCustomerAccountFragment.OpenCustomerAccountFragmentSubcomponent.class)
public abstract class FragmentProviderModule_ProvideOpenCustomerAccountFragment {
  /**
   * The constructor exists only to stop instantiation; Dagger reads this class's annotations and
   * never needs an object of it.
   */
  private FragmentProviderModule_ProvideOpenCustomerAccountFragment() {}

  @Binds
  @IntoMap
  @ClassKey(OpenCustomerAccountFragment.class)
  abstract AndroidInjector.Factory<?> bindOpenCustomerAccountFragmentFactory(
      OpenCustomerAccountFragmentSubcomponent.Factory builder);

  /**
   * Bindings in OpenCustomerAccountModule may depend on parent bindings, but parent bindings
   * cannot depend on them.
   */
  @Subcomponent(modules = OpenCustomerAccountModule.class)
  public interface OpenCustomerAccountFragmentSubcomponent extends AndroidInjector<OpenCustomerAccountFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OpenCustomerAccountFragment> {}
  }
}
