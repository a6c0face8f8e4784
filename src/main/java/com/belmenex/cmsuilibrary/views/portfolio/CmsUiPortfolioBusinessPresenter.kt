/*
 * Drives a model-portfolio screen: on first attach it reads the cms value from the app config,
 * shows the default margin and, if setValues has stored an application id, fetches portfolio items
 * from the CMS service. Each successful fetch rebuilds portfolioList and symbolCodes, hands the
 * list to the view and subscribes to MQTT symbol updates for those codes. Each price update, and
 * each margin change through refreshData, sets an item's amount to the whole units its percentage
 * of the margin buys at the last price, then recomputes the percent and quantity totals. The
 * subscription is dropped in onPause.
 */
package com.belmenex.cmsuilibrary.views.portfolio

import android.os.Bundle
import com.evrozo.mobile.framework.helpers.NumberFormatHelper
import com.evrozo.mobile.framework.infrastructure.SystemSettings
import com.evrozo.mobile.framework.infrastructure.business.BusinessPresenter
import com.evrozo.mobile.framework.ui.model.alert.AlertModel
import com.evrozo.mobile.framework.ui.model.alert.AlertType
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.AppManager
import com.belmenex.cmsconnection.data.GeneralCmsService
import com.belmenex.cmsconnection.vo.response.garanti.ModelPortfolioResponse
import com.belmenex.cmsuilibrary.data.model.Portfolio
import com.belmenex.dumrul.DumrulManager
import com.belmenex.dumrul.mqtt.MtxMqttConnectionManager
import com.belmenex.dumrul.mqtt.listener.MtxSymbolUpdateListener
import com.belmenex.dumrul.mqtt.request.SubscriptionRequest
import com.belmenex.dumrul.mqtt.response.RequestType
import com.belmenex.dumrul.symbol.SymbolCacheManager
import javax.inject.Inject

abstract class CmsUiPortfolioBusinessPresenter<VC : CmsUiPortfolioBusinessContract, RM : CmsUiPortfolioResourceManager> :
    BusinessPresenter<VC, RM>() {
    @Inject
    lateinit var numberFormatHelper: NumberFormatHelper

    @Inject
    lateinit var appManager: AppManager

    @Inject
    lateinit var symbolCacheManager: SymbolCacheManager

    @Inject
    lateinit var dumrulManager: DumrulManager

    @Inject
    lateinit var generalCmsService: GeneralCmsService

    @Inject
    lateinit var mtxMqttConnectionManager: MtxMqttConnectionManager

    @Inject
    lateinit var systemSettings: SystemSettings

    /**
     * Running totals, reset to zero at the start of every recomputation and shown on the view.
     */
    private var totalPercent = 0.0
    private var totalQuantity = 0.0
    /**
     * Base amount the item percentages are applied to, replaced by refreshData; with 10000, a 25
     * percent item priced 12.5 gets 10000/100*25/12.5 = 200 units.
     */
    private var margin: Double = 10000.0
    private var cms: String = ""
    private var applicationId: String? = null
    /**
     * Kept so unSubscribe can cancel the same request that was sent.
     */
    private var subscriptionRequest: SubscriptionRequest? = null
    /**
     * One symbol code per fetched item, in response order, used as the subscription list.
     */
    private var symbolCodes: MutableList<String> = mutableListOf()

    var portfolioList = mutableListOf<Portfolio>()
        private set

    override fun onViewAttachedHook(retained: Boolean, reAttached: Boolean) {
        super.onViewAttachedHook(retained, reAttached)

        // Only a fresh attach fetches, so a retained or reattached view keeps its data without a
        // second request.
        if (!retained && !reAttached) {
            val appConfig = appManager.getAppConfig()

            cms = appConfig?.k002?.cms ?: ""

            view.setMargin(numberFormatHelper.format(margin, 2))

            getDataFromService()
        }
    }

    override fun onPause() {
        this.unSubscribe()
    }

    /**
     * A null bundle leaves any earlier id in place; this must run before the view attaches for the
     * first fetch to happen.
     */
    fun setValues(arguments: Bundle?) {
        if(arguments != null) {
            applicationId = arguments.getString("APPLICATIONID")
        }
    }

    // Recomputes each priced item's amount for the new margin and refreshes the totals
    fun refreshData(margin: Double) {
        this.margin = margin
        totalPercent = 0.0
        totalQuantity = 0.0

        portfolioList.forEach { portfolioDetail ->
            if(portfolioDetail.lastPrice!! == 0.0)
                return@forEach

            // toInt truncates, so margin 10000, 25 percent and price 30 give 2500/30 = 83.33,
            // stored as 83.
            portfolioDetail.amount = ((margin/100 * portfolioDetail.modelItem!!.poftfolioPercent) / portfolioDetail.lastPrice!!).toInt()

            totalPercent += portfolioDetail.modelItem!!.poftfolioPercent
            totalQuantity += portfolioDetail!!.amount!!
        }

        view.setTotalPercent(numberFormatHelper.percent(totalPercent, 0))
        view.setTotalQuantity(numberFormatHelper.format(totalQuantity, 0))
    }

    /**
     * Only reformats the margin field to two decimals; amounts and totals are not recomputed.
     */
    fun setTotalEditTextFormat(total: Double) {
        view.setMargin(numberFormatHelper.format(total, 2))
    }

    private fun createAlert(type: AlertType, title: String?, message: String?): AlertModel {
        return AlertModel().apply {
            this.message = message
            this.alertType = type
            this.title = title
        }
    }

    fun getDataFromService() {
        // With no id, nothing is fetched and no loader is shown.
        if (applicationId.isNullOrEmpty()) {
            return
        }

        view.showLoader()

        generalCmsService.getModelPortfolio(
                applicationId,
                cms,
                dumrulManager.getToken(),
                object : GeneralCmsService.ModelPortfolioListener {
                    override fun onSuccess(response: ModelPortfolioResponse?) {
                        if(response != null) {
                            // Items replace those of any earlier fetch, so each successful fetch
                            // rebuilds the list.
                            portfolioList.clear()
                            symbolCodes.clear()
                            response.items.forEach {  modelItem ->
                                val portfolio = Portfolio()
                                portfolio.modelItem = modelItem
                                portfolioList.add(portfolio)
                                symbolCodes.add(modelItem.portfolioSymbol)
                            }

                            view.setData(portfolioList)
                            subscribe()
                        }

                        // Runs for a null response too, which leaves the list and subscription
                        // unchanged.
                        view.hideLoader()
                    }

                    override fun onError(error: String?) {
                        view.hideLoader()
                        // Falls back to the resource string when the service gives no error text.
                        val message = error ?: resourceManager.getStringNotFoundServer().toString()
                        view.showRequestErrorMessage(
                                createAlert(
                                        AlertType.AlertTypeError,
                                        resourceManager.getStringWarning(),
                                        message
                                )
                        )
                    }
                }
        )
    }

    fun subscribe() {
        // An empty code list sends nothing and leaves subscriptionRequest as it was.
        if (symbolCodes.isNotEmpty()) {
            subscriptionRequest = SubscriptionRequest(
                    RequestType.MXSYMBOLUPDATE,
                    symbolCodes.toTypedArray(),
                    symbolUpdateListener
            )
            mtxMqttConnectionManager.sendRequest(subscriptionRequest)

            view.setData(portfolioList)
        }
    }

    fun unSubscribe() {
        // Does nothing when subscribe has never sent a request.
        subscriptionRequest?.let {
            mtxMqttConnectionManager.unsubscribe(it)
        }
    }

    // Updates price and amount of the matching items on each symbol update, then recalculates the totals
    private val symbolUpdateListener = object : MtxSymbolUpdateListener {
        override fun onSymbolUpdate(symbolCode: String, initialData: Boolean) {
            totalPercent = 0.0
            totalQuantity = 0.0

            // For a symbol missing from the cache, the totals are zeroed but the view is not
            // updated.
            symbolCacheManager.getSymbol(symbolCode)?.let { symbolInfo ->
                portfolioList.forEach { portfolioDetail ->
                    if (portfolioDetail.modelItem?.portfolioSymbol.equals(symbolCode)) {
                        // A non-positive price is ignored, so the item keeps its previous price
                        // and amount.
                        if (symbolInfo.last > 0) {
                            portfolioDetail.lastPrice = symbolInfo.last
                            portfolioDetail.amount = ((margin/100 * portfolioDetail.modelItem!!.poftfolioPercent) / symbolInfo.last).toInt()
                        }
                    }

                    // Every item is counted here, priced or not, unlike refreshData, which skips
                    // items with a zero price.
                    totalPercent += portfolioDetail.modelItem!!.poftfolioPercent
                    totalQuantity += portfolioDetail!!.amount!!
                }

                view.setData(portfolioList)
                view.setTotalPercent(numberFormatHelper.percent(totalPercent, 0))
                view.setTotalQuantity(numberFormatHelper.format(totalQuantity, 0))
            }
        }
    }
}
