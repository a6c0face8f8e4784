/*
 * Wires TabQuickBuySellFragment into Dagger Android. Its class-keyed factory builds a subcomponent
 * with QuickBuySellFragmentModule, whose bindings serve only this fragment's injection.
 */
package com.evrozo.mobileiq.di;

import com.evrozo.mobileiq.view.datatable.mypage.quick.QuickBuySellFragmentModule;
import com.evrozo.mobileiq.view.datatable.mypage.quick.TabQuickBuySellFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentProviderModule_ProvideTabQuickBuySellFragment.TabQuickBuySellFragmentSubcomponent.class)
public abstract class FragmentProviderModule_ProvideTabQuickBuySellFragment {
  private FragmentProviderModule_ProvideTabQuickBuySellFragment() {}

  /**
   * Binding the subcomponent's Factory into the map is what makes this fragment reachable from the
   * parent's dispatching injector.
   */
  @Binds
  @IntoMap
  @ClassKey(TabQuickBuySellFragment.class)
  abstract AndroidInjector.Factory<?> bindTabQuickBuySellFragmentInjectorFactory(TabQuickBuySellFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = QuickBuySellFragmentModule.class)
  public interface TabQuickBuySellFragmentSubcomponent extends AndroidInjector<TabQuickBuySellFragment> {
    /**
     * create takes the fragment instance, which becomes available as a binding inside
     * QuickBuySellFragmentModule.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<TabQuickBuySellFragment> {}
  }
}
