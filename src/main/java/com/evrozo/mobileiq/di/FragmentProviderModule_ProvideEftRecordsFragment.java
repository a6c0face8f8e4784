/*
 * Wires EftRecordsFragment into class-keyed injection; each injection builds a subcomponent that
 * joins EftRecordsModule to the parent graph and then fills the fragment.
 */
package com.evrozo.mobileiq.di;

import com.evrozo.mobileiq.view.eft.records.EftRecordsFragment;
import com.evrozo.mobileiq.view.eft.records.EftRecordsModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents =
        FragmentProviderModule_ProvideEftRecordsFragment.EftRecordsFragmentSubcomponent.class)
public abstract class FragmentProviderModule_ProvideEftRecordsFragment {
  /**
   * Keeps the module from being instantiated; Dagger uses only its declarations.
   */
  private FragmentProviderModule_ProvideEftRecordsFragment() {}

  @Binds
  @IntoMap
  @ClassKey(EftRecordsFragment.class)
  abstract AndroidInjector.Factory<?> bindEftRecordsFragmentFactory(EftRecordsFragmentSubcomponent.Factory builder);

  /**
   * EftRecordsModule is installed here rather than in the parent, so its bindings stay confined to
   * this fragment.
   */
  @Subcomponent(
      modules = {
        EftRecordsModule.class
      }
  )
  public interface EftRecordsFragmentSubcomponent extends AndroidInjector<EftRecordsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EftRecordsFragment> {}
  }
}
