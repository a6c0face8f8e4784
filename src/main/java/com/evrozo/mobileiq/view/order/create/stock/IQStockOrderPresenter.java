/*
 * Stock order presenter that writes parent and order IDs, set from outside, onto each order item
 * the base builds. It hands symbol-list requests to the view instead of loading them, and logs an
 * event through AdjustHelper on each side change. The IDs arrive through the business view's
 * setMainOrderId and setOrderId and stay until they are replaced.
 */
package com.evrozo.mobileiq.view.order.create.stock;

import com.evrozo.mobile.framework.helpers.DateFormatHelper;
import com.evrozo.mobile.framework.helpers.NumberFormatHelper;
import com.evrozo.mobile.framework.infrastructure.log.Logger;
import com.evrozo.mobile.mtxbussinessinteractions.data.properties.OrderQuantitytBarProperty;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.BISTRulesManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.CompanyManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.OrderManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.PortfolioManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.PriceManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.SettingsManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.SymbolManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.UserManager;
import com.evrozo.mobile.mtxtradeui.view.order.create.stock.StockOrderPresenter;
import com.evrozo.mobileiq.helpers.AdjustHelper;
import com.belmenex.bridgemodule.data.models.MTXBridgeItem;
import com.belmenex.bridgemodule.data.models.order.MTXBridgeOrderItem;
import com.belmenex.bridgemodule.enums.EnumTransactionSide;

import javax.inject.Inject;

public class IQStockOrderPresenter extends StockOrderPresenter<IQStockOrderContract.IQStockOrderViewContract> {

    /**
     * Written as the item's parent ID; it is null until set, and in that case null is written.
     */
    private String mainOrderId;

    private String orderId;

    @Inject
    public IQStockOrderPresenter(BISTRulesManager bistRulesManager, Logger logger,
                                 SettingsManager settingsManager, CompanyManager companyManager,
                                 PortfolioManager portfolioManager, UserManager userManager,
                                 OrderManager orderManager, SymbolManager symbolManager,
                                 PriceManager priceManager,
                                 OrderQuantitytBarProperty orderQuantityBarProperty,
                                 DateFormatHelper dateFormatHelper, NumberFormatHelper numberFormatHelper) {
        super(bistRulesManager, logger, settingsManager, companyManager, portfolioManager,
                userManager, orderManager, symbolManager, priceManager, orderQuantityBarProperty, dateFormatHelper, numberFormatHelper);
    }

    @Override
    protected MTXBridgeOrderItem buildOrderItem() {

        MTXBridgeOrderItem orderItem = super.buildOrderItem();

        // Applied after the base builds the item, so these values override any IDs the base put
        // there.
        orderItem.getID().setParentID(mainOrderId);
        orderItem.getID().setOrderID(orderId);
        return orderItem;
    }

    @Override
    public void clearSelectedSymbol() {
        // Delegates unchanged; the business view calls it when a sell is chosen for a symbol
        // missing from its quantity map.
        super.clearSelectedSymbol();
    }

    @Override
    public MTXBridgeItem getSelectedTransactionType() {
        return super.getSelectedTransactionType();
    }

    @Override
    public void getSymbolList() {

        // No list is loaded here; the view forwards the request to its listener, and with no view
        // attached nothing happens.
        if (getView() != null) {
            getView().openSymbolSelections();
        }
    }

    public void setMainOrderId(String orderId) {
        this.mainOrderId = orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    @Override
    public void setSide(EnumTransactionSide side) {
        super.setSide(side);
        // Buy logs one event token and every other side logs the other, after the base has applied
        // the side.
        if (side == EnumTransactionSide.Buy) {
            AdjustHelper.logAdjustEvent("3f3dvu");
        } else {
            AdjustHelper.logAdjustEvent("lt6ijh");
        }
    }
}
