/*
 * MVP contract for the detail screen of a single position. Unlike the list contract, the
 * presenter's buy, sell, reverse and close actions take no argument, because the position reaches
 * the presenter through setSymbolCode and setMtxBridgePositionItem instead. The view adds show and
 * hide switches for the detail button, the buy-sell row and the VIOP buttons, next to the two
 * order navigations.
 */
package com.evrozo.mobileiq.view.portfolio;

import com.evrozo.mobile.framework.infrastructure.PresenterContract;
import com.evrozo.mobile.framework.infrastructure.ViewContract;
import com.belmenex.bridgemodule.data.models.positionlist.MTXBridgePositionItem;
import com.belmenex.bridgemodule.enums.EnumTransactionSide;

public interface PortfolioListDetailContract {
    interface PortfolioListDetailViewContract extends ViewContract {
        void showDetailButton();

        void hideDetailButton();

        void showBuySell();

        void hideBuySell();

        void showViopButtons();

        void hideViopButtons();

        void navigateToViopOrderFragment(String symbolCode, EnumTransactionSide side, Double quantity, boolean isDayTrade);

        void navigateToStockOrderFragment(String symbolCode, EnumTransactionSide side, Double quantity);

    }

    interface PortfolioListDetailPresenterContract extends PresenterContract<PortfolioListDetailViewContract> {

        void buy();

        void sell();

        void reverseOrder();

        void closePosition();

        void setSymbolCode(String symbolCode);

        void setMtxBridgePositionItem(MTXBridgePositionItem mtxBridgePositionItem);
    }
}
