/*
 * Fills one card's grid, one cell per column: the title comes from the column, and the value is
 * looked up in the card row's field map by that same title. The owning adapter sets the column
 * list and a click listener, and the listener must be set before any cell can be tapped.
 */
package com.evrozo.mobile.mtxtradeui.view.order.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evrozo.mobile.mtxtradeui.R;
import com.evrozo.mobile.mtxtradeui.view.order.list.models.OrderListCardView;
import com.evrozo.mobile.mtxtradeui.view.order.list.models.OrderListColumn;
import com.evrozo.mobile.uiframework.widgets.MtxTextView;

import java.util.ArrayList;
import java.util.List;

public class OrderListRecyclerViewCardColumnAdapter extends RecyclerView.Adapter<OrderListRecyclerViewCardColumnAdapter.CardColumnAdapterViewHolder> {

    /**
     * Replaced by reference through setColumnList; its size is the number of cells.
     */
    private List<OrderListColumn> columnList = new ArrayList<>();
    /**
     * The single card whose field values fill every cell of this grid.
     */
    private OrderListCardView cardItem;
    private onColumnItemClickListener itemClickListener;

    /**
     * Takes no arguments, so the caller decides what a cell tap means; the card adapter treats it
     * as a card tap.
     */
    public interface onColumnItemClickListener {
        void onItemClickListener();
    }

    public OrderListRecyclerViewCardColumnAdapter(OrderListCardView card) {
        this.cardItem = card;
    }

    /**
     * Calls the listener with no null check, so setColumnItemClickListener must have run first;
     * the tapped view is not used.
     */
    private void onColumnClicked(View view) {
        itemClickListener.onItemClickListener();
    }

    @Override
    public int getItemCount() {
        return columnList.size();
    }

    public void setColumnItemClickListener(onColumnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setColumnList(List<OrderListColumn> columnList) {
        this.columnList = columnList;
        // Redraws all cells, because no diff between the old and new lists is computed.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull CardColumnAdapterViewHolder holder, int position) {

        OrderListColumn column = columnList.get(position);

        holder.titleView.setText(column.getTitle());
        // The field map is keyed by column title, so its keys must be the same titles that were
        // used when the row's fields were built.
        holder.valueView.setText(cardItem.getOrderListRowItem().getColumnFields().get(column.getTitle()));
        holder.itemView.setOnClickListener(this::onColumnClicked);
    }

    @NonNull
    @Override
    public CardColumnAdapterViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_order_list_card_column, viewGroup, false);
        return new CardColumnAdapterViewHolder(view);
    }

    public static class CardColumnAdapterViewHolder extends RecyclerView.ViewHolder {
        MtxTextView titleView;
        MtxTextView valueView;

        public CardColumnAdapterViewHolder(@NonNull View view) {
            super(view);
            titleView = view.findViewById(R.id.tvTitle);
            valueView = view.findViewById(R.id.tvValue);
        }
    }
}
