/*
 * Sends the two currency requests over one Retrofit client and picks each target address from app
 * configuration, falling back to built-in defaults. The data request adds fixed form fields and a
 * hashed password, and the date request derives its page from the configured data address. Both
 * calls are queued asynchronously and report to the caller's listener, so neither method returns a
 * result.
 */
package com.belmenex.mtxcurrencyconverterlibrary.services

import com.evrozo.mobile.framework.di.DefaultLoggingInterceptor
import com.evrozo.mobile.framework.di.DefaultRetrofitInstanceManager
import com.evrozo.mobile.framework.infrastructure.log.LogType
import com.evrozo.mobile.framework.infrastructure.log.Logger
import com.evrozo.mobile.framework.servicehelper.MtxRetrofitCallback
import com.evrozo.mobile.framework.servicehelper.MtxRetrofitResponseListener
import com.evrozo.mobile.framework.util.AesGcmEncryption
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.AppManager
import com.belmenex.mtxcurrencyconverterlibrary.data.model.CurrencyData
import okhttp3.Interceptor
import javax.inject.Inject

class CurrencyServiceRepositoryImp @Inject constructor(
    @DefaultLoggingInterceptor loggingInterceptor: Interceptor,
    private val appManager: AppManager,
    private val logger: Logger
) : CurrencyServiceRepository {

    private val serviceApi: CurrencyServiceApi =
        DefaultRetrofitInstanceManager.INSTANCE.provideRetrofitClient(
            BASE_CONVERTER_URL,
            loggingInterceptor
        ).create(CurrencyServiceApi::class.java)

    override fun getRequestCurrencyData(
        password: String,
        mccResponseListener: MtxRetrofitResponseListener<List<CurrencyData>>
    ) {

        val options = HashMap<String, String>().apply {
            put("Firma", "TICKER")
            put("Tip", "DOVIZ")
            put("TickerCompany", "FINVISTAAND")
            put("License", 0.toString())
            // The raw password is not sent: it is joined with a fixed suffix after a pipe and
            // hashed with SHA-256 through AesGcmEncryption.
            put("Password", AesGcmEncryption.sha256("${password}|FINVISTA"))
        }

        // Uses the default data page when appConfig or k002 is null, or when currencyConverter is
        // null or empty; otherwise the configured address is used as is.
        val currencyConverterUrl = appManager.appConfig?.k002?.let {
            if (it.currencyConverter.isNullOrEmpty())
                DEFAULT_CONVERTER_URL
            else
                it.currencyConverter
        } ?: DEFAULT_CONVERTER_URL

        val retrofitCall = serviceApi.requestCurrencyData(currencyConverterUrl, options)
        // request() only builds the outgoing request so it can be logged. The network call starts
        // at enqueue, and the method returns before any response arrives.
        logger.log(LogType.INFO, "CurrencyServiceRepositoryImp", "request : ${retrofitCall.request()}")
        retrofitCall.enqueue(MtxRetrofitCallback(mccResponseListener))
    }

    override fun getRequestDate(mccResponseListener: MtxRetrofitResponseListener<String>) {

        val currencyConverterUrl = appManager.appConfig?.k002?.let {
            // Example: for a configured address ending in IMKB-OZEL/Default.aspx?x=1, everything
            // before the marker is kept, so the date comes from that same prefix followed by
            // Date.aspx.
            when {
                it.currencyConverter.isNullOrEmpty() ->
                    DEFAULT_CONVERTER_URL_DATE
                // A configured URL without the data-page marker is ignored in favour of the
                // default date page. Anything from the marker onwards is dropped.
                it.currencyConverter.contains("IMKB-OZEL/Default.aspx") ->
                    // cut from "IMKB-OZEL/Default.aspx" onwards and point at the date page
                    it.currencyConverter.substring(0, it.currencyConverter.indexOf("IMKB-OZEL/Default.aspx")) + "Date.aspx"
                else ->
                    DEFAULT_CONVERTER_URL_DATE
            }
        } ?: DEFAULT_CONVERTER_URL_DATE

        val retrofitCall = serviceApi.requestDate(currencyConverterUrl)
        retrofitCall.enqueue(MtxRetrofitCallback(mccResponseListener))
    }

    /**
     * Both defaults are built from the base URL, so changing it moves all three addresses
     * together.
     */
    companion object {
        private const val BASE_CONVERTER_URL = "https://web.finvista.example/FinanceDataCenter/"
        private const val DEFAULT_CONVERTER_URL =
            BASE_CONVERTER_URL + "IMKB-OZEL/Default.aspx"
        private const val DEFAULT_CONVERTER_URL_DATE =
            BASE_CONVERTER_URL + "Date.aspx"
    }
}
