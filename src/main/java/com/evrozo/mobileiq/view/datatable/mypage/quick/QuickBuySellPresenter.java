/*
 * Presents watchlists for the quick buy/sell screen by reading them from WatchlistManager and
 * keeping the chosen list's id in SelectedWatchListProperty. Selecting a list reports its title to
 * the view, and the view's setter calls back into getWatchList for the symbols. Saving an edited
 * list goes through the manager's listener and reselects the saved title on success. Attach and
 * detach need no extra work.
 */
package com.evrozo.mobileiq.view.datatable.mypage.quick;

import com.evrozo.mobile.datatable.data.DataTableListItem;
import com.evrozo.mobile.framework.domain.InteractionException;
import com.evrozo.mobile.framework.infrastructure.BasePresenter;
import com.evrozo.mobile.framework.infrastructure.log.LogType;
import com.evrozo.mobile.framework.infrastructure.log.Logger;
import com.evrozo.mobile.mtxbussinessinteractions.data.Watchlist;
import com.evrozo.mobile.mtxbussinessinteractions.data.properties.SelectedWatchListProperty;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.WatchlistManager;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class QuickBuySellPresenter extends BasePresenter<QuickBuySellContract.QuickBuySellViewContract> implements QuickBuySellContract.QuickBuySellPresenterContract {

    private static final String logTag = "QuickBuySellPresenter";
    private final WatchlistManager watchlistManager;
    private final SelectedWatchListProperty selectedWatchListProperty;
    private final Logger logger;

    @Inject
    public QuickBuySellPresenter(WatchlistManager watchlistManager, SelectedWatchListProperty selectedWatchListProperty, Logger logger){
        this.logger = logger;
        this.watchlistManager = watchlistManager;
        this.selectedWatchListProperty = selectedWatchListProperty;
    }

    @Override
    protected void onViewAttached() {

    }

    @Override
    protected void onViewDetached() {

    }

    @Override
    public void changeSelectedWatchList(Watchlist watchlist) {
        // Stores the id, then reruns checkSelectedWatchList so the view gets the title of the list
        // the manager now reports as selected.
        selectedWatchListProperty.setValue(watchlist.getId());
        checkSelectedWatchList();
    }

    @Override
    public void checkSelectedWatchList(){
        Watchlist watchlist = watchlistManager.getSelectedWatchList();
        // With nothing selected, the first list is used and its id stored in the property; this
        // expects at least one watchlist to exist.
        if (watchlist == null){
            watchlist = watchlistManager.getWatchLists().get(0);
            selectedWatchListProperty.setValue(watchlist.getId());
        }
        // The title is only sent when a view is attached; without one, the fallback selection is
        // still stored.
        if (getView() != null){
            getView().setSelectedWatchListName(watchlist.getTitle());
        }
    }

    @Override
    public void getWatchList(){
        List<String> stringList = watchlistManager.getSelectedWatchListsSymbols();
        ArrayList<DataTableListItem> dataTableListItems = new ArrayList<>();

        // Each symbol becomes one row, so [A, B] gives two rows; a null symbol list gives an empty
        // row list, while null is still passed to setWatchlist.
        if (stringList != null){
            for (String symbol : stringList){
                dataTableListItems.add(new DataTableListItem(symbol));
            }
        }

        // Unlike checkSelectedWatchList, these calls expect an attached view.
        getView().setWatchList(dataTableListItems);
        getView().setWatchlist(stringList);
    }

    @Override
    public void getWatchListNames(){
        List<Watchlist> watchLists = watchlistManager.getWatchLists();

        getView().setWatchListNames(watchLists);
    }

    @Override
    public void updateWatchList(String watchlistName, ArrayList<String> symbols) {
        // Both callbacks check for a view before reporting; on success the saved name is
        // reselected, which reloads its symbols through the view.
        watchlistManager.saveWatchlist(watchlistName, symbols, new WatchlistManager.WatchlistSaveListener() {
            @Override
            public void onError(InteractionException ie) {
                logger.log(LogType.ERROR, logTag, ie.getMessage(), ie);
                if (getView() != null){
                    getView().showError(ie);
                }
            }

            @Override
            public void onWatchlistSaved() {
                if (getView() != null){
                    getView().setSelectedWatchListName(watchlistName);
                }
            }
        });
    }
}
