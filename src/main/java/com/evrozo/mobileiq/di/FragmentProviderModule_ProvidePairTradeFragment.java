/*
 * Registers PairTradeFragment for dagger-android injection. Its subcomponent installs
 * PairTradeModule together with MtxWebViewModule from the UI framework widgets package.
 */
package com.evrozo.mobileiq.di;

import com.evrozo.mobile.uiframework.widgets.webview.MtxWebViewModule;
import com.evrozo.mobileiq.view.symboldetail.pairtrade.PairTradeFragment;
import com.evrozo.mobileiq.view.symboldetail.pairtrade.PairTradeModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentProviderModule_ProvidePairTradeFragment.PairTradeFragmentSubcomponent.class)
public abstract class FragmentProviderModule_ProvidePairTradeFragment {
  private FragmentProviderModule_ProvidePairTradeFragment() {}

  @Binds
  @IntoMap
  @ClassKey(PairTradeFragment.class)
  abstract AndroidInjector.Factory<?> bindPairTradeFragmentFactory(
      PairTradeFragmentSubcomponent.Factory builder);

  /**
   * MtxWebViewModule is installed here rather than in the parent, so its bindings reach this
   * fragment's graph only. Another screen that needs them must install the module in its own
   * subcomponent.
   */
  @Subcomponent(modules = {PairTradeModule.class, MtxWebViewModule.class})
  public interface PairTradeFragmentSubcomponent extends AndroidInjector<PairTradeFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PairTradeFragment> {}
  }
}
