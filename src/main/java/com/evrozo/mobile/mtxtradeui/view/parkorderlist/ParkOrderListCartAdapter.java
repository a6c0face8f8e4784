/*
 * Renders each parked order as a card whose body is a nested two-per-row grid of title and value
 * cells, built by a fresh ParkOrderListCartColumnAdapter on every bind. A card model's detail flag
 * chooses between the full column set and a compact set of at most four columns. setColumns fills
 * both column lists, setContext supplies the context for the grid, and setData swaps in the card
 * models and refreshes. These should all run before binding. Send, delete and cell taps go to the
 * optional swipe listener, carrying either the bound order or the card's position.
 */
package com.evrozo.mobile.mtxtradeui.view.parkorderlist;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evrozo.mobile.framework.helpers.DateFormatHelper;
import com.evrozo.mobile.framework.helpers.NumberFormatHelper;
import com.evrozo.mobile.mtxbussinessinteractions.data.Company;
import com.evrozo.mobile.mtxbussinessinteractions.data.properties.SelectedLanguageProperty;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.SymbolManager;
import com.evrozo.mobile.uiframework.widgets.MtxRecyclerView;
import com.belmenex.bridgemodule.data.models.order.MTXBridgeOrderItem;
import com.belmenex.dumrul.rest.models.MAKSymbol;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Subclasses supply the concrete view holder, whose abstract id methods name the views inside the
 * card layout.
 */
public abstract class ParkOrderListCartAdapter extends RecyclerView.Adapter<ParkOrderListCartAdapter.ParkOrderCardAdapterViewHolder> {
    private List<MTXBridgeOrderItem> orders = new ArrayList<>();
    private List<ParkOrderCardModel> cardModels = new ArrayList<>();
    private Context context;
    private String exchangeId;
    private Company.Column[] columns;
    /**
     * Reassigned on every bind, so this field holds only the most recently bound card's adapter;
     * each card keeps its own adapter through its nested RecyclerView.
     */
    private ParkOrderListCartColumnAdapter parkOrderListCartColumnAdapter;

    /**
     * Both lists are passed by reference to every column adapter, and setColumns clears and
     * refills them in place, so already bound grids see the new contents without being notified.
     */
    private List<Company.Column> columnList = new ArrayList<>();
    private List<Company.Column> firstFourColumns = new ArrayList<>();


    /**
     * Looks up its six views once, in the constructor, using ids returned by subclass overrides.
     */
    public abstract static class ParkOrderCardAdapterViewHolder extends RecyclerView.ViewHolder {

        private MtxRecyclerView rvParkOrders;
        private LinearLayout llSendDelete;
        private Button btnSendParkOrder;
        private Button btnDeleteParkOrder;
        private RelativeLayout relativeLayoutRecycler;
        private ImageView ivItemDetail;


        public ParkOrderCardAdapterViewHolder(@NonNull View itemView) {
            super(itemView);
            // The abstract id methods run from this superclass constructor before any subclass
            // field is assigned, so overrides must return constants rather than read subclass
            // state.
            rvParkOrders = itemView.findViewById(rvParkOrdersId());
            llSendDelete = itemView.findViewById(llSendDeleteId());
            btnSendParkOrder = itemView.findViewById(btnSendParkOrderId());
            btnDeleteParkOrder = itemView.findViewById(btnDeleteParkOrderId());
            relativeLayoutRecycler = itemView.findViewById(relativeLayoutRecyclerId());
            ivItemDetail = itemView.findViewById(ivItemDetailId());
        }

        public Button getBtnDeleteParkOrder() {
            return btnDeleteParkOrder;
        }

        public Button getBtnSendParkOrder() {
            return btnSendParkOrder;
        }

        public ImageView getIvItemDetail() {
            return ivItemDetail;
        }

        public LinearLayout getLlSendDelete() {
            return llSendDelete;
        }

        public RelativeLayout getRelativeLayoutRecycler() {
            return relativeLayoutRecycler;
        }

        public MtxRecyclerView getRvParkOrders() {
            return rvParkOrders;
        }

        protected abstract int rvParkOrdersId();
        protected abstract int llSendDeleteId();
        protected abstract int btnSendParkOrderId();
        protected abstract int btnDeleteParkOrderId();
        protected abstract int ivItemDetailId();
        protected abstract int relativeLayoutRecyclerId();
    }

    /**
     * The swipe listener may be null; every dispatch below checks for it, so taps then do nothing.
     */
    public ParkOrderListCartAdapter(SymbolManager symbolManager, NumberFormatHelper numberFormatHelper, DateFormatHelper dateFormatHelper, SelectedLanguageProperty selectedLanguageProperty, ParkOrderSwipeListener swipeListener) {
        this.symbolManager = symbolManager;
        this.numberFormatHelper = numberFormatHelper;
        this.dateFormatHelper = dateFormatHelper;
        this.selectedLanguageProperty = selectedLanguageProperty;
        this.parkOrderSwipeListener = swipeListener;
    }

    /**
     * Reports the card's position when any cell in its grid is tapped.
     */
    private void parkOrderSwipeListenerOnAdapter(int position) {
        if (parkOrderSwipeListener != null) {
            parkOrderSwipeListener.onOrderPosition(position);
        }
    }

    /**
     * Forwards the order bound to the tapped card to onOrderSend; the view argument is not read.
     */
    private void sendParkOrder(MTXBridgeOrderItem orderItem, View view) {
        if (parkOrderSwipeListener != null) {
            parkOrderSwipeListener.onOrderSend(orderItem);
        }
    }

    private void deleteParkOrder(MTXBridgeOrderItem orderItem, View view) {
        if (parkOrderSwipeListener != null) {
            parkOrderSwipeListener.onOrderDelete(orderItem);
        }
    }

    /**
     * Called on each bind, so a recycled holder's buttons are rebound and always act on the order
     * now shown in it.
     */
    private void setParkOrderButtonListeners(ParkOrderCardAdapterViewHolder holder, MTXBridgeOrderItem orderItem) {
        holder.getBtnSendParkOrder().setOnClickListener(v -> sendParkOrder(orderItem, v));
        holder.getBtnDeleteParkOrder().setOnClickListener(v -> deleteParkOrder(orderItem, v));
    }

    @Override
    public int getItemCount() {
        // Sized from the card models; nothing shows until setData has run.
        return cardModels.size();
    }

    /**
     * Example: six columns give columnList all six and firstFourColumns indices 0 to 3; three
     * columns leave both lists with the same three.
     */
    public void setColumns(Company.Column[] columns) {
        this.columns = columns;
        columnList.clear();
        firstFourColumns.clear();
        columnList.addAll(Arrays.asList(columns));
        // With fewer than four columns, the compact list holds every column.
        if (columnList.size() < 4) {
            firstFourColumns.addAll(columnList);
        } else {
            for (int i = 0; i < 4; i++) {
                firstFourColumns.add(columnList.get(i));
            }
        }
    }

    public void setContext(Context context) {
        this.context = context;
    }

    /**
     * Keeps the caller's list itself rather than a copy, so later changes to that list appear
     * after the next notify.
     */
    public void setData(List<ParkOrderCardModel> parkOrderCardModels) {
        this.cardModels = parkOrderCardModels;
        notifyDataSetChanged();
    }

    /**
     * Passed on to each column adapter, which uses it to pick a default fraction when the symbol
     * is unknown.
     */
    public void setExchangeID(String exchangeId) {
        this.exchangeId = exchangeId;
    }

    private SymbolManager symbolManager;
    private NumberFormatHelper numberFormatHelper;
    private DateFormatHelper dateFormatHelper;
    private SelectedLanguageProperty selectedLanguageProperty;

    private ParkOrderSwipeListener parkOrderSwipeListener;

    @Override
    public void onBindViewHolder(@NonNull ParkOrderCardAdapterViewHolder holder, int position) {

        // When the symbol is found, its description is written onto the order item itself,
        // changing the shared model.
        MTXBridgeOrderItem orderItem = cardModels.get(position).getItem();
        MAKSymbol symbol = symbolManager.getSymbol(orderItem.getSymbol());
        if (symbol != null) {
            orderItem.setSymbolDesc(symbol.getDescription());
        }

        // Each bind installs a two-span grid layout manager built with the context from
        // setContext.
        holder.getRvParkOrders().setHasFixedSize(true);
        holder.getRvParkOrders().setLayoutManager(new GridLayoutManager(context, 2));
        // A new column adapter per bind keeps each card's grid tied to its own order.
        parkOrderListCartColumnAdapter = new ParkOrderListCartColumnAdapter();
        parkOrderListCartColumnAdapter.setData(orderItem, symbol, exchangeId, symbolManager, numberFormatHelper, selectedLanguageProperty, dateFormatHelper);
        holder.getRvParkOrders().setAdapter(parkOrderListCartColumnAdapter);

        // Detail mode shows the send and delete row, hides the detail icon and lists every column;
        // compact mode does the reverse and lists only the first four.
        if (cardModels.get(position).isShowItemDetail()) {
            holder.getLlSendDelete().setVisibility(View.VISIBLE);
            holder.getIvItemDetail().setVisibility(View.GONE);
            parkOrderListCartColumnAdapter.setColumnList(columnList);

        } else {
            holder.getLlSendDelete().setVisibility(View.GONE);
            holder.getIvItemDetail().setVisibility(View.VISIBLE);
            parkOrderListCartColumnAdapter.setColumnList(firstFourColumns);

        }

        setParkOrderButtonListeners(holder, orderItem);

        // The lambda captures this bind's position and keeps reporting that value until the card
        // is bound again.
        parkOrderListCartColumnAdapter.setColumnItemClickListener(() -> parkOrderSwipeListenerOnAdapter(position));
    }

}
