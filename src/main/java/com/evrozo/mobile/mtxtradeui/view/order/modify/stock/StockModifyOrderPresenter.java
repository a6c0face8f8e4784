package com.evrozo.mobile.mtxtradeui.view.order.modify.stock;

import com.evrozo.mobile.framework.helpers.DateFormatHelper;
import com.evrozo.mobile.framework.helpers.NumberFormatHelper;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.OrderManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.PriceManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.SettingsManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.SymbolManager;
import com.evrozo.mobile.mtxtradeui.view.order.modify.base.ModifyOrderPresenter;
import com.belmenex.bridgemodule.enums.EnumExchangeID;
import com.belmenex.bridgemodule.enums.EnumOrderTypes;
import com.belmenex.bridgemodule.enums.EnumTimeInForceType;

import javax.inject.Inject;

/**
 * Stock modify order presenter.
 * Validates stock orders, including the visible quantity and midpoint cost limits.
 */
public class StockModifyOrderPresenter<VC extends StockModifyOrderContract.StockModifyOrderViewContract> extends ModifyOrderPresenter<VC> implements StockModifyOrderContract.StockModifyOrderPresenterContract<VC> {

    /**
     * Mirrors the order item's max floor. Every setter writes both this field and the order item.
     */
    private Double visibleQuantity = 0d;
    private boolean visibleQuantityEnabled = false;

    @Inject
    public StockModifyOrderPresenter(SettingsManager settingsManager, PriceManager priceManager, SymbolManager symbolManager, OrderManager orderManager, DateFormatHelper dateFormatHelper, NumberFormatHelper numberFormatHelper) {
        super(settingsManager, priceManager, symbolManager, orderManager, dateFormatHelper, numberFormatHelper);

    }

    /**
     * Reflect last data to View
     */
    @Override
    protected void updateOrderView() {

        // The visible quantity is enabled only when the loaded order already has a max floor above
        // 0. Setting it to 0 later keeps it enabled, and validation then rejects it with
        // VISIBLE_QUANTITY_NOT_SETT.
        visibleQuantity = getOrderItem().getMaxFloor();
        if (visibleQuantity > 0) {
            visibleQuantityEnabled = true;
            getView().showVisibleQuantity();
            getView().setVisibleQuantity(getNumberFormatHelper().format(visibleQuantity, 0));
        } else {
            visibleQuantityEnabled = false;
            getView().hideVisibleQuantity();
            getView().setVisibleQuantity(getNumberFormatHelper().format(0d, 0));
        }
    }

    /**
     * Check if order is valid
     */
    @Override
    protected boolean isOrderValid() {
        // Error if Quantity is not set, 0 or negative
        if (getQuantity() == null || getQuantity() <= 0) {
            getView().showError(Error.MISSING_QUANTITY);
            return false;
        }

        // Error if Order Time is not setted
        if (getSelectedOrderTime() == null) {
            getView().showError(Error.ORDER_TIME_ERROR);
            return false;
        }
        // Error if Order Type is not setted
        if (getOrderType() == null) {
            getView().showError(Error.ORDER_TYPE_ERROR);
            return false;
        }
        // Error if Price is not setted or negative or 0
        if (!getOrderManager().isMarketOrder(getOrderType()) && (getPrice() == null || getPrice() <= 0)) {
            getView().showError(Error.MISSING_PRICE);
            return false;
        }
        // Error if GoodTillDate is selected but Date is not selected
        if (getSelectedOrderTime().getKey().equals(EnumTimeInForceType.GoodTillDate.getStringValue()) && getExpireDate() == null) {
            getView().showError(Error.MISSING_DATE);
            return false;
        }
        // Check Visible Quantity if it is enabled
        if (visibleQuantityEnabled) {
            // Error if Visible Quantity is 0 or negative
            if (visibleQuantity <= 0) {
                getView().showError(Error.VISIBLE_QUANTITY_NOT_SETT);
                return false;
            }
            // Error if Visible Quantity is greater than or equal to Quantity
            if (visibleQuantity >= getQuantity()) {
                getView().showError(Error.VISIBLE_QUANTITY_MUST_BE_LESS_THEN_QUANTITY);
                return false;
            }
            // Getting Visible Quantity Minimum Ratio (percent) from order manager
            double visibleQuantityMinRatio = getOrderManager().getIcebergMinRatio();

            // Error if visible quantity to quantity ratio is below the minimum ratio
            if (visibleQuantityMinRatio > 0) {
                // The ratio is a percent. With a 10 minimum and quantity 1000, a visible quantity
                // of 50 (0.05) fails and 100 (0.10) passes.
                if ((visibleQuantity / getQuantity()) < (visibleQuantityMinRatio / 100)) {
                    getView().showError(Error.VISIBLE_QUANTITY_MIN_RATIO, getNumberFormatHelper().format(visibleQuantityMinRatio, 0));
                    return false;
                }
            }
        }
        // If Ordertype is MLM or MPY
        if (getOrderType().getKey().equals(EnumOrderTypes.MLM.getStringValue()) || getOrderType().getKey().equals(EnumOrderTypes.MPY.getStringValue())) {

            // get Cost with SidePrice or Price according to OrderType
            // if Order Type is Market order should calculate cost with SidePrice
            // else should calculate with price
            double cost = ((getOrderManager().isMarketOrder(getOrderType()) ? getSidePrice() : getPrice()) * getQuantity());

            // Error if Cost is lower than the midpoint minimum cost setting
            if (getOrderManager().getMidPointMinCost() > 0) {
                if (cost < getOrderManager().getMidPointMinCost()) {
                    getView().showError(Error.MIN_COST_ERROR, getNumberFormatHelper().format(getOrderManager().getMidPointMinCost(), 2));
                    return false;
                }
            }
            // Error if Cost is bigger than the midpoint maximum cost setting
            if (getOrderManager().getMidPointMaxCost() > 0) {
                if (cost > getOrderManager().getMidPointMaxCost()) {
                    getView().showError(Error.MAX_COST_ERROR, getNumberFormatHelper().format(getOrderManager().getMidPointMaxCost(), 2));
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    protected void onViewAttached() {
        super.onViewAttached();
    }

    @Override
    protected void onViewDetached() {
        super.onViewDetached();
    }

    /**
     * Get Exchange ID
     *
     * @return Enum Exchange ID
     */
    @Override
    public EnumExchangeID getExchangeId() {
        // Always ISE_Shares, whatever the order item holds.
        return EnumExchangeID.ISE_Shares;
    }

    @Override
    public void setVisibleQuantity(String newQuantityStr) {
        visibleQuantity = getNumberFormatHelper().convert(newQuantityStr, 0, 0d);
        getOrderItem().setMaxFloor(visibleQuantity);
        getView().setVisibleQuantity(getNumberFormatHelper().format(visibleQuantity, 0));
    }

    @Override
    public void setVisibleQuantityDown() {
        // Never steps below 0.
        if (visibleQuantity - 1 >= 0) {
            visibleQuantity--;
            getOrderItem().setMaxFloor(visibleQuantity);
            getView().setVisibleQuantity(getNumberFormatHelper().format(visibleQuantity, 0));
        }
    }

    @Override
    public void setVisibleQuantityUp() {
        // There is no upper bound here. isOrderValid rejects values at or above the quantity.
        visibleQuantity++;
        getOrderItem().setMaxFloor(visibleQuantity);
        getView().setVisibleQuantity(getNumberFormatHelper().format(visibleQuantity, 0));
    }
}
