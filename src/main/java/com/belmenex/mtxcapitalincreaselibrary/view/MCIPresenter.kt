/*
 * Base presenter that loads dividend records for a symbol and an optional date range, then either
 * shows them in the view or shows a warning alert. The request is handed to the injected
 * interaction with setIn before execute is called; the callback hides the loader, keeps a
 * non-empty result in the private list and passes it to the view. A successful but empty result
 * and a failed call each lead to a one-button alert from createErrorAlert, which differ only in
 * the message shown.
 */
package com.belmenex.mtxcapitalincreaselibrary.view

import com.evrozo.mobile.framework.infrastructure.business.BusinessPresenter
import com.evrozo.mobile.framework.ui.model.alert.AlertButtonModel
import com.evrozo.mobile.framework.ui.model.alert.AlertButtonType
import com.evrozo.mobile.framework.ui.model.alert.AlertModel
import com.evrozo.mobile.framework.ui.model.alert.AlertType
import com.belmenex.dumrul.rest.models.dividend.Dividend
import com.belmenex.dumrul.rest.services.DividendService
import com.belmenex.mtxcapitalincreaselibrary.data.DividendInteraction
import com.belmenex.mtxcapitalincreaselibrary.data.DividendRequestData
import java.util.Date
import javax.inject.Inject

abstract class MCIPresenter<VC : MCIBusinessViewContract, RM : MCIResourceManager> :
    BusinessPresenter<VC, RM>() {

    @Inject
    lateinit var dividendInteraction: DividendInteraction

    @Inject
    lateinit var dividendService: DividendService

    /**
     * Starts empty and is replaced only when a call succeeds and returns at least one record, so
     * an empty or failed result leaves the previous list in place.
     */
    private var dividends = emptyList<Dividend>()

    protected open fun createErrorAlert(message: String?): AlertModel? {
        val alertButtons = arrayListOf<AlertButtonModel>()

        val alertButton = AlertButtonModel()
        alertButton.title = resourceManager.stringOk
        alertButton.type = AlertButtonType.ButtonTypeCancel

        alertButtons.add(alertButton)

        val alert = AlertModel()
        alert.title = resourceManager.stringWarning
        alert.message = message
        alert.alertType = AlertType.AlertTypeError
        alert.alertButtons = alertButtons
        alert.alertListener = LogAlertListener

        return alert
    }

    fun setSymbolCapitalIncreaseData(
        symbol: String?,
        dtStart: Date? = null, dtEnd: Date? = null
    ) {

        // The loader is hidden first in the callback, so it closes on every outcome, including
        // failures.
        gettView().showLoader()

        val requestData = DividendRequestData(symbol, dtStart, dtEnd)
        dividendInteraction.setIn(requestData)
        dividendInteraction.execute {
            gettView().hideLoader()
            // A null out counts as empty here: the safe call yields null, which is not equal to
            // true, so a successful call without data goes to the not-found alert.
            if (it.isSuccess && (it.out as Collection<*>?)?.isNotEmpty() == true) {
                dividends = it.out as List<Dividend>
                gettView().setDividendList(dividends)
            } else {
                if (it.isSuccess) {
                    gettView().showBusinessAlert(
                        createErrorAlert(resourceManager.stringNotFoundCapitalIncrease)
                    )
                } else {
                    gettView().showBusinessAlert(createErrorAlert(resourceManager.stringNotFoundServer))
                }
            }
        }
    }
}
