/*
 * Wires IQWebViewFragment into class-keyed injection; each injection gets a subcomponent that
 * installs MtxWebViewModule on top of the parent graph.
 */
package com.evrozo.mobileiq.di;

import com.evrozo.mobile.uiframework.widgets.webview.MtxWebViewModule;
import com.evrozo.mobileiq.view.webView.IQWebViewFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents =
        FragmentProviderModule_ProvideIQWebViewFragment.IQWebViewFragmentSubcomponent.class)
public abstract class FragmentProviderModule_ProvideIQWebViewFragment {
  private FragmentProviderModule_ProvideIQWebViewFragment() {}

  /**
   * This map entry lets an injection request from IQWebViewFragment find the factory by the
   * fragment's exact class.
   */
  @Binds
  @IntoMap
  @ClassKey(IQWebViewFragment.class)
  abstract AndroidInjector.Factory<?> bindIQWebViewFragmentFactory(IQWebViewFragmentSubcomponent.Factory builder);

  @Subcomponent(
      modules = {
        MtxWebViewModule.class
      }
  )
  public interface IQWebViewFragmentSubcomponent extends AndroidInjector<IQWebViewFragment> {
    // Receives the fragment instance when the subcomponent is created.
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<IQWebViewFragment> {}
  }
}
