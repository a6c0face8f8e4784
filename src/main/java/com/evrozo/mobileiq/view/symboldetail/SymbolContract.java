/*
 * Defines the two halves of the symbol detail screen's view–presenter pair. The view side exposes
 * menu resource ids, navigation to chart, order and market screens, the buy/sell bar and watchlist
 * feedback. The presenter side takes page, symbol, lifecycle and menu events. The presenter
 * answers through the view, for example by pushing formatted prices into updateBuySellBar or by
 * choosing between openStockOrder and openViopOrder.
 */
package com.evrozo.mobileiq.view.symboldetail;

import com.google.gson.JsonArray;
import com.evrozo.mobile.framework.domain.InteractionException;
import com.evrozo.mobile.framework.infrastructure.PresenterContract;
import com.evrozo.mobile.framework.infrastructure.ViewContract;
import com.belmenex.bridgemodule.enums.EnumTransactionSide;

import java.util.ArrayList;

public class SymbolContract {

    public interface SymbolDetailViewContract extends ViewContract {

        int getTradingViewSymbolDetailMenu();

        int getNdChartSymbolDetailMenu();

        void openNdChartView();

        void openTradingView();

        void showBuySellBar();

        void hideBuySellBar();

        /**
         * Either argument may be null when that side of the quote was missing from the price
         * update.
         */
        void updateBuySellBar(String buy, String sell);

        void showOptionMenu(boolean isWarrantEnabled, boolean isOptionEnabled, boolean isFutureEnabled, boolean isAddedToSelectedPage);

        void onSymbolAddedToSelectedPage();

        void onSymbolRemovedFromSelectedPage();

        /**
         * The side arrives as the transaction side's string value rather than the enum, and price
         * may be null.
         */
        void needAuthentication(boolean needTransactionPass, String symbolCode, Double price, String side);

        void showError(InteractionException error);

        void onAppUpdateCompanyRequired();

        void showNotAllowedTransactionDialog();

        void openStockOrder(String symbolCode, Double price, EnumTransactionSide side);

        void openViopOrder(String symbolCode, Double price, EnumTransactionSide side);

        void openMarketControlFragment(ArrayList<String> symbolCodes);
    }

    public interface SymbolDetailPresenterContract extends PresenterContract<SymbolContract.SymbolDetailViewContract> {

        void setCurrentPage(SymbolFragmentPage fragmentPage);

        void setSelectedSymbol(String selectedSymbolCode);

        void requestOrder(EnumTransactionSide side);

        void requestOrder(String symbolCode, Double price, EnumTransactionSide side);

        void onPause();

        void onResume();

        void requestSelectedSymbolsFutures();

        void requestSelectedSymbolsOptions();

        void requestSelectedSymbolsWarrants();

        JsonArray getSymbolDetailSummary();

        int getSymbolDetailMenu();

        void organizeOptionMenu();

        void addSymbolToSelectedPage();

        void removeSymbolFromSelectedPage();

        void openChartView();
    }
}
