/*
 * Base RecyclerView adapter for the data table that holds the row list, the visible and invisible
 * column metadata, the listener and the view mode, and shares them with its view holders.
 * Subclasses build the holders and both metadata lists, but the lists are only created when
 * setListener runs, so setListener must come before rows are bound. onCreateViewHolder gives each
 * new holder the listener and calls onCreated. onBindViewHolder gives the holder this adapter
 * before bind, since holders read visibleMetaData and the view mode from it.
 */
package com.evrozo.mobile.datatable.ui;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.recyclerview.widget.RecyclerView;

import com.evrozo.mobile.datatable.data.DataTableListItem;
import com.evrozo.mobile.datatable.data.DataTableRowMetaData;

import java.util.ArrayList;
import java.util.List;

public abstract class DataTableAdapter extends RecyclerView.Adapter<DataTableViewHolder> {

    protected List<DataTableListItem> items;
    protected DataTableAdapterListener listener;
    protected List<DataTableRowMetaData> visibleMetaData;
    protected List<DataTableRowMetaData> invisibleMetaData;
    /**
     * Stays null until setViewMode runs; holders call equals on it while binding, so it must be
     * set before then.
     */
    protected DataTableView.ViewMode viewMode;

    private void loadMetaData() {
        visibleMetaData = createVisibleMetaData();
        invisibleMetaData = createInvisibleMetaData();
    }

    protected abstract DataTableViewHolder createSymbolListViewHolder(ViewGroup parent, int viewType);

    protected abstract List<DataTableRowMetaData> createVisibleMetaData();

    protected abstract List<DataTableRowMetaData> createInvisibleMetaData();

    // Replaces the changeable visible column at the given position with the next invisible one
    void swapChangeableColumns(int columnNo) {
        // Iterates a copy while writing into visibleMetaData with set, which replaces in place and
        // keeps both sizes steady. The first invisible column takes over the column number and the
        // replaced one goes to the end of the invisible list, so repeated swaps cycle through the
        // changeable columns. Example: visible [A (col 2, changeable)] and invisible [B, C] become
        // visible [B (col 2)] and invisible [C, A]. An empty invisible list makes remove(0) throw.
        List<DataTableRowMetaData> newMetaData = new ArrayList<>(visibleMetaData);
        for (int i = 0; i < newMetaData.size(); i++) {
            DataTableRowMetaData metaData = newMetaData.get(i);
            if (metaData.getColumnNo() == columnNo && metaData.isChangeable()) {
                DataTableRowMetaData newMetaData2 = invisibleMetaData.remove(0);
                newMetaData2.setColumnNo(columnNo);
                visibleMetaData.set(i, newMetaData2);
                invisibleMetaData.add(metaData);
            }
        }
        // Redraws every row so holders pair their text views with the new column order.
        notifyDataSetChanged();
    }

    /**
     * Needs the listener set, since strings come from its context.
     */
    protected String getString(@StringRes int id) {
        return listener.getContext().getString(id);
    }

    protected DataTableView.ViewMode getViewMode() {
        return viewMode;
    }

    public DataTableListItem getItem(int position) {
        return items.get(position);
    }

    @Override
    public int getItemCount() {
        // A null list, as before setItemList, counts as empty.
        if (items == null) {
            return 0;
        } else {
            return items.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).getItemType();
    }


    public List<DataTableListItem> getPageItemList() {
        return items;
    }


    /**
     * Also builds both metadata lists from the subclass, replacing any lists set earlier through
     * the setters.
     */
    void setListener(DataTableAdapterListener listener) {
        this.listener = listener;
        loadMetaData();
    }

    protected void removeItem(int position) {
        items.remove(position);
        notifyDataSetChanged();
    }

    /**
     * Keeps the caller's list itself, so removeItem and outside changes to that list affect each
     * other.
     */
    protected void setItemList(List<DataTableListItem> itemList) {
        this.items = itemList;
        notifyDataSetChanged();
    }

    protected void setViewMode(DataTableView.ViewMode viewMode) {
        this.viewMode = viewMode;
    }

    public void setInvisibleDataTableRowMetaDataList(
            List<DataTableRowMetaData> invisibleDataTableRowMetaDataList) {
        this.invisibleMetaData = invisibleDataTableRowMetaDataList;
        notifyDataSetChanged();
    }

    public List<DataTableRowMetaData> getVisibleMetaData() {
        return visibleMetaData;
    }

    public List<DataTableRowMetaData> getInvisibleMetaData() {
        return invisibleMetaData;
    }

    public void setVisibleDataTableRowMetaDataList(
            List<DataTableRowMetaData> visibleDataTableRowMetaDataList) {
        this.visibleMetaData = visibleDataTableRowMetaDataList;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull DataTableViewHolder holder, int position) {
        DataTableListItem item = getItem(position);
        holder.adapter(this);
        holder.bind(item);
    }

    @NonNull
    @Override
    public DataTableViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        DataTableViewHolder viewHolder = createSymbolListViewHolder(parent, viewType);
        viewHolder.setDataTableAdapterListener(listener);
        viewHolder.onCreated();
        return viewHolder;
    }

    /**
     * Lets a holder that leaves the window reset its state, such as closing an open swipe.
     */
    @Override
    public void onViewDetachedFromWindow(@NonNull DataTableViewHolder holder) {
        holder.onDetached();
    }
}
