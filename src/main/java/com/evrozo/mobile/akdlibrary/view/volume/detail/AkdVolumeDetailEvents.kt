/*
 * Marker interface for this screen's view events, with no members of its own.
 */
package com.evrozo.mobile.akdlibrary.view.volume.detail

import com.evrozo.mobile.framework.infrastructure.business.ViewEvents

interface AkdVolumeDetailEvents : ViewEvents
