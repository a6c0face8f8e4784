/*
 * Carries an ask and a bid price and quantity together with a date-time, all as strings set and
 * read through plain accessors. No field has a default, so any value never set stays null.
 */
package com.evrozo.mobile.depthlibrary.data;

public class DepthStatsItem {
    private String dateTime;

    private String askQuantity;

    private String askPrice;

    private String bidPrice;

    private String bidQuantity;

    public String getAskPrice() {
        return askPrice;
    }

    public String getAskQuantity() {
        return askQuantity;
    }

    public String getBidPrice() {
        return bidPrice;
    }

    public String getBidQuantity() {
        return bidQuantity;
    }

    public String getDateTime() {
        return dateTime;
    }

    public void setAskPrice(String askPrice) {
        this.askPrice = askPrice;
    }

    public void setAskQuantity(String askQuantity) {
        this.askQuantity = askQuantity;
    }

    public void setBidPrice(String bidPrice) {
        this.bidPrice = bidPrice;
    }

    public void setBidQuantity(String bidQuantity) {
        this.bidQuantity = bidQuantity;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }
}
