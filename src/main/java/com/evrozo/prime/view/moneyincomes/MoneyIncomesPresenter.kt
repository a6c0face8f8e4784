/*
 * Loads money-income data for a view and turns it into bid/ask percentages, pie-chart values and
 * top lists. When the view attaches, onViewAttachedHook checks the licence and then calls
 * restoreFilterOptions, which reads the cached filter and top count. If there is no cached filter,
 * loadInitialData picks start and end dates from the licence and session hours, and
 * applyFilterAndFetch saves a default filter. fetchMoneyIncomes then sends the request, and
 * showMoneyIncomes pushes the result to the view. The date, second, top and symbol fields are
 * shared state, so they must be set before fetchMoneyIncomes runs, because the request reads them
 * at call time.
 */
package com.evrozo.prime.view.moneyincomes

import com.evrozo.mobile.framework.domain.InteractionResult
import com.evrozo.mobile.framework.domain.InteractionResultListener
import com.evrozo.mobile.framework.helpers.DateFormatHelper
import com.evrozo.mobile.framework.helpers.NumberFormatHelper
import com.evrozo.mobile.framework.infrastructure.business.BusinessPresenter
import com.evrozo.mobile.framework.infrastructure.log.LogType
import com.evrozo.mobile.framework.infrastructure.log.Logger
import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.GetSessionHoursInteraction
import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.moneyIncomes.MoneyIncomesInteraction
import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.moneyIncomes.MoneyIncomesInteraction.MoneyIncomesRequestType
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.AppManager
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.UserManager
import com.evrozo.prime.data.enums.MoneyIncomeErrorType
import com.evrozo.prime.data.enums.MoneyIncomesPeriodEnum
import com.evrozo.prime.data.enums.SymbolTypesEnum
import com.evrozo.prime.data.model.MoneyIncomesFilterOptions
import com.evrozo.prime.data.property.MoneyIncomesCacheProperty
import com.evrozo.prime.data.property.MoneyIncomesCountryCountProperty
import com.belmenex.bridgemodule.enums.EnumLicense
import com.belmenex.dumrul.DumrulManager
import com.belmenex.dumrul.db.DumrulDatabaseManager
import com.belmenex.dumrul.rest.models.Member
import com.belmenex.dumrul.rest.models.SessionHours
import com.belmenex.dumrul.rest.models.moneyIncomes.MoneyIncomes
import com.belmenex.dumrul.rest.models.moneyIncomes.MoneyIncomesSumItem
import java.util.Calendar
import java.util.Date
import javax.inject.Inject

/**
 * Subclasses supply the concrete view contract and resource manager types.
 */
abstract class MoneyIncomesPresenter<VC : MoneyIncomesViewContract, RM : MoneyIncomesResourceManager> : BusinessPresenter<VC, RM>() {

    @Inject lateinit var moneyIncomesInteraction: MoneyIncomesInteraction
    @Inject lateinit var numberFormatHelper: NumberFormatHelper
    @Inject lateinit var userManager: UserManager
    @Inject lateinit var sessionHoursInteraction: GetSessionHoursInteraction
    @Inject lateinit var databaseManager: DumrulDatabaseManager
    @Inject lateinit var moneyIncomesCacheProperty: MoneyIncomesCacheProperty
    @Inject lateinit var dumrulManager: DumrulManager
    @Inject lateinit var countrCountproperty: MoneyIncomesCountryCountProperty
    @Inject lateinit var logger : Logger
    @Inject lateinit var appManager : AppManager
    @Inject lateinit var dateFormatHelper: DateFormatHelper

    /**
     * Holds the last response from fetchMoneyIncomes. It is assigned before the success check, so
     * after a failure it can be null, and refreshView then redraws nothing.
     */
    private var moneyIncomes: MoneyIncomes? = null
    /**
     * Filled by sessionHoursInteraction or taken from the cached filter. While it is null,
     * isAfterOpenTime and isAfterCloseTime both return false, so loadInitialData falls back to
     * yesterday for both dates.
     */
    private var sessionHours: SessionHours? = null
    /**
     * Copy of moneyIncomesCacheProperty. A null value sends restoreFilterOptions into
     * loadInitialData instead of fetching directly.
     */
    private var filterOptions: MoneyIncomesFilterOptions? = null

    var isPortrait = true
        private set
    /**
     * Row count sent with each request. restoreFilterOptions overwrites it from
     * countrCountproperty, so changeTop writes that property first or the new value would be lost
     * on the next restore.
     */
    var top = 10
        private set

    /**
     * All four bounds go into every request whatever the request type. The dates are used for DATE
     * requests, and startSecond and endSecond hold Unix seconds set for period requests.
     */
    var startDate: Date? = null
    var endDate: Date? = null
    var startSecond: Long? = null
    var endSecond: Long? = null
    /**
     * Used only to turn dates into day strings in restoreFilterOptions, so the time of day is
     * ignored when dates are compared.
     */
    private var dateFormatPattern = "dd/MM/yyyy"

    /**
     * Filled lazily by getMemberName and keyed by member code.
     */
    private var memberMap = HashMap<String, Member>()

    private var symbolTypes: List<SymbolTypesEnum> = arrayListOf()

    var selectMoneyIncomesType: MoneyIncomesRequestType = MoneyIncomesRequestType.DATE

    /**
     * Builds a new one-element list on each read, so changes a caller makes to it never reach top.
     */
    val selectTop: MutableList<Int>
        get() = mutableListOf(top)

    /**
     * Always a fresh list of 1 to 10.
     */
    val topList: List<Int>
        get() {
            val topList = arrayListOf<Int>()
            for (i in 1..10) {
                topList.add(i)
            }
            return topList
        }

    /**
     * Values for the request's symbol list. With no selection it yields the single entry "S", so
     * the request never carries an empty list.
     */
    private val symbolTypeList: List<String>
        get() {
            val spinnerItems: MutableList<String> = arrayListOf()
            if (symbolTypes.isEmpty()) {
                spinnerItems.add("S")
            } else {
                for (item in symbolTypes) {
                    spinnerItems.add(item.value)
                }
            }

            return spinnerItems
        }

    private val hasAkdLicence: Boolean
        get() = userManager.hasLicence(EnumLicense.AKD)

    private val hasAkdeLicence: Boolean
        get() = userManager.hasLicence(EnumLicense.AKDE)

    fun setPortraitMode(isPortrait: Boolean) {
        this.isPortrait = isPortrait
    }

    fun setSymbolTypes(symbolTypeEnums: List<SymbolTypesEnum>) {
        symbolTypes = symbolTypeEnums
    }

    /**
     * Shows the loader, which showMoneyIncomes or the error paths in fetchMoneyIncomes hide later.
     * With the AKDE licence the range is today to today. With only AKD, the session hours are
     * fetched once and each date becomes today or yesterday by server time. A failed fetch is
     * logged, the dates are still computed, and both fall back to yesterday.
     */
    private fun loadInitialData() {
        view?.showLoader()
        if (hasAkdeLicence) {
            startDate = Date()
            endDate = Date()
            applyFilterAndFetch()
        } else if (hasAkdLicence) {
            if (sessionHours == null) {
                sessionHoursInteraction.execute(object : InteractionResultListener<SessionHours> {
                    override fun onResult(result: InteractionResult<SessionHours>) {
                        if (result.isSuccess) {
                            sessionHours = result.out
                        } else {
                            logger.log(LogType.ERROR,"MoneyIncomesPresenter",result.exception.message,result.exception)
                        }
                        // Example with open 10:00 and close 18:05: at server time 12:00 the range
                        // is yesterday to today, at 19:00 it is today to today, and at 09:00 it is
                        // yesterday to yesterday.
                        startDate = if (isAfterCloseTime) Date() else yesterday
                        endDate = if (isAfterOpenTime) Date() else yesterday
                        applyFilterAndFetch()
                    }
                })
            } else {
                startDate = if (isAfterCloseTime) Date() else yesterday
                endDate = if (isAfterOpenTime) Date() else yesterday
                applyFilterAndFetch()
            }
        }
    }

    /**
     * A null value is formatted as zero.
     */
    fun getSelectCompanyMoneyIncomes(pgc: Double?): String {
        return numberFormatHelper.roundToAbbreviations(pgc ?: 0.0, 0, 3)
    }

    /**
     * Builds the top list in a fixed order of up to four summary rows. Each row is added only when
     * the response has it, and its name is overwritten on the response object itself, so a later
     * redraw sees the same names.
     */
    private fun showMoneyIncomes(moneyIncomes: MoneyIncomes) {
        val sums = arrayListOf<MoneyIncomesSumItem>()

        moneyIncomes.sums?.getBIST30()?.apply {
            name = "BIST 30"
            sums.add(this)
        }

        moneyIncomes.sums?.getBIST50()?.apply {
            name = "BIST 50"
            sums.add(this)
        }

        moneyIncomes.sums?.getBIST100()?.apply {
            name = "BIST 100"
            sums.add(this)
        }

        moneyIncomes.sums?.all?.apply {
            name = resourceManager.allBills
            sums.add(this)
        }

        var percentBid = 0.0
        var percentAsk = 0.0
        var percentBidOther = 0.0
        var percentAskOther = 0.0

        // Percentages are computed only when all three parts exist. Example: all.netBidV 300 and
        // rest.netBidV 100 give totalBid 400, percentBid 75 and percentBidOther 25. A total of
        // zero or less leaves both at 0, which avoids dividing by it.
        if (moneyIncomes.sums != null && moneyIncomes.sums.all != null && moneyIncomes.sums.rest != null) {
            val totalBid = moneyIncomes.sums.all.netBidV?.plus(moneyIncomes.sums.rest.netBidV ?: 1.0) ?: 1.0
            val totalAsk = moneyIncomes.sums.all.netAskV?.plus(moneyIncomes.sums.rest.netAskV ?: 1.0) ?: 1.0

            if(totalBid > 0){
                percentBid = (moneyIncomes.sums.all.netBidV ?: 0.0) * 100 / totalBid
                percentBidOther = (moneyIncomes.sums.rest.netBidV ?: 0.0) * 100 / totalBid
            }

            if(totalAsk > 0){
                percentAsk = (moneyIncomes.sums.all.netAskV ?: 0.0) * 100 / totalAsk
                percentAskOther = (moneyIncomes.sums.rest.netAskV ?: 0.0) * 100 / totalAsk
            }
        }

        view?.apply {
            setPercentAsk(numberFormatHelper.percent(percentAsk, 2))
            setPercentAskOther(numberFormatHelper.percent(percentAskOther, 2))
            setPercentBid(numberFormatHelper.percent(percentBid, 2))
            setPercentBidOther(numberFormatHelper.percent(percentBidOther, 2))
            setBuyPieChart(arrayListOf(percentBid,percentBidOther))
            setSellPieChart(arrayListOf(percentAsk,percentAskOther))

            // The difference columns are set only in landscape layout.
            if (!isPortrait) {
                setPercentDiff(numberFormatHelper.percent(percentBid - percentAsk, 2))
                setPercentDiffOther(numberFormatHelper.percent(percentBidOther - percentAskOther, 2))
            }

            setTop(top)

            // Portrait and landscape use separate setters for the same top and bottom data. A
            // missing list is sent as empty.
            if (isPortrait) {
                setMoneyIncomesTopData(sums)
                setMoneyIncomesBottomData(moneyIncomes.all ?: arrayListOf())
            } else {
                setMoneyIncomesLandTopData(sums)
                setMoneyIncomesLandBottomData(moneyIncomes.all ?: arrayListOf())
            }
            hideLoader()
        }
    }

    /**
     * Sets the request type and input on the shared interaction just before execute, so the
     * request holds the dates, top and symbols as they are at this call.
     */
    private fun fetchMoneyIncomes(showLoader: Boolean) {
        if(showLoader) view?.showLoader()
        view?.setTop(top)

        // An active filter lets the view update its filter menu before the data arrives.
        if (checkFilterOptions()) {
            view?.menuFilterController()
        }

        with(moneyIncomesInteraction) {

            moneyIncomesRequestType = selectMoneyIncomesType

            setIn(
                MoneyIncomesInteraction.Request(
                    startDate,
                    endDate,
                    startSecond,
                    endSecond,
                    top,
                    symbolTypeList
                )
            )

            execute(object : InteractionResultListener<MoneyIncomes> {
                override fun onResult(result: InteractionResult<MoneyIncomes>) {
                    moneyIncomes = result.out
                    view?.apply {
                        if (result.isSuccess) {
                            val moneyIncomesData = result.out
                            if (moneyIncomesData != null) {

                                // An empty list is handled like a null response: the view is reset
                                // and shown a DATA_NULL_OR_EMPTY error.
                                if (moneyIncomesData.all.isEmpty()) {
                                    hideLoader()
                                    resetUI()
                                    onMoneyIncomesError(null,MoneyIncomeErrorType.DATA_NULL_OR_EMPTY)
                                    return
                                }
                                // Dates the server returns replace the local ones, so later
                                // day-string checks compare the server's range.
                                moneyIncomesData.startDate?.let {
                                    startDate = dateFormatHelper.toDate( it, "yyyy-MM-dd" )
                                }
                                moneyIncomesData.endDate?.let {
                                    endDate = dateFormatHelper.toDate( it, "yyyy-MM-dd" )
                                }
                                showMoneyIncomes(moneyIncomesData)
                            } else {
                                logger.log(LogType.ERROR,"MoneyIncomesPresenter","Money Incomes null")
                                hideLoader()
                                resetUI()
                                onMoneyIncomesError(null,MoneyIncomeErrorType.DATA_NULL_OR_EMPTY)
                            }
                        } else {
                            logger.log(LogType.ERROR,"MoneyIncomesPresenter",result.exception.message,result.exception)
                            resetUI()
                            hideLoader()
                            onMoneyIncomesError(result.exception,MoneyIncomeErrorType.INTERACTION_EXCEPTION) }
                    }
                }
            })
        }
    }

    /**
     * Empty when the app config or the value is missing.
     */
    val primeStoreUrl: String
        get() = appManager.appConfig?.k002?.matriksStorePrime ?: ""

    // Session close time defaults to 18:05 when the session hours give no usable value
    private val isAfterCloseTime: Boolean
        get() {
            var isAfterCloseTime = false
            sessionHours?.apply {
                if (bistpp == null || bistpp.isEmpty()) {
                } else if (bistpp.size > 1) {
                    // Example: with bistpp[1] "17:30", server time 17:45 matches the hour and 45
                    // is at least 30, so the result is true, while 16:59 gives false. A list with
                    // fewer than two entries leaves the result false.
                    var closeHour = 18
                    var closeMinute = 5
                    val closeTimeStr = bistpp[1]
                    val closeTime = closeTimeStr.split(":")
                    if (closeTime.size > 1) {
                        closeHour = closeTime[0].toInt()
                        closeMinute = closeTime[1].toInt()
                    }
                    val date = dumrulManager.serverTime
                    isAfterCloseTime = date[Calendar.HOUR_OF_DAY] > closeHour
                    if (date[Calendar.HOUR_OF_DAY] == closeHour) {
                        isAfterCloseTime = date[Calendar.MINUTE] >= closeMinute
                    }
                }
            }
            return isAfterCloseTime
        }

    // Session open time defaults to 10:00 when the session hours give no usable value
    private val isAfterOpenTime: Boolean
        get() {
            var isAfterOpenTime = false
            sessionHours?.apply {
                if (bistpp == null || bistpp.isEmpty()) {

                } else if (bistpp.size > 1) {
                    // bistpp[0] is read the same way as the close time. Example: "09:40" and
                    // server time 09:39 give false.
                    var openHour = 10
                    var openMinute = 0
                    val openTimeStr = bistpp[0]
                    val openTime = openTimeStr.split(":")
                    if (openTime.size > 1) {
                        openHour = openTime[0].toInt()
                        openMinute = openTime[1].toInt()
                    }
                    val date = dumrulManager.serverTime
                    isAfterOpenTime = date[Calendar.HOUR_OF_DAY] > openHour
                    if (date[Calendar.HOUR_OF_DAY] == openHour) {
                        isAfterOpenTime = date[Calendar.MINUTE] >= openMinute
                    }
                }
            }
            return isAfterOpenTime
        }

    /**
     * Uses the device clock, while isAfterOpenTime and isAfterCloseTime use
     * dumrulManager.serverTime.
     */
    private val yesterday: Date
        get() {
            val cal = Calendar.getInstance()
            cal.add(Calendar.DATE, -1)
            return cal.time
        }

    /**
     * In portrait this fetches again through restoreFilterOptions. In landscape it redraws the
     * stored response without a request.
     */
    private fun refreshView() {
        moneyIncomes?.apply {
            if (isPortrait) {
                restoreFilterOptions()
            } else {
                showMoneyIncomes(this)
            }
        }
    }

    fun refresh() {
        restoreFilterOptions()
    }

    /**
     * Fetches with the loader shown.
     */
    fun changeTop(top: Int) {
        this.top = top
        countrCountproperty.value = top.toString()
        fetchMoneyIncomes(true)
    }

    /**
     * A fresh attach restores the filter and fetches. A retained or reattached view goes through
     * refreshView. Without the licence only the NO_LICENCE error is shown.
     */
    override fun onViewAttachedHook(retained: Boolean, reAttached: Boolean) {
        super.onViewAttachedHook(retained, reAttached)
        if (hasMoneyIncomesLicence()) {
            if (!retained && !reAttached) {
                restoreFilterOptions()
            } else {
                refreshView()
            }
        } else {
            view?.onMoneyIncomesError(null,MoneyIncomeErrorType.NO_LICENCE)
        }
    }

    /**
     * Saves a default DATE filter only when none exists, so a later restore reuses these dates.
     * The loader is not shown again here because loadInitialData already showed it.
     */
    private fun applyFilterAndFetch() {
        if (selectMoneyIncomesType == MoneyIncomesRequestType.DATE && filterOptions == null) {
            filterOptions = MoneyIncomesFilterOptions(
                startDate, endDate, top, null, selectMoneyIncomesType, mutableListOf(SymbolTypesEnum.S), sessionHours, false)
            moneyIncomesCacheProperty.value = filterOptions
        }
        fetchMoneyIncomes(false)
    }

    /**
     * top and filterOptions are reloaded from their properties on every call, so values set only
     * in memory are replaced.
     */
    private fun restoreFilterOptions() {
        top = countrCountproperty.value.toInt()
        filterOptions = moneyIncomesCacheProperty.value

        if (filterOptions == null) {
            loadInitialData()
        } else {
            symbolTypes = filterOptions?.selectSymbolTypeEnums ?: mutableListOf(SymbolTypesEnum.S)

            selectMoneyIncomesType = filterOptions?.selectMoneyIncomes ?: MoneyIncomesRequestType.DATE
            sessionHours = filterOptions?.sessionHours
            if(selectMoneyIncomesType == MoneyIncomesRequestType.DATE){
                startDate = filterOptions?.startDate
                endDate = filterOptions?.endDate
            }else {
                // Example for FIFTEEN with the clock at 10,000,000 ms: startSecond is (10,000,000
                // − 900,000) / 1000 = 9,100 and endSecond is 10,000. Other periods leave both
                // values unchanged.
                val minute = 60000L
                filterOptions?.selectMoneyIncomesPeriod?.apply {
                    when(this){
                        MoneyIncomesPeriodEnum.FIVE -> { val timeInMillis: Long = Calendar.getInstance().timeInMillis; startSecond = ( timeInMillis - minute*5 ) / 1000; endSecond = timeInMillis / 1000 }
                        MoneyIncomesPeriodEnum.TEN -> { val timeInMillis: Long = Calendar.getInstance().timeInMillis; startSecond = ( timeInMillis - minute*10 ) / 1000; endSecond = timeInMillis / 1000 }
                        MoneyIncomesPeriodEnum.FIFTEEN -> { val timeInMillis: Long = Calendar.getInstance().timeInMillis; startSecond = ( timeInMillis - minute*15 ) / 1000; endSecond = timeInMillis / 1000 }
                        MoneyIncomesPeriodEnum.HALF_AN_HOUR -> { val timeInMillis: Long = Calendar.getInstance().timeInMillis; startSecond = ( timeInMillis - minute*30 ) / 1000; endSecond = timeInMillis / 1000 }
                        MoneyIncomesPeriodEnum.ONE_HOUR -> { val timeInMillis: Long = Calendar.getInstance().timeInMillis; startSecond = ( timeInMillis - minute*60 ) / 1000; endSecond = timeInMillis / 1000 }
                        else -> {}
                    }
                }
            }

            // Without the AKDE licence, today's data is only shown once the session has opened or closed
            if(!hasAkdeLicence && hasAkdLicence){
                // A missing date becomes an empty string, which skips the checks below.
                val startDateText = if (startDate != null) dateFormatHelper.toDateString(startDate!!, dateFormatPattern) ?: "" else ""
                val endDateText = if (endDate != null) dateFormatHelper.toDateString(endDate!!, dateFormatPattern) ?: "" else ""
                val today = dateFormatHelper.toDateString(Date(), dateFormatPattern)

                // Example with open 10:00: at 09:30 an end date of today is blocked. The next
                // check blocks a today-to-today range until the close time.
                if(!isAfterOpenTime && endDateText.isNotEmpty() && today == endDateText) {
                    view.resetUI()
                    view.onMoneyIncomesError(null, MoneyIncomeErrorType.AKDE_NOT_LICENCE)
                    return
                }
                if(!isAfterCloseTime && startDateText.isNotEmpty() && endDateText.isNotEmpty() && today == startDateText && today == endDateText){
                    view.resetUI()
                    view.onMoneyIncomesError(null, MoneyIncomeErrorType.AKDE_NOT_LICENCE)
                    return
                }
            }

            fetchMoneyIncomes(true)
        }
    }

    /**
     * A missing filter or flag counts as not filtered.
     */
    fun checkFilterOptions(): Boolean {
        return filterOptions?.isFilter ?: false
    }

    /**
     * Only the cached copy is removed. filterOptions in memory stays until the next
     * restoreFilterOptions, which then finds nothing and calls loadInitialData.
     */
    fun clearFilterOptions() {
        moneyIncomesCacheProperty.delete()
    }

    private fun createUnknownMember(memberCode: String): Member {
        val member = Member()
        member.shortName = memberCode
        member.description = memberCode
        return member
    }

    /**
     * Builds the map on the first call from databaseManager.memberList, and a later code
     * overwrites an earlier duplicate. If the list is empty the rebuild is tried again on each
     * call. An unknown code is shown through a Member whose short name and description are the
     * code itself.
     */
    fun getMemberName(memberCode: String): String {
        if (memberMap.isEmpty()) {
            memberMap = HashMap()
            for (member in databaseManager.memberList) {
                memberMap[member.memberCode] = member
            }
        }

        if (memberMap.isEmpty()) {
            return createUnknownMember(memberCode).displayName
        }

        val member = memberMap[memberCode]
        return member?.displayName ?: createUnknownMember(memberCode).displayName
    }

    /**
     * Both licence checks must pass.
     */
    fun hasMoneyIncomesLicence(): Boolean {
        return userManager.hasPrimeDashboardLicense() && userManager.hasStockAKDLicence()
    }
}
