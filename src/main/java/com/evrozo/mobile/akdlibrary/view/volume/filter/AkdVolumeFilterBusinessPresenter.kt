/*
 * Holds the editable state of a volume filter screen (company count, base date, chosen filter date
 * and service type), seeds it from the injected filter property and writes it back in saveFilter.
 * On a fresh attach, applyOptions copies the stored options into the fields and pushes them to the
 * view; on later attaches the fields keep their current values. User choices arrive through
 * setCompanyCount, setSymbolType and setDate. The last two first pass validateLicence, which
 * reports an error to the view and leaves the state unchanged when a licence is missing.
 */
package com.evrozo.mobile.akdlibrary.view.volume.filter

import com.evrozo.mobile.akdlibrary.data.enums.AkdVolumeErrorType
import com.evrozo.mobile.akdlibrary.data.model.AkdVolumeFilterOptions
import com.evrozo.mobile.akdlibrary.data.property.AkdVolumeFilterProperty
import com.evrozo.mobile.framework.helpers.DateFormatHelper
import com.evrozo.mobile.framework.infrastructure.business.BusinessPresenter
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.AppManager
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.UserManager
import com.belmenex.bridgemodule.enums.EnumLicense
import com.belmenex.dumrul.rest.models.akdvolume.enums.AkdVolumeServiceType
import com.belmenex.dumrul.rest.models.akdvolume.enums.AkdVolumeSymbolType
import com.belmenex.dumrul.rest.models.akdvolume.enums.CalculationForType
import java.util.Date
import javax.inject.Inject

abstract class AkdVolumeFilterBusinessPresenter<VC : AkdVolumeFilterBusinessFragmentContract, RM : AkdVolumeFilterResourceManager> : BusinessPresenter<VC, RM>() {

    @Inject
    lateinit var akdVolumeFilterProperty: AkdVolumeFilterProperty

    @Inject
    lateinit var userManager: UserManager

    @Inject
    lateinit var appManager: AppManager

    @Inject
    lateinit var dateFormatHelper: DateFormatHelper

    /**
     * Last loaded or saved options; null until the view attaches, and stays null if the property
     * holds no value, in which case the defaults below are shown.
     */
    private var options: AkdVolumeFilterOptions? = null

    private var baseDate: Date? = null
    private var filterDate: Date? = null
    /**
     * Used both for display and for same-day comparisons; replaced on each attach when the app
     * config carries a format.
     */
    private var dateFormat = "dd/MM/yyyy"
    private var serviceType = AkdVolumeServiceType.STOCK
    /**
     * Kept as text because the options store it that way; companies parses it back to Int.
     */
    private var companyCount = "5"

    /**
     * Overwrites the defaults with the stored options, then pushes count, base date (only when
     * set) and service type to the view; the filter date is not displayed here.
     */
    private fun applyOptions() {

        options?.apply {

            companyCount = top
            baseDate = this.date
            this@AkdVolumeFilterBusinessPresenter.filterDate = this.filterDate
            serviceType = this.akdVolumeServiceType
        }

        view.setSelectCompanyCount(companyCount)

        baseDate?.run {

            view.setDate(dateFormatHelper.toDateString(this, dateFormat))
        }

        view.setSymbolType(serviceType)
    }

    override fun onViewAttachedHook(retained: Boolean, reAttached: Boolean) {
        super.onViewAttachedHook(retained, reAttached)

        // Re-read on every attach so the date getter's fallback matches the current property, even
        // when the fields are not reset.
        options = akdVolumeFilterProperty.value

        if (appManager.appConfig != null && appManager.appConfig!!.k001 != null) {
            dateFormat = appManager.appConfig!!.k001.dateFormat
        }

        // A retained or reattached presenter keeps the user's unsaved selections instead of
        // reloading them.
        if (!reAttached && !retained) {

            applyOptions()
        }
    }

    /**
     * Builds a new list 1 through 10 on each read: the choices offered for company count.
     */
    val topList: List<Int>
        get() {

            val topList = mutableListOf<Int>()

            for (i in 1..10) {

                topList.add(i)
            }

            return topList
        }

    /**
     * Holds only the current service type, not every type, e.g. [STOCK] by default.
     */
    val symbolTypes: List<AkdVolumeServiceType>
        get() {

            val symbolTypes = mutableListOf<AkdVolumeServiceType>()

            symbolTypes.add(serviceType)

            return symbolTypes
        }
    /**
     * One-element list with the parsed count, e.g. "5" gives [5].
     */
    val companies: List<Int>
        get() {

            val companies = mutableListOf<Int>()

            companies.add(this@AkdVolumeFilterBusinessPresenter.companyCount.toInt())

            return companies
        }

    /**
     * Precedence: chosen filter date, then base date, then the options' date, then now. Falls back
     * to now if options is null and neither date is set.
     */
    val date: Date
        get() {

            return when {
                filterDate != null -> filterDate!!
                baseDate != null -> baseDate!!
                else -> options?.date ?: Date()
            }
        }

    fun saveFilter() {

        // Always saved as enabled with a fixed XUTUM symbol type and NET calculation; only the
        // dates, count and service type come from the user's state.
        val options = AkdVolumeFilterOptions(
            true,
            baseDate,
            filterDate,
            companyCount,
            AkdVolumeSymbolType.XUTUM,
            CalculationForType.NET,
            serviceType

        )

        // Cached locally too, so the date getter falls back to the just-saved options.
        this.options = options
        akdVolumeFilterProperty.value = options

        view.onSuccess()
    }

    /**
     * Not licence-checked; any Int is accepted and stored as text.
     */
    fun setCompanyCount(count: Int) {

        companyCount = count.toString()
        view.setSelectCompanyCount(count.toString())
    }

    fun setSymbolType(type: AkdVolumeServiceType) {

        // A type change is checked against the base date, not the chosen filter date.
        if (validateLicence(type, baseDate!!)) {

            serviceType = type
            view.setSymbolType(serviceType)
        }
    }


    fun setDate(selectedFilterDate: Date) {

        if (validateLicence(serviceType, selectedFilterDate)) {

            filterDate = selectedFilterDate
            view.setDate(dateFormatHelper.toDateString(selectedFilterDate, dateFormat))
        }
    }

    /**
     * Stock needs the stock AKD licence, plus the AKDE licence when the selected day is today and
     * differs from the base day; any other type needs the VIOP AKD licence. Each failure sends its
     * own error type to the view and returns false. Example: base date yesterday, selecting today
     * without AKDE gives STOCK_AKDE_NO_LICENCE.
     */
    private fun validateLicence(akdVolumeServiceType: AkdVolumeServiceType, selectDate: Date): Boolean {

        if (akdVolumeServiceType == AkdVolumeServiceType.STOCK) {

            if (!userManager.hasStockAKDLicence()) {

                view.onAkdVolumeErrorType(AkdVolumeErrorType.STOCK_AKD_NO_LICENCE, null)
                return false
            }

            // Compared as formatted strings so time of day is ignored; with dd/MM/yyyy two moments
            // on the same calendar day match.
            val isToday =
                dateFormatHelper.toDateString(selectDate, dateFormat) == dateFormatHelper.toDateString(Date(), dateFormat)
            val isBaseDate =
                dateFormatHelper.toDateString(selectDate, dateFormat) == dateFormatHelper.toDateString(baseDate, dateFormat)

            // Selecting today (other than the base date) needs the AKDE licence
            if (isToday && !isBaseDate) {

                if (!userManager.hasLicence(EnumLicense.AKDE)) {

                    // Puts the previously accepted filter date back on the view; if none was
                    // chosen yet, the display is left as is.
                    filterDate?.run {

                        view.setDate(dateFormatHelper.toDateString(this, dateFormat))
                    }

                    view.onAkdVolumeErrorType(AkdVolumeErrorType.STOCK_AKDE_NO_LICENCE, null)
                    return false
                }
            }
        } else {

            if (!userManager.hasViopAKDLicence()) {

                view.onAkdVolumeErrorType(AkdVolumeErrorType.FUTURE_AKD_NO_LICENCE, null)
                return false
            }
        }

        return true
    }
}
