/*
 * Renders each order as a card holding a nested two-column grid of title/value cells, showing a
 * preview of at most four columns or the full set depending on whether the card is expanded.
 * setColumnsData should run before cards are bound so both column lists are filled, and
 * setCardItems replaces the cards and redraws every row. Taps on the card, its cells and its buy,
 * sell and symbol-detail controls are forwarded to the communicator, and are ignored when the
 * communicator is null.
 */
package com.evrozo.mobile.mtxtradeui.view.order.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evrozo.mobile.mtxtradeui.R;
import com.evrozo.mobile.mtxtradeui.view.order.list.models.OrderListCardView;
import com.evrozo.mobile.mtxtradeui.view.order.list.models.OrderListColumn;
import com.evrozo.mobile.uiframework.widgets.MtxRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class OrderListRecyclerViewCardAdapter extends RecyclerView.Adapter<OrderListRecyclerViewCardAdapter.OrderCardViewHolder> {

    /**
     * Receives every forwarded click; each handler checks it for null, so the adapter still works
     * when built with none.
     */
    private final OrderListCommunicator communicator;
    /**
     * Holds a copy of the list given to setColumnsData; expanded cards show all of these.
     */
    private List<OrderListColumn> allColumns = new ArrayList<>();
    /**
     * Collapsed cards show these: at most the first four entries of allColumns.
     */
    private List<OrderListColumn> previewColumns = new ArrayList<>();
    /**
     * Held by reference as given to setCardItems, not copied.
     */
    private List<OrderListCardView> cardItems = new ArrayList<>();

    public OrderListRecyclerViewCardAdapter(OrderListCommunicator communicator) {
        this.communicator = communicator;
    }

    private void onCardClicked(int position) {
        if (communicator != null) {
            communicator.onItemCardClicked(position);
        }
    }

    private void onCardClick(int position, View onclick) {
        if (communicator != null) {
            communicator.onItemCardClicked(position);
        }
    }

    private void onBuyClicked(OrderListCardView card, View button) {
        if (communicator != null) {
            communicator.onItemBuyButtonClicked(card.getOrderListRowItem());
        }
    }

    private void onSellClicked(OrderListCardView card, View button) {
        if (communicator != null) {
            communicator.onItemSellButtonClicked(card.getOrderListRowItem());
        }
    }

    private void onSymbolDetailClicked(OrderListCardView card, View button) {
        if (communicator != null) {
            communicator.onItemSymbolDetailClicked(card.getOrderListRowItem());
        }
    }

    /**
     * Runs on every bind because holders are recycled across positions, so each listener must be
     * replaced; the buy, sell and detail lambdas capture the card object, while the card tap
     * captures the position seen at bind time.
     */
    private void bindClickListeners(OrderCardViewHolder holder, OrderListCardView card, int position) {
        holder.itemView.setOnClickListener(view -> onCardClick(position, view));
        holder.buyButton.setOnClickListener(view -> onBuyClicked(card, view));
        holder.sellButton.setOnClickListener(view -> onSellClicked(card, view));
        holder.symbolDetailButton.setOnClickListener(view -> onSymbolDetailClicked(card, view));
    }

    @Override
    public int getItemCount() {
        return cardItems.size();
    }

    /**
     * Package-private; notifyDataSetChanged redraws every row because no diff between the old and
     * new lists is computed.
     */
    void setCardItems(List<OrderListCardView> cardItems) {
        this.cardItems = cardItems;
        this.notifyDataSetChanged();
    }

    public void setColumnsData(ArrayList<OrderListColumn> columnsList) {
        // Copying means later changes to the caller's list do not change the columns shown.
        allColumns = new ArrayList<>(columnsList);

        // the collapsed card shows at most the first four columns
        previewColumns = new ArrayList<>();
        // Example: with 3 columns the preview uses the whole list, while with 6 columns the loop
        // copies only the entries at indexes 0 to 3.
        if (allColumns.size() < 4) {
            previewColumns = allColumns;
        } else {
            for (int i = 0; i < 4; i++) {
                previewColumns.add(allColumns.get(i));
            }
        }

    }

    @Override
    public void onBindViewHolder(@NonNull OrderCardViewHolder holder, int position) {

        OrderListCardView card = cardItems.get(position);
        // A new two-span GridLayoutManager and a new column adapter are set on each bind, so cells
        // sit two per row; four preview columns fill two rows.
        holder.columnsView.setHasFixedSize(true);
        holder.columnsView.setLayoutManager(new GridLayoutManager(holder.columnsView.getContext(), 2));

        OrderListRecyclerViewCardColumnAdapter adapter = new OrderListRecyclerViewCardColumnAdapter(card);
        holder.columnsView.setAdapter(adapter);

        // An expanded card shows the buy/sell row and hides the expand icon with every column, and
        // a collapsed card does the reverse with the preview columns.
        if (card.isShowItemDetail()) {
            holder.buySellLayout.setVisibility(View.VISIBLE);
            holder.itemDetailButton.setVisibility(View.GONE);
            adapter.setColumnList(allColumns);
        } else {
            holder.buySellLayout.setVisibility(View.GONE);
            holder.itemDetailButton.setVisibility(View.VISIBLE);
            adapter.setColumnList(previewColumns);
        }

        bindClickListeners(holder, card, position);
        // A tap on any grid cell is treated the same as a tap on the card itself.
        adapter.setColumnItemClickListener(() -> onCardClicked(position));
    }

    @NonNull
    @Override
    public OrderCardViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_order_list_card, viewGroup, false);
        return new OrderCardViewHolder(view);
    }

    /**
     * Looks up the card's child views once per holder so binding does not repeat the findViewById
     * calls.
     */
    static class OrderCardViewHolder extends RecyclerView.ViewHolder {
        MtxRecyclerView columnsView;

        LinearLayout buySellLayout;

        Button buyButton;
        Button sellButton;
        ImageView symbolDetailButton;
        ImageView itemDetailButton;

        public OrderCardViewHolder(@NonNull View itemView) {
            super(itemView);
            columnsView = itemView.findViewById(R.id.rvOrderColumns);
            buySellLayout = itemView.findViewById(R.id.llBuySell);
            buyButton = itemView.findViewById(R.id.btnBuy);
            sellButton = itemView.findViewById(R.id.btnSell);
            symbolDetailButton = itemView.findViewById(R.id.ivSymbolDetail);
            itemDetailButton = itemView.findViewById(R.id.ivItemDetail);
        }
    }
}
