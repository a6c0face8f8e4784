/*
 * Abstract row holder for the data table list, which keeps the adapter and adapter listener handed
 * to it after construction, while subclasses supply bind, onCreated and onDetached. getViewMode
 * reads the mode from the stored adapter, so adapter must be called before any code asks for the
 * view mode.
 */
package com.evrozo.mobile.datatable.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.evrozo.mobile.datatable.data.DataTableListItem;

public abstract class DataTableViewHolder extends RecyclerView.ViewHolder {

    protected DataTableAdapterListener adapterListener;
    protected DataTableAdapter adapter;
    View rootView;

    public DataTableViewHolder(View view) {
        super(view);
        rootView = view;
    }

    protected DataTableView.ViewMode getViewMode() {
        return adapter.getViewMode();
    }

    public abstract void bind(DataTableListItem symbol);

    public void adapter(DataTableAdapter dataTableAdapter) {
        adapter = dataTableAdapter;
    }

    public abstract void onDetached();

    public abstract void onCreated();

    public void setDataTableAdapterListener(DataTableAdapterListener dataTableAdapterListener) {
        adapterListener = dataTableAdapterListener;
    }
}
