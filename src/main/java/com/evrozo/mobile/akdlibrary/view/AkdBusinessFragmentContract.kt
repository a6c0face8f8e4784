/*
 * Declares what the Akd screen's view must accept: values for the double date picker, buying and
 * selling summary texts, pie chart data, the Akd data for the landscape and portrait layouts,
 * loader visibility and error reports.
 */
package com.evrozo.mobile.akdlibrary.view

import com.evrozo.mobile.akdlibrary.data.enums.AkdErrorType
import com.evrozo.mobile.framework.infrastructure.business.BusinessFragmentContract
import com.belmenex.dumrul.rest.models.akd.Akd

interface AkdBusinessFragmentContract : BusinessFragmentContract {

    /**
     * Start and end dates may be null, but the date pattern must not be.
     */
    fun setDoubleDatePickerStartDate(startDate: String?)
    fun setDoubleDatePickerEndDate(endDate: String?)
    fun setDoubleDatePickerDatePatern(datePattern: String)

    fun setBuyingCost(buyingCost: String)
    fun setBuyingNetLot(buyingNetLot: String)
    fun setBuyingPercent(buyingPercent: String)

    fun setSellingCost(sellingCost: String)
    fun setSellingNetLot(sellingNetLot: String)
    fun setSellingPercent(sellingPercent: String)

    fun showLoader()
    fun hideLoader()

    fun setPieChartBuyData(buyData: List<Double>)
    fun setPieChartSellData(sellData: List<Double>)

    fun setLandScapeAkdData(akd: Akd?)
    fun setPortraitAkdData(akd: Akd?)

    fun onAkdError(akdErrorType: AkdErrorType)

}
