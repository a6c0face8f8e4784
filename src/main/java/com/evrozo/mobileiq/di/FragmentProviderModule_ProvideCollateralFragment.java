/*
 * Sets up injection for CollateralFragment. A @PerScreen subcomponent combining GeneralModule and
 * CollateralListModule injects each fragment instance, and its factory is bound into the
 * class-keyed injector map.
 */
package com.evrozo.mobileiq.di;

import com.evrozo.mobile.framework.di.PerScreen;
import com.evrozo.mobile.mtxtradeui.di.GeneralModule;
import com.evrozo.mobileiq.view.collateral.CollateralFragment;
import com.evrozo.mobileiq.view.collateral.CollateralListModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Fragment provider Module Class
 */

@dagger.Module(subcomponents = FragmentProviderModule_ProvideCollateralFragment.CollateralFragmentSubcomponent.class)
public abstract class FragmentProviderModule_ProvideCollateralFragment {
  private FragmentProviderModule_ProvideCollateralFragment() {}

  @Binds
  @IntoMap
  @ClassKey(CollateralFragment.class)
  abstract AndroidInjector.Factory<?> bindCollateralFragmentFactory(CollateralFragmentSubcomponent.Factory builder);

  @PerScreen
  @Subcomponent(modules = {
      GeneralModule.class,
      CollateralListModule.class
  })
  public interface CollateralFragmentSubcomponent extends AndroidInjector<CollateralFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CollateralFragment> {}
  }
}
