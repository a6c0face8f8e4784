/*
 * Looks up actions in the selected company's menu tree and localizes menu titles. findMenu
 * searches an ActionMenu array depth-first. The named getters call it with a fixed action, some
 * also with an exchange filter, on the menu of the company selected at call time.
 * getWarrantMainMenu instead returns the menu array from the app configuration.
 */
package com.evrozo.mobile.mtxtradeui.managers;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evrozo.mobile.mtxbussinessinteractions.data.menu.ActionMenu;
import com.evrozo.mobile.mtxbussinessinteractions.data.menu.BaseMenu;
import com.evrozo.mobile.mtxbussinessinteractions.data.properties.SelectedLanguageProperty;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.AppManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.CompanyManager;
import com.belmenex.bridgemodule.enums.EnumExchangeID;

import javax.inject.Inject;

public class TradeMenuManager {


    private AppManager appManager;
    private SelectedLanguageProperty selectedLanguageProperty;
    private CompanyManager companyManager;

    @Inject
    TradeMenuManager(SelectedLanguageProperty selectedLanguageProperty,
                     CompanyManager companyManager,
                     AppManager appManager
    ) {
        this.appManager = appManager;
        this.companyManager = companyManager;
        this.selectedLanguageProperty = selectedLanguageProperty;
    }

    /**
     * Searches items in array order and descends into each SUB_MENU entry before moving on, so the
     * first match found depth-first wins. SUB_MENU entries are never returned themselves. A null
     * filter matches anything, while a non-null filter needs an equal, non-null value on the item.
     * Returns null when nothing matches.
     */
    public ActionMenu findMenu(ActionMenu[] actionMenu, @NonNull ActionMenu.Action action, @Nullable String exchangeId, @Nullable String type, @Nullable String detailType, @Nullable final String subType) {

        for (ActionMenu item : actionMenu) {
            if (item.getAction() == ActionMenu.Action.SUB_MENU) {
                ActionMenu tempMenuItem = findMenu(item.getSubMenu(), action, exchangeId, type, detailType, subType);
                if (tempMenuItem != null) return tempMenuItem;
            } else {
                if (
                        (item.getAction() == action) &&
                                (exchangeId == null || (item.getExchangeId() != null && item.getExchangeId().equals(exchangeId))) &&
                                (type == null || (item.getType() != null && item.getType().equals(type))) &&
                                (detailType == null || (item.getDetailType() != null && item.getDetailType().equals(detailType))) &&
                                (subType == null || (item.getSubType() != null && item.getSubType().equals(subType)))
                ) return item;
            }
        }
        return null;
    }


    /**
     * Turkish title when the selected language is TR, English title otherwise.
     */
    public String getMenuTitleByLanguage(ActionMenu menu) {
        boolean isTurkishLang = selectedLanguageProperty.getValue().equals(SelectedLanguageProperty.Language.TR);
        BaseMenu.Title title = menu.getTitle();
        return isTurkishLang ? title.getTurkish() : title.getEnglish();
    }

    /**
     * Park order list filtered to the ISE shares exchange. The portfolio and order list lookups
     * below also add an exchange filter, while the order entry lookups match on action alone.
     */
    public ActionMenu getParkOrderMenu() {
        return findMenu(companyManager.getSelectedCompany().getMenu(), ActionMenu.Action.PARK_ORDER_LIST, EnumExchangeID.ISE_Shares.getStringValue(), null, null, null);
    }

    /**
     * The portfolio lookup uses the ISE futures exchange, not shares.
     */
    public ActionMenu getPortfolioListMenu() {
        return findMenu(companyManager.getSelectedCompany().getMenu(), ActionMenu.Action.PORTFOLIO, EnumExchangeID.ISE_Futures.getStringValue(), null, null, null);
    }

    public ActionMenu getStockOrderListMenu() {
        return findMenu(companyManager.getSelectedCompany().getMenu(), ActionMenu.Action.ORDER_LIST, EnumExchangeID.ISE_Shares.getStringValue(), null, null, null);
    }

    public ActionMenu getStockOrderMenu() {
        return findMenu(companyManager.getSelectedCompany().getMenu(), ActionMenu.Action.STOCK_ORDER, null, null, null, null);
    }

    /**
     * Shares the ORDER_LIST action with the stock order list and differs from it only by the ISE
     * futures exchange filter.
     */
    public ActionMenu getViopOrderListMenu() {
        return findMenu(companyManager.getSelectedCompany().getMenu(), ActionMenu.Action.ORDER_LIST, EnumExchangeID.ISE_Futures.getStringValue(), null, null, null);
    }

    public ActionMenu getViopOrderMenu() {
        return findMenu(companyManager.getSelectedCompany().getMenu(), ActionMenu.Action.VIOP_ORDER, null, null, null, null);
    }

    /**
     * Empty array when the app manager has no configuration yet.
     */
    public ActionMenu[] getWarrantMainMenu() {

        return appManager.getAppConfig() != null ? appManager.getAppConfig().getK014() : new ActionMenu[]{};
    }

    public ActionMenu getWarrantOrderMenu() {
        return findMenu(companyManager.getSelectedCompany().getMenu(), ActionMenu.Action.WARRANT_ORDER, null, null, null, null);
    }
}
