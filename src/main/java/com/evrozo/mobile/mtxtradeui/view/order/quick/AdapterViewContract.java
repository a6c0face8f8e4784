/*
 * Declares what a hosting view must provide to the quick buy/sell adapter: logging, receiving a
 * chosen AdapterOrderActions with its item, showing an Error, requesting transaction limits and
 * symbol stock, stepping prices and finding view holders.
 */
package com.evrozo.mobile.mtxtradeui.view.order.quick;

import com.evrozo.mobile.framework.infrastructure.log.LogType;
import com.belmenex.bridgemodule.enums.EnumExchangeID;
import com.belmenex.dumrul.rest.models.MAKSymbol;

/**
 * View'ı belirlerken bu interfacedeki görevleri sağlamalıdır.
 * */
public interface AdapterViewContract {

    void log(LogType logType, String message);

    void onTransactionSelect(AdapterOrderActions actions, QuickBuySellItem quickBuySellItem);

    void showAdapterError(Error type);

    String getTransactionLimitString();

    void getTransactionLimit(EnumExchangeID enumExchangeID);

    void getSymbolStock(String symbolCode);

    Double getStepPrice(MAKSymbol makSymbol, Double price, boolean isBuy);

    /**
     * Returns the implementer's view holder for an adapter position.
     */
    QuickBuySellBusinessAdapterViewHolder getViewHolderAtPosition(int position);

}
