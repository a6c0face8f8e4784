/*
 * Contributes the injector for StockInfoAndCommentaryFragment. The fragment's class selects this
 * factory, the factory creates a subcomponent carrying StockInfoAndCommentaryModule, and that
 * subcomponent injects the fragment with the module's bindings plus everything from the parent.
 */
package com.evrozo.mobileiq.di;

import com.evrozo.mobileiq.view.symboldetail.technicalanalysis.stockInfoAndCommentary.StockInfoAndCommentaryFragment;
import com.evrozo.mobileiq.view.symboldetail.technicalanalysis.stockInfoAndCommentary.StockInfoAndCommentaryModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentProviderModule_ProvideStockInfoAndCommentaryFragment.StockInfoAndCommentaryFragmentSubcomponent.class)
public abstract class FragmentProviderModule_ProvideStockInfoAndCommentaryFragment {
  private FragmentProviderModule_ProvideStockInfoAndCommentaryFragment() {}

  /**
   * The binding is abstract, so no provider method body is needed.
   */
  @Binds
  @IntoMap
  @ClassKey(StockInfoAndCommentaryFragment.class)
  abstract AndroidInjector.Factory<?> bindStockInfoAndCommentaryFragmentInjectorFactory(StockInfoAndCommentaryFragmentSubcomponent.Factory builder);

  /**
   * Bindings declared in StockInfoAndCommentaryModule are private to this subcomponent, and
   * sibling subcomponents registered by other modules cannot see them.
   */
  @Subcomponent(modules = StockInfoAndCommentaryModule.class)
  public interface StockInfoAndCommentaryFragmentSubcomponent extends AndroidInjector<StockInfoAndCommentaryFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<StockInfoAndCommentaryFragment> {}
  }
}
