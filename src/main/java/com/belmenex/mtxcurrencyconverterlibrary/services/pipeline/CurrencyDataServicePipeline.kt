/*
 * Adapts the repository's currency data request to the service pipeline. The request value is the
 * password, and both success and error responses are repacked as a PipelineResult for the pipeline
 * listener. Both task getters return null, so executeService is the only work this class supplies.
 */
package com.belmenex.mtxcurrencyconverterlibrary.services.pipeline

import com.evrozo.mobile.framework.service.PipelineResult
import com.evrozo.mobile.framework.service.PipelineResultListener
import com.evrozo.mobile.framework.service.ServicePipeline
import com.evrozo.mobile.framework.service.TaskStack
import com.evrozo.mobile.framework.servicehelper.MtxRetrofitResponseListener
import com.evrozo.mobile.framework.servicehelper.exceptions.RequestError
import com.belmenex.mtxcurrencyconverterlibrary.data.model.CurrencyData
import com.belmenex.mtxcurrencyconverterlibrary.services.CurrencyServiceRepository
import javax.inject.Inject

class CurrencyDataServicePipeline @Inject constructor(currencyServiceRepository: CurrencyServiceRepository) :
    ServicePipeline<CurrencyServiceRepository, String, List<CurrencyData>>(currencyServiceRepository) {

    override fun getLoadTasks(): TaskStack<String, List<CurrencyData>>? {
        return null
    }

    override fun getSaveTasks(): TaskStack<String, List<CurrencyData>>? {
        return null
    }

    /**
     * Returns right away; the listener fires later from the queued network callback.
     */
    override fun executeService(
        password: String,
        pipelineResultListener: PipelineResultListener<List<CurrencyData>>
    ) {
        val currencyResponseListener = object : MtxRetrofitResponseListener<List<CurrencyData>> {
            // A null requestError is passed unchanged into the PipelineResult.
            override fun onError(requestError: RequestError?) {
                val pipelineResult =
                    PipelineResult<List<CurrencyData>>(requestError)
                pipelineResultListener.onPipelineResult(pipelineResult)
            }

            override fun onSuccess(response: List<CurrencyData>) {
                val pipelineResult = PipelineResult(response)
                pipelineResultListener.onPipelineResult(pipelineResult)
            }
        }
        // The password goes to the repository unhashed, and the repository does the hashing.
        repository.getRequestCurrencyData(password, currencyResponseListener)
    }

}
