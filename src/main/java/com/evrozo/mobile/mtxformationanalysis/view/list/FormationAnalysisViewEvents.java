package com.evrozo.mobile.mtxformationanalysis.view.list;

import com.evrozo.mobile.framework.infrastructure.business.ViewEvents;
import com.belmenex.cmsconnection.vo.response.formation.FormationAnalysisResponse;

/**
 * Defines the user actions the list screen can report: opening filters or an item's detail,
 * sorting, and switching the adapter's view type.
 */
public interface FormationAnalysisViewEvents extends ViewEvents {
    boolean navigateToFilterView();
    boolean navigateToItemDetail(FormationAnalysisResponse.AnalysisItem analysisItem);
    void onSort(FormationAnalysisAdapter.SortBy sortBy, int sortDirection);
    void onViewTypeChanged(FormationAnalysisAdapter.ViewType viewType);
}
