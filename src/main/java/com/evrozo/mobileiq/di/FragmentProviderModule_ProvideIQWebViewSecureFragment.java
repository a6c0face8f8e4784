/*
 * Wires IQWebViewSecureFragment into class-keyed injection. Its subcomponent installs
 * MtxWebViewModule just as IQWebViewFragment's does, but it is a separate subcomponent with its
 * own map key.
 */
package com.evrozo.mobileiq.di;

import com.evrozo.mobile.uiframework.widgets.webview.MtxWebViewModule;
import com.evrozo.mobileiq.view.webView.IQWebViewSecureFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents =
        FragmentProviderModule_ProvideIQWebViewSecureFragment.IQWebViewSecureFragmentSubcomponent
            .class)
public abstract class FragmentProviderModule_ProvideIQWebViewSecureFragment {
  private FragmentProviderModule_ProvideIQWebViewSecureFragment() {}

  /**
   * Keyed by IQWebViewSecureFragment's class, so it stays apart from the entry for
   * IQWebViewFragment even though both install the same module.
   */
  @Binds
  @IntoMap
  @ClassKey(IQWebViewSecureFragment.class)
  abstract AndroidInjector.Factory<?> bindIQWebViewSecureFragmentFactory(IQWebViewSecureFragmentSubcomponent.Factory builder);

  @Subcomponent(
      modules = {
        MtxWebViewModule.class
      }
  )
  public interface IQWebViewSecureFragmentSubcomponent extends AndroidInjector<IQWebViewSecureFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<IQWebViewSecureFragment> {}
  }
}
