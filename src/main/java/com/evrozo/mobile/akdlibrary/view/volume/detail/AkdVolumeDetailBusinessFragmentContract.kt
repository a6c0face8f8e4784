/*
 * View contract the presenter calls to push a parsed volume item and the calculation type it used
 * to the fragment.
 */
package com.evrozo.mobile.akdlibrary.view.volume.detail

import com.evrozo.mobile.framework.infrastructure.business.BusinessFragmentContract
import com.belmenex.dumrul.rest.models.akdvolume.AkdVolumeItem
import com.belmenex.dumrul.rest.models.akdvolume.enums.CalculationForType

interface AkdVolumeDetailBusinessFragmentContract : BusinessFragmentContract {
    fun setData(akdVolumeItem: AkdVolumeItem, calculationForType : CalculationForType)
}
