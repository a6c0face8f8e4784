/*
 * Shows market bulletin items as RecyclerView rows and reports row taps to a listener. setAdapter
 * copies the given list into the adapter and redraws every row. Each row puts the item's
 * getRaporTarih value in the title view and its getBaslik value in the description view. A tap
 * goes through dispatchItemClick to the listener stored by setMarketBulletinListener, so the
 * listener must be set before any row can be tapped.
 */
package com.evrozo.mobileiq.view.symboldetail.marketbulletin.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evrozo.mobile.uiframework.widgets.MtxTextView;
import com.evrozo.mobileiq.R;
import com.evrozo.mobileiq.data.bulletin.MarketBulletinItem;
import com.evrozo.mobileiq.view.symboldetail.marketbulletin.MarketBulletinListener;

import java.util.ArrayList;
import java.util.List;

public class MarketBulletinAdapter extends RecyclerView.Adapter {

    /**
     * Receives the tapped item; stays null until setMarketBulletinListener is called.
     */
    private MarketBulletinListener listener;


    /**
     * Looks up the title and description views once per inflated row, so a recycled row is rebound
     * without searching its layout again.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final MtxTextView titleView;
        private final MtxTextView descriptionView;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tvTitle);
            descriptionView = itemView.findViewById(R.id.tvDescription);
        }

        public MtxTextView getTvDescription() {
            return descriptionView;
        }

        public MtxTextView getTvTitle() {
            return titleView;
        }
    }

    /**
     * The adapter's own list: setAdapter copies into it, so later changes to the caller's list do
     * not appear until setAdapter is called again.
     */
    private final List<MarketBulletinItem> items = new ArrayList<>();

    /**
     * Passes only the item on to the listener.
     */
    private void dispatchItemClick(MarketBulletinItem item, View view) {
        listener.onClickListener(item);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MarketBulletinItem rowItem = items.get(position);
        // The cast holds because onCreateViewHolder only ever creates this ViewHolder type.
        ViewHolder viewHolder = (ViewHolder) holder;
        if (rowItem.getRaporTarih() != null) {
            viewHolder.getTvTitle().setText(rowItem.getRaporTarih());
        } else {
            // Rows are recycled, so without this reset a row whose item has no date would keep the
            // text of the item it showed before.
            viewHolder.getTvTitle().setText("");
        }

        if (rowItem.getBaslik() != null) {
            viewHolder.getTvDescription().setText(rowItem.getBaslik());
        } else {
            viewHolder.getTvDescription().setText("");
        }

        // The click handler is set again on every bind so that it captures the item now shown in
        // this recycled row.
        holder.itemView.setOnClickListener(v -> this.dispatchItemClick(rowItem, v));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.market_bulletin_item, parent, false);
        return new ViewHolder(view);
    }

    public void setAdapter(List<MarketBulletinItem> items) {
        // A null list changes nothing and triggers no redraw; an empty list clears all rows.
        if (items != null) {
            this.items.clear();
            this.items.addAll(items);
            notifyDataSetChanged();
        }
    }

    public void setMarketBulletinListener(MarketBulletinListener listener) {
        this.listener = listener;
    }

}
