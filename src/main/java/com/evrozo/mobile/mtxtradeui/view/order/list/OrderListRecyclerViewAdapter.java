/*
 * Draws each order row as a horizontal run of column cells and lets parent orders expand in place
 * to show their sub-orders. Rows, columns and the swipe menu arrive through setters. Each bind
 * inflates one cell per shown column and reads its text from the row's title-keyed field map. The
 * last shown slot can point at any column through setEndValueIndex, while the other slots stay on
 * the first columns. Tapping a parent row inserts or removes its children in the same list,
 * building their fields with OrderItemHelper; other row taps and swipe actions go to the
 * communicator.
 */
package com.evrozo.mobile.mtxtradeui.view.order.list;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evrozo.mobile.mtxtradeui.R;
import com.evrozo.mobile.mtxtradeui.view.order.list.models.OrderListAdjustItem;
import com.evrozo.mobile.mtxtradeui.view.order.list.models.OrderListColumn;
import com.evrozo.mobile.mtxtradeui.view.order.list.models.OrderListRowItem;
import com.evrozo.mobile.uiframework.data.MtxSwipeMenu;
import com.evrozo.mobile.uiframework.widgets.MtxSwipeView;
import com.belmenex.bridgemodule.data.models.order.MTXBridgeOrderItem;

import java.util.ArrayList;
import java.util.List;

public class OrderListRecyclerViewAdapter extends RecyclerView.Adapter<OrderListRecyclerViewAdapter.OrderListItemViewHolder> {

    /**
     * Record type code that marks a sub-order row; such rows use the sub-row layout and neither
     * expand nor report clicks.
     */
    private final String subRecordType = "5";

    /**
     * Maps each shown slot to an index into columns; only the last slot is ever remapped.
     */
    private final int[] columnIndexes;
    private final OrderListCommunicator communicator;
    private final OrderListAdjustItem adjustItem;
    private final OrderItemHelper orderItemHelper;
    private ArrayList<OrderListColumn> columns;
    private MtxSwipeMenu swipeMenu;

    private List<OrderListRowItem> rowItems;

    OrderListRecyclerViewAdapter(OrderListCommunicator communicator, OrderListAdjustItem adjustItem, OrderItemHelper orderItemHelper) {
        this.rowItems = new ArrayList<>();
        this.orderItemHelper = orderItemHelper;
        this.adjustItem = adjustItem;
        this.communicator = communicator;
        // With a showing column count of 4 the slots start as 0,1,2,3, so the first four columns
        // are shown until the last slot is remapped.
        columnIndexes = new int[adjustItem.getShowingColumnCount()];
        for (int i = 0; i < adjustItem.getShowingColumnCount(); i++) {
            columnIndexes[i] = i;
        }
    }

    private OrderListRowItem getRowItem(int position) {
        return this.rowItems.get(position);
    }

    /**
     * A row expands only when it has at least one sub-order and is not itself a sub-order.
     * Expanding builds one child row per sub-order, copying the parent's symbol description and
     * symbol into each. Collapsing removes as many rows after the parent as it has sub-orders, so
     * the children must still sit directly below it.
     */
    private void onRowClicked(OrderListRowItem rowItem, final int position, final View view) {
        if(rowItem.getMtxBridgeOrderItem().getSubOrderItems() != null
                && rowItem.getMtxBridgeOrderItem().getSubOrderItems().length > 0
                && !rowItem.getMtxBridgeOrderItem().getRecordType().equals(subRecordType)) {

            if(!rowItem.isSubItemsAdded()) {
                rowItem.setSubItemsAdded(true);
                ArrayList<OrderListRowItem> expandItems = new ArrayList<>();
                for(MTXBridgeOrderItem item : rowItem.getMtxBridgeOrderItem().getSubOrderItems()) {

                    OrderListRowItem expandItem = new OrderListRowItem();

                    item.setSymbolDesc(rowItem.getMtxBridgeOrderItem().getSymbolDesc());
                    expandItem.setColumnFields(orderItemHelper.getColumnFields(rowItem.getSymbol(), columns, item, adjustItem));
                    expandItem.setSymbol(rowItem.getSymbol());
                    expandItem.setMtxBridgeOrderItem(item);

                    expandItems.add(expandItem);
                }
                // Children go right after the parent, at the position captured when the row was
                // bound.
                rowItems.addAll(position + 1, expandItems);
            }
            else {
                rowItem.setSubItemsAdded(false);
                for(int i = 0; i < rowItem.getMtxBridgeOrderItem().getSubOrderItems().length; ++i) {
                    // The parent is found again on each pass, and the row just after it is
                    // removed; with three sub-orders, three passes clear all three children.
                    rowItems.remove(rowItems.indexOf(rowItem) + 1);
                }
            }
            // The whole list is refreshed because rows were inserted or removed.
            notifyDataSetChanged();
        }
        else if (!rowItem.getMtxBridgeOrderItem().getRecordType().equals(subRecordType)) {
            communicator.onItemClicked(rowItem);
        }
    }

    private void onSwipeMenuClicked(MtxSwipeMenu.Item menuItem, OrderListRowItem rowItem){
        if(communicator != null){
            communicator.onSwipeClick(menuItem.getTag(), rowItem);
        }
    }

    void setEndValueIndex(int index) {
        // With four shown columns, index 7 puts columns 0, 1, 2 and 7 on screen. The index must
        // lie within columns, since binding reads columns at that index.
        columnIndexes[adjustItem.getShowingColumnCount() - 1] = index;
        notifyDataSetChanged();
    }

    /**
     * Returns the column index currently shown in the last slot.
     */
    public int getEndValueIndex() {
        if (columnIndexes != null) {
            return columnIndexes[columnIndexes.length - 1];
        } else {
            return adjustItem.getShowingColumnCount() - 1;
        }
    }

    @Override
    @NonNull
    public OrderListItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_list_new, parent, false);
        return new OrderListItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull OrderListItemViewHolder holder, int position) {
        OrderListRowItem rowItem = getRowItem(position);
        // The click handler keeps this bind's row and position; a rebind after a list change
        // replaces it.
        holder.containerLayout.setOnClickListener(view -> onRowClicked(rowItem, position, view));
        // Swipe items are rebuilt on each bind only when a non-empty menu is set. Each item's
        // action sends its tag and this row to the communicator.
        if (holder.swipeView != null && this.swipeMenu != null && this.swipeMenu.getItem() != null && !this.swipeMenu.getItem().isEmpty())  {
            holder.swipeView.clearMenuItems();
                for (MtxSwipeMenu.Item menuItem : this.swipeMenu.getItem()) {
                    holder.swipeView.addMenuItem(menuItem);
                    holder.swipeView.getMenuItemByTag(menuItem.getTag()).setAction(() -> onSwipeMenuClicked(menuItem, rowItem));
                }
        }
        // The holder may be recycled from another row, so the cells from its earlier bind are
        // cleared first.
        holder.containerLayout.removeAllViews();
        for (int i = 0; i < adjustItem.getShowingColumnCount(); i++) {

            // Sub-order rows use the sub-row cell layout; all other rows use the normal one.
            View convertView = LayoutInflater.from(holder.itemView.getContext()).inflate(rowItem.getMtxBridgeOrderItem().getRecordType().equals(subRecordType) ? adjustItem.getSubRowColumnLayoutId() : adjustItem.getRowColumnLayoutId(), holder.containerLayout, false);

            TextView columnTextView = convertView.findViewById(adjustItem.getRowColumnTextViewId());

            TextView columnDownTextView = convertView.findViewById(adjustItem.getRowColumnTextViewDownId());

            // Text is looked up by the column's title in the row's field map, so titles must match
            // those used when the fields were built. columns must already be set through
            // setRowItemsWithColumns.
            columnTextView.setText(rowItem.getColumnFields().get(columns.get(columnIndexes[i]).getTitle()));

            // The first cell is bold and uses the title gravity. If its layout has a lower line
            // and the symbol has both an underlying and an option class description, that line
            // shows the two joined by a space.
            if (i == 0) {
                columnTextView.setGravity(adjustItem.getTitleGravity());
                columnTextView.setTypeface(Typeface.DEFAULT, Typeface.BOLD);

                if (columnDownTextView != null){
                    String underlyingCodeAndOptionClassDesc;
                    if (rowItem.getSymbol() != null && rowItem.getSymbol().getUnderlying() != null && rowItem.getSymbol().getOptionClassDescription() != null){
                        underlyingCodeAndOptionClassDesc = rowItem.getSymbol().getUnderlying() + " " + rowItem.getSymbol().getOptionClassDescription();
                        columnDownTextView.setVisibility(View.VISIBLE);
                        columnDownTextView.setGravity(adjustItem.getTitleGravity());

                        columnDownTextView.setText(underlyingCodeAndOptionClassDesc);
                    }
                }
            } else if (columnDownTextView != null) {
                // Lower lines of all other cells are hidden.
                columnDownTextView.setVisibility(View.GONE);
            }

            holder.containerLayout.addView(convertView);
        }
    }

    @Override
    public int getItemCount() {
        return rowItems.size();
    }

    /**
     * Replaces the rows and menu but keeps the current columns. The list is stored as given, so
     * expanding and collapsing edit the caller's list directly.
     */
    void setRowItems(List<OrderListRowItem> rowItems, MtxSwipeMenu menu) {
        this.swipeMenu = menu;
        this.rowItems = rowItems;
        notifyDataSetChanged();
    }

    void setRowItemsWithColumns(List<OrderListRowItem> rowItems, ArrayList<OrderListColumn> orderListColumns, MtxSwipeMenu menu) {
        this.swipeMenu = menu;
        this.rowItems = rowItems;
        this.columns = orderListColumns;
        notifyDataSetChanged();
    }

    /**
     * Changes the menu without a refresh: existing rows pick it up on their next bind, but
     * settings applied when each holder was created stay as they were.
     */
    public void setMtxSwipeMenu(MtxSwipeMenu swipeMenu) {
        this.swipeMenu = swipeMenu;
    }

    public class OrderListItemViewHolder extends RecyclerView.ViewHolder {
        MtxSwipeView swipeView;
        LinearLayout containerLayout;

        /**
         * Swipe settings are read once here from the menu set at creation time; each non-null
         * setting overrides the swipe view's own value.
         */
        OrderListItemViewHolder(View itemView) {
            super(itemView);
            containerLayout = itemView.findViewById(R.id.itemOrderList_linearLayout_containerPart);
            // swipeView stays null when the root view is not an MtxSwipeView, so binding skips the
            // swipe menu for that holder.
            if (itemView instanceof MtxSwipeView) {
                swipeView = (MtxSwipeView) itemView;
                if (swipeMenu != null && swipeMenu.getSettings() != null) {
                    if (swipeMenu.getSettings().getEndMargin() != null) {
                        swipeView.setMenuItemEndMargin(swipeMenu.getSettings().getEndMargin());
                    }
                    if (swipeMenu.getSettings().getBold() != null) {
                        swipeView.getMenuItemSettings().setBold(swipeMenu.getSettings().getBold());
                    }
                    if (swipeMenu.getSettings().getTextSize() != null) {
                        swipeView.getMenuItemSettings().setTextSize(swipeMenu.getSettings().getTextSize());
                    }
                    if (swipeMenu.getSettings().getUseStaticSize() != null) {
                        swipeView.getMenuItemSettings().setUseStaticSize(swipeMenu.getSettings().getUseStaticSize());
                    }
                    if (swipeMenu.getSettings().getWidthDP() != null) {
                        swipeView.getMenuItemSettings().setWidthDP(swipeMenu.getSettings().getWidthDP());
                    }
                }
            }
        }
    }
}
