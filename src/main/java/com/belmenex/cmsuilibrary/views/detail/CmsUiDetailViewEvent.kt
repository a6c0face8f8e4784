/*
 * Marker interface for the detail screen's view events, adding no members.
 */
package com.belmenex.cmsuilibrary.views.detail

import com.evrozo.mobile.framework.infrastructure.business.ViewEvents

interface CmsUiDetailViewEvent : ViewEvents
