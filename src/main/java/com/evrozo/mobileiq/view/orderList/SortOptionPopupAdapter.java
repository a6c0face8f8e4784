/*
 * Adapter for the sort popup that labels each ColumnSortField with its title. It builds each row
 * from the popup_list_item layout, wrapped in a DataTableDropdownItemViewHolder.
 */
package com.evrozo.mobileiq.view.orderList;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evrozo.mobile.mtxtradeui.managers.ColumnSortListManager;
import com.evrozo.mobile.uiframework.widgets.DropDownItemViewHolder;
import com.evrozo.mobile.uiframework.widgets.DropdownPopupAdapter;
import com.evrozo.mobileiq.R;
import com.evrozo.mobileiq.view.datatable.DataTableDropdownItemViewHolder;

import java.util.List;

public class SortOptionPopupAdapter  extends DropdownPopupAdapter<ColumnSortListManager.ColumnSortField> {

    public SortOptionPopupAdapter(List<ColumnSortListManager.ColumnSortField> datas) {
        super(datas);
    }

    @Override
    protected String getItemText(ColumnSortListManager.ColumnSortField item) {
        return item.getTitle();
    }

    @Override
    protected DropDownItemViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // The parent is passed so layout params resolve correctly, but the row is not attached,
        // because the RecyclerView attaches rows itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.popup_list_item, parent, false);

        return new DataTableDropdownItemViewHolder(itemView);
    }
}
