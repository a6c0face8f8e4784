/*
 * Wires CustomerRepresentativeFragment into class-keyed injection. Its subcomponent factory goes
 * into the injector-factory map, and each injection builds a subcomponent that combines the parent
 * graph with CustomerRepresentativeModule before it fills the fragment.
 */
package com.evrozo.mobileiq.di;

import com.evrozo.mobileiq.customerrepresentative.CustomerRepresentativeFragment;
import com.evrozo.mobileiq.customerrepresentative.CustomerRepresentativeModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents =
        FragmentProviderModule_ProvideCustomerRepresentativeFragment
            .CustomerRepresentativeFragmentSubcomponent.class)
public abstract class FragmentProviderModule_ProvideCustomerRepresentativeFragment {
  /**
   * Private, so this abstract module is never instantiated; its binding needs no instance.
   */
  private FragmentProviderModule_ProvideCustomerRepresentativeFragment() {}

  @Binds
  @IntoMap
  @ClassKey(CustomerRepresentativeFragment.class)
  abstract AndroidInjector.Factory<?> bindCustomerRepresentativeFragmentFactory(CustomerRepresentativeFragmentSubcomponent.Factory builder);

  /**
   * Bindings from CustomerRepresentativeModule are visible only inside this subcomponent, not to
   * other screens.
   */
  @Subcomponent(
      modules = {
        CustomerRepresentativeModule.class
      }
  )
  public interface CustomerRepresentativeFragmentSubcomponent extends AndroidInjector<CustomerRepresentativeFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CustomerRepresentativeFragment> {}
  }
}
