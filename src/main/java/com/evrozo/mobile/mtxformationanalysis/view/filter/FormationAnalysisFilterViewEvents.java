package com.evrozo.mobile.mtxformationanalysis.view.filter;

import com.evrozo.mobile.framework.infrastructure.business.ViewEvents;

/**
 * Defines Formation filter view events that created
 * from view itself to the presenter.
 */
public interface FormationAnalysisFilterViewEvents extends ViewEvents {

}
