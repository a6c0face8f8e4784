/*
 * Holds the setup for one order list screen: the layout and view resource ids for title cells and
 * row columns, how many columns to show, the order status and symbol types that go with the list,
 * and the communicator, all fixed once built. A few values stay mutable: the start and end dates,
 * title gravity, swipe menu and two filter lists. The two constructors differ only in whether the
 * secondary row text view id is set. The filter lists are created empty and handed out by
 * reference, so callers change them in place rather than through setters.
 */
package com.evrozo.mobile.mtxtradeui.view.order.list.models;

import android.view.Gravity;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;

import com.evrozo.mobile.mtxbussinessinteractions.data.orderList.RequestSymbolType;
import com.evrozo.mobile.mtxtradeui.view.order.list.OrderListCommunicator;
import com.evrozo.mobile.uiframework.data.MtxSwipeMenu;
import com.belmenex.bridgemodule.enums.EnumOrderStatus;

import java.util.ArrayList;
import java.util.Set;

public class OrderListAdjustItem {

    @LayoutRes
    private final int titleTextViewLayoutId;
    @LayoutRes
    private final int changeableTitleTextViewLayoutId;
    @IdRes
    private final int titleTextViewId;
    @LayoutRes
    private final int rowColumnLayoutId;
    @LayoutRes
    private final int subRowColumnLayoutId;
    @IdRes
    private final int rowColumnTextViewId;
    /**
     * Not final: the eleven-argument constructor never assigns it, so it keeps the int default of
     * 0.
     */
    @IdRes
    private int rowColumnTextViewDownId;
    private final int showingColumnCount;
    /**
     * Stored as passed and returned as the same reference, so later changes to the caller's set
     * show up here.
     */
    private final Set<RequestSymbolType> orderSymbolTypeSet;
    private final boolean makeLastColumnChangeable;
    /**
     * Created empty in both constructors and never reassigned, so it is never null; only its
     * contents change.
     */
    private final ArrayList<String> serviceFilters;
    private final ArrayList<String> filters;
    private final EnumOrderStatus enumOrderStatus;
    private final OrderListCommunicator orderListCommunicator;
    /**
     * Null until setStartDate is called; kept as a plain string and not parsed or checked against
     * endDate here.
     */
    private String startDate;
    private String endDate;
    /**
     * Defaults to vertical centering, with horizontal placement left unset, until setTitleGravity
     * replaces it.
     */
    private int titleGravity = Gravity.CENTER_VERTICAL;
    /**
     * Null until setMtxSwipeMenu is called, so getMtxSwipeMenu can return null.
     */
    private MtxSwipeMenu mtxSwipeMenu;

    /**
     * Leaves rowColumnTextViewDownId at 0. Use the other constructor when rows need that second
     * text view id.
     */
    public OrderListAdjustItem(OrderListCommunicator orderListCommunicator,
                               Set<RequestSymbolType> orderSymbolTypeSet,
                               EnumOrderStatus enumOrderStatus,
                               int showingColumnCount, boolean makeLastColumnChangeable,
                               @LayoutRes int titleTextViewLayoutId,
                               @LayoutRes int changeableTitleTextViewLayoutId, @IdRes int titleTextViewId, @LayoutRes int rowColumnLayoutId,
                               @LayoutRes int subRowColumnLayoutId, @IdRes int rowColumnTextViewId) {

        this.showingColumnCount = showingColumnCount;
        this.makeLastColumnChangeable = makeLastColumnChangeable;
        this.titleTextViewLayoutId = titleTextViewLayoutId;
        this.changeableTitleTextViewLayoutId = changeableTitleTextViewLayoutId;
        this.titleTextViewId = titleTextViewId;
        this.enumOrderStatus = enumOrderStatus;
        this.orderSymbolTypeSet = orderSymbolTypeSet;
        this.orderListCommunicator = orderListCommunicator;
        this.rowColumnLayoutId = rowColumnLayoutId;
        this.subRowColumnLayoutId = subRowColumnLayoutId;
        this.rowColumnTextViewId = rowColumnTextViewId;
        this.serviceFilters = new ArrayList<>();
        this.filters = new ArrayList<>();
    }

    /**
     * Same as the first constructor but also stores rowColumnTextViewDownId; every other field is
     * assigned the same way.
     */
    public OrderListAdjustItem(OrderListCommunicator orderListCommunicator,
                               Set<RequestSymbolType> orderSymbolTypeSet,
                               EnumOrderStatus enumOrderStatus,
                               int showingColumnCount, boolean makeLastColumnChangeable,
                               @LayoutRes int titleTextViewLayoutId,
                               @LayoutRes int changeableTitleTextViewLayoutId, @IdRes int titleTextViewId, @LayoutRes int rowColumnLayoutId,
                               @LayoutRes int subRowColumnLayoutId, @IdRes int rowColumnTextViewId, @IdRes int rowColumnTextViewDownId) {

        this.showingColumnCount = showingColumnCount;
        this.makeLastColumnChangeable = makeLastColumnChangeable;
        this.titleTextViewLayoutId = titleTextViewLayoutId;
        this.changeableTitleTextViewLayoutId = changeableTitleTextViewLayoutId;
        this.titleTextViewId = titleTextViewId;
        this.enumOrderStatus = enumOrderStatus;
        this.orderSymbolTypeSet = orderSymbolTypeSet;
        this.orderListCommunicator = orderListCommunicator;
        this.rowColumnLayoutId = rowColumnLayoutId;
        this.subRowColumnLayoutId = subRowColumnLayoutId;
        this.rowColumnTextViewId = rowColumnTextViewId;
        this.rowColumnTextViewDownId = rowColumnTextViewDownId;
        this.serviceFilters = new ArrayList<>();
        this.filters = new ArrayList<>();
    }

    public int getTitleTextViewLayoutId() {
        return titleTextViewLayoutId;
    }

    public int getChangeableTitleTextViewLayoutId() {
        return changeableTitleTextViewLayoutId;
    }

    public int getTitleTextViewId() {
        return titleTextViewId;
    }

    public int getShowingColumnCount() {
        return showingColumnCount;
    }

    public boolean isMakeLastColumnChangeable() {
        return makeLastColumnChangeable;
    }

    /**
     * Returns the live list, so adding to it changes this object's state; clearFilters does not
     * empty it.
     */
    public ArrayList<String> getServiceFilters() {
        return serviceFilters;
    }

    /**
     * Returns the live list that clearFilters empties, so a reference kept by a caller sees that
     * clear.
     */
    public ArrayList<String> getFilters() {
        return filters;
    }

    /**
     * Empties only filters; serviceFilters keeps its entries.
     */
    public void clearFilters() {
        this.filters.clear();
    }

    public EnumOrderStatus getEnumOrderStatus() {
        return enumOrderStatus;
    }

    public int getRowColumnLayoutId() {
        return rowColumnLayoutId;
    }

    public int getSubRowColumnLayoutId() {
        return subRowColumnLayoutId;
    }

    public int getRowColumnTextViewId() {
        return rowColumnTextViewId;
    }

    /**
     * Returns 0 when the object was built with the eleven-argument constructor.
     */
    public int getRowColumnTextViewDownId() {
        return rowColumnTextViewDownId;
    }

    public OrderListCommunicator getOrderListCommunicator() {
        return orderListCommunicator;
    }

    public Set<RequestSymbolType> getOrderSymbolTypeSet() {
        return orderSymbolTypeSet;
    }

    public MtxSwipeMenu getMtxSwipeMenu() {
        return mtxSwipeMenu;
    }

    public void setMtxSwipeMenu(MtxSwipeMenu mtxSwipeMenu) {
        this.mtxSwipeMenu = mtxSwipeMenu;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public int getTitleGravity() {
        return titleGravity;
    }

    /**
     * Takes a Gravity flag combination as an int; no check is made that the value is a valid flag.
     */
    public void setTitleGravity(int titleGravity) {
        this.titleGravity = titleGravity;
    }
}
