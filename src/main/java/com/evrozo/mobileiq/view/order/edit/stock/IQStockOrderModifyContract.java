/*
 * Pairs the view and presenter of the stock order-modify screen with depth support. The view gains
 * depth display calls, and the presenter gains lifecycle hooks and a call that copies a depth
 * price into the order.
 */
package com.evrozo.mobileiq.view.order.edit.stock;

import com.evrozo.mobile.mtxtradeui.view.order.modify.stock.StockModifyOrderContract;
import com.belmenex.bridgemodule.enums.EnumTransactionSide;

public class IQStockOrderModifyContract {

    public interface IQStockOrderModifyViewContract extends StockModifyOrderContract.StockModifyOrderViewContract {
        /**
         * Any argument may be null, which leaves that label unchanged.
         */
        void updateDepthView(String askQuantity, String bidQuantity, String askPrice, String bidPrice);
        void showDepthView();
    }

    public interface IQStockOrderModifyPresenterContract extends StockModifyOrderContract.StockModifyOrderPresenterContract<IQStockOrderModifyViewContract> {
        void onPause();
        void onResume();
        void assignDepthPrice(EnumTransactionSide transactionSide);
    }
}
