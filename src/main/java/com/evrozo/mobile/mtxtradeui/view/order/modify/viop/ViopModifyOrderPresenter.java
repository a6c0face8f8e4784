/*
 * Presenter for modifying a Viop order. It fixes the exchange to ISE_Futures and replaces
 * validation with checks that report the first problem found to the view.
 */
package com.evrozo.mobile.mtxtradeui.view.order.modify.viop;

import com.evrozo.mobile.framework.helpers.DateFormatHelper;
import com.evrozo.mobile.framework.helpers.NumberFormatHelper;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.OrderManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.PriceManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.SettingsManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.SymbolManager;
import com.evrozo.mobile.mtxtradeui.view.order.modify.base.ModifyOrderPresenter;
import com.belmenex.bridgemodule.enums.EnumExchangeID;
import com.belmenex.bridgemodule.enums.EnumTimeInForceType;

import javax.inject.Inject;

public class ViopModifyOrderPresenter<VC extends ViopModifyOrderContract.ViopModifyOrderViewContract> extends ModifyOrderPresenter<VC> implements ViopModifyOrderContract.ViopModifyOrderPresenterContract<VC> {

    @Inject
    public ViopModifyOrderPresenter(SettingsManager settingsManager, PriceManager priceManager, SymbolManager symbolManager, OrderManager orderManager, DateFormatHelper dateFormatHelper, NumberFormatHelper numberFormatHelper) {
        super(settingsManager, priceManager, symbolManager, orderManager, dateFormatHelper, numberFormatHelper);
    }

    /**
     * Checks run in order and stop at the first failure, which is shown once through showError:
     * quantity, order time, order type, price for non-market orders, then expire date for
     * GoodTillDate. For example, quantity 0 with price 0 reports only MISSING_QUANTITY, and
     * quantity 5 with a non-market type and price 0 reports MISSING_PRICE.
     */
    @Override
    protected boolean isOrderValid() {
        if (getQuantity() == null || getQuantity() <= 0) {
            getView().showError(Error.MISSING_QUANTITY);
            return false;
        }

        if (getSelectedOrderTime() == null) {
            getView().showError(Error.ORDER_TIME_ERROR);
            return false;
        }

        if (getOrderType() == null) {
            getView().showError(Error.ORDER_TYPE_ERROR);
            return false;
        }

        // Market orders skip the price check, so a null or zero price passes for them. The order
        // type is known to be non-null at this point.
        if (!getOrderManager().isMarketOrder(getOrderType())) {
            if (getPrice() == null || getPrice() <= 0) {
                getView().showError(Error.MISSING_PRICE);
                return false;
            }
        }
        // The order time is non-null here because of the earlier check. Its key is compared with
        // the GoodTillDate string value, and only that choice requires an expire date.
        if (getSelectedOrderTime().getKey().equals(EnumTimeInForceType.GoodTillDate.getStringValue())) {
            if (getExpireDate() == null) {
                getView().showError(Error.MISSING_DATE);
                return false;
            }
        }


        return true;
    }

    @Override
    public EnumExchangeID getExchangeId() {
        return EnumExchangeID.ISE_Futures;
    }

    @Override
    protected void updateOrderView() {

    }
}
