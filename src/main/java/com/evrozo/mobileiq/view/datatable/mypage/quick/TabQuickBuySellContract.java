/*
 * Pairs the view and presenter interfaces for the quick buy/sell tab. The presenter loads or
 * replaces the symbol list, then pushes it back to the view through both setters, first as rows
 * and then as raw codes.
 */
package com.evrozo.mobileiq.view.datatable.mypage.quick;

import com.evrozo.mobile.datatable.data.DataTableListItem;
import com.evrozo.mobile.framework.infrastructure.PresenterContract;
import com.evrozo.mobile.framework.infrastructure.ViewContract;

import java.util.ArrayList;
import java.util.List;

public class TabQuickBuySellContract {

    public interface TabQuickBuySellViewContract extends ViewContract {

        /**
         * Receives the symbols wrapped as DataTableListItem rows; the fragment keeps them as input
         * for its sort screen.
         */
        void setWatchList(ArrayList<DataTableListItem> watchListByName);

        void setWatchlist(List<String> watchListSymbols);
    }

    public interface TabQuickBuySellPresenterContract extends PresenterContract<TabQuickBuySellViewContract> {

        void getWatchList();

        void updateWatchList(ArrayList<String> screenList);
    }


}
