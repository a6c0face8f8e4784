/*
 * Sends economic calendar requests through a Retrofit client that is built once per instance. Each
 * getRequestData call resolves the endpoint from the app config and picks a language code from the
 * selected language. It then wraps the arguments in RequestData, Params and RequestMain, and
 * enqueues the call asynchronously. The response or error reaches the caller's listener through
 * MtxRetrofitCallback.
 */
package com.belmenex.mtxecocalendarlibrary.domain.services

import com.evrozo.mobile.framework.di.DefaultLoggingInterceptor
import com.evrozo.mobile.framework.di.DefaultRetrofitInstanceManager
import com.evrozo.mobile.framework.servicehelper.MtxRetrofitCallback
import com.evrozo.mobile.framework.servicehelper.MtxRetrofitResponseListener
import com.evrozo.mobile.mtxbussinessinteractions.data.properties.SelectedLanguageProperty
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.AppManager
import com.belmenex.mtxecocalendarlibrary.constants.MECConstant
import com.belmenex.mtxecocalendarlibrary.data.model.data.EcoCalendarMain
import com.belmenex.mtxecocalendarlibrary.data.model.request.Params
import com.belmenex.mtxecocalendarlibrary.data.model.request.RequestData
import com.belmenex.mtxecocalendarlibrary.data.model.request.RequestMain
import javax.inject.Inject
import okhttp3.Interceptor

class MECServiceRepositoryImp @Inject constructor(
        @DefaultLoggingInterceptor loggingInterceptor: Interceptor,
        private val appManager: AppManager,
        private val selectLanguage: SelectedLanguageProperty
) : MECServiceRepository {

    private val mecCServiceApi: MECCServiceApi = DefaultRetrofitInstanceManager.INSTANCE.provideRetrofitClient(
            "https://www.ecocalendar.example/mobilecms/service/EconomicCalendarWs.ashx/",
            loggingInterceptor
    ).create(MECCServiceApi::class.java)

    override fun getRequestData(
            startDate: String,
            endDate: String,
            applicationID: String,
            authorizationToken: String,
            oldFormat: Boolean,
            isTest: Boolean,
            mccResponseListener: MtxRetrofitResponseListener<EcoCalendarMain>
    ) {
        // With no app config or no k002, the URL ends up empty. An empty economicCalendar selects
        // the fixed endpoint; otherwise economicCalendar is used.
        val url = appManager.appConfig?.k002?.let {
            if (it.economicCalendar.isNullOrEmpty()) {
                "https://www.ecocalendar.example/mobilecms/service/EconomicCalendarWs.ashx"
            } else {
                it.economicCalendar
            }
        }.orEmpty()

        // With an empty URL nothing is sent and the listener is never called.
        if (url.isNotEmpty()) {
            // "1" for Turkish or unset language, "2" for any other language
            val lang = if (selectLanguage.value != null && selectLanguage.value != SelectedLanguageProperty.Language.TR) {
                "2"
            } else {
                "1"
            }
            // The arguments are positional, so their order must match the RequestData constructor.
            val requestData = RequestData(startDate, endDate, lang, applicationID, authorizationToken, oldFormat, isTest)
            val params = Params(requestData)
            // A fresh id between the bounds 1 and 10000 is drawn for every request.
            val rand = MECConstant.getRandomNumber(1, 10000)

            val requestMain = RequestMain(rand, "ValueList", params, "2.0")

            // enqueue returns at once, and the listener runs when Retrofit completes the call.
            mecCServiceApi.getEcoCalendarData(url, requestMain).enqueue(
                    MtxRetrofitCallback(
                            mccResponseListener
                    )
            )
        }
    }
}
