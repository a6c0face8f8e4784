/*
 * Adapts the repository's date request to the service pipeline and wraps either the string
 * response or the request error in a PipelineResult for the pipeline listener. The
 * InteractionResult.Empty request carries nothing and is never read, because the date call takes
 * no input.
 */
package com.belmenex.mtxcurrencyconverterlibrary.services.pipeline

import com.evrozo.mobile.framework.domain.InteractionResult
import com.evrozo.mobile.framework.service.PipelineResult
import com.evrozo.mobile.framework.service.PipelineResultListener
import com.evrozo.mobile.framework.service.ServicePipeline
import com.evrozo.mobile.framework.service.TaskStack
import com.evrozo.mobile.framework.servicehelper.MtxRetrofitResponseListener
import com.evrozo.mobile.framework.servicehelper.exceptions.RequestError
import com.belmenex.mtxcurrencyconverterlibrary.services.CurrencyServiceRepository
import javax.inject.Inject

class CurrencyDateServicePipeline @Inject constructor(currencyServiceRepository: CurrencyServiceRepository) :
    ServicePipeline<CurrencyServiceRepository, InteractionResult.Empty, String>(
        currencyServiceRepository
    ) {

    /**
     * Both task getters return null, so this class adds no load or save steps around the request.
     */
    override fun getLoadTasks(): TaskStack<InteractionResult.Empty, String>? {
        return null
    }

    override fun getSaveTasks(): TaskStack<InteractionResult.Empty, String>? {
        return null
    }

    override fun executeService(
        request: InteractionResult.Empty,
        pipelineResultListener: PipelineResultListener<String>
    ) {
        val currencyResponseListener = object : MtxRetrofitResponseListener<String> {
            // Error and success go to the same pipeline listener and differ only in which
            // PipelineResult constructor builds the result.
            override fun onError(requestError: RequestError?) {
                val pipelineResult =
                    PipelineResult<String>(requestError)
                pipelineResultListener.onPipelineResult(pipelineResult)
            }

            override fun onSuccess(response: String) {
                val pipelineResult =
                    PipelineResult<String>(response)
                pipelineResultListener.onPipelineResult(pipelineResult)
            }
        }
        // The repository chooses the date page address from app configuration.
        repository.getRequestDate(currencyResponseListener)
    }

}
