/*
 * Wires MarketCategoryFragment into injection. A @PerScreen subcomponent built from
 * MarketCategoryModule is declared on the installing component, and its factory joins the
 * class-keyed injector map.
 */
package com.evrozo.mobileiq.di;

import com.evrozo.mobile.framework.di.PerScreen;
import com.evrozo.mobileiq.view.datatable.markets.MarketCategoryFragment;
import com.belmenex.marketcategory.di.MarketCategoryModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentProviderModule_ProvidesMarketFragment.MarketCategoryFragmentSubcomponent.class)
abstract public class FragmentProviderModule_ProvidesMarketFragment {

    @Subcomponent(modules = MarketCategoryModule.class)
    @PerScreen
    public interface MarketCategoryFragmentSubcomponent extends AndroidInjector<MarketCategoryFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MarketCategoryFragment> {

        }
    }

    private FragmentProviderModule_ProvidesMarketFragment() {

    }

    @Binds
    @IntoMap
    @ClassKey(MarketCategoryFragment.class)
    abstract AndroidInjector.Factory<?> bindMarketCategoryFragment(MarketCategoryFragmentSubcomponent.Factory factory);
}
