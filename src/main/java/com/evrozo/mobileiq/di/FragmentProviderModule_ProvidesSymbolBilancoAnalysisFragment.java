/*
 * Enables injection of SymbolBilancoAnalysisFragment through a subcomponent that combines
 * BalanceViewModule and SymbolBalanceAnalysisModule, so bindings from both are visible only inside
 * this fragment's graph.
 */
package com.evrozo.mobileiq.di;

import com.evrozo.balance.di.BalanceViewModule;
import com.evrozo.mobileiq.view.symboldetail.bilancoAnalysis.SymbolBalanceAnalysisModule;
import com.evrozo.mobileiq.view.symboldetail.bilancoAnalysis.SymbolBilancoAnalysisFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = FragmentProviderModule_ProvidesSymbolBilancoAnalysisFragment.SymbolBilancoAnalysisFragmentSubcomponent.class
)
public abstract class FragmentProviderModule_ProvidesSymbolBilancoAnalysisFragment {
  /**
   * Private: the module is abstract and never created.
   */
  private FragmentProviderModule_ProvidesSymbolBilancoAnalysisFragment() {}

  @Binds
  @IntoMap
  @ClassKey(SymbolBilancoAnalysisFragment.class)
  abstract AndroidInjector.Factory<?> bindSymbolBilancoAnalysisFragmentFactory(
      SymbolBilancoAnalysisFragmentSubcomponent.Factory builder);

  /**
   * Both modules share one graph, so they must not bind the same type twice. Because the
   * subcomponent is unscoped, it also rejects scoped bindings declared in either module.
   */
  @Subcomponent(
    modules = {
      BalanceViewModule.class,
      SymbolBalanceAnalysisModule.class
    }
  )
  public interface SymbolBilancoAnalysisFragmentSubcomponent
      extends AndroidInjector<SymbolBilancoAnalysisFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SymbolBilancoAnalysisFragment> {}
  }
}
