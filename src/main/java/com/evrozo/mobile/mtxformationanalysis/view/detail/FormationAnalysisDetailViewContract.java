/*
 * Display operations the presenter calls on the detail view; every value arrives already formatted
 * as text, with "-" for a missing target or confirmation date, and setHeader also takes the
 * direction that chooses the header colour.
 */
package com.evrozo.mobile.mtxformationanalysis.view.detail;

import com.evrozo.mobile.framework.infrastructure.business.BusinessFragmentContract;
import com.belmenex.cmsconnection.data.FormationService;

public interface FormationAnalysisDetailViewContract extends BusinessFragmentContract {

    void setInfo(String text);

    void setHeader(String header, FormationService.FormationDirection direction);

    void setConfirmationDate(String text);

    void setUpdateDate(String text);


    void setPriceTarget(String text);

    void setHalfPriceTarget(String text);

    void setMaxLineError(String text);


    void setStrength(String text);

    void setMaxPossibleGain(String text);

    void setHealth(String text);

    void setPriceDifferentPercentage(String percentage);


    void setGraphUrl(String graphUrl);
}
