/*
 * Fetches the price distribution for one symbol over an optional date range and hands it to the
 * caller as an interaction result. execute reads the symbol code and dates from the `in` request
 * and passes them to PriceDistrubitionService. An anonymous ResponseListener then adapts the
 * callback: a success forwards the list, and a failure is wrapped in MLAInteractionException.
 * Either way the caller's InteractionResultListener receives exactly one result.
 */
package com.evrozo.mobile.levelanalysislibrary.domain

import com.evrozo.mobile.framework.domain.Interaction
import com.evrozo.mobile.framework.domain.InteractionException
import com.evrozo.mobile.framework.domain.InteractionResult
import com.evrozo.mobile.framework.domain.InteractionResultListener
import com.belmenex.dumrul.rest.listener.ResponseListener
import com.belmenex.dumrul.rest.models.PriceDistribution
import com.belmenex.dumrul.rest.services.PriceDistrubitionService
import java.util.Date
import javax.inject.Inject

class MLAInteraction @Inject constructor(private val priceDistributionService: PriceDistrubitionService) :
    Interaction<MLAInteraction.Request, List<PriceDistribution>>() {

    override fun execute(interactionResultListener: InteractionResultListener<List<PriceDistribution>>) {
        priceDistributionService.requestPriceDistrubition(
            `in`.symbolCode,
            `in`.startDate,
            `in`.endDate,
            object : ResponseListener<List<PriceDistribution>> {
                // The list is forwarded as received, including null, so listeners must handle a
                // null or empty result.
                override fun onSuccess(priceDistributionList: List<PriceDistribution>?) {
                    interactionResultListener.onResult(
                        InteractionResult(priceDistributionList)
                    )
                }

                // The service message and cause are kept together, so the listener sees the
                // original failure inside the interaction exception.
                override fun onFail(message: String, t: Throwable) {
                    interactionResultListener.onResult(
                        InteractionResult(
                            MLAInteractionException(message, t)
                        )
                    )
                }
            })
    }

    /**
     * Either date may be null and is passed to the service unchanged.
     */
    open class Request (var symbolCode: String, var startDate: Date? , var endDate: Date?) {}

    open class MLAInteractionException(message: String, t: Throwable) :
        InteractionException(message, t) {

    }
}
