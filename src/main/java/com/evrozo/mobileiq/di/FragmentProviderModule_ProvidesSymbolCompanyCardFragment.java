/*
 * Registers SymbolCompanyCardFragment with the dispatching injector, so a subcomponent built from
 * the parent component's bindings alone injects it.
 */
package com.evrozo.mobileiq.di;

import com.evrozo.mobileiq.view.symboldetail.companyCard.SymbolCompanyCardFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = FragmentProviderModule_ProvidesSymbolCompanyCardFragment.SymbolCompanyCardFragmentSubcomponent.class
)
public abstract class FragmentProviderModule_ProvidesSymbolCompanyCardFragment {
  private FragmentProviderModule_ProvidesSymbolCompanyCardFragment() {}

  /**
   * Binds the generic factory type to this fragment's concrete factory and stores it under the
   * fragment class. The map holds providers, so a factory is only obtained when injection runs.
   */
  @Binds
  @IntoMap
  @ClassKey(SymbolCompanyCardFragment.class)
  abstract AndroidInjector.Factory<?> bindSymbolCompanyCardFragmentFactory(
      SymbolCompanyCardFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface SymbolCompanyCardFragmentSubcomponent
      extends AndroidInjector<SymbolCompanyCardFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SymbolCompanyCardFragment> {}
  }
}
