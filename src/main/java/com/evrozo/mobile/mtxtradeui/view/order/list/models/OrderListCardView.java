/*
 * Mutable card model for one order, pairing display strings with its source row item; the price
 * and symbol getters replace missing values with defaults.
 */
package com.evrozo.mobile.mtxtradeui.view.order.list.models;

public class OrderListCardView {

    private String symbolName;
    private String price;
    private String orderDate;
    private OrderListRowItem orderListRowItem;
    private boolean showItemDetail;

    public String getOrderDate() {
        return orderDate;
    }

    public OrderListRowItem getOrderListRowItem() {
        return orderListRowItem;
    }

    /**
     * A null or empty price is replaced by "0.0" and written back to the field. For example, after
     * setPrice("") this and every later call return "0.0".
     */
    public String getPrice() {

        if (price == null || price.isEmpty())
            price = "0.0";

        return price;
    }

    /**
     * Only null is replaced, with "", and the result is stored. Unlike price, an empty string is
     * returned as is.
     */
    public String getSymbolName() {
        if(symbolName == null)
            symbolName = "";
        return symbolName;
    }

    public boolean isShowItemDetail() {
        return showItemDetail;
    }

    public void setOrderDate(String orderDate) {
        this.orderDate = orderDate;
    }

    public void setOrderListRowItem(OrderListRowItem orderListRowItem) {
        this.orderListRowItem = orderListRowItem;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setShowItemDetail(boolean showItemDetail) {
        this.showItemDetail = showItemDetail;
    }

    public void setSymbolName(String symbolName) {
        this.symbolName = symbolName;
    }
}
