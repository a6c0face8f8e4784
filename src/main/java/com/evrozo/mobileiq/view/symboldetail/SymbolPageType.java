/*
 * Maps symbol detail page types to integer codes and to localized tab titles. Each constant's
 * field name is the name of the matching SymbolFragmentPage. The integer codes follow their own
 * order, so BOOKLET is 2 here while it is last in SymbolFragmentPage. SWAP_ANALYSIS, COMPANY_CARD
 * and CAPITAL_INCREASE have no counterpart here. getSymbolListDataType turns a stored code back
 * into a constant, and getDescription reads a string resource chosen by the code.
 */
package com.evrozo.mobileiq.view.symboldetail;

import android.content.Context;

import com.evrozo.mobileiq.R;

public enum SymbolPageType {

    GENERAL(SymbolFragmentPage.GENERAL.name(), 0),
    DEPTH(SymbolFragmentPage.DEPTH.name(), 1),
    BOOKLET(SymbolFragmentPage.BOOKLET.name(), 2),
    BROKERAGE_HOUSE_DISTRIBUTION(SymbolFragmentPage.BROKERAGE_HOUSE_DISTRIBUTION.name(), 3),
    LEVEL_ANALYSIS(SymbolFragmentPage.LEVEL_ANALYSIS.name(), 4),
    CHART(SymbolFragmentPage.CHART.name(), 5),
    DETAIL(SymbolFragmentPage.DETAIL.name(), 6),
    RELATED_NEWS(SymbolFragmentPage.RELATED_NEWS.name(), 7),
    FORMATION_ANALYSIS(SymbolFragmentPage.FORMATION_ANALYSIS.name(), 8),
    TWITTER(SymbolFragmentPage.TWITTER.name(), 9);


    private String fieldName;
    /**
     * Each of the codes 0 to 9 is used exactly once, and both lookups below depend on that.
     */
    private Integer value;

    SymbolPageType(String fieldName, Integer value) {
        this.fieldName = fieldName;
        this.value = value;
    }

    public String getFieldName() {
        return fieldName;
    }

    public Integer getValue() {
        return value;
    }

    /**
     * Walks the codes in order and returns the first match. For example, 5 gives CHART, while any
     * code outside 0–9, such as 42, falls back to DEPTH. A null argument throws
     * NullPointerException because equals is called on it.
     */
    public static SymbolPageType getSymbolListDataType(Integer symbolListDataType) {

        if (symbolListDataType.equals(0)) {
            return GENERAL;
        } else if (symbolListDataType.equals(1)) {
            return DEPTH;
        } else if (symbolListDataType.equals(2)) {
            return BOOKLET;
        } else if (symbolListDataType.equals(3)) {
            return BROKERAGE_HOUSE_DISTRIBUTION;
        } else if (symbolListDataType.equals(4)) {
            return LEVEL_ANALYSIS;
        } else if (symbolListDataType.equals(5)) {
            return CHART;
        } else if (symbolListDataType.equals(6)) {
            return DETAIL;
        } else if (symbolListDataType.equals(7)) {
            return RELATED_NEWS;
        } else if (symbolListDataType.equals(8)) {
            return FORMATION_ANALYSIS;
        } else if (symbolListDataType.equals(9)) {
            return TWITTER;
        } else {
            return DEPTH;
        }
    }

    /**
     * Chooses the title by the numeric code rather than by the constant, so changing a constant's
     * code also changes its title. The context must resolve the app's resources.
     */
    public String getDescription(Context context) {
        if (value.equals(0)) {
            return context.getResources().getString(R.string.symbol_detail_general);
        } else if (value.equals(1)) {
            return context.getResources().getString(R.string.symbol_detail_depth);
        } else if (value.equals(2)) {
            return context.getResources().getString(R.string.booklet_view);
        } else if (value.equals(3)) {
            return context.getResources().getString(R.string.symbol_detail_akd);
        } else if (value.equals(4)) {
            return context.getResources().getString(R.string.symbol_detail_stage_analysis);
        } else if (value.equals(5)) {
            return context.getResources().getString(R.string.symbol_detail_graphic);
        } else if (value.equals(6)) {
            return context.getResources().getString(R.string.symbol_detail_detail);
        } else if (value.equals(7)) {
            return context.getResources().getString(R.string.symbol_detail_related_news);
        } else if (value.equals(8)) {
            return context.getResources().getString(R.string.formation_analysis);
        } else if (value.equals(9)) {
            return context.getResources().getString(R.string.symbol_detail_twitter);
        } else {
            return context.getResources().getString(R.string.symbol_detail_depth);
        }
    }
}
