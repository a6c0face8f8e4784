/*
 * Pairs the stock order view and presenter interfaces, each extending its base order contract.
 * StockOrderBusinessView implements the view side and calls the presenter side on user input.
 */
package com.evrozo.mobile.mtxtradeui.view.order.create.stock;

import com.evrozo.mobile.mtxtradeui.view.order.create.base.OrderContract;
import com.belmenex.bridgemodule.enums.EnumTransactionSide;

public class StockOrderContract {

    public interface StockOrderViewContract extends OrderContract.OrderViewContract {
        void hideIceberg();

        void hideVisibleQuantity();

        void setIcebergState(boolean state);

        /**
         * The items are Integer actions shown in the picker; StockOrderBusinessView compares them
         * with StockOrderPresenter.QUANTITY_ACTION_ALL and QUANTITY_ACTION_HALF.
         */
        void setQuantityActions(Integer[] items);

        void setVisibleQuantity(String value);

        void showError(Error error, String... errorValues);

        void showIceberg();

        void showVisibleQuantity();

        void togglePriceQuantity();
    }

    /**
     * Typed by the view contract it serves.
     */
    public interface StockOrderPresenterContract<VC extends StockOrderViewContract> extends OrderContract.OrderPresenterContract<VC> {
        void checkQuantityMode();

        void getQuantityActions();

        String getTransactionLimitString();

        EnumTransactionSide getTransactionSide();

        void setIcebergDisabled();

        void setIcebergEnable();

        void setSelectedQuantityAction(Integer action);

        void setShowWarrantsOnly(boolean state);

        void setVisibleQuantity(String value);

        void setVisibleQuantityDown();

        void setVisibleQuantityUp();
    }
}
