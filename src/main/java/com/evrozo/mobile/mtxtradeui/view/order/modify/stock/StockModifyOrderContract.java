package com.evrozo.mobile.mtxtradeui.view.order.modify.stock;

import com.evrozo.mobile.mtxtradeui.view.order.modify.base.ModifyOrderContract;

public class StockModifyOrderContract {

    /**
     * Stock view additions. Parameterised errors expect one argument for MIN_COST_ERROR,
     * MAX_COST_ERROR and VISIBLE_QUANTITY_MIN_RATIO.
     */
    public interface StockModifyOrderViewContract extends ModifyOrderContract.ModifyOrderViewContract {

        /**
         * Set masked Visible Quantity value to related
         *
         * @param visibleQuantity focused element Visible Quantity as String
         */
        void setVisibleQuantity(String visibleQuantity);

        /**
         * Show Error Messages
         *
         * @param err      Error Enum Element
         * @param errParam Nullable error messages as String, if there is parameter in message
         */
        void showError(Error err, String... errParam);

        /**
         * Set Visible Quantity to visible
         */
        void showVisibleQuantity();

        /**
         * Set Visible Quantity to gone
         */
        void hideVisibleQuantity();
    }

    /**
     * VC is the view type driven by the presenter. In the stock presenter, the Down and Up calls
     * change the visible quantity by one, and Down never goes below zero.
     */
    public interface StockModifyOrderPresenterContract<VC extends StockModifyOrderViewContract> extends ModifyOrderContract.ModifyOrderPresenterContract<VC> {

        /**
         * Set Visible Quantity to Order Item
         *
         * @param newQuantityStr as String
         */
        void setVisibleQuantity(String newQuantityStr);

        /**
         * Decrease Visible Quantity
         */
        void setVisibleQuantityDown();

        /**
         * Increase Visible Quantity Value Up
         */
        void setVisibleQuantityUp();
    }
}
