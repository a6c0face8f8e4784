/*
 * Registers a Dagger subcomponent for PortfolioListFragment so that a dispatching Android injector
 * can find its factory by class, build a screen-scoped graph from two portfolio list modules, and
 * inject the fragment.
 */
package com.evrozo.mobileiq.di;

import com.evrozo.mobile.framework.di.PerScreen;
import com.evrozo.mobile.mtxtradeui.di.PortfolioListModule;
import com.evrozo.mobileiq.view.portfolio.PortfolioListFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentProviderModule_ProvidePortfolioListFragment.PortfolioListFragmentSubcomponent.class)
public abstract class FragmentProviderModule_ProvidePortfolioListFragment {
  private FragmentProviderModule_ProvidePortfolioListFragment() {}

  /**
   * The map key is the exact fragment class, and a second contribution with the same key in one
   * component fails the graph build.
   */
  @Binds
  @IntoMap
  @ClassKey(PortfolioListFragment.class)
  abstract AndroidInjector.Factory<?> bindPortfolioListFragmentInjectorFactory(PortfolioListFragmentSubcomponent.Factory builder);

  /**
   * PerScreen bindings in either module are shared within one subcomponent, which means one per
   * injected fragment. The second module is fully qualified because both modules have the simple
   * name PortfolioListModule.
   */
  @PerScreen
  @Subcomponent(modules = {PortfolioListModule.class, com.evrozo.mobileiq.view.portfolio.PortfolioListModule.class})
  public interface PortfolioListFragmentSubcomponent extends AndroidInjector<PortfolioListFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<PortfolioListFragment> {}
  }
}
