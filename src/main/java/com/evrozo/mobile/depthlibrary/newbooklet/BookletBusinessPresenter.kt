/*
 * Checks a symbol and the user's licence, then subscribes to that symbol's booklet topic over
 * MQTT. Each top-of-the-book message is turned into ask and bid rows for the view. init must run
 * before subscribe, because it creates the single request that subscribe sends and unsubscribe
 * cancels. Both do nothing while no request exists.
 */
package com.evrozo.mobile.depthlibrary.newbooklet

import com.evrozo.mobile.depthlibrary.data.BookletOrder
import com.evrozo.mobile.framework.infrastructure.business.BusinessPresenter
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.SymbolManager
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.UserManager
import com.evrozo.radix.messages.TopOfTheBook
import com.belmenex.bridgemodule.enums.EnumLicense
import com.belmenex.dumrul.mqtt.MtxMqttConnectionManager
import com.belmenex.dumrul.mqtt.request.SubscriptionRequest
import com.belmenex.dumrul.mqtt.response.RequestType
import javax.inject.Inject

abstract class BookletBusinessPresenter<VC : BookletViewContract, RM : BookletResourceManager>(

) : BusinessPresenter<VC, RM>() {

    @Inject
    lateinit var mtxMqttConnectionManager: MtxMqttConnectionManager

    @Inject
    lateinit var symbolManager: SymbolManager

    @Inject
    lateinit var userManager: UserManager

    private var subscriptionRequest: SubscriptionRequest? = null
    var symbol: String? = null
        private set

    // Converts the orders and appends a total row holding the summed quantity and the volume-weighted average price
    private fun toBookletOrders(orders: MutableList<TopOfTheBook.Order>): MutableList<BookletOrder> {
        val bookletOrderList = mutableListOf<BookletOrder>()
        val totalOrder = BookletOrder()
        var totalCount = 0.0
        var totalPrice = 0.0
        for (order in orders) {
            val dumrulOrder = BookletOrder(
                order.orderID,
                order.timestamp,
                order.quantity,
                order.price
            )
            // Example: orders of 10 at 5.0 and 30 at 6.0 give totalCount 40, totalPrice 50 + 180 =
            // 230, and an average price of 5.75.
            totalCount += order.quantity
            totalPrice += order.quantity.times(order.price)
            bookletOrderList.add(dumrulOrder)
        }
        // Empty input returns an empty list with no total row, so the division below is skipped.
        if (bookletOrderList.size > 0) {
            totalOrder.quantity = totalCount
            totalOrder.price = totalPrice / totalCount
            bookletOrderList.add(totalOrder)
        }
        return bookletOrderList
    }

    private fun createSubscriptionRequest(): SubscriptionRequest? {
        if (subscriptionRequest == null) {
            // The request is built once and returned on every later call, so its topic keeps the
            // symbol that was set when it was first created.
            subscriptionRequest = SubscriptionRequest(
                RequestType.BOOKLET,
                arrayOf(
                    symbol
                ),
                { topic, isFromHistory, message ->
                    if (message is TopOfTheBook.TopOfTheBookMessage) {
                        // Asks go first to match the parameter order of updateData.
                        view.updateData(
                            toBookletOrders(
                                message.asksList
                            ),
                            toBookletOrders(
                                message.bidsList
                            )
                        )
                    }
                }
            )
        }
        return subscriptionRequest
    }

    fun init(symbol: String) {
        val makSymbol = symbolManager.getSymbol(symbol)
        // Each failed check reports one error to the view and leaves symbol and
        // subscriptionRequest as they were.
        if (makSymbol != null) {
            // A null isBistShareMarket fails this check just as false does.
            if (makSymbol.isBistShareMarket == true) {
                if (userManager.hasLicence(EnumLicense.PD2P)) {
                    this.symbol = symbol
                    subscriptionRequest = createSubscriptionRequest()
                } else {
                    view.userHasNoLicence()
                }
            } else {
                view.symbolMustBeBistShare()
            }
        } else {
            view.symbolNotFoundError()
        }
    }

    fun subscribe() {
        subscriptionRequest?.let { mtxMqttConnectionManager.sendRequest(it) }
    }

    fun unsubscribe() {
        subscriptionRequest?.let { mtxMqttConnectionManager.unsubscribe(it) }
    }
}
