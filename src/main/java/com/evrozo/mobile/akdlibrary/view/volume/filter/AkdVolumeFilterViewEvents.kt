/*
 * Declares the filter view's callbacks: a successful save, going back, and an error report with an
 * error type and an optional interaction exception.
 */
package com.evrozo.mobile.akdlibrary.view.volume.filter

import com.evrozo.mobile.akdlibrary.data.enums.AkdVolumeErrorType
import com.evrozo.mobile.framework.domain.InteractionException
import com.evrozo.mobile.framework.infrastructure.business.ViewEvents

interface AkdVolumeFilterViewEvents : ViewEvents {

    fun saveFilterSuccess()

    fun onBack()

    fun onAkdVolumeErrorType(akdVolumeErrorType: AkdVolumeErrorType, interactionException: InteractionException?)
}
