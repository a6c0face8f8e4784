/*
 * Builds and sends the two park-order calls to the bridge service and hands their replies to a
 * listener. Each call starts from the default query map for its operation code, adds the exchange
 * and the account selected for that exchange, and enqueues an asynchronous call on a service
 * created for the current service URL. Replies go through a BridgeCallback whose
 * SessionKeyListener stores any session key under the KURUM login type and maps the reply for the
 * listener. A resend calls the same public method again, so the map and the call are rebuilt from
 * the original arguments.
 */
package com.belmenex.bridgemodule.requests;

import com.belmenex.bridgemodule.MTXBridgeManager;
import com.belmenex.bridgemodule.data.MTXBridgeListener;
import com.belmenex.bridgemodule.data.models.order.MTXBridgeOrderItem;
import com.belmenex.bridgemodule.data.models.order.MTXBridgeOrderList;
import com.belmenex.bridgemodule.enums.EnumParkOrderTransaction;
import com.belmenex.bridgemodule.helpers.parameter_map.ParameterMapHelpers;
import com.belmenex.bridgemodule.models.LoginType;
import com.belmenex.bridgemodule.models.response.BaseResponse;
import com.belmenex.bridgemodule.retrofit_interfaces.MTXBridgeRequestInterface;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Park orders: orders kept on the bridge to be sent later. C15 lists them, C14 adds or deletes one.
 */
public final class ParkOrderRequests extends BaseRequests {
    /**
     * Single shared instance, created lazily by getInstance.
     */
    private static ParkOrderRequests instance;

    private ParkOrderRequests() {
    }

    /**
     * Synchronized so that two threads calling at the same time for the first time still get one
     * instance.
     */
    public static synchronized ParkOrderRequests getInstance() {
        if (instance == null) {
            instance = new ParkOrderRequests();
        }
        return instance;
    }

    public void requestParkOrders(String exchangeId, MTXBridgeListener<List<MTXBridgeOrderItem>> listener) {
        Map<String, String> map = ParameterMapHelpers.getDefaultQueryMap("C15");
        map.put("ExchangeID", exchangeId);
        // The account is looked up on each call from the manager's current selection for this
        // exchange, so a change of selection applies from the next request, including a resend.
        map.put("AccountID", MTXBridgeManager.getInstance().findSelectedExchangeAccountId(exchangeId));
        // A service is created per request from the current URL, so a URL change on the manager
        // takes effect on the next call.
        createService(MTXBridgeRequestInterface.class, MTXBridgeManager.getInstance().getServiceUrl())
                .requestParkOrders(map)
                .enqueue(new BridgeCallback<>(listener, new SessionKeyListener<MTXBridgeOrderList, List<MTXBridgeOrderItem>>(LoginType.KURUM,
                        () -> requestParkOrders(exchangeId, listener)) {
                    @Override
                    List<MTXBridgeOrderItem> convert(MTXBridgeOrderList response) {
                        // A reply with no order items gives the listener an empty list instead of
                        // null, so callers can iterate without a null check.
                        return response.getOrderItem() == null ? new ArrayList<>() : response.getOrderItem();
                    }
                }));
    }

    /**
     * Adds the order to the park list, or deletes the parked order whose key it carries.
     */
    public void parkOrderTransaction(EnumParkOrderTransaction transaction, String exchangeId, MTXBridgeOrderItem orderItem,
                                     MTXBridgeListener<BaseResponse> listener) {
        Map<String, String> map = ParameterMapHelpers.getDefaultQueryMap("C14");
        map.put("Action", transaction.getStringValue());
        map.put("ExchangeID", exchangeId);
        map.put("AccountID", MTXBridgeManager.getInstance().findSelectedExchangeAccountId(exchangeId));
        // The key is sent for either action when present; a new order with a null key is inserted
        // without an OrderID.
        if (orderItem.getKey() != null) {
            map.put("OrderID", orderItem.getKey());
        }
        // Only an insert carries the order fields; any other action sends just the action,
        // exchange, account and optional key.
        if (transaction == EnumParkOrderTransaction.ACTIION_INSERT) {
            putIfSet(map, "Symbol", orderItem.getSymbol());
            putIfSet(map, "Side", orderItem.getSide());
            putIfSet(map, "OrderType", orderItem.getOrderType());
            putIfSet(map, "TimeInForce", orderItem.getTimeInForce());
            putIfSet(map, "ExpireDate", orderItem.getExpireDate());
            putIfSet(map, "TransactionType", orderItem.getTransactionType());
            // The limit price is always sent, as the text form of whatever getLimitPrice returns.
            map.put("LimitPrice", String.valueOf(orderItem.getLimitPrice()));
            // The quantity goes through BigDecimal and intValue, so any fraction is dropped: an
            // order quantity of 12.7 is sent as 12.
            map.put("Quantity", String.valueOf(new BigDecimal(orderItem.getOrderQty()).intValue()));
        }
        createService(MTXBridgeRequestInterface.class, MTXBridgeManager.getInstance().getServiceUrl())
                .requestParkTransaction(map)
                .enqueue(new BridgeCallback<>(listener, new SessionKeyListener<BaseResponse, BaseResponse>(LoginType.KURUM,
                        () -> parkOrderTransaction(transaction, exchangeId, orderItem, listener)) {
                    @Override
                    BaseResponse convert(BaseResponse response) {
                        return response;
                    }
                }));
    }

    /**
     * A null value leaves the name out of the map; an empty string is still put and sent.
     */
    private static void putIfSet(Map<String, String> map, String name, String value) {
        if (value != null) {
            map.put(name, value);
        }
    }
}
