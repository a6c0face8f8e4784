/*
 * Dropdown popup, anchored at a given view, that lists column sort fields. It tells the base menu
 * which RecyclerView id to look up and supplies a SortOptionPopupAdapter to fill that list.
 */
package com.evrozo.mobileiq.view.orderList;

import android.view.View;

import com.evrozo.mobile.mtxtradeui.managers.ColumnSortListManager;
import com.evrozo.mobile.uiframework.widgets.DropdownPopupAdapter;
import com.evrozo.mobile.uiframework.widgets.DropdownPopupMenu;
import com.evrozo.mobileiq.R;

import java.util.List;

public class SortOptionPopup extends DropdownPopupMenu<ColumnSortListManager.ColumnSortField> {

    public SortOptionPopup(View anchorView, List<ColumnSortListManager.ColumnSortField> sortData) {
        super(anchorView, sortData);
    }

    @Override
    protected int getRecyclerViewId() {
        // The popup's layout must contain a RecyclerView with this id.
        return R.id.recyclerView;
    }

    @Override
    protected DropdownPopupAdapter<ColumnSortListManager.ColumnSortField> createAdapter(List<ColumnSortListManager.ColumnSortField> sortData) {
        return new SortOptionPopupAdapter(sortData);
    }
}
