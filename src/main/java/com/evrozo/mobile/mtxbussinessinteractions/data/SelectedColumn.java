/*
 * Pairs a column index with a field name, mapped by Gson from JSON keys "columnIndex" and "field".
 */
package com.evrozo.mobile.mtxbussinessinteractions.data;

import com.google.gson.annotations.SerializedName;

public class SelectedColumn {
    @SerializedName("columnIndex")
    private int columnIndex;
    @SerializedName("field")
    private String field;

    public SelectedColumn(int columnIndex, String field) {
        this.columnIndex = columnIndex;
        this.field = field;
    }

    public int getColumnIndex() {
        return columnIndex;
    }

    /**
     * A null field comes back as an empty string, so callers can call string methods on the result
     * without a null check.
     */
    public String getField() {
        return field == null ? "" : field;
    }

    public void setColumnIndex(int columnIndex) {
        this.columnIndex = columnIndex;
    }

    public void setField(String field) {
        this.field = field;
    }
}
