/*
 * Pairs the depth screen's presenter and view interfaces. The presenter receives a symbol, side
 * and price for a trade request, and the view offers the outcomes: the VIOP or stock order
 * screens, login, not-available messages, or an app-update prompt.
 */
package com.evrozo.mobileiq.view.symboldetail.depth;

import com.evrozo.mobile.framework.infrastructure.PresenterContract;
import com.evrozo.mobile.framework.infrastructure.ViewContract;
import com.belmenex.bridgemodule.enums.EnumTransactionSide;

public interface SymbolDepthContract {

    interface SymbolDepthPresenterContract extends PresenterContract<SymbolDepthViewContract> {

        void checkTradeStatus(String symbolCode, EnumTransactionSide side, double price);

    }

    interface SymbolDepthViewContract extends ViewContract {

        void navigateToViopOrder(String symbolCode, EnumTransactionSide side, double price);

        void navigateToStockOrder(String symbolCode, EnumTransactionSide side, double price);

        void navigateToLogin();

        void showStockNotAvailableMessage();

        void showViopNotAvailableMessage();

        void onAppUpdateCompanyRequired();

    }

}
