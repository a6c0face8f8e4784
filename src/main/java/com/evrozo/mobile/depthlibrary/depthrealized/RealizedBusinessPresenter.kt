/*
 * Subscribes to two MQTT trade streams for one symbol, fetches historical depth trades over REST
 * once the MXTRADE subscription reports success or failure, and turns both sources into
 * DepthRealizedItem rows for the view. REST history and live messages both end in the synchronized
 * addRealizedItem. It drops realized numbers it has already seen. When summarizing is on, it
 * merges a trade into the previous row if the two match. currentSymbol, lastItem and
 * processedRealizedNos are shared by both paths. subscribeToDepthRealized must run first, because
 * it sets the symbol and clears the seen-list before any callback reads them.
 */
package com.evrozo.mobile.depthlibrary.depthrealized

import com.google.protobuf.MessageLite
import com.evrozo.mobile.depthlibrary.data.DepthRealizedItem
import com.evrozo.mobile.framework.helpers.NumberFormatHelper
import com.evrozo.mobile.framework.infrastructure.business.BusinessPresenter
import com.evrozo.mobile.framework.infrastructure.log.LogType
import com.evrozo.mobile.framework.infrastructure.log.Logger
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.SettingsManager
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.SymbolManager
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.UserManager
import com.evrozo.radix.messages.Trade
import com.belmenex.dumrul.db.DumrulDatabaseManager
import com.belmenex.dumrul.mqtt.MtxMqttConnectionManager
import com.belmenex.dumrul.mqtt.listener.MtxStreamListener
import com.belmenex.dumrul.mqtt.listener.MtxSubscriptionListener
import com.belmenex.dumrul.mqtt.request.SubscriptionRequest
import com.belmenex.dumrul.mqtt.response.RequestType
import com.belmenex.dumrul.rest.listener.ResponseListener
import com.belmenex.dumrul.rest.models.DepthTrade
import com.belmenex.dumrul.rest.models.MAKSymbol
import com.belmenex.dumrul.rest.models.Member
import com.belmenex.dumrul.rest.services.DepthTradeService

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

import javax.inject.Inject

/**
 * Depth realized business presenter.
 * Subscribes to MXTRADE and MXTRADEX topics via MQTT,
 * processes trade messages into DepthRealizedItem,
 * and delegates UI updates to RealizedViewContract.
 */
abstract class RealizedBusinessPresenter<VC : RealizedViewContract, RM : RealizedResourceManager> :
    BusinessPresenter<VC, RM>() {


    @Inject
    lateinit var symbolManager: SymbolManager

    @Inject
    lateinit var settingsManager: SettingsManager

    @Inject
    lateinit var userManager: UserManager

    @Inject
    lateinit var depthTradeService: DepthTradeService

    @Inject
    lateinit var numberFormatHelper: NumberFormatHelper

    @Inject
    lateinit var connectionManager: MtxMqttConnectionManager

    @Inject
    lateinit var dumrulDatabaseManager: DumrulDatabaseManager

    @Inject
    lateinit var logger: Logger

    /**
     * Read at callback time by the history load and by live price formatting. It stays empty until
     * the first subscribe.
     */
    private var currentSymbol: String = ""
    private var tradeRequest: SubscriptionRequest? = null
    private var tradeExRequest: SubscriptionRequest? = null
    /**
     * The row that a matching trade merges into. While it is null, the next accepted item is
     * always inserted as a new row.
     */
    private var lastItem: DepthRealizedItem? = null
    /**
     * Realized numbers already shown or merged, used to drop repeats. It is cleared on each
     * subscribe, and lookup is a linear scan.
     */
    private val processedRealizedNos: ArrayList<String> = arrayListOf()

    // region Licence

    /**
     * Check if the user has the required licence for the given symbol.
     * Stock symbols require the stock depth licence, VIOP symbols require the VIOP depth licence.
     */
    fun hasLicence(symbolName: String): Boolean {
        // The symbol's isViop flag picks which licence counts. For example, a VIOP symbol with
        // only the stock depth licence yields false.
        val makSymbol: MAKSymbol = symbolManager.getSymbol(symbolName)
        return (userManager.hasStockDepthLicence() && !makSymbol.isViop) ||
                (userManager.hasViopDepthLicence() && makSymbol.isViop)
    }

    // endregion

    // region Subscription

    /**
     * Subscribe to MQTT MXTRADE + MXTRADEX for real-time trades; historical depth trades are then fetched via REST.
     */
    fun subscribeToDepthRealized(symbolName: String) {
        currentSymbol = symbolName
        // Cleared before the new requests go out, so re-subscribing to the same symbol reloads
        // history instead of discarding every row as a duplicate.
        processedRealizedNos.clear()

        // Only tradeListener has subscription callbacks, so the history load is triggered by this
        // request alone.
        tradeRequest = SubscriptionRequest(RequestType.MXTRADE, arrayOf(symbolName), tradeListener)
        tradeExRequest = SubscriptionRequest(RequestType.MXTRADEX, arrayOf(symbolName), tradeExListener)

        // loadDepthTrades is called in the onSubscriptionSuccess and onSubscriptionFail callbacks.
        connectionManager.sendRequest(tradeRequest)
        connectionManager.sendRequest(tradeExRequest)
    }

    /**
     * Unsubscribe from the MQTT trade streams. Does NOT clear the view.
     */
    fun unsubscribe() {
        // The null checks and resets let unsubscribe be called repeatedly; each request is
        // unsubscribed at most once.
        if (tradeRequest != null) {
            connectionManager.unsubscribe(tradeRequest)
            tradeRequest = null
        }
        if (tradeExRequest != null) {
            connectionManager.unsubscribe(tradeExRequest)
            tradeExRequest = null
        }
    }

    // endregion

    // region Data Loading

    private fun loadDepthTrades(symbolName: String) {
        // Reset so the first history row is inserted, rather than merged into a row left over from
        // before the load.
        lastItem = null

        depthTradeService.getDepthTrades(symbolName, object : ResponseListener<List<DepthTrade>> {
            override fun onSuccess(trades: List<DepthTrade>?) {
                // Walks the returned list from last to first, so each trade is compared for
                // merging against the one fed just before it. A null list adds nothing.
                trades?.reversed()?.forEach { trade ->
                    val item = DepthRealizedItem().apply {
                        realizedBuyer = if (trade.buyer.isNullOrEmpty()) "" else resolveMemberName(trade.buyer!!)
                        realizedCount = numberFormatHelper.format(trade.quantity, 0)
                        realizedNo = trade.orderNo
                        realizedNo2 = trade.orderNo.toLong()
                        realizedPrice = numberFormatHelper.format(
                            trade.price,
                            symbolManager.getFractionCount(symbolName).toInt()
                        )
                        realizedProcess = trade.activeBidOrAsk
                        realizedSeller = if (trade.seller.isNullOrEmpty()) "" else resolveMemberName(trade.seller!!)
                        realizedTime = formatTime(trade.timestamp)
                        isTradeEx = trade.isTradeEx
                    }
                    addRealizedItem(item)
                }
            }

            override fun onFail(url: String?, throwable: Throwable?) {
                // Failure is only logged. No rows are added, and live trades still arrive through
                // the streams.
                logger.log(LogType.ERROR, "DepthRealizedViewModel", throwable?.message, throwable)
            }
        })
    }

    // endregion

    // region Listeners

    private val tradeListener = object : MtxSubscriptionListener {
        override fun onSubscriptionSuccess(topic: String?) {
            // Loads history whether or not the subscription succeeded, using whatever
            // currentSymbol holds when the callback fires.
            loadDepthTrades(currentSymbol)
        }

        override fun onSubscriptionFail() {
            loadDepthTrades(currentSymbol)
        }

        override fun onMessageArrived(topic: String?, retained: Boolean, data: MessageLite?) {
            if (data is Trade.TradeMessage) {
                handleTradeMessage(data)
            }
        }
    }

    /**
     * MXTRADEX messages go through the same handler. This listener receives no subscription
     * callbacks, so it never starts a history load.
     */
    private val tradeExListener = MtxStreamListener { topic, retained, data ->
        if (data is Trade.TradeMessage) {
            handleTradeMessage(data)
        }
    }

    // endregion

    // region Processing

    private fun handleTradeMessage(tradeMessage: Trade.TradeMessage) {
        // Same mapping as the history path, but the fraction count comes from currentSymbol
        // because the message carries no symbol argument here.
        val item = DepthRealizedItem().apply {
            realizedBuyer = if (tradeMessage.buyer.isNullOrEmpty()) "" else resolveMemberName(tradeMessage.buyer!!)
            realizedCount = numberFormatHelper.format(tradeMessage.quantity, 0)
            realizedNo = tradeMessage.orderNo
            realizedNo2 = tradeMessage.orderNo.toLong()
            realizedPrice = numberFormatHelper.format(
                tradeMessage.price,
                symbolManager.getFractionCount(currentSymbol).toInt()
            )
            realizedProcess = tradeMessage.activeBidOrAsk
            realizedSeller = if (tradeMessage.seller.isNullOrEmpty()) "" else resolveMemberName(tradeMessage.seller!!)
            realizedTime = formatTime(tradeMessage.timestamp)
            isTradeEx = tradeMessage.isTradeEx
        }
        addRealizedItem(item)
    }

    /**
     * Incoming trade items are compared to the previous item with time, price, process and member.
     * If they match, the count is merged. If not, a new item is inserted.
     *
     * WHEN merging (item.realizedCount + previous.realizedCount), the previous realized no is changed to '-'.
     * If the item's realized process is B'uy', the realized seller is changed to '-',
     * otherwise the realized buyer is changed to '-'.
     */
    @Synchronized
    private fun addRealizedItem(item: DepthRealizedItem) {
        // A trade seen through both REST and MQTT with the same realized number is shown once, and
        // the second arrival is ignored.
        if (processedRealizedNos.contains(item.realizedNo)) {
            return
        }

        when {
            // The first three branches do the same thing: add a new row and make it the merge
            // target. Only the else branch merges.
            lastItem == null -> {
                lastItem = item
                processedRealizedNos.add(item.realizedNo)
                view!!.insertDepthRealizedItem(item)
            }
            !settingsManager.summarizedTradeTransactions -> {
                lastItem = item
                processedRealizedNos.add(item.realizedNo)
                view!!.insertDepthRealizedItem(item)
            }
            !isSameAsLastItem(item) -> {
                lastItem = item
                processedRealizedNos.add(item.realizedNo)
                view!!.insertDepthRealizedItem(item)
            }
            else -> {
                // The merged trade's number is still recorded, so a redelivery is dropped even
                // though the row now shows "-".
                processedRealizedNos.add(item.realizedNo)
                mergeIntoLastItem(item)
                // view!! throws if no view is attached, so trades must arrive only while a view is
                // set.
                view!!.updateDepthRealizedItem(lastItem)
            }
        }
    }

    private fun mergeIntoLastItem(item: DepthRealizedItem) {
        // WHEN merging, change the previous item's realized no to '-'
        lastItem?.realizedNo = "-"

        // Counts are parsed back from formatted text. For example, a previous row of 100 and a new
        // trade of 50 give 150, which is reformatted with zero decimals.
        val itemCount = numberFormatHelper.convert(item.realizedCount, 0)
        val lastItemCount = numberFormatHelper.convert(lastItem?.realizedCount, 0)
        val totalCount = itemCount + lastItemCount

        // If the item's process is Buy, change realized seller to '-'
        if (item.realizedProcess.equals("B", ignoreCase = true)) {
            // For a buy, matching compared only buyers, so sellers may differ and are blanked to
            // "-". For a sell, the buyer is blanked instead.
            lastItem?.realizedSeller = "-"
        } else {
            lastItem?.realizedBuyer = "-"
        }

        lastItem?.realizedCount = numberFormatHelper.format(totalCount, 0)
    }

    private fun isSameAsLastItem(item: DepthRealizedItem): Boolean {
        // A match needs equal time strings at second resolution, equal formatted prices, and a
        // non-null equal process. It also needs the aggressor-side member to match: the buyer for
        // "B" (any case), the seller otherwise. Because of this, repeated buys by one buyer keep
        // merging after the seller becomes "-".
        return (lastItem?.realizedTime == item.realizedTime
                && lastItem?.realizedPrice == item.realizedPrice
                && lastItem?.realizedProcess != null
                && lastItem?.realizedProcess == item.realizedProcess
                ) && (
                if (lastItem?.realizedProcess.equals("B", ignoreCase = true)) {
                    lastItem?.realizedBuyer == item.realizedBuyer
                } else {
                    lastItem?.realizedSeller == item.realizedSeller
                }
                )
    }

    // endregion

    // region Helpers

    private fun resolveMemberName(memberCode: String): String {
        // Looks the code up in the local database and falls back to the raw code when there is no
        // row.
        val member = dumrulDatabaseManager.getObjectBy("memberCode", memberCode, Member::class.java)
        return if (member != null) member.displayName else memberCode
    }

    private fun formatTime(timestamp: Long): String {
        // Dividing by 1,000,000 before building a millisecond Date treats the input as
        // nanoseconds. For example, 1,000,000,000,000 becomes 1,000,000 ms, which shows as
        // 00:16:40.
        val date = Date(timestamp / 1000000)
        val sdf = SimpleDateFormat("HH:mm:ss", Locale("tr", "TR"))
        // GMT makes the shown time independent of the device zone. A new formatter is built on
        // each call.
        sdf.timeZone = TimeZone.getTimeZone("GMT")
        return sdf.format(date)
    }

    // endregion
}
