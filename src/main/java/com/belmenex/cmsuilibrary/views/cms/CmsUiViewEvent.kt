/*
 * Hands a tapped item's ContentResult to the host after the fragment has sent the analytics
 * request.
 */
package com.belmenex.cmsuilibrary.views.cms

import com.evrozo.mobile.framework.infrastructure.business.ViewEvents
import com.belmenex.cmsuilibrary.data.model.ContentResult

interface CmsUiViewEvent : ViewEvents {
    fun itemClick(contentResult: ContentResult)
}
