/*
 * Provides a screen-scoped injector for StockOrderEditFragment, keyed by the fragment class, whose
 * subcomponent installs StockModifyOrderFragmentModule for the order edit screen's dependencies.
 */
package com.evrozo.mobileiq.di;

import com.evrozo.mobile.framework.di.PerScreen;
import com.evrozo.mobileiq.view.order.edit.StockModifyOrderFragmentModule;
import com.evrozo.mobileiq.view.order.edit.StockOrderEditFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentProviderModule_ProvideStockOrderEditFragment.StockOrderEditFragmentSubcomponent.class)
public abstract class FragmentProviderModule_ProvideStockOrderEditFragment {
  /**
   * No instances are made, because Dagger reads only the abstract binding below.
   */
  private FragmentProviderModule_ProvideStockOrderEditFragment() {}

  @Binds
  @IntoMap
  @ClassKey(StockOrderEditFragment.class)
  abstract AndroidInjector.Factory<?> bindStockOrderEditFragmentInjectorFactory(StockOrderEditFragmentSubcomponent.Factory builder);

  /**
   * PerScreen bindings in StockModifyOrderFragmentModule live as long as this subcomponent, so a
   * second StockOrderEditFragment instance gets its own copies.
   */
  @PerScreen
  @Subcomponent(modules = StockModifyOrderFragmentModule.class)
  public interface StockOrderEditFragmentSubcomponent extends AndroidInjector<StockOrderEditFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<StockOrderEditFragment> {}
  }
}
