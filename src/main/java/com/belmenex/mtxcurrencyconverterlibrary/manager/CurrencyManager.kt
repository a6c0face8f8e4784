/*
 * Fetches currency quotes and converts an amount from one currency into a chosen set of others.
 * getRequestCurrencyData runs the date pipeline first and feeds its string result into the data
 * pipeline. On success it replaces the cached currencyDataList. The shorter
 * calculateCurrencyConverter overload reads that cache, so it returns an empty list until a fetch
 * has succeeded. Every rate is keyed by a symbol made of USD plus a code, so each conversion
 * passes through the dollar.
 */
package com.belmenex.mtxcurrencyconverterlibrary.manager

import com.evrozo.mobile.framework.domain.InteractionResult
import com.evrozo.mobile.framework.infrastructure.log.LogType
import com.evrozo.mobile.framework.infrastructure.log.Logger
import com.evrozo.mobile.framework.service.PipelineResult
import com.evrozo.mobile.framework.service.PipelineResultListener
import com.evrozo.mobile.framework.servicehelper.MtxRetrofitResponseListener
import com.evrozo.mobile.framework.servicehelper.exceptions.RequestError
import com.belmenex.mtxcurrencyconverterlibrary.data.model.CurrencyData
import com.belmenex.mtxcurrencyconverterlibrary.data.model.CurrencyResult
import com.belmenex.mtxcurrencyconverterlibrary.services.pipeline.CurrencyDataServicePipeline
import com.belmenex.mtxcurrencyconverterlibrary.services.pipeline.CurrencyDateServicePipeline
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
open class CurrencyManager @Inject constructor(
    private val logger: Logger,
    private val currencyDateServicePipeline: CurrencyDateServicePipeline,
    private val currencyDataServicePipeline: CurrencyDataServicePipeline,
) {
    /**
     * Cache of the last successful fetch, including the added USDUSD row. Only
     * getRequestCurrencyData changes it, by clearing and then refilling it, and a failed fetch
     * leaves the previous contents in place.
     */
    var currencyDataList: MutableList<CurrencyData> = mutableListOf()
        private set

    fun calculateCurrencyConverter(
        filterCurrencyList: List<String>,
        currencyCode: String,
        amount: Double
    ): MutableList<CurrencyResult> {

        return calculateCurrencyConverter(
            currencyDataList,
            filterCurrencyList,
            currencyCode,
            amount
        )
    }

    fun getRequestCurrencyData(mccResponseListener: MtxRetrofitResponseListener<Boolean>) {

        // The date stage starts from an empty input, and its string result becomes the input of
        // the data stage. The two requests therefore run in this order, and the second never
        // starts if the first fails.
        currencyDateServicePipeline.executePipeline(
            InteractionResult.Empty.getValue(),
            object : PipelineResultListener<String> {
                override fun onPipelineResult(result: PipelineResult<String>) {
                    if (result.isSucceeded) {
                        currencyDataServicePipeline.executePipeline(
                            result.result,
                            object : PipelineResultListener<List<CurrencyData>> {
                                override fun onPipelineResult(result: PipelineResult<List<CurrencyData>>) {
                                    if (result.isSucceeded) {
                                        logger.log(
                                            LogType.INFO,
                                            "CurrencyManager",
                                            "response getRequestCurrencyData.size : ${result.result.size}"
                                        )
                                        // The pipeline's list is cast and extended in place, so
                                        // the dollar row is appended after the fetched quotes.
                                        val data =
                                            result.result as MutableList<CurrencyData>
                                        // USD itself is added so conversions can use the dollar as base
                                        data.add(
                                            CurrencyData(
                                                "USDUSD",
                                                1.0,
                                                1.0,
                                                1.0,
                                                "Dolar",
                                                "",
                                                0.0
                                            )
                                        )
                                        // Clearing and refilling keeps the same list instance that
                                        // callers may already hold through currencyDataList.
                                        currencyDataList.clear()
                                        currencyDataList.addAll(data)
                                        mccResponseListener.onSuccess(true)

                                    } else {
                                        logger.log(
                                            LogType.ERROR,
                                            "CurrencyManager",
                                            "response error getRequestCurrencyData : ${result.error?.cause}"
                                        )
                                        // A data-stage failure is logged and forwarded, and the
                                        // cache is left unchanged.
                                        mccResponseListener.onError(result.error as RequestError)
                                    }
                                }
                            }
                        )


                    } else {
                        // A failed date stage is forwarded without logging, and the data stage is
                        // skipped.
                        mccResponseListener.onError(result.error as RequestError)
                    }

                }
            }
        )

    }
    /**
     * Returns one result for each pair of filter code and matching data row, in filter-list order.
     * An empty filter list, or a currencyCode with no USD row in the data, gives an empty list. A
     * code repeated in the filter yields repeated results.
     */
    fun calculateCurrencyConverter(
        currencyDataList: List<CurrencyData>,
        filterCurrencyList: List<String>,
        currencyCode: String,
        amount: Double
    ): MutableList<CurrencyResult> {
        val currencyResultList: MutableList<CurrencyResult> = mutableListOf()

        // The base currency is looked up by its dollar symbol, so EUR gives USDEUR and USD matches
        // the added USDUSD row.
        val currentCurrency = "USD$currencyCode"

        val currentCurrencyData = currencyDataList.firstOrNull {
            it.symbol == currentCurrency
        }

        if (filterCurrencyList.isNotEmpty()) {

            for (currencyFilterCode in filterCurrencyList) {
                val filterSymbol = "USD$currencyFilterCode"
                for (currencyDataItem in currencyDataList) {
                    if (filterSymbol == currencyDataItem.symbol && currentCurrencyData != null) {
                        // Daily percent of the target minus that of the base, for example 1.5 -
                        // 0.5 = 1.0. Against the USD row, whose percent is 0.0, it equals the
                        // target's own percent.
                        val percentDiff =
                            currencyDataItem.dailyPercent - currentCurrencyData.dailyPercent

                        // Both quotes are dollar rates, so dividing the target's closing price by
                        // the base's rates gives units of target per unit of base. For example,
                        // with USDTRY closing at 32.0 and USDEUR at ask 0.92 and buy 0.91,
                        // calculateBuy is about 34.78 and calculateSell about 35.16.
                        var calculateBuy =
                            currencyDataItem.closingPrice / currentCurrencyData.ask
                        var calculateSell =
                            currencyDataItem.closingPrice / currentCurrencyData.buy

                        // When the dollar is the base, the target's own buy and ask quotes replace
                        // the closing-price ratios.
                        if (currentCurrencyData.symbol == "USDUSD") {
                            calculateBuy = currencyDataItem.buy
                            calculateSell = currencyDataItem.ask
                        }

                        // The per-unit rates are scaled by amount, so amount 10 turns 34.78 into
                        // 347.8. The unscaled rates are also stored, as priceBuy and priceSell.
                        val buyValue = calculateBuy * amount
                        val sellValue = calculateSell * amount

                        currencyResultList.add(
                            CurrencyResult(
                                currencyDataItem.desc,
                                currencyDataItem.currencyCode,
                                buyValue,
                                sellValue,
                                percentDiff,
                                calculateBuy,
                                calculateSell
                            )
                        )
                    }
                }
            }

        }


        return currencyResultList
    }


}
