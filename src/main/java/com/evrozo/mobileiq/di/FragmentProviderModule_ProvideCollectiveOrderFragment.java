/*
 * Provides dagger.android injection for CollectiveOrderFragment through a @PerScreen subcomponent
 * that installs OrderCancelCollectiveModule. The subcomponent factory is keyed by the fragment
 * class.
 */
package com.evrozo.mobileiq.di;

import com.evrozo.mobile.framework.di.PerScreen;
import com.evrozo.mobile.mtxtradeui.di.OrderCancelCollectiveModule;
import com.evrozo.mobileiq.view.order.collective.CollectiveOrderFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Fragment provider Module Class
 */

@dagger.Module(subcomponents = FragmentProviderModule_ProvideCollectiveOrderFragment.CollectiveOrderFragmentSubcomponent.class)
public abstract class FragmentProviderModule_ProvideCollectiveOrderFragment {
  private FragmentProviderModule_ProvideCollectiveOrderFragment() {}

  /**
   * Dagger collects this entry into the map that a dispatching injector searches by the fragment's
   * class when injection is requested.
   */
  @Binds
  @IntoMap
  @ClassKey(CollectiveOrderFragment.class)
  abstract AndroidInjector.Factory<?> bindCollectiveOrderFragmentFactory(CollectiveOrderFragmentSubcomponent.Factory builder);

  /**
   * Any scoped binding in OrderCancelCollectiveModule must use this same scope, or Dagger rejects
   * the subcomponent at compile time.
   */
  @PerScreen
  @Subcomponent(modules = OrderCancelCollectiveModule.class)
  public interface CollectiveOrderFragmentSubcomponent extends AndroidInjector<CollectiveOrderFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CollectiveOrderFragment> {}
  }
}
