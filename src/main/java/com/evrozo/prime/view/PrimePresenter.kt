/*
 * Drives a dashboard screen for one symbol, pushing analysis sections to the view. setSymbol
 * checks the code and the licence, then opens a stream subscription for that symbol. The first
 * ready message cancels the subscription, reloads the symbol from SymbolManager and fetches the
 * dashboard. A successful fetch is stored and each section is drawn by refreshAll; a failure
 * zeroes every section and shows an error alert. Sections listed by the subclass through
 * getPrimeContainers are marked passive when the view attaches, and their update methods then skip
 * them.
 */
package com.evrozo.prime.view

import com.google.protobuf.MessageLite
import com.evrozo.mobile.framework.helpers.NumberFormatHelper
import com.evrozo.mobile.framework.infrastructure.business.BusinessPresenter
import com.evrozo.mobile.framework.ui.model.alert.AlertModel
import com.evrozo.mobile.framework.ui.model.alert.AlertType
import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.primeDashboard.GetPrimeDashboardInteraction
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.AppManager
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.SymbolManager
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.UserManager
import com.evrozo.prime.data.enums.IndicatorPositionsEnumItem
import com.evrozo.prime.data.enums.PrimeContainerEnum
import com.evrozo.prime.data.enums.ResearchReportEnum
import com.belmenex.dumrul.mqtt.MtxMqttConnectionManager
import com.belmenex.dumrul.mqtt.listener.MtxStreamListener
import com.belmenex.dumrul.mqtt.request.SubscriptionRequest
import com.belmenex.dumrul.mqtt.response.RequestType
import com.belmenex.dumrul.rest.models.MAKSymbol
import com.belmenex.dumrul.rest.models.primeDashboard.IndicatorPositionsItem
import com.belmenex.dumrul.rest.models.primeDashboard.PrimeDashboard
import javax.inject.Inject

abstract class PrimePresenter<VC : PrimeViewContract, RM : PrimeResourceManager> : BusinessPresenter<VC, RM>() {
    @Inject
    lateinit var appManager: AppManager

    /**
     * Code passed to setSymbol; it is read again when the stream reports ready and when the
     * dashboard is fetched.
     */
    private var symbolCode: String? = null
    /**
     * Symbol snapshot taken from SymbolManager after the stream is ready; its last price and
     * fraction drive every formatted value.
     */
    private var symbol: MAKSymbol? = null

    /**
     * Last dashboard that loaded successfully; it is kept as is after a failed fetch, but
     * resetView then stops it from being redrawn.
     */
    private var primeDashboard: PrimeDashboard? = null
    /**
     * True after a failed fetch, so setResearchReportEnum zeroes the views instead of redrawing
     * growth rates from old data.
     */
    private var resetView: Boolean = false
    /**
     * Active stream request; the listener compares against it by identity to ignore messages from
     * replaced or cancelled requests.
     */
    private var subscriptionRequest: SubscriptionRequest? = null

    @Inject
    lateinit var mqttConnectionManager: MtxMqttConnectionManager
    @Inject
    lateinit var numberFormatHelper: NumberFormatHelper
    @Inject
    lateinit var primeDashboardInteraction: GetPrimeDashboardInteraction
    @Inject
    lateinit var symbolManager: SymbolManager
    @Inject
    lateinit var userManager: UserManager

    /**
     * Chooses whether growth averages come from the index or the sector part of the research
     * report.
     */
    private var researchReportEnum: ResearchReportEnum = ResearchReportEnum.Index
    /**
     * Passive sections; it stays empty until primeLicenceViewControl runs with a licence.
     */
    private var primeContainerList: Array<PrimeContainerEnum> = arrayOf()

    /**
     * Puts every section back to zeros, passive ones included; indicator rows get a null direction
     * so no up or down state is shown.
     */
    private fun resetViews() {
        view.run {
            setGrowthRatesAndRatiosDegree(0, 0, 0, 0)
            setGrowthRatesAndRatios("0", "0", "0", "0")
            setGrowthRatesAndRatiosSymbol("0", "0", "0", "0")
            setPivotAnalysis("0",  "0", "0", "0", "0", "0", "0", "0", arrayListOf())
            setTrentMeter(0, 0, 0)
            setIndicatorSignals(IndicatorPositionsEnumItem.Daily, "0","0","0", null)
            setIndicatorSignals(IndicatorPositionsEnumItem.FiveMinute, "0","0", "0", null)
            setIndicatorSignals(IndicatorPositionsEnumItem.SixtyMinute, "0","0","0",null)
            setSwapValues("0.0", buildColorAndText(0.0), buildColorAndText(0.0), buildColorAndText(0.0))
        }
    }

    /**
     * Swap runs last because updateSwap is the only success-path step that hides the loader.
     */
    private fun refreshAll() {
        updateGrowthRatesAndRatios()
        updateTrendMeter()
        updateBHAdvices()
        updatePivotAnalysis()
        updateIndicatorSignals()
        updateSwap()
    }

    /**
     * Uses one more fraction digit than formatNumber, so pivot levels show finer than percentages;
     * with no symbol that is 3 digits.
     */
    private fun formatPrice(value: Double?): String {
        return value?.let {
            numberFormatHelper.format(it, getFractionCount() + 1)
        } ?: "0"
    }

    /**
     * Returns [string resource, color resource] for the first band the last price falls in, or an
     * empty list if no band matches. Example with pivot 100, R1 105, R2 110, R3 120, S1 95, S2 90,
     * S3 85: last 107 matches R1; last 97 passes the support checks and matches the pivot-support
     * band.
     */
    private fun buildPivotSignalList(): List<Int> {
        val currentSymbol = symbol
        val pivot = primeDashboard?.pivotAnalysis
        val signalList = mutableListOf<Int>()
        if (currentSymbol == null || pivot == null) {
            return signalList
        }
        // A last price of 0 skips every band except the equality check, so it only matches when
        // the pivot value is also 0.
        val last = currentSymbol.last
        when {
            // Resistance bands are tested from the highest down and support bands from the lowest
            // up, so the outermost crossed level wins.
            last > 0 && last > pivot.resistance3 -> {
                signalList.add(resourceManager.stringResistanceThree)
                signalList.add(resourceManager.colorResistanceThree)
            }

            last > 0 && last > pivot.resistance2 -> {
                signalList.add(resourceManager.stringResistanceTwo)
                signalList.add(resourceManager.colorResistanceTwo)
            }

            last > 0 && last > pivot.resistance1 -> {
                signalList.add(resourceManager.stringResistanceOne)
                signalList.add(resourceManager.colorResistanceOne)
            }

            last > 0 && last > pivot.pivotValue -> {
                signalList.add(resourceManager.stringResistancePivot)
                signalList.add(resourceManager.colorPivotResistance)
            }

            last > 0 && last < pivot.support3 -> {
                signalList.add(resourceManager.stringSupportThree)
                signalList.add(resourceManager.colorSupportThree)
            }

            last > 0 && last < pivot.support2 -> {
                signalList.add(resourceManager.stringSupportTwo)
                signalList.add(resourceManager.colorSupportTwo)
            }

            last > 0 && last < pivot.support1 -> {
                signalList.add(resourceManager.stringSupportOne)
                signalList.add(resourceManager.colorSupportOne)
            }

            last > 0 && last < pivot.pivotValue -> {
                signalList.add(resourceManager.stringSupportPivot)
                signalList.add(resourceManager.colorPivotSupport)
            }

            last == pivot.pivotValue ->{
                signalList.add(resourceManager.stringPivotDefault)
                signalList.add(resourceManager.colorPivotDefault)
            }
        }
        return signalList
    }

    /**
     * Hides the loader even when Swap is passive, so the spinner always stops at the end of
     * refreshAll.
     */
    private fun updateSwap(){
        if (isContainerPassive(PrimeContainerEnum.Swap)) {
            view.hideLoader()
            return
        }
        val swap = primeDashboard?.foreignPositions
        // A null percentage is passed straight through, while the change values fall back to the
        // default color and "0".
        view.setSwapValues(swap?.percentageOfPosition?.let {
                numberFormatHelper.format(it, getFractionCount())
            },
            buildColorAndText(swap?.annualChange),
            buildColorAndText(swap?.monthlyChange),
            buildColorAndText(swap?.weeklyChange))
        view.hideLoader()
    }

    private fun updatePivotAnalysis() {
        if (isContainerPassive(PrimeContainerEnum.PivotAnalysis)) {
            return
        }
        val pivot = primeDashboard?.pivotAnalysis
        // Percent distance of the last price from the pivot, e.g. last 102 and pivot 100 give
        // (1.02 - 1) * 100 = 2; it is null if either value is missing.
        val changePercentage: String? = pivot?.pivotValue?.let { pivotValue ->
            symbol?.last?.let { last ->
                val diff = (last / pivotValue - 1) * 100
                numberFormatHelper.format(diff, getFractionCount())
            }
        }

        val signalList: List<Int> = buildPivotSignalList()

        view.setPivotAnalysis(
            formatPrice(pivot?.pivotValue),
            formatPrice(pivot?.support1),
            formatPrice(pivot?.support2),
            formatPrice(pivot?.support3),
            formatPrice(pivot?.resistance1),
            formatPrice(pivot?.resistance2),
            formatPrice(pivot?.resistance3),
            changePercentage,
            signalList
        )
    }

    private fun updateTrendMeter() {
        if (isContainerPassive(PrimeContainerEnum.TrentMeter)) {
            return
        }
        view?.setTrentMeter(primeDashboard?.trendMeter?.shortTermTrendDirection,
            primeDashboard?.trendMeter?.mediumTermTrendDirection,
            primeDashboard?.trendMeter?.longTermTrendDirection)
    }

    private fun updateBHAdvices() {
        if (isContainerPassive(PrimeContainerEnum.BHAdvices)) {
            return
        }
        // A last price of 0 or less falls back to the day close, then to 0. Example: last 0, close
        // 50, target 60 gives upside (60 / 50 - 1) * 100 = 20.
        val priceLegacy = (symbol?.last?.takeIf { it > 0 } ?: symbol?.dayClose) ?: 0.0
        val priceTargetAvg = (primeDashboard?.researchReport?.symbol?.priceTargetAvg) ?: 0.0
        // With no usable price the upside is 0, which shows as "-".
        val upside = if (priceLegacy > 0) {
            ((priceTargetAvg / priceLegacy) - 1) * 100
        } else {
            0.0
        }
        view.setBHAdvices(
            formatNumber(priceLegacy),
            if (priceTargetAvg > 0) {
                numberFormatHelper.format(priceTargetAvg, getFractionCount()) ?: "-"
            } else "-",
            if (upside > 0) {
                numberFormatHelper.format(upside, 2) ?: "-"
            } else "-")
    }

    /**
     * Returns a two-item list, color first and formatted text second; the view reads them by
     * position.
     */
    private fun buildColorAndText(value: Double?): List<Any> {
        val data = mutableListOf<Any>()
        val color = value?.let {
            when {
                // The sign picks the color: buy color above zero, sell color below, default for
                // zero or null.
                it > 0 -> resourceManager.getBuyColor()
                it < 0 -> resourceManager.getSellColor()
                else -> resourceManager.getColorDefault()
            }
        } ?: resourceManager.getColorDefault()

        val text: String = value?.let {
            numberFormatHelper.format(it,getFractionCount())
        } ?: "0"

        data.add(0, color)
        data.add(1, text)
        return data
    }

    /**
     * Formats with the symbol's fraction count, or "0" when the value is null.
     */
    private fun formatNumber(value: Double?): String{
        return value?.let {
            numberFormatHelper.format(it, getFractionCount())
        } ?: "0"
    }

    // Maps the ratio of the symbol's value to the average onto a gauge angle (1.0 -> 90 degrees).
    private fun calculateDegree(value: Double?, symbolValue: Double?) : Int?{
        var degree: Int? = null
        if (value != null && symbolValue != null){
            // A symbol value of 15 against an average of 10 gives 1.5 * 90 = 135. An average of 0
            // gives an infinite ratio, which toInt turns into Int.MAX_VALUE, so clampDegree caps
            // it at 180.
            degree = ((symbolValue / value) * 180 / 2).toInt()
        }
        return degree
    }

    private fun updateGrowthRatesAndRatios(){
        if (isContainerPassive(PrimeContainerEnum.GrowthRatesAndRatios)) {
            return
        }
        // Copied to a local so the lambda below reads one stable value.
        val reportType = researchReportEnum
        val averages = primeDashboard?.researchReport?.let {
            if (reportType == ResearchReportEnum.Index){
                it.index
            }else{
                it.sector
            }
        }
        val symbolRate = primeDashboard?.researchReport?.symbol
        // The averages shown come from the index or sector block picked by researchReportEnum; the
        // symbol's own values are drawn separately below.
        val equityCapital5YAvg = formatNumber(averages?.equityCapital5YAvg)
        val salesGrowth5YAvg = formatNumber(averages?.salesGrowth5YAvg)
        val profitGrowth5YAvg = formatNumber(averages?.profitGrowth5YAvg)
        val dividendYield5YAvg = formatNumber(averages?.dividendYield5YAvg)

        val equityCapitalDegree = calculateDegree(averages?.equityCapital5YAvg, symbolRate?.equityCapital5YAvg)
        val salesGrowthDegree = calculateDegree(averages?.salesGrowth5YAvg, symbolRate?.salesGrowth5YAvg)
        val profitGrowthDegree = calculateDegree(averages?.profitGrowth5YAvg, symbolRate?.profitGrowth5YAvg)
        val dividendYieldDegree = calculateDegree(averages?.dividendYield5YAvg, symbolRate?.dividendYield5YAvg)

        val equityCapitalDegreeValid = clampDegree(equityCapitalDegree)
        val salesGrowthDegreeValid = clampDegree(salesGrowthDegree)
        val profitGrowthDegreeValid = clampDegree(profitGrowthDegree)
        val dividendYieldDegreeValid = clampDegree(dividendYieldDegree)

        view?.setGrowthRatesAndRatios(
            equityCapital5YAvg,salesGrowth5YAvg,profitGrowth5YAvg,dividendYield5YAvg)

        view?.setGrowthRatesAndRatiosSymbol(
            formatNumber(symbolRate?.equityCapital5YAvg),
            formatNumber(symbolRate?.salesGrowth5YAvg),
            formatNumber(symbolRate?.profitGrowth5YAvg),
            formatNumber(symbolRate?.dividendYield5YAvg))

        view?.setGrowthRatesAndRatiosDegree(equityCapitalDegreeValid, salesGrowthDegreeValid, profitGrowthDegreeValid, dividendYieldDegreeValid)
    }

    /**
     * Defaults to 2 digits when no symbol is loaded or it has no fraction.
     */
    private fun getFractionCount(): Int {
        return symbol?.fraction ?: 2
    }

    /**
     * Caps gauge angles at 180 and maps null to 0; negative angles pass through unchanged.
     */
    private fun clampDegree(degree: Int?): Int {
        return when {
            degree != null && degree >= 180 -> 180
            else -> degree ?: 0
        }
    }

    private fun updateIndicatorSignals() {
        if (isContainerPassive(PrimeContainerEnum.IndicatorSignals)) {
            return
        }
        // mutableMapOf keeps insertion order, so rows go to the view as five-minute, sixty-minute,
        // then daily.
        val indicatorMap: MutableMap<IndicatorPositionsEnumItem, IndicatorPositionsItem> = mutableMapOf()
        primeDashboard?.indicatorPositions?.run {
            indicatorMap[IndicatorPositionsEnumItem.FiveMinute] = fiveMin
            indicatorMap[IndicatorPositionsEnumItem.SixtyMinute] = sixtyMin
            indicatorMap[IndicatorPositionsEnumItem.Daily] = daily

            indicatorMap.entries.forEach {
                val header = it.key
                val value = it.value

                val buy = value.buy?.toString()
                val sell = value.sell?.toString()
                val percentage: String?
                val isPositive: Boolean?
                if (value.increasePerc != null) {
                    percentage = numberFormatHelper.format(value.increasePerc, getFractionCount())
                    isPositive = true
                } else {
                    percentage = numberFormatHelper.format(value.decreasePerc, getFractionCount())
                    isPositive = false
                }
                view.setIndicatorSignals(header, buy, sell, percentage, isPositive)
            }
        }
    }

    /**
     * Drops any earlier request first, so only one subscription is active at a time.
     */
    private fun subscribe() {
        unSubscribe()
        // Declared before the listener is built so the listener can compare itself against the
        // current request.
        var request: SubscriptionRequest? = null
        request = SubscriptionRequest(
            RequestType.MXSYMBOLUPDATE, listOf(symbolCode).toTypedArray(),
            object : MtxStreamListener {
                override fun onMessageArrived(
                    topic: String?,
                    ready: Boolean,
                    message: MessageLite?,
                ) {
                    if (ready) {
                        // Ignores messages from a request that was replaced or already cancelled.
                        if (subscriptionRequest !== request) {
                            return
                        }
                        // Cancels itself after the first ready message, so data is loaded once for
                        // each setSymbol call.
                        unSubscribe()
                        if (view != null && symbolCode != null) {
                            // Skips the load if the view is detached or the code was cleared in
                            // the meantime.
                            symbol = symbolManager.getSymbol(symbolCode)
                            fetchPrimeDashboard()
                        }
                    }
                }
            }
        )
        // Stored before sending, so a message that arrives at once already passes the identity
        // check.
        subscriptionRequest = request
        mqttConnectionManager.sendRequest(request)
    }

    /**
     * Runs asynchronously; the callback either stores the result and redraws, or marks resetView
     * and shows the exception message in an error alert.
     */
    private fun fetchPrimeDashboard() {
        primeDashboardInteraction.setIn(symbolCode)
        primeDashboardInteraction.execute {
            if (it.isSuccess && it.out != null) {
                resetView = false
                primeDashboard = it.out
                refreshAll()
            } else {
                resetView = true
                // The loader is hidden here by hand because refreshAll, which normally hides it,
                // does not run on failure.
                resetViews()
                view?.hideLoader()
                view?.showBusinessAlert(getAlertModel(AlertType.AlertTypeError, it.exception.message))
            }
        }
    }

    /**
     * Clearing the field makes later messages from the old listener fail the identity check.
     */
    private fun unSubscribe() {
        subscriptionRequest?.run {
            mqttConnectionManager.unsubscribe(this)
            subscriptionRequest = null
        }
    }

    // True when the container is in the list set by primeLicenceViewControl (shown as passive).
    private fun isContainerPassive(primeContainerEnum: PrimeContainerEnum): Boolean {
        return primeContainerList.contains(primeContainerEnum)
    }

    /**
     * Builds an alert with the shared error title; subclasses may override it to change how errors
     * look.
     */
    protected open fun getAlertModel(alertType: AlertType?, message: String?): AlertModel? {
        val alertModel = AlertModel()
        alertModel.message = message
        alertModel.alertType = alertType
        alertModel.title = resourceManager.errorAlertTitle
        return alertModel
    }

    /**
     * Applies the licence and passive-section state each time a view attaches, before any symbol
     * is loaded.
     */
    override fun onViewAttachedHook(retained: Boolean, reAttached: Boolean) {
        super.onViewAttachedHook(retained, reAttached)
        primeLicenceViewControl(getPrimeContainers())
    }

    /**
     * Sections this screen variant shows as passive; an empty array leaves every section active.
     */
    protected abstract fun getPrimeContainers(): Array<PrimeContainerEnum>

    fun hasPrimeDashboardLicense(): Boolean {
        val info = userManager.hasPrimeDashboardLicense()
        return info
    }

    /**
     * Empty string when the app config or its store entry is missing.
     */
    val primeStoreUrl: String
        get() = appManager.appConfig?.k002?.matriksStorePrime ?: ""

    /**
     * Without a licence only the not-found message is shown, and the passive list is not updated.
     * With a licence the list is stored for the update methods and each listed section is marked
     * passive on the view.
     */
    fun primeLicenceViewControl(primeContainerList: Array<PrimeContainerEnum>){
        val hasLicence = userManager.hasPrimeDashboardLicense()
        if (!hasLicence) {
            view?.primeLicenceViewOrSymbolControl(false, resourceManager.getPrimeLicenceNotFound())
        } else {
            this.primeContainerList = primeContainerList
            if (primeContainerList.isNotEmpty()) {
                for (pce in primeContainerList) {
                    when (pce) {
                        PrimeContainerEnum.GrowthRatesAndRatios -> {
                            view?.growthRatesAndRatiosPassive()
                        }

                        PrimeContainerEnum.TrentMeter -> {
                            view?.trentMeterPassive()
                        }

                        PrimeContainerEnum.BHAdvices -> {
                            view?.bhAdvicesPassive()
                        }

                        PrimeContainerEnum.PivotAnalysis -> {
                            view?.pivotAnalysisPassive()
                        }

                        PrimeContainerEnum.IndicatorSignals -> {
                            view?.indicatorSignalsPassive()
                        }

                        PrimeContainerEnum.Swap -> {
                            view?.swapPassive()
                        }

                        else -> {
                        }
                    }
                }
            }
        }
    }

    /**
     * Only the growth section depends on this choice, so only it is redrawn; after a failed fetch
     * the views are zeroed instead.
     */
    fun setResearchReportEnum(researchReportEnum: ResearchReportEnum) {
        this.researchReportEnum = researchReportEnum
        if (!resetView) {
            updateGrowthRatesAndRatios()
        } else {
            resetViews()
        }
    }

    /**
     * The checks run in order: empty code, then licence, each showing its own message. Only then
     * is the loader shown, the content revealed and the stream subscription started. Data arrives
     * later through the stream callback, not from this call.
     */
    fun setSymbol(symbolCode: String?) {
        if (symbolCode.isNullOrEmpty()) {
            view?.primeLicenceViewOrSymbolControl(false, resourceManager.getSymbolNotSelected())
            return
        }
        val hasLicense = userManager.hasPrimeDashboardLicense()
        if (!hasLicense) {
            view?.primeLicenceViewOrSymbolControl(false, resourceManager.getPrimeLicenceNotFound())
            return
        }
        view?.showLoader()
        view?.primeLicenceViewOrSymbolControl(true, null)
        this.symbolCode = symbolCode
        subscribe()
    }
}
