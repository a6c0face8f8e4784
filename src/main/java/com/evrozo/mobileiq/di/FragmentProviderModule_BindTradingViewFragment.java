package com.evrozo.mobileiq.di;

import com.evrozo.mobile.framework.di.PerScreen;
import com.evrozo.mobileiq.view.tradingView.TradingViewFragment;
import com.belmenex.mtxcharts.di.TradingViewModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = FragmentProviderModule_BindTradingViewFragment.TradingViewFragmentSubcomponent.class
)
public abstract class FragmentProviderModule_BindTradingViewFragment {
    /**
     * No instance is ever created; only the declarations matter.
     */
    private FragmentProviderModule_BindTradingViewFragment() {}

    /**
     * This module declaration provides the {@link AndroidInjector.Factory} binding to the
     * framework via a {@link IntoMap} {@link ClassKey}.
     */
    @Binds
    @IntoMap
    @ClassKey(TradingViewFragment.class)
    abstract AndroidInjector.Factory<?> bindTradingViewFragment(TradingViewFragmentSubcomponent.Factory builder);
    /**
     * This subcomponent is implemented by the Dagger compiler. It includes all the injection
     * bindings back into TradingViewFragment.
     */
    @PerScreen
    @Subcomponent(
            modules = TradingViewModule.class
    )
    public interface TradingViewFragmentSubcomponent extends AndroidInjector<TradingViewFragment> {
        /**
         * create(fragment) binds the injected fragment into this subcomponent.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<TradingViewFragment> {
        }
    }
}
