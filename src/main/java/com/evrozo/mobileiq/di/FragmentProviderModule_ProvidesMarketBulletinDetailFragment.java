/*
 * Lets MarketBulletinDetailFragment be injected through the class-keyed injector map. The
 * subcomponent declared here draws its bindings from MtxWebViewModule, and its factory is filed
 * under the fragment's class.
 */
package com.evrozo.mobileiq.di;

import com.evrozo.mobile.uiframework.widgets.webview.MtxWebViewModule;
import com.evrozo.mobileiq.view.symboldetail.marketbulletin.detail.MarketBulletinDetailFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentProviderModule_ProvidesMarketBulletinDetailFragment.MarketBulletinDetailFragmentSubcomponent.class)
public abstract class FragmentProviderModule_ProvidesMarketBulletinDetailFragment {

    /**
     * Only MtxWebViewModule is listed, so any dependency of the fragment that this module does not
     * supply must come from the parent component.
     */
    @Subcomponent(modules = {MtxWebViewModule.class})
    public interface MarketBulletinDetailFragmentSubcomponent extends AndroidInjector<MarketBulletinDetailFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MarketBulletinDetailFragment> {

        }
    }

    private FragmentProviderModule_ProvidesMarketBulletinDetailFragment() {

    }

    /**
     * Lookup uses the exact class key, so a subclass of the fragment does not find this entry.
     */
    @Binds
    @IntoMap
    @ClassKey(MarketBulletinDetailFragment.class)
    abstract AndroidInjector.Factory<?> bindMarketBulletinDetailFragment(MarketBulletinDetailFragmentSubcomponent.Factory factory);
}
