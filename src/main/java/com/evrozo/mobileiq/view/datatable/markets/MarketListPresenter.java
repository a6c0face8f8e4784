/*
 * Holds the market list screen's decisions and reports each outcome through view contract
 * callbacks. checkTradeStatus weighs trade readiness, demo login and version control, then sends
 * the symbol to the VIOP or stock order screen by its cached symbol kind. getUnderlyingWarrants
 * either opens a "V"-type symbol's detail or fetches its warrants in the background. Those
 * warrants are grouped by issuer and filtered by the given issuer. The attach and detach hooks do
 * nothing, so the presenter keeps no per-view state beyond the attached view.
 */
package com.evrozo.mobileiq.view.datatable.markets;

import com.evrozo.mobile.framework.infrastructure.BasePresenter;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.SymbolManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.UserManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.WatchlistManager;
import com.evrozo.mobileiq.data.properties.DemoLoginStatusProperty;
import com.evrozo.mobileiq.data.properties.SymbolListDataTypeProperty;
import com.evrozo.mobileiq.managers.VersionManager;
import com.evrozo.mobileiq.view.datatable.SymbolListDataType;
import com.belmenex.dumrul.rest.models.MAKSymbol;
import com.belmenex.dumrul.symbol.SymbolCacheManager;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MarketListPresenter extends BasePresenter<MarketListContract.MarketListViewContract> implements MarketListContract.MarketListPresenterContract {
    private final static String TAG = "MarketListPresenter";

    private final WatchlistManager watchlistManager;
    private final UserManager userManager;
    private final SymbolCacheManager symbolCacheManager;
    private final SymbolManager symbolManager;
    private final SymbolListDataTypeProperty listTypeProperty;
    private final VersionManager versionManager;
    private final DemoLoginStatusProperty demoLoginStatusProperty;

    /**
     * All seven collaborators arrive through constructor injection and are kept in final fields.
     */
    @Inject
    public MarketListPresenter(WatchlistManager watchlistManager,
                        UserManager userManager,
                        SymbolCacheManager symbolCacheManager,
                        SymbolManager symbolManager,
                        SymbolListDataTypeProperty listTypeProperty,
                        VersionManager versionManager,
                        DemoLoginStatusProperty demoLoginStatusProperty) {
        this.watchlistManager = watchlistManager;
        this.userManager = userManager;
        this.symbolCacheManager = symbolCacheManager;
        this.symbolManager = symbolManager;
        this.listTypeProperty = listTypeProperty;
        this.versionManager = versionManager;
        this.demoLoginStatusProperty = demoLoginStatusProperty;
    }

    @Override
    protected void onViewAttached() {
    }

    @Override
    protected void onViewDetached() {
    }

    /**
     * False when the watch list manager returns null or the code is absent.
     */
    @Override
    public boolean checkSymbolIsInSelectedPage(String symbolCode) {
        List<String> items = watchlistManager.getSelectedWatchListsSymbols();
        return items != null && items.contains(symbolCode);
    }

    /**
     * Not ready for trade leads to the update message when version control is on, otherwise to
     * login. When ready, a demo login gets the not-allowed dialog. For a live login the cached
     * symbol picks the order screen: VIOP first, then BIST share, and a symbol that is neither
     * triggers no callback.
     */
    @Override
    public void checkTradeStatus(String symbolCode, String action) {
        if (userManager.isReadyForTrade()) {
            if (demoLoginStatusProperty.getValue())
                getView().showNotAllowedTransactionDialog();
            else {
                MAKSymbol symbol = symbolCacheManager.getSymbol(symbolCode);
                if (symbol.isViop())
                    getView().navigateToViopOrder(symbolCode, action);
                else if (symbol.isBistShareMarket())
                    getView().navigateToStockOrder(symbolCode, action);
            }
        } else if (versionManager.isVersionControl()) {
            getView().onAppUpdateCompanyRequired();
        } else getView().navigateToLogin();
    }

    /**
     * Read from the property on every call, so the adapter, headers and changing column ids follow
     * its current value.
     */
    @Override
    public SymbolListDataType getListType() {
        return listTypeProperty.getValue();
    }

    /**
     * The issuer argument filters the warrants passed back to the view; see the selection below.
     */
    @Override
    public void getUnderlyingWarrants(String underlyingSymbol, String issuer) {
        MAKSymbol symbol = symbolManager.getSymbol(underlyingSymbol);
        // The type is compared after upper-casing, so "v" and "V" both go straight to symbol
        // detail with no warrant lookup.
        if (symbol.getSymbolType().toUpperCase().equals("V"))
            getView().openSymbolDetail(underlyingSymbol);
        else {
            // The answer arrives in a listener, possibly after the view has gone away.
            symbolManager.getVarantsByUnderlying(underlyingSymbol, new SymbolManager.StringListListener() {
                @Override
                public void onStringListReady(List<String> list) {
                    List<String> dblWarrantList = new ArrayList<>();
                    List<String> iymWarrantList = new ArrayList<>();
                    List<String> otherWarrantList = new ArrayList<>();

                    // Returns before any grouping or callback when no view is attached anymore.
                    if (getView() == null)
                        return;

                    // Each warrant is grouped by issuer, compared without case, into DBL, IYM or
                    // other, keeping the fetched order within each group.
                    for (String symbolCode : list) {
                        MAKSymbol warrantSymbol = symbolManager.getSymbol(symbolCode);
                        if (warrantSymbol.getIssuer().equalsIgnoreCase("DBL"))
                            dblWarrantList.add(symbolCode);
                        else if (warrantSymbol.getIssuer().equalsIgnoreCase("IYM"))
                            iymWarrantList.add(symbolCode);
                        else otherWarrantList.add(symbolCode);
                    }

                    // A null or empty issuer gives one list: IYM warrants, then DBL, then others.
                    // For example, fetched [D1, I1, X1] becomes [I1, D1, X1]. DBL or IYM gives
                    // only that group, and any other issuer produces no callback.
                    if (issuer == null || issuer.isEmpty()) {
                        iymWarrantList.addAll(dblWarrantList);
                        iymWarrantList.addAll(otherWarrantList);
                        getView().openWarrantsByUnderlying(underlyingSymbol, iymWarrantList);
                    } else if (issuer.equalsIgnoreCase("DBL"))
                        getView().openWarrantsByUnderlying(underlyingSymbol, dblWarrantList);
                    else if (issuer.equalsIgnoreCase("IYM"))
                        getView().openWarrantsByUnderlying(underlyingSymbol, iymWarrantList);
                }
            });
        }
    }
}
