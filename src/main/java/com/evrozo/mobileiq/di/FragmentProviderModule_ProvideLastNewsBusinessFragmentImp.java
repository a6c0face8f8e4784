/*
 * Wires LastNewsBusinessFragmentImp into class-keyed injection through a subcomponent with no
 * modules, so the parent graph must provide everything the fragment injects.
 */
package com.evrozo.mobileiq.di;

import com.evrozo.mobileiq.view.news.lastnews.LastNewsBusinessFragmentImp;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents =
        FragmentProviderModule_ProvideLastNewsBusinessFragmentImp
            .LastNewsBusinessFragmentImpSubcomponent.class)
public abstract class FragmentProviderModule_ProvideLastNewsBusinessFragmentImp {
  private FragmentProviderModule_ProvideLastNewsBusinessFragmentImp() {}

  /**
   * Adds an entry to the shared map; if a second module added the same class key, the build would
   * fail.
   */
  @Binds
  @IntoMap
  @ClassKey(LastNewsBusinessFragmentImp.class)
  abstract AndroidInjector.Factory<?> bindLastNewsBusinessFragmentImpFactory(LastNewsBusinessFragmentImpSubcomponent.Factory builder);

  @Subcomponent
  public interface LastNewsBusinessFragmentImpSubcomponent extends AndroidInjector<LastNewsBusinessFragmentImp> {
    /**
     * Built with the fragment instance, which the subcomponent then injects.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LastNewsBusinessFragmentImp> {}
  }
}
