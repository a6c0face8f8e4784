/*
 * Lets Dagger Android inject WebViewSecureFragment through a class-keyed factory entry that
 * creates a subcomponent without modules.
 */
package com.evrozo.mobileiq.di;

import com.evrozo.mobileiq.view.webView.WebViewSecureFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentProviderModule_ProvidesWebViewSecureFragment.WebViewSecureFragmentSubcomponent.class)
public abstract class FragmentProviderModule_ProvidesWebViewSecureFragment {
    private FragmentProviderModule_ProvidesWebViewSecureFragment() {
    }

    /**
     * This is a separate entry from WebViewFragment's, so injecting either class uses only its own
     * subcomponent.
     */
    @Binds
    @IntoMap
    @ClassKey(WebViewSecureFragment.class)
    abstract AndroidInjector.Factory<?> bindWebViewSecureFragmentFactory(WebViewSecureFragmentSubcomponent.Factory builder);

    /**
     * No modules are listed, so the parent component must provide every dependency the fragment
     * asks for.
     */
    @Subcomponent()
    public interface WebViewSecureFragmentSubcomponent extends AndroidInjector<WebViewSecureFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<WebViewSecureFragment> {
        }
    }
}
