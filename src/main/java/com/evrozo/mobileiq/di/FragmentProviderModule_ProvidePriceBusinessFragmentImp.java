/*
 * Lets PriceBusinessFragmentImp be member-injected through Dagger Android: the fragment's class
 * selects this unscoped subcomponent's factory, which then fills its injected fields from
 * parent-component bindings.
 */
package com.evrozo.mobileiq.di;

import com.evrozo.mobileiq.view.alarm.price.PriceBusinessFragmentImp;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentProviderModule_ProvidePriceBusinessFragmentImp.PriceBusinessFragmentImpSubcomponent.class)
public abstract class FragmentProviderModule_ProvidePriceBusinessFragmentImp {
  private FragmentProviderModule_ProvidePriceBusinessFragmentImp() {}

  /**
   * Uses a binding rather than a provider, so the factory itself is the map value, and lookup
   * matches the exact class, not a supertype.
   */
  @Binds
  @IntoMap
  @ClassKey(PriceBusinessFragmentImp.class)
  abstract AndroidInjector.Factory<?> bindPriceBusinessFragmentImpInjectorFactory(PriceBusinessFragmentImpSubcomponent.Factory builder);

  @Subcomponent
  public interface PriceBusinessFragmentImpSubcomponent extends AndroidInjector<PriceBusinessFragmentImp> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<PriceBusinessFragmentImp> {}
  }
}
