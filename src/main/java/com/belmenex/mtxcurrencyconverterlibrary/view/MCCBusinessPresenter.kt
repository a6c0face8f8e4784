/*
 * Presenter base for a currency converter screen that holds the base currency code, the amount,
 * the selection type and the target codes, and turns them into a result list for the view. On
 * recreation it takes target and base codes from the k005 section of the app config. On an
 * ordinary attach, refresh shows the base code and asks the currency manager to fetch data, and a
 * true response then runs calculate. Setters that change the amount, base, type or targets
 * recalculate at once, except setCurrencyAmounts, setCurrencyCode and setCurrencySelectType, which
 * only store the value.
 */
package com.belmenex.mtxcurrencyconverterlibrary.view

import com.evrozo.mobile.framework.infrastructure.business.BusinessPresenter
import com.evrozo.mobile.framework.infrastructure.log.LogType
import com.evrozo.mobile.framework.infrastructure.log.Logger
import com.evrozo.mobile.framework.servicehelper.MtxRetrofitResponseListener
import com.evrozo.mobile.framework.servicehelper.exceptions.RequestError
import com.evrozo.mobile.framework.ui.model.alert.AlertModel
import com.evrozo.mobile.framework.ui.model.alert.AlertType
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.AppManager
import com.belmenex.mtxcurrencyconverterlibrary.data.enums.CurrencySelectedType
import com.belmenex.mtxcurrencyconverterlibrary.data.model.CurrencyData
import com.belmenex.mtxcurrencyconverterlibrary.data.model.CurrencyResult
import com.belmenex.mtxcurrencyconverterlibrary.manager.CurrencyManager

import javax.inject.Inject

abstract class MCCBusinessPresenter<VC : MCCViewContract, RM : MCCResourceManager> : BusinessPresenter<VC, RM>() {

    @Inject
    lateinit var appManager: AppManager

    @Inject
    internal lateinit var logger: Logger

    @Inject
    lateinit var currencyManager: CurrencyManager

    /**
     * Amount passed to every conversion; it stays 1.0 until a setter replaces it.
     */
    private var currencyAmount: Double = 1.0
    /**
     * Base currency code, readable by all but changed only here, in setCurrencyCode or in
     * setSelectedCurrency.
     */
    var selectionCurrencyCode = "TRY"
        private set

    /**
     * Codes to convert into, kept in insertion order and filled from config or from
     * setSelectedMultiCurrency.
     */
    private val selectedCurrencyCodes = mutableListOf<String>()
    private var selectionType = CurrencySelectedType.BUY

    /**
     * The codes are replaced only when the config has a k005 section, otherwise current values
     * stay; clearing first stops repeated recreations from appending duplicates.
     */
    override fun onRecreatedHook(callOnViewAttached: Boolean) {
        super.onRecreatedHook(callOnViewAttached)
        appManager.appConfig?.k005?.let {
            selectedCurrencyCodes.clear()
            selectedCurrencyCodes.addAll(it.currencyList)
            selectionCurrencyCode = it.selectedCurrency
        }
    }

    /**
     * A fetch runs only when both flags are false, so attaches tied to a recreation do not start
     * another request.
     */
    override fun onViewAttachedHook(callOnRecreated: Boolean, firstCallForLastRecreatedEntity: Boolean) {
        if (!callOnRecreated && !firstCallForLastRecreatedEntity) {
            refresh()
        }
    }

    /**
     * The base code is pushed to the view before the fetch starts, so it shows while the loader
     * runs.
     */
    fun refresh() {
        view.setCurrencyCode(selectionCurrencyCode)
        requestCurrencyData()
    }

    /**
     * The loader shown here is hidden by the false and error branches below; on true, calculate
     * hides it.
     */
    private fun requestCurrencyData() {
        view.showLoader()
        currencyManager.getRequestCurrencyData(object : MtxRetrofitResponseListener<Boolean> {

            override fun onSuccess(response: Boolean?) {
                if (response == true) {
                    calculate()
                } else if (response == false) {
                    view.hideLoader()
                    view.showBusinessAlert(
                        getAlertModel(
                            AlertType.AlertTypeError,
                            "response false"
                        )
                    )
                    logger.log(LogType.ERROR, "MCCBusinessPresenter", "response false")
                }

            }

            // The message may be null when requestError is null, and it goes to the alert and the
            // log unchanged.
            override fun onError(requestError: RequestError?) {
                view.hideLoader()
                view.showBusinessAlert(
                    getAlertModel(
                        AlertType.AlertTypeError,
                        requestError?.message
                    )
                )
                logger.log(LogType.ERROR, "MCCBusinessPresenter", requestError?.message)
            }

        })
    }

    /**
     * The manager's results are copied into a new mutable list, so removing entries affects only
     * this copy.
     */
    internal fun calculate() {
        val currencyResultList = mutableListOf<CurrencyResult>().apply {
            addAll(
                currencyManager.calculateCurrencyConverter(
                    selectedCurrencyCodes,
                    selectionCurrencyCode,
                    currencyAmount
                )
            )
        }
        // the base currency itself is not shown among the results
        with(currencyResultList.iterator()) {
            // Removing through the iterator avoids a ConcurrentModificationException; with targets
            // USD, EUR and TRY and base TRY, the view gets USD and EUR.
            forEach {
                if (selectionCurrencyCode == it.currencyCode) {
                    remove()
                }
            }
        }
        view.hideLoader()
        view.setCurrencyData(currencyResultList, selectionType)
    }

    /**
     * The title always comes from the resource manager; subclasses may override this to build a
     * different alert.
     */
    protected open fun getAlertModel(alertType: AlertType?, message: String?): AlertModel? {
        return AlertModel().apply {
            this.message = message
            this.alertType = alertType
            title = resourceManager.getErrorAlertTitle()
        }
    }

    fun setCurrencyAmount(currencyAmount: Double) {
        this.currencyAmount = currencyAmount
        calculate()
    }

    /**
     * Unlike setCurrencyAmount this does not recalculate, so a later calculate or refresh must
     * pick up the new amount.
     */
    fun setCurrencyAmounts(currencyAmount: Double) {
        this.currencyAmount = currencyAmount
    }

    fun getCurrencyAmount() = currencyAmount

    /**
     * Only stores the code; the view is not told and nothing is recalculated, unlike
     * setSelectedCurrency.
     */
    fun setCurrencyCode(selectionCurrencyCode: String) {
        this.selectionCurrencyCode = selectionCurrencyCode
    }

    fun setSelectedCurrency(currencyData: CurrencyData) {
        selectionCurrencyCode = currencyData.currencyCode
        view.setCurrencyCode(selectionCurrencyCode)
        calculate()
    }

    /**
     * Rebuilt on each read: index 0 holds every currency from the manager, and index 1 holds the
     * selected targets in selectedCurrencyCodes order, skipping codes with no matching data.
     */
    val multiSelectionCurrencyList: List<List<CurrencyData>>
        get() {
            val list = mutableListOf<List<CurrencyData>>()
            list.add(mutableListOf<CurrencyData>().apply {
                addAll(currencyManager.currencyDataList)
            })
            list.add(mutableListOf<CurrencyData>().apply {
                selectedCurrencyCodes.forEach {
                    findCurrencyData(it)?.let { currencyData ->
                        add(currencyData)
                    }
                }
            })
            return list
        }

    /**
     * Every entry whose code equals the base is removed, not only the first one.
     */
    val selectCurrencyList: List<CurrencyData> get() = run {
        mutableListOf<CurrencyData>().also {
            it.addAll(currencyManager.currencyDataList)
            val iterator = it.iterator()
            while (iterator.hasNext()) {
                if (iterator.next().currencyCode == selectionCurrencyCode) {
                    iterator.remove()
                }
            }
        }
    }

    /**
     * Linear scan where the first match wins, returning null when no entry has the code.
     */
    private fun findCurrencyData(code: String): CurrencyData? {
        for (currencyData in currencyManager.currencyDataList) {
            if (currencyData.currencyCode == code) {
                return currencyData
            }
        }
        return null
    }

    fun getSelectionType() = selectionType

    /**
     * The view's uiCheck runs before the recalculation, and the result list then carries the new
     * type.
     */
    fun setSelectionType(selectionType: CurrencySelectedType) {
        this.selectionType = selectionType
        view.uiCheck(selectionType)
        calculate()
    }

    /**
     * Replaces all targets with the given codes in the given order; duplicates in the input are
     * kept.
     */
    fun setSelectedMultiCurrency(selectionCurrencyList: List<CurrencyData>) {
        selectedCurrencyCodes.clear()
        selectionCurrencyList.forEach {
            selectedCurrencyCodes.add(it.currencyCode)
        }
        calculate()
    }

    /**
     * Stores only, with no uiCheck and no recalculation.
     */
    fun setCurrencySelectType(selectionType: CurrencySelectedType) {
        this.selectionType = selectionType
    }

}
