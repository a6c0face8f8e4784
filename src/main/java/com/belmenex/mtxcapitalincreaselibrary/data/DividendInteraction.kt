/*
 * Fetches dividends for one symbol through DividendService and reports the outcome to an
 * InteractionResultListener as either the list or a DividendInteractionException. execute checks
 * the request input, then uses the dated call when both dates are present and the undated call
 * otherwise. Each service callback forwards success data, or the failure message and cause,
 * unchanged. A missing input or empty symbol is reported as an error result without any service
 * call.
 */
package com.belmenex.mtxcapitalincreaselibrary.data

import com.evrozo.mobile.framework.domain.Interaction
import com.evrozo.mobile.framework.domain.InteractionException
import com.evrozo.mobile.framework.domain.InteractionResult
import com.evrozo.mobile.framework.domain.InteractionResultListener
import com.evrozo.mobile.framework.infrastructure.log.LogType
import com.evrozo.mobile.framework.infrastructure.log.Logger
import com.belmenex.dumrul.rest.listener.ResponseListener
import com.belmenex.dumrul.rest.models.dividend.Dividend
import com.belmenex.dumrul.rest.services.DividendService
import java.util.Date
import javax.inject.Inject

class DividendInteraction @Inject constructor(
    private val logger: Logger,
    private val dividendService: DividendService
) : Interaction<DividendRequestData, List<Dividend>>() {

    private val logTag = "GetPrimeDashboardInteraction"


    @Suppress("UNCHECKED_CAST")
    override fun execute(interactionResultListener: InteractionResultListener<List<Dividend>>?) {
        val resultListener = interactionResultListener as InteractionResultListener<List<Dividend>>?
        val requestData = `in` ?: run {
            logger.log(LogType.ERROR, logTag, "Symbol null")
            resultListener?.onResult(InteractionResult(DividendInteractionException("Symbol null")))
            return
        }

        val dividendRequestData = requestData as DividendRequestData
        val symbol = dividendRequestData.symbol
        // isNullOrEmpty rejects both null and an empty symbol, and both get the same "Symbol null"
        // message.
        if (symbol == null || symbol.isNullOrEmpty()) {
            logger.log(LogType.ERROR, logTag, "Symbol null")
            resultListener?.onResult(InteractionResult(DividendInteractionException("Symbol null")))
            return
        }

        val startDate = dividendRequestData.startDate
        val endDate = dividendRequestData.endDate
        // Both dates are needed for the dated request: with startDate set and endDate null, the
        // request still goes to the undated call and the start date is ignored.
        if (startDate == null || endDate == null) {
            requestUnDateDividend(symbol, resultListener)
            return
        }
        requestDateDividend(
            symbol, startDate, endDate,
            resultListener
        )
    }

    private fun requestUnDateDividend(
        symbol: String,
        interactionResultListener: InteractionResultListener<List<Dividend>>?
    ) {
        dividendService.dividendUnDated(
            symbol,
            object : ResponseListener<List<Dividend>> {
                override fun onFail(message: String?, t: Throwable?) {
                    interactionResultListener?.onResult(
                        InteractionResult(
                            DividendInteractionException(
                                message,
                                t
                            )
                        )
                    )
                }

                // Data is passed on as received, so a listener may get a successful result holding
                // a null list.
                override fun onSuccess(data: List<Dividend>?) {
                    interactionResultListener?.onResult(InteractionResult(data))
                }


            }
        )
    }

    private fun requestDateDividend(
        symbol: String,
        startDate: Date,
        endDate: Date,
        interactionResultListener: InteractionResultListener<List<Dividend>>?
    ) {
        dividendService.dividendDated(
            symbol,
            startDate,
            endDate,
            object : ResponseListener<List<Dividend>> {
                override fun onFail(message: String?, t: Throwable?) {
                    interactionResultListener?.onResult(
                        InteractionResult(
                            DividendInteractionException(
                                message,
                                t
                            )
                        )
                    )
                }

                override fun onSuccess(data: List<Dividend>?) {
                    interactionResultListener?.onResult(InteractionResult(data))
                }
            }
        )
    }

    /**
     * Carries the error message and, for service failures, the underlying cause.
     */
    class DividendInteractionException : InteractionException {
        constructor(message: String?) : super(message)

        constructor(message: String?, throwable: Throwable?) : super(message, throwable)
    }


}
