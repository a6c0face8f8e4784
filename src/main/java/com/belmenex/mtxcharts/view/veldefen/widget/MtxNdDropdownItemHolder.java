/*
 * Holds one dropdown row view for the base holder, which looks up the row's description text, row
 * container and divider using the layout ids returned here.
 */
package com.belmenex.mtxcharts.view.veldefen.widget;

import android.view.View;

import com.evrozo.mobile.uiframework.widgets.DropDownItemViewHolder;
import com.belmenex.mtxcharts.R;

public class MtxNdDropdownItemHolder extends DropDownItemViewHolder {
    public MtxNdDropdownItemHolder(View itemView) {
        super(itemView);
    }

    @Override
    protected int getTvDescId() {
        return R.id.tv_desc;
    }

    @Override
    protected int getListItemRowId() {
        return R.id.llListItemRow;
    }

    @Override
    protected int getDividerId() {
        return R.id.divider;
    }
}
