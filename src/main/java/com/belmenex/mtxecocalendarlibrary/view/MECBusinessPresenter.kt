/*
 * Shows economic calendar entries for a chosen date range. A date choice made through
 * setMECDateEnum or setDate becomes a request on the injected pipeline, and the response rows are
 * kept in ecoCalendarDataList as the unfiltered source. applyFilters applies the country and
 * importance filters, and setSelectionSortOption then sorts the result into
 * ecoCalendarDataFilterList, which is the list the view receives. The filter state is written to
 * cacheProperty after every sort pass and read back on a fresh attach, so selections outlast the
 * view. Subclasses supply the request path and can override the format, test, all-country and
 * empty-result hooks.
 */
package com.belmenex.mtxecocalendarlibrary.view

import com.evrozo.mobile.framework.infrastructure.business.BusinessPresenter
import com.evrozo.mobile.framework.service.PipelineResult
import com.evrozo.mobile.framework.service.PipelineResultListener
import com.evrozo.mobile.framework.servicehelper.exceptions.NullResponseError
import com.evrozo.mobile.framework.ui.model.alert.AlertModel
import com.evrozo.mobile.framework.ui.model.alert.AlertType
import com.evrozo.mobile.mtxbussinessinteractions.data.properties.SelectedLanguageProperty
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.AppManager
import com.belmenex.dumrul.DumrulManager
import com.belmenex.mtxecocalendarlibrary.data.enums.MECDateEnum
import com.belmenex.mtxecocalendarlibrary.data.enums.MECImportanceEnum
import com.belmenex.mtxecocalendarlibrary.data.enums.MECSortEnum
import com.belmenex.mtxecocalendarlibrary.data.model.data.EcoCalendarData
import com.belmenex.mtxecocalendarlibrary.data.model.data.EcoCalendarMain
import com.belmenex.mtxecocalendarlibrary.data.model.filter.FilterOptions
import com.belmenex.mtxecocalendarlibrary.data.properties.MECCacheProperty
import com.belmenex.mtxecocalendarlibrary.domain.manager.MECDateManager
import com.belmenex.mtxecocalendarlibrary.domain.services.pipline.MECDataServicePipeline
import java.util.Date
import java.util.Locale
import javax.inject.Inject

abstract class MECBusinessPresenter<VC : MECViewContract, RM : MECResourceManager> :
    BusinessPresenter<VC, RM>() {
    /**
     * Set on every attach from the selected language. While it is still null, getCountryDesc gets
     * no display name from Locale.
     */
    private var locale: Locale? = null
    /**
     * The last chosen period. refresh and re-attach reuse it, and the TODAY default means the
     * first attach requests today's data.
     */
    private var dateEnum: MECDateEnum = MECDateEnum.TODAY

    /**
     * An empty list means no country restriction.
     */
    private val countryFilter = mutableListOf<String>()
    /**
     * An empty list and a list holding only ALL both mean no importance restriction in
     * applyFilters.
     */
    private val importanceFilter = mutableListOf<MECImportanceEnum>()

    /**
     * When null, rows keep the order they have after the fetch and the filters.
     */
    private var sortEnum: MECSortEnum? = null

    /**
     * Holds the rows of the last successful response. Every result clears it first, so after a
     * failure it is empty and isDataEmpty returns true.
     */
    private val ecoCalendarDataList = mutableListOf<EcoCalendarData>()
    /**
     * Derived list that applyFilters rebuilds from ecoCalendarDataList on each call. It is then
     * sorted in place and handed to the view.
     */
    private var ecoCalendarDataFilterList = mutableListOf<EcoCalendarData>()

    /**
     * A custom range, used only when getPeriodDate returns an empty bound for the chosen period.
     */
    private var startDate: Date? = null
    private var endDate: Date? = null

    @Inject
    lateinit var selectedLanguageProperty: SelectedLanguageProperty

    @Inject
    lateinit var mecDateManager: MECDateManager

    @Inject
    lateinit var mecDataServicePipeline: MECDataServicePipeline

    @Inject
    lateinit var dumrulManager: DumrulManager

    @Inject
    lateinit var appManager: AppManager

    @Inject
    lateinit var cacheProperty: MECCacheProperty

    override fun onViewAttachedHook(retained: Boolean, reAttached: Boolean) {
        super.onViewAttachedHook(retained, reAttached)

        // The locale falls back to TR when no language is selected, so getCountryDesc always has a
        // display locale after the first attach.
        locale =
            Locale(
                if (selectedLanguageProperty.value != null) selectedLanguageProperty.value.value
                else SelectedLanguageProperty.Language.TR.value
            )

        // Cached filters are restored only on a fresh attach. A re-attached presenter still holds
        // its own lists, and reading the cache would overwrite them.
        if (!reAttached) {
            cacheProperty.value?.also { filterOptions ->
                countryFilter.apply {
                    clear()
                    addAll(filterOptions.countries)
                }

                importanceFilter.apply {
                    clear()
                    addAll(filterOptions.importanceList)
                }

                sortEnum = filterOptions.mecSortEnum
            }
        }

        // A retained or re-attached presenter re-filters the rows it already has, with no network
        // call. Any other attach starts a new request for dateEnum.
        if (retained || reAttached) {
            gettView().uiCheck(dateEnum)
            applyFilters()
        } else {
            setMECDateEnum(dateEnum)
        }
    }

    open fun isOldFormat(): Boolean = true

    /**
     * Returns true only when the config is ready, appConfig and k002 are both non-null, and disco
     * contains "discotest". Any missing piece gives false. The value is sent with every request.
     */
    open fun isTest(): Boolean = if (appManager.status == AppManager.Status.CONFIG_READY) {
        if (appManager.appConfig != null && appManager.appConfig!!.k002 != null) {
            appManager.appConfig!!.k002.disco.contains("discotest")
        } else
            false
    } else
        false

    open fun isAllCountryActive(): Boolean = false

    protected abstract fun getRequestPath(): String
    /**
     * The token is read each time a request is built, so every request carries the current token
     * with the "jwt " prefix.
     */
    open fun getAuthorizationToken(): String = "jwt ${dumrulManager.token}"

    /**
     * Shows the loader, then hands the result to the listener. The listener clears both lists
     * before doing anything else, so rows from an earlier range never mix with new ones.
     */
    private fun executeRequest(request: MECDataServicePipeline.Request) {
        gettView().showLoader()
        mecDataServicePipeline.executePipeline(
            request,
            object : PipelineResultListener<EcoCalendarMain> {
                override fun onPipelineResult(result: PipelineResult<EcoCalendarMain>) {
                    gettView().hideLoader()
                    ecoCalendarDataList.apply {
                        clear()
                    }
                    this@MECBusinessPresenter.ecoCalendarDataFilterList.apply {
                        clear()
                    }

                    if (result.isSucceeded) {
                        // A response counts as a failure when it succeeds but has no rows or has
                        // errFlag set. The view then gets an empty list and an alert with errMsg.
                        if (result.result.result.rows.isNullOrEmpty() || result.result.result.errFlag) {
                            gettView().setMECData(mutableListOf())
                            gettView().showBusinessAlert(
                                getAlertModel(
                                    AlertType.AlertTypeError,
                                    result.result.result.errMsg
                                )
                            )
                        } else {
                            // Reverses the response rows in place before copying them. For
                            // example, rows [a, b, c] are stored as [c, b, a], and that is the
                            // order shown when no sort is set.
                            result.result.result.rows.reverse()
                            ecoCalendarDataList.addAll(result.result.result.rows)
                            this@MECBusinessPresenter.ecoCalendarDataFilterList.apply {
                                addAll(result.result.result.rows)
                            }
                            // applyFilters refills the filter list from ecoCalendarDataList, so
                            // the rows just added above are not doubled.
                            applyFilters()
                        }
                    } else {
                        gettView().hideLoader()
                        gettView().setMECData(mutableListOf())

                        // A cause of NullResponseError shows the isDataEmpty resource text. Any
                        // other failure shows the error's own message.
                        if (result.error.cause is NullResponseError) {
                            gettView().showBusinessAlert(
                                getAlertModel(
                                    AlertType.AlertTypeError,
                                    resourceManager.isDataEmpty
                                )
                            )
                        } else {
                            gettView().showBusinessAlert(
                                getAlertModel(
                                    AlertType.AlertTypeError,
                                    result.error.message
                                )
                            )
                        }
                    }
                }
            })
    }

    /**
     * Runs the country filter, then the importance filter, and then calls setSelectionSortOption,
     * which sorts, writes the cache and updates the view.
     */
    private fun applyFilters() {
        ecoCalendarDataFilterList.apply {
            clear()
            addAll(ecoCalendarDataList)
        }

        val temporaryList = mutableListOf<EcoCalendarData>()

        if (countryFilter.isNotEmpty()) {
            val countFilterResult = mutableListOf<EcoCalendarData>()
            // The outer loop over countries groups the output in filter order. Filter [US, DE]
            // with rows DE1, US1, DE2 gives US1, DE1, DE2. A country listed twice adds its rows
            // twice.
            for (country in countryFilter) {
                for (data in ecoCalendarDataFilterList) {
                    if (country == data.indCountry) {
                        countFilterResult.add(data)
                    }
                }
            }
            temporaryList.clear()
            temporaryList.addAll(countFilterResult)
        }

        // An empty result from the country step falls back to every row. This covers both no
        // country filter and a selection that matches nothing.
        if (temporaryList.isEmpty())
            temporaryList.addAll(ecoCalendarDataFilterList)

        // The importance step is skipped when the filter is empty or holds exactly ALL.
        // setSelectionImportanceFilter stores ALL only on its own.
        if (importanceFilter.isNotEmpty() && !(importanceFilter.size == 1 && importanceFilter[0] == MECImportanceEnum.ALL)) {
            val importanceFilterResult = mutableListOf<EcoCalendarData>()
            for (importance in importanceFilter) {
                for (data in temporaryList) {
                    if (importance.value == data.indPri) {
                        importanceFilterResult.add(data)
                    }
                }
            }
            temporaryList.clear()
            temporaryList.addAll(importanceFilterResult)
        }

        ecoCalendarDataFilterList.apply {
            clear()
            addAll(temporaryList)
        }
        setSelectionSortOption(sortEnum)
    }

    /**
     * Lists distinct indCountry values in first-seen order, taken from the unfiltered rows so the
     * choices do not shrink as filters are applied. "ALL" comes first when isAllCountryActive is
     * true.
     */
    fun getCountryList(): List<String> {
        val resultCountData =
            if (isAllCountryActive()) mutableListOf("ALL") else mutableListOf()

        for (ecoCalendarData in ecoCalendarDataList) {
            if (!resultCountData.contains(ecoCalendarData.indCountry)) {
                resultCountData.add(ecoCalendarData.indCountry)
            }
        }
        return resultCountData
    }

    /**
     * setSelectionCountryFilter only stores the selection. This method also re-filters and updates
     * the view.
     */
    fun setSelectionCountry(selectionCountryList: List<String>) {
        setSelectionCountryFilter(selectionCountryList)
        applyFilters()
    }

    fun setSelectionCountryFilter(selectionCountryList: List<String>) {
        countryFilter.apply {
            clear()
            addAll(selectionCountryList)
        }
    }

    /**
     * Returns the live field, not a copy, so a caller that changes it changes the active filter.
     */
    fun getCountryFilter(): MutableList<String> {
        return countryFilter
    }

    fun setSelectionImportance(selectionImportanceList: List<MECImportanceEnum>) {
        setSelectionImportanceFilter(selectionImportanceList)
        applyFilters()
    }

    fun setSelectionImportanceFilter(selectionImportanceList: List<MECImportanceEnum>) {
        importanceFilter.apply {
            clear()

            // Any list that contains ALL collapses to [ALL]. For example, [ONE, ALL] becomes
            // [ALL], which applyFilters treats as no restriction.
            if (selectionImportanceList.contains(MECImportanceEnum.ALL)) {
                clear()
                add(MECImportanceEnum.ALL)
            } else
                addAll(selectionImportanceList)
        }
    }

    /**
     * When ALL is stored, returns ALL, ONE, TWO and THREE and empties importanceFilter.
     * applyFilters treats an empty filter the same as [ALL].
     */
    fun getImportanceFilter(): MutableList<MECImportanceEnum> {
        val resultImportanceFilter = mutableListOf<MECImportanceEnum>()

        if (importanceFilter.contains(MECImportanceEnum.ALL)) {
            importanceFilter.clear()
            resultImportanceFilter.add(MECImportanceEnum.ALL)
            resultImportanceFilter.add(MECImportanceEnum.ONE)
            resultImportanceFilter.add(MECImportanceEnum.TWO)
            resultImportanceFilter.add(MECImportanceEnum.THREE)
        } else {
            resultImportanceFilter.addAll(importanceFilter)
        }

        return resultImportanceFilter
    }

    /**
     * Sorts the filtered list in place for the given option, then stores the cache, sets the
     * filter indicator, may show a notice, and pushes the list to the view. A null option leaves
     * the order unchanged.
     */
    fun setSelectionSortOption(mecSortEnum: MECSortEnum?) {
        sortEnum = mecSortEnum

        sortEnum?.also {
            when (it) {
                MECSortEnum.DESCENDING_SORT_IMPORT -> {
                    if (ecoCalendarDataFilterList.size > 1) {
                        ecoCalendarDataFilterList.sortByDescending { item ->
                            item.indPri
                        }
                    }
                }
                // A descending sort followed by reverse gives ascending order. Items with equal
                // indPri end up in the reverse of their earlier order.
                MECSortEnum.ASCENDING_SORT_IMPORT -> {
                    if (ecoCalendarDataFilterList.size > 1) {
                        ecoCalendarDataFilterList.sortByDescending { item ->
                            item.indPri
                        }
                    }
                    ecoCalendarDataFilterList.reverse()
                }
                MECSortEnum.ASCENDING_SORT_DATE -> {
                    if (ecoCalendarDataFilterList.size > 1) {
                        // The sort key is what mecDateManager.formatDate returns for valDStr
                        // followed by valTStr, read with the pattern ddMMyyyyHHmmss.
                        ecoCalendarDataFilterList.sortByDescending { item ->
                            mecDateManager.formatDate(
                                item.valDStr + item.valTStr,
                                format = "ddMMyyyyHHmmss"
                            )
                        }
                    }
                    ecoCalendarDataFilterList.reverse()
                }
                MECSortEnum.DESCENDING_SORT_DATE -> {
                    if (ecoCalendarDataFilterList.size > 1) {
                        ecoCalendarDataFilterList.sortByDescending { item ->
                            mecDateManager.formatDate(
                                item.valDStr + item.valTStr,
                                format = "ddMMyyyyHHmmss"
                            )
                        }
                    }
                }
                else -> {
                }
            }
        }

        // The cache is rewritten after every filter or sort pass, so the next fresh attach
        // restores the latest selection.
        cacheProperty.value = FilterOptions(
            importanceList = importanceFilter,
            countries = countryFilter,
            mecSortEnum = mecSortEnum
        )

        // The indicator shows when any country, importance or sort option is set.
        gettView().isFilterVisible(countryFilter.isNotEmpty() || importanceFilter.isNotEmpty() || sortEnum != null)

        // The notice appears only when a subclass overrides showFilterNotFoundData to return true.
        if (ecoCalendarDataFilterList.isEmpty() && showFilterNotFoundData())
            gettView().showBusinessAlert(
                getAlertModel(
                    AlertType.AlertTypeNotice,
                    resourceManager.filterNotFoundData
                )
            )

        gettView().setMECData(ecoCalendarDataFilterList)
    }

    open fun showFilterNotFoundData(): Boolean = false

    /**
     * Resets all filters and the sort and deletes the cache. It pushes the unfiltered rows
     * directly without calling applyFilters, so they keep the reversed response order.
     */
    fun getFilterClear() {
        sortEnum = null
        countryFilter.clear()
        importanceFilter.clear()
        ecoCalendarDataFilterList.apply {
            clear()
            addAll(ecoCalendarDataList)
        }
        cacheProperty.delete()
        gettView().setMECData(ecoCalendarDataFilterList)
        gettView().isFilterVisible(false)
    }

    /**
     * Clears only the country dimension and re-runs the filters, keeping the importance filter and
     * the sort.
     */
    fun getCountryFilterClear() {
        countryFilter.clear()
        applyFilters()
    }

    fun getImportanceFilterClear() {
        importanceFilter.clear()
        applyFilters()
    }

    /**
     * Re-requests the current period. For OTHER_DAY this reuses the stored startDate and endDate.
     */
    fun refresh() {
        setMECDateEnum(dateEnum)
    }

    /**
     * The stored range is used only if getPeriodDate gives an empty bound for OTHER_DAY. Otherwise
     * the preset bounds win.
     */
    fun setDate(startDate: Date?, endDate: Date?) {
        this.startDate = startDate
        this.endDate = endDate
        setMECDateEnum(MECDateEnum.OTHER_DAY)
    }

    fun isDataEmpty() = ecoCalendarDataList.isEmpty()

    /**
     * Preset bounds from mecDateManager come first. If either bound is empty, the stored custom
     * range is used instead. If there is neither, nothing is requested and the view keeps its old
     * rows.
     */
    fun setMECDateEnum(mecDateEnum: MECDateEnum) {
        dateEnum = mecDateEnum
        gettView().uiCheck(dateEnum)

        val periodDate = mecDateManager.getPeriodDate(dateEnum)
        // getPeriodDate must return at least two elements: index 0 is the start and index 1 is the
        // end.
        if (periodDate[0].isNotEmpty() && periodDate[1].isNotEmpty()) {
            gettView().setStartDate(mecDateManager.formatString(dateString = periodDate[0]))
            gettView().setEndDate(mecDateManager.formatString(dateString = periodDate[1]))
            requestData(
                mecDateManager.formatString(
                    dateString = periodDate[0],
                    toFormat = "ddMMyyyy"
                ),
                mecDateManager.formatString(dateString = periodDate[1], toFormat = "ddMMyyyy")
            )
        } else if (startDate != null && endDate != null) {
            // before is strict, so equal start and end dates pass and request a single day. An end
            // date before the start raises compareToDateError and sends no request.
            if (endDate!!.before(startDate)) {
                gettView().showBusinessAlert(
                    getAlertModel(
                        AlertType.AlertTypeError,
                        resourceManager.compareToDateError
                    )
                )
            } else {
                gettView().setEndDate(
                    mecDateManager.formatString(
                        date = endDate!!,
                        toFormat = "dd/MM/yyyy"
                    )
                )
                gettView().setStartDate(
                    mecDateManager.formatString(
                        date = startDate!!,
                        toFormat = "dd/MM/yyyy"
                    )
                )
                requestData(
                    mecDateManager.formatString(
                        date = startDate!!,
                        toFormat = "ddMMyyyy"
                    ),
                    mecDateManager.formatString(
                        date = endDate!!,
                        toFormat = "ddMMyyyy"
                    )
                )
            }
        }
    }

    /**
     * A null or empty bound is ignored without any message, and the loader is never shown.
     */
    private fun requestData(startDate: String?, endDate: String?) {
        if (!startDate.isNullOrEmpty() && !endDate.isNullOrEmpty()) {
            executeRequest(
                MECDataServicePipeline.Request(
                    startDate = startDate,
                    endDate = endDate,
                    applicationID = getRequestPath(),
                    authorizationToken = getAuthorizationToken(),
                    oldFormat = isOldFormat(),
                    isTest = isTest()
                )
            )
        }
    }

    /**
     * First tries the country's display name in the current locale. If that is empty, it falls
     * back to the indCountryDesc of the first row with the same code, or "" when no row matches.
     * "ALL" is replaced by allCountry only when the Locale lookup returned a non-empty name.
     */
    fun getCountryDesc(comeCountryCode: String): String {
        var countDesc =
            if (selectedLanguageProperty.value == null || locale == null) "" else Locale(
                selectedLanguageProperty.value!!.value, comeCountryCode
            ).getDisplayCountry(locale!!) ?: ""

        if (countDesc.isEmpty()) {
            ecoCalendarDataList.find { comeCountryCode == it.indCountry }?.also { matchingItem ->
                countDesc = matchingItem.indCountryDesc
            }
        } else if (comeCountryCode == "ALL" && isAllCountryActive()) {
            countDesc = resourceManager.allCountry
        }
        return countDesc
    }

    /**
     * Every alert, including notices, is titled with errorAlertTitle.
     */
    open fun getAlertModel(alertType: AlertType?, message: String?): AlertModel? {
        return AlertModel().apply {
            setMessage(message)
            setAlertType(alertType)
            setTitle(resourceManager.errorAlertTitle)
        }
    }
}
