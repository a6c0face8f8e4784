/*
 * Routes taps on the app's side menu to the screen, web page or external app that each menu entry
 * opens, with an optional trading-login step and token step first. onMenuClicked stores the tapped
 * entry in selectedMenu. checkLogin either continues through onLogin or sends the user to the
 * login or update screen, and isTokenRequiredMenu either runs the token interaction or goes
 * straight to openSelectedMenu, which switches on the entry's action. The TMI methods keep their
 * preferences in three injected properties: whether to ask for the server type, the saved type
 * code, and whether to show the demo password dialog. logout always, and changeCompany when a
 * trading session is active, log out with LoginType.KURUM before navigating. The asynchronous
 * callbacks check that a view is still attached before touching it.
 */
package com.evrozo.mobileiq.view.basemenu;

import com.evrozo.mobile.framework.domain.InteractionException;
import com.evrozo.mobile.framework.domain.InteractionResult;
import com.evrozo.mobile.framework.infrastructure.BasePresenter;
import com.evrozo.mobile.framework.infrastructure.log.LogType;
import com.evrozo.mobile.framework.infrastructure.log.Logger;
import com.evrozo.mobile.mtxbussinessinteractions.data.LoginType;
import com.evrozo.mobile.mtxbussinessinteractions.data.menu.ActionMenu;
import com.evrozo.mobile.mtxbussinessinteractions.data.properties.login.LoginForm;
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
import com.belmenex.bridgemodule.MTXBridgeManager;
import com.belmenex.bridgemodule.data.models.MTXBridgeItem;
import com.belmenex.bridgemodule.enums.EnumLangType;
import com.belmenex.bridgemodule.models.response.MTXBridgeLoginData;

import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

/**
 * VC is the view type that getView() returns; it must implement BaseMenuViewContract, whose open
 * and navigate methods this presenter drives.
 */
public class BaseMenuPresenter<VC extends BaseMenuContract.BaseMenuViewContract>
        extends BasePresenter<VC>
        implements BaseMenuContract.BaseMenuPresenterContract<VC> {

    /**
     * Server type picked in the TMI selection dialog; its code is the string persisted in
     * selectedTMIType and compared in startTMIFlow, e.g. DEMO is stored as "1" and LIVE as "2".
     */
    public enum TMIType {
        DEMO("1"),
        LIVE("2");

        private final String code;

        TMIType(String code) {
            this.code = code;
        }

        public String getCode() {
            return code;
        }
    }

    private final Logger logger;
    private final AppManager appManager;
    private final UserManager userManager;
    private final SymbolManager symbolManager;
    private final CompanyManager companyManager;
    private final VersionManager versionManager;
    /**
     * Holds the saved TMI type code; while it is the empty string, startTMIFlow opens the
     * selection dialog instead of replaying a choice.
     */
    private final SelectedTMIType selectedTMIType;
    private final TradeMenuManager tradeMenuManager;
    private final TokenListInteraction tokenListInteraction;
    /**
     * When true, choosing DEMO opens the demo dialog first; TMIDemoDialogClosed stores it as the
     * inverse of that dialog's do-not-ask flag.
     */
    private final TMIPasswordRequestProperty tmiPasswordRequestProperty;
    /**
     * When true, the TMI selection dialog is shown on each start; TMISelectionDialogClosed stores
     * it as the inverse of its do-not-ask-again flag.
     */
    private final TMIServerSelectionProperty tmiServerSelectionProperty;
    private final LoginTypePropertyNew loginTypeProperty;

    /**
     * Set by setSubMenu; besides getSubMenu, it is only read to prefix the logged page name of
     * special-order entries.
     */
    private ActionMenu subMenu;
    /**
     * Entry awaiting dispatch, set on each tap and cleared once openSelectedMenu handles it; when
     * the login or token step stops short it stays set, so a later onLogin can still open it.
     */
    private ActionMenu selectedMenu;

    @Inject
    public BaseMenuPresenter(SymbolManager symbolManager, TradeMenuManager tradeMenuManager, CompanyManager companyManager, UserManager userManager, VersionManager versionManager, TokenListInteraction tokenListInteraction, AppManager appManager, TMIPasswordRequestProperty tmiPasswordRequestProperty, TMIServerSelectionProperty tmiServerSelectionProperty, SelectedTMIType selectedTMIType, Logger logger, LoginTypePropertyNew loginTypeProperty) {
        this.logger = logger;
        this.appManager = appManager;
        this.userManager = userManager;
        this.symbolManager = symbolManager;
        this.companyManager = companyManager;
        this.versionManager = versionManager;
        this.selectedTMIType = selectedTMIType;
        this.tradeMenuManager = tradeMenuManager;
        this.tokenListInteraction = tokenListInteraction;
        this.tmiPasswordRequestProperty = tmiPasswordRequestProperty;
        this.tmiServerSelectionProperty = tmiServerSelectionProperty;
        this.loginTypeProperty = loginTypeProperty;
    }

    private boolean isSelectedLanguageTr() {
        return MTXBridgeManager.getInstance().getLang().equals(EnumLangType.TR.getStringValue());
    }

    /**
     * Shows the loader and fetches the underlying list, filtered by issuer when the entry's type
     * is non-null and non-empty, otherwise unfiltered; either callback ends in openWarrant with
     * the same entry.
     */
    private void loadUnderlyingList(ActionMenu actionMenu) {
        getView().showLoader();
        if (actionMenu.getType() != null && !actionMenu.getType().equals("")) {
            symbolManager.getUnderlyingListByIssuer(actionMenu.getType(), underlyingList -> {
                onUnderlyingListByIssuerLoaded(actionMenu, underlyingList);
            });
        } else {
            symbolManager.getUnderlyingList(underlyingList -> {
                onUnderlyingListLoaded(actionMenu, underlyingList);
            });
        }
    }

    /**
     * If the view detached while loading, the list is dropped and nothing else runs.
     */
    private void onUnderlyingListLoaded(ActionMenu actionMenu, List underlyingList) {
        if (getView() != null) {
            getView().hideLoader();
            getView().openWarrant(actionMenu, underlyingList);
        }
    }

    /**
     * Same handling as the unfiltered path; the entry's issuer filter has already been applied by
     * the fetch.
     */
    private void onUnderlyingListByIssuerLoaded(ActionMenu actionMenu, List underlyingList) {
        if (getView() != null) {
            getView().hideLoader();
            getView().openWarrant(actionMenu, underlyingList);
        }
    }

    /**
     * Ends the token step: on success the output is cast to a boolean, and the stored entry opens
     * only when it is true. A false result leaves selectedMenu set with nothing shown, and a
     * failure goes to presenterError.
     */
    private void onTokenRequiredResult(InteractionResult out) {
        if (getView() != null) {
            getView().hideLoader();
            if (out.isSuccess()) {
                if ((boolean) out.getOut()) openSelectedMenu();
            } else {
                getView().presenterError(out.getException());
            }
        }
    }

    /**
     * In most branches selectedMenu is cleared only when a view is attached, so with no view the
     * entry stays for a later call; ACCOUNT_LIST, CHANGE_CORPORATION and TMI clear it after
     * delegating, whatever the view state.
     */
    private void openSelectedMenu() {
        if (selectedMenu != null) {
            switch (selectedMenu.getAction()) {
                case SUB_MENU:
                    if (getView() != null) {
                        getView().openSubMenu(selectedMenu);
                        selectedMenu = null;
                    }
                    break;
                case PARK_ORDER_LIST: {
                    if (getView() != null) {
                        getView().openParkOrderList(selectedMenu);
                        selectedMenu = null;
                    }
                }
                break;
                case EMPTY_PORTFOLIO: {
                    if (getView() != null) {
                        getView().openEmptyPortfolio(selectedMenu);
                        selectedMenu = null;
                    }
                }
                break;
                case ORDER_LIST: {
                    if (getView() != null) {
                        getView().openOrderList(selectedMenu);
                        selectedMenu = null;
                    }
                }
                break;
                case WARRANT_ORDER: {
                    if (getView() != null){
                        getView().openWarrantNewOrder(selectedMenu);
                        selectedMenu = null;
                    }
                } break;
                // getAccountList checks the view itself, so the entry is cleared even when none is
                // attached.
                case ACCOUNT_LIST:
                    getAccountList();
                    selectedMenu = null;
                    break;
                case REPORT: {
                    if (getView() != null) {
                        getView().openReport(selectedMenu);
                        selectedMenu = null;
                    }
                }
                break;
                // changeCompany may start an asynchronous logout, and the entry is cleared before
                // that logout finishes.
                case CHANGE_CORPORATION:
                    changeCompany();
                    selectedMenu = null;
                    break;
                case PORTFOLIO_SUMMARY:
                    if (getView() != null) {
                        getView().openPortfolioSummary(selectedMenu);
                        selectedMenu = null;
                    }
                    break;
                case CHANGE_PASSWORD:
                    if (getView() != null) {
                        getView().openChangePassword(selectedMenu);
                        selectedMenu = null;
                    }
                    break;
                case STOCK_ORDER:
                    if (getView() != null) {
                        getView().openStockNewOrder(selectedMenu);
                        selectedMenu = null;
                    }
                    break;
                case VIOP_ORDER:
                    if (getView() != null) {
                        getView().openViopNewOrder(selectedMenu);
                        selectedMenu = null;
                    }
                    break;
                case PORTFOLIO:
                    if (getView() != null) {
                        getView().openPortfolio(selectedMenu);
                        selectedMenu = null;
                    }
                    break;
                // startTMIFlow either replays a saved server choice or opens the selection dialog.
                case TMI:
                    startTMIFlow();
                    selectedMenu = null;
                    break;
                case LOGOUT:
                    if (getView() != null) {
                        getView().showLogOutDialog();
                        selectedMenu = null;
                    }
                    break;
                case OPEN_URL:
                    if (getView() != null) {
                        getView().openUrlInCustomTab(selectedMenu.getUrl());
                        selectedMenu = null;
                    }
                    break;
                // Login-required entries open in the security web view, others in the plain one;
                // both take their title from getMenuTitleByLanguage.
                case OPEN_WEBVIEW:
                    if (getView() != null) {
                        if (selectedMenu.isLoginRequired()) {
                            getView().openUrlInSecurityWebView(selectedMenu.getUrl(), tradeMenuManager.getMenuTitleByLanguage(selectedMenu));
                        } else {
                            getView().openUrlInWebView(selectedMenu.getUrl(), tradeMenuManager.getMenuTitleByLanguage(selectedMenu));
                        }
                        selectedMenu = null;
                    }
                    break;
                case OPEN_APP:
                    if (getView() != null) {
                        getView().openApp(selectedMenu.getPackageName());
                        selectedMenu = null;
                    }
                    break;
                // Needs an attached view and a selected company. The page opens only when the
                // bridge login data has user rights, the company has a non-empty special-order
                // server, and a right keyed "MTO" exists. The entry is cleared whenever this outer
                // check passes, even if no page opened.
                case SPECIAL_ORDER: {
                    if (getView() != null && companyManager.getSelectedCompany() != null) {
                        MTXBridgeLoginData loginData = MTXBridgeManager.getInstance().getLoginData();
                        String specialOrderServer = companyManager.getSelectedCompany().getSpecialOrderServer();

                        if (loginData != null && loginData.getUserRights() != null && specialOrderServer != null && !specialOrderServer.isEmpty()) {
                            String authKey = null;
                            // The first right keyed "MTO" wins; later entries with the same key
                            // are ignored.
                            for (MTXBridgeItem item : loginData.getUserRights()) {
                                if (item.getKey().equals("MTO")) {
                                    authKey = item.getValue();
                                    break;
                                }
                            }

                            if (authKey != null) {
                                String name = tradeMenuManager.getMenuTitleByLanguage(selectedMenu);
                                // With a parent menu set, the logged name joins both titles, e.g.
                                // parent "Trade" and entry "Orders" give "Trade -> Orders".
                                if (subMenu != null) {
                                    name = String.format("%s -> %s", tradeMenuManager.getMenuTitleByLanguage(subMenu), tradeMenuManager.getMenuTitleByLanguage(selectedMenu));
                                }

                                // The URL carries the MTO value as Auth and the entry's type as
                                // PageId; this unmasked form goes only to the web view.
                                String url = String.format("%s?SourceId=42&Auth=%s&PageId=%s", specialOrderServer, authKey, selectedMenu.getType());
                                // The auth value is masked so it does not end up in the logs
                                String loggedUrl = String.format("%s?SourceId=42&Auth=%s&PageId=%s", specialOrderServer, "***", selectedMenu.getType());
                                logger.log(LogType.INFO, "BaseMenuPresenter", String.format("Page = %s / Url = %s", name, loggedUrl));

                                getView().openUrlInWebView(url, tradeMenuManager.getMenuTitleByLanguage(selectedMenu));
                            }
                        }
                        selectedMenu = null;
                    }
                }
                break;
                case PRE_ORDER_LIST: {
                    if (getView() != null) {
                        getView().openPreOrdersList();
                        selectedMenu = null;
                    }
                }
                break;
                case MONEY_TRANSFER: {
                    if (getView() != null) {
                        getView().openMoneyTransfer(tradeMenuManager.getMenuTitleByLanguage(selectedMenu));
                        selectedMenu = null;
                    }
                }
                break;
                case COLLATERAL_DEPOSIT: {
                    if (getView() != null) {
                        getView().openCollateralDeposit(tradeMenuManager.getMenuTitleByLanguage(selectedMenu));
                        selectedMenu = null;
                    }
                }
                break;
                case COLLATERAL_WITHDRAWAL: {
                    if (getView() != null) {
                        getView().openCollateralWithDrawal(tradeMenuManager.getMenuTitleByLanguage(selectedMenu));
                        selectedMenu = null;
                    }
                }
                break;
                // The entry is handed to the asynchronous loader before selectedMenu is cleared,
                // so the callback still receives it.
                case WARRANT: {
                    if (getView() != null) {
                        loadUnderlyingList(selectedMenu);
                        selectedMenu = null;
                    }
                }
                break;
                case WARRANT_CALCULATOR: {
                    if (getView() != null) {
                        getView().openWarrantCalculator(selectedMenu);
                        selectedMenu = null;
                    }
                }
                break;
                case CMS: {
                    if (getView() != null) {
                        getView().openCMS(selectedMenu);
                        selectedMenu = null;
                    }
                }
                break;
                case WARRANT_RANKER: {
                    if (getView() != null) {
                        getView().openWarrantRanker(selectedMenu);
                        selectedMenu = null;
                    }
                }
                break;
            }
        }
    }

    @Override
    protected void onViewAttached() {}

    @Override
    protected void onViewDetached() {}

    /**
     * Does nothing without an app config. With a demo account, the password prompt preference is
     * saved as the inverse of the checkbox and the demo page opens; without one, the demo
     * application page opens instead.
     */
    @Override
    public void TMIDemoDialogClosed(boolean hasTMIDemo, boolean isDoNotAskForPassword) {
        if (appManager.getAppConfig() != null) {
            if (hasTMIDemo) {
                tmiPasswordRequestProperty.setValue(!isDoNotAskForPassword);
                if (getView() != null) {
                    getView().openUrlInCustomTab(appManager.getAppConfig().getK002().getInternationalTradeDemo());
                }
            } else {
                if (getView() != null) {
                    getView().openUrlInCustomTab(appManager.getAppConfig().getK002().getInternationalTradeDemoApply());
                }
            }
        }
    }

    /**
     * Reached from the dialog or from startTMIFlow's replay. For DEMO, the password-request
     * property chooses between the demo dialog and opening the demo URL directly; LIVE always
     * opens the live URL.
     */
    @Override
    public void TMISelectionDialogClosed(TMIType type, boolean isDoNotAskAgain) {
        tmiServerSelectionProperty.setValue(!isDoNotAskAgain);

        // The chosen type is saved only when isDoNotAskAgain is true. startTMIFlow always passes
        // true with the saved type, so replaying a saved choice writes the same value back.
        if (!tmiServerSelectionProperty.getValue()) {
            selectedTMIType.setValue(type.getCode());
        }

        switch (type) {
            case DEMO:
                if (tmiPasswordRequestProperty.getValue()) {
                    if (getView() != null) {
                        getView().openTMIDemoDialog();
                    }
                } else {
                    if (getView() != null) {
                        getView().openUrlInCustomTab(appManager.getAppConfig().getK002().getInternationalTradeDemo());
                    }
                }
                break;
            case LIVE:
                if (getView() != null) {
                    getView().openUrlInCustomTab(appManager.getAppConfig().getK002().getInternationalTrade());
                }
                break;
        }
    }

    /**
     * With an active trading session, the company is forgotten and navigation happens only after a
     * successful KURUM logout, which goes out through the selected company's bridge and keys. With
     * version control on, the update-required screen replaces company selection.
     */
    @Override
    public void changeCompany() {
        // Expects an attached view when called, since both branches touch it before any callback.
        if (userManager.isReadyForTrade()) {
            getView().showLoader();

            userManager.logout(LoginType.KURUM, new UserManager.LogoutListener() {
                @Override
                public void onLogoutFailed(InteractionException exception) {
                    if (getView() != null) {
                        getView().hideLoader();
                        getView().presenterError(exception);
                    }
                }

                @Override
                public void onLogoutSuccess() {
                    // The company is forgotten before the view check, so this happens even when no
                    // view is attached.
                    companyManager.forgetSelectedCompany();
                    if (getView() != null) {
                        getView().hideLoader();

                        if (versionManager.isVersionControl()) {
                            getView().onAppUpdateCompanyRequired();
                        } else {
                            getView().navigateToCompanySelection();
                        }
                    }
                }
            });


        } else {
            // Without a trading session no logout is needed, so the company is forgotten at once.
            companyManager.forgetSelectedCompany();
            if (versionManager.isVersionControl()) {
                getView().onAppUpdateCompanyRequired();
            } else {
                getView().navigateToCompanySelection();
            }
        }
    }

    /**
     * Continues to the token step with an active trading session. Otherwise it routes to login, or
     * to the update screen when version control is on, and leaves selectedMenu for a later
     * onLogin.
     */
    @Override
    public void checkLogin() {
        if (userManager.isReadyForTrade()) {
            onLogin();
        } else {
            if (versionManager.isVersionControl()) {
                getView().onAppUpdateCompanyRequired();
            } else {
                getView().navigateToLogin();
            }
        }
    }

    /**
     * On success the login type is reset to 0, even when no view is still attached at that
     * moment.
     */
    @Override
    public void logout() {
        // Expects an attached view; the loader stays up until one of the listener callbacks runs.
        getView().showLoader();

        userManager.logout(LoginType.KURUM, new UserManager.LogoutListener() {
            @Override
            public void onLogoutFailed(InteractionException exception) {
                if (getView() != null) {
                    getView().hideLoader();
                    getView().presenterError(exception);
                }
            }

            @Override
            public void onLogoutSuccess() {
                loginTypeProperty.setValue(0);
                if (getView() != null) {
                    getView().hideLoader();
                    getView().navigateToLoginPage();
                }
            }
        });
    }

    /**
     * Resumes the stored entry after login; with no stored entry the chain ends in
     * openSelectedMenu, which does nothing.
     */
    @Override
    public void onLogin() {
        isTokenRequiredMenu();
    }

    /**
     * Example: a login-required, token-required entry tapped during a trading session goes
     * checkLogin, onLogin, the token interaction, then openSelectedMenu; tapped without a session,
     * it stops at the login screen.
     */
    @Override
    public void onMenuClicked(ActionMenu selectedMenu) {
        this.selectedMenu = selectedMenu;
        if (selectedMenu.isLoginRequired()) {
            checkLogin();
        } else {
            isTokenRequiredMenu();
        }
    }

    /**
     * Needs a selected company; it blanks the stored user name and password and saves the form
     * back under the same company id.
     */
    @Override
    public void clearLoginForm() {
        int companyId = companyManager.getSelectedCompany().getId();
        LoginForm loginForm = companyManager.getLoginForm(companyId);
        loginForm.setPassword("");
        loginForm.setUserName("");
        companyManager.saveLoginForm(companyId, loginForm);
    }

    /**
     * Hands the view the full account list together with the currently selected account.
     */
    @Override
    public void getAccountList() {
        if (getView() != null) {
            getView().showAccountList(userManager.getAccountList(), userManager.getSelectedAccount());
        }
    }

    public AppManager getAppManager() {
        return appManager;
    }

    public CompanyManager getCompanyManager() {
        return companyManager;
    }

    public SelectedTMIType getSelectedTMItype() {
        return selectedTMIType;
    }

    @Override
    public ActionMenu getStockOrderListMenu() {
        return tradeMenuManager.getStockOrderListMenu();
    }

    public ActionMenu getSubMenu() {
        return subMenu;
    }

    public SymbolManager getSymbolManager() {
        return symbolManager;
    }

    @Override
    public void getTitle(ActionMenu selectedMenu) {
        if (getView() != null) {
            getView().setTitle(tradeMenuManager.getMenuTitleByLanguage(selectedMenu));
        }
    }

    public TMIPasswordRequestProperty getTmiPasswordRequestProperty() {
        return tmiPasswordRequestProperty;
    }

    public TMIServerSelectionProperty getTmiServerSelectionProperty() {
        return tmiServerSelectionProperty;
    }

    public TradeMenuManager getTradeMenuManager() {
        return tradeMenuManager;
    }

    @Override
    public UserManager getUserManager() {
        return userManager;
    }

    public VersionManager getVersionManager() {
        return versionManager;
    }

    @Override
    public ActionMenu getViopOrderListMenu() {
        return tradeMenuManager.getViopOrderListMenu();
    }

    /**
     * Token-required entries show the loader and run the token list interaction, continuing in
     * onTokenRequiredResult; other entries, and a null selectedMenu, go straight to
     * openSelectedMenu.
     */
    public void isTokenRequiredMenu() {
        if (selectedMenu != null && selectedMenu.isTokenRequired()) {
            if (getView() != null) {
                getView().showLoader();
            }
            tokenListInteraction.execute(out -> {
                onTokenRequiredResult(out);
            });
        } else {
            openSelectedMenu();
        }
    }

    @Override
    public void setDefaultAccount(String accountId) {
        userManager.setSelectedAccount(accountId);
    }

    @Override
    public void setSubMenu(ActionMenu subMenu) {
        this.subMenu = subMenu;
    }

    /**
     * Replays the saved choice when asking is off and a code is saved: "1" replays DEMO and any
     * other non-empty code replays LIVE. Otherwise the selection dialog opens. Example: property
     * false and saved "2" give TMISelectionDialogClosed(LIVE, true), which opens the live URL.
     */
    @Override
    public void startTMIFlow() {
        if (!tmiServerSelectionProperty.getValue() && !selectedTMIType.getValue().equals("")) {
            if (Objects.equals(selectedTMIType.getValue(), TMIType.DEMO.getCode())) {
                // Demo
                TMISelectionDialogClosed(TMIType.DEMO, true);
            } else {
                // Live
                TMISelectionDialogClosed(TMIType.LIVE, true);
            }
        } else {
            if (getView() != null) {
                getView().openTMISelectionDialog();
            }
        }
    }
}
