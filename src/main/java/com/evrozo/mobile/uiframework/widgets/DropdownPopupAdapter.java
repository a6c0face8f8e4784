/*
 * Binds a list of items to DropDownItemViewHolder rows. Subclasses create the holders and give
 * each item's text. A click on a row reports its position and item to the ItemSelectListener, if
 * one is set.
 */
package com.evrozo.mobile.uiframework.widgets;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class DropdownPopupAdapter<T> extends RecyclerView.Adapter<DropDownItemViewHolder> {

    private List<T> items;
    private ItemSelectListener<T> itemSelectListener;

    public DropdownPopupAdapter(List<T> items) {
        this.items = items;
    }
    protected abstract DropDownItemViewHolder createItemViewHolder(ViewGroup parent, int viewType);

    protected abstract String getItemText(T item);

    private void notifyItemSelected(DropDownItemViewHolder holder, T item, View v) {
        if (itemSelectListener != null) {
            // The position is read when the click happens, so it reflects moves since binding.
            itemSelectListener.onItemSelected(holder.getAdapterPosition(), item);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setItemSelectListener(ItemSelectListener<T> listener) {
        this.itemSelectListener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull DropDownItemViewHolder holder, int position) {
        T item = items.get(position);
        holder.getTvDesc().setText(getItemText(item));
        holder.itemView.setOnClickListener((v) -> notifyItemSelected(holder, item, v));

        if (holder.getDivider() != null) {
            // Hides the divider on the last row only, so no line shows below the final item;
            // holders without a divider skip this.
            holder.getDivider().setVisibility(position == getItemCount() - 1 ? View.GONE : View.VISIBLE);
        }
    }

    @NonNull
    @Override
    public DropDownItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    public interface ItemSelectListener<T> {
        void onItemSelected(int index, T item);
    }
}
