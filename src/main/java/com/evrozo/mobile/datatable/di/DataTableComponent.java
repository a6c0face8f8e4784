/*
 * Dagger subcomponent in view scope that injects DataTableView with the view-model bindings of
 * ViewModelProviderModule; its Builder takes no arguments.
 */
package com.evrozo.mobile.datatable.di;

import com.evrozo.mobile.datatable.ui.DataTableView;
import com.evrozo.mobile.framework.di.ViewScope;

import dagger.Subcomponent;

@ViewScope
@Subcomponent(modules = ViewModelProviderModule.class)
public interface DataTableComponent {

    void inject(DataTableView dataTableView);

    @Subcomponent.Builder
    interface Builder {

        DataTableComponent build();
    }
}
