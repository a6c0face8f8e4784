/*
 * Marker type for level-analysis view events, adding nothing to ViewEvents.
 */
package com.evrozo.mobile.levelanalysislibrary.view

import com.evrozo.mobile.framework.infrastructure.business.ViewEvents

interface MLAViewEvents: ViewEvents
{
}
