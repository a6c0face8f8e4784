/*
 * Symbol list adapter whose row layout and column sets depend on the SymbolListDataType given at
 * construction. createSymbolListViewHolder picks the layout and holder class and passes on the
 * warrant-background flag. createVisibleMetaData lists the columns shown, with as many entries as
 * the chosen holder has text views. createInvisibleMetaData lists further fields, and the fields
 * it hides are the complement of the ones shown for that type.
 */
package com.evrozo.mobileiq.view.datatable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evrozo.mobile.datatable.data.DataTableRowMetaData;
import com.evrozo.mobile.datatable.ui.DataTableAdapter;
import com.evrozo.mobile.datatable.ui.DataTableViewHolder;
import com.evrozo.mobileiq.R;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("WeakerAccess")
public class DataTableListViewAdapter extends DataTableAdapter {

  /**
   * Must be non-null: createVisibleMetaData calls getFieldName on it.
   */
  private final SymbolListDataType dataType;

  private boolean warrantBackgroundEnabled;

  public DataTableListViewAdapter(SymbolListDataType dataType, boolean warrantBackgroundEnabled) {
    this.dataType = dataType;
    this.warrantBackgroundEnabled = warrantBackgroundEnabled;
  }

  @Override
  protected DataTableViewHolder createSymbolListViewHolder(ViewGroup parent, int viewType) {
    // COLUMN_2 falls through to the else branch and gets the six-view default holder.
    if (dataType == SymbolListDataType.COLUMN_3) {
      View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.datatable_row_view_3_columns, parent, false);
      return new DataTableThreeColumnViewHolder(view, warrantBackgroundEnabled);

    } else if (dataType == SymbolListDataType.COLUMN_4) {
      View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.datatable_row_view_4_columns, parent, false);
      return new DataTableFourColumnViewHolder(view, warrantBackgroundEnabled);

    } else {
      View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.datatable_default_row_view, parent, false);
      return new DataTableDefaultListViewHolder(view, warrantBackgroundEnabled);
    }
  }

  @Override
  protected List<DataTableRowMetaData> createInvisibleMetaData() {
    // The two-column type has no invisible columns.
    if (dataType == SymbolListDataType.COLUMN_2) {
      return new ArrayList<>();
    }

    List<DataTableRowMetaData> updatedMetaDataList = new ArrayList<>();

    // COLUMN_3 shows differencePercent and hides bid and ask, while COLUMN_4 does the reverse.
    // Both types then share high, low, volume and updateDate, giving six invisible entries for
    // COLUMN_3 and five for COLUMN_4.
    if (dataType == SymbolListDataType.COLUMN_3) {
      updatedMetaDataList.add(new DataTableRowMetaData("bid", getString(R.string.str_bid), -1, -1, true, false, false));
      updatedMetaDataList.add(new DataTableRowMetaData("ask", getString(R.string.str_ask), -1, -1, true, false, false));

    } else if (dataType == SymbolListDataType.COLUMN_4) {
      updatedMetaDataList.add(new DataTableRowMetaData("differencePercent", getString(R.string.str_diff_percent), -1, -1, true, false, true));
    }

    updatedMetaDataList.add(new DataTableRowMetaData("high", getString(R.string.str_high), -1, -1, true, false, false));
    updatedMetaDataList.add(new DataTableRowMetaData("low", getString(R.string.str_low), -1, -1, true, false, false));
    updatedMetaDataList.add(new DataTableRowMetaData("volume", getString(R.string.str_opt_volume), -1, 0, true, false, false));
    updatedMetaDataList.add(new DataTableRowMetaData("updateDate", getString(R.string.str_time), -1, -1, true, false, false));

    return updatedMetaDataList;
  }

  @Override
  protected List<DataTableRowMetaData> createVisibleMetaData() {
    // Six entries, one for each of the default holder's six text views. The first field comes from
    // the enum, which is symbolDesc for this type.
    if (dataType == SymbolListDataType.COLUMN_2) {
      List<DataTableRowMetaData> updatedMetaDataList = new ArrayList<>();

      updatedMetaDataList.add(new DataTableRowMetaData(dataType.getFieldName(), "", 0, -1, false, false, false));
      updatedMetaDataList.add(new DataTableRowMetaData("last", getString(R.string.price), 1, -1, true, true, false));
      updatedMetaDataList.add(new DataTableRowMetaData("updateDate", "", 0, -1, false, false, false));
      updatedMetaDataList.add(new DataTableRowMetaData("volume", getString(R.string.str_ih), "", 2, 0, false, false, false));
      updatedMetaDataList.add(new DataTableRowMetaData("difference", getString(R.string.difference), 2, 2, false, false, true));
      updatedMetaDataList.add(new DataTableRowMetaData("differencePercent", "", 2, 2, false, false, true));

      return updatedMetaDataList;

    } else {
      List<DataTableRowMetaData> updatedMetaDataList = new ArrayList<>();

      // For COLUMN_3 and COLUMN_4 the first column is the enum's field name, description.
      updatedMetaDataList.add(new DataTableRowMetaData(dataType.getFieldName(), "", 0, -1, false, false, false));

      // COLUMN_3 ends with three entries and COLUMN_4 with four, matching the text view counts of
      // their holders.
      if (dataType == SymbolListDataType.COLUMN_3) {
        updatedMetaDataList.add(new DataTableRowMetaData("last", getString(R.string.str_price), 1, -1, false, true, false));
        updatedMetaDataList.add(new DataTableRowMetaData("differencePercent", getString(R.string.str_diff_percent), 2, 2, true, false, true));

      } else if (dataType == SymbolListDataType.COLUMN_4) {
        updatedMetaDataList.add(new DataTableRowMetaData("last", getString(R.string.str_price), 1, -1, false, true, false));
        updatedMetaDataList.add(new DataTableRowMetaData("bid", getString(R.string.str_bid), 2, -1, false, false, false));
        updatedMetaDataList.add(new DataTableRowMetaData("ask", getString(R.string.str_ask), 3, -1, true, false, false));
      }

      return updatedMetaDataList;
    }
  }

}
