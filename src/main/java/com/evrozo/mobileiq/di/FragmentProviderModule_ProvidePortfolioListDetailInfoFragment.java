/*
 * Gives PortfolioListDetailInfoFragment dagger-android injection through a PerScreen subcomponent
 * that installs only GeneralModule.
 */
package com.evrozo.mobileiq.di;

import com.evrozo.mobile.framework.di.PerScreen;
import com.evrozo.mobile.mtxtradeui.di.GeneralModule;
import com.evrozo.mobileiq.view.portfolio.PortfolioListDetailInfoFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentProviderModule_ProvidePortfolioListDetailInfoFragment.PortfolioListDetailInfoFragmentSubcomponent.class)
public abstract class FragmentProviderModule_ProvidePortfolioListDetailInfoFragment {
  private FragmentProviderModule_ProvidePortfolioListDetailInfoFragment() {}

  /**
   * This map entry is how dagger-android's dispatching injector finds the factory for this
   * fragment's class when the fragment asks to be injected.
   */
  @Binds
  @IntoMap
  @ClassKey(PortfolioListDetailInfoFragment.class)
  abstract AndroidInjector.Factory<?> bindPortfolioListDetailInfoFragmentFactory(
      PortfolioListDetailInfoFragmentSubcomponent.Factory builder);

  /**
   * Only GeneralModule is installed, so any fragment dependency beyond it must come from the
   * parent graph. PerScreen lets GeneralModule's scoped bindings be created once per injection.
   */
  @PerScreen
  @Subcomponent(modules = GeneralModule.class)
  public interface PortfolioListDetailInfoFragmentSubcomponent extends AndroidInjector<PortfolioListDetailInfoFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PortfolioListDetailInfoFragment> {}
  }
}
