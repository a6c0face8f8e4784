/*
 * Plain mutable holder for one row of a symbol's swap analysis, one row per agent, with getters
 * and setters only. It implements Serializable, so it can be passed whole where Java serialization
 * is used; no serialVersionUID is declared.
 */
package com.belmenex.swapanalysislibrary.vo;

import java.io.Serializable;

/** One agent's holding of a symbol between two dates: lots, shares (%), values (million) and period changes. */
public class SwapShareModel implements Serializable {
    /**
     * Like every other field it is default-initialised, so a model built without setters carries
     * null names and 0.0 numbers.
     */
    private String companyName;
    private String companyCode;
    private double swapFirst;
    private double swapEnd;
    /**
     * The accessor casing follows the field (getLotdiff, but getLotDiffPer), and code that maps by
     * property name sees lotdiff.
     */
    private double lotdiff;
    private double swapFirstPer;
    private double swapEndPer;
    private double lotDiffPer;
    private double milyOne;
    private double milyTwo;
    /**
     * The accessors are getmTLDiff and setmTLDiff with a lowercase m, so this field's property
     * name differs in form from the others.
     */
    private double mTLDiff;
    private double dailyDiff;
    private double weeklyDiff;
    private double monthlyDiff;
    private double threeMonthyDiff;

    public String getCompanyName() { return companyName; }
    public void setCompanyName(String companyName) { this.companyName = companyName; }
    public String getCompanyCode() { return companyCode; }
    public void setCompanyCode(String companyCode) { this.companyCode = companyCode; }
    public double getSwapFirst() { return swapFirst; }
    public void setSwapFirst(double swapFirst) { this.swapFirst = swapFirst; }
    public double getSwapEnd() { return swapEnd; }
    public void setSwapEnd(double swapEnd) { this.swapEnd = swapEnd; }
    public double getLotdiff() { return lotdiff; }
    public void setLotdiff(double lotdiff) { this.lotdiff = lotdiff; }
    public double getSwapFirstPer() { return swapFirstPer; }
    public void setSwapFirstPer(double swapFirstPer) { this.swapFirstPer = swapFirstPer; }
    public double getSwapEndPer() { return swapEndPer; }
    public void setSwapEndPer(double swapEndPer) { this.swapEndPer = swapEndPer; }
    public double getLotDiffPer() { return lotDiffPer; }
    public void setLotDiffPer(double lotDiffPer) { this.lotDiffPer = lotDiffPer; }
    public double getMilyOne() { return milyOne; }
    public void setMilyOne(double milyOne) { this.milyOne = milyOne; }
    public double getMilyTwo() { return milyTwo; }
    public void setMilyTwo(double milyTwo) { this.milyTwo = milyTwo; }
    public double getmTLDiff() { return mTLDiff; }
    public void setmTLDiff(double mTLDiff) { this.mTLDiff = mTLDiff; }
    public double getDailyDiff() { return dailyDiff; }
    public void setDailyDiff(double dailyDiff) { this.dailyDiff = dailyDiff; }
    public double getWeeklyDiff() { return weeklyDiff; }
    public void setWeeklyDiff(double weeklyDiff) { this.weeklyDiff = weeklyDiff; }
    public double getMonthlyDiff() { return monthlyDiff; }
    public void setMonthlyDiff(double monthlyDiff) { this.monthlyDiff = monthlyDiff; }
    public double getThreeMonthyDiff() { return threeMonthyDiff; }
    public void setThreeMonthyDiff(double threeMonthyDiff) { this.threeMonthyDiff = threeMonthyDiff; }
}
