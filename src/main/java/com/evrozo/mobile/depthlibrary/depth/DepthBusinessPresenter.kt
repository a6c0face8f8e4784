/*
 * Keeps up to three stream subscriptions for one symbol (main depth, extended depth and depth
 * statistics) through the connection manager, and turns each incoming protobuf message into
 * formatted rows or a statistics item for the view. Snapshots, and any action other than U,
 * rebuild the main or extended row list, while U messages patch a single row found in main rows
 * followed by extended rows. The listeners use the symbol stored by subscribeToDepth, so it must
 * run before any stream delivers data and before subscribeV3. setDepthStatsEnabled only has an
 * effect if it is called before subscribeToDepth. unsubscribe releases every held request.
 */
package com.evrozo.mobile.depthlibrary.depth

import com.google.protobuf.MessageLite
import com.evrozo.mobile.depthlibrary.data.DepthItem
import com.evrozo.mobile.depthlibrary.data.DepthStatsItem
import com.evrozo.mobile.framework.helpers.NumberFormatHelper
import com.evrozo.mobile.framework.infrastructure.business.BusinessPresenter
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.SettingsManager
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.SymbolManager
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.UserManager
import com.evrozo.radix.messages.DepthStats.DepthStatsMessage
import com.evrozo.radix.messages.DepthTable.DepthTableMessage
import com.evrozo.radix.messages.DepthTable.DepthTableMessage.Action
import com.evrozo.radix.messages.DepthTable.DepthTableMessage.BidAsk
import com.belmenex.bridgemodule.enums.EnumLicense
import com.belmenex.dumrul.mqtt.MtxMqttConnectionManager
import com.belmenex.dumrul.mqtt.listener.MtxStreamListener
import com.belmenex.dumrul.mqtt.request.SubscriptionRequest
import com.belmenex.dumrul.mqtt.response.RequestType
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import javax.inject.Inject

abstract class DepthBusinessPresenter<VC : DepthViewContract, RM : DepthResourceManager> : BusinessPresenter<VC, RM>() {

    @Inject
    lateinit var numberFormatHelper: NumberFormatHelper
    @Inject
    lateinit var settingsManager: SettingsManager
    @Inject
    lateinit var symbolManager: SymbolManager
    @Inject
    lateinit var userManager: UserManager
    @Inject
    lateinit var connectionManager: MtxMqttConnectionManager

    /**
     * Set only by subscribeToDepth. The listeners format prices with this symbol's fraction count
     * and ignore the symbol name the stream passes in.
     */
    private var currentSymbolName: String = ""
    /**
     * Main rows always come before extended rows in the combined list. Row numbers in update
     * messages index that combined order.
     */
    private var mainDepthItems = arrayListOf<DepthItem>()
    private var extendedDepthItems = arrayListOf<DepthItem>()

    private var depthRequest: SubscriptionRequest? = null
    private var extendedDepthRequest: SubscriptionRequest? = null
    private var depthStatsRequest: SubscriptionRequest? = null
    /**
     * Read only inside subscribeToDepth. Changing it later leaves the current subscriptions as
     * they are.
     */
    private var depthStatsEnabled = false

    private val depthListener = MtxStreamListener { symbolName: String, isSnapshot: Boolean, message: MessageLite ->
        if (message is DepthTableMessage) {
            updateDepthTable(message, isSnapshot, currentSymbolName, false)
        }
    }

    private val extendedDepthListener = MtxStreamListener { symbolName: String, isSnapshot: Boolean, message: MessageLite ->
        if (message is DepthTableMessage) {
            updateDepthTable(message, isSnapshot, currentSymbolName, true)
        }
    }

    private val depthStatsListener = MtxStreamListener { symbolName: String, isSnapshot: Boolean, message: MessageLite ->
        if (message is DepthStatsMessage) {
            updateDepthStats(message, currentSymbolName)
        }
    }

    // Timestamps arrive in nanoseconds
    private fun formatTime(time: Long): String {
        // Divides nanoseconds by 1_000_000 to get milliseconds. For example, 34_200_000_000_000 ns
        // becomes 34_200_000 ms, which prints as 09:30:00 in GMT.
        val format = SimpleDateFormat("HH:mm:ss", Locale("tr", "TR"))
        format.timeZone = TimeZone.getTimeZone("GMT")
        return format.format(Date(time / 1_000_000))
    }

    /**
     * Both depth listeners call this method and share the two list fields. Synchronizing makes a
     * rebuild and a row patch run one after the other.
     */
    @Synchronized
    private fun updateDepthTable(message: DepthTableMessage, isSnapshot: Boolean, symbolName: String, isExtendedDepth: Boolean) {
        // && binds tighter than ||, so a full rebuild happens on a snapshot, on any action other
        // than U, or when both lists are still empty. A U message that arrives before any snapshot
        // is therefore treated as a full table.
        if (isSnapshot || (message.action != Action.U) || extendedDepthItems.isEmpty() && mainDepthItems.isEmpty()) {
            // Rebuild the whole list for this depth level
            if (isExtendedDepth)
                extendedDepthItems = arrayListOf()
            else
                mainDepthItems = arrayListOf()

            val bidsList = message.bidsList
            val asksList = message.asksList

            // Rows follow the longer side. With 3 bids and 5 asks there are 5 rows, and rows 4 and
            // 5 have their bid fields left unset.
            for (index in 0 until maxOf(bidsList.size, asksList.size)) {
                val bid = if (bidsList.size > index) bidsList[index] else null
                val ask = if (asksList.size > index) asksList[index] else null

                val depthItem = DepthItem()
                bid?.run {
                    depthItem.run {
                        bidPrice = numberFormatHelper.format(price, symbolManager.getFractionCount(symbolName))
                        bidQuantity = numberFormatHelper.format(quantity, 0)
                        bidOrderCount = orderCount.toString()
                        bidTime = formatTime(timestamp)
                    }
                }
                ask?.run {
                    depthItem.run {
                        askPrice = numberFormatHelper.format(price, symbolManager.getFractionCount(symbolName))
                        askQuantity = numberFormatHelper.format(quantity, 0)
                        askOrderCount = orderCount.toString()
                        askTime = formatTime(timestamp)
                    }
                }
                if (isExtendedDepth) extendedDepthItems.add(depthItem) else mainDepthItems.add(depthItem)
            }
            // The view always receives the full combined list, even when only one of the two lists
            // was rebuilt.
            val itemList = arrayListOf<DepthItem>()
            itemList.addAll(mainDepthItems)
            itemList.addAll(extendedDepthItems)
            view.setRefreshDepthItemList(itemList)

        } else {
            // Single row update; rows are 1-based in the message
            val rowNumber = if (message.row > 0) message.row - 1 else 0
            val itemList = arrayListOf<DepthItem>()
            itemList.addAll(mainDepthItems)
            itemList.addAll(extendedDepthItems)
            // The combined list holds the same DepthItem objects as the stored lists, so changing
            // item also changes stored state. A row past the end is ignored without notifying the
            // view.
            if (itemList.isNotEmpty() && rowNumber < itemList.size) {

                val item = itemList[rowNumber]
                val bidAsk = message.bidAsk
                item.rowNumber = rowNumber
                item.bidAsk = bidAsk
                if (bidAsk == BidAsk.B) {
                    // The new level is read from the bids list at the same index as the row. If
                    // that list is too short, the method returns early, after rowNumber and bidAsk
                    // have already been set on the item.
                    if (message.bidsList.size > rowNumber) {
                        val bid = message.getBids(rowNumber)
                        item.bidTime = formatTime(bid.timestamp)
                        item.bidOrderCount = bid.orderCount.toString()
                        item.bidQuantity = numberFormatHelper.format(bid.quantity, 0)
                        item.bidPrice = numberFormatHelper.format(bid.price, symbolManager.getFractionCount(symbolName))
                    } else {
                        return
                    }

                } else if (bidAsk == BidAsk.A) {
                    if (message.asksList.size > rowNumber) {
                        val ask = message.getAsks(rowNumber)
                        item.askOrderCount = ask.orderCount.toString()
                        item.askQuantity = numberFormatHelper.format(ask.quantity, 0)
                        item.askPrice = numberFormatHelper.format(ask.price, symbolManager.getFractionCount(symbolName))
                        item.askTime = formatTime(ask.timestamp)
                    } else {
                        return
                    }
                }
                view.updateDepthItem(item)
            }
        }
    }

    /**
     * Builds a new item for every message. Weighted-average prices use the symbol's fraction
     * count, and total quantities are formatted with no decimals.
     */
    private fun updateDepthStats(message: DepthStatsMessage, symbolName: String?) {
        val item = DepthStatsItem()
        item.askPrice = numberFormatHelper.format(message.totalAskWAvg, symbolManager.getFractionCount(symbolName))
        item.bidPrice = numberFormatHelper.format(message.totalBidWAvg, symbolManager.getFractionCount(symbolName))
        item.askQuantity = numberFormatHelper.format(message.totalAskQuantity, 0)
        item.bidQuantity = numberFormatHelper.format(message.totalBidQuantity, 0)
        view.setDepthStatsData(item)
    }

    /**
     * The licence checked depends on the symbol: the stock depth licence when isViop is false, the
     * Viop depth licence when it is true.
     */
    fun hasLicence(symbolName: String): Boolean {
        return symbolManager.getSymbol(symbolName).run {
            userManager.hasStockDepthLicence() && !this.isViop() || userManager.hasViopDepthLicence() && this.isViop()
        }
    }

    /**
     * Decides whether subscribeToDepth also opens the extended stream. PD2P covers symbols that
     * are not isViop, and VD2P covers isViop symbols.
     */
    fun hasLvl2PlusLicence(symbolName: String): Boolean {
        return symbolManager.getSymbol(symbolName).run {
            userManager.hasLicence(EnumLicense.PD2P) && !this.isViop() || userManager.hasLicence(EnumLicense.VD2P) && this.isViop()
        }
    }

    /**
     * Returns false for any symbol that is neither isBistShareMarket nor isViop, whatever licences
     * the user holds.
     */
    fun hasStatsLicence(symbolName: String): Boolean {
        return symbolManager.getSymbol(symbolName).run {
            this.isBistShareMarket() && userManager.hasStockFullLevelDepthLicence() || this.isViop() && userManager.hasViopFullLevelDepthLicence()
        }
    }

    /**
     * True while an extended request is held, whether subscribeToDepth or subscribeV3 created it.
     * unsubscribe and unsubscribeV3 make it false again.
     */
    fun isSubscribeRequestV3() = extendedDepthRequest != null

    fun setDepthStatsEnabled(enabled: Boolean) {
        depthStatsEnabled = enabled
    }

    /**
     * The main depth request is always sent. The extended and statistics requests are each sent
     * only when their own conditions hold.
     */
    fun subscribeToDepth(symbolName: String) {

        currentSymbolName = symbolName

        depthRequest = SubscriptionRequest(
            RequestType.MXDEPTH,
            arrayOf(symbolName),
            depthListener
        )
        connectionManager.sendRequest(depthRequest)

        // For example, with depthRowCount at 10 only the main stream is opened, while 25 together
        // with a level 2 plus licence adds the extended stream.
        if (hasLvl2PlusLicence(symbolName) && settingsManager.depthRowCount > 10) {

            extendedDepthRequest = SubscriptionRequest(
                RequestType.MXDEPTHEXTENDED,
                arrayOf(symbolName),
                extendedDepthListener
            )
            connectionManager.sendRequest(extendedDepthRequest)
        }

        if (depthStatsEnabled && hasStatsLicence(symbolName)) {
            depthStatsRequest = SubscriptionRequest(
                RequestType.DEPTHSTATS,
                arrayOf(symbolName),
                depthStatsListener
            )
            connectionManager.sendRequest(depthStatsRequest)
        }
    }

    /**
     * Checks neither the licence nor the row count, and reuses the symbol from the last
     * subscribeToDepth call.
     */
    fun subscribeV3() {
        extendedDepthRequest = SubscriptionRequest(
            RequestType.MXDEPTHEXTENDED,
            arrayOf(currentSymbolName),
            extendedDepthListener
        )
        connectionManager.sendRequest(extendedDepthRequest)
    }

    /**
     * Each request is unsubscribed and then cleared, so a second call does nothing. The stored row
     * lists are kept.
     */
    fun unsubscribe() {
        depthRequest?.run {
            connectionManager.unsubscribe(this)
            depthRequest = null
        }
        extendedDepthRequest?.run {
            connectionManager.unsubscribe(this)
            extendedDepthRequest = null
        }
        depthStatsRequest?.run {
            connectionManager.unsubscribe(this)
            depthStatsRequest = null
        }
    }

    fun unsubscribeV3() {
        extendedDepthRequest?.run {
            connectionManager.unsubscribe(this)
            extendedDepthRequest = null
        }
    }

}
