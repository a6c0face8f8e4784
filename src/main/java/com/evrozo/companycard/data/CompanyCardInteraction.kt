/*
 * Fetches one company card by symbol and reports it through the listener as an InteractionResult.
 * execute checks the input symbol first; a null or empty symbol is logged and answered with an
 * error result without calling the service. Otherwise the request goes to CompanyCardService: its
 * fail callback becomes an error result wrapping the message and cause, and its success callback
 * passes the data on unchanged, even if null.
 */
package com.evrozo.companycard.data

import com.evrozo.mobile.framework.domain.Interaction
import com.evrozo.mobile.framework.domain.InteractionException
import com.evrozo.mobile.framework.domain.InteractionResult
import com.evrozo.mobile.framework.domain.InteractionResultListener
import com.evrozo.mobile.framework.infrastructure.log.LogType
import com.evrozo.mobile.framework.infrastructure.log.Logger
import com.belmenex.dumrul.rest.listener.ResponseListener
import com.belmenex.dumrul.rest.models.companyCard.CompanyCardResponseItem
import com.belmenex.dumrul.rest.services.CompanyCardService
import javax.inject.Inject

class CompanyCardInteraction @Inject constructor(private val logger: Logger, private val companyCardService: CompanyCardService) : Interaction<String, CompanyCardResponseItem>() {

    private val tag = "GetCompanyCardInteraction"

    private fun getCompanyCard(symbol: String, interactionResultListener: InteractionResultListener<CompanyCardResponseItem>?) {
        companyCardService.getCompanyCards(symbol, object : ResponseListener<CompanyCardResponseItem> {
            override fun onFail(message: String?, error: Throwable?) {
                interactionResultListener?.onResult(InteractionResult(CompanyCardInteractionException(message, error)))
            }

            override fun onSuccess(data: CompanyCardResponseItem?) {
                interactionResultListener?.onResult(InteractionResult(data))
            }
        })
    }

    override fun execute(interactionResultListener: InteractionResultListener<CompanyCardResponseItem>?) {
        // Both null and empty symbols are rejected here, and the return keeps the service from
        // being called.
        if (getIn().isNullOrEmpty()) {
            logger.log(LogType.ERROR, tag, "Symbol null")
            interactionResultListener?.onResult(InteractionResult(CompanyCardInteractionException("Symbol null")))
            return
        }

        getCompanyCard(getIn().toString(), interactionResultListener)
    }

    /**
     * Error type carried in failed results, with or without the underlying cause.
     */
    class CompanyCardInteractionException : InteractionException {
        constructor(message: String?) : super(message)
        constructor(message: String?, cause: Throwable?) : super(message, cause)
    }
}
