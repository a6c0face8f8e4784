/*
 * Registers RaisingFallingVolumeFragment with Dagger Android: at injection time its class picks
 * this module's subcomponent factory, and a new subcomponent injects the fragment from bindings in
 * the enclosing component.
 */
package com.evrozo.mobileiq.di;

import com.evrozo.mobileiq.view.bistlist.RaisingFallingVolumeFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentProviderModule_ProvideRaisingFallingVolumeFragment.RaisingFallingVolumeFragmentSubcomponent.class)
public abstract class FragmentProviderModule_ProvideRaisingFallingVolumeFragment {
  /**
   * Private because Dagger only reads the module's declarations and needs no instance of it.
   */
  private FragmentProviderModule_ProvideRaisingFallingVolumeFragment() {}

  @Binds
  @IntoMap
  @ClassKey(RaisingFallingVolumeFragment.class)
  abstract AndroidInjector.Factory<?> bindRaisingFallingVolumeFragmentInjectorFactory(RaisingFallingVolumeFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface RaisingFallingVolumeFragmentSubcomponent extends AndroidInjector<RaisingFallingVolumeFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<RaisingFallingVolumeFragment> {}
  }
}
