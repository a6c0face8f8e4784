/*
 * Retrofit endpoints for currency data and a date: both POST to an address supplied per call
 * through @Url, and the first also sends form fields and parses a CurrencyData list.
 */
package com.belmenex.mtxcurrencyconverterlibrary.services

import com.belmenex.mtxcurrencyconverterlibrary.data.model.CurrencyData
import retrofit2.Call
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Url

interface CurrencyServiceApi {

    @FormUrlEncoded
    @POST
    fun requestCurrencyData(
        @Url url: String,
        @FieldMap options: Map<String, @JvmSuppressWildcards String>
    ): Call<List<CurrencyData>>

    @POST
    fun requestDate(@Url url: String): Call<String>
}
