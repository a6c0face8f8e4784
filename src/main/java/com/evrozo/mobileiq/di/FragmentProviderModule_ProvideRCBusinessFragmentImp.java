/*
 * Adds RCBusinessFragmentImp to the class-keyed map of injector factories, so its injection runs
 * through a subcomponent that declares no modules of its own.
 */
package com.evrozo.mobileiq.di;

import com.evrozo.mobileiq.view.returncomparison.businessImp.RCBusinessFragmentImp;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentProviderModule_ProvideRCBusinessFragmentImp.RCBusinessFragmentImpSubcomponent.class)
public abstract class FragmentProviderModule_ProvideRCBusinessFragmentImp {
  private FragmentProviderModule_ProvideRCBusinessFragmentImp() {}

  @Binds
  @IntoMap
  @ClassKey(RCBusinessFragmentImp.class)
  abstract AndroidInjector.Factory<?> bindRCBusinessFragmentImpInjectorFactory(RCBusinessFragmentImpSubcomponent.Factory builder);

  @Subcomponent
  public interface RCBusinessFragmentImpSubcomponent extends AndroidInjector<RCBusinessFragmentImp> {
    /**
     * create receives the fragment instance and binds it into the new subcomponent, which then
     * injects that same instance.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<RCBusinessFragmentImp> {}
  }
}
