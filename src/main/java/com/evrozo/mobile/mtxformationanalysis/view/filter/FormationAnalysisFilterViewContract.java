/*
 * Lists the calls the filter presenter makes on its view: one setter per filter field, each taking
 * ready-to-show text, plus loader toggles around the symbol-list request.
 */
package com.evrozo.mobile.mtxformationanalysis.view.filter;

import com.evrozo.mobile.framework.infrastructure.business.BusinessFragmentContract;

/**
 * Defines Formation filter operations that
 * must be implemented by inheritors.
 */
public interface FormationAnalysisFilterViewContract extends BusinessFragmentContract {

    void setSelectedFormationType(String value);
    void setSelectedExchange(String value);
    void setSelectedPeriod(String value);
    void setSelectedStatus(String value);
    void setSelectedSize(String value);
    void setSelectedSymbol(String value);
    void setSelectedMaxLineError(String value);
    void setSelectedMinStrength(String value);
    void showLoader();
    void hideLoader();

}
