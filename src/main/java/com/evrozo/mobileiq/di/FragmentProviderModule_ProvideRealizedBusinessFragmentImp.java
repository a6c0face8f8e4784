/*
 * Maps RealizedBusinessFragmentImp to the factory of an unscoped subcomponent, so the dispatching
 * injector builds one per fragment and injects it using only parent-component bindings.
 */
package com.evrozo.mobileiq.di;

import com.evrozo.mobileiq.view.symboldetail.depth.realized.RealizedBusinessFragmentImp;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentProviderModule_ProvideRealizedBusinessFragmentImp.RealizedBusinessFragmentImpSubcomponent.class)
public abstract class FragmentProviderModule_ProvideRealizedBusinessFragmentImp {
  private FragmentProviderModule_ProvideRealizedBusinessFragmentImp() {}

  @Binds
  @IntoMap
  @ClassKey(RealizedBusinessFragmentImp.class)
  abstract AndroidInjector.Factory<?> bindRealizedBusinessFragmentImpInjectorFactory(RealizedBusinessFragmentImpSubcomponent.Factory builder);

  /**
   * Each injection creates a new subcomponent, and because no modules are listed, every dependency
   * comes from the parent.
   */
  @Subcomponent
  public interface RealizedBusinessFragmentImpSubcomponent extends AndroidInjector<RealizedBusinessFragmentImp> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<RealizedBusinessFragmentImp> {}
  }
}
