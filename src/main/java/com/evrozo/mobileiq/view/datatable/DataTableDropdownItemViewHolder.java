/*
 * Supplies the view IDs in popup_list_item that the base dropdown holder uses, namely the divider
 * and the description text view. Both popup adapters build their rows with this holder.
 */
package com.evrozo.mobileiq.view.datatable;

import android.view.View;

import com.evrozo.mobile.uiframework.widgets.DropDownItemViewHolder;
import com.evrozo.mobileiq.R;

@SuppressWarnings("WeakerAccess")
public class DataTableDropdownItemViewHolder extends DropDownItemViewHolder {

  public DataTableDropdownItemViewHolder(View itemView) {
    super(itemView);
  }

  @Override
  protected int getDividerId() {
    return R.id.divider;
  }

  @Override
  protected int getTvDescId() {
    return R.id.tv_desc;
  }

  @Override
  protected int getListItemRowId() {
    // Returns 0 instead of a view ID; generated resource IDs are never 0.
    return 0;
  }
}
