/*
 * Int view types stored in DataTableListItem: 0 for section headers, 1 for symbol rows.
 */
package com.evrozo.mobile.datatable.data;

public enum DataTableViewTypeEnum {

    HEADER(0),

    SYMBOL(1);

    private final int value;

    DataTableViewTypeEnum(int type) {
        this.value = type;
    }

    public int getValue() {
        return value;
    }
}
