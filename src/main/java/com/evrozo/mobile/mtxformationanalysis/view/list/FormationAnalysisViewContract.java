package com.evrozo.mobile.mtxformationanalysis.view.list;

import com.evrozo.mobile.framework.infrastructure.business.BusinessFragmentContract;
import com.belmenex.cmsconnection.vo.response.formation.FormationAnalysisResponse;

/**
 * Defines what the presenter may ask the list screen to do: show or clear rows, toggle the loader,
 * mark the filter icon and show the license UI.
 */
public interface FormationAnalysisViewContract extends BusinessFragmentContract {

    void licenseUiController();
    void setData(FormationAnalysisResponse.AnalysisItem[] items, boolean isRefresh);

    void clearList();

    void setFilterDrawableView(boolean isFilterActive);

    void showLoader();

    void hideLoader();
}
