/*
 * Runs an account menu screen between three parties: the injected trade menu view draws the items
 * and reports clicks, the presenter decides what a click means, and the view contract methods here
 * carry out that decision by opening a child screen, dialog, external app or link. Subclasses
 * supply the presenter, container, loader, sub-menu fragment and timeout handling. Sub menus
 * travel between instances in the fragment arguments under SUB_MENU_KEY. Login and company
 * selection answer through onActivityResult, and the portfolio timeout and session termination
 * events both end in onSessionTimeout.
 */
package com.evrozo.mobileiq.view.basemenu;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.belmenex.bridgemodule.enums.EnumExchangeID;
import com.belmenex.bridgemodule.models.response.SessionTerminatedEvent;
import com.evrozo.mobile.framework.domain.InteractionException;
import com.evrozo.mobile.mtxbussinessinteractions.data.menu.ActionMenu;
import com.evrozo.mobile.mtxbussinessinteractions.data.orderList.RequestSymbolType;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.PortfolioTimeoutManager;
import com.evrozo.mobile.mtxtradeui.managers.TradeMenuManager;
import com.evrozo.mobile.mtxtradeui.view.tradeMenu.TradeMenuBusinessView;
import com.evrozo.mobile.mtxtradeui.view.tradeMenu.TradeMenuViewHolder;
import com.evrozo.mobile.uiframework.widgets.MtxLoaderView;
import com.evrozo.mobileiq.R;
import com.evrozo.mobileiq.helpers.DialogHelpers;
import com.evrozo.mobileiq.helpers.IntentHelpers;
import com.evrozo.mobileiq.infrastructure.app.BaseFragment;
import com.evrozo.mobileiq.infrastructure.dialogs.TMIDemoDialog;
import com.evrozo.mobileiq.infrastructure.dialogs.TMISelectionDialog;
import com.evrozo.mobileiq.infrastructure.objectpickers.AccountsObjectPicker;
import com.evrozo.mobileiq.managers.FireBaseEventManager;
import com.evrozo.mobileiq.managers.VersionManager;
import com.evrozo.mobileiq.view.collateral.CollateralFragment;
import com.evrozo.mobileiq.view.companies.login.CompanyListFragment;
import com.evrozo.mobileiq.view.companies.login.CompanyLoginNavigator;
import com.evrozo.mobileiq.view.companies.login.changepassword.ChangePasswordFragment;
import com.evrozo.mobileiq.view.eft.EftNavigatorFragment;
import com.evrozo.mobileiq.view.emptyportfolio.EmptyPortfolioFragment;
import com.evrozo.mobileiq.view.order.StockOrderNavigatorFragment;
import com.evrozo.mobileiq.view.order.ViopOrderNavigatorFragment;
import com.evrozo.mobileiq.view.orderList.MainOrderListFragment;
import com.evrozo.mobileiq.view.orderList.list.OrderListFragment;
import com.evrozo.mobileiq.view.parkorder.ParkOrderNavigatorFragment;
import com.evrozo.mobileiq.view.portfolio.PortfolioListNavigatorFragment;
import com.evrozo.mobileiq.view.portfolio.summary.PortfolioSummaryContainerFragment;
import com.evrozo.mobileiq.view.raising.falling.WarrantRankerFragment;
import com.evrozo.mobileiq.view.report.ReportFragment;
import com.evrozo.mobileiq.view.warrantMenu.cmsUi.CmsUiFragment;
import com.evrozo.mobileiq.view.warrantcalculator.WarrantCalculatorFragment;
import com.evrozo.mobileiq.view.warrants.WarrantsFragment;
import com.evrozo.mobileiq.view.webView.IQWebViewFragment;
import com.evrozo.mobileiq.view.webView.IQWebViewSecureFragment;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Account menu screen: shows the presenter's ActionMenu items in getMenuContainer() through the trade
 * menu view, hands clicks to the presenter, and opens the screen each presenter callback names.
 * A sub menu opens as a new instance of getSubMenuFragment()'s class with the sub menu in its arguments.
 */
public abstract class BaseMenuFragment extends BaseFragment implements BaseMenuContract.BaseMenuViewContract {

    /**
     * Request code for company selection; it is protected so subclasses can use the same code, and
     * it must differ from REQUEST_LOGIN so onActivityResult can tell the two results apart.
     */
    protected static final int REQUEST_COMPANY_SELECTION = 100;
    private static final int REQUEST_LOGIN = 101;
    /**
     * Written by openSubMenu and read back by refreshChildActivityState of the new instance; both
     * sides depend on the same key.
     */
    private static final String SUB_MENU_KEY = "SUB_MENU";

    @Inject
    VersionManager versionManager;
    @Inject
    IntentHelpers intentHelpers;
    @Inject
    TradeMenuManager tradeMenuManager;
    @Inject
    FireBaseEventManager fireBaseEventManager;
    /**
     * Bound to getMenuContainer() in refreshChildActivityState and released in onDestroyView, so
     * it only draws while the view exists.
     */
    @Inject
    TradeMenuBusinessView<TradeMenuViewHolder> tradeMenuBusinessView;

    /** Set when the company selection opened by navigateToCompanySelection comes back without a result. */
    protected boolean companySelectionCanceled = false;
    /** The menu item last clicked here; screens opened by title only take their menu from it. */
    private ActionMenu clickedMenu;

    protected abstract MtxLoaderView getMenuLoaderView();

    /**
     * Both the portfolio timeout event and the session terminated event end here.
     */
    protected abstract void onSessionTimeout();

    protected abstract BaseMenuContract.BaseMenuPresenterContract getPresenter();

    protected abstract LinearLayout getMenuContainer();

    /**
     * Only the class of the returned fragment is used, by openSubMenu, which starts a new instance
     * of that class.
     */
    protected abstract BaseFragment getSubMenuFragment();

    @Override
    protected void refreshChildActivityState(View view) {
        super.refreshChildActivityState(view);
        // Only instances started by openSubMenu carry this key, so a top-level menu screen leaves
        // the presenter's sub menu unset.
        if (getArguments() != null && getArguments().containsKey(SUB_MENU_KEY)) {
            getPresenter().setSubMenu((ActionMenu) getArguments().getSerializable(SUB_MENU_KEY));
        }
        // Setting the listener before the view is bound to the container sends every row click
        // through onMenuClicked, which records clickedMenu.
        tradeMenuBusinessView.setMenuClickListener(this::onMenuClicked);
        tradeMenuBusinessView.onViewCreated(getMenuContainer());
    }

    public void onMenuClicked(ActionMenu actionMenu) {
        // Recorded before the presenter runs, because the collateral callbacks read clickedMenu
        // instead of their arguments; a callback reached without a click here sees null or an
        // older menu.
        clickedMenu = actionMenu;
        getPresenter().onMenuClicked(actionMenu);
    }

    @Override
    public void onDestroyView() {
        // Releases the menu view before the base class tears the view down, pairing with
        // onViewCreated in refreshChildActivityState.
        tradeMenuBusinessView.onViewDestroyed();
        super.onDestroyView();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any non-OK company selection result, including a cancel, sets the flag; an OK one falls
        // into the else branch, where 100 does not match 101, so nothing happens. Login reacts
        // only to OK: for example, requestCode 101 with RESULT_CANCELED does nothing.
        if (requestCode == REQUEST_COMPANY_SELECTION && resultCode != Activity.RESULT_OK) {
            companySelectionCanceled = true;
        } else if (requestCode == REQUEST_LOGIN && resultCode == Activity.RESULT_OK) {
            getPresenter().onLogin();
        }
    }

    /**
     * Delivered on the main thread, so onSessionTimeout in subclasses can touch views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPortfolioTimeout(PortfolioTimeoutManager.PTimeout timeout) {
        onSessionTimeout();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSessionTerminated(SessionTerminatedEvent event) {
        onSessionTimeout();
    }

    @Override
    public void setMenu(ActionMenu[] menu) {
        // Each new menu is followed by the business view's onResume, the same pair of calls
        // setSubMenu makes.
        tradeMenuBusinessView.setMenu(menu);
        tradeMenuBusinessView.onResume();
    }

    @Override
    public void setSubMenu(ActionMenu selectedMenu) {
        tradeMenuBusinessView.setMenu(selectedMenu);
        tradeMenuBusinessView.onResume();
        // Any returned value is ignored here; setTitle is the view callback that shows a title.
        getPresenter().getTitle(selectedMenu);
    }

    @Override
    public void setTitle(String title) {
        super.setTitle(title);
    }

    @Override
    public void openSubMenu(ActionMenu selectedMenu) {
        // Each sub-menu level becomes a new child screen of the subclass's own type, carrying the
        // selected ActionMenu as a Serializable argument.
        Bundle bundle = new Bundle();
        bundle.putSerializable(SUB_MENU_KEY, selectedMenu);
        startChildActivity(getSubMenuFragment().getClass(), bundle);
    }

    @Override
    public void showLoader() {
        getMenuLoaderView().showLoader();
    }

    @Override
    public void hideLoader() {
        getMenuLoaderView().hideLoader();
    }

    @Override
    public void presenterError(InteractionException exception) {
        // The exception must not be null, because its message is read directly; the dialog's only
        // button just dismisses it.
        DialogHelpers.showErrorDialog(getLifecycleActivity(), exception.getMessage(), (dialog, which) -> dialog.dismiss());
    }

    @Override
    public void onAppUpdateCompanyRequired() {
        versionManager.showUpdateCompanyRequiredMessage(getLifecycleActivity());
    }

    @Override
    public void showLogOutDialog() {
        // The dialog is cancelable. The yes button dismisses and then calls logout, while cancel
        // only dismisses.
        DialogHelpers.showDialog(getLifecycleActivity(), getString(R.string.dialog_title_info), getString(R.string.are_you_sure_to_log_out),
                true, getString(R.string.logout_dialog_yes), (dialog, which) -> {
                    dialog.dismiss();
                    getPresenter().logout();
                }, getString(R.string.logout_dialog_cancel), (dialog, which) -> dialog.dismiss(), null, null);
    }

    @Override
    public void showAccountList(List<String> accountName, String defaultAccount) {
        // The picked account name goes straight to the presenter to become the new default.
        new AccountsObjectPicker().show(getChildFragmentManager(), accountName, defaultAccount,
                account -> getPresenter().setDefaultAccount(account));
    }

    @Override
    public void openTMISelectionDialog() {
        // The dialog is dismissed first, then the presenter gets the chosen TMI type and the
        // don't-ask-again flag.
        new TMISelectionDialog(getLifecycleActivity()).show((dialog, tmiType, dontAskMeAgain) -> {
            dialog.dismiss();
            getPresenter().TMISelectionDialogClosed(tmiType, dontAskMeAgain);
        });
    }

    @Override
    public void openTMIDemoDialog() {
        new TMIDemoDialog(getLifecycleActivity()).show(new TMIDemoDialog.TMIDemoDialogListener() {
            @Override
            public void onOkButtonClicked(TMIDemoDialog dialog, boolean hasTMIDemo, boolean dontAskMeAgain) {
                dialog.dismiss();
                getPresenter().TMIDemoDialogClosed(hasTMIDemo, dontAskMeAgain);
            }

            @Override
            public void onClickedPhoneNo(String phoneNo) {
                // ACTION_DIAL opens the dialer with the number filled in and leaves placing the
                // call to the user.
                startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNo)));
            }

            @Override
            public void onClickedWebSite(String websiteUrl) {
                intentHelpers.openUrlInCustomTab(getLifecycleActivity(), websiteUrl);
            }
        });
    }

    @Override
    public void navigateToLoginPage() {
        // This only pops the current screen; navigateToLogin is the method that starts the login
        // flow.
        pop();
    }

    @Override
    public void navigateToLogin() {
        // Started for a result, so only a RESULT_OK answer reaches presenter.onLogin through
        // onActivityResult.
        startChildActivityForResult(CompanyLoginNavigator.class, CompanyLoginNavigator.getOpeningBundle(false), REQUEST_LOGIN);
    }

    @Override
    public void navigateToCompanySelection() {
        // A non-OK answer sets companySelectionCanceled for subclasses to check.
        startChildActivityForResult(CompanyListFragment.class, CompanyListFragment.getBundle(false), REQUEST_COMPANY_SELECTION);
    }

    @Override
    public void openUrlInCustomTab(String url) {
        intentHelpers.openUrlInCustomTab(getLifecycleActivity(), url);
    }

    @Override
    public void openApp(String packageName) {
        intentHelpers.openApp(getLifecycleActivity(), packageName);
    }

    @Override
    public void openUrlInWebView(String url, String title) {
        startChildActivity(IQWebViewFragment.class, IQWebViewFragment.getOpeningBundle(url, null, title));
    }

    @Override
    public void openUrlInSecurityWebView(String url, String title) {
        startChildActivity(IQWebViewSecureFragment.class, IQWebViewFragment.getOpeningBundle(url, null, title));
    }

    @Override
    public void openEmptyPortfolio(ActionMenu selectedMenuName) {
        startChildActivity(EmptyPortfolioFragment.class, EmptyPortfolioFragment.getBundle(selectedMenuName));
    }

    @Override
    public void openOrderList(ActionMenu selectedMenuName) {
        // Only the share exchange id gives SHARE, and every other id gives VIOP. Calling equals on
        // the constant keeps a null exchange id safe; it also maps to VIOP.
        RequestSymbolType type = EnumExchangeID.ISE_Shares.getStringValue().equals(selectedMenuName.getExchangeId())
                ? RequestSymbolType.SHARE : RequestSymbolType.VIOP;
        startChildActivity(MainOrderListFragment.class, MainOrderListFragment.getBundle(type, selectedMenuName));
    }

    @Override
    public void openParkOrderList(ActionMenu selectedMenuName) {
        startChildActivity(ParkOrderNavigatorFragment.class, ParkOrderNavigatorFragment.getBundle(selectedMenuName));
    }

    @Override
    public void openPreOrdersList() {
        // The pre-order list opens with no arguments.
        startChildActivity(OrderListFragment.class, null);
    }

    @Override
    public void openReport(ActionMenu selectedMenu) {
        // The menu and its sub type go to the report screen; the third opening argument is null.
        startChildActivity(ReportFragment.class, ReportFragment.getOpeningBundle(selectedMenu, selectedMenu.getSubType(), null));
    }

    @Override
    public void openMoneyTransfer(String accountIdentifier) {
        startChildActivity(EftNavigatorFragment.class, null);
    }

    @Override
    public void openCollateralDeposit(String accountIdentifier) {
        // The menu comes from clickedMenu, not from accountIdentifier; deposit and withdrawal open
        // the same screen with the same bundle.
        startChildActivity(CollateralFragment.class, CollateralFragment.getOpeningBundle(clickedMenu));
    }

    @Override
    public void openCollateralWithDrawal(String accountIdentifier) {
        startChildActivity(CollateralFragment.class, CollateralFragment.getOpeningBundle(clickedMenu));
    }

    @Override
    public void openViopNewOrder(ActionMenu selectedMenu) {
        startChildActivity(ViopOrderNavigatorFragment.class, ViopOrderNavigatorFragment.getBundle(null, null));
    }

    @Override
    public void openStockNewOrder(ActionMenu selectedMenu) {
        startChildActivity(StockOrderNavigatorFragment.class, StockOrderNavigatorFragment.getBundle(null, null));
    }

    @Override
    public void openWarrantNewOrder(ActionMenu selectedMenu) {
        // Warrant orders reuse the stock order navigator through the one-argument bundle set to
        // true, while stock orders pass two nulls.
        startChildActivity(StockOrderNavigatorFragment.class, StockOrderNavigatorFragment.getBundle(true));
    }

    @Override
    public void openChangePassword(ActionMenu selectedMenu) {
        com.belmenex.bridgemodule.MTXBridgeManager bridge = com.belmenex.bridgemodule.MTXBridgeManager.getInstance();
        startChildActivity(ChangePasswordFragment.class, ChangePasswordFragment.getOpeningBundle(bridge.getUserName(), bridge.getPassWord()));
    }

    @Override
    public void openPortfolio(ActionMenu selectedMenu) {
        // This is a three-way choice: the share id gives SHARE, the futures id gives VIOP, and
        // anything else, null included, gives WARRANTS. Unlike openOrderList, a non-share id here
        // does not always mean VIOP.
        RequestSymbolType type = EnumExchangeID.ISE_Shares.getStringValue().equals(selectedMenu.getExchangeId()) ? RequestSymbolType.SHARE
                : EnumExchangeID.ISE_Futures.getStringValue().equals(selectedMenu.getExchangeId()) ? RequestSymbolType.VIOP : RequestSymbolType.WARRANTS;
        startChildActivity(PortfolioListNavigatorFragment.class, PortfolioListNavigatorFragment.getBundle(type, selectedMenu));
    }

    @Override
    public void openPortfolioSummary(ActionMenu selectedMeau) {
        startChildActivity(PortfolioSummaryContainerFragment.class, PortfolioSummaryContainerFragment.getOpeningBundle(selectedMeau));
    }

    @Override
    public void openCMS(ActionMenu selectedMeau) {
        // The bundle factory is reached through the class's Companion object.
        startChildActivity(CmsUiFragment.class, CmsUiFragment.Companion.getOpeningBundle(selectedMeau));
    }

    @Override
    public void openWarrantRanker(ActionMenu selectedMenu) {
        startChildActivity(WarrantRankerFragment.class, WarrantRankerFragment.getBundle(selectedMenu));
    }

    @Override
    public void openWarrantCalculator(ActionMenu selectedMenu) {
        startChildActivity(WarrantCalculatorFragment.class, WarrantCalculatorFragment.getOpeningBundle(selectedMenu));
    }

    @Override
    public void openWarrant(ActionMenu selectedMenuName, List<String> codes) {
        // The codes are copied into a new ArrayList, so any List type can be passed and later
        // changes to the caller's list do not reach the screen; null codes throw here. The title
        // is chosen for the current language by tradeMenuManager.
        startChildActivity(WarrantsFragment.class, WarrantsFragment.getOpeningBundle(
                tradeMenuManager.getMenuTitleByLanguage(selectedMenuName), new ArrayList<>(codes)));
    }
}
