/*
 * Shows a list of strings in a dropdown popup anchored to a view, telling the shared base menu
 * which recycler view id to use and supplying the themed adapter that draws each row.
 */
package com.belmenex.mtxcharts.view.veldefen.widget;

import android.view.View;

import com.evrozo.mobile.uiframework.widgets.DropdownPopupAdapter;
import com.evrozo.mobile.uiframework.widgets.DropdownPopupMenu;
import com.belmenex.mtxcharts.R;

import java.util.List;

public class MtxNdDropDownPopupMenu extends DropdownPopupMenu<String> {

    public MtxNdDropDownPopupMenu(View anchorView, List<String> items) {
        super(anchorView, items);
    }

    @Override
    protected int getRecyclerViewId() {
        return R.id.recyclerView;
    }

    @Override
    protected DropdownPopupAdapter<String> createAdapter(List<String> objects) {
        return new MtxNdDropdownPopupAdapter(objects);
    }
}
