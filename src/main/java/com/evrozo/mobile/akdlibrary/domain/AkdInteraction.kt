/*
 * Runs one request through AkdService and turns its callback into an InteractionResult. The
 * parameters come from getIn(), which must hold an AkdRequest before execute runs. Success wraps
 * the Akd value; failure wraps an AKDInteractionException holding the service message and cause.
 */
package com.evrozo.mobile.akdlibrary.domain

import com.evrozo.mobile.framework.domain.Interaction
import com.evrozo.mobile.framework.domain.InteractionException
import com.evrozo.mobile.framework.domain.InteractionResult
import com.evrozo.mobile.framework.domain.InteractionResultListener
import com.belmenex.dumrul.rest.listener.ResponseListener
import com.belmenex.dumrul.rest.models.akd.Akd
import com.belmenex.dumrul.rest.services.AkdService
import java.util.Date
import javax.inject.Inject

class AkdInteraction @Inject constructor(var akdService: AkdService) :
        Interaction<AkdInteraction.AkdRequest, Akd>() {

    override fun execute(interactionResultListener: InteractionResultListener<Akd>) {

        // All four arguments are read from the same getIn() request, and topCount is passed
        // through as a String.
        akdService.requestAkd(getIn().symbol, getIn().startDate, getIn().endDate, getIn().topCount, object : ResponseListener<Akd> {
            override fun onSuccess(akd: Akd) {
                interactionResultListener.onResult(InteractionResult(akd))
            }

            override fun onFail(message: String, t: Throwable) {
                // Failure is delivered as a result rather than thrown, so listeners must check
                // which kind they received.
                interactionResultListener.onResult(InteractionResult(AKDInteractionException(message, t)))
            }
        })
    }

    /**
     * Declared inner, so it is created from an instance, e.g. interaction.AkdRequest(symbol,
     * start, end, "10").
     */
    inner class AkdRequest(val symbol: String,
                           val startDate: Date,
                           val endDate: Date,
                           val topCount: String)

    inner class AKDInteractionException(message: String, t: Throwable) : InteractionException(message, t)
}
