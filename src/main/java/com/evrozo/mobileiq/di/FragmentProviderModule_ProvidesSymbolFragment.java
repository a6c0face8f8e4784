/*
 * Maps SymbolFragment to a subcomponent factory so the dispatching injector can inject it, using
 * SymbolModule plus the parent component's bindings.
 */
package com.evrozo.mobileiq.di;

import com.evrozo.mobileiq.view.symboldetail.SymbolFragment;
import com.evrozo.mobileiq.view.symboldetail.SymbolModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = FragmentProviderModule_ProvidesSymbolFragment.SymbolFragmentSubcomponent.class
)
public abstract class FragmentProviderModule_ProvidesSymbolFragment {
  /**
   * Never instantiated; every member is abstract or nested.
   */
  private FragmentProviderModule_ProvidesSymbolFragment() {}

  @Binds
  @IntoMap
  @ClassKey(SymbolFragment.class)
  abstract AndroidInjector.Factory<?> bindSymbolFragmentFactory(
      SymbolFragmentSubcomponent.Factory builder);

  /**
   * The subcomponent has no scope annotation, so SymbolModule may hold only unscoped bindings, and
   * each one produces a new object per injection point.
   */
  @Subcomponent(modules = SymbolModule.class)
  public interface SymbolFragmentSubcomponent extends AndroidInjector<SymbolFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SymbolFragment> {}
  }
}
