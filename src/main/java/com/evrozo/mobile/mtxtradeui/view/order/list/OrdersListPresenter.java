/*
 * Loads orders through the order manager, turns each into a row with a symbol description and
 * per-column field values, and hands the rows and columns to the view. It also saves the chosen
 * sort column as JSON for each company and column key, and restores it after each load.
 * setColumnKey must be called before loading, because the column set, the sort list and the
 * storage key all depend on columnKey. pageViewType is read when the view attaches and decides
 * whether classic column headers are created and which list a sort updates.
 */
package com.evrozo.mobile.mtxtradeui.view.order.list;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.evrozo.mobile.framework.data.storage.StorageManager;
import com.evrozo.mobile.framework.di.PerScreen;
import com.evrozo.mobile.framework.domain.InteractionException;
import com.evrozo.mobile.framework.infrastructure.BasePresenter;
import com.evrozo.mobile.mtxbussinessinteractions.data.CacheType;
import com.evrozo.mobile.mtxbussinessinteractions.data.Company;
import com.evrozo.mobile.mtxbussinessinteractions.data.OrderListInteractionResponse;
import com.evrozo.mobile.mtxbussinessinteractions.data.orderList.OrderListInteractionItem;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.CompanyManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.OrderManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.SettingsManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.SymbolManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.UserManager;
import com.evrozo.mobile.mtxtradeui.data.PageViewType;
import com.evrozo.mobile.mtxtradeui.managers.ColumnSortListManager;
import com.evrozo.mobile.mtxtradeui.view.order.list.models.OrderListAdjustItem;
import com.evrozo.mobile.mtxtradeui.view.order.list.models.OrderListCardView;
import com.evrozo.mobile.mtxtradeui.view.order.list.models.OrderListColumn;
import com.evrozo.mobile.mtxtradeui.view.order.list.models.OrderListRowItem;
import com.belmenex.bridgemodule.MTXBridgeManager;
import com.belmenex.bridgemodule.data.models.order.MTXBridgeOrderItem;
import com.belmenex.bridgemodule.enums.EnumLangType;
import com.belmenex.dumrul.rest.models.MAKSymbol;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import javax.inject.Inject;

@PerScreen
public class OrdersListPresenter extends BasePresenter<OrdersListContract.OrdersListViewContract> implements OrdersListContract.OrdersListPresenterContract, OrderManager.OrderListListener {

    private final OrderManager orderManager;
    private final SymbolManager symbolManager;
    private final CompanyManager companyManager;
    private final OrderItemHelper orderItemHelper;
    private final UserManager userManager;
    private final SettingsManager settingsManager;
    private final StorageManager storageManager;
    private final ColumnSortListManager columnSortListManager;
    /**
     * Set in onViewAttached from the saved portfolio view type, and null before that.
     */
    private PageViewType pageViewType;
    /**
     * Kept from the last getOrderList call and passed to the field builder for every row.
     */
    private OrderListAdjustItem adjustItem;
    /**
     * Selects which of the company's column sets is used, and forms part of the sort storage key.
     */
    private String columnKey;

    @Inject
    public OrdersListPresenter(OrderManager orderManager, SymbolManager symbolManager, CompanyManager companyManager, UserManager userManager, OrderItemHelper orderItemHelper, ColumnSortListManager columnSortListManager, SettingsManager settingsManager, StorageManager storageManager) {
        this.userManager = userManager;
        this.orderManager = orderManager;
        this.symbolManager = symbolManager;
        this.companyManager = companyManager;
        this.settingsManager = settingsManager;
        this.orderItemHelper = orderItemHelper;
        this.columnSortListManager = columnSortListManager;
        this.storageManager = storageManager;
    }

    /**
     * Builds one column per company column for columnKey, indexed by position, with the Turkish or
     * English title depending on the app language; a missing title gives an empty title, and an
     * unknown key gives an empty list.
     */
    private ArrayList<OrderListColumn> buildColumns() {
        Company selectedCompany = companyManager.getSelectedCompany();

        ArrayList<OrderListColumn> companyColumnList = new ArrayList<>();
        Company.Column[] columns = selectedCompany.getColumns().get(columnKey);
        if (columns == null) {
            return companyColumnList;
        }

        for (int i = 0; i < columns.length; i++) {
            Company.Column column = columns[i];
            String title = "";
            if (column.getTitle() != null) {
                title = isSelectedLanguageTr() ? column.getTitle().getTr() : column.getTitle().getEn();
            }
            companyColumnList.add(new OrderListColumn(i, title, column));
        }

        return companyColumnList;
    }

    @NonNull
    private String sortPreferenceKey() {
        // Example: company id 7 with column key "open" gives "OrderListSortColumn_7_open", so each
        // company and column set keeps its own sort.
        return "OrderListSortColumn_" + companyManager.getSelectedCompany().getId() + "_" + columnKey;
    }

    /**
     * Shared by the order manager callback and setOrderItems; the saved sort is restored only
     * after the rows reach the view, so it applies to the fresh rows.
     */
    private void applyOrderItems(List<MTXBridgeOrderItem> items) {
        ArrayList<OrderListColumn> orderListColumns = buildColumns();
        PageViewType selectPageViewType = pageViewType;
        // Only the classic layout needs explicit column headers.
        if (selectPageViewType == PageViewType.CLASSIC) {
            getView().createColumns(orderListColumns);
        }

        ArrayList<OrderListRowItem> orderListRowItems = new ArrayList<>();
        for (MTXBridgeOrderItem order : items) {
            MAKSymbol symbol = symbolManager.getSymbol(order.getSymbol());
            if (symbol != null) {
                order.setSymbolDesc(symbol.getDescription());
            } else {
                // With no known symbol, the raw symbol code is used as the description.
                order.setSymbolDesc(order.getSymbol());
            }
            OrderListRowItem orderListRowItem = new OrderListRowItem();
            orderListRowItem.setMtxBridgeOrderItem(order);
            orderListRowItem.setSymbol(symbol);
            // Field values are computed from the same column list that is sent to the view, so
            // their keys match the titles the cells look up.
            orderListRowItem.setColumnFields(orderItemHelper.getColumnFields(symbol, orderListColumns, order, adjustItem));
            orderListRowItems.add(orderListRowItem);
        }

        getView().setOrderItems(orderListRowItems, orderListColumns);

        String key = sortPreferenceKey();
        //GSON
        String item = storageManager.getPersistentKeyValueStorage().getString(key, "");
        if (!item.isEmpty()) { // ilk acilista value gelmeyeceginden dolayi bosluk kontrolu yaptik
            // Reads back the JSON written by setSelectedSortColumnItem.
            ColumnSortListManager.ColumnSortField sortField = new Gson().fromJson(item,ColumnSortListManager.ColumnSortField.class);
            getView().setSelectedSortColumnItem(sortField);
        }
    }

    private boolean isSelectedLanguageTr() {
        // Any language other than Turkish gives English column titles.
        return MTXBridgeManager.getInstance().getLang().equals(EnumLangType.TR.getStringValue());
    }

    @Override
    protected void onViewAttached() {
        // Read on each attach, so a changed view-type setting takes effect the next time the view
        // attaches.
        pageViewType = PageViewType.getEnum(settingsManager.getPortfolioViewType());

        if (getView() != null) {
            getView().setAccountNo(userManager.getSelectedAccount());
        }
    }

    @Override
    protected void onViewDetached() {

    }

    @Override
    public List<ColumnSortListManager.ColumnSortField> getColumnFilterList() {
        return columnSortListManager.getColumnSortList(columnKey);
    }

    @Override
    public void getOrderList(OrderListAdjustItem adjustItem, CacheType cacheType) {
        // Kept even when no view is attached, so the next applyOrderItems still uses this filter.
        this.adjustItem = adjustItem;

        if (getView() != null) {
            getView().showLoader();
            // The single order status is wrapped in a one-element set; the symbol types, filters,
            // service filters, date range and cache type are passed through unchanged.
            OrderListInteractionItem orderListInteractionItem = new OrderListInteractionItem(adjustItem.getOrderSymbolTypeSet(), new HashSet<>(Collections.singletonList(adjustItem.getEnumOrderStatus())), adjustItem.getFilters(), adjustItem.getServiceFilters(), adjustItem.getStartDate(), adjustItem.getEndDate(), cacheType);
            orderManager.getOrderList(orderListInteractionItem, this);
        }
    }

    @Override
    public PageViewType getSelectPageViewType() {
        return pageViewType;
    }

    @Override
    public void onOrderListError(InteractionException exception) {
        if (getView() != null) {
            getView().hideLoader();
            getView().presenterError(exception);
        }
    }

    @Override
    public void onOrderListReady(OrderListInteractionResponse orderListInteractionResponse) {
        // The response is dropped when no view is attached.
        if (getView() != null) {
            applyOrderItems(orderListInteractionResponse.getOrderItems());
            getView().hideLoader();
        }
    }

    @Override
    public void setColumnKey(String columnKey) {
        this.columnKey = columnKey;
    }

    @Override
    public void setOrderItems(MTXBridgeOrderItem[] orderItems) {
        // Shows orders the caller already holds, skipping the request and the loader.
        applyOrderItems(Arrays.asList(orderItems));
    }

    @Override
    public void setSelectedSortColumnItem(ColumnSortListManager.ColumnSortField columnSortField, List<OrderListCardView> cardItems, List<OrderListRowItem> orderListRow) {
        // Saved before sorting, so the choice persists even when the list is empty.
        String key = sortPreferenceKey();
        //GSON
        String item = new Gson().toJson(columnSortField);
        storageManager.getPersistentKeyValueStorage().setString(key, item);

        // Depends on onViewAttached having set pageViewType; card mode sorts the card list, and
        // any other mode sorts the classic rows.
        if (pageViewType.equals(PageViewType.CARD)) {
            if (getView() != null && cardItems != null && !cardItems.isEmpty()) {
                getView().setCardItemList(columnSortListManager.selectOrderColumnFieldSortList(ColumnSortListManager.ClassType.ORDER_CARD, columnSortField, cardItems));
            }
        } else {
            if (getView() != null && orderListRow != null && !orderListRow.isEmpty()) {
                getView().setClassicItemList(columnSortListManager.selectOrderColumnFieldSortList(ColumnSortListManager.ClassType.ORDER_CLASSIC, columnSortField, orderListRow));
            }
        }
    }
}
