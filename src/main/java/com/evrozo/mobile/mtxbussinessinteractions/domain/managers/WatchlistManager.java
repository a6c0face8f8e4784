/*
 * Reads, edits and saves the user's watchlists. getWatchLists builds the list that every other
 * method searches. It takes the user config's K001 data if that has any entries; otherwise it
 * takes a copy of the app config's K006 data and writes it back into the user config. The
 * portfolio watchlists go in front. The selected-list methods find the id stored in the
 * selected-watchlist property within that list and change the matching Watchlist object in place,
 * not a copy made here. Most save methods then run ModifyWatchlistInteraction with a request
 * carrying the login type and report the outcome through a WatchlistSaveListener.
 */
package com.evrozo.mobile.mtxbussinessinteractions.domain.managers;

import androidx.annotation.Nullable;

import com.evrozo.mobile.framework.domain.InteractionException;
import com.evrozo.mobile.framework.domain.InteractionResult;
import com.evrozo.mobile.mtxbussinessinteractions.data.SelectedColumn;
import com.evrozo.mobile.mtxbussinessinteractions.data.WatchListPortfolio;
import com.evrozo.mobile.mtxbussinessinteractions.data.Watchlist;
import com.evrozo.mobile.mtxbussinessinteractions.data.appconfig.AppConfig;
import com.evrozo.mobile.mtxbussinessinteractions.data.properties.SelectedWatchListProperty;
import com.evrozo.mobile.mtxbussinessinteractions.data.properties.WatchListPortfolioProperty;
import com.evrozo.mobile.mtxbussinessinteractions.data.userconfig.K001;
import com.evrozo.mobile.mtxbussinessinteractions.data.userconfig.UserConfig;
import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.ModifyWatchlistInteraction;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import javax.inject.Inject;

/**
 * Manages watchlist operations: retrieval, modification, and persistence.
 * Handles both user-defined watchlists (K001) and portfolio watchlists.
 */
public class WatchlistManager {

    /**
     * Shortest id kept as-is. It equals the length of the UUID strings assignMissingIds creates
     * (32 hex digits plus four hyphens = 36), so any missing or shorter id is replaced.
     */
    private static final int ID_LENGTH = 36;

    private final AppManager appManager;
    private final UserManager userManager;
    private final SymbolManager symbolManager;
    private final ModifyWatchlistInteraction modifyInteraction;
    private final SelectedWatchListProperty selectedWatchListProperty;
    private final WatchListPortfolioProperty portfolioProperty;

    @Inject
    public WatchlistManager(AppManager appManager,
                            UserManager userManager,
                            ModifyWatchlistInteraction modifyInteraction,
                            SymbolManager symbolManager,
                            SelectedWatchListProperty selectedWatchListProperty,
                            WatchListPortfolioProperty portfolioProperty) {
        this.appManager = appManager;
        this.userManager = userManager;
        this.symbolManager = symbolManager;
        this.modifyInteraction = modifyInteraction;
        this.selectedWatchListProperty = selectedWatchListProperty;
        this.portfolioProperty = portfolioProperty;
    }

    /**
     * Gives every watchlist whose id is null, empty or shorter than ID_LENGTH a fresh random UUID,
     * changing the elements in place and returning the same array. An id "abc" is replaced; a
     * 36-character id is kept, so a replaced id stays the same on later calls over the same
     * objects.
     */
    private Watchlist[] assignMissingIds(Watchlist[] watchLists) {
        for (Watchlist watchlist : watchLists) {
            if (watchlist.getId() == null || watchlist.getId().isEmpty() || watchlist.getId().length() < ID_LENGTH) {
                watchlist.setId(UUID.randomUUID().toString());
            }
        }
        return watchLists;
    }

    /**
     * Keeps, in order, the symbols that symbolManager resolves to a non-null value, plus any empty
     * strings. For ["A", "", "X"] where only "A" is known, the result is ["A", ""].
     */
    private List<String> getExistingSymbols(Watchlist watchlist) {
        List<String> existingList = new ArrayList<>();
        for (String symbol : watchlist.getList()) {
            if (symbolManager.getSymbol(symbol) != null) {
                existingList.add(symbol);
            } else {
                if (symbol.isEmpty()) {
                    existingList.add(symbol);
                }
            }
        }
        return existingList;
    }

    /**
     * Routes the outcome to onWatchlistSaved or onError. A null listener just drops the result, so
     * callers may pass null.
     */
    private static void notifySaveResult(WatchlistSaveListener listener, InteractionResult result) {
        if (result.isSuccess()) {
            if (listener != null) {
                listener.onWatchlistSaved();
            }
        } else {
            if (listener != null) {
                listener.onError(result.getException());
            }
        }
    }

    /**
     * Every saving path ends here. A fresh request is set with the login type read at save time.
     * The request carries nothing else, so edits must already be applied to the Watchlist objects
     * before this runs.
     */
    private void executeSave(WatchlistSaveListener listener) {
        modifyInteraction.setIn(new ModifyWatchlistInteraction.Request(appManager.getLoginType()));
        modifyInteraction.execute((r) -> notifySaveResult(listener, r));
    }

    /**
     * Returns the currently selected watchlist, or null if none is selected.
     */
    @Nullable
    public Watchlist getSelectedWatchList() {
        return getSelectedWatchListById(selectedWatchListProperty.getValue());
    }

    /**
     * Returns the watchlist with the given ID, or null if not found.
     */
    @Nullable
    public Watchlist getSelectedWatchListById(String id) {
        // Null or empty ids match nothing. Each call rebuilds the whole list through
        // getWatchLists, so portfolio watchlists can match too, and the lookup can itself trigger
        // the K006 fallback.
        if (id != null && !id.isEmpty()) {
            for (Watchlist watchlist : getWatchLists()) {
                if (watchlist.getId() != null && watchlist.getId().equals(id)) {
                    return watchlist;
                }
            }
        }
        return null;
    }

    /**
     * Returns the symbols of the currently selected watchlist that are known, plus empty entries.
     */
    @Nullable
    public List<String> getSelectedWatchListsSymbols() {
        Watchlist selectedWatchList = getSelectedWatchList();
        if (selectedWatchList != null) {
            return getExistingSymbols(selectedWatchList);
        }
        // Null here means no watchlist is selected; a selected list with no known symbols yields
        // an empty list instead.
        return null;
    }

    /**
     * Returns all available watchlists including portfolio watchlists.
     * Loads from user config, falls back to app config.
     */
    public List<Watchlist> getWatchLists() {
        UserConfig userConfig = userManager.getUserConfig();
        List<Watchlist> list = new ArrayList<>();
        // K001 wins only with at least one entry; a null or zero-length array falls through to the
        // app config.
        if (userConfig != null && userConfig.getK001() != null && userConfig.getK001().getData() != null &&
                userConfig.getK001().getData().length > 0) {
            list.addAll(Arrays.asList(assignMissingIds(userConfig.getK001().getData())));
        } else {
            AppConfig appConfig = appManager.getAppConfig();
            if (appConfig != null && appConfig.getK006() != null && appConfig.getK006() != null &&
                    appConfig.getK006().length > 0) {
                // The K006 copy gets ids and is then stored as K001, so later calls take the first
                // branch and see the same ids. With a null user config the copy is returned but
                // not stored, and entries without valid ids get new random ids on every call.
                Watchlist[] wLists = appManager.getAppConfig().copyK006();
                assignMissingIds(wLists);
                if (userConfig != null) {
                    userConfig.setK001(new K001(wLists));
                }
                list.addAll(Arrays.asList(wLists));
            }
        }

        // Both portfolio lists are inserted at index 0, so the later insert ends up first. With
        // both present and user lists [U1, U2], the result is [ISE, VIOP, U1, U2].
        WatchListPortfolio portfolio = portfolioProperty.getValue();
        if (portfolio != null && portfolio.getViopWatchlist() != null) {
            list.add(0, portfolio.getViopWatchlist());
        }
        if (portfolio != null && portfolio.getIseWatchlist() != null) {
            list.add(0, portfolio.getIseWatchlist());
        }
        return list;
    }

    /**
     * Saves fields to the selected watchlist.
     */
    public void saveWatchList(ArrayList<SelectedColumn> fieldList, WatchlistSaveListener listener) {
        // With no selection this returns without saving and without calling the listener.
        Watchlist watchList = getSelectedWatchList();
        if (watchList == null) {
            return;
        }
        watchList.setFieldList(fieldList);
        executeSave(listener);
    }

    /**
     * Saves the current watchlists.
     */
    public void saveWatchlist(WatchlistSaveListener listener) {
        // Saves whatever has already been changed on the Watchlist objects, for example after
        // saveWatchlistById, without editing anything itself.
        executeSave(listener);
    }

    /**
     * Updates the symbol list of the watchlist with the given ID.
     */
    public void saveWatchlistById(String watchListId, List<String> list) {
        // Only updates the matching watchlist's symbols in memory and starts no interaction; a
        // later saveWatchlist(listener) call sends the change. An unknown id leaves everything
        // untouched.
        Watchlist watchlist = getSelectedWatchListById(watchListId);
        if (watchlist == null) {
            return;
        }
        // Copies into a new array of exact size, so later changes to the caller's list do not
        // reach the watchlist.
        String[] symbolArray = new String[list.size()];
        list.toArray(symbolArray);
        watchlist.setList(symbolArray);
    }

    /**
     * Sets the symbol list for the currently selected watchlist and saves.
     */
    public void saveWatchlist(List<String> list, WatchlistSaveListener listener) {
        // Without a selected watchlist, neither the symbols are applied nor the listener called.
        Watchlist watchList = getSelectedWatchList();
        if (watchList == null) {
            return;
        }
        String[] symbolArray = new String[list.size()];
        list.toArray(symbolArray);
        watchList.setList(symbolArray);
        executeSave(listener);
    }

    /**
     * Renames the selected watchlist and sets its symbol list.
     */
    public void saveWatchlist(String title, List<String> list, WatchlistSaveListener listener) {
        Watchlist watchList = getSelectedWatchList();
        if (watchList == null) {
            return;
        }
        // Title and symbols are both set before the single save, so one interaction covers both
        // changes.
        watchList.setTitle(title);
        String[] symbolArray = new String[list.size()];
        list.toArray(symbolArray);
        watchList.setList(symbolArray);
        executeSave(listener);
    }

    /**
     * Renames the selected watchlist, sets its symbol list and column fields.
     */
    public void saveWatchlist(String title, List<String> list, ArrayList<SelectedColumn> fieldList, WatchlistSaveListener listener) {
        Watchlist watchList = getSelectedWatchList();
        if (watchList == null) {
            return;
        }
        // All three edits are applied before executeSave, so their order among themselves does not
        // affect what is saved.
        watchList.setTitle(title);
        watchList.setFieldList(fieldList);
        String[] symbolArray = new String[list.size()];
        list.toArray(symbolArray);
        watchList.setList(symbolArray);
        executeSave(listener);
    }

    /**
     * Receives the save outcome; notifySaveResult calls exactly one of these methods per
     * interaction result.
     */
    public interface WatchlistSaveListener {
        void onWatchlistSaved();

        void onError(InteractionException exception);
    }
}
