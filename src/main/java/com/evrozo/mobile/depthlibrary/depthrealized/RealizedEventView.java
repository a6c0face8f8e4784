/*
 * Marker interface for the realized screen's view events; it adds nothing to ViewEvents.
 */
package com.evrozo.mobile.depthlibrary.depthrealized;

import com.evrozo.mobile.framework.infrastructure.business.ViewEvents;

public interface RealizedEventView extends ViewEvents {
}
