/*
 * Adapter for the column-choice popup. Each row inflates popup_list_item into a
 * DataTableDropdownItemViewHolder, and its label is the column metadata's title.
 */
package com.evrozo.mobileiq.view.datatable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evrozo.mobile.datatable.data.DataTableRowMetaData;
import com.evrozo.mobile.uiframework.widgets.DropDownItemViewHolder;
import com.evrozo.mobile.uiframework.widgets.DropdownPopupAdapter;
import com.evrozo.mobileiq.R;

import java.util.List;

@SuppressWarnings("WeakerAccess")
public class DataTableColumnPopupAdapter extends DropdownPopupAdapter<DataTableRowMetaData> {

  public DataTableColumnPopupAdapter(List<DataTableRowMetaData> selectableItemList) {
    super(selectableItemList);
  }

  @Override
  protected DropDownItemViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
    // attachToRoot is false because the list adds the row itself; passing parent still lets the
    // layout parameters be resolved against it.
    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.popup_list_item, parent, false);
    return new DataTableDropdownItemViewHolder(view);
  }

  @Override
  protected String getItemText(DataTableRowMetaData rowMetaData) {
    return rowMetaData.getTitle();
  }
}
