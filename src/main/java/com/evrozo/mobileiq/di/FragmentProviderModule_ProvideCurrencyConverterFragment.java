/*
 * Lets CurrencyConverterFragment be injected using only what the parent graph binds. Its
 * subcomponent adds no modules, and its factory is put into the class-keyed injector-factory map
 * that an injection request looks up.
 */
package com.evrozo.mobileiq.di;

import com.evrozo.mobileiq.view.currencyconverter.CurrencyConverterFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents =
        FragmentProviderModule_ProvideCurrencyConverterFragment
            .CurrencyConverterFragmentSubcomponent.class)
public abstract class FragmentProviderModule_ProvideCurrencyConverterFragment {
  private FragmentProviderModule_ProvideCurrencyConverterFragment() {}

  /**
   * There is no method body: the factory parameter itself becomes the map value, and a second
   * contribution under the same key makes the build fail.
   */
  @Binds
  @IntoMap
  @ClassKey(CurrencyConverterFragment.class)
  abstract AndroidInjector.Factory<?> bindCurrencyConverterFragmentFactory(CurrencyConverterFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface CurrencyConverterFragmentSubcomponent extends AndroidInjector<CurrencyConverterFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CurrencyConverterFragment> {}
  }
}
