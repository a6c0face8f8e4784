/*
 * Describes one order list column: its position index, its header title and the Company.Column it
 * maps to. All three are set once in the constructor and have no setters.
 */
package com.evrozo.mobile.mtxtradeui.view.order.list.models;

import com.evrozo.mobile.mtxbussinessinteractions.data.Company;

public class OrderListColumn {

    private int index;
    private String title;
    private Company.Column column;

    /**
     * No checks: null values and negative indexes are stored as given.
     */
    public OrderListColumn(int index, String title, Company.Column column) {
        this.index = index;
        this.title = title;
        this.column = column;
    }

    public Company.Column getColumn() {
        return column;
    }

    public int getIndex() {
        return index;
    }

    public String getTitle() {
        return title;
    }
}
