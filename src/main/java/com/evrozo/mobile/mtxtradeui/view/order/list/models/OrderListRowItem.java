/*
 * Model for one order list row. It holds the symbol, the bridge order item, a map from column name
 * to display value and a flag for added sub-items. All fields start null except the flag, which
 * starts false, and each is changed only through its setter.
 */
package com.evrozo.mobile.mtxtradeui.view.order.list.models;

import com.belmenex.bridgemodule.data.models.order.MTXBridgeOrderItem;
import com.belmenex.dumrul.rest.models.MAKSymbol;

import java.util.LinkedHashMap;

public class OrderListRowItem {

    private MAKSymbol symbol;
    private MTXBridgeOrderItem mtxBridgeOrderItem;
    /**
     * LinkedHashMap keeps insertion order, so iterating it returns column values in the order they
     * were put in.
     */
    private LinkedHashMap<String, String> columnFields;
    /**
     * Only read and written through its accessors; this class never changes it on its own.
     */
    private boolean subItemsAdded = false;

    /**
     * Returns the stored map itself, or null before setColumnFields is called.
     */
    public LinkedHashMap<String, String> getColumnFields() {
        return columnFields;
    }

    public MTXBridgeOrderItem getMtxBridgeOrderItem() {
        return mtxBridgeOrderItem;
    }

    public MAKSymbol getSymbol() {
        return symbol;
    }

    public boolean isSubItemsAdded() {
        return subItemsAdded;
    }

    public void setColumnFields(LinkedHashMap<String, String> columnFields) {
        this.columnFields = columnFields;
    }

    public void setMtxBridgeOrderItem(MTXBridgeOrderItem mtxBridgeOrderItem) {
        this.mtxBridgeOrderItem = mtxBridgeOrderItem;
    }

    public void setSubItemsAdded(boolean subItemsAdded) {
        this.subItemsAdded = subItemsAdded;
    }

    public void setSymbol(MAKSymbol symbol) {
        this.symbol = symbol;
    }
}
