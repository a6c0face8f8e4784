/*
 * Registers PortfolioListDetailFragment with dagger-android. Injection goes through a PerScreen
 * subcomponent that installs GeneralModule and PortfolioListDetailModule.
 */
package com.evrozo.mobileiq.di;

import com.evrozo.mobile.framework.di.PerScreen;
import com.evrozo.mobile.mtxtradeui.di.GeneralModule;
import com.evrozo.mobileiq.view.portfolio.PortfolioListDetailFragment;
import com.evrozo.mobileiq.view.portfolio.PortfolioListDetailModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentProviderModule_ProvidePortfolioListDetailFragmentNavigator.PortfolioListDetailFragmentSubcomponent.class)
public abstract class FragmentProviderModule_ProvidePortfolioListDetailFragmentNavigator {
  private FragmentProviderModule_ProvidePortfolioListDetailFragmentNavigator() {}

  /**
   * The key is PortfolioListDetailFragment itself, and the factory's type parameter names the same
   * class, so lookup and injection agree on the type.
   */
  @Binds
  @IntoMap
  @ClassKey(PortfolioListDetailFragment.class)
  abstract AndroidInjector.Factory<?> bindPortfolioListDetailFragmentFactory(
      PortfolioListDetailFragmentSubcomponent.Factory builder);

  /**
   * GeneralModule also appears in the info fragment's subcomponent. Each subcomponent builds its
   * own instances, so a PerScreen object is not shared between the detail and info fragments.
   */
  @PerScreen
  @Subcomponent(modules = {GeneralModule.class, PortfolioListDetailModule.class})
  public interface PortfolioListDetailFragmentSubcomponent extends AndroidInjector<PortfolioListDetailFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PortfolioListDetailFragment> {}
  }
}
