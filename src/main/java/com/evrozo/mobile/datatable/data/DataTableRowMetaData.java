/*
 * Describes one column of the data table: which MAKSymbol field it shows, its header title, its
 * column slot, its decimal digits and three flags. DataTableItemViewHolder reads the flags to
 * decide flashing on change and up/down coloring, and DataTableAdapter.swapChangeableColumns uses
 * the changeable flag to decide which columns can be swapped out. Values are formatted elsewhere
 * and passed to getDisplayData, which only prepends the prefix.
 */
package com.evrozo.mobile.datatable.data;

public class DataTableRowMetaData {

    /**
     * Names a MAKSymbol getter without its "get": "last" is read by calling getLast through
     * reflection in the view holder, so it must match a public no-argument getter and must not be
     * empty.
     */
    private String fieldKey;

    private String prefix = "";

    private String title;

    private int columnNo;

    /**
     * A negative fraction makes the view holder use the symbol's own fraction, or 2 if that is
     * null.
     */
    private int fraction;

    private boolean changeable;

    private boolean flashingColumn;

    private boolean differenceColumn;

    /**
     * Shorthand for a column with an empty prefix.
     */
    public DataTableRowMetaData(String fieldKey, String title, int columnNo,
            int fraction, boolean changeable,
            boolean flashingColumn, boolean differenceColumn) {
        this(fieldKey, "", title, columnNo, fraction, changeable, flashingColumn, differenceColumn);

    }

    public DataTableRowMetaData(String fieldKey, String prefix, String title, int columnNo,
            int fraction, boolean changeable,
            boolean flashingColumn, boolean differenceColumn) {
        this.fieldKey = fieldKey;
        this.prefix = prefix;
        this.title = title;
        this.columnNo = columnNo;
        this.fraction = fraction;
        this.changeable = changeable;
        this.flashingColumn = flashingColumn;
        this.differenceColumn = differenceColumn;
    }

    public int getColumnNo() {
        return columnNo;
    }

    /**
     * Example: prefix "%" and formatted "1.25" give "%1.25"; an empty prefix returns the input
     * unchanged. The prefix must be non-null, since isEmpty is called on it.
     */
    public String getDisplayData(String formattedData) {
        return prefix.isEmpty() ? formattedData : prefix + formattedData;
    }

    public String getFieldKey() {
        return fieldKey;
    }

    public int getFraction() {
        return fraction;
    }

    public String getPrefix() {
        return prefix;
    }

    public String getTitle() {
        return title;
    }

    public boolean isChangeable() {
        return changeable;
    }

    public boolean isDifferenceColumn() {
        return differenceColumn;
    }

    public boolean isFlashingColumn() {
        return flashingColumn;
    }

    public void setChangeable(boolean changeable) {
        this.changeable = changeable;
    }

    public void setColumnNo(int columnNo) {
        this.columnNo = columnNo;
    }

    public void setDifferenceColumn(boolean differenceColumn) {
        this.differenceColumn = differenceColumn;
    }

    public void setFieldKey(String fieldKey) {
        this.fieldKey = fieldKey;
    }

    public void setFlashingColumn(boolean flashingColumn) {
        this.flashingColumn = flashingColumn;
    }

    public void setFraction(int fraction) {
        this.fraction = fraction;
    }

    public void setPrefix(String prefix) {
        this.prefix = prefix;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
