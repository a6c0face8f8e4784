/*
 * Pairs the presenter and view interfaces for the menu-based screens. The presenter is bound to a
 * view of type VC and receives user actions: menu clicks, login, logout, account and company
 * changes, and the results of the TMI dialogs. It answers by calling back into the view to open a
 * destination, show or hide the loader, set the title or menu, or report an InteractionException.
 * The outer class has no members of its own and only groups the two interfaces.
 */
package com.evrozo.mobileiq.view.basemenu;

import com.evrozo.mobile.framework.domain.InteractionException;
import com.evrozo.mobile.framework.infrastructure.PresenterContract;
import com.evrozo.mobile.framework.infrastructure.ViewContract;
import com.evrozo.mobile.mtxbussinessinteractions.data.menu.ActionMenu;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.UserManager;

import java.util.List;

public class BaseMenuContract {
    /**
     * The bound on VC lets a presenter implementation call every BaseMenuViewContract method on
     * the view it is attached to.
     */
    public interface BaseMenuPresenterContract<VC extends BaseMenuViewContract> extends PresenterContract<VC> {
        void startTMIFlow();

        void getAccountList();

        void setDefaultAccount(String accountNumber);

        void changeCompany();

        void setSubMenu(ActionMenu subMenu);

        void onLogin();

        void onMenuClicked(ActionMenu selectedMenu);

        void TMIDemoDialogClosed(boolean hasTMIDemo, boolean hideMessage);

        /**
         * The result type comes from BaseMenuPresenter, so this contract cannot be compiled
         * without that class.
         */
        void TMISelectionDialogClosed(BaseMenuPresenter.TMIType result, boolean hideMessage);

        void logout();


        /**
         * Declared void, so any title it produces has to reach the view through a view method such
         * as setTitle.
         */
        void getTitle(ActionMenu selectedMenu);

        ActionMenu getViopOrderListMenu();

        ActionMenu getStockOrderListMenu();

        /**
         * The only presenter method here that hands a dependency out to callers.
         */
        UserManager getUserManager();

        void clearLoginForm();

        void checkLogin();
    }

    /**
     * Each method is a display or navigation request the presenter can make of the screen. Account
     * identifiers, URLs and package names are passed as plain strings.
     */
    public interface BaseMenuViewContract extends ViewContract {
        void openEmptyPortfolio(ActionMenu selectedMenuName);

        void openTMISelectionDialog();

        void openTMIDemoDialog();

        void openOrderList(ActionMenu selectedMenuName);

        void navigateToLoginPage();

        void setTitle(String title);

        void openReport(ActionMenu selectedMenu);

        void openMoneyTransfer(String accountIdentifier);

        void openCollateralDeposit(String accountIdentifier);

        void openCollateralWithDrawal(String accountIdentifier);

        void openViopNewOrder(ActionMenu selectedMenu);

        void openStockNewOrder(ActionMenu selectedMenu);

        void openChangePassword(ActionMenu selectedMenu);

        void hideLoader();

        void setMenu(ActionMenu[] menu);

        void onAppUpdateCompanyRequired();

        void openPortfolio(ActionMenu selectedMenu);

        void openPortfolioSummary(ActionMenu selectedMeau);

        void presenterError(InteractionException exception);

        void openCMS(ActionMenu selectedMeau);

        void openParkOrderList(ActionMenu selectedMenuName);

        void openWarrantRanker(ActionMenu selectedMenu);

        void openWarrantCalculator(ActionMenu selectedMenu);

        void openWarrantNewOrder(ActionMenu selectedMenu);

        /**
         * Besides the selected menu, this carries the list of codes to show.
         */
        void openWarrant(ActionMenu selectedMenuName, List<String> codes);

        void openPreOrdersList();

        void openSubMenu(ActionMenu selectedMenu);

        void showLoader();

        void openUrlInCustomTab(String url);

        void openUrlInWebView(String url, String title);

        /**
         * Receives the account names as a list plus the default account as a separate string.
         */
        void showAccountList(List<String> accountName, String defaultAccount);

        void openUrlInSecurityWebView(String url, String title);

        void openApp(String packageName);

        void navigateToCompanySelection();

        void showLogOutDialog();

        void setSubMenu(ActionMenu selectedMenu);

        void navigateToLogin();
    }

}
