/*
 * Dagger subcomponent in view scope that injects a SymbolDetailSummaryView from
 * ViewModelProviderModule's bindings; callers get it through its Builder, then call inject.
 */
package com.evrozo.belmenex.symboldetail.di;

import com.evrozo.belmenex.symboldetail.ui.view.SymbolDetailSummaryView;
import com.evrozo.mobile.framework.di.ViewScope;

import dagger.Subcomponent;

@ViewScope
@Subcomponent(modules = {ViewModelProviderModule.class})
public interface SymbolDetailSummaryComponent {
    @Subcomponent.Builder
    interface Builder {
        SymbolDetailSummaryComponent build();
    }

    void inject(SymbolDetailSummaryView symbolDetailSummaryView);
}
