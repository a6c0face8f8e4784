/*
 * A Dagger view-scoped subcomponent through which a StockSwapAnalysisView receives its injected
 * fields. It is built with a no-argument builder and draws on the bindings in
 * ViewModelProviderModule.
 */
package com.belmenex.swapanalysislibrary.di;

import com.evrozo.mobile.framework.di.ViewScope;
import com.belmenex.swapanalysislibrary.ui.stock.StockSwapAnalysisView;

import dagger.Subcomponent;

@ViewScope
@Subcomponent(modules = {ViewModelProviderModule.class})
public interface StockSwapAnalysisComponent {
    void inject(StockSwapAnalysisView StockSwapAnalysisView);

    @Subcomponent.Builder
    interface Builder {
        StockSwapAnalysisComponent build();
    }
}
