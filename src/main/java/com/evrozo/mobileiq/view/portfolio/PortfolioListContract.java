/*
 * MVP contract for the portfolio position list. The presenter receives a position item for buy,
 * sell, reverse and close actions. The view offers navigation to the VIOP or stock order screens
 * with symbol code, side and quantity, and the VIOP route also takes a day-trade flag.
 */
package com.evrozo.mobileiq.view.portfolio;

import com.evrozo.mobile.framework.infrastructure.PresenterContract;
import com.evrozo.mobile.framework.infrastructure.ViewContract;
import com.belmenex.bridgemodule.data.models.positionlist.MTXBridgePositionItem;
import com.belmenex.bridgemodule.enums.EnumTransactionSide;

public interface PortfolioListContract {
    interface PortfolioListViewContract extends ViewContract {
        void navigateToViopOrderFragment(String symbolCode, EnumTransactionSide side, Double quantity, boolean isDayTrade);

        void navigateToStockOrderFragment(String symbolCode, EnumTransactionSide side, Double quantity);

    }

    interface PortfolioListPresenterContract extends PresenterContract<PortfolioListViewContract> {

        void buy(MTXBridgePositionItem positionItem);

        void sell(MTXBridgePositionItem positionItem);

        void reverseOrder(MTXBridgePositionItem positionItem);

        void closePosition(MTXBridgePositionItem positionItem);
    }
}
