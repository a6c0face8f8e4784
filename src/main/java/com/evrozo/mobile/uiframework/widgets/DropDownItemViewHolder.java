/*
 * Holds the description text, row container and divider of one dropdown row, each found once by a
 * view id that the subclass supplies.
 */
package com.evrozo.mobile.uiframework.widgets;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.recyclerview.widget.RecyclerView;

abstract public class DropDownItemViewHolder extends RecyclerView.ViewHolder {

    private TextView tvDesc;
    private ViewGroup listItemRow;
    private View divider;

    /**
     * The id getters are called from this constructor, before the subclass's own fields are set,
     * so they must return constants. A divider that is not found stays null, which the adapter
     * allows.
     */
    public DropDownItemViewHolder(View itemView) {
        super(itemView);
        tvDesc = itemView.findViewById(getTvDescId());
        divider = itemView.findViewById(getDividerId());
        listItemRow = itemView.findViewById(getListItemRowId());
    }

    @IdRes
    protected abstract int getTvDescId();
    @IdRes
    protected abstract int getListItemRowId();
    @IdRes
    protected abstract int getDividerId();

    public View getDivider() {
        return divider;
    }

    public ViewGroup getListItemRow() {
        return listItemRow;
    }

    public TextView getTvDesc() {
        return tvDesc;
    }
}
