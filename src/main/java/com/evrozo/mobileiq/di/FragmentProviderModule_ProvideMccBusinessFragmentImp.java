/*
 * Adds MCCBusinessFragmentImp to dagger-android's class-keyed injector map. Its subcomponent lists
 * no modules, so it injects only from the fragment instance and from bindings inherited from the
 * parent component that installs this module.
 */
package com.evrozo.mobileiq.di;

import com.evrozo.mobileiq.view.currencyconverter.MCCBusinessFragmentImp;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentProviderModule_ProvideMccBusinessFragmentImp.MCCBusinessFragmentImpSubcomponent.class)
public abstract class FragmentProviderModule_ProvideMccBusinessFragmentImp {
  private FragmentProviderModule_ProvideMccBusinessFragmentImp() {}

  @Binds
  @IntoMap
  @ClassKey(MCCBusinessFragmentImp.class)
  abstract AndroidInjector.Factory<?> bindMccBusinessFragmentImpFactory(
      MCCBusinessFragmentImpSubcomponent.Factory builder);

  @Subcomponent
  public interface MCCBusinessFragmentImpSubcomponent extends AndroidInjector<MCCBusinessFragmentImp> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MCCBusinessFragmentImp> {}
  }
}
