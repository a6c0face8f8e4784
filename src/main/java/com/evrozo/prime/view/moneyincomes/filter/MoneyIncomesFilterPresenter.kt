/*
 * Backs a filter screen for money incomes by loading saved filter options from a cache property
 * when the view attaches, copying them into working fields and pushing date, period and symbol
 * type text to the view. User actions then edit those fields through setDate, changePeriods and
 * changeSymbolTypes, which move the request type between DATE and HOUR. saveFilterOptions writes
 * the fields back into the options object. It stores that object in the cache and closes the
 * screen only when the date range check passes; otherwise the view is shown an error. Licence
 * checks run after the cache is applied, so they decide the final period view and request type.
 */
package com.evrozo.prime.view.moneyincomes.filter

import com.evrozo.mobile.framework.helpers.DateFormatHelper
import com.evrozo.mobile.framework.infrastructure.business.BusinessPresenter
import com.evrozo.mobile.framework.infrastructure.log.Logger
import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.moneyIncomes.MoneyIncomesInteraction.MoneyIncomesRequestType
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.UserManager
import com.evrozo.prime.data.enums.MoneyIncomeErrorType
import com.evrozo.prime.data.enums.MoneyIncomesPeriodEnum
import com.evrozo.prime.data.enums.SymbolTypesEnum
import com.evrozo.prime.data.model.MoneyIncomesFilterOptions
import com.evrozo.prime.data.property.MoneyIncomesCacheProperty
import com.evrozo.prime.view.moneyincomes.MoneyIncomesResourceManager
import com.belmenex.bridgemodule.enums.EnumLicense
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import javax.inject.Inject

abstract class MoneyIncomesFilterPresenter<VC : MoneyIncomesFilterViewContract, RM : MoneyIncomesResourceManager> : BusinessPresenter<VC, RM>() {

    @Inject
    lateinit var logger: Logger

    @Inject
    lateinit var userManager: UserManager

    @Inject
    lateinit var dateFormatHelper: DateFormatHelper

    @Inject
    lateinit var moneyIncomesCacheProperty: MoneyIncomesCacheProperty

    /**
     * The same pattern is used to show dates in the pickers and to parse the picker strings in
     * setDate, so both sides must agree on it.
     */
    private val datePattern = "dd/MM/yyyy"

    /**
     * Stays null until the attach hook reads the cache or saveFilterOptions builds a new object.
     */
    private var filterOptions: MoneyIncomesFilterOptions? = null

    private var startDate: Date? = null
    private var endDate: Date? = null
    private var selectedPeriod: MoneyIncomesPeriodEnum? = null
    private var selectedSymbolTypes: MutableList<SymbolTypesEnum> = ArrayList()
    /**
     * DATE means the start and end dates drive the request. HOUR means a period does, and only
     * HOUR lets the range check pass without dates.
     */
    private var requestType: MoneyIncomesRequestType? = null


    override fun onViewAttachedHook(viewRecreated: Boolean, presenterRecreated: Boolean) {
        super.onViewAttachedHook(viewRecreated, presenterRecreated)
        // Re-read on every attach, so edits that were not saved are replaced by the cached values.
        filterOptions = moneyIncomesCacheProperty.value
        applyFilterOptions()
    }

    private fun applyFilterOptions() {
        view?.setPattern(datePattern)
        val options = filterOptions
        if (options != null) {
            selectedPeriod = options.selectMoneyIncomesPeriod
            selectedSymbolTypes = options.selectSymbolTypeEnums?: ArrayList()
            startDate = options.startDate
            endDate = options.endDate
            requestType = options.selectMoneyIncomes

            options.startDate?.let {
                view?.setStartDatePicker(dateFormatHelper.toDateString(options.startDate, datePattern))
            }
            options.endDate?.let {
                view?.setEndDatePicker(dateFormatHelper.toDateString(options.endDate, datePattern))
            }
            // With no saved period the label is built for FIVE, the same default that
            // getSelectPeriodList reports.
            view?.setPeriod(buildPeriodText(options.selectMoneyIncomesPeriod?: MoneyIncomesPeriodEnum.FIVE))
            // A symbol type label is shown only when exactly one type was saved; an empty or
            // multi-item list leaves the view's label unchanged.
            if(options.selectSymbolTypeEnums?.size == 1){
                view?.setSymbolType(getSymbolTypeDesc(options.selectSymbolTypeEnums?.get(0)?: SymbolTypesEnum.S))
            }
            view?.setSelectDateActive(options.selectMoneyIncomes == MoneyIncomesRequestType.DATE)
        }else{
            requestType = MoneyIncomesRequestType.DATE
        }
        // This runs after the cached values are applied. With AKD but not AKDE, the request type
        // becomes DATE even if HOUR was saved. With neither licence, nothing on the period view is
        // changed.
        if(userManager.hasLicence(EnumLicense.AKDE)){
            view!!.activePeriodView()
        }else if(userManager.hasLicence(EnumLicense.AKD)){
            view!!.passivePeriodView()
            requestType = MoneyIncomesRequestType.DATE
        }
    }

    /**
     * Builds "description (end-label HH:mm-HH:mm)" for the window that ends now and starts the
     * period's minutes earlier. At 14:20, TEN gives "… 14:10-14:20". At 00:03, FIVE gives "…
     * 23:58-00:03", because only hours and minutes are printed. The Turkish locale is fixed here,
     * whatever the device locale is.
     */
    private fun buildPeriodText(selectdPeriod: MoneyIncomesPeriodEnum): String {
        val simpleDateFormat = SimpleDateFormat("HH:mm", Locale("tr"))
        return when (selectdPeriod) {
            MoneyIncomesPeriodEnum.FIVE -> {
                val startCalendar = Calendar.getInstance()
                startCalendar.add(Calendar.MINUTE, -5)

                val endCalendar = Calendar.getInstance()

                String.format("%s (%s %s-%s)", resourceManager.fivePeriodDesc, resourceManager.strEnd, simpleDateFormat.format(startCalendar.time), simpleDateFormat.format(endCalendar.time))
            }
            MoneyIncomesPeriodEnum.TEN -> {
                val startCalendar = Calendar.getInstance()
                startCalendar.add(Calendar.MINUTE, -10)

                val endCalendar = Calendar.getInstance()

                String.format("%s (%s %s-%s)", resourceManager.tenPeriodDesc, resourceManager.strEnd, simpleDateFormat.format(startCalendar.time), simpleDateFormat.format(endCalendar.time))
            }
            MoneyIncomesPeriodEnum.FIFTEEN -> {
                val startCalendar = Calendar.getInstance()
                startCalendar.add(Calendar.MINUTE, -15)

                val endCalendar = Calendar.getInstance()

                String.format("%s (%s %s-%s)", resourceManager.fifTeenPeriodDesc, resourceManager.strEnd, simpleDateFormat.format(startCalendar.time), simpleDateFormat.format(endCalendar.time))
            }
            MoneyIncomesPeriodEnum.HALF_AN_HOUR -> {
                val startCalendar = Calendar.getInstance()
                startCalendar.add(Calendar.MINUTE, -30)

                val endCalendar = Calendar.getInstance()

                String.format("%s (%s %s-%s)", resourceManager.halfAnHourPeriodDesc, resourceManager.strEnd, simpleDateFormat.format(startCalendar.time), simpleDateFormat.format(endCalendar.time))
            }
            MoneyIncomesPeriodEnum.ONE_HOUR -> {
                val startCalendar = Calendar.getInstance()
                startCalendar.add(Calendar.MINUTE, -60)

                val endCalendar = Calendar.getInstance()

                String.format("%s (%s %s-%s)", resourceManager.oneHourPeriodDesc, resourceManager.strEnd, simpleDateFormat.format(startCalendar.time), simpleDateFormat.format(endCalendar.time))
            }
        }
    }

    /**
     * A null string leaves that date null, which makes the range check fail while the request type
     * is not HOUR. On failure the request type stays unchanged and only the error is sent, even
     * though the date section is still marked active.
     */
    fun setDate(startDateString: String?, endDateString: String?) {
        this.startDate = startDateString?.let { dateFormatHelper.toDate(it, datePattern) }
        this.endDate = endDateString?.let { dateFormatHelper.toDate(it, datePattern) }
        view?.setSelectDateActive(true)
        if(isDateRangeValid()){
            requestType = MoneyIncomesRequestType.DATE
        }else{
            view?.onMoneyIncomesFilterError(MoneyIncomeErrorType.BETWEEN_TWO_DATES_ERROR)
        }

    }


    fun getPeriodDesc(moneyIncomesPeriodEnum: MoneyIncomesPeriodEnum): String {
        return when (moneyIncomesPeriodEnum) {
            MoneyIncomesPeriodEnum.FIVE -> {
                resourceManager.fivePeriodDesc
            }
            MoneyIncomesPeriodEnum.TEN -> {
                resourceManager.tenPeriodDesc
            }
            MoneyIncomesPeriodEnum.FIFTEEN -> {
                resourceManager.fifTeenPeriodDesc
            }
            MoneyIncomesPeriodEnum.HALF_AN_HOUR -> {
                resourceManager.halfAnHourPeriodDesc
            }
            MoneyIncomesPeriodEnum.ONE_HOUR -> {
                resourceManager.oneHourPeriodDesc
            }
        }
    }


    /**
     * Choosing a period always switches to HOUR, and the stored start and end dates are kept as
     * they are.
     */
    fun changePeriods(moneyIncomesPeriodEnum: MoneyIncomesPeriodEnum) {
        this.selectedPeriod = moneyIncomesPeriodEnum
        requestType = MoneyIncomesRequestType.HOUR
        view?.setPeriod(buildPeriodText(moneyIncomesPeriodEnum))
    }

    /**
     * Single selection: the list is emptied before the new type is added, so it never holds more
     * than one entry after this call.
     */
    fun changeSymbolTypes(symbolTypeEnum: SymbolTypesEnum) {
        selectedSymbolTypes.clear()
        selectedSymbolTypes.add(symbolTypeEnum)
        view?.setSymbolType(getSymbolTypeDesc(symbolTypeEnum))
    }

    /**
     * S, R and M get their own labels, and any other value falls through to the V label.
     */
    fun getSymbolTypeDesc(symbolTypesEnum: SymbolTypesEnum): String {
        return if (symbolTypesEnum == SymbolTypesEnum.S) {
            resourceManager.symbolTypeS
        } else if (symbolTypesEnum == SymbolTypesEnum.R) {
            resourceManager.symbolTypeR
        } else if (symbolTypesEnum == SymbolTypesEnum.M) {
            resourceManager.symbolTypeM
        } else {
            resourceManager.symbolTypeV
        }
    }

    fun saveFilterOptions() {

        // Keeps the saved row count, and uses 10 when there is no options object yet or its top is
        // null.
        val top =  filterOptions?.top?:10

        if(filterOptions != null){
            // Saved dates are overwritten only when the current range passes, so an object being
            // updated keeps its earlier dates in the DATE case. The period, request type and
            // symbol types are always copied.
            if(isDateRangeValid()){
                filterOptions?.startDate = startDate
                filterOptions?.endDate = endDate
            }
            filterOptions?.selectMoneyIncomesPeriod = selectedPeriod
            filterOptions?.top = top
            filterOptions?.selectMoneyIncomes = requestType
            filterOptions?.selectSymbolTypeEnums = selectedSymbolTypes

        }else {
            val filter = true
            filterOptions = MoneyIncomesFilterOptions(startDate, endDate, top, selectedPeriod, requestType, selectedSymbolTypes, filterOptions?.sessionHours, filter)
        }

        // The range is checked again after the object has been updated or built. When it fails,
        // the object in memory already carries the new values but the cache is not written and the
        // screen stays open.
        if(isDateRangeValid()){
            filterOptions?.isFilter = true
            moneyIncomesCacheProperty.value = filterOptions
            view?.onBack()
        }else{
            view!!.onMoneyIncomesFilterError(MoneyIncomeErrorType.BETWEEN_TWO_DATES_ERROR)
        }
    }

    // The selected range may span at most 30 whole days (86400000 ms per day)
    private fun isDateRangeValid(): Boolean {
        val start = startDate
        val end = endDate
        if (start == null || end == null) {
            return requestType == MoneyIncomesRequestType.HOUR
        }
        // Integer division drops any part of a day. An end 30 days and 12 hours after the start
        // gives 30 and passes, while a gap of 31 days gives 31 and fails.
        val diff: Long = (end.time - start.time) / 86400000
        return diff in 0..30
    }

    /**
     * Only the cached value is removed. The working fields and filterOptions keep their values
     * until the next attach reads the cache again.
     */
    fun clearFilterOptions() {
        moneyIncomesCacheProperty.delete()
    }

    fun getSymbolTypeList(): List<SymbolTypesEnum> {
        // Returns the working list itself, so changeSymbolTypes changes what callers see through
        // it.
        return selectedSymbolTypes
    }

    /**
     * Gives a one-item list with the selected period, or FIVE when none is set.
     */
    fun getSelectPeriodList(): List<MoneyIncomesPeriodEnum> {
        return if (selectedPeriod != null) {
            mutableListOf(selectedPeriod!!)
        } else {
            arrayListOf(MoneyIncomesPeriodEnum.FIVE)
        }
    }

}
