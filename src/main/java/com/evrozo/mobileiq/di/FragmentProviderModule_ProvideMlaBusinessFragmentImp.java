/*
 * Registers MLABusinessFragmentImp for dagger-android injection with a subcomponent that has no
 * modules. Everything the fragment injects therefore comes from the parent graph or from the
 * fragment instance itself.
 */
package com.evrozo.mobileiq.di;

import com.evrozo.mobileiq.view.symboldetail.stageAnalysis.MLABusinessFragmentImp;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentProviderModule_ProvideMlaBusinessFragmentImp.MLABusinessFragmentImpSubcomponent.class)
public abstract class FragmentProviderModule_ProvideMlaBusinessFragmentImp {
  private FragmentProviderModule_ProvideMlaBusinessFragmentImp() {}

  @Binds
  @IntoMap
  @ClassKey(MLABusinessFragmentImp.class)
  abstract AndroidInjector.Factory<?> bindMlaBusinessFragmentImpFactory(
      MLABusinessFragmentImpSubcomponent.Factory builder);

  @Subcomponent
  public interface MLABusinessFragmentImpSubcomponent extends AndroidInjector<MLABusinessFragmentImp> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MLABusinessFragmentImp> {}
  }
}
