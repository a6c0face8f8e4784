/*
 * Holds one stock's indicator readings parsed by Gson: a long id, a name, four nested objects
 * (CCIField, RSIField, MOMField, STOField) each carrying a signal and an AA_AS string, two flat
 * signal strings, an HOField with two signals, and a double total score. getDataAsStringList
 * flattens these into a fixed fourteen-column row of strings.
 */
package com.evrozo.mobileiq.data.buysell_signal;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class BuySellSignalItem {

    /**
     * stockId is not included in getDataAsStringList; there the row is identified by the stock
     * name only.
     */
    @SerializedName("hisseId")
    private long stockId;

    @SerializedName("hisse")
    private String stock;

    @SerializedName("ccI_Alanlari")
    private CCIField cciField;

    @SerializedName("rsI_Alanlari")
    private RSIField rsiField;

    @SerializedName("moM_Alanlari")
    private MOMField momField;

    @SerializedName("stoAlanlari")
    private STOField stoField;

    @SerializedName("macdSinyal")
    private String macdSignal;

    @SerializedName("fiyatHO5Sinyal")
    private String priceHO5Signal;

    @SerializedName("hoAlanlari")
    private HOField hoField;

    /**
     * As a primitive double, totalScore reads 0.0 when the JSON lacks the key.
     */
    @SerializedName("toplamPuan")
    private double totalScore;

    public CCIField getCciField() {
        return cciField;
    }

    /**
     * Builds a 14-entry list in fixed column order: the name, then signal and AaAS for CCI, RSI,
     * MOM and STO, then the MACD signal, the price HO5 signal, both HO signals, and the score
     * last. Every '[' and ']' is removed from each string, so "[X]" becomes "X". A null nested
     * object or null string makes this throw NullPointerException, since nothing is checked first.
     */
    public List<String> getDataAsStringList() {
        List<String> signalList = new ArrayList<>();
        // Each index equals the list's current size, so every add appends; the explicit indexes
        // spell out the column position that consumers of the row rely on.
        signalList.add(0, stock);
        signalList.add(1, cciField.getSignal().replace("[", "").replace("]", ""));
        signalList.add(2, cciField.getAaAS().replace("[", "").replace("]", ""));
        signalList.add(3, rsiField.getSignal().replace("[", "").replace("]", ""));
        signalList.add(4, rsiField.getAaAS().replace("[", "").replace("]", ""));
        signalList.add(5, momField.getSignal().replace("[", "").replace("]", ""));
        signalList.add(6, momField.getAaAS().replace("[", "").replace("]", ""));
        signalList.add(7, stoField.getSignal().replace("[", "").replace("]", ""));
        signalList.add(8, stoField.getAaAS().replace("[", "").replace("]", ""));
        signalList.add(9, macdSignal.replace("[", "").replace("]", ""));
        signalList.add(10, priceHO5Signal.replace("[", "").replace("]", ""));
        signalList.add(11, hoField.getSignalFiveToTwenty().replace("[", "").replace("]", ""));
        signalList.add(12, hoField.getSignalTwentyToFive().replace("[", "").replace("]", ""));
        // String.valueOf on a double always has a decimal part, so a score of 7 is written as
        // "7.0".
        signalList.add(13, String.valueOf(totalScore));
        return signalList;
    }

    public HOField getHoField() {
        return hoField;
    }

    public String getMacdSignal() {
        return macdSignal;
    }

    public MOMField getMomField() {
        return momField;
    }

    public String getPriceHO5Signal() {
        return priceHO5Signal;
    }

    public RSIField getRsiField() {
        return rsiField;
    }

    public STOField getStoField() {
        return stoField;
    }

    public String getStock() {
        return stock;
    }

    public long getStockId() {
        return stockId;
    }

    public double getTotalScore() {
        return totalScore;
    }

    public void setCciField(CCIField cciField) {
        this.cciField = cciField;
    }

    public void setHoField(HOField hoField) {
        this.hoField = hoField;
    }

    public void setMacdSignal(String macdSignal) {
        this.macdSignal = macdSignal;
    }

    public void setMomField(MOMField momField) {
        this.momField = momField;
    }

    public void setPriceHO5Signal(String priceHO5Signal) {
        this.priceHO5Signal = priceHO5Signal;
    }

    public void setRsiField(RSIField rsiField) {
        this.rsiField = rsiField;
    }

    public void setStoField(STOField stoField) {
        this.stoField = stoField;
    }

    public void setStock(String stock) {
        this.stock = stock;
    }

    public void setStockId(long stockId) {
        this.stockId = stockId;
    }

    public void setTotalScore(double totalScore) {
        this.totalScore = totalScore;
    }
}
