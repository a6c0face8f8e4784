/*
 * Callback-based repository contract: the currency data request needs a password and reports a
 * CurrencyData list, while the date request takes no input and reports a string.
 */
package com.belmenex.mtxcurrencyconverterlibrary.services

import com.evrozo.mobile.framework.service.ServiceRepository
import com.evrozo.mobile.framework.servicehelper.MtxRetrofitResponseListener
import com.belmenex.mtxcurrencyconverterlibrary.data.model.CurrencyData

interface CurrencyServiceRepository : ServiceRepository {

    fun getRequestCurrencyData(password: String, mccResponseListener: MtxRetrofitResponseListener<List<CurrencyData>>)

    fun getRequestDate(mccResponseListener: MtxRetrofitResponseListener<String>)
}
