/*
 * Drives a fragment that shows AKD data for one symbol over a date range. It keeps the selected
 * symbol, the start and end dates as text in the current date pattern, and the last service
 * response in akdData. Loads go through getAkdData, which checks the symbol and the user's
 * licence, reports the licence state to the view, asks the AKD service for data and renders the
 * result either as one portrait block or as landscape figures and pie charts. reloadAkd and
 * onViewAttachedHook reuse the cached response when a view is attached again, and getMemberName
 * resolves member codes through a lookup table built on first use.
 */
package com.evrozo.mobile.akdlibrary.view

import com.evrozo.mobile.akdlibrary.data.enums.AkdErrorType
import com.evrozo.mobile.akdlibrary.domain.AkdInteraction
import com.evrozo.mobile.framework.helpers.DateFormatHelper
import com.evrozo.mobile.framework.helpers.NumberFormatHelper
import com.evrozo.mobile.framework.infrastructure.business.BusinessPresenter
import com.evrozo.mobile.framework.infrastructure.log.LogType
import com.evrozo.mobile.framework.infrastructure.log.Logger
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.SymbolManager
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.UserManager
import com.belmenex.bridgemodule.enums.EnumExchangeID
import com.belmenex.dumrul.db.DumrulDatabaseManager
import com.belmenex.dumrul.rest.listener.ResponseListener
import com.belmenex.dumrul.rest.models.MAKSymbol
import com.belmenex.dumrul.rest.models.Member
import com.belmenex.dumrul.rest.models.akd.Akd
import java.util.Date
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Subclasses supply the concrete view contract and resource manager; the resource manager type may
 * be null.
 */
abstract class AkdBusinessPresenter<VC : AkdBusinessFragmentContract, RM : AkdResourceManager?> :
    BusinessPresenter<VC, RM>() {

    @Inject
    lateinit var akdInteraction: AkdInteraction

    @Inject
    lateinit var dumrulDatabaseManager: DumrulDatabaseManager

    @Inject
    lateinit var dateFormatHelper: DateFormatHelper

    @Inject
    lateinit var logger: Logger

    @Inject
    lateinit var numberFormatHelper: NumberFormatHelper

    @Inject
    lateinit var symbolManager: SymbolManager

    @Inject
    lateinit var userManager: UserManager

    var tabletMode = false
    /**
     * Holds the last response, or null after a failed or empty load; clearAkdViews blanks the
     * screen only while this is null, and reloadAkd redraws from it.
     */
    var akdData: Akd? = null
    /**
     * Maps member codes to members; getMemberName fills it from the database the first time it is
     * needed.
     */
    private var memberMap = hashMapOf<String, Member>()

    var portraitMode = true

    private var symbol: MAKSymbol? = null
    private var symbolCode: String? = null
    /**
     * Both dates are kept as text in datePattern and are parsed back into Date objects only when a
     * request is built.
     */
    private var startDate: String? = null
    private var endDate: String? = null

    private var datePattern = "dd/MM/yyyy"

    /**
     * Despite its name this does not store the code directly: it parses the stored dates and
     * starts a load, and getAkdData stores the code only when it is non-empty.
     */
    fun setSymbolCode(symbolCode: String?) {
        val startDateTemp =
            if (startDate != null) dateFormatHelper.toDate(startDate, datePattern) else null
        val endDateTemp = if (endDate != null) dateFormatHelper.toDate(endDate, datePattern) else null
        getAkdData(symbolCode, startDateTemp, endDateTemp)
    }

    /**
     * Stores the code and resolves its symbol without starting a load, so hasAkdLicence can answer
     * before any request is made.
     */
    fun setSymbol(symbolCode: String?) {
        this.symbolCode = symbolCode
        this.symbol = symbolManager.getSymbol(symbolCode)
    }

    /**
     * The picker is updated only in portrait mode and only for a non-empty value, but the text is
     * stored in every case, null included.
     */
    fun setStartDate(startDate: String?) {
        if (startDate != null && startDate.isNotEmpty() && portraitMode) {
            view?.setDoubleDatePickerStartDate(startDate)
        }
        this.startDate = startDate
    }

    fun setEndDate(endDate: String?) {
        if (endDate != null && endDate.isNotEmpty() && portraitMode) {
            view?.setDoubleDatePickerEndDate(endDate)
        }
        this.endDate = endDate
    }

    /**
     * Stores both dates without updating the view.
     */
    fun setDate(startDate: String?, endDate: String?) {
        this.startDate = startDate
        this.endDate = endDate
    }

    /**
     * A null argument keeps the current pattern. Each non-empty stored date is parsed with the
     * pattern now in effect and written back with the argument, and the portrait picker then
     * receives the new pattern.
     */
    fun setDatePattern(datePattern: String?) {
        this.datePattern = datePattern ?: this.datePattern
        if (!startDate.isNullOrEmpty()) {
            val temp = dateFormatHelper.toDate(startDate, this.datePattern)
            startDate = dateFormatHelper.toDateString(temp, datePattern)
        }
        if (!endDate.isNullOrEmpty()) {
            val temp = dateFormatHelper.toDate(endDate, this.datePattern)
            endDate = dateFormatHelper.toDateString(temp, datePattern)
        }
        if (portraitMode) view?.setDoubleDatePickerDatePatern(this.datePattern)
    }

    fun getDatePattern() = this.datePattern

    fun getSymbolCode(): String? = symbolCode

    fun getStartDate(): String? = startDate

    fun getEndDate(): String? = endDate

    fun hasAkdLicence(): Boolean {
        // The exchange id is turned into an integer and back into text, so a value of 7 is
        // compared as "7". Futures symbols need the VIOP licence; any other exchange needs the
        // stock licence.
        symbol?.exchangeId?.let {
            return if (it.toInt().toString() == EnumExchangeID.ISE_Futures.stringValue) {
                userManager.hasViopAKDLicence()
            } else {
                userManager.hasStockAKDLicence()
            }
        }
        // With no resolved symbol or no exchange id, no licence is assumed.
        return false
    }

    fun getMemberName(memberCode: String): String {
        // The table is built only while it is empty, so an empty member list from the database
        // leaves it empty and the list is read again on every call.
        if (memberMap.isEmpty()) {
            memberMap = hashMapOf()
            dumrulDatabaseManager.memberList.forEach {
                memberMap[it.memberCode] = it
            }
        }

        if (memberMap.isEmpty()) {
            return createUnknownMember(memberCode).displayName
        }

        // An unknown code falls back to a placeholder member whose short name and description are
        // the code itself.
        return memberMap[memberCode]?.displayName ?: createUnknownMember(memberCode).displayName
    }

    private fun createUnknownMember(memberCode: String): Member {
        return Member().apply {
            shortName = memberCode
            description = memberCode
        }
    }

    /**
     * Loads data for the stored symbol and passes the dates through unchanged.
     */
    fun getAkdData(startDate: Date?, endDate: Date?) {
        getAkdData(symbolCode, startDate, endDate)
    }

    fun getAkdDataRefresh(startDate: Date, endDate: Date) {
        // The passed dates are used only in portrait mode with both stored dates present
        val date1 =
            if (portraitMode && this.startDate != null && this.endDate != null) startDate else if (!this.startDate.isNullOrEmpty()) dateFormatHelper.toDate(
                this.startDate,
                datePattern
            ) else null
        // The end date follows the same choice, but its fallback branch depends on the stored
        // start date.
        val date2 =
            if (portraitMode && this.startDate != null && this.endDate != null) endDate else if (!this.startDate.isNullOrEmpty()) dateFormatHelper.toDate(
                this.endDate,
                datePattern
            ) else null
        getAkdData(date1,date2)
    }

    fun getAkdData(symbolCode: String?, startDate: Date?, endDate: Date?) {
        when {
            // An empty symbol is reported to the view, and the stored symbol and dates are left
            // unchanged.
            symbolCode.isNullOrEmpty() -> view.onAkdError(AkdErrorType.AKD_SYMBOL_EMPTY)
            else -> {
                this.symbolCode = symbolCode
                this.symbol = symbolManager.getSymbol(symbolCode)
                when {
                    !hasAkdLicence() -> view.onAkdError(AkdErrorType.AKD_NON_LICENCE)
                    else -> {
                        view.showLoader()
                        // AKD_LICENCE goes through the error callback to tell the view that the
                        // licence check passed, before the request is sent.
                        view.onAkdError(AkdErrorType.AKD_LICENCE)
                        val akdService = akdInteraction.akdService
                        // The fourth request argument is always null here.
                        akdService.requestAkd(
                            symbolCode,
                            startDate,
                            endDate,
                            null,
                            object : ResponseListener<Akd?> {

                                override fun onSuccess(akd: Akd?) {
                                    // This is stored before the null check, so a null response
                                    // also clears the cache.
                                    akdData = akd
                                    view?.apply {
                                        hideLoader()
                                        when {
                                            akd != null -> {
                                                // Service dates are rewritten into the display
                                                // pattern and sent to both pickers, in landscape as
                                                // well as portrait.
                                                this@AkdBusinessPresenter.startDate =
                                                    akd.start?.let { convertServiceDate(it) }
                                                this@AkdBusinessPresenter.endDate =
                                                    akd.end?.let { convertServiceDate(it) }

                                               setDoubleDatePickerStartDate(this@AkdBusinessPresenter.startDate)
                                               setDoubleDatePickerEndDate(this@AkdBusinessPresenter.endDate)
                                                if (portraitMode) {
                                                    setPortraitAkdData(akd)
                                                } else {
                                                    populateAkdView(akd)
                                                }
                                            }
                                            else -> {
                                                // A null response is logged and the screen is
                                                // blanked; this works because akdData was already
                                                // set to null above.
                                                logger.log(LogType.ERROR,
                                                    AkdBusinessPresenter::class.java.simpleName,
                                                    "Akd null")

                                                clearAkdViews()
                                                onAkdError(AkdErrorType.AKD_DATA_EMPTY)
                                            }
                                        }
                                    }
                                }

                                override fun onFail(message: String?, throwable: Throwable) {
                                    logger.log(LogType.ERROR,
                                        AkdBusinessPresenter::class.java.simpleName,
                                        message)
                                    // This must be cleared first, because clearAkdViews does
                                    // nothing while cached data exists.
                                    this@AkdBusinessPresenter.akdData = null
                                    view?.apply {
                                        hideLoader()
                                        clearAkdViews()
                                        // A failure with both dates present is treated as an
                                        // over-long range when the span exceeds 365 days.
                                        if (startDate == null || endDate == null) {
                                            onAkdError(AkdErrorType.AKD_DATA_EMPTY)
                                        } else {
                                            // toDays truncates the span, so 365 days plus some
                                            // hours still counts as 365 and gives AKD_DATA_EMPTY,
                                            // while 366 full days gives AKD_MAX_DAYS.
                                            val days = endDate.time - startDate.time
                                            if (TimeUnit.MILLISECONDS.toDays(days) > 365) {
                                                onAkdError(AkdErrorType.AKD_MAX_DAYS)
                                            } else {
                                                onAkdError(AkdErrorType.AKD_DATA_EMPTY)
                                            }
                                        }
                                    }
                                }
                            })
                    }
                }
            }
        }
    }

    /**
     * Rechecks the licence for the current symbol and redraws from the cached response. If no view
     * is attached, nothing happens.
     */
    private fun reloadAkd() {
        view?.apply {
            if(!hasAkdLicence()){
                onAkdError(AkdErrorType.AKD_NON_LICENCE)
                // Because apply is inline, this return exits reloadAkd itself.
                return
            }else{
                onAkdError(AkdErrorType.AKD_LICENCE)
            }
            akdData?.let {
                // The stored dates are reset from the cached response, in the current display
                // pattern.
                startDate = akdData?.start?.let { convertServiceDate(it) }
                endDate = akdData?.end?.let { convertServiceDate(it) }

                if (!startDate.isNullOrEmpty() && !endDate.isNullOrEmpty() && !symbolCode.isNullOrEmpty()) {
                    // Portrait mode sends a new request for the cached range. Landscape mode
                    // redraws from the cache without a request.
                    if (portraitMode) {
                        setDoubleDatePickerStartDate(startDate)
                        setDoubleDatePickerEndDate(endDate)
                        val startDateTemp = dateFormatHelper.toDate(startDate, datePattern)
                        val endDateTemp = dateFormatHelper.toDate(endDate, datePattern)
                        getAkdData(symbolCode,startDateTemp,endDateTemp)
                    } else {
                        populateAkdView(it)
                    }
                }
            }
        }
    }

    /**
     * Has an effect only when there is no cached data. Portrait receives a null block, and
     * landscape gets blank text fields and empty pie lists.
     */
    private fun clearAkdViews(){
        if(akdData == null){
            if (portraitMode) {
                view?.setPortraitAkdData(null)
            } else {
                view?.setBuyingNetLot("")
                view?.setBuyingPercent("")
                view?.setBuyingCost("")

                view.setSellingNetLot("")
                view.setSellingPercent("")
                view.setSellingCost("")

                view.setPieChartBuyData(arrayListOf())
                view.setPieChartSellData(arrayListOf())

               view.setLandScapeAkdData(null)
            }
        }
    }

    /**
     * Service dates arrive as year-month-day text and are reformatted into datePattern, which is
     * dd/MM/yyyy by default.
     */
    private fun convertServiceDate(serviceDate: String): String {
        return dateFormatHelper.toDateString(
            dateFormatHelper.toDate(
                serviceDate,
                "yyyy-MM-dd"
            ), datePattern)
    }

    /**
     * Builds the landscape figures: for each side it sums the net quantities of the top members,
     * averages their costs and collects their percentages for the pie chart.
     */
    private fun populateAkdView(akdData: Akd) {
        val buyingPieList = mutableListOf<Double>()
        val sellingPieList = mutableListOf<Double>()

        val bidCount = akdData.tops.bid.size
        val bidRestPercent = akdData.tops.rest.bid.netPercent
        val askCount = akdData.tops.ask.size
        val askRestPercent = akdData.tops.rest.ask.netPercent

        var buyingAverageCost = 0.0
        var sellingAverageCost = 0.0
        var totalBuy = 0.0
        var totalSell = 0.0

        akdData.tops.bid.forEach {
            buyingPieList.add(it.netPercent)
            buyingAverageCost += it.cost
            totalBuy += it.netQuantity
        }
        // The remaining share is added as the last slice, so a chart with N top bidders has N+1
        // slices.
        buyingPieList.add(akdData.tops.rest.bid.netPercent)

        akdData.tops.ask.forEach {
            sellingPieList.add(it.netPercent)
            sellingAverageCost += it.cost
            totalSell += it.netQuantity
        }
        sellingPieList.add(akdData.tops.rest.ask.netPercent)

        // The two callers reach this only inside view?.apply, and the non-null assertion relies on
        // that.
        view!!.apply {
            setBuyingNetLot(numberFormatHelper.roundToAbbreviations(totalBuy, 0, 2))
            // The percentage shown is the share held by the top members; for example, a rest share
            // of 35.5 is shown as 64.50.
            setBuyingPercent(numberFormatHelper.format(100 - bidRestPercent, 2))
            // This is a plain mean over the top entries and is not weighted by quantity: costs of
            // 10.0 and 12.0 give 11.0, and with no entries it shows 0.0.
            setBuyingCost(
                numberFormatHelper.roundToAbbreviations(
                    if (bidCount > 0) buyingAverageCost / bidCount else 0.0,
                    3,
                    2
                )
            )

            setSellingNetLot(numberFormatHelper.roundToAbbreviations(totalSell, 0, 2))
            setSellingPercent(numberFormatHelper.format(100 - askRestPercent, 2))
            setSellingCost(
                numberFormatHelper.roundToAbbreviations(
                    if (askCount > 0) sellingAverageCost / askCount else 0.0,
                    3,
                    2
                )
            )

            setPieChartBuyData(buyingPieList)
            setPieChartSellData(sellingPieList)

            setLandScapeAkdData(akdData)
        }
    }

    /**
     * Public entry point that redraws from the cached response without forcing a new load when in
     * landscape.
     */
    fun refresh(){
        reloadAkd()
    }

    override fun onViewAttachedHook(isRetainInstanceState: Boolean, isRestoredInstanceState: Boolean) {
        super.onViewAttachedHook(isRetainInstanceState, isRestoredInstanceState)
        // A retained or restored instance, or one with cached data, redraws through reloadAkd.
        // Otherwise a fresh load starts for the stored symbol, which reports AKD_SYMBOL_EMPTY if
        // no symbol has been set yet.
        when {
            isRetainInstanceState || isRestoredInstanceState -> reloadAkd()
            akdData != null -> reloadAkd()
            else -> setSymbolCode(symbolCode)
        }

    }
}
