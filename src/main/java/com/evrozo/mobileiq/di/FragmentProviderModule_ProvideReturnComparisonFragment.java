/*
 * Hooks ReturnComparisonFragment into Dagger Android by binding its subcomponent factory into the
 * injector map under the fragment's class, with all dependencies supplied by the parent component.
 */
package com.evrozo.mobileiq.di;

import com.evrozo.mobileiq.view.returncomparison.ReturnComparisonFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentProviderModule_ProvideReturnComparisonFragment.ReturnComparisonFragmentSubcomponent.class)
public abstract class FragmentProviderModule_ProvideReturnComparisonFragment {
  private FragmentProviderModule_ProvideReturnComparisonFragment() {}

  /**
   * Takes effect only if a parent component installs this module. The entry then sits beside the
   * other fragment entries in that component's single map.
   */
  @Binds
  @IntoMap
  @ClassKey(ReturnComparisonFragment.class)
  abstract AndroidInjector.Factory<?> bindReturnComparisonFragmentInjectorFactory(ReturnComparisonFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ReturnComparisonFragmentSubcomponent extends AndroidInjector<ReturnComparisonFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<ReturnComparisonFragment> {}
  }
}
