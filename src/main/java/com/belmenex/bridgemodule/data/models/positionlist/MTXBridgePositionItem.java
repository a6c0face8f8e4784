/*
 * Gson-mapped position row carrying symbol and account ids, several quantity figures, amounts,
 * profit and loss values, prices, dates and free-form strings. Most getters and setters pass a
 * field through unchanged, and several accessor names come in two spellings that share one field.
 * The derived members recompute on every call with no caching. Some of them parse the ~-separated,
 * key=value strings in ExFields and ExFields2, and one sums three numeric fields. isViopSymbol and
 * contractItemSymbol have no serialized name and are handled through their own accessors.
 */
package com.belmenex.bridgemodule.data.models.positionlist;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.belmenex.bridgemodule.data.models.securitylist.MTXBridgeContractItem;

import java.io.Serializable;

public class MTXBridgePositionItem implements Serializable {

    @SerializedName("Symbol")
    @Expose
    private String symbol;
    @SerializedName("SymbolID")
    @Expose
    private int symbolID;
    @SerializedName("SymbolDesc")
    private String symbolDesc;
    @SerializedName("AccountID")
    @Expose
    private String accountID;
    @SerializedName("Qty_Long")
    @Expose
    private double qtyLong;
    @SerializedName("Qty_Short")
    @Expose
    private double qtyShort;
    @SerializedName("Qty_Net")
    @Expose
    private double qtyNet;
    @SerializedName("Qty_T")
    @Expose
    private double qtyT;
    @SerializedName("Qty_Available")
    @Expose
    private double qtyAvailable;
    @SerializedName("Amount")
    @Expose
    private double amount;
    @SerializedName("DailyPL")
    @Expose
    private double dailyPL;
    @SerializedName("DailyCost")
    @Expose
    private double dailyCost;
    @SerializedName("PL")
    @Expose
    private double PL;
    @SerializedName("PL_ur")
    @Expose
    private double PL_ur;
    @SerializedName("PL_r")
    @Expose
    private double PL_r;
    @SerializedName("LastPx")
    @Expose
    private double lastPx;
    @SerializedName("AvgCost")
    @Expose
    private double avgCost;
    @SerializedName("RecordDate")
    @Expose
    private String recordDate;
    @SerializedName("Swap")
    @Expose
    private double swap;
    @SerializedName("DailyPL_Percent")
    private double DailyPL_Percent;
    @SerializedName("PL_Percent")
    @Expose
    private double PL_Percent;
    @SerializedName("AmountLong")
    @Expose
    private double amountLong;
    @SerializedName("AmountShort")
    @Expose
    private double amountShort;
    @SerializedName("MarginRequired")
    @Expose
    private double marginRequired;
    @SerializedName("Credit")
    @Expose
    private double Credit;

    @SerializedName("ProtectionOrderID")
    @Expose
    private String protectionOrderID;

    @SerializedName("PositionSide")
    @Expose
    private int PositionSide;
    @SerializedName("LimitPrice")
    @Expose
    private double LimitPrice;
    @SerializedName("StopPrice")
    @Expose
    private double StopPrice;
    @SerializedName("Type")
    @Expose
    private String Type;

    @Expose
    @SerializedName("ExFields")
    private String ExFields;

    /**
     * getExField2 parses this string, not ExFields.
     */
    @SerializedName("ExFields2")
    private String ExFields2;

    /**
     * Holds the raw OpenPositionSize string, but getOpenPositionSize does not read it; that getter
     * computes a number from other fields instead.
     */
    @SerializedName("OpenPositionSize")
    private String openPositionSize;

    @SerializedName("ClosingDate")
    @Expose
    private String ClosingDate;

    @SerializedName("OpeningAvgPrice")
    @Expose
    private double OpeningAvgPrice;

    @SerializedName("ClosingAvgPrice")
    @Expose
    private double ClosingAvgPrice;

    @Expose
    @SerializedName("PositionID")
    private String positionID;
    @SerializedName("State")
    @Expose
    private String State;
    @SerializedName("PL_MarketPrice")
    @Expose
    private double PL_MarketPrice;
    /**
     * Carries no Gson annotation; it is read and written through isViopSymbol and setViopSymbol.
     */
    private boolean isViopSymbol;

    @SerializedName("SettlementPx")
    private double SettlementPx;

    @SerializedName("SortOrder")
    @Expose
    private int SortOrder;

    @SerializedName("Qty_T1")
    @Expose
    private double Qty_T1;

    @SerializedName("Qty_T2")
    @Expose
    private double Qty_T2;

    @SerializedName("Qty_T3")
    @Expose
    private double Qty_T3;

    /**
     * Linked contract record with no serialized name, attached through setContractItemSymbol.
     */
    private MTXBridgeContractItem contractItemSymbol;

    public String getAccountID() {
        return accountID;
    }

    public double getAmount() {
        return amount;
    }

    public double getAmountLong() {
        return amountLong;
    }

    public double getAmountShort() {
        return amountShort;
    }

    public double getAvgCost() {
        return avgCost;
    }

    public double getClosingAvgPrice() {
        return ClosingAvgPrice;
    }

    public String getClosingDate() {
        return ClosingDate;
    }

    public MTXBridgeContractItem getContractItemSymbol() {
        return contractItemSymbol;
    }

    public double getCredit() {
        return Credit;
    }

    public double getDailyCost() {
        return dailyCost;
    }

    public double getDailyPL() {
        return dailyPL;
    }

    public double getDailyPL_Percent() {
        return DailyPL_Percent;
    }

    /**
     * Takes the first ~-separated segment of ExFields and returns the text after its first =. For
     * 1=ABC~2=XYZ it returns ABC. A first segment with no = gives an empty string, and for a=b=c
     * only b comes back. ExFields must be non-null, because split is called on it directly.
     */
    public String getExField1() {

        String[] splitExFields = getExFields().split("~");

        // split drops trailing empty strings, so an ExFields made only of tildes, such as ~~,
        // yields an empty array. This guard returns an empty string in that case instead of
        // indexing past the end.
        if (splitExFields.length < 1)
            return "";

        String exField1 = splitExFields[0];
        String[] splitExField1 = exField1.split("=");

        // Guards the case with no =, where splitting 1 on = yields [1] of length 1, so an empty
        // string is returned.
        return splitExField1.length > 1 ? splitExField1[1] : "";
    }

    /**
     * Reads the second ~-separated segment of ExFields2, not ExFields. For 1=A~2=B it returns B. A
     * second segment without = also gives an empty string. ExFields2 must be non-null.
     */
    public String getExField2() {
        String[] splitExFields2 = getExFields2().split("~");

        // Index 1 is needed, so a single segment such as 1=A returns an empty string here.
        if (splitExFields2.length < 2) {
            return "";
        }

        String exField2 = splitExFields2[1];
        String[] splitExField2 = exField2.split("=");

        return splitExField2.length > 1 ? splitExField2[1] : "";
    }

    public String getExFields() {
        return ExFields;
    }

    public String getExFields2() {
        return ExFields2;
    }

    public double getLastPx() {
        return lastPx;
    }

    public double getLimitPrice() {
        return LimitPrice;
    }

    public double getMarginRequired() {
        return marginRequired;
    }

    /**
     * Computed on each call as PL + DailyPL + Amount, not taken from the openPositionSize field;
     * for example, PL 50, DailyPL -10 and Amount 1000 give 1040.
     */
    public double getOpenPositionSize() {

        return getPL() + getDailyPL() + getAmount();
    }

    public double getOpeningAvgPrice() {
        return OpeningAvgPrice;
    }

    public double getPL() {
        return PL;
    }

    /**
     * getPLPercent and getPL_Percent read the same field. The same holds for the other pairs of
     * underscore and non-underscore getters below, covering PL_r, PL_ur and the Qty fields, so
     * either name returns the same value.
     */
    public double getPLPercent() {
        return PL_Percent;
    }

    public double getPLR() {
        return PL_r;
    }

    public double getPLUr() {
        return PL_ur;
    }

    public double getPL_MarketPrice() {
        return PL_MarketPrice;
    }

    public double getPL_Percent() {
        return PL_Percent;
    }

    public double getPL_r() {
        return PL_r;
    }

    public double getPL_ur() {
        return PL_ur;
    }

    public String getPositionID() {
        return positionID;
    }

    public int getPositionSide() {
        return PositionSide;
    }

    public String getProtectionOrderID() {
        return protectionOrderID;
    }

    public double getQtyAvailable() {
        return qtyAvailable;
    }

    public double getQtyLong() {
        return qtyLong;
    }

    public double getQtyNet() {
        return qtyNet;
    }

    public double getQtyShort() {
        return qtyShort;
    }

    public double getQtyT() {
        return qtyT;
    }

    public double getQtyT1() {
        return Qty_T1;
    }

    public double getQtyT2() {
        return Qty_T2;
    }

    public double getQtyT3() {
        return Qty_T3;
    }

    public double getQty_Available() {
        return qtyAvailable;
    }

    public double getQty_Long() {
        return qtyLong;
    }

    public double getQty_Net() {
        return qtyNet;
    }

    public double getQty_Short() {
        return qtyShort;
    }

    public double getQty_T() {
        return qtyT;
    }

    public double getQty_T1() {
        return Qty_T1;
    }

    public double getQty_T2() {
        return Qty_T2;
    }

    public double getQty_T3() {
        return Qty_T3;
    }

    public String getRecordDate() {
        return recordDate;
    }

    public double getSettlementPx() {
        return SettlementPx;
    }

    public int getSortOrder() {
        return SortOrder;
    }

    public String getState() {
        return State;
    }

    public double getStopPrice() {
        return StopPrice;
    }

    public double getSwap() {
        return swap;
    }

    public String getSymbol() {
        return symbol;
    }

    public String getSymbolDesc() {
        return symbolDesc;
    }

    public int getSymbolID() {
        return symbolID;
    }

    public String getType() {
        return Type;
    }

    /**
     * True only when ExFields splits on ~ into exactly three segments and the third is exactly
     * 3=1. For example, 1=A~2=B~3=1 gives true, while 3=0 or an added fourth segment such as ~4=x
     * gives false. A trailing ~ does not change the count because split drops trailing empties.
     * ExFields must be non-null.
     */
    public boolean isConsolidated() {
        String[] splitExFields = getExFields().split("~");
        if (splitExFields.length == 3) {
            String isConsolidated = splitExFields[2];
            return isConsolidated.equals("3=1");
        }
        return false;
    }

    public boolean isViopSymbol() {
        return isViopSymbol;
    }

    public void setAccountID(String accountID) {
        this.accountID = accountID;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setAmountLong(double amountLong) {
        this.amountLong = amountLong;
    }

    public void setAmountShort(double amountShort) {
        this.amountShort = amountShort;
    }

    public void setAvgCost(double avgCost) {
        this.avgCost = avgCost;
    }

    public void setClosingAvgPrice(double closingAvgPrice) {
        ClosingAvgPrice = closingAvgPrice;
    }

    public void setClosingDate(String closingDate) {
        ClosingDate = closingDate;
    }

    public void setContractItemSymbol(MTXBridgeContractItem contractItemSymbol) {
        this.contractItemSymbol = contractItemSymbol;
    }

    public void setCredit(double credit) {
        this.Credit = credit;
    }

    public void setDailyCost(double dailyCost) {
        this.dailyCost = dailyCost;
    }

    public void setDailyPL(double dailyPL) {
        this.dailyPL = dailyPL;
    }

    public void setDailyPL_Percent(double dailyPL_Percent) {
        DailyPL_Percent = dailyPL_Percent;
    }

    public void setExFields(String exFields) {
        ExFields = exFields;
    }

    public void setExFields2(String exFields2) {
        ExFields2 = exFields2;
    }

    public void setLastPx(double lastPx) {
        this.lastPx = lastPx;
    }

    public void setLimitPrice(double limitPrice) {
        LimitPrice = limitPrice;
    }

    public void setMarginRequired(double marginRequired) {
        this.marginRequired = marginRequired;
    }

    public void setOpeningAvgPrice(double openingAvgPrice) {
        OpeningAvgPrice = openingAvgPrice;
    }

    public void setPL(double PL) {
        this.PL = PL;
    }

    /**
     * setPLPercent and setPL_Percent, like the Qty setter pairs, write one shared field, so a
     * value set through either spelling is seen by both getters.
     */
    public void setPLPercent(double PL_Percent) {
        this.PL_Percent = PL_Percent;
    }

    public void setPLR(double PL_r) {
        this.PL_r = PL_r;
    }

    public void setPLUr(double PL_ur) {
        this.PL_ur = PL_ur;
    }

    public void setPL_MarketPrice(double PL_MarketPrice) {
        this.PL_MarketPrice = PL_MarketPrice;
    }

    public void setPL_Percent(double PL_Percent) {
        this.PL_Percent = PL_Percent;
    }

    public void setPL_r(double PL_r) {
        this.PL_r = PL_r;
    }

    public void setPL_ur(double PL_ur) {
        this.PL_ur = PL_ur;
    }

    public void setPositionID(String positionID) {
        this.positionID = positionID;
    }

    public void setPositionSide(int positionSide) {
        PositionSide = positionSide;
    }

    public void setProtectionOrderID(String protectionOrderID) {
        this.protectionOrderID = protectionOrderID;
    }

    public void setQtyAvailable(double qtyAvailable) {
        this.qtyAvailable = qtyAvailable;
    }

    public void setQtyLong(double qtyLong) {
        this.qtyLong = qtyLong;
    }

    public void setQtyNet(double qtyNet) {
        this.qtyNet = qtyNet;
    }

    public void setQtyShort(double qtyShort) {
        this.qtyShort = qtyShort;
    }

    public void setQtyT(double qtyT) {
        this.qtyT = qtyT;
    }

    public void setQtyT1(double qtyT1) {
        Qty_T1 = qtyT1;
    }

    public void setQtyT2(double qtyT2) {
        Qty_T2 = qtyT2;
    }

    public void setQtyT3(double qtyT3) {
        Qty_T3 = qtyT3;
    }

    public void setQty_Available(double qty_Available) {
        this.qtyAvailable = qty_Available;
    }

    public void setQty_Long(double qty_Long) {
        this.qtyLong = qty_Long;
    }

    public void setQty_Net(double qty_Net) {
        this.qtyNet = qty_Net;
    }

    public void setQty_Short(double qty_Short) {
        this.qtyShort = qty_Short;
    }

    public void setQty_T(double qty_T) {
        this.qtyT = qty_T;
    }

    public void setQty_T1(double qty_T1) {
        Qty_T1 = qty_T1;
    }

    public void setQty_T2(double qty_T2) {
        Qty_T2 = qty_T2;
    }

    public void setQty_T3(double qty_T3) {
        Qty_T3 = qty_T3;
    }

    public void setRecordDate(String recordDate) {
        this.recordDate = recordDate;
    }

    public void setSettlementPx(double settlementPx) {
        SettlementPx = settlementPx;
    }

    public void setSortOrder(int sortOrder) {
        SortOrder = sortOrder;
    }

    public void setState(String state) {
        State = state;
    }

    public void setStopPrice(double stopPrice) {
        StopPrice = stopPrice;
    }

    public void setSwap(double swap) {
        this.swap = swap;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    public void setSymbolDesc(String symbolDesc) {
        this.symbolDesc = symbolDesc;
    }

    public void setSymbolID(int symbolID) {
        this.symbolID = symbolID;
    }

    public void setType(String type) {
        Type = type;
    }

    public void setViopSymbol(boolean viopSymbol) {
        isViopSymbol = viopSymbol;
    }
}
