/*
 * Lists what the calendar screen must handle: the start and end date texts, the selected period,
 * the loader, filter visibility and the rows to display.
 */
package com.belmenex.mtxecocalendarlibrary.view

import com.evrozo.mobile.framework.infrastructure.business.BusinessFragmentContract
import com.belmenex.mtxecocalendarlibrary.data.enums.MECDateEnum
import com.belmenex.mtxecocalendarlibrary.data.model.data.EcoCalendarData

interface MECViewContract : BusinessFragmentContract {

    fun setEndDate(endDate: String)

    fun setStartDate(startDate: String)

    fun uiCheck(mecDateEnum: MECDateEnum?)

    fun showLoader()

    fun hideLoader()

    fun isFilterVisible(isVisible: Boolean)

    fun setMECData(ecoCalendarDatas: MutableList<EcoCalendarData>)
}
