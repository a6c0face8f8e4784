/*
 * Dagger subcomponent in view scope that injects a SymbolDetailCustomView from
 * ViewModelProviderModule's bindings; callers get it through its Builder, then call inject.
 */
package com.evrozo.belmenex.symboldetail.di;

import com.evrozo.belmenex.symboldetail.ui.view.SymbolDetailCustomView;
import com.evrozo.mobile.framework.di.ViewScope;

import dagger.Subcomponent;

@ViewScope
@Subcomponent(modules = {ViewModelProviderModule.class})
public interface SymbolDetailCustomComponent {
    @Subcomponent.Builder
    interface Builder {
        SymbolDetailCustomComponent build();
    }

    void inject(SymbolDetailCustomView symbolDetailCustomView);
}
