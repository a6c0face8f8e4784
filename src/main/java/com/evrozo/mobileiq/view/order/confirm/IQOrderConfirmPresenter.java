/*
 * Presenter for the order confirmation screen. After the base class fills the view from an order
 * item, it rewrites the quantity as a whole number and blanks the amount when the item's order
 * type is a market order. It keeps its own references to the order manager and number formatter
 * that it also passes to the base constructor.
 */
package com.evrozo.mobileiq.view.order.confirm;

import com.evrozo.mobile.framework.helpers.DateFormatHelper;
import com.evrozo.mobile.framework.helpers.NumberFormatHelper;
import com.evrozo.mobile.mtxbussinessinteractions.data.OrderType;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.BISTRulesManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.OrderManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.SymbolManager;
import com.evrozo.mobile.mtxtradeui.view.order.confirm.OrderConfirmContract;
import com.evrozo.mobile.mtxtradeui.view.order.confirm.OrderConfirmPresenter;
import com.belmenex.bridgemodule.data.models.order.MTXBridgeOrderItem;
import com.belmenex.bridgemodule.enums.EnumExchangeID;

import javax.inject.Inject;

public class IQOrderConfirmPresenter extends OrderConfirmPresenter<OrderConfirmContract.OrderConfirmViewContract> {

    private OrderManager orderManager;
    private NumberFormatHelper numberFormatHelper;

    @Inject
    public IQOrderConfirmPresenter(BISTRulesManager bistRulesManager, OrderManager orderManager,
                                   SymbolManager symbolManager, NumberFormatHelper numberFormatHelper, DateFormatHelper dateFormatHelper) {
        super(bistRulesManager, orderManager, symbolManager, numberFormatHelper, dateFormatHelper);
        this.numberFormatHelper = numberFormatHelper;
        this.orderManager = orderManager;
    }


    @Override
    public void setOrderItem(MTXBridgeOrderItem orderItem) {
        super.setOrderItem(orderItem);
        // Runs after super.setOrderItem, so this zero-decimal quantity replaces whatever the base
        // wrote.
        getView().setQuantity(numberFormatHelper.format(orderItem.getOrderQty(), 0));
        // Order types are looked up per exchange; a null array skips the market-order check and
        // leaves the amount as the base set it.
        OrderType[] orderTypes =  orderManager.getOrderTypes(EnumExchangeID.getEnum(orderItem.getExchangeId()));

        if(orderTypes != null){
            for (OrderType orderType : orderTypes) {
                if(orderType.getKey().equals(orderItem.getOrderType())){
                    if(orderManager.isMarketOrder(orderType)){
                        getView().setAmount("");
                    }
                    // Only the first type whose key matches the item's order type is checked; any
                    // later type with the same key is ignored.
                    break;
                }
            }
        }
    }
}
