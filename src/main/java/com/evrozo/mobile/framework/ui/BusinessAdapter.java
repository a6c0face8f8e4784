/*
 * Base RecyclerView adapter that keeps a list of items and builds view holders by inflating a
 * subclass-chosen layout for each view type and handing the view to a subclass factory. Only
 * setData notifies the RecyclerView; the add, insert and clear methods change the list silently,
 * so callers must call a notify method afterwards.
 */
package com.evrozo.mobile.framework.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class BusinessAdapter<Item, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    protected Context context;
    protected LayoutInflater inflater;
    protected List<Item> items;

    public BusinessAdapter(Context context) {

        inflater = LayoutInflater.from(context);
        items = new ArrayList<>();
        this.context = context;
    }

    /**
     * The given list is stored by reference, so later changes to it by the caller show up in the
     * adapter and the reverse.
     */
    public BusinessAdapter(Context context, List<Item> items) {

        inflater = LayoutInflater.from(context);
        this.items = items;
        this.context = context;
    }

    public void addAll(List<Item> items) {

        this.items.addAll(items);
    }

    /**
     * Inserting at index zero shifts every existing item's position by one.
     */
    public void addFirst(Item item) {

        items.add(0, item);
    }

    public void addItem(Item item) {

        items.add(item);
    }

    public void clear() {

        items.clear();
    }

    public Item getItem(int position) {

        return items.get(position);
    }

    @Override
    public int getItemCount() {

        return items.size();
    }

    public List<Item> getItems() {

        return items;
    }

    @LayoutRes
    public abstract int getViewResByItemType(int viewType);

    public abstract VH getViewHolder(View view);

    public int indexOf(Item item) {

        return items.indexOf(item);
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {

        // Passing the parent with attachToRoot false applies its layout params without attaching,
        // since RecyclerView attaches the view itself.
        View itemView = inflater.inflate(getViewResByItemType(viewType), viewGroup, false);
        return getViewHolder(itemView);
    }

    public void setData(List<Item> items) {

        this.items = items;
        notifyDataSetChanged();
    }
}
