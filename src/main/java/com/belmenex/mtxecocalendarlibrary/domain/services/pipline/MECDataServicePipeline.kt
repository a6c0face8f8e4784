/*
 * Adapts the calendar repository to the framework's service pipeline. A Request carries the fetch
 * arguments, and executeService passes them to the repository. The anonymous listener turns each
 * success or error into a PipelineResult for the pipeline's listener. No save or load tasks are
 * defined.
 */
package com.belmenex.mtxecocalendarlibrary.domain.services.pipline

import com.evrozo.mobile.framework.service.PipelineResult
import com.evrozo.mobile.framework.service.PipelineResultListener
import com.evrozo.mobile.framework.service.ServicePipeline
import com.evrozo.mobile.framework.servicehelper.MtxRetrofitResponseListener
import com.evrozo.mobile.framework.servicehelper.exceptions.RequestError
import com.belmenex.mtxecocalendarlibrary.data.model.data.EcoCalendarMain
import com.belmenex.mtxecocalendarlibrary.domain.services.MECServiceRepository
import javax.inject.Inject

class MECDataServicePipeline @Inject constructor(mecServiceRepository: MECServiceRepository) : ServicePipeline<MECServiceRepository, MECDataServicePipeline.Request, EcoCalendarMain>(mecServiceRepository) {


    /**
     * The fields match the repository's getRequestData parameters one to one and are passed in the
     * same order.
     */
    open class Request(
            val startDate: String,
            val endDate: String,
            val applicationID: String,
            val authorizationToken: String,
            val oldFormat: Boolean,
            val isTest: Boolean
    )

    override fun getSaveTasks() = null
    override fun getLoadTasks() = null

    override fun executeService(
            request: Request,
            pipelineResultListener: PipelineResultListener<EcoCalendarMain>
    ) {
        // The constructor hands the base class an MECServiceRepository, and this cast expects that
        // type back from getRepository.
        val repository = getRepository() as MECServiceRepository
        repository.getRequestData(
                request.startDate, request.endDate, request.applicationID, request.authorizationToken,
                request.oldFormat, request.isTest, object :
                        MtxRetrofitResponseListener<EcoCalendarMain> {
                    // The error may be null and is wrapped as it is.
                    override fun onError(mtxRequestError: RequestError?) {
                        pipelineResultListener.onPipelineResult(
                                PipelineResult(
                                        mtxRequestError
                                )
                        )
                    }

                    // The response is wrapped unchanged, so each callback reports exactly one
                    // result.
                    override fun onSuccess(serviceResponse: EcoCalendarMain) {
                        pipelineResultListener.onPipelineResult(
                                PipelineResult(
                                        serviceResponse
                                )
                        )
                    }

                })
    }
}
