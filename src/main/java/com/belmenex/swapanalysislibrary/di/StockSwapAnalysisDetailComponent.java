/*
 * A Dagger view-scoped subcomponent for injecting a StockSwapAnalysisDetailView. It shares
 * ViewModelProviderModule with the other swap analysis components, so all three view model
 * bindings are available to it.
 */
package com.belmenex.swapanalysislibrary.di;

import com.evrozo.mobile.framework.di.ViewScope;
import com.belmenex.swapanalysislibrary.ui.stockDetail.StockSwapAnalysisDetailView;

import dagger.Subcomponent;

@ViewScope
@Subcomponent(modules = {ViewModelProviderModule.class})
public interface StockSwapAnalysisDetailComponent {
    void inject(StockSwapAnalysisDetailView stockSwapAnalysisDetailView);

    @Subcomponent.Builder
    interface Builder {
        StockSwapAnalysisDetailComponent build();
    }
}
