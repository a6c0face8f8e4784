/*
 * Holds one row of an order-book depth table as display strings, with bid fields on one side and
 * ask fields on the other, plus its row number and the BidAsk message behind it. Every string
 * starts as a zero placeholder, and reset returns them to those placeholders, so a row object can
 * be refilled in place.
 */
package com.evrozo.mobile.depthlibrary.data;

import com.evrozo.radix.messages.DepthTable;

public class DepthItem {

    /**
     * Defaults are preformatted text: times as 00:00:00, counts and quantities as 0, and prices as
     * 0.00. An unfilled row therefore shows zeros rather than null.
     */
    private String bidTime = "00:00:00";
    private String bidOrderCount = "0";
    private String bidQuantity = "0";
    private String bidPrice = "0.00";

    private String askQuantity = "0";
    private String askPrice = "0.00";
    private String askOrderCount = "0";
    private String askTime = "00:00:00";

    private int rowNumber;
    /**
     * Package-private, and left untouched by reset.
     */
    DepthTable.DepthTableMessage.BidAsk bidAsk;

    public String getAskOrderCount() {
        return askOrderCount;
    }

    public String getAskPrice() {
        return askPrice;
    }

    public String getAskQuantity() {
        return askQuantity;
    }

    public String getAskTime() {
        return askTime;
    }

    public DepthTable.DepthTableMessage.BidAsk getBidAsk() {
        return bidAsk;
    }

    public String getBidOrderCount() {
        return bidOrderCount;
    }

    public String getBidPrice() {
        return bidPrice;
    }

    public String getBidQuantity() {
        return bidQuantity;
    }

    public String getBidTime() {
        return bidTime;
    }

    public int getRowNumber() {
        return rowNumber;
    }

    /**
     * Restores only the eight strings; rowNumber and bidAsk keep their values, so a cleared row
     * keeps its position and its last message.
     */
    public void reset(){
        bidTime = "00:00:00";
        bidOrderCount = "0";
        bidQuantity = "0";
        bidPrice = "0.00";
        askQuantity = "0";
        askPrice = "0.00";
        askOrderCount = "0";
        askTime = "00:00:00";
    }

    public void setAskOrderCount(String askOrderCount) {
        this.askOrderCount = askOrderCount;
    }

    public void setAskPrice(String askPrice) {
        this.askPrice = askPrice;
    }

    public void setAskQuantity(String askQuantity) {
        this.askQuantity = askQuantity;
    }

    public void setAskTime(String askTime) {
        this.askTime = askTime;
    }

    public void setBidAsk(DepthTable.DepthTableMessage.BidAsk bidAsk) {
        this.bidAsk = bidAsk;
    }

    public void setBidOrderCount(String bidOrderCount) {
        this.bidOrderCount = bidOrderCount;
    }

    public void setBidPrice(String bidPrice) {
        this.bidPrice = bidPrice;
    }

    public void setBidQuantity(String bidQuantity) {
        this.bidQuantity = bidQuantity;
    }

    public void setBidTime(String bidTime) {
        this.bidTime = bidTime;
    }

    public void setRowNumber(int rowNumber) {
        this.rowNumber = rowNumber;
    }
}
