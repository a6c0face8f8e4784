/*
 * Registers RotationInfoDialog for injection through Dagger Android by contributing a factory,
 * keyed by the dialog's class, that builds a subcomponent without modules.
 */
package com.evrozo.mobileiq.di;

import com.evrozo.mobileiq.view.symboldetail.akd.RotationInfoDialog;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentProviderModule_ProvideRotationInfoDialog.RotationInfoDialogSubcomponent.class)
public abstract class FragmentProviderModule_ProvideRotationInfoDialog {
  private FragmentProviderModule_ProvideRotationInfoDialog() {}

  /**
   * The map value type is the wildcard factory, so entries for different fragment and dialog types
   * can share one map.
   */
  @Binds
  @IntoMap
  @ClassKey(RotationInfoDialog.class)
  abstract AndroidInjector.Factory<?> bindRotationInfoDialogInjectorFactory(RotationInfoDialogSubcomponent.Factory builder);

  @Subcomponent
  public interface RotationInfoDialogSubcomponent extends AndroidInjector<RotationInfoDialog> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<RotationInfoDialog> {}
  }
}
