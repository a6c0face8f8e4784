/*
 * Dagger subcomponent in view scope that injects a SymbolDetailView from ViewModelProviderModule's
 * bindings; callers get it through its Builder, then call inject.
 */
package com.evrozo.belmenex.symboldetail.di;

import com.evrozo.belmenex.symboldetail.ui.view.SymbolDetailView;
import com.evrozo.mobile.framework.di.ViewScope;

import dagger.Subcomponent;

@ViewScope
@Subcomponent(modules = {ViewModelProviderModule.class})
public interface SymbolDetailComponent {
    @Subcomponent.Builder
    interface Builder {
        SymbolDetailComponent build();
    }

    void inject(SymbolDetailView symbolDetailView);
}
