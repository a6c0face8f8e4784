/*
 * Gives RiskMessageFragment its own injector: the dispatching injector finds this module's factory
 * by the fragment's class and creates a module-less subcomponent to fill its fields.
 */
package com.evrozo.mobileiq.di;

import com.evrozo.mobileiq.view.risk.RiskMessageFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentProviderModule_ProvideRiskMessageFragment.RiskMessageFragmentSubcomponent.class)
public abstract class FragmentProviderModule_ProvideRiskMessageFragment {
  private FragmentProviderModule_ProvideRiskMessageFragment() {}

  @Binds
  @IntoMap
  @ClassKey(RiskMessageFragment.class)
  abstract AndroidInjector.Factory<?> bindRiskMessageFragmentInjectorFactory(RiskMessageFragmentSubcomponent.Factory builder);

  /**
   * Extends AndroidInjector, so inject(fragment) is the subcomponent's single entry point.
   */
  @Subcomponent
  public interface RiskMessageFragmentSubcomponent extends AndroidInjector<RiskMessageFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<RiskMessageFragment> {}
  }
}
