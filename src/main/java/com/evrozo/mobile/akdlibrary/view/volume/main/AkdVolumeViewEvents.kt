/*
 * Declares the events that the volume screen reports: opening the filter, selecting an
 * AkdVolumeItem together with an agent name, and an error type with an optional exception.
 */
package com.evrozo.mobile.akdlibrary.view.volume.main

import com.evrozo.mobile.akdlibrary.data.enums.AkdVolumeErrorType
import com.evrozo.mobile.framework.domain.InteractionException
import com.evrozo.mobile.framework.infrastructure.business.ViewEvents
import com.belmenex.dumrul.rest.models.akdvolume.AkdVolumeItem

interface AkdVolumeViewEvents : ViewEvents {
    fun openFilter()
    fun onItemSelect(akdVolumeItem: AkdVolumeItem, agentName: String)
    fun onAkdVolumeErrorType(akdVolumeErrorType: AkdVolumeErrorType, exception: InteractionException?)
}
