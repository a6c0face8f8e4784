/*
 * Dagger subcomponent in view scope that injects DataTableWithRankMessageView; it uses the same
 * ViewModelProviderModule as DataTableComponent, so both view-model bindings are in its map.
 */
package com.evrozo.mobile.datatable.di;

import com.evrozo.mobile.datatable.ui.rankMessage.DataTableWithRankMessageView;
import com.evrozo.mobile.framework.di.ViewScope;

import dagger.Subcomponent;

@ViewScope
@Subcomponent(modules = ViewModelProviderModule.class)
public interface DataTableRankMessageComponent {

    void inject(DataTableWithRankMessageView dataTableView);

    @Subcomponent.Builder
    interface Builder {

        DataTableRankMessageComponent build();
    }
}
