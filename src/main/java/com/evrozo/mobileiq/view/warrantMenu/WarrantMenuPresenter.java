/*
 * Chooses which menu the warrant view displays. When the view attaches, it shows the current
 * sub-menu's children if a sub-menu is set. Otherwise it shows the warrant main menu from the
 * trade menu manager. On reset, which the fragment calls on session timeout, it falls back to that
 * main menu only when the current sub-menu needs login. Every dependency is passed straight to the
 * base presenter.
 */
package com.evrozo.mobileiq.view.warrantMenu;

import com.evrozo.mobile.framework.infrastructure.log.Logger;
import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.TokenListInteraction;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.AppManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.CompanyManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.SymbolManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.UserManager;
import com.evrozo.mobile.mtxtradeui.managers.TradeMenuManager;
import com.evrozo.mobileiq.data.SelectedTMIType;
import com.evrozo.mobileiq.data.properties.LoginTypePropertyNew;
import com.evrozo.mobileiq.data.properties.TMIPasswordRequestProperty;
import com.evrozo.mobileiq.data.properties.TMIServerSelectionProperty;
import com.evrozo.mobileiq.managers.VersionManager;
import com.evrozo.mobileiq.view.basemenu.BaseMenuPresenter;

import javax.inject.Inject;

public class WarrantMenuPresenter extends BaseMenuPresenter<WarrantMenuContract.WarrantMenuViewContract> implements WarrantMenuContract.WarrantMenuPresenterContract {


    @Inject
    public WarrantMenuPresenter(SymbolManager symbolManager, TradeMenuManager tradeMenuManager, CompanyManager companyManager, UserManager userManager, VersionManager versionManager, TokenListInteraction tokenListInteraction, AppManager appManager, TMIPasswordRequestProperty tmiPasswordRequestProperty, TMIServerSelectionProperty tmiServerSelectionProperty, SelectedTMIType selectedTMIType, Logger logger, LoginTypePropertyNew loginTypePropertyNew) {
        super(symbolManager, tradeMenuManager, companyManager, userManager, versionManager, tokenListInteraction, appManager, tmiPasswordRequestProperty, tmiServerSelectionProperty, selectedTMIType, logger, loginTypePropertyNew);
    }

    @Override
    protected void onViewAttached() {
        // With no view attached nothing is shown, and resetMenu makes the same check.
        if (getView() != null) {
            // For example, with a sub-menu set its own child menu is shown; with none,
            // getWarrantMainMenu supplies the list.
            getView().setMenu(getSubMenu() != null ? getSubMenu().getSubMenu() : getTradeMenuManager().getWarrantMainMenu());
        }
    }

    @Override
    public void resetMenu() {
        // Having no sub-menu, or a sub-menu without the login flag, leaves the shown menu
        // unchanged.
        if (getView() != null && getSubMenu() != null && getSubMenu().isLoginRequired() == true) {
            getView().setMenu(getTradeMenuManager().getWarrantMainMenu());
        }
    }
}
