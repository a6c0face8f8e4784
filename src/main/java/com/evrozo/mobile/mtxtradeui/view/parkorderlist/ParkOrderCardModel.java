/*
 * Holds the display values for one parked order shown as a card: the order item, its preformatted
 * symbol, quantity and price strings, and whether the card's detail is expanded. Getters replace
 * missing text with a default and store that default back into the field.
 */
package com.evrozo.mobile.mtxtradeui.view.parkorderlist;

import com.belmenex.bridgemodule.data.models.order.MTXBridgeOrderItem;

public class ParkOrderCardModel {
    private MTXBridgeOrderItem item;
    private boolean showItemDetail;
    private String symbolName;
    private String quantity;
    private String price;

    public MTXBridgeOrderItem getItem() {
        return item;
    }

    public String getPrice() {
        // A null or empty price becomes "0.0" and is kept, so every later call returns the same
        // string until setPrice runs again.
        if (this.price == null || this.price.isEmpty()) {
            this.price = "0.0";
        }
        return this.price;
    }

    public String getQuantity() {
        // A null or empty quantity becomes "0" and is kept in the field.
        if (this.quantity == null || this.quantity.isEmpty()) {
            this.quantity = "0";
        }
        return this.quantity;
    }

    public String getSymbolName() {
        // Only null is replaced here; an empty symbol name is returned as it is.
        if (this.symbolName == null) {
            this.symbolName = "";
        }
        return this.symbolName;
    }

    public boolean isShowItemDetail() {
        return showItemDetail;
    }

    public void setItem(MTXBridgeOrderItem item) {
        this.item = item;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public void setShowItemDetail(boolean showItemDetail) {
        this.showItemDetail = showItemDetail;
    }

    public void setSymbolName(String symbolName) {
        this.symbolName = symbolName;
    }
}
