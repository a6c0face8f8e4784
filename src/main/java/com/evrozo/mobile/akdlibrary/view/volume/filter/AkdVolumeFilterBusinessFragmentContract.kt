/*
 * Declares the callbacks that the volume filter presenter uses to drive its fragment: it pushes
 * the selected symbol type, date and company count labels, reports that a save succeeded, and
 * forwards typed errors.
 */
package com.evrozo.mobile.akdlibrary.view.volume.filter

import com.evrozo.mobile.akdlibrary.data.enums.AkdVolumeErrorType
import com.evrozo.mobile.framework.domain.InteractionException
import com.evrozo.mobile.framework.infrastructure.business.BusinessFragmentContract
import com.belmenex.dumrul.rest.models.akdvolume.enums.AkdVolumeServiceType

interface AkdVolumeFilterBusinessFragmentContract : BusinessFragmentContract {
    fun setSymbolType(akdVolumeServiceType: AkdVolumeServiceType)
    fun setDate(date: String?)
    fun setSelectCompanyCount(companyCount: String)
    fun onSuccess()
    fun onAkdVolumeErrorType(akdVolumeErrorType: AkdVolumeErrorType, interactionException: InteractionException?)
}
