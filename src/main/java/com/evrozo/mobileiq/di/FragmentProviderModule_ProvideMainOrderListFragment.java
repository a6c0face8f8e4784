/*
 * Registers MainOrderListFragment in dagger-android's class-keyed injector map. When that fragment
 * is injected, a child subcomponent built with MainOrderListModule's bindings fills its @Inject
 * members.
 */
package com.evrozo.mobileiq.di;

import com.evrozo.mobileiq.view.orderList.MainOrderListFragment;
import com.evrozo.mobileiq.view.orderList.MainOrderListModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentProviderModule_ProvideMainOrderListFragment.MainOrderListFragmentSubcomponent.class)
public abstract class FragmentProviderModule_ProvideMainOrderListFragment {
  private FragmentProviderModule_ProvideMainOrderListFragment() {}

  /**
   * The class key is the lookup key for the map entry. A second binding with the same key in one
   * component graph makes Dagger fail the build.
   */
  @Binds
  @IntoMap
  @ClassKey(MainOrderListFragment.class)
  abstract AndroidInjector.Factory<?> bindMainOrderListFragmentFactory(
      MainOrderListFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = MainOrderListModule.class)
  public interface MainOrderListFragmentSubcomponent extends AndroidInjector<MainOrderListFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MainOrderListFragment> {}
  }
}
