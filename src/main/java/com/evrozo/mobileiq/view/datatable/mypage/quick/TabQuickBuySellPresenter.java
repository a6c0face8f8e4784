/*
 * Supplies the quick buy/sell tab's symbol list and keeps it in TabQuickBuySellListProperty.
 * getWatchList uses the stored list, or on first use builds one from the first watch list, keeping
 * only tradeable symbols, and stores it. updateWatchList replaces the stored list with one
 * returned by the sort screen. Both push the result to the attached view twice, as
 * DataTableListItem rows and as raw codes, in the same order.
 */
package com.evrozo.mobileiq.view.datatable.mypage.quick;

import com.evrozo.mobile.datatable.data.DataTableListItem;
import com.evrozo.mobile.framework.infrastructure.BasePresenter;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.SymbolManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.TradeableManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.WatchlistManager;
import com.evrozo.mobileiq.data.properties.TabQuickBuySellListProperty;
import com.belmenex.dumrul.rest.models.MAKSymbol;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

public class TabQuickBuySellPresenter extends BasePresenter<TabQuickBuySellContract.TabQuickBuySellViewContract> implements TabQuickBuySellContract.TabQuickBuySellPresenterContract {

    private final WatchlistManager watchlistManager;
    private final TabQuickBuySellListProperty tabQuickBuySellListProperty;
    private final TradeableManager tradeableManager;
    private final SymbolManager symbolManager;

    @Inject
    public TabQuickBuySellPresenter(WatchlistManager watchlistManager,
                                    TabQuickBuySellListProperty tabQuickBuySellListProperty,
                                    TradeableManager tradeableManager, SymbolManager symbolManager) {
        this.watchlistManager = watchlistManager;
        this.tabQuickBuySellListProperty = tabQuickBuySellListProperty;
        this.tradeableManager = tradeableManager;
        this.symbolManager = symbolManager;
    }

    @Override
    protected void onViewAttached() {

    }

    @Override
    protected void onViewDetached() {

    }

    @Override
    public void getWatchList() {

        List<String> watchlistSymbols;
        // A stored list is used as is, even when empty; only null triggers a rebuild.
        if (tabQuickBuySellListProperty.getValue() != null) {
            watchlistSymbols = tabQuickBuySellListProperty.getValue();
        }
        else {
            // Builds from the first watch list; for example, codes A, B and C where only B is not
            // tradeable give the stored list A, C.
            watchlistSymbols = Arrays.asList(watchlistManager.getWatchLists().get(0).getList());
            ArrayList<String> filteredWatchList = new ArrayList<>();
            for (String symbolCode : watchlistSymbols) {
                MAKSymbol symbol = symbolManager.getSymbol(symbolCode);
                if (tradeableManager.isTradeable(symbol)) {
                    filteredWatchList.add(symbolCode);
                }
            }
            // Storing the filtered list means later calls skip filtering and keep any order the
            // user sets.
            tabQuickBuySellListProperty.setValue(filteredWatchList);
            watchlistSymbols = filteredWatchList;
        }

        ArrayList<DataTableListItem> dataTableListItems = new ArrayList<>();
        for (String symbolCode: watchlistSymbols) {
            dataTableListItems.add(new DataTableListItem(symbolCode));
        }
        // Rows go to setWatchList and codes to setWatchlist, both from the same list.
        getView().setWatchList(dataTableListItems);
        getView().setWatchlist(watchlistSymbols);

    }

    @Override
    public void updateWatchList(ArrayList<String> screenList) {

        List<String> watchlistSymbols = screenList;
        // The sorted list replaces the stored one wholesale, without a tradeability check.
        tabQuickBuySellListProperty.setValue(screenList);
        ArrayList<DataTableListItem> dataTableListItems = new ArrayList<>();
        for (String symbolCode: watchlistSymbols) {
            dataTableListItems.add(new DataTableListItem(symbolCode));
        }
        getView().setWatchList(dataTableListItems);
        getView().setWatchlist(watchlistSymbols);
    }
}
