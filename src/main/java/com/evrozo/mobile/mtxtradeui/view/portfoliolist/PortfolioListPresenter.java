/*
 * Loads the account's position list for a menu entry, turns it into table rows and hands them to
 * the attached view. getPortfolioList picks a PortfolioManager call from the menu, the company and
 * the settings. Its listener can save the position symbols as a read-only watchlist, then builds
 * rows from the selected company's column definitions under columnKey. Each cell value and total
 * is read from a position item by reflection and rounded to a per-column or per-symbol fraction.
 * setMenu and setColumnKey must be called before the loading, column and index methods, since
 * these read actionMenu or columnKey; the view must be attached before sorting, because
 * onViewAttached sets pageViewType.
 */
package com.evrozo.mobile.mtxtradeui.view.portfoliolist;

import com.evrozo.mobile.framework.data.storage.StorageManager;
import com.evrozo.mobile.framework.domain.InteractionException;
import com.evrozo.mobile.framework.helpers.NumberFormatHelper;
import com.evrozo.mobile.framework.infrastructure.BasePresenter;
import com.evrozo.mobile.mtxbussinessinteractions.data.CacheType;
import com.evrozo.mobile.mtxbussinessinteractions.data.Company;
import com.evrozo.mobile.mtxbussinessinteractions.data.WatchListPortfolio;
import com.evrozo.mobile.mtxbussinessinteractions.data.Watchlist;
import com.evrozo.mobile.mtxbussinessinteractions.data.menu.ActionMenu;
import com.evrozo.mobile.mtxbussinessinteractions.data.orderList.RequestSymbolType;
import com.evrozo.mobile.mtxbussinessinteractions.data.properties.WatchListPortfolioProperty;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.CompanyManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.PortfolioManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.SettingsManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.SymbolManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.UserManager;
import com.evrozo.mobile.mtxtradeui.data.PageViewType;
import com.evrozo.mobile.mtxtradeui.managers.ColumnSortListManager;
import com.evrozo.mobile.mtxtradeui.view.portfoliolist.data.PortfolioListCardView;
import com.evrozo.mobile.mtxtradeui.view.portfoliolist.data.PortfolioListMultiSection;
import com.belmenex.bridgemodule.MTXBridgeManager;
import com.belmenex.bridgemodule.data.models.positionlist.MTXBridgePositionItem;
import com.belmenex.bridgemodule.data.models.positionlist.MTXBridgePositionList;
import com.belmenex.bridgemodule.enums.EnumExchangeID;
import com.belmenex.dumrul.rest.models.MAKSymbol;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

public class PortfolioListPresenter extends BasePresenter<PortfolioListContract.PortfolioListViewContract>
        implements PortfolioListContract.PortfolioListPresenterContract {

    private final PortfolioManager portfolioManager;
    private final CompanyManager companyManager;
    private final UserManager userManager;
    private final SettingsManager settingsManager;
    private final SymbolManager symbolManager;
    private final StorageManager storageManager;
    private final NumberFormatHelper numberFormatHelper;
    private final ColumnSortListManager columnSortListManager;
    private final WatchListPortfolioProperty watchListPortfolioProperty;
    /**
     * Key into the selected company's column and multi-column maps and into the sort list; set by
     * setColumnKey.
     */
    private String columnKey;
    /**
     * Menu entry that drives the request: its type, exchange id and portfolio action shape the
     * call and the storage key, and its flags choose watchlist saving and the multi-section
     * layout.
     */
    private ActionMenu actionMenu;
    /**
     * Read from settings on each attach; decides whether sorting targets the card items or the
     * classic items.
     */
    private PageViewType pageViewType;


    @Inject
    public PortfolioListPresenter(PortfolioManager portfolioManager,
                                  CompanyManager companyManager,
                                  UserManager userManager,
                                  SettingsManager settingsManager,
                                  SymbolManager symbolManager,
                                  StorageManager storageManager,
                                  NumberFormatHelper numberFormatHelper,
                                  ColumnSortListManager columnSortListManager,
                                  WatchListPortfolioProperty watchListPortfolioProperty) {
        this.portfolioManager = portfolioManager;
        this.companyManager = companyManager;
        this.userManager = userManager;
        this.settingsManager = settingsManager;
        this.symbolManager = symbolManager;
        this.storageManager = storageManager;
        this.numberFormatHelper = numberFormatHelper;
        this.columnSortListManager = columnSortListManager;
        this.watchListPortfolioProperty = watchListPortfolioProperty;
    }

    /**
     * Makes every MultiColumn the same width by appending empty Column objects to the shorter
     * ones, so all sections line up in one table. The widest count is found first; e.g. widths 3
     * and 5 give a max of 5, so the first gets its 3 columns plus 2 new empty ones and the second
     * is left as is. Collections.max needs at least one MultiColumn, and the arrays are replaced
     * on the passed objects themselves.
     */
    private void padColumns(Company.MultiColumn[] multiColumns) {
        List<Integer> columnSizes = new ArrayList<>();
        for (Company.MultiColumn multiColumn : multiColumns) {
            columnSizes.add(multiColumn.getColumns().length);
        }
        int maxSize = Collections.max(columnSizes);
        for (Company.MultiColumn multiColumn : multiColumns) {
            int currentSize = multiColumn.getColumns().length;
            Company.Column[] paddedColumns = new Company.Column[maxSize];
            // Only narrower entries get the new array; an entry that is already the widest keeps
            // its own array.
            if (maxSize > currentSize) {
                for (int i = 0; i < maxSize; i++) {
                    if (i < currentSize) {
                        paddedColumns[i] = multiColumn.getColumns()[i];
                    } else {
                        paddedColumns[i] = new Company.Column();
                    }
                }
                multiColumn.setColumns(paddedColumns);
            }
        }
    }

    /**
     * Joins the section's position types with "-" to form a map key, e.g. two types a and b give
     * "a-b". Index 0 is read unchecked, so the array needs at least one entry. Sections with the
     * same types in the same order share one key and therefore get the same filtered items.
     */
    private String positionTypeKey(Company.MultiColumn multiColumns) {
        StringBuilder sb = new StringBuilder(multiColumns.getPositionTypes()[0]);
        for (int x = 1; x < multiColumns.getPositionTypes().length; x++) {
            sb.append("-");
            sb.append(multiColumns.getPositionTypes()[x]);
        }
        return sb.toString();
    }

    /**
     * Returns one cell per column: the summed computed value for columns whose showTotal is true,
     * formatted with the column's fraction or 2 when that is unset, and "" for every other column.
     * If no column asks for a total the result is null, which callers read as no totals row. An
     * empty item list still yields a formatted 0 in each total column.
     */
    private List<String> buildTotals(Company.Column[] columnDef,
                                     List<MTXBridgePositionItem> items) {
        List<String> totalsRows = new ArrayList<>();
        boolean hasTotals = false;
        for (Company.Column column : columnDef) {
            if (column.getShowTotal() != null && column.getShowTotal()) {
                double total = 0;
                for (MTXBridgePositionItem item : items) {
                    total += computeColumnValue(column, item);
                }
                int fraction = 2;
                if (column.getFraction() != null) {
                    fraction = column.getFraction();
                }
                totalsRows.add(numberFormatHelper.format(total, fraction));
                hasTotals = true;
            } else {
                totalsRows.add("");
            }
        }
        if (hasTotals) {
            return totalsRows;
        } else {
            return null;
        }
    }

    @NotNull
    private Watchlist createWatchlist(String title, List<String> items) {
        Watchlist watchlist = new Watchlist();
        watchlist.setTitle(title);
        watchlist.setId(UUID.randomUUID().toString());
        watchlist.setList(items.toArray(new String[0]));
        watchlist.setEditable(false);
        return watchlist;
    }

    /**
     * Keeps, in input order, the items whose type is among the section's position types; the type
     * array is wrapped in a list again for each item.
     */
    private List<MTXBridgePositionItem> filterByPositionTypes(Company.MultiColumn multiColumns,
                                                              List<MTXBridgePositionItem> items) {
        List<MTXBridgePositionItem> filteredItems = new ArrayList<>();
        for (MTXBridgePositionItem item : items) {
            if (Arrays.asList(multiColumns.getPositionTypes()).contains(item.getType())) {
                filteredItems.add(item);
            }
        }
        return filteredItems;
    }

    /**
     * Reads the column's field from the item and returns it rounded to a fraction count, as a
     * Double for summing. As a side effect it stores a symbol description on the item, falling
     * back to the raw symbol code when the symbol manager returns no symbol. The fraction comes
     * from the column, else from the symbol's own fraction count, else from the VIOP or ISE
     * default by the item's kind. Null values, column types other than INTEGER or DOUBLE, and
     * reflection failures all give 0.
     */
    private Double computeColumnValue(Company.Column column, MTXBridgePositionItem item) {

        MAKSymbol symbol = symbolManager.getSymbol(item.getSymbol());
        item.setSymbolDesc(symbol != null ? symbol.getDescription() : item.getSymbol());
        // The column's field is read from the item through its getter
        String getterMethodName = "get" + column.getField();
        // getMethod finds only public methods and matches the name exactly, so a field "Quantity"
        // needs a public getQuantity(); when no method matches, the catch below leads to 0.
        try {
            Method getCurrentValue = item.getClass().getMethod(getterMethodName);
            getCurrentValue.setAccessible(true);
            Object value = getCurrentValue.invoke(item);
            Integer fraction = column.getFraction();
            if (fraction == null && symbol != null) {
                fraction = symbolManager.getFractionCount(item.getSymbol());
            }
            if (fraction == null) {
                fraction = item.isViopSymbol() ? symbolManager.getDefaultVIOPFraction() : symbolManager.getDefaultISEFraction();
            }
            Company.Column.ColumnType columnType = Company.Column.ColumnType.fromCode(column.getType());
            switch (columnType) {
                case INTEGER:
                    if (value == null) {
                        return 0d;
                    }
                    // The value is formatted to the fraction's digits and converted back, so the
                    // returned number keeps only that precision; 0d is passed to convert as its
                    // default.
                    String formattedValue = numberFormatHelper.format((int) value, fraction);
                    return numberFormatHelper.convert(formattedValue, fraction, 0d);
                case DOUBLE:
                    if (value == null) {
                        return 0d;
                    }
                    formattedValue = numberFormatHelper.format((double) value, fraction);
                    return numberFormatHelper.convert(formattedValue, fraction, 0d);
            }
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
        }
        return 0d;
    }

    @Override
    protected void onViewAttached() {
        // The view type is reloaded from settings on every attach, so a setting changed while
        // detached takes effect when the screen returns; the account number is shown only if a
        // view is present.
        pageViewType = PageViewType.getEnum(settingsManager.getPortfolioViewType());
        if (getView() != null)
            getView().setAccountNo(userManager.getSelectedAccount());
    }

    @Override
    protected void onViewDetached() {

    }

    @Override
    public List<ColumnSortListManager.ColumnSortField> getColumnFilterList() {
        return columnSortListManager.getColumnSortList(columnKey);
    }

    /**
     * The storage key joins the company id, the menu exchange id and, when non-empty, the menu
     * type; e.g. company 7, exchange X and type T give "PortfolioColumnIndex7-X-T", and a null or
     * empty type drops the last part. savePortfolioColumnIndex builds the same key, so the two
     * must stay in step. With nothing stored, index 1 is returned.
     */
    @Override
    public int getPortfolioColumnIndex() {
        String key = actionMenu.getType() != null && !actionMenu.getType().isEmpty() ?
                "PortfolioColumnIndex" + companyManager.getSelectedCompany().getId() + "-" + actionMenu.getExchangeId() + "-" + actionMenu.getType() :
                "PortfolioColumnIndex" + companyManager.getSelectedCompany().getId() + "-" + actionMenu.getExchangeId();
        return storageManager.getPersistentKeyValueStorage().getInt(key, 1);
    }

    /**
     * Requests the position list and renders it through the listener below. showLoader is called
     * without a null check, so a view must be attached and actionMenu must be set. VIOP maps to
     * the futures exchange, and every other request type maps to shares.
     */
    @Override
    public void getPortfolioList(RequestSymbolType type, String symbolCode, CacheType cacheType) {
        getView().showLoader();
        EnumExchangeID exchangeId = type == RequestSymbolType.VIOP ? EnumExchangeID.ISE_Futures : EnumExchangeID.ISE_Shares;
        PortfolioManager.PortfolioListManagerListener listener = new PortfolioManager.PortfolioListManagerListener() {
                    @Override
                    public void onPortfolioList(MTXBridgePositionList positionList) {

                        // When the menu asks for it, the symbols, in response order, become the
                        // list of the matching exchange's watchlist in the stored
                        // WatchListPortfolio. An existing watchlist keeps its id and title and
                        // only gets the new list; a missing portfolio or watchlist is created.
                        // This runs before the view check, so it happens even when the view is
                        // gone.
                        if (actionMenu.isSaveAsWatchList()) {
                            List<String> symbolList = new ArrayList<>();
                            for (MTXBridgePositionItem positionItem : positionList.getPositionItem()) {
                                symbolList.add(positionItem.getSymbol());
                            }
                            int companyId = companyManager.getSelectedCompany().getId();
                            String customerId = MTXBridgeManager.getInstance().getCustomerId();
                            WatchListPortfolio watchListPortfolio = watchListPortfolioProperty.getValue();
                            if (watchListPortfolio == null) {
                                watchListPortfolio = new WatchListPortfolio(companyId, customerId);
                            }
                            if (exchangeId == EnumExchangeID.ISE_Shares) {
                                if (watchListPortfolio.getIseWatchlist() != null) {
                                    watchListPortfolio.getIseWatchlist().setList(symbolList.toArray(new String[0]));
                                } else {
                                    Watchlist watchlist = createWatchlist("Hisse Portföyüm", symbolList);
                                    watchListPortfolio.setIseWatchlist(watchlist);
                                }
                            } else {
                                if (watchListPortfolio.getViopWatchlist() != null) {
                                    watchListPortfolio.getViopWatchlist().setList(symbolList.toArray(new String[0]));
                                } else {
                                    Watchlist watchlist = createWatchlist("Viop Portföyüm", symbolList);
                                    watchListPortfolio.setViopWatchlist(watchlist);
                                }
                            }
                            watchListPortfolioProperty.setValue(watchListPortfolio);
                        }

                        if (getView() != null) {
                            getView().hideLoader();
                            List<PortfolioListMultiSection> list = new ArrayList<>();
                            // Multi-section layout: for each MultiColumn with matching items, a
                            // header row (no item, header flag true), one row per item and a
                            // totals row when any column totals. Sections with no items are
                            // skipped entirely, header included.
                            if (actionMenu.isMultiSection()) {
                                Company.MultiColumn[] multiColumns = companyManager.getSelectedCompany().getMultiColumns().get(columnKey);
                                Map<String, List<MTXBridgePositionItem>> filteredPositionItems = new HashMap<>();
                                for (Company.MultiColumn multiColumn : multiColumns) {
                                    filteredPositionItems.put(positionTypeKey(multiColumn),
                                            filterByPositionTypes(multiColumn, positionList.getPositionItem()));
                                }
                                // Filtering does not depend on the columns, but padding must come
                                // before the rows are built so that every section's rows carry the
                                // same column count.
                                padColumns(multiColumns);

                                for (Company.MultiColumn multiColumn : multiColumns) {
                                    List<MTXBridgePositionItem> filtered = filteredPositionItems.get(positionTypeKey(multiColumn));
                                    if (filtered == null || filtered.isEmpty())
                                        continue;
                                    list.add(new PortfolioListMultiSection(multiColumn.getColumns(), null, null, true));
                                    for (MTXBridgePositionItem positionItem : filtered) {
                                        list.add(new PortfolioListMultiSection(multiColumn.getColumns(), positionItem, null, false));
                                    }
                                    List<String> totals = buildTotals(multiColumn.getColumns(), filtered);
                                    if (totals != null) {
                                        list.add(new PortfolioListMultiSection(multiColumn.getColumns(), null, totals, false));
                                    }
                                }
                            } else {
                                // The single-section layout adds no header row here, since its
                                // headers come from getPortfolioListColumns; every item gets one
                                // row, then an optional totals row.
                                Company.Column[] columns = companyManager.getSelectedCompany().getColumns().get(columnKey);

                                for (MTXBridgePositionItem positionItem : positionList.getPositionItem()) {
                                    list.add(new PortfolioListMultiSection(columns, positionItem, null, false));
                                }
                                List<String> totals = buildTotals(columns, positionList.getPositionItem());
                                if (totals != null) {
                                    list.add(new PortfolioListMultiSection(columns, null, totals, false));
                                }
                            }
                            getView().setPortfolioList(list);
                        }
                    }

                    @Override
                    public void onPortfolioListError(InteractionException error) {
                        if (getView() != null) {
                            getView().hideLoader();
                            getView().presenterError(error);
                        }
                    }
                };
        // A non-empty menu portfolio action wins and requests the list by that config. Otherwise a
        // symbol code narrows the request to that symbol's positions. Without a symbol, shares use
        // the consolidated list when the company enables it, or the consolidated selection when
        // only the user setting is on; futures use the default list in both cases. Every branch
        // passes the same listener.
        if (actionMenu.getPortfolioAction() != null && !actionMenu.getPortfolioAction().isEmpty()) {
            portfolioManager.getConsolidatedPortfolioListByConfig(exchangeId, type, actionMenu.getType(), cacheType, listener, actionMenu.getPortfolioAction());
        } else if (companyManager.getSelectedCompany().isConsolidatedStockPortfolio()) {
            if (symbolCode != null) {
                portfolioManager.getPortfolioListBySymbol(exchangeId, type, actionMenu.getType(), symbolCode, cacheType, listener);
            } else {
                if (exchangeId == EnumExchangeID.ISE_Shares) {
                    portfolioManager.getConsolidatedPortfolioList(exchangeId, type, actionMenu.getType(), cacheType, listener);
                } else {
                    portfolioManager.getDefaultPortfolioList(exchangeId, type, actionMenu.getType(), cacheType, listener);
                }
            }
        } else {
            if (symbolCode != null) {
                portfolioManager.getPortfolioListBySymbol(exchangeId, type, actionMenu.getType(), symbolCode, cacheType, listener);
            } else {
                if (exchangeId == EnumExchangeID.ISE_Shares && settingsManager.getPortfolioConsolideState()) {
                    portfolioManager.getConsolidatedPortfolioListSelection(exchangeId, type, actionMenu.getType(), cacheType, listener);
                } else {
                    portfolioManager.getDefaultPortfolioList(exchangeId, type, actionMenu.getType(), cacheType, listener);
                }
            }
        }
    }

    @Override
    public void getPortfolioListColumns() {
        // Multi-section lists carry their own header rows, so fixed columns are pushed to the view
        // only for the single-section layout.
        if (!actionMenu.isMultiSection()) {
            getView().setPortfolioColumns(companyManager.getSelectedCompany().getColumns().get(columnKey));
        }
    }

    @Override
    public PageViewType getSelectPageViewType() {
        return pageViewType;
    }

    @Override
    public int getShowingColumnCount() {
        // Returns 0 when the company has no single-section columns under columnKey.
        if (companyManager.getSelectedCompany().getColumns().get(columnKey) != null)
            return companyManager.getSelectedCompany().getColumns().get(columnKey).length;
        return 0;
    }

    @Override
    public void savePortfolioColumnIndex(int index) {
        // Uses the same key as getPortfolioColumnIndex and writes to the persistent key-value
        // store.
        String key = actionMenu.getType() != null && !actionMenu.getType().isEmpty() ?
                "PortfolioColumnIndex" + companyManager.getSelectedCompany().getId() + "-" + actionMenu.getExchangeId() + "-" + actionMenu.getType() :
                "PortfolioColumnIndex" + companyManager.getSelectedCompany().getId() + "-" + actionMenu.getExchangeId();
        storageManager.getPersistentKeyValueStorage().setInt(key, index);
    }

    @Override
    public void setColumnKey(String columnKey) {
        this.columnKey = columnKey;
    }

    @Override
    public void setMenu(ActionMenu actionMenu) {
        this.actionMenu = actionMenu;
    }

    @Override
    public void setSelectedSortColumnItem(ColumnSortListManager.ColumnSortField columnSortField,
                                          List<PortfolioListCardView> cardItems,
                                          List<PortfolioListMultiSection> classicItems) {
        // CARD sorts the card items, and any other view type sorts the classic items. A null or
        // empty list leaves the view unchanged. pageViewType is set in onViewAttached, so the
        // view must have been attached first.
        if (pageViewType.equals(PageViewType.CARD)) {
            if (getView() != null && cardItems != null && !cardItems.isEmpty()) {
                getView().setCardItemList(columnSortListManager.selectOrderColumnFieldSortList(ColumnSortListManager.ClassType.PORTFOLIO_CARD, columnSortField, cardItems));
            }
        } else {
            if (getView() != null && classicItems != null && !classicItems.isEmpty()) {
                getView().setClassicItemList(columnSortListManager.selectOrderColumnFieldSortList(ColumnSortListManager.ClassType.PORTFOLIO_CLASSIC, columnSortField, classicItems));
            }
        }
    }
}
