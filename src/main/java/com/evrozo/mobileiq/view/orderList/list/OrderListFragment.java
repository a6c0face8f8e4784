/*
 * Shows a list of orders in one of three modes, chosen in onCreate from the arguments: a live list
 * filtered by order status and symbol type, a list of previous orders within a picked date range,
 * or a fixed sub-list of child orders passed in by the caller. refreshChildActivityState attaches
 * the presenter, builds an OrderListAdjustItem holding filters, dates and layout ids, and hands it
 * to the injected OrdersListView, which fetches and renders the rows. Row clicks, options-menu
 * items and popups open child screens, and per-order actions go through a round trip: the
 * presenter returns choices in setMenuList, the picker reports a pick in onSelectionCompleted, and
 * the presenter answers in setOrderList. selectedItem and cardViews are the shared state that
 * carries data between those callbacks.
 */
package com.evrozo.mobileiq.view.orderList.list;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.evrozo.mobile.framework.infrastructure.log.LogType;
import com.evrozo.mobile.mtxbussinessinteractions.data.CacheType;
import com.evrozo.mobile.mtxbussinessinteractions.data.OrderListFilter;
import com.evrozo.mobile.mtxbussinessinteractions.data.menu.ActionMenu;
import com.evrozo.mobile.mtxbussinessinteractions.data.orderList.RequestSymbolType;
import com.evrozo.mobile.mtxtradeui.managers.ColumnSortListManager;
import com.evrozo.mobile.mtxtradeui.managers.TradeMenuManager;
import com.evrozo.mobile.mtxtradeui.view.order.cancel.collective.OrderSendingType;
import com.evrozo.mobile.mtxtradeui.view.order.list.OrderListCommunicator;
import com.evrozo.mobile.mtxtradeui.view.order.list.OrdersListView;
import com.evrozo.mobile.mtxtradeui.view.order.list.OrdersListViewHolder;
import com.evrozo.mobile.mtxtradeui.view.order.list.models.OrderListAdjustItem;
import com.evrozo.mobile.mtxtradeui.view.order.list.models.OrderListCardView;
import com.evrozo.mobile.mtxtradeui.view.order.list.models.OrderListRowItem;
import com.evrozo.mobile.uiframework.dialogs.ObjectPicker;
import com.evrozo.mobile.uiframework.widgets.MtxDoubleDatePicker;
import com.evrozo.mobile.uiframework.widgets.MtxTextView;
import com.evrozo.mobileiq.R;
import com.evrozo.mobileiq.data.enums.EnumOrderMenu;
import com.evrozo.mobileiq.helpers.DialogHelpers;
import com.evrozo.mobileiq.infrastructure.app.BaseFragment;
import com.evrozo.mobileiq.view.HasAccountView;
import com.evrozo.mobileiq.view.datatable.DataTableOptionPopup;
import com.evrozo.mobileiq.view.order.OrderCancelNavigatorFragment;
import com.evrozo.mobileiq.view.order.OrderListContract;
import com.evrozo.mobileiq.view.order.StockOrderNavigatorFragment;
import com.evrozo.mobileiq.view.order.ViopOrderNavigatorFragment;
import com.evrozo.mobileiq.view.order.collective.CollectiveOrderFragment;
import com.evrozo.mobileiq.view.order.edit.StockOrderEditNavigatorFragment;
import com.evrozo.mobileiq.view.order.edit.ViopOrderEditNavigatorFragment;
import com.evrozo.mobileiq.view.orderList.OrderNavigatorFragment;
import com.evrozo.mobileiq.view.orderList.SortOptionPopup;
import com.evrozo.mobileiq.view.security.SecurityInterface;
import com.evrozo.mobileiq.view.symboldetail.SymbolFragment;
import com.belmenex.bridgemodule.data.models.order.MTXBridgeOrderItem;
import com.belmenex.bridgemodule.enums.EnumExchangeID;
import com.belmenex.bridgemodule.enums.EnumOrderStatus;
import com.belmenex.bridgemodule.enums.EnumTransactionSide;
import com.belmenex.dumrul.rest.models.MAKSymbol;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.SortedMap;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

/**
 * Implements the list communicator, the account-aware view, the picker parent, the presenter's
 * view contract and the security callbacks, so list events, picker results and presenter answers
 * all arrive at this one object.
 */
public class OrderListFragment extends BaseFragment implements OrderListCommunicator,
        HasAccountView, ObjectPicker.ObjectPickerParent,
        OrderListContract.OrderListViewContract, SecurityInterface {
    /**
     * Added to the adjust item's service filters for the previous-orders list while
     * useDefaultFilter is true, both on first build and on each date-picker refresh.
     */
    private static final String DEFAULT_SERVICE_FILTER = "2:4";
    /**
     * The default is only a starting value; onCreate sets the mode on every path before any view
     * work reads it.
     */
    private ListMode listMode = ListMode.ORDERS_LIST;
    /**
     * Set only when a New order's symbol-detail action is clicked; onSelectionCompleted and
     * setOrderList read it later, so they rely on that click having happened first.
     */
    private OrderListRowItem selectedItem;
    @Inject
    TradeMenuManager tradeMenuManager;
    @Inject
    OrdersListView<OrdersListViewHolder> ordersListView;
    // <editor-fold defaultstate="collapsed" desc="Members">
    @Inject
    OrderListContract.OrderListPresenterContract presenter;
    /**
     * Drives the filter chosen in buildAdjustItem, whether the cancel menu item is visible,
     * whether row clicks pass the chain list, and which action the symbol-detail click takes.
     */
    private EnumOrderStatus orderStatus;
    private RequestSymbolType requestSymbolType;
    /**
     * Rebuilt on every refreshChildActivityState from requestSymbolType; in sub-list mode onCreate
     * never sets requestSymbolType, so the set then holds a single null.
     */
    private Set<RequestSymbolType> symbolTypes;
    private ActionMenu actionMenu;
    /**
     * Decides whether DEFAULT_SERVICE_FILTER or an empty string goes into the service filters when
     * previous orders are built or refreshed.
     */
    private boolean useDefaultFilter = true;
    /**
     * Child orders from the SUB_ORDERS_KEY argument; in sub-list mode they are given to the list
     * view directly, with no fetch.
     */
    private MTXBridgeOrderItem[] subOrders;
    /**
     * Looked up and shown only in PREV_ORDERS_LIST mode; getStartDate and getEndDate read it under
     * the same mode check, so it is set whenever they use it.
     */
    private MtxDoubleDatePicker datePicker;
    /**
     * Local copy of the list view's card list; each method that reads it fetches it again from
     * ordersListView first, because the view owns the current order.
     */
    private List<OrderListCardView> cardViews = new ArrayList<>();
    /**
     * Action views of the sort and show-more menu items, assigned in onCreateOptionsMenu; the
     * popups drop down under them, so the menu must exist before a popup opens.
     */
    private LinearLayout sortAnchor, moreAnchor;

    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="Lifecycle">
    @Override
    protected void refreshChildActivityState(View view) {
        super.refreshChildActivityState(view);
        // Attached before any list-view setup so that presenter callbacks such as setMenuList have
        // a view to reach.
        presenter.attach(this);
        // Without this, onCreateOptionsMenu is not called and the refresh, sort and cancel items
        // never appear.
        setHasOptionsMenu(true);

        ordersListView.setMenu(actionMenu);

        ordersListView.showAccountNoPart(false);

        ordersListView.setMtxLoaderView(view.findViewById(R.id.loaderView));

        // Recomputed on each call, so a rebuilt view always starts from the current
        // requestSymbolType.
        symbolTypes = new HashSet<>();
        symbolTypes.add(requestSymbolType);

        // Share lists also include warrants: SHARE gives {SHARE, WARRANTS}, while VIOP gives just
        // {VIOP}.
        if (requestSymbolType == RequestSymbolType.SHARE) {
            symbolTypes.add(RequestSymbolType.WARRANTS);
        }

        // The date range only exists for previous orders; both maximum dates are set to now, so no
        // future date can be picked.
        if (listMode.equals(ListMode.PREV_ORDERS_LIST)) {
            datePicker = view.findViewById(R.id.v_double_date_picker);
            datePicker.setVisibility(View.VISIBLE);
            datePicker.setMaxStartDate(new Date());
            datePicker.setMaxEndDate(new Date());
            // Only the refresh callback does any work; the start and end selections are read later
            // through the picker itself.
            datePicker.setEventListener(new MtxDoubleDatePicker.EventListener() {
                @Override
                public void onStartDateSelected(Date startDate) {

                }

                @Override
                public void onEndDateSelected(Date endDate) {

                }

                @Override
                public void onRefreshClicked(Date startDate, Date endDate) {

                    // The adjust item is rebuilt before fetching because buildAdjustItem reads the
                    // new dates from the picker through getStartDate and getEndDate; REFRESH then
                    // requests the orders again.
                    ordersListView.setAdjustItem(buildAdjustItem(useDefaultFilter ? DEFAULT_SERVICE_FILTER : ""));
                    ordersListView.getOrders(CacheType.REFRESH);
                }

                @Override
                public void onError(MtxDoubleDatePicker.ErrorCode errorCode) {
                    // Each ordering error shows its own message in a dismissible dialog; any other
                    // code shows nothing.
                    switch (errorCode) {
                        case StartDateMustBeSmallerThenEndDate:
                            DialogHelpers.showErrorDialog(getContext(), getString(R.string.strCompareToDateError),
                                    (dialog, which) -> dialog.dismiss());
                            break;
                        case EndDateMustBeBiggerThenStartDate:
                            DialogHelpers.showErrorDialog(getContext(), getString(R.string.strCompareToDateError2),
                                    (dialog, which) -> dialog.dismiss());
                            break;
                    }
                }
            });
        }

        // Only the previous-orders list starts with the default service filter; the live list and
        // the sub-list call buildAdjustItem with no arguments, which passes an empty array, so no
        // service filter is added.
        if (useDefaultFilter && listMode.equals(ListMode.PREV_ORDERS_LIST)) {
            ordersListView.setAdjustItem(buildAdjustItem(DEFAULT_SERVICE_FILTER));
        } else {
            ordersListView.setAdjustItem(buildAdjustItem());
        }

        // Called after setAdjustItem so the list view is created with its filters and layouts
        // already in place.
        ordersListView.onViewCreated(view.findViewById(R.id.rlViewContainer));

        // The sub-list shows the passed child orders as they are; loadOrders skips fetching in
        // this mode, so these items are not replaced.
        if (listMode.equals(ListMode.PREV_ORDERS_SUB_LIST)) {
            ordersListView.setOrderItems(subOrders);
        }
    }

    @Override
    public String getTitle() {
        // The live list takes its title from the action menu in the user's language; both
        // previous-order modes use the same fixed string.
        return listMode.equals(ListMode.ORDERS_LIST) ? tradeMenuManager.getMenuTitleByLanguage(actionMenu) : getString(R.string.prev_order_list);
    }

    @Override
    public void isNetworkReconnect() {
        super.isNetworkReconnect();

        // Reloads with APPPEAR only when the presenter reports it is ready for trade, the same
        // guard used in onResume.
        if (presenter.isReadyForTrade()) {
            loadOrders(CacheType.APPPEAR);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Picks the mode from the arguments. A SUB_ORDERS_KEY entry gives the sub-list with Filled
        // status and the stock order-list menu; other arguments, as written by getBundle, give the
        // live list; no arguments at all give previous share orders with Filled status.
        if (getArguments() != null) {

            if (getArguments().containsKey(BundleKeys.SUB_ORDERS_KEY)) {
                orderStatus = EnumOrderStatus.Filled;
                listMode = ListMode.PREV_ORDERS_SUB_LIST;
                actionMenu = tradeMenuManager.getStockOrderListMenu();
                // The array written by getSubListBundle comes back through getSerializable and is
                // cast back to the order-item array type.
                subOrders = (MTXBridgeOrderItem[]) getArguments().getSerializable(BundleKeys.SUB_ORDERS_KEY);
            } else {
                listMode = ListMode.ORDERS_LIST;

                orderStatus = (EnumOrderStatus) getArguments().getSerializable(BundleKeys.ORDER_STATUS_KEY);
                requestSymbolType = (RequestSymbolType) getArguments().getSerializable(BundleKeys.REQUEST_TYPE_KEY);
                actionMenu = (ActionMenu) getArguments().getSerializable(BundleKeys.MENU_KEY);
            }

        } else {
            listMode = ListMode.PREV_ORDERS_LIST;
            actionMenu = tradeMenuManager.getStockOrderListMenu();
            requestSymbolType = RequestSymbolType.SHARE;
            orderStatus = EnumOrderStatus.Filled;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.order_list_fragment;
    }

    @Override
    public void onDestroyView() {
        // The presenter is detached and the list view released before super tears the view down,
        // so neither can call back into a dead view.
        presenter.detach();
        ordersListView.onViewDestroyed();

        super.onDestroyView();
    }

    /**
     * Builds the list configuration from the current fields. For example, previous orders with
     * useDefaultFilter true, a SHARE type and chains enabled give service filters
     * [DEFAULT_SERVICE_FILTER, AddChain] and filters [Realized, Chain].
     */
    private OrderListAdjustItem buildAdjustItem(String... serviceFilter) {


        // Passes this fragment as the communicator for row events, together with the symbol set,
        // the status, and the layout and view ids used for title, row and sub-row cells.
        OrderListAdjustItem orderListAdjustItem = new OrderListAdjustItem(this, symbolTypes, orderStatus,
                4, true,
                R.layout.layout_order_list_title,
                R.layout.layout_order_list_title_changeable,
                R.id.layoutOrderListTitle_textView,
                R.layout.layout_order_list_row,
                R.layout.layout_order_list_sub_row,
                R.id.layoutOrderListRow_textView);

        // Both dates are null outside PREV_ORDERS_LIST mode, so only the previous-orders list is
        // limited by date.
        orderListAdjustItem.setStartDate(getStartDate());
        orderListAdjustItem.setEndDate(getEndDate());

        // An empty string passed in is still added as one entry; only a call with no arguments
        // adds nothing.
        if (serviceFilter != null && serviceFilter.length > 0) {
            orderListAdjustItem.getServiceFilters().addAll(Arrays.asList(serviceFilter));
        }

        // AddChain is added at most once, because of the contains check, never for VIOP, and only
        // when the presenter says order chains are enabled.
        if (requestSymbolType != RequestSymbolType.VIOP &&
                !orderListAdjustItem.getServiceFilters().contains(OrderListFilter.AddChain.getValue()) &&
                presenter.isOrderChainsEnabled()) {
            orderListAdjustItem.getServiceFilters().add(OrderListFilter.AddChain.getValue());
        }

        // Each of the three statuses maps to one filter; any other status, null included, adds
        // none, while the Chain filter below is always appended.
        if (orderStatus == EnumOrderStatus.Canceled) {
            orderListAdjustItem.getFilters().add(OrderListFilter.Cancel.getValue());
        } else if (orderStatus == EnumOrderStatus.New) {
            orderListAdjustItem.getFilters().add(OrderListFilter.Waiting.getValue());
        } else if (orderStatus == EnumOrderStatus.Filled) {
            orderListAdjustItem.getFilters().add(OrderListFilter.Realized.getValue());
        }

        orderListAdjustItem.getFilters().add(OrderListFilter.Chain.getValue());

        return orderListAdjustItem;
    }

    /**
     * Formats the picker's start date through the presenter; in any other mode it returns null and
     * never touches the picker.
     */
    private String getStartDate() {
        if (listMode.equals(ListMode.PREV_ORDERS_LIST)) {
            return presenter.toDateString(datePicker.getStartDate());
        }
        return null;
    }

    /**
     * Same as getStartDate, but for the picker's end date.
     */
    private String getEndDate() {
        if (listMode.equals(ListMode.PREV_ORDERS_LIST)) {
            return presenter.toDateString(datePicker.getEndDate());
        }
        return null;
    }
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="Options Menu">
    private void onShowMoreClick(MenuItem menuItem, View menuView) {
        onOptionsItemSelected(menuItem);
    }

    private void onFilterIconClick(MenuItem menuItem, View menuView) {
        onOptionsItemSelected(menuItem);
    }

    @Override
    public void onCreateOptionsMenu(@NotNull Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.order_list_menu, menu);

        MenuItem refresh = menu.findItem(R.id.refresh);
        MenuItem sort = menu.findItem(R.id.filter_list);
        MenuItem cancel = menu.findItem(R.id.showMore);

        // The show-more and sort items use LinearLayout action views; keeping them as fields gives
        // the popups an anchor to drop down from.
        moreAnchor = (LinearLayout) cancel.getActionView();
        moreAnchor.setOnClickListener(optionView -> onShowMoreClick(cancel, optionView));

        sortAnchor = (LinearLayout) sort.getActionView();
        sortAnchor.setOnClickListener((optionView -> onFilterIconClick(sort, optionView)));

        // Refresh is hidden in both previous-order modes; previous orders are refreshed through
        // the date picker instead.
        if (!listMode.equals(ListMode.ORDERS_LIST)) {
            refresh.setVisible(false);
        }

        // The collective cancel menu appears only for New orders whose menu exchange id equals the
        // ISE_Shares string value.
        cancel.setVisible(orderStatus == EnumOrderStatus.New && actionMenu.getExchangeId().equals(EnumExchangeID.ISE_Shares.getStringValue()));

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Refresh consumes the event and returns true; sort and show-more open their popups and
        // then still fall through to super.
        if (item.getItemId() == R.id.refresh) {
            loadOrders(CacheType.REFRESH);

            return true;
        } else if (item.getItemId() == R.id.filter_list) {
            showSortPopup();
        } else if (item.getItemId() == R.id.showMore) {
            showCancelOptionsPopup();
        }

        return super.onOptionsItemSelected(item);
    }
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="Arguments">
    private void loadOrders(CacheType cacheType) {

        // In sub-list mode the items are fixed, so nothing is fetched; every other mode asks the
        // list view for orders with the given cache type.
        if (!listMode.equals(ListMode.PREV_ORDERS_SUB_LIST)) {
            ordersListView.getOrders(cacheType);
        }
    }

    /**
     * Writes the three keys that the live-list branch of onCreate reads back.
     */
    public static Bundle getBundle(EnumOrderStatus statusType, RequestSymbolType symbolType, ActionMenu actionMenu) {
        Bundle bundle = new Bundle();

        bundle.putSerializable(BundleKeys.ORDER_STATUS_KEY, statusType);
        bundle.putSerializable(BundleKeys.REQUEST_TYPE_KEY, symbolType);
        bundle.putSerializable(BundleKeys.MENU_KEY, actionMenu);

        return bundle;
    }

    /**
     * The presence of SUB_ORDERS_KEY alone switches a new instance into sub-list mode.
     */
    public static Bundle getSubListBundle(MTXBridgeOrderItem[] orderItems) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(BundleKeys.SUB_ORDERS_KEY, orderItems);

        return bundle;
    }

    private enum ListMode {
        ORDERS_LIST,
        PREV_ORDERS_LIST,
        PREV_ORDERS_SUB_LIST
    }
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="OrderListCommunicator Members">
    @Override
    public void onItemSymbolDetailClicked(OrderListRowItem item) {
        // For New orders, asks the presenter for the available actions, which arrive in
        // setMenuList; for any other status, opens the symbol detail screen.
        if (orderStatus == EnumOrderStatus.New) {
            selectedItem = item;
            presenter.getMenuList(item);
        } else {
            startChildActivity(SymbolFragment.class, SymbolFragment.getOpeningBundle(item.getMtxBridgeOrderItem().getSymbol()));
        }
    }

    @Override
    public void onItemCardClicked(int position) {
        // Fetches the current cards first, then flips the clicked card's detail flag and gives the
        // list back to the view so it redraws.
        cardViews = ordersListView.getOrderCardViewList();
        OrderListCardView cardView = cardViews.get(position);
        cardView.setShowItemDetail(!cardView.isShowItemDetail());
        ordersListView.setCardItemList(cardViews);
    }

    @Override
    public void onItemClicked(OrderListRowItem item) {
        boolean showChains = false;

        // A previous order that has child orders opens another instance of this fragment in
        // sub-list mode; orders without children fall through to the navigator.
        if (listMode.equals(ListMode.PREV_ORDERS_LIST) &&
                item.getMtxBridgeOrderItem().getSubOrderItems() != null &&
                item.getMtxBridgeOrderItem().getSubOrderItems().length > 0) {
            startChildActivity(OrderListFragment.class, getSubListBundle(item.getMtxBridgeOrderItem().getSubOrderItems()));

        } else {
            // The row is passed to the navigator as Gson JSON; the current rows go along as a
            // chain list only for New ISE_Shares orders, and an empty list is passed otherwise.
            String json = new Gson().toJson(item);
            List<OrderListRowItem> orderListItems = new ArrayList<>();

            showChains = item.getMtxBridgeOrderItem().getExchangeId().equals(EnumExchangeID.ISE_Shares.getStringValue()) && orderStatus.equals(EnumOrderStatus.New);

            if (showChains) {
                orderListItems = ordersListView.getCurrentOrderListRowItems();
            }

            startChildActivity(OrderNavigatorFragment.class, OrderNavigatorFragment.getBundle(json, orderListItems, actionMenu));
        }
    }

    @Override
    public void onItemBuyButtonClicked(OrderListRowItem item) {
        openOrderDetail(item, EnumTransactionSide.Buy);
    }

    /**
     * Opens the VIOP or the stock order screen, chosen by symbol.isViop, with the symbol code and
     * side, after logging an info line that differs by market and side.
     */
    private void openOrderDetail(OrderListRowItem item, EnumTransactionSide buySell) {
        MAKSymbol symbol = item.getSymbol();

        if (symbol.isViop()) {
            if (buySell == EnumTransactionSide.Buy) {
                getLogger().log(LogType.INFO, getClass().getSimpleName(), "(Viop) Order List Detay Alış basıldı.");
            } else if (buySell == EnumTransactionSide.Sell) {
                getLogger().log(LogType.INFO, getClass().getSimpleName(), "(Viop) Order List Detay Satış basıldı.");
            }
            startChildActivity(ViopOrderNavigatorFragment.class, ViopOrderNavigatorFragment.getBundle(symbol.getSymbolCode(), buySell));
        } else {
            if (buySell == EnumTransactionSide.Buy) {
                getLogger().log(LogType.INFO, getClass().getSimpleName(), "(Hisse) Order List Detay Alış basıldı.");
            } else if (buySell == EnumTransactionSide.Sell) {
                getLogger().log(LogType.INFO, getClass().getSimpleName(), "(Hisse) Order List Detay Satış basıldı.");
            }
            startChildActivity(StockOrderNavigatorFragment.class, StockOrderNavigatorFragment.getBundle(symbol.getSymbolCode(), buySell));
        }
    }

    @Override
    public void onItemSellButtonClicked(OrderListRowItem item) {
        openOrderDetail(item, EnumTransactionSide.Sell);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Reloads on every resume when trading is ready, so the list stays current after returning
        // from child screens.
        if (presenter.isReadyForTrade()) {
            loadOrders(CacheType.APPPEAR);
        }
    }

    /**
     * The position follows the order of the entries in the popup: 0–2 cancel buy, sell or all
     * orders; 3–5 upgrade buy, sell or all orders.
     */
    private void onCancelOptionSelected(DataTableOptionPopup popup, int position, String text) {
        popup.dismiss();

        List<OrderListRowItem> orderListRowItemList = ordersListView.getCurrentOrderListRowItems();

        // A null list from the view is treated as empty, which leads to the matching no-orders
        // dialog.
        orderListRowItemList = orderListRowItemList != null ? orderListRowItemList : new ArrayList<>();

        // Sides are compared as strings against the enum's string value; for example, only rows
        // whose side equals Buy's string value reach the collective cancel.
        if (position == 0) {
            List<OrderListRowItem> orderListRowItems = new ArrayList<>();
            for (OrderListRowItem item : orderListRowItemList) {
                if (item.getMtxBridgeOrderItem().getSide().equals(EnumTransactionSide.Buy.getStringValue()))
                    orderListRowItems.add(item);
            }

            // An empty selection shows an error dialog instead of opening the collective screen.
            if (orderListRowItems.isEmpty()) {
                DialogHelpers.showErrorDialog(getContext(), getString(R.string.strNoBuyOrdersToCancel),
                        (dialog, which) -> dialog.dismiss());
            } else {
                startChildActivity(CollectiveOrderFragment.class, CollectiveOrderFragment.getOpeningBundle(OrderSendingType.CANCEL,
                        orderListRowItems, null, actionMenu));
            }

        } else if (position == 1) {
            List<OrderListRowItem> orderListRowItems = new ArrayList<>();
            for (OrderListRowItem item : orderListRowItemList) {
                if (item.getMtxBridgeOrderItem().getSide().equals(EnumTransactionSide.Sell.getStringValue()))
                    orderListRowItems.add(item);
            }
            if (orderListRowItems.isEmpty()) {
                DialogHelpers.showErrorDialog(getContext(), getString(R.string.strNoSellOrdersToCancel),
                        (dialog, which) -> dialog.dismiss());
            } else {
                startChildActivity(CollectiveOrderFragment.class, CollectiveOrderFragment
                        .getOpeningBundle(OrderSendingType.CANCEL, orderListRowItems, null, actionMenu));
            }

        } else if (position == 2) {
            // The all-orders options use the full list without filtering by side.
            if (orderListRowItemList.isEmpty()) {
                DialogHelpers.showErrorDialog(getContext(), getString(R.string.strNoOrdersToCancel),
                        (dialog, which) -> dialog.dismiss());
            } else {
                startChildActivity(CollectiveOrderFragment.class, CollectiveOrderFragment
                        .getOpeningBundle(OrderSendingType.CANCEL, orderListRowItemList, null, actionMenu));
            }

        } else if (position == 3) {
            // Same filter by side as position 0, but sent with the UPGRADE sending type.
            List<OrderListRowItem> orderListRowItems = new ArrayList<>();
            for (OrderListRowItem item : orderListRowItemList) {
                if (item.getMtxBridgeOrderItem().getSide().equals(EnumTransactionSide.Buy.getStringValue()))
                    orderListRowItems.add(item);
            }
            if (orderListRowItems.isEmpty()) {
                DialogHelpers.showErrorDialog(getContext(), getString(R.string.str_there_is_no_buy_order_to_be_sent),
                        (dialog, which) -> dialog.dismiss());
            } else {
                startChildActivity(CollectiveOrderFragment.class, CollectiveOrderFragment
                        .getOpeningBundle(OrderSendingType.UPGRADE, orderListRowItems, null, actionMenu));
            }

        } else if (position == 4) {
            List<OrderListRowItem> orderListRowItems = new ArrayList<>();
            for (OrderListRowItem item : orderListRowItemList) {
                if (item.getMtxBridgeOrderItem().getSide().equals(EnumTransactionSide.Sell.getStringValue()))
                    orderListRowItems.add(item);
            }
            if (orderListRowItems.isEmpty()) {
                DialogHelpers.showErrorDialog(getContext(), getString(R.string.str_there_is_no_sell_order_to_be_sent),
                        (dialog, which) -> dialog.dismiss());
            } else {
                startChildActivity(CollectiveOrderFragment.class, CollectiveOrderFragment
                        .getOpeningBundle(OrderSendingType.UPGRADE, orderListRowItems, null, actionMenu));
            }

        } else if (position == 5) {
            if (orderListRowItemList.isEmpty()) {
                DialogHelpers.showErrorDialog(getContext(), getString(R.string.str_there_is_no_order_to_be_sent),
                        (dialog, which) -> dialog.dismiss());
            } else {
                startChildActivity(CollectiveOrderFragment.class, CollectiveOrderFragment
                        .getOpeningBundle(OrderSendingType.UPGRADE, orderListRowItemList, null, actionMenu));
            }

        }
    }

    /**
     * Applies the chosen sort column, then refreshes cardViews because the card order may have
     * changed.
     */
    private void onSortOptionSelected(SortOptionPopup popup, int position, ColumnSortListManager.ColumnSortField columnItem) {
        popup.dismiss();
        ordersListView.setSelectedSortColumnItem(columnItem);
        cardViews = ordersListView.getOrderCardViewList();
    }

    /**
     * The three entries must stay in this order, because onCancelOptionSelected maps positions 0,
     * 1 and 2 to buy, sell and all.
     */
    private void showCancelOptionsPopup() {
        List<String> cancelingMenuList = new ArrayList<>();

        cancelingMenuList.add(getString(R.string.order_cancel_all_buy_orders));
        cancelingMenuList.add(getString(R.string.order_cancel_all_sell_orders));
        cancelingMenuList.add(getString(R.string.order_cancel_all_orders));

        View view = LayoutInflater.from(getContext()).inflate(R.layout.popup_list_with_arrow, null);
        DataTableOptionPopup optionPopup = new DataTableOptionPopup(view, cancelingMenuList);
        optionPopup.setDialogWidth(270);
        optionPopup.setItemSelectListener((position, text) -> onCancelOptionSelected(optionPopup, position, text));
        optionPopup.showAsDropDown(moreAnchor);
    }

    private void showSortPopup() {
        // No popup opens when the list view reports no sortable columns.
        List<ColumnSortListManager.ColumnSortField> columnSortList = ordersListView.getColumnSortList();
        if (!columnSortList.isEmpty()) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.popup_list_with_arrow, null);
            SortOptionPopup optionPopup = new SortOptionPopup(view, columnSortList);
            optionPopup.setDialogWidth(270);
            optionPopup.setItemSelectListener((position, field) -> onSortOptionSelected(optionPopup, position, field));
            optionPopup.showAsDropDown(sortAnchor);
        }
    }

    /**
     * Returns the row items in the same order as cardViews, so callers refresh cardViews first to
     * match what is on screen.
     */
    private List<OrderListRowItem> getCardRowItems() {
        List<OrderListRowItem> cardRowItems = new ArrayList<>();

        for (OrderListCardView cardView : cardViews) {
            cardRowItems.add(cardView.getOrderListRowItem());
        }
        return cardRowItems;
    }


    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="ObjectPicker">
    @Override
    public void onSelectionCompleted(ArrayList<Object> selectedObjects, ObjectPicker.ObjectPickerDialog dialog) {

        // Refreshes the cards, then sends the first picked label, the selected order and the
        // on-screen rows to the presenter, which replies through setOrderList.
        cardViews = ordersListView.getOrderCardViewList();
        presenter.getOrderList(selectedObjects.get(0).toString(), selectedItem, getCardRowItems());
    }

    @Override
    public void onCancel(ObjectPicker.ObjectPickerDialog dialog) {

    }

    @Override
    public void onViewCreate(View view, ObjectPicker.SelectionItem item, ObjectPicker.ObjectPickerDialog dialog) {

        // Each picker cell shows its item as a plain string, matching the string labels passed in
        // setMenuList.
        MtxTextView tvDesc = view.findViewById(R.id.tv_desc);
        tvDesc.setText(item.getItem(String.class));
    }

    @Override
    public void onButtonClicked(String buttonText, ObjectPicker.ObjectPickerDialog dialog) {

    }

    @Override
    public int selectOnFilter(String text, ObjectPicker.SelectionItem selectionItem, ObjectPicker.ObjectPickerDialog dialog) {
        // Always returns 0 for any filter text.
        return 0;
    }

    @Override
    public void onFilter(View view, ObjectPicker.SelectionItem selectionItem, String text, ObjectPicker.ObjectPickerDialog dialog) {

    }
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="SecurityInterface Members">
    @Override
    public void onCurrentAccountChanged(String newAccountIDKey) {
        // An account change reloads the orders, except in sub-list mode where loadOrders does
        // nothing.
        loadOrders(CacheType.APPPEAR);
    }

    @Override
    public void setMenuList(SortedMap<EnumOrderMenu, String> menuList) {
        // A null or empty map opens no dialog; otherwise the labels are shown in the map's sorted
        // key order.
        if (menuList != null && menuList.size() > 0) {

            // Builds a bottom-anchored picker over the menu labels; the user's choice comes back
            // through onSelectionCompleted.
            new ObjectPicker.Builder(getChildFragmentManager(), "DlgPeriod", menuList.values().toArray(),
                    null, false, R.style.DialogSnack,
                    R.layout.simple_snack_dialog_2, R.layout.simple_snack_dialog_cell)
                    .setGravity(Gravity.BOTTOM)
                    .build()
                    .showDialog();

        }
    }

    @Override
    public void setOrderList(List<OrderListRowItem> orderListItems, EnumOrderMenu orderMenu) {

        // Acts on the presenter's answer for selectedItem. MODIFY opens the futures or the stock
        // edit screen by exchange, CANCEL passes the order as JSON, and the collective cases open
        // CollectiveOrderFragment and then finish the hosting activity.
        switch (orderMenu) {
            case MODIFY:
                if (selectedItem.getMtxBridgeOrderItem().getExchangeId().equals(EnumExchangeID.ISE_Futures.getStringValue())) {
                    startChildActivity(ViopOrderEditNavigatorFragment.class,
                            ViopOrderEditNavigatorFragment.getBundle(selectedItem.getMtxBridgeOrderItem()));
                } else {
                    startChildActivity(StockOrderEditNavigatorFragment.class,
                            StockOrderEditNavigatorFragment.getBundle(selectedItem.getMtxBridgeOrderItem()));
                }
                break;
            case CANCEL:
                startChildActivity(OrderCancelNavigatorFragment.class,
                        OrderCancelNavigatorFragment.getBundle(new Gson().toJson(selectedItem)));
                break;
            case CHAIN_ORDER:
                // A chain order takes the opposite side of the selected order, so Buy gives Sell
                // and any other side gives Buy; it opens only when the presenter's exchange is
                // ISE_Shares, and otherwise nothing happens.
                EnumTransactionSide orderSide = EnumTransactionSide.getEnum(selectedItem.getMtxBridgeOrderItem().getSide());
                if (presenter.getExchangeId().equals(EnumExchangeID.ISE_Shares)) {
                    startChildActivity(StockOrderNavigatorFragment.class,
                            StockOrderNavigatorFragment.getBundle(selectedItem.getMtxBridgeOrderItem().getSymbol(),
                                    orderSide.equals(EnumTransactionSide.Buy) ? EnumTransactionSide.Sell : EnumTransactionSide.Buy,
                                    selectedItem.getMtxBridgeOrderItem().getID().getOrderID2(),
                                    selectedItem.getMtxBridgeOrderItem().getID().getOrderID()));
                }
                break;

            case ALL_CANCEL:
            case ALL_CANCEL_PRICE:
                // Checked once so that the child screen starts before the hosting activity is
                // finished; with no activity, both steps are skipped.
                if (getLifecycleActivity() != null) {
                    startChildActivity(CollectiveOrderFragment.class, CollectiveOrderFragment
                            .getOpeningBundle(OrderSendingType.CANCEL, orderListItems, selectedItem, actionMenu));
                    getLifecycleActivity().finish();
                }
                break;
            case ALL_MODIFY:
            case ALL_MODIFY_PRICE:
                if (getLifecycleActivity() != null) {
                    startChildActivity(CollectiveOrderFragment.class, CollectiveOrderFragment
                            .getOpeningBundle(OrderSendingType.UPDATE, orderListItems, selectedItem, actionMenu));

                    getLifecycleActivity().finish();
                }

                break;
            default:
                break;
        }
    }

    @Override
    public void onSwipeClick(String menuID, OrderListRowItem selectedItem) {

    }

    // </editor-fold>
    private static class BundleKeys {

        /**
         * Keys shared by getBundle, getSubListBundle and onCreate; changing a value here breaks
         * both the writing and the reading side together.
         */
        private static final String ORDER_STATUS_KEY = "ENUM_ORDER_STATUS";
        public static final String REQUEST_TYPE_KEY = "REQUEST_TYPE_KEY";
        public static final String MENU_KEY = "MENU";
        public static final String SUB_ORDERS_KEY = "SUB_ORDERS";
        public static final String HEADERS_KEY = "HEADERS";
    }
}
