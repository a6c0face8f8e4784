/*
 * Fetches a list of Wealth results for a symbol and amount, either over a named period or between
 * two dates. execute reads the request data from `in` and picks the period request when wealthEnum
 * is set, otherwise the date-range request. Each request hands the service a callback that passes
 * either the list or the wrapped RequestError to the listener as an InteractionResult, so failures
 * reach the caller as results rather than thrown errors.
 */
package com.evrozo.mobile.returncomparisonlib.data

import com.evrozo.mobile.framework.domain.Interaction
import com.evrozo.mobile.framework.domain.InteractionException
import com.evrozo.mobile.framework.domain.InteractionResult
import com.evrozo.mobile.framework.domain.InteractionResultListener
import com.evrozo.mobile.framework.servicehelper.MtxRetrofitResponseListener
import com.evrozo.mobile.framework.servicehelper.exceptions.RequestError
import com.belmenex.dumrul.rest.models.wealth.Wealth
import com.belmenex.dumrul.rest.models.wealth.WealthEnum
import com.belmenex.dumrul.rest.services.WealthService
import java.util.Date
import javax.inject.Inject

class WealthInteraction @Inject constructor(private val wealthService: WealthService) :
    Interaction<WealthRequestData, List<Wealth>>() {


    /**
     * Asks for results between startDate and endDate, and any null argument goes to the service
     * unchanged.
     */
    private fun requestWealthDate(
        symbol: String?,
        amount: String?,
        startDate: Date?,
        endDate: Date?,
        listener: InteractionResultListener<List<Wealth>>?
    ) {
        wealthService.wealthDate(
            symbol,
            amount,
            startDate,
            endDate,
            object : MtxRetrofitResponseListener<List<Wealth>> {
                override fun onError(requestError: RequestError) {
                    // With no listener the result is dropped.
                    listener?.onResult(InteractionResult(WealthInteractionException(requestError)))
                }

                override fun onSuccess(response: List<Wealth>?) {
                    // A null response body is passed on as is.
                    listener?.onResult(InteractionResult(response))
                }
            })
    }

    private fun requestWealthPeriod(
        symbol: String?,
        amount: String?,
        wealthEnum: WealthEnum?,
        listener: InteractionResultListener<List<Wealth>>?
    ) {
        // Only the period is sent here, and any start or end dates in the request are not used.
        wealthService.wealthPeriod(
            symbol,
            amount,
            wealthEnum,
            object : MtxRetrofitResponseListener<List<Wealth>> {
                override fun onError(requestError: RequestError) {
                    listener?.onResult(InteractionResult(WealthInteractionException(requestError)))
                }

                override fun onSuccess(response: List<Wealth>?) {
                    listener?.onResult(InteractionResult(response))
                }
            })
    }

    override fun execute(interactionResultListener: InteractionResultListener<List<Wealth>>?) {

        // A set wealthEnum takes priority. For example, a request with both a period and start/end
        // dates goes to requestWealthPeriod.
        if (`in`.wealthEnum == null) {
            requestWealthDate(
                `in`.symbol,
                `in`.amount,
                `in`.startDate,
                `in`.endDate,
                interactionResultListener
            )
        } else {
            requestWealthPeriod(
                `in`.symbol,
                `in`.amount,
                `in`.wealthEnum,
                interactionResultListener
            )
        }
    }

    /**
     * Keeps the service's RequestError so the listener can inspect why the call failed.
     */
    class WealthInteractionException(val requestError: RequestError) : InteractionException()
}
