/*
 * Describes one menu entry whose behaviour is chosen by an Action constant, extending BaseMenu
 * with itself as W so the inherited subMenu array deserializes into ActionMenu objects and menus
 * nest to any depth. Next to the Gson-bound action and portfolioAction it holds fields without
 * @SerializedName: badge text and flag, expanded state, a subMenuItems list, and the hasParentMenu
 * and hasParentLoginRequired flags, which change only through their setters unless the JSON
 * carries keys with the same names.
 */
package com.evrozo.mobile.mtxbussinessinteractions.data.menu;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ActionMenu extends BaseMenu<ActionMenu> {

    /**
     * Gson matches the JSON action string to the constant of the same name, so renaming or
     * removing a constant stops menus that use it from mapping to that action; an unknown string
     * leaves action null.
     */
    public enum Action
    {
        SUB_MENU,
        OPEN_URL,
        OPEN_WEBVIEW,
        CHANGE_CORPORATION,
        ACCOUNT_LIST,
        CHANGE_PASSWORD,
        LOGOUT,
        STOCK_ORDER,
        VIOP_ORDER,
        WARRANT_ORDER,
        ORDER_LIST,
        PRE_ORDER_LIST,
        PARK_ORDER_LIST,
        PORTFOLIO_SUMMARY,
        PORTFOLIO,
        EMPTY_PORTFOLIO,
        REPORT,
        TMI,
        WARRANT,
        WARRANT_CALCULATOR,
        WARRANT_RANKER,
        CMS,
        OPEN_APP,
        SPECIAL_ORDER,
        MONEY_TRANSFER,
        COLLATERAL_DEPOSIT,
        COLLATERAL_WITHDRAWAL,
        CUSTOMER_APPLY,
        PRIME_DASHBOARD,
        FORMATION_ANALYSIS,
        MONEY_INCOMES_ANALYSIS,
        ALARM,
        CAPITAL_INCREASES,
        COMPANY_CARD,
        TWITTER,
        PRIVATE_PENSION_FUNDS,
        MARKET_SUMMARY,
        BIST_TOP_GAINERS,
        BIST_TOP_LOSERS,
        BIST_VOLUMES,
        BROKERAGE_HOUSE_VOLUMES,
        SWAP_ANALYSIS,
        RETURN_COMPARISON,
        FINANCIAL_STATEMENTS_REPORTS,
        PIVOT_ANALYSIS,
        GRAPH_TOOL,
        CURRENCY_CONVERTER,
        LICENSE_INFORMATION,
        NOTIFICATION_CENTER,
        SETTINGS,
        CASE_REPORT,
        UPDATE_DEFINITIONS,
        ABOUT,
        CONTACT,
        RESERVATION_CLAUSE,

        WARRANT_MENU,
        SPECIAL_REPORTS,
        ANALYSIS,
        MODEL_PORTFOLIO,
        HELP_CENTER,
		WARRANT_COACH,
        CONTRACTS,
        RECONCILIATIONS,
        APPS,
        //settings menu
        PROFILE_SETTINGS,
        ORDER_SETTINGS,
        SECURITY_SETTINGS,
        ACCOUNT_SETTINGS,
        ALGO_ALARM,
        BIST_TOP,
        VIOP_ORDER_NOTIFICATION_SETTINGS
    }

    public String getBadgeValue() {
        return badgeValue;
    }

    public void setBadgeValue(String badgeValue) {
        this.badgeValue = badgeValue;
    }

    /**
     * Initialisers apply because Gson builds instances through the implicit no-arg constructor, so
     * the badge text starts empty and isBadge false until set.
     */
    private String badgeValue = "";
    private boolean isBadge = false;

    public boolean isBadge() {
        return isBadge;
    }

    public void setBadge(boolean badge) {
        isBadge = badge;
    }

    @SerializedName("action")
    private Action action;

    public void setAction(Action action) {
        this.action = action;
    }

    public Action getAction() {
        return action;
    }

    /**
     * A raw string rather than an enum, so any value in the JSON is accepted as is.
     */
    @SerializedName("portfolioAction")
    private String portfolioAction;

    /**
     * Independent of the inherited subMenu array; nothing here copies subMenu into it, so it stays
     * null until setSubMenuItems is called.
     */
    private List<ActionMenu> subMenuItems;

    public void setSubMenuItems(List<ActionMenu> subMenuItems) {
        this.subMenuItems = subMenuItems;
    }

    public List<ActionMenu> getSubMenuItems() {
        return subMenuItems;
    }

    private boolean expanded = false;

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    /**
     * Not derived from the tree here; whoever attaches this entry under a parent has to set it and
     * hasParentLoginRequired.
     */
    private boolean hasParentMenu;

    public boolean isHasParentMenu()
    {
        return hasParentMenu;
    }

    public void setHasParentMenu(boolean hasParentMenu)
    {
        this.hasParentMenu = hasParentMenu;
    }

    private boolean hasParentLoginRequired;

    public boolean isHasParentLoginRequired()
    {
        return hasParentLoginRequired;
    }

    public void setHasParentLoginRequired(boolean hasParentLoginRequired)
    {
        this.hasParentLoginRequired = hasParentLoginRequired;
    }

    /**
     * Prints the action, then BaseMenu's string; badge, expansion, portfolioAction and the parent
     * flags are left out.
     */
    @Override
    @NonNull
    public String toString() {
        return "ActionMenu{" +
                "action=" + action +
                "} " + super.toString();
    }

    /**
     * Only delegates, returning the value read from the subType key.
     */
    @Override
    public String getSubType() {
        return super.getSubType();
    }

    public String getPortfolioAction() {
        return portfolioAction;
    }

    public void setPortfolioAction(String portfolioAction) {
        this.portfolioAction = portfolioAction;
    }
}
