/*
 * Wires MainOrderFragment into class-keyed injection through a subcomponent with no modules of its
 * own, so the parent graph supplies all of its bindings.
 */
package com.evrozo.mobileiq.di;

import com.evrozo.mobileiq.view.tabOrder.MainOrderFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents =
        FragmentProviderModule_ProvideMainOrderFragment.MainOrderFragmentSubcomponent.class)
public abstract class FragmentProviderModule_ProvideMainOrderFragment {
  private FragmentProviderModule_ProvideMainOrderFragment() {}

  /**
   * Dagger supplies the subcomponent factory for this parameter and stores it in the map under
   * MainOrderFragment's class.
   */
  @Binds
  @IntoMap
  @ClassKey(MainOrderFragment.class)
  abstract AndroidInjector.Factory<?> bindMainOrderFragmentFactory(MainOrderFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface MainOrderFragmentSubcomponent extends AndroidInjector<MainOrderFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MainOrderFragment> {}
  }
}
