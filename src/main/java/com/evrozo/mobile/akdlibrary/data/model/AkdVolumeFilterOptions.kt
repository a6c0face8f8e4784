/*
 * Holds a mutable set of filter settings that can travel in an Android Parcel, with Parcelize
 * generating the parcel code.
 */
package com.evrozo.mobile.akdlibrary.data.model

import android.os.Parcelable
import com.belmenex.dumrul.rest.models.akdvolume.enums.AkdVolumeServiceType
import com.belmenex.dumrul.rest.models.akdvolume.enums.AkdVolumeSymbolType
import com.belmenex.dumrul.rest.models.akdvolume.enums.CalculationForType
import java.util.Date
import kotlinx.parcelize.Parcelize

/**
 * All fields are var, so a held instance can be changed in place. Both dates may be null, and top
 * is kept as a String.
 */
@Parcelize
class AkdVolumeFilterOptions(
        var isFilter: Boolean,
        var date: Date?,
        var filterDate: Date?,
        var top: String,
        var akdVolumeSymbolType: AkdVolumeSymbolType,
        var calculationForType: CalculationForType,
        var akdVolumeServiceType: AkdVolumeServiceType
) : Parcelable
