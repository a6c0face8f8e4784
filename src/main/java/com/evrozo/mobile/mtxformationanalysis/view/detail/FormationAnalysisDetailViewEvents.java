/*
 * Marker event interface for the detail screen; it declares no events.
 */
package com.evrozo.mobile.mtxformationanalysis.view.detail;

import com.evrozo.mobile.framework.infrastructure.business.ViewEvents;

public interface FormationAnalysisDetailViewEvents  extends ViewEvents {
}
