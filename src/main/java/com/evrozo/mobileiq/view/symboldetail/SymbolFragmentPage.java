/*
 * Lists the tabs a symbol detail screen can show, each with a settable tab id.
 */
package com.evrozo.mobileiq.view.symboldetail;

public enum SymbolFragmentPage {
    GENERAL,
    DEPTH,
    CHART,
    DETAIL,
    RELATED_NEWS,
    BROKERAGE_HOUSE_DISTRIBUTION,
    LEVEL_ANALYSIS,
    SWAP_ANALYSIS,
    COMPANY_CARD,
    CAPITAL_INCREASE,
    FORMATION_ANALYSIS,
    TWITTER,
    BOOKLET;

    /**
     * Enum constants are singletons, so a set id is seen process-wide.
     */
    private String tabID = "";

    public String getTabID() {
        return tabID;
    }

    public void setTabID(String tabID) {
        this.tabID = tabID;
    }
}
