/*
 * Callback that receives the column metadata chosen as the new selection.
 */
package com.evrozo.mobile.datatable.ui;

import com.evrozo.mobile.datatable.data.DataTableRowMetaData;

public interface DataTableColumnChangeListener {

    void setColumnSelection(DataTableRowMetaData selectedMetaData);
}
