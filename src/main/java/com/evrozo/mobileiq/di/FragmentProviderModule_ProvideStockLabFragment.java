/*
 * Registers StockLabFragment with Dagger Android. Its subcomponent combines StockLabModule with
 * MtxWebViewModule, so the fragment's graph receives both sets of bindings on top of the parent's.
 */
package com.evrozo.mobileiq.di;

import com.evrozo.mobile.uiframework.widgets.webview.MtxWebViewModule;
import com.evrozo.mobileiq.view.symboldetail.stocklab.StockLabFragment;
import com.evrozo.mobileiq.view.symboldetail.stocklab.StockLabModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentProviderModule_ProvideStockLabFragment.StockLabFragmentSubcomponent.class)
public abstract class FragmentProviderModule_ProvideStockLabFragment {
  private FragmentProviderModule_ProvideStockLabFragment() {}

  @Binds
  @IntoMap
  @ClassKey(StockLabFragment.class)
  abstract AndroidInjector.Factory<?> bindStockLabFragmentInjectorFactory(StockLabFragmentSubcomponent.Factory builder);

  /**
   * Both modules install into one subcomponent, so a type bound in both would clash and fail the
   * build.
   */
  @Subcomponent(modules = {StockLabModule.class, MtxWebViewModule.class})
  public interface StockLabFragmentSubcomponent extends AndroidInjector<StockLabFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<StockLabFragment> {}
  }
}
