/*
 * Holds one executed trade for display: mostly strings, plus a long realizedNo2 and a tradeEx
 * flag, all read and written through plain get/set pairs. No field has a default, so any string
 * never set stays null, realizedNo2 starts at 0 and tradeEx at false.
 */
package com.evrozo.mobile.depthlibrary.data;

public class DepthRealizedItem {
    private String realizedNo;

    private String realizedTime;

    private String realizedCount;

    private String realizedPrice;

    private String realizedBuyer;

    private String realizedSeller;

    private String realizedProcess;

    /**
     * Separate from the string realizedNo; the two setters are independent, so nothing keeps the
     * two values in step.
     */
    private long realizedNo2;
    private boolean tradeEx;

    public String getRealizedBuyer() {
        return realizedBuyer;
    }

    public String getRealizedCount() {
        return realizedCount;
    }

    public String getRealizedNo() {
        return realizedNo;
    }

    public long getRealizedNo2() {
        return realizedNo2;
    }

    public String getRealizedPrice() {
        return realizedPrice;
    }

    public String getRealizedProcess() {
        return realizedProcess;
    }

    public String getRealizedSeller() {
        return realizedSeller;
    }

    public String getRealizedTime() {
        return realizedTime;
    }

    public boolean isTradeEx() {
        return tradeEx;
    }

    public void setRealizedBuyer(String realizedBuyer) {
        this.realizedBuyer = realizedBuyer;
    }

    public void setRealizedCount(String realizedCount) {
        this.realizedCount = realizedCount;
    }

    public void setRealizedNo(String realizedNo) {
        this.realizedNo = realizedNo;
    }

    public void setRealizedNo2(long realizedNo2) {
        this.realizedNo2 = realizedNo2;
    }

    public void setRealizedPrice(String realizedPrice) {
        this.realizedPrice = realizedPrice;
    }

    public void setRealizedProcess(String realizedProcess) {
        this.realizedProcess = realizedProcess;
    }

    public void setRealizedSeller(String realizedSeller) {
        this.realizedSeller = realizedSeller;
    }

    public void setRealizedTime(String realizedTime) {
        this.realizedTime = realizedTime;
    }

    public void setTradeEx(boolean tradeEx) {
        this.tradeEx = tradeEx;
    }
}
