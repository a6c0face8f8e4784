/*
 * Wires PriceAlertFragment into Dagger Android injection by adding its subcomponent factory to the
 * class-keyed injector map. The subcomponent lists no modules, so the fragment sees only bindings
 * from the enclosing component.
 */
package com.evrozo.mobileiq.di;

import com.evrozo.mobileiq.view.alarm.PriceAlertFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentProviderModule_ProvidePriceAlertFragment.PriceAlertFragmentSubcomponent.class)
public abstract class FragmentProviderModule_ProvidePriceAlertFragment {
  /**
   * Never instantiated, because the module holds only an abstract binding.
   */
  private FragmentProviderModule_ProvidePriceAlertFragment() {}

  @Binds
  @IntoMap
  @ClassKey(PriceAlertFragment.class)
  abstract AndroidInjector.Factory<?> bindPriceAlertFragmentInjectorFactory(PriceAlertFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface PriceAlertFragmentSubcomponent extends AndroidInjector<PriceAlertFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<PriceAlertFragment> {}
  }
}
