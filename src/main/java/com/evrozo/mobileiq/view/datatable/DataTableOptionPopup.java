/*
 * Dropdown popup of plain string options. The base menu finds its list by R.id.recyclerView and
 * fills it through a DataTableOptionPopupAdapter.
 */
package com.evrozo.mobileiq.view.datatable;

import android.view.View;

import com.evrozo.mobile.uiframework.widgets.DropdownPopupAdapter;
import com.evrozo.mobile.uiframework.widgets.DropdownPopupMenu;
import com.evrozo.mobileiq.R;

import java.util.List;

@SuppressWarnings("WeakerAccess")
public class DataTableOptionPopup extends DropdownPopupMenu<String> {

  public DataTableOptionPopup(View anchorView, List<String> selectableItemList) {
    super(anchorView, selectableItemList);
  }

  @Override
  protected int getRecyclerViewId() {
    return R.id.recyclerView;
  }

  @Override
  protected DropdownPopupAdapter<String> createAdapter(List<String> optionList) {
    return new DataTableOptionPopupAdapter(optionList);
  }
}
