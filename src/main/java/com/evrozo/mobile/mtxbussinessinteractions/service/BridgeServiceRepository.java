/*
 * Declares the four bridge-backed requests of the interaction layer: a filtered order list, a
 * 40-day order list, a position list and a portfolio summary. Each method is asynchronous and
 * returns nothing. The result or the error is handed to the given ServiceResultListener, typed to
 * the data that request yields.
 */
package com.evrozo.mobile.mtxbussinessinteractions.service;

import com.evrozo.mobile.framework.service.ServiceRepository;
import com.evrozo.mobile.framework.service.ServiceResultListener;
import com.evrozo.mobile.mtxbussinessinteractions.data.OrderListInteractionResponse;
import com.evrozo.mobile.mtxbussinessinteractions.data.orderList.OrderListInteractionItem;
import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.GetPortfolioListInteraction;
import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.GetPortfolioSummaryInteraction;
import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.OrderList40DaysInteraction;
import com.belmenex.bridgemodule.data.models.MTXBridgeItem;
import com.belmenex.bridgemodule.data.models.order.MTXBridgeOrderList;
import com.belmenex.bridgemodule.data.models.positionlist.MTXBridgePositionList;

import java.util.List;

public interface BridgeServiceRepository extends ServiceRepository {

    void orderList(OrderListInteractionItem orderListInteractionItem, ServiceResultListener<MTXBridgeOrderList> serviceResultListener);
    void orderList40Days(OrderList40DaysInteraction.OrderList40DaysItem orderListInteractionItem, ServiceResultListener<OrderListInteractionResponse> serviceResultListener);
    /**
     * In BridgeServiceRepoImp, a warrants request may deliver fewer positions than the bridge
     * sent, because items are filtered by symbol type.
     */
    void portfolioList(GetPortfolioListInteraction.PortfolioListRequest portfolioListInteractionItem, ServiceResultListener<MTXBridgePositionList> serviceResultListener);
    /**
     * The collateral items arrive as a flat list rather than inside the bridge's list wrapper.
     */
    void portfolioSummary(GetPortfolioSummaryInteraction.PortfolioSummaryRequest portfolioSummaryRequest, ServiceResultListener<List<MTXBridgeItem>> serviceResultListener);
}
