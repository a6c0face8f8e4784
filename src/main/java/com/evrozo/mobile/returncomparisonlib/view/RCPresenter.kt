/*
 * Fetches wealth data for a symbol, amount, date range and WealthEnum through the injected
 * WealthInteraction and reports the outcome to the view. getWealthData shows the loader, sets the
 * request on the interaction and executes it. The callback hides the loader and then either hands
 * the view a list or sends it an error alert built by buildAlertModel. wealthList keeps the last
 * non-empty successful result.
 */
package com.evrozo.mobile.returncomparisonlib.view

import com.evrozo.mobile.framework.domain.InteractionResult
import com.evrozo.mobile.framework.domain.InteractionResultListener
import com.evrozo.mobile.framework.infrastructure.business.BusinessPresenter
import com.evrozo.mobile.framework.servicehelper.exceptions._400HttpBadRequestError
import com.evrozo.mobile.framework.servicehelper.exceptions._404NotFoundError
import com.evrozo.mobile.framework.ui.model.alert.AlertButtonModel
import com.evrozo.mobile.framework.ui.model.alert.AlertButtonType
import com.evrozo.mobile.framework.ui.model.alert.AlertModel
import com.evrozo.mobile.framework.ui.model.alert.AlertType
import com.evrozo.mobile.returncomparisonlib.data.WealthInteraction
import com.evrozo.mobile.returncomparisonlib.data.WealthRequestData
import com.belmenex.dumrul.rest.models.wealth.Wealth
import com.belmenex.dumrul.rest.models.wealth.WealthEnum
import com.belmenex.dumrul.rest.services.WealthService
import java.util.Date
import javax.inject.Inject

abstract class RCPresenter<VC : RCViewContract, RM : RCResourceManager> :
    BusinessPresenter<VC, RM>() {


    @Inject
    lateinit var wealthInteraction: WealthInteraction

    @Inject
    lateinit var wealthService: WealthService

    /**
     * The view is given this same instance, so its contents change when a later non-empty result
     * arrives.
     */
    private val wealthList: MutableList<Wealth> = ArrayList()

    fun getWealthData(
        symbol: String? = null,
        amount: String? = null,
        startDate: Date? = null,
        endDate: Date? = null,
        wealthEnum: WealthEnum? = null
    ) {
        view.showLoader()

        val wealthRequestData =
            WealthRequestData(
                symbol,
                amount,
                wealthEnum,
                startDate,
                endDate,
            )

        // The request must be set before execute, which reads it.
        wealthInteraction.setIn(wealthRequestData)
        wealthInteraction.execute(object : InteractionResultListener<List<Wealth>> {
            override fun onResult(interactionResult: InteractionResult<List<Wealth>>) {
                view.hideLoader()
                if (interactionResult.isSuccess) {
                    // A success with a null or empty list passes that value to the view, then
                    // shows the generic comparison error; wealthList keeps its previous contents.
                    if (interactionResult.out == null || interactionResult.out.isEmpty()) {
                        view.setWealthList(interactionResult.out)
                        view.showBusinessAlert(
                            buildAlertModel(
                                resourceManager.stringComparisonErrorTitle,
                                resourceManager.stringComparisonError
                            )
                        )
                        return
                    }

                    // Clearing before adding replaces the previous result instead of appending to
                    // it.
                    wealthList.clear()
                    wealthList.addAll(interactionResult.out)

                    view.setWealthList(wealthList)
                } else {
                    // On failure the view's list is cleared with null before the alert.
                    view.setWealthList(null)
                    // Assumes every failure carries a WealthInteractionException; any other type
                    // makes this cast throw.
                    val exception = interactionResult.exception as WealthInteraction.WealthInteractionException
                    val errMsg: String =
                        if (exception.requestError is _400HttpBadRequestError || exception.requestError is _404NotFoundError) {
                            resourceManager.noDataFoundErrorString
                        } else {
                            resourceManager.unKnownErrorString
                        }

                    view.showBusinessAlert(
                        buildAlertModel(
                            resourceManager.stringComparisonErrorTitle,
                            errMsg
                        )
                    )
                }
            }
        })
    }

    /**
     * Builds an error alert with one OK button of cancel type that is handled by
     * ErrorAlertListener; subclasses may override it.
     */
    protected open fun buildAlertModel(title: String?, message: String?): AlertModel? {
        val buttons: MutableList<AlertButtonModel> = ArrayList()
        val okButton = AlertButtonModel()
        okButton.title = resourceManager.stringComparisonOk
        okButton.type = AlertButtonType.ButtonTypeCancel
        buttons.add(okButton)
        val alertModel = AlertModel()
        alertModel.title = title
        alertModel.message = message
        alertModel.alertType = AlertType.AlertTypeError
        alertModel.setAlertButtons(buttons)
        alertModel.alertListener = ErrorAlertListener
        return alertModel
    }
}
