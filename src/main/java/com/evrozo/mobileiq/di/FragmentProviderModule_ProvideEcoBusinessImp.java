/*
 * Wires MECBusinessFragmentImp into class-keyed injection through a subcomponent with no modules,
 * so its fields draw only on the parent graph.
 */
package com.evrozo.mobileiq.di;

import com.evrozo.mobileiq.view.news.economic.MECBusinessFragmentImp;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents =
        FragmentProviderModule_ProvideEcoBusinessImp.MECBusinessFragmentImpSubcomponent.class)
public abstract class FragmentProviderModule_ProvideEcoBusinessImp {
  private FragmentProviderModule_ProvideEcoBusinessImp() {}

  /**
   * Keyed by MECBusinessFragmentImp's class; a lookup for any other class, a subclass included,
   * does not reach this factory.
   */
  @Binds
  @IntoMap
  @ClassKey(MECBusinessFragmentImp.class)
  abstract AndroidInjector.Factory<?> bindMECBusinessFragmentImpFactory(MECBusinessFragmentImpSubcomponent.Factory builder);

  @Subcomponent
  public interface MECBusinessFragmentImpSubcomponent extends AndroidInjector<MECBusinessFragmentImp> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MECBusinessFragmentImp> {}
  }
}
