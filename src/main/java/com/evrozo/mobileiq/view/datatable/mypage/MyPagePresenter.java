/*
 * Presenter for the My Page watch-list screen; it keeps pageItems, the rows shown, in step with
 * the selection held by WatchlistManager and SelectedWatchListProperty. checkSelectedWatchList is
 * the central refresh: it resolves the selected list, shows it, then rebuilds pageItems from that
 * list's symbols. changeSelectedWatchList and a successful updateWatchList both end in this
 * refresh. removeSymbolFromMyPage edits pageItems and saves the result, and isPageListUnchanged
 * compares pageItems with the saved symbols. checkTradeStatus routes a trade request to login, an
 * update prompt, a demo refusal or an order screen.
 */
package com.evrozo.mobileiq.view.datatable.mypage;

import com.evrozo.mobile.datatable.data.DataTableListItem;
import com.evrozo.mobile.framework.domain.InteractionException;
import com.evrozo.mobile.framework.infrastructure.BasePresenter;
import com.evrozo.mobile.framework.infrastructure.log.LogType;
import com.evrozo.mobile.framework.infrastructure.log.Logger;
import com.evrozo.mobile.mtxbussinessinteractions.data.SelectedColumn;
import com.evrozo.mobile.mtxbussinessinteractions.data.Watchlist;
import com.evrozo.mobile.mtxbussinessinteractions.data.properties.SelectedWatchListProperty;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.AppManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.CompanyManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.UserManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.WatchlistManager;
import com.evrozo.mobileiq.data.enums.EnumBorsaType;
import com.evrozo.mobileiq.data.properties.BorsaTypeProperty;
import com.evrozo.mobileiq.data.properties.DemoLoginStatusProperty;
import com.evrozo.mobileiq.data.properties.SymbolListDataTypeProperty;
import com.evrozo.mobileiq.managers.VersionManager;
import com.evrozo.mobileiq.view.datatable.SymbolListDataType;
import com.evrozo.mobileiq.view.tips.TipProvider;
import com.evrozo.mobileiq.view.tips.TipsManager;
import com.belmenex.dumrul.rest.models.MAKSymbol;
import com.belmenex.dumrul.symbol.SymbolCacheManager;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

public class MyPagePresenter extends BasePresenter<MyPageContract.MyPageViewContract> implements MyPageContract.MyPagePresenterContract {

    private static final String TAG = "MyPagePresenter";
    private final Logger logger;
    private final CompanyManager companyManager;
    private final UserManager userManager;
    private final TipsManager tipsManager;
    private final BorsaTypeProperty borsaTypeProperty;
    private final DemoLoginStatusProperty demoLoginStatusProperty;
    private final AppManager appManager;

    private final WatchlistManager watchlistManager;
    private final SelectedWatchListProperty selectedWatchListProperty;
    private final SymbolListDataTypeProperty symbolListDataTypeProperty;
    private final SymbolCacheManager symbolCacheManager;
    private final VersionManager versionManager;


    /**
     * Rows last sent to the view, one per symbol code. It is null until checkSelectedWatchList
     * runs with at least one watch list, or until a save from updateWatchList succeeds. Both of
     * those replace it with a new list rather than editing it.
     */
    private ArrayList<DataTableListItem> pageItems;

    @Inject
    public MyPagePresenter(WatchlistManager watchlistManager,
                           SelectedWatchListProperty selectedWatchListProperty,
                           Logger logger,
                           UserManager userManager,
                           SymbolCacheManager symbolCacheManager,
                           SymbolListDataTypeProperty symbolListDataTypeProperty,
                           AppManager appManager,
                           TipsManager tipsManager,
                           CompanyManager companyManager,
                           VersionManager versionManager,
                           BorsaTypeProperty borsaTypeProperty,
                           DemoLoginStatusProperty demoLoginStatusProperty) {
        this.logger = logger;
        this.appManager = appManager;
        this.userManager = userManager;
        this.tipsManager = tipsManager;
        this.companyManager = companyManager;
        this.versionManager = versionManager;
        this.watchlistManager = watchlistManager;
        this.borsaTypeProperty = borsaTypeProperty;
        this.symbolCacheManager = symbolCacheManager;
        this.selectedWatchListProperty = selectedWatchListProperty;
        this.symbolListDataTypeProperty = symbolListDataTypeProperty;
        this.demoLoginStatusProperty = demoLoginStatusProperty;
    }

    /**
     * Picks a fallback selection when WatchlistManager reports none. It needs a non-empty list and
     * an attached view, and checkSelectedWatchList ensures both. For the Georgia exchange type the
     * second list is preferred: [A, B, C] gives B, and [A] alone gives A. Every other type takes
     * the first list. The choice is shown on the view and its id is stored in
     * SelectedWatchListProperty.
     */
    private void selectDefaultWatchList(List<Watchlist> watchlists, Integer borsaType) {
        Watchlist watchlist;
        EnumBorsaType type = EnumBorsaType.getEnum(borsaType);

        if (type.equals(EnumBorsaType.BORSA_GEORGIA)) {
            if (watchlists.size() > 1) {
                watchlist = watchlists.get(1);
            } else {
                watchlist = watchlists.get(0);
            }
        } else {
            watchlist = watchlists.get(0);
        }

        getView().setSelectedWatchList(watchlist);
        selectedWatchListProperty.setValue(watchlist.getId());
    }
    @Override
    public void changeSelectedWatchList(Watchlist watchlist) {
        selectedWatchListProperty.setValue(watchlist.getId());
        checkSelectedWatchList();
    }
    @Override
    public void checkSelectedWatchList() {
        // Nothing happens when no view is attached or no watch lists exist; in both cases
        // pageItems keeps its previous value.
        if (getView() != null) {
            List<Watchlist> watchlists = watchlistManager.getWatchLists();
            if (!watchlists.isEmpty()) {
                Watchlist watchlist = watchlistManager.getSelectedWatchList();
                // Selection order: first the list WatchlistManager reports as selected. Otherwise,
                // when the exchange type property is -1, the first list, with its id saved.
                // Otherwise selectDefaultWatchList decides.
                if (watchlist != null) {
                    getView().setSelectedWatchList(watchlist);
                } else if (borsaTypeProperty.getValue() == -1) {
                    watchlist = watchlists.get(0);
                    selectedWatchListProperty.setValue(watchlist.getId());
                    getView().setSelectedWatchList(watchlist);
                } else {
                    selectDefaultWatchList(watchlists, borsaTypeProperty.getValue());
                }
                // pageItems is replaced, not cleared, so the list handed to the view earlier is
                // left untouched. A null symbol list yields an empty page.
                pageItems = new ArrayList<>();
                List<String> selectedWatchListsSymbols = watchlistManager.getSelectedWatchListsSymbols();
                if (selectedWatchListsSymbols != null) {
                    for (String symbol : selectedWatchListsSymbols) {
                        DataTableListItem item = new DataTableListItem(symbol);
                        pageItems.add(item);
                    }
                }
                getView().setWatchList(pageItems);
            }
        }
    }

    /* Watchlist */

    @Override
    public void getWatchListNames() {
        // Passes the full Watchlist objects, not only their names, to the view.
        List<Watchlist> watchLisNames = watchlistManager.getWatchLists();
        getView().setWatchLists(watchLisNames);
    }

    /*Tips */
    @Override
    public void checkTipStatus(TipProvider tipProvider) {
        // Tips are shown only when a view is attached, the app config and its K001 section are
        // both present, and K001's isShowOnboarding is true.
        if(getView() != null &&   appManager.getAppConfig() != null &&
                appManager.getAppConfig().getK001() != null &&
                appManager.getAppConfig().getK001().isShowOnboarding()){
            getView().showTips(tipsManager);
        }
    }

    @Override
    public void checkTradeStatus(String symbolCode, String side) {
        // A user who is not ready for trade is sent to the update prompt when version control is
        // on, otherwise to login. A ready user in demo mode gets the not-allowed dialog and no
        // navigation.
        if (userManager.isReadyForTrade()) {
            if (demoLoginStatusProperty.getValue()) {
                getView().showNotAllowedTransactionDialog(false);
            } else {
                // symbolCode is used for the cache lookup. side is only passed on to the
                // order screens.
                MAKSymbol makSymbol = symbolCacheManager.getSymbol(symbolCode);

                // The symbol's type only matters when the selected company's stock exchange id is
                // 4. A symbol with isViop true opens the VIOP order screen, a BIST share market
                // symbol opens the stock order screen, and any other symbol opens nothing. For
                // every other exchange id the stock order screen opens without consulting
                // makSymbol.
                if (companyManager.getSelectedCompany().getStockExchangeId() == 4) {
                    //Viop
                    if (makSymbol.isViop()) {
                        getView().navigateToViopOrder(symbolCode, side);
                    } else if (makSymbol.isBistShareMarket()) {
                        getView().navigateToStockOrder(symbolCode, side);
                    }
                } else {
                    getView().navigateToStockOrder(symbolCode, side);
                }
            }
        } else {
            if (versionManager.isVersionControl()) {
                getView().onAppUpdateCompanyRequired();
            } else {
                getView().navigateToLogin();
            }
        }
    }

    @Override
    public SymbolListDataType getListType() {
        // Reads the property on every call, so a change to the list data type is seen at once.
        return symbolListDataTypeProperty.getValue();
    }

    @Override
    public boolean isPageListUnchanged() {
        // Compares shown and saved symbols as sets, so order and repeats are ignored. For example,
        // shown [A, B, B] against saved [B, A] gives true, while [A] against [A, C] gives false. A
        // null saved list gives false. pageItems must already be built, since it is iterated
        // directly.
        final List<String> pageListSymbols = new ArrayList<>();
        final List<String> selectedPageListSymbols = watchlistManager.getSelectedWatchListsSymbols();
        for (DataTableListItem item : pageItems) {
            pageListSymbols.add(item.getSymbolCode());
        }

        if (selectedPageListSymbols != null) {
            final Set<String> lhsSet = new HashSet<>(selectedPageListSymbols);
            final Set<String> rhsSet = new HashSet<>(pageListSymbols);
            return lhsSet.equals(rhsSet);
        }
        return false;
    }
    @Override
    public void removeSymbolFromMyPage(String symbolCode) {
        // Null or empty codes return before anything is changed or saved.
        if (symbolCode == null || symbolCode.isEmpty()) {
            return;
        }
        // Only the first row with a matching code is removed. If none matches, the unchanged list
        // is still saved below.
        Iterator<DataTableListItem> iterator = pageItems.iterator();
        while (iterator.hasNext()) {
            DataTableListItem item = iterator.next();
            if (item.getSymbolCode().equals(symbolCode)) {
                iterator.remove();
                break;
            }
        }

        // The remaining codes are saved in display order. Success is only logged; on failure the
        // error is logged, and shown if a view is still attached.
        final List<String> symbolCodeList = new ArrayList<>();
        for (DataTableListItem pageItem : pageItems) {
            symbolCodeList.add(pageItem.getSymbolCode());
        }

        watchlistManager.saveWatchlist(symbolCodeList, new WatchlistManager.WatchlistSaveListener() {
            @Override
            public void onWatchlistSaved() {
                logger.log(LogType.INFO, TAG, "Sayfam listesi kaydedildi");
            }

            @Override
            public void onError(InteractionException error) {
                logger.log(LogType.ERROR, TAG, error.getMessage(), error);
                if (getView() != null) {
                    getView().showError(error);
                }
            }
        });

        // The view is updated at once rather than in the save callback, so it shows the removal
        // even if the save later fails.
        getView().setWatchList(pageItems);
    }

    @Override
    public void saveSelectedColumn(ArrayList<SelectedColumn> selectedColumns) {
        // Column choices go through the saveWatchList overload that takes SelectedColumn values.
        // Both outcomes are only logged, and the view is not touched.
        watchlistManager.saveWatchList(selectedColumns, new WatchlistManager.WatchlistSaveListener() {
            @Override
            public void onWatchlistSaved() {
                logger.log(LogType.INFO, TAG, "selectedColumn saved: " + selectedColumns);

            }

            @Override
            public void onError(InteractionException error) {
                logger.log(LogType.ERROR, TAG, "selectedColumn saved failed", error);

            }
        });
    }


    @Override
    public void updateWatchList(String watchListName, ArrayList<String> symbols) {
        // Saves the named list with the given symbols. On success pageItems is rebuilt from
        // symbols; then, if a view is attached, checkSelectedWatchList rebuilds it again from
        // WatchlistManager's selected symbols whenever any watch list exists. The list built from
        // symbols therefore remains only when no view is attached or no watch lists exist. On
        // error the message is logged, and shown if a view is attached.
        watchlistManager.saveWatchlist(watchListName, symbols, new WatchlistManager.WatchlistSaveListener() {
            @Override
            public void onWatchlistSaved() {
                pageItems = new ArrayList<>();
                for (String symbolName : symbols) {
                    DataTableListItem item = new DataTableListItem(symbolName);
                    pageItems.add(item);
                }
                if (MyPagePresenter.this.getView() != null) {
                    MyPagePresenter.this.checkSelectedWatchList();
                }
            }

            @Override
            public void onError(InteractionException error) {
                logger.log(LogType.ERROR, TAG, error.getMessage(), error);
                if (getView() != null) {
                    getView().showError(error);
                }
            }
        });
    }

    /**
     * Attaching or detaching a view triggers no loading or cleanup in this presenter.
     */
    @Override
    protected void onViewAttached() {
    }

    @Override
    protected void onViewDetached() {

    }

}
