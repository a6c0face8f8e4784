/*
 * Dropdown popup listing data-table column metadata. The base menu finds its list by
 * R.id.recyclerView and fills it through the adapter returned here, which shows each column's
 * title.
 */
package com.evrozo.mobileiq.view.datatable;

import android.view.View;

import com.evrozo.mobile.datatable.data.DataTableRowMetaData;
import com.evrozo.mobile.uiframework.widgets.DropdownPopupAdapter;
import com.evrozo.mobile.uiframework.widgets.DropdownPopupMenu;
import com.evrozo.mobileiq.R;

import java.util.List;

@SuppressWarnings("WeakerAccess")
public class DataTableColumnPopup extends DropdownPopupMenu<DataTableRowMetaData> {

  public DataTableColumnPopup(View anchorView, List<DataTableRowMetaData> selectableItemList) {
    super(anchorView, selectableItemList);
  }

  @Override
  protected int getRecyclerViewId() {
    return R.id.recyclerView;
  }

  @Override
  protected DropdownPopupAdapter<DataTableRowMetaData> createAdapter(List<DataTableRowMetaData> selectableItemList) {
    return new DataTableColumnPopupAdapter(selectableItemList);
  }
}
