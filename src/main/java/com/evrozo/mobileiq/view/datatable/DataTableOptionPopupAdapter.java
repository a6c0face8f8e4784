/*
 * Adapter for the option popup. Each row inflates popup_list_item into a
 * DataTableDropdownItemViewHolder and shows the option string unchanged as its label.
 */
package com.evrozo.mobileiq.view.datatable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evrozo.mobile.uiframework.widgets.DropDownItemViewHolder;
import com.evrozo.mobile.uiframework.widgets.DropdownPopupAdapter;
import com.evrozo.mobileiq.R;

import java.util.List;

@SuppressWarnings("WeakerAccess")
public class DataTableOptionPopupAdapter extends DropdownPopupAdapter<String> {

  public DataTableOptionPopupAdapter(List<String> selectableItemList) {
    super(selectableItemList);
  }

  @Override
  protected DropDownItemViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
    // attachToRoot is false because the list attaches the row itself.
    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.popup_list_item, parent, false);
    return new DataTableDropdownItemViewHolder(view);
  }

  @Override
  protected String getItemText(String item) {
    return item;
  }
}
