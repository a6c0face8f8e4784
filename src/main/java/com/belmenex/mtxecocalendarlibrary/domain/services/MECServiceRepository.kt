/*
 * Defines the repository contract for fetching calendar data. Callers pass a date range, app
 * credentials and two flags, and the result arrives later through the given listener, not as a
 * return value.
 */
package com.belmenex.mtxecocalendarlibrary.domain.services

import com.evrozo.mobile.framework.service.ServiceRepository
import com.evrozo.mobile.framework.servicehelper.MtxRetrofitResponseListener
import com.belmenex.mtxecocalendarlibrary.data.model.data.EcoCalendarMain

interface MECServiceRepository : ServiceRepository {
    fun getRequestData(
        startDate: String,
        endDate: String,
        applicationID: String,
        authorizationToken: String,
        oldFormat: Boolean,
        isTest: Boolean,
        mccResponseListener: MtxRetrofitResponseListener<EcoCalendarMain>
    )
}
