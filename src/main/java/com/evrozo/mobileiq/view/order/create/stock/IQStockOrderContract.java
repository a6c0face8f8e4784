/*
 * Groups the presenter and view contracts for the stock order screen and narrows the base
 * contracts to this view type.
 */
package com.evrozo.mobileiq.view.order.create.stock;

import com.evrozo.mobile.mtxtradeui.view.order.create.stock.StockOrderContract;

public class IQStockOrderContract {

    public interface IQStockOrderPresenterContract extends StockOrderContract.StockOrderPresenterContract<IQStockOrderViewContract> {

    }

    public interface IQStockOrderViewContract extends StockOrderContract.StockOrderViewContract {

        /**
         * The presenter's getSymbolList calls this instead of loading a list.
         */
        void openSymbolSelections();
    }
}
