/*
 * Drives the symbol detail screen. setSelectedSymbol loads the symbol from the local database,
 * resets the buy/sell bar and subscribes to prices. onPriceReceived then caches and shows the
 * latest ask and bid. Those cached prices feed requestOrder, which routes through demo,
 * trading-readiness, version and exchange checks to an order screen or an authentication prompt.
 * The watchlist, order, page and underlying-symbol methods read the symbol field, so
 * setSelectedSymbol must run first. Most methods call getView() unchecked, so a view must be
 * attached.
 */
package com.evrozo.mobileiq.view.symboldetail;

import com.google.gson.JsonArray;
import com.evrozo.mobile.framework.domain.InteractionException;
import com.evrozo.mobile.framework.helpers.NumberFormatHelper;
import com.evrozo.mobile.framework.infrastructure.BasePresenter;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.AppManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.CompanyManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.PriceManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.SettingsManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.TradeableManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.UserManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.WatchlistManager;
import com.evrozo.mobileiq.data.properties.DemoLoginStatusProperty;
import com.evrozo.mobileiq.managers.VersionManager;
import com.belmenex.bridgemodule.enums.EnumTransactionSide;
import com.belmenex.dumrul.db.DumrulDatabaseManager;
import com.belmenex.dumrul.rest.models.MAKSymbol;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SymbolPresenter extends BasePresenter<SymbolContract.SymbolDetailViewContract> implements
        SymbolContract.SymbolDetailPresenterContract, PriceManager.PriceListener {

    /**
     * Decimal places for price formatting. It is replaced by the symbol's own fraction, or kept at
     * 2 when that fraction is null.
     */
    private int fraction = 2;
    /**
     * Set by setSelectedSymbol, whose own subscription makes the next onResume skip subscribing
     * again. onPause clears it so that later resumes do subscribe.
     */
    private boolean isPaused = false;
    /**
     * Latest ask and bid from price updates. Both are null until one arrives, and each keeps its
     * value when an update lacks that side.
     */
    private Double buyPrice, sellPrice;
    private String selectedSymbolCode;
    private final CompanyManager companyManager;
    private MAKSymbol symbol;

    private final AppManager appManager;
    private final UserManager userManager;
    private final PriceManager priceManager;
    private final VersionManager versionManager;
    private final SettingsManager settingsManager;
    private final WatchlistManager watchlistManager;
    private final TradeableManager tradeableManager;
    private final NumberFormatHelper numberFormatHelper;
    private final DumrulDatabaseManager dumrulDatabaseManager;
    private final DemoLoginStatusProperty demoLoginStatusProperty;

    @Inject
    SymbolPresenter(DumrulDatabaseManager dumrulDatabaseManager, UserManager userManager, PriceManager priceManager, AppManager appManager,
                    NumberFormatHelper numberFormatHelper, WatchlistManager watchlistManager, VersionManager versionManager, SettingsManager settingsManager,
                    TradeableManager tradeableManager, CompanyManager companyManager, DemoLoginStatusProperty demoLoginStatusProperty) {
        this.appManager = appManager;
        this.userManager = userManager;
        this.priceManager = priceManager;
        this.companyManager = companyManager;
        this.versionManager = versionManager;
        this.settingsManager = settingsManager;
        this.watchlistManager = watchlistManager;
        this.tradeableManager = tradeableManager;
        this.numberFormatHelper = numberFormatHelper;
        this.dumrulDatabaseManager = dumrulDatabaseManager;
        this.demoLoginStatusProperty = demoLoginStatusProperty;
        // Registers as the price listener at construction, so updates can arrive before any symbol
        // is selected. onPriceReceived ignores them until selectedSymbolCode matches.
        this.priceManager.setPriceListener(this);
    }

    @Override
    protected void onViewAttached() {
    }

    @Override
    protected void onViewDetached() {
    }

    /**
     * Returns the codes of symbols whose underlying is the current symbol and whose type matches,
     * for example every F-type symbol on it. Inside the loop, symbol is the list element, which
     * shadows the field.
     */
    private ArrayList<String> getUnderlyingSymbolCodes(String symbolType) {
        List<MAKSymbol> underlyingSymbolList = dumrulDatabaseManager.getObjectsBy(new String[]{"underlying", "symbolType"}, new String[]{symbol.getSymbolCode(), symbolType}, MAKSymbol.class, "symbolCode");
        ArrayList<String> symbolCodes = new ArrayList<>();
        for (MAKSymbol symbol : underlyingSymbolList) {
            symbolCodes.add(symbol.getSymbolCode());
        }
        return symbolCodes;
    }

    @Override
    public void addSymbolToSelectedPage() {
        // With a null list nothing is saved and the view gets no callback.
        List<String> selectedWatchlistSymbols = watchlistManager.getSelectedWatchListsSymbols();
        if (selectedWatchlistSymbols == null) return;

        // Edits a copy rather than the manager's list and inserts this symbol at index 0, ahead of
        // the existing entries.
        ArrayList<String> symbols = new ArrayList<>(selectedWatchlistSymbols);
        symbols.add(0, symbol.getSymbolCode());
        watchlistManager.saveWatchlist(symbols, new WatchlistManager.WatchlistSaveListener() {
            @Override
            public void onWatchlistSaved() {
                // The view may have detached by the time the save answers, hence the null checks
                // in both callbacks.
                if (getView() != null) {
                    getView().onSymbolAddedToSelectedPage();
                }
            }

            @Override
            public void onError(InteractionException error) {
                if (getView() != null) {
                    getView().showError(error);
                }
            }
        });
    }

    @Override
    public int getSymbolDetailMenu() {
        // The menu id comes from the view, so this throws when no view is attached.
        if (settingsManager.getGraphTool() == 0) { // ND-Chart is active
            return getView().getNdChartSymbolDetailMenu();
        } else { // TradingView is active
            return getView().getTradingViewSymbolDetailMenu();
        }
    }

    @Override
    public JsonArray getSymbolDetailSummary() {
        return appManager.getAppConfig().getK008();
    }

    @Override
    public void onPause() {
        // Does nothing before a symbol is selected. Otherwise it stops the price stream, switches
        // the manager's day-close check back on, and clears isPaused so that the next onResume
        // subscribes again.
        if (selectedSymbolCode != null) {
            priceManager.unsubscribeForPrice(selectedSymbolCode);
            priceManager.setCheckDayClose(true);
            isPaused = false;
        }
    }

    @Override
    public void onPriceReceived(String symbolCode, Double bestBidPrice, Double askPrice, Double bidPrice, Double low, Double high, Double last, Double dailyClose, Double pClose, Double dailyBan) {
        // Updates for other symbols are ignored. A null side keeps its cached price and reaches
        // the view as null. For example, ask 10.5 with a null bid updates only buyPrice and passes
        // the formatted ask and null.
        if (symbolCode.equals(selectedSymbolCode)) {
            if (askPrice != null) {
                buyPrice = askPrice;
            }
            if (bidPrice != null) {
                sellPrice = bidPrice;
            }
            if (getView() != null) {
                String buyPriceToUI = null;
                String sellPriceToUI = null;
                if (askPrice != null) {
                    buyPriceToUI = numberFormatHelper.format(askPrice, fraction);
                }
                if (bidPrice != null) {
                    sellPriceToUI = numberFormatHelper.format(bidPrice, fraction);
                }
                getView().updateBuySellBar(buyPriceToUI, sellPriceToUI);
            }
        }
    }

    @Override
    public void onResume() {
        // Skips when no symbol is set or when setSelectedSymbol has just subscribed. Otherwise it
        // re-registers this presenter as the listener, then turns the day-close check off and
        // subscribes.
        if (selectedSymbolCode != null && !isPaused) {
            priceManager.setPriceListener(this);
            priceManager.setCheckDayClose(false);
            priceManager.subscribeForPrice(selectedSymbolCode);
        }
    }

    @Override
    public void openChartView() {
        if (settingsManager.getGraphTool() == 0) {// ND-Chart is active
            getView().openNdChartView();
        } else { // TradingView is active
            getView().openTradingView();
        }
    }

    @Override
    public void organizeOptionMenu() {

        // Each flag asks the database whether a mak_symbol row has this symbol as underlying and
        // the given type. The codes are the same ones the requestSelectedSymbols methods query.
        boolean isWarrantEnabled = dumrulDatabaseManager.hasEntity(new String[]{"underlying", "symbolType"},
                new String[]{symbol.getSymbolCode(), "V"}, "mak_symbol");
        boolean isOptionEnabled = dumrulDatabaseManager.hasEntity(new String[]{"underlying", "symbolType"},
                new String[]{symbol.getSymbolCode(), "O"}, "mak_symbol");
        boolean isFutureEnabled = dumrulDatabaseManager.hasEntity(new String[]{"underlying", "symbolType"},
                new String[]{symbol.getSymbolCode(), "F"}, "mak_symbol");

        List<String> selectedWatchListSymbols = watchlistManager.getSelectedWatchListsSymbols();
        boolean isAddedToSelectedPage = selectedWatchListSymbols != null && selectedWatchListSymbols.contains(symbol.getSymbolCode());

        getView().showOptionMenu(isWarrantEnabled, isOptionEnabled, isFutureEnabled, isAddedToSelectedPage);
    }

    @Override
    public void removeSymbolFromSelectedPage() {
        List<String> selectedWatchlistSymbols = watchlistManager.getSelectedWatchListsSymbols();
        if (selectedWatchlistSymbols == null) return;

        // remove drops only the first matching entry; if the symbol is absent, the unchanged list
        // is still saved.
        ArrayList<String> symbols = new ArrayList<>(selectedWatchlistSymbols);
        symbols.remove(symbol.getSymbolCode());
        watchlistManager.saveWatchlist(symbols, new WatchlistManager.WatchlistSaveListener() {
            @Override
            public void onWatchlistSaved() {
                if (getView() != null) {
                    getView().onSymbolRemovedFromSelectedPage();
                }
            }

            @Override
            public void onError(InteractionException error) {
                if (getView() != null) {
                    getView().showError(error);
                }
            }
        });
    }

    @Override
    public void requestOrder(String symbolCode, Double price, EnumTransactionSide side) {
        // Demo sessions get the not-allowed dialog before any other check. Only the exchange-4
        // branch passes the price and can open a VIOP order; other exchanges open a stock order
        // with a null price.
        if (demoLoginStatusProperty.getValue()) {
            getView().showNotAllowedTransactionDialog();
        } else {
            if (companyManager.getSelectedCompany().getStockExchangeId() == 4) {
                if (symbol.getExchangeId() == null) {
                } else if (symbol.isViop()) {
                    getView().openViopOrder(selectedSymbolCode, price, side);
                } else {
                    getView().openStockOrder(selectedSymbolCode, price, side);
                }
            } else {
                getView().openStockOrder(selectedSymbolCode, null, side);
            }
        }
    }

    @Override
    public void requestSelectedSymbolsFutures() {
        getView().openMarketControlFragment(getUnderlyingSymbolCodes("F"));
    }

    @Override
    public void requestSelectedSymbolsOptions() {
        getView().openMarketControlFragment(getUnderlyingSymbolCodes("O"));
    }

    @Override
    public void requestSelectedSymbolsWarrants() {
        getView().openMarketControlFragment(getUnderlyingSymbolCodes("V"));
    }

    @Override
    public void setCurrentPage(SymbolFragmentPage fragmentPage) {
        // Shows the bar only for a tradeable symbol on pages other than DEPTH and BOOKLET. For
        // example, CHART shows it for a tradeable symbol, while DEPTH always hides it.
        if (tradeableManager.isTradeable(symbol) && fragmentPage != SymbolFragmentPage.DEPTH && fragmentPage != SymbolFragmentPage.BOOKLET) {
            getView().showBuySellBar();
        } else {
            getView().hideBuySellBar();
        }
    }

    @Override
    public void setSelectedSymbol(String selectedSymbolCode) {
        // The code and symbol are stored first because the fraction, the bar reset and the
        // subscription below all depend on them.
        this.selectedSymbolCode = selectedSymbolCode;
        this.isPaused = true;
        symbol = dumrulDatabaseManager.getSymbol(selectedSymbolCode);
        fraction = symbol.getFraction() != null ? symbol.getFraction() : 2;
        // Shows zero in the symbol's precision on both sides until the first price update replaces
        // it.
        getView().updateBuySellBar(numberFormatHelper.format(0.0, fraction), numberFormatHelper.format(0.0, fraction));
        priceManager.setCheckDayClose(false);
        priceManager.subscribeForPrice(this.selectedSymbolCode);
    }

    @Override
    public void requestOrder(EnumTransactionSide side) {
        // Buy uses the cached ask, and any other side uses the cached bid. Either may be null if
        // no price has arrived yet.
        Double price = side.equals(EnumTransactionSide.Buy) ? buyPrice : sellPrice;
        // Nothing happens for a symbol without an exchange id. A trade-ready user goes through the
        // demo and exchange routing. Otherwise, active version control asks for an app update, and
        // failing that the view asks for authentication.
        if (symbol.getExchangeId() != null) {
            if (userManager.isReadyForTrade()) {
                if (demoLoginStatusProperty.getValue()) {
                    getView().showNotAllowedTransactionDialog();
                } else {
                    if (companyManager.getSelectedCompany().getStockExchangeId() == 4) {
                        if (symbol.isViop()) {
                            getView().openViopOrder(selectedSymbolCode, price, side);
                        } else {
                            getView().openStockOrder(selectedSymbolCode, price, side);
                        }
                    } else {
                        getView().openStockOrder(selectedSymbolCode, null, side);
                    }
                }
            } else if (versionManager.isVersionControl()) {
                getView().onAppUpdateCompanyRequired();
            } else if (symbol.getExchangeId() != null) {
                if (companyManager.getSelectedCompany().getStockExchangeId() == 4) {
                    // On exchange 4 the password flag follows isBistShareMarket and the price is
                    // passed. Elsewhere the flag is always true and the price is null.
                    getView().needAuthentication(symbol.isBistShareMarket(), selectedSymbolCode, price, side.getStringValue());
                } else {
                    getView().needAuthentication(true, selectedSymbolCode, null, side.getStringValue());
                }
            }
        }
    }
}
