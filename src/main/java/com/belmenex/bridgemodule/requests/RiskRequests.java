/*
 * Asks the bridge for the risk disclosure message of a symbol on an exchange, for the account
 * selected on that exchange. The request starts from the default query map for operation Q and is
 * enqueued on a service built for the current URL. Its reply passes through a SessionKeyListener
 * for the KURUM login type, which stores any non-empty session key and returns the reply
 * unchanged.
 */
package com.belmenex.bridgemodule.requests;

import com.belmenex.bridgemodule.MTXBridgeManager;
import com.belmenex.bridgemodule.data.MTXBridgeListener;
import com.belmenex.bridgemodule.helpers.parameter_map.ParameterMapHelpers;
import com.belmenex.bridgemodule.models.LoginType;
import com.belmenex.bridgemodule.models.response.RiskMessageResponseItem;
import com.belmenex.bridgemodule.retrofit_interfaces.MTXBridgeRequestInterface;

import java.util.Map;

/**
 * Risk disclosure of an order (operation Q), asked before the order is sent.
 */
public final class RiskRequests extends BaseRequests {
    /**
     * Single shared instance, created lazily by getInstance.
     */
    private static RiskRequests instance;

    private RiskRequests() {
    }

    /**
     * Synchronized so that concurrent first calls still create only one instance.
     */
    public static synchronized RiskRequests getInstance() {
        if (instance == null) {
            instance = new RiskRequests();
        }
        return instance;
    }

    public void getRiskMessage(String symbol, String exchangeId, String side, MTXBridgeListener<RiskMessageResponseItem> listener) {
        Map<String, String> map = ParameterMapHelpers.getDefaultQueryMap("Q");
        map.put("Symbol", symbol);
        map.put("ExchangeID", exchangeId);
        // The account is looked up at call time, so a resend uses the selection current when it
        // runs.
        map.put("AccountID", MTXBridgeManager.getInstance().findSelectedExchangeAccountId(exchangeId));
        // Side is optional; a null side is simply omitted from the map.
        if (side != null) {
            map.put("Side", side);
        }
        // Each call creates its service from the current URL; the resend lambda repeats the whole
        // method with the same symbol, exchange, side and listener.
        createService(MTXBridgeRequestInterface.class, MTXBridgeManager.getInstance().getServiceUrl())
                .requestRiskMessage(map)
                .enqueue(new BridgeCallback<>(listener, new SessionKeyListener<RiskMessageResponseItem, RiskMessageResponseItem>(LoginType.KURUM,
                        () -> getRiskMessage(symbol, exchangeId, side, listener)) {
                    @Override
                    RiskMessageResponseItem convert(RiskMessageResponseItem response) {
                        // No mapping is needed because the reply type is already what the listener
                        // expects.
                        return response;
                    }
                }));
    }
}
