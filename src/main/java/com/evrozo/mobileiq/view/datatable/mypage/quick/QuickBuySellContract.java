/*
 * Declares the two-way contract for the quick buy/sell watchlist screen. The presenter side loads
 * watchlist names, the selected list and its symbols, and saves edits. The view side receives the
 * selected name, the rows, the raw symbols and errors.
 */
package com.evrozo.mobileiq.view.datatable.mypage.quick;

import com.evrozo.mobile.datatable.data.DataTableListItem;
import com.evrozo.mobile.framework.domain.InteractionException;
import com.evrozo.mobile.framework.infrastructure.PresenterContract;
import com.evrozo.mobile.framework.infrastructure.ViewContract;
import com.evrozo.mobile.mtxbussinessinteractions.data.Watchlist;

import java.util.ArrayList;
import java.util.List;

public class QuickBuySellContract {

    public interface QuickBuySellPresenterContract extends PresenterContract<QuickBuySellViewContract> {

        void getWatchListNames();

        void getWatchList();

        void changeSelectedWatchList(Watchlist watchlist);

        void updateWatchList(String title, ArrayList<String> symbols);

        void checkSelectedWatchList();
    }

    public interface QuickBuySellViewContract extends ViewContract {

        void setSelectedWatchListName(String watchListName);

        void setWatchList(ArrayList<DataTableListItem> watchListItems);

        /**
         * Receives the raw symbol strings, while setWatchList above receives the same symbols
         * wrapped as table rows.
         */
        void setWatchlist(List<String> symbols);

        void setWatchListNames(List<Watchlist> watchListNames);

        void showError(InteractionException ie);

    }
}
