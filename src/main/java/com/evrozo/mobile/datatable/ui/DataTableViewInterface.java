/*
 * Contract a data table host implements: it builds the header view and the list adapter, reports
 * which column ids change, and receives reordered lists, option clicks and row selections.
 * chooseColumnFromList hands over the visible and hidden column metadata along with a listener, so
 * the chosen column comes back through that listener rather than a return value.
 */
package com.evrozo.mobile.datatable.ui;

import android.view.View;
import android.view.ViewGroup;

import com.evrozo.mobile.datatable.data.DataTableListItem;
import com.evrozo.mobile.datatable.data.DataTableRowMetaData;
import com.evrozo.mobile.framework.ui.ViewInterface;

import java.util.List;

public interface DataTableViewInterface extends ViewInterface {

    int[] getChangingColumnIds();

    View createMainHeaderView(ViewGroup parent);

    void onOrderChanged(List<DataTableListItem> orderedList);

    DataTableAdapter createSymbolListAdapter();

    void onOptionItemClicked(String optionCode, String side, int pos);

    boolean isInMypageList(String symbolText);

    void onRowSelected(String symbolText);

    void chooseColumnFromList(View view, int rowPosition, List<DataTableRowMetaData> visibleList, List<DataTableRowMetaData> invisibleList, DataTableColumnChangeListener listener);

}
