/*
 * Shows a vertical list of strings, one text row per item inflated from the trade menu item
 * layout, and reports taps by position. onBindViewHolder writes each row's text and attaches a
 * click handler. That handler passes the bound position to the single MainOrderAdapterInterface,
 * so setMainOrderAdapterInterface must be called before any row can be tapped.
 */
package com.evrozo.mobileiq.view.tabOrder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evrozo.mobile.uiframework.widgets.MtxTextView;
import com.evrozo.mobileiq.R;

import java.util.ArrayList;
import java.util.List;

public class MainOrderAdapter extends RecyclerView.Adapter<MainOrderAdapter.ItemViewHolder> {

    /**
     * Stores the caller's list itself rather than a copy, so the caller and this adapter share the
     * same list.
     */
    private final List<String> items;
    private MainOrderAdapterInterface listener;


    public MainOrderAdapter(ArrayList<String> items) {
        this.items = items;
    }

    private void onItemClick(int position, View v) {
        // The view argument is unused. If no listener has been set, this throws a
        // NullPointerException.
        listener.selectedListener(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setMainOrderAdapterInterface(MainOrderAdapterInterface listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {

        holder.nameView.setText(items.get(position));
        // The lambda captures the position the row was bound with, and that position is what the
        // listener receives.
        holder.itemView.setOnClickListener(v -> onItemClick(position, v));
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.trade_menu_item, parent, false);

        return new ItemViewHolder(view);
    }

    static class ItemViewHolder extends RecyclerView.ViewHolder {
        MtxTextView nameView;

        ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.tradeMenuItem_textView_itemName);
        }
    }

    public interface MainOrderAdapterInterface {
        void selectedListener(int position);
    }
}
