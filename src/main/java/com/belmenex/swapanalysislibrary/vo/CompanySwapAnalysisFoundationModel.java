/*
 * Plain mutable holder for one row of an agent's swap analysis; every number not set stays 0.0 and
 * shareName stays null. Unlike SwapShareModel it does not implement Serializable.
 */
package com.belmenex.swapanalysislibrary.vo;

/** One symbol held by an agent between two dates: lots, shares (%) and period changes. */
public class CompanySwapAnalysisFoundationModel {
    private String shareName;
    private double swapFirst;
    private double swapEnd;
    private double lotDiff;
    private double swapFirstPer;
    private double swapEndPer;
    private double lotDiffPer;
    private double dailyDiff;
    private double weeklyDiff;
    /**
     * Accessors keep this field's exact casing (getMonthlydiff). Code that maps by bean property
     * name sees monthlydiff, so renaming either the field or the accessor changes that name.
     */
    private double monthlydiff;
    private double threemonthlyDiff;

    public String getShareName() { return shareName; }
    public void setShareName(String shareName) { this.shareName = shareName; }
    public double getSwapFirst() { return swapFirst; }
    public void setSwapFirst(double swapFirst) { this.swapFirst = swapFirst; }
    public double getSwapEnd() { return swapEnd; }
    public void setSwapEnd(double swapEnd) { this.swapEnd = swapEnd; }
    public double getLotDiff() { return lotDiff; }
    public void setLotDiff(double lotDiff) { this.lotDiff = lotDiff; }
    public double getSwapFirstPer() { return swapFirstPer; }
    public void setSwapFirstPer(double swapFirstPer) { this.swapFirstPer = swapFirstPer; }
    public double getSwapEndPer() { return swapEndPer; }
    public void setSwapEndPer(double swapEndPer) { this.swapEndPer = swapEndPer; }
    public double getLotDiffPer() { return lotDiffPer; }
    public void setLotDiffPer(double lotDiffPer) { this.lotDiffPer = lotDiffPer; }
    public double getDailyDiff() { return dailyDiff; }
    public void setDailyDiff(double dailyDiff) { this.dailyDiff = dailyDiff; }
    public double getWeeklyDiff() { return weeklyDiff; }
    public void setWeeklyDiff(double weeklyDiff) { this.weeklyDiff = weeklyDiff; }
    public double getMonthlydiff() { return monthlydiff; }
    public void setMonthlydiff(double monthlydiff) { this.monthlydiff = monthlydiff; }
    public double getThreemonthlyDiff() { return threemonthlyDiff; }
    public void setThreemonthlyDiff(double threemonthlyDiff) { this.threemonthlyDiff = threemonthlyDiff; }
}
