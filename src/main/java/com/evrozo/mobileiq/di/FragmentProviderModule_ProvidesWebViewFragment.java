/*
 * Registers WebViewFragment with Dagger Android, mapping its class to a factory for a subcomponent
 * that declares no modules.
 */
package com.evrozo.mobileiq.di;

import com.evrozo.mobileiq.view.webView.WebViewFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentProviderModule_ProvidesWebViewFragment.WebViewFragmentSubcomponent.class)
public abstract class FragmentProviderModule_ProvidesWebViewFragment {
    private FragmentProviderModule_ProvidesWebViewFragment() {
    }

    /**
     * The value bound into the map is the subcomponent factory, and its create call takes the
     * fragment instance.
     */
    @Binds
    @IntoMap
    @ClassKey(WebViewFragment.class)
    abstract AndroidInjector.Factory<?> bindWebViewFragmentFactory(WebViewFragmentSubcomponent.Factory builder);

    /**
     * Anything the fragment injects resolves from the parent component.
     */
    @Subcomponent()
    public interface WebViewFragmentSubcomponent extends AndroidInjector<WebViewFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<WebViewFragment> {
        }
    }
}
