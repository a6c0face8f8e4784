/*
 * Declares the Retrofit endpoint for the economic calendar: one POST that sends a RequestMain as a
 * JSON body to a URL given on each call, and returns an EcoCalendarMain Call.
 */
package com.belmenex.mtxecocalendarlibrary.domain.services

import com.belmenex.mtxecocalendarlibrary.data.model.data.EcoCalendarMain
import com.belmenex.mtxecocalendarlibrary.data.model.request.RequestMain
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Url

interface MECCServiceApi {

    @Headers("Content-type: application/json","Accept: application/json")
    @POST
    fun getEcoCalendarData(@Url baseUrl: String, @Body requestMain: RequestMain): Call<EcoCalendarMain>
}
