/*
 * Registers OpenAccountFragment with dagger-android. Each injection builds a subcomponent that
 * carries OpenAccountModule's bindings plus everything inherited from the parent component.
 */
package com.evrozo.mobileiq.di;

import com.evrozo.mobileiq.view.companies.login.openaccount.OpenAccountFragment;
import com.evrozo.mobileiq.view.companies.login.openaccount.OpenAccountModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentProviderModule_ProvideOpenAccountFragment.OpenAccountFragmentSubcomponent.class)
public abstract class FragmentProviderModule_ProvideOpenAccountFragment {
  private FragmentProviderModule_ProvideOpenAccountFragment() {}

  @Binds
  @IntoMap
  @ClassKey(OpenAccountFragment.class)
  abstract AndroidInjector.Factory<?> bindOpenAccountFragmentFactory(
      OpenAccountFragmentSubcomponent.Factory builder);

  /**
   * The subcomponent is a child of whichever component installs this module. OpenAccountModule's
   * bindings therefore stay local to this fragment and are not visible to sibling screens.
   */
  @Subcomponent(modules = OpenAccountModule.class)
  public interface OpenAccountFragmentSubcomponent extends AndroidInjector<OpenAccountFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OpenAccountFragment> {}
  }
}
