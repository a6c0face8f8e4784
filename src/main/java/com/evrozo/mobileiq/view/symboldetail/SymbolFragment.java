/*
 * Runs a symbol detail screen with a summary view, a buy/sell bar, a horizontally scrolling tab
 * host and an overflow option popup, while the presenter decides what each of them shows through
 * the contract callbacks. refreshChildActivityState wires the views, attaches the presenter and
 * resolves the symbol from symbolCode, then sets pendingTabSetup so that onStart builds the tabs
 * through setupTabs. Which tabs appear depends on the symbol's market and on the user's licences.
 * When an order needs a company login, the order details are kept in retained fields, and onResume
 * replays them once the login screen returns. A symbol picked from search rebuilds all tabs and
 * keeps the page the user was on.
 */
package com.evrozo.mobileiq.view.symboldetail;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.MenuRes;
import androidx.annotation.Nullable;

import com.google.gson.JsonArray;
import com.evrozo.belmenex.symboldetail.ui.interfaces.SymbolDetailSummaryViewInterface;
import com.evrozo.belmenex.symboldetail.ui.view.SymbolDetailSummaryView;
import com.evrozo.mobile.framework.domain.InteractionException;
import com.evrozo.mobile.framework.infrastructure.log.LogType;
import com.evrozo.mobile.framework.ui.CustomView;
import com.evrozo.mobile.framework.ui.Retain;
import com.evrozo.mobile.framework.util.ViewUtil;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.SymbolManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.UserManager;
import com.evrozo.mobile.uiframework.listener.MtxOnClickListener;
import com.evrozo.mobile.uiframework.widgets.IQFragmentTabHost;
import com.evrozo.mobileiq.R;
import com.evrozo.mobileiq.data.properties.SymbolPageTypeProperty;
import com.evrozo.mobileiq.helpers.DialogHelpers;
import com.evrozo.mobileiq.infrastructure.app.BaseFragment;
import com.evrozo.mobileiq.infrastructure.app.BaseIqApplication;
import com.evrozo.mobileiq.infrastructure.models.TabModel;
import com.evrozo.mobileiq.infrastructure.widgets.IQTextView;
import com.evrozo.mobileiq.managers.VersionManager;
import com.evrozo.mobileiq.view.alarm.NewsAlertFragment;
import com.evrozo.mobileiq.view.alarm.PriceAlertFragment;
import com.evrozo.mobileiq.view.companies.login.CompanyLoginNavigator;
import com.evrozo.mobileiq.view.companies.login.opencustomeraccount.OpenCustomerAccountFragment;
import com.evrozo.mobileiq.view.datatable.DataTableOptionPopup;
import com.evrozo.mobileiq.view.datatable.markets.MarketControlFragment;
import com.evrozo.mobileiq.view.ndchart.NdChartFragment;
import com.evrozo.mobileiq.view.order.StockOrderNavigatorFragment;
import com.evrozo.mobileiq.view.order.ViopOrderNavigatorFragment;
import com.evrozo.mobileiq.view.symboldetail.akd.SymbolAkdFragment;
import com.evrozo.mobileiq.view.symboldetail.bilancoAnalysis.SymbolBilancoAnalysisFragment;
import com.evrozo.mobileiq.view.symboldetail.booklet.NewBookletFragment;
import com.evrozo.mobileiq.view.symboldetail.capitalincrease.SymbolCapitalIncreaseFragment;
import com.evrozo.mobileiq.view.symboldetail.companyCard.SymbolCompanyCardFragment;
import com.evrozo.mobileiq.view.symboldetail.depth.DepthFragment;
import com.evrozo.mobileiq.view.symboldetail.detail.SymbolDetailFragment;
import com.evrozo.mobileiq.view.symboldetail.general.SymbolGeneralFragment;
import com.evrozo.mobileiq.view.symboldetail.graphic.SymbolChartFragment;
import com.evrozo.mobileiq.view.symboldetail.relatedNews.SymbolRelatedNewsFragment;
import com.evrozo.mobileiq.view.symboldetail.stageAnalysis.SymbolLevelAnalysisFragment;
import com.evrozo.mobileiq.view.symboldetail.twitter.SymbolTwitterFragment;
import com.evrozo.mobileiq.view.symbolselect.SymbolSelectFragment;
import com.evrozo.mobileiq.view.tradingView.TradingViewFragment;
import com.belmenex.bridgemodule.enums.EnumLicense;
import com.belmenex.bridgemodule.enums.EnumTransactionSide;
import com.belmenex.dumrul.rest.models.MAKSymbol;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SymbolFragment extends BaseFragment implements SymbolContract.SymbolDetailViewContract,
        SymbolDetailSummaryViewInterface {

    /**
     * Request codes that onActivityResult uses to tell the two results apart: symbol search (0)
     * and company login (11).
     */
    private final int SYMBOL_SELECT_REQUEST_CODE = 0, COMPANY_LOGIN_REQUEST_CODE = 11;
    private View buySellBar;
    private IQTextView buyTextView, sellTextView;
    private HorizontalScrollView tabScrollView;
    private LinearLayout moreOptionsView;
    private IQFragmentTabHost tabHost;
    private SymbolDetailSummaryView summaryView;
    /**
     * Position in tabs of the tab being shown. onTabChanged and setupTabs update it, and the swipe
     * handlers step from it. A value of 0 while requestedPage is null makes setupTabs fall back to
     * the default page property.
     */
    private int selectedTabIndex = 0;
    private MAKSymbol symbol;

    /**
     * Built by createTabModels in setupTabs and added to tabHost in the same order, so one index
     * addresses both.
     */
    private ArrayList<TabModel> tabs;
    /**
     * currentPage is the page shown now and reported to the presenter. requestedPage is the page
     * the next setupTabs should open; it comes from the arguments or is carried over from
     * currentPage when the symbol changes.
     */
    private SymbolFragmentPage currentPage;
    private SymbolFragmentPage requestedPage;

    @Inject
    SymbolManager symbolManager;
    @Inject
    VersionManager versionManager;
    @Inject
    UserManager userManager;
    @Inject
    SymbolContract.SymbolDetailPresenterContract presenter;
    @Inject
    SymbolPageTypeProperty selectedSymbolPageProperty;

    /**
     * These retained fields hold an order interrupted by needAuthentication. onResume replays it
     * only when both pendingOrderSymbol and pendingOrderSide are non-null.
     */
    @Retain
    private Double pendingOrderPrice;
    @Retain
    private String pendingOrderSymbol, pendingOrderSide;
    @Retain
    private boolean pendingOrderRequested = false;

    /**
     * Set from the arguments in onCreate or from a search result. It drives the title, the summary
     * view, the presenter's selection and the alarm screens.
     */
    @Retain
    private String symbolCode;
    /**
     * Set at the end of refreshChildActivityState and consumed once by onStart, so the tabs are
     * built only after the view exists.
     */
    private boolean pendingTabSetup = false;

    /**
     * Inflates the indicator view of one tab and puts the title into its text view; a null title
     * is passed through as is.
     */
    private View createTabView(@Nullable String tabTitle) {
        View tabView = layoutInflater.inflate(R.layout.tab_title_view, null);
        IQTextView tabTitleTextView = tabView.findViewById(R.id.tabTitle_textView);

        tabTitleTextView.setText(tabTitle);
        return tabView;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.symbol_fragment;
    }

    @MenuRes
    private int getMenuResId() {
        // The presenter chooses which menu resource gets inflated in onCreateOptionsMenu.
        return presenter.getSymbolDetailMenu();
    }

    /**
     * Every tab receives the same bundle holding the symbol code, so symbol must already be
     * resolved. General, Detail, Chart, Related news and Twitter are always present. Depth and AKD
     * require a matching stock or Viop licence, Booklet requires a Bist share with PD2P, and level
     * analysis requires a Bist share or Viop symbol. Example: a Viop symbol with only the Viop
     * depth licence yields seven tabs, with Depth at index 2 and level analysis at index 3.
     */
    private ArrayList<TabModel> createTabModels() {

        Bundle bundle = new Bundle();
        bundle.putString(BundleParameters.SYMBOL, symbol.getSymbolCode());

        ArrayList<TabModel> tabList = new ArrayList<>();
        tabList.add(new TabModel(SymbolGeneralFragment.class, getString(R.string.symbol_detail_general), bundle, SymbolFragmentPage.GENERAL));
        tabList.add(new TabModel(SymbolDetailFragment.class, getString(R.string.symbol_detail_detail), bundle, SymbolFragmentPage.DETAIL));
        if ((symbol.isBistShareMarket() && userManager.hasStockDepthLicence()) || (symbol.isViop() && userManager.hasViopDepthLicence())) {
            tabList.add(new TabModel(DepthFragment.class, getString(R.string.symbol_detail_depth), bundle, SymbolFragmentPage.DEPTH));
        }

        if (symbol.isBistShareMarket() && userManager.hasLicence(EnumLicense.PD2P))
            tabList.add(new TabModel(NewBookletFragment.class, getString(R.string.booklet_view), bundle, SymbolFragmentPage.BOOKLET));

        if ((symbol.isBistShareMarket() && userManager.hasStockAKDLicence()) || (symbol.isViop() && userManager.hasViopAKDLicence())) {
            tabList.add(new TabModel(SymbolAkdFragment.class, getString(R.string.symbol_detail_akd), bundle, SymbolFragmentPage.BROKERAGE_HOUSE_DISTRIBUTION));
        }

        if (symbol.isBistShareMarket() || symbol.isViop()) {
            tabList.add(new TabModel(SymbolLevelAnalysisFragment.class, getString(R.string.symbol_detail_stage_analysis), bundle, SymbolFragmentPage.LEVEL_ANALYSIS));
        }
        tabList.add(new TabModel(SymbolChartFragment.class, getString(R.string.symbol_detail_graphic), bundle, SymbolFragmentPage.CHART));
        tabList.add(new TabModel(SymbolRelatedNewsFragment.class, getString(R.string.symbol_detail_related_news), bundle, SymbolFragmentPage.RELATED_NEWS));
        tabList.add(new TabModel(SymbolTwitterFragment.class, getString(R.string.symbol_detail_twitter), bundle, SymbolFragmentPage.TWITTER));
        return tabList;
    }

    /**
     * Routes clicks on the custom action view through onOptionsItemSelected, so the showMore
     * branch runs the same way as a normal menu selection.
     */
    private void onMoreClicked(MenuItem menuItem, View view) {
        onOptionsItemSelected(menuItem);
    }

    /**
     * Scrolls the strip so the selected tab's left edge sits at the start. setupTabs posts it so
     * that the layout has given the tab its position.
     */
    private void scrollToCurrentTab() {
        View currentTabView = tabHost.getCurrentTabView();

        tabScrollView.scrollTo(currentTabView.getLeft(), currentTabView.getTop());
    }

    /**
     * Finds the page whose getTabID equals tabId; if none matches, currentPage keeps its previous
     * value. It then looks up that page's index in tabs, leaving selectedTabIndex unchanged when
     * the page is absent, and reports the page to the presenter.
     */
    private void onTabChanged(String tabId) {
        for (SymbolFragmentPage page : SymbolFragmentPage.values()) {
            if (page.getTabID().equals(tabId)) {
                currentPage = page;
            }
        }

        for (int position = 0; position < tabs.size(); position++) {
            TabModel tabSpec = tabs.get(position);
            if (currentPage != null && currentPage.equals(tabSpec.getSymbolFragmentPage())) {
                selectedTabIndex = position;
                break;
            }
        }
        presenter.setCurrentPage(currentPage);
    }

    private static void dismissDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    /**
     * The bundle carries no PAGE entry, so onCreate leaves requestedPage null and setupTabs opens
     * the default page from the property.
     */
    public static Bundle getOpeningBundle(String symbolCode) {

        return getOpeningBundle(symbolCode, null);
    }

    /**
     * Positive button of the not-allowed-transaction dialog: it closes the dialog and opens the
     * customer account screen without its flag.
     */
    private void onOpenAccountClicked(DialogInterface dialog, int which) {
        dialog.dismiss();
        startChildActivity(OpenCustomerAccountFragment.class, OpenCustomerAccountFragment.getOpeningBundle(false));
    }

    private static void onCancelDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    /**
     * Compares the chosen text with the same string resources showOptionMenu used to build the
     * list, so both sides must use identical resources. Text that matches nothing only closes the
     * popup. The alarm entries use symbolCode, while the company entries read the code from
     * symbol.
     */
    private void onOptionSelected(DataTableOptionPopup popup, int position, String listItem) {
        popup.dismiss();

        if (listItem.equals(getString(R.string.str_price_alarm))) {
            startChildActivity(PriceAlertFragment.class, PriceAlertFragment.getOpeningBundle(symbolCode, true));
        } else if (listItem.equals(getString(R.string.str_new_alarm))) {
            startChildActivity(NewsAlertFragment.class, NewsAlertFragment.getOpeningBundle(symbolCode, true));
        } else if (listItem.equals(getString(R.string.warrants))) {
            presenter.requestSelectedSymbolsWarrants();
        } else if (listItem.equals(getString(R.string.options))) {
            presenter.requestSelectedSymbolsOptions();
        } else if (listItem.equals(getString(R.string.futures))) {
            presenter.requestSelectedSymbolsFutures();
        } else if (listItem.equals(getString(R.string.addToMyPage))) {
            presenter.addSymbolToSelectedPage();
        } else if (listItem.equals(getString(R.string.removeFromMyPage))) {
            presenter.removeSymbolFromSelectedPage();
        } else if (listItem.equals(getString(R.string.symbol_detail_company_card))) {
            startChildActivity(SymbolCompanyCardFragment.class, SymbolCompanyCardFragment.getOpeningBundle(symbol.getSymbolCode()));
        } else if (listItem.equals(getString(R.string.symbol_detail_capital_increase))) {
            startChildActivity(SymbolCapitalIncreaseFragment.class, SymbolCapitalIncreaseFragment.getOpeningBundle(symbol.getSymbolCode()));
        } else if (listItem.equals(getString(R.string.symbol_detail_balance_analysis))) {
            startChildActivity(SymbolBilancoAnalysisFragment.class, SymbolBilancoAnalysisFragment.getOpeningBundle(symbol.getSymbolCode(), false));
        }
    }

    /**
     * A null argument leaves the current text of that side unchanged.
     */
    private void updateBuySellText(String sell, String buy) {

        if (sell != null)
            sellTextView.setText(sell);

        if (buy != null)
            buyTextView.setText(buy);

    }

    /**
     * Requires tabHost to have been looked up and symbol to be set. With no requested page and
     * index 0, it turns the stored page property into a SymbolPageType and maps it onto an
     * available tab. tabs is assigned first because findPageForType reads it.
     */
    private void setupTabs() {
        tabHost.setup(getContext(), getChildFragmentManager(), android.R.id.tabcontent);
        tabs = createTabModels();
        if (selectedTabIndex == 0 && requestedPage == null) {
            requestedPage = findPageForType(SymbolPageType.getSymbolListDataType(selectedSymbolPageProperty.getValue().getValue()));
        }

        // If requestedPage has no tab in this list, the loop leaves selectedTabIndex at its
        // previous value.
        currentPage = requestedPage;
        for (int index = 0; index < tabs.size(); index++) {
            TabModel tabSpec = tabs.get(index);
            tabHost.addTab(tabHost.newTabSpec(tabSpec.getTag())
                            .setIndicator(createTabView(tabSpec.getTitle())),
                    tabSpec.getTabClass(),
                    tabSpec.getBundle());

            if (requestedPage != null && tabSpec.getSymbolFragmentPage() == requestedPage) {
                selectedTabIndex = index;
            }
        }

        // The page is reported to the presenter directly here, because the tab-change listener is
        // registered only after this call.
        tabHost.setCurrentTab(selectedTabIndex);
        presenter.setCurrentPage(currentPage);

        tabScrollView.post(this::scrollToCurrentTab);

        tabHost.setOnTabChangedListener(this::onTabChanged);

        // A swipe moves one tab from selectedTabIndex. The index itself is updated through
        // onTabChanged and not in these handlers.
        tabHost.setIqSwipeTabLayoutListener(new IQFragmentTabHost.IQSwipeTabLayoutListener() {
            @Override
            public void onSwipedRightToLeft() {
                selectNextTab(selectedTabIndex);
            }

            @Override
            public void onSwipedLeftToRight() {
                selectPreviousTab(selectedTabIndex);
            }
        });
    }

    private void setupSearchIcon() {
        setTitleIcon(R.drawable.ic_search, getString(R.string.search), new MtxOnClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The chosen symbol comes back to onActivityResult under
                // SYMBOL_SELECT_REQUEST_CODE.
                startChildActivityForResult(SymbolSelectFragment.class, SymbolSelectFragment.getBundle(symbolCode, true), SYMBOL_SELECT_REQUEST_CODE);
            }
        });
    }

    /**
     * Does nothing at the last tab. With seven tabs at index 6, nextTab is 7, which is not below
     * 7. The scroll keeps the new tab visible.
     */
    private void selectNextTab(int currentTabIndex) {
        int nextTab = currentTabIndex + 1;

        if (nextTab < tabs.size()) {
            tabHost.setCurrentTab(nextTab);
            View currentTabView = tabHost.getCurrentTabView();
            tabScrollView.scrollTo(currentTabView.getLeft(), currentTabView.getTop());
        }
    }

    private void selectPreviousTab(int currentTabIndex) {
        int previousTab = currentTabIndex - 1;

        // Does nothing at the first tab, where previousTab would be -1.
        if (previousTab >= 0) {
            tabHost.setCurrentTab(previousTab);
            View currentTabView = tabHost.getCurrentTabView();
            tabScrollView.scrollTo(currentTabView.getLeft(), currentTabView.getTop());
        }
    }

    /**
     * The presenter is attached before setSelectedSymbol is called on it. tabHost is only looked
     * up here; the tabs themselves are built in onStart.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void refreshChildActivityState(View rootView) {
        super.refreshChildActivityState(rootView);

        setupSearchIcon();
        presenter.attach(this);

        summaryView = rootView.findViewById(R.id.symbolDetailSummaryView);
        // The percent colours come from the theme attributes bid, ask and table_row_font of the
        // current activity.
        summaryView.setPercentColorWithColorId(true, ViewUtil.getAttributeColor(getLifecycleActivity(), R.attr.bid), ViewUtil.getAttributeColor(getLifecycleActivity(), R.attr.ask), ViewUtil.getAttributeColor(getLifecycleActivity(), R.attr.table_row_font));

        buySellBar = rootView.findViewById(R.id.buy_sell_bar);
        buyTextView = (IQTextView) rootView.findViewById(R.id.tv_buy);
        sellTextView = (IQTextView) rootView.findViewById(R.id.tv_sell);
        View buyButtonView = rootView.findViewById(R.id.btn_buy);
        View sellButtonView = rootView.findViewById(R.id.btn_sell);
        tabScrollView = (HorizontalScrollView) rootView.findViewById(R.id.hsv_tab_widget);

        buyButtonView.setOnClickListener(new MtxOnClickListener() {
            @Override
            public void onSingleClick(View v) {
                presenter.requestOrder(EnumTransactionSide.Buy);
            }
        });

        sellButtonView.setOnClickListener(new MtxOnClickListener() {
            @Override
            public void onSingleClick(View v) {
                presenter.requestOrder(EnumTransactionSide.Sell);
            }
        });

        // A null or empty code skips the symbol lookup, the summary setup and the presenter
        // selection, so symbol stays unset.
        if (symbolCode != null && !symbolCode.isEmpty()) {
            this.symbol = symbolManager.getSymbol(symbolCode);

            Bundle bundle = new Bundle();
            // The summary view reads the code under "symbol_name", a different key from
            // BundleParameters.SYMBOL.
            bundle.putString("symbol_name", symbolCode);
            summaryView.initWithFragment(this, bundle, this);
            presenter.setSelectedSymbol(symbolCode);
        }

        tabHost = rootView.findViewById(android.R.id.tabhost);
        setHasOptionsMenu(true);
        // Tabs are built in onStart once the view is ready
        pendingTabSetup = true;
    }

    protected String getSymbolCode() {
        return symbolCode;
    }

    /**
     * Matches by enum constant name across the two enum types, so a SymbolPageType constant is
     * found only if a tab's page has the same name. It returns GENERAL when no built tab matches,
     * for example DEPTH for a user without a depth licence.
     */
    SymbolFragmentPage findPageForType(SymbolPageType symbolPageType) {

        for (int i = 0; i < tabs.size(); i++) {
            TabModel tabModel = tabs.get(i);
            if (tabModel.getSymbolFragmentPage().name().equals(symbolPageType.name()))
                return tabModel.getSymbolFragmentPage();
        }

        return SymbolFragmentPage.GENERAL;
    }

    @Override
    public JsonArray getDetailSummaryPageJson() {
        return this.presenter.getSymbolDetailSummary();
    }

    @Override
    public int getNdChartSymbolDetailMenu() {
        return R.menu.symbol_detail_menu;
    }

    @Override
    public String getTitle() {
        return symbolCode;
    }

    @Override
    public void hideBuySellBar() {
        buySellBar.setVisibility(View.GONE);
    }

    public void hideTabHost() {
        tabHost.setVisibility(View.GONE);
    }

    /**
     * Only a SymbolDetailSummaryView is injected, through its component from the application
     * graph; any other custom view is left as is.
     */
    @Override
    public <CV extends CustomView> void inject(CV customView) {

        if (customView instanceof SymbolDetailSummaryView) {
            BaseIqApplication.getAppComponent().symbolDetailSummaryComponent().build().inject((SymbolDetailSummaryView) customView);
        }
    }

    /**
     * After reconnecting, the summary view and the presenter are pointed at the same symbolCode
     * again so their data is reloaded.
     */
    @Override
    public void isNetworkReconnect() {
        super.isNetworkReconnect();
        summaryView.changeSymbol(this.symbolCode);
        summaryView.resumed();
        presenter.setSelectedSymbol(this.symbolCode);
    }

    /**
     * Stores the order first so that onResume can replay it after the login screen returns. The
     * result of the login screen arrives in onActivityResult under COMPANY_LOGIN_REQUEST_CODE.
     */
    @Override
    public void needAuthentication(boolean pendingRequestNeed, String symbol, Double price, String side) {
        this.pendingOrderRequested = pendingRequestNeed;
        pendingOrderSymbol = symbol;
        pendingOrderPrice = price;
        pendingOrderSide = side;

        startChildActivityForResult(CompanyLoginNavigator.class, null, COMPANY_LOGIN_REQUEST_CODE);
    }

    /**
     * A successful symbol search rebuilds the screen for the new symbol. A login that did not
     * return RESULT_OK clears the pending order so onResume will not replay it, while a successful
     * login leaves the order for onResume.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == SYMBOL_SELECT_REQUEST_CODE) {
                // Keeps the user's page, so someone on CHART who switches symbols lands on CHART
                // again if the new symbol has that tab.
                requestedPage = currentPage;
                symbolCode = data.getExtras().getString("SINGLE_SELECT_INTENT_DATA_KEY");
                symbol = symbolManager.getSymbol(symbolCode);
                // Old tabs are cleared before setupTabs adds the new symbol's set, so tabs from
                // both symbols never coexist.
                tabHost.clearAllTabs();
                presenter.setSelectedSymbol(symbolCode);
                setupTabs();
                setTitle(symbolCode);
                summaryView.changeSymbol(symbolCode);
            }
        } else if (requestCode == COMPANY_LOGIN_REQUEST_CODE) {
            pendingOrderSymbol = null;
            pendingOrderPrice = null;
            pendingOrderSide = null;
        }
    }

    @Override
    public void onAppUpdateCompanyRequired() {
        versionManager.showUpdateCompanyRequiredMessage(getLifecycleActivity());
    }

    /**
     * Reads the keys written by getOpeningBundle. PAGE is present only when a page type was given.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            if (getArguments().containsKey(BundleParameters.SYMBOL))
                symbolCode = getArguments().getString(BundleParameters.SYMBOL);

            if (getArguments().containsKey(BundleParameters.PAGE)) {
                requestedPage = (SymbolFragmentPage) getArguments().getSerializable(BundleParameters.PAGE);
            }
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(getMenuResId(), menu);
    }

    /**
     * The presenter is detached before the view is torn down, so it stops calling back into this
     * view.
     */
    @Override
    public void onDestroyView() {

        presenter.detach();
        super.onDestroyView();

    }

    /**
     * tradingView is consumed here. showMore asks the presenter to organise the menu, which
     * answers through showOptionMenu, and still falls through to super.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.tradingView) {
            presenter.openChartView();
            return true;
        }
        if (item.getItemId() == R.id.showMore) {
            presenter.organizeOptionMenu();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * The tab widget is disabled while paused and enabled again in onResume.
     */
    @Override
    public void onPause() {
        summaryView.paused();
        presenter.onPause();
        super.onPause();

        if (tabHost.getTabWidget() != null) {
            tabHost.getTabWidget().setEnabled(false);
        }
    }

    /**
     * Stores the showMore action view as the anchor that showOptionMenu drops its popup from, and
     * routes its clicks through onMoreClicked.
     */
    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        MenuItem menuItem = menu.findItem(R.id.showMore);
        moreOptionsView = (LinearLayout) menuItem.getActionView();
        moreOptionsView.setOnClickListener(v -> onMoreClicked(menuItem, v));
        super.onPrepareOptionsMenu(menu);
    }

    /**
     * The replay runs once: after the request the fields are nulled. pendingOrderPrice may be null
     * and is passed as is.
     */
    @Override
    public void onResume() {
        presenter.onResume();
        super.onResume();

        // Replay an order request that was held back for login
        if (pendingOrderSymbol != null && pendingOrderSide != null) {
            presenter.requestOrder(pendingOrderSymbol, pendingOrderPrice, EnumTransactionSide.getEnum(pendingOrderSide));
            pendingOrderSymbol = null;
            pendingOrderPrice = null;
            pendingOrderSide = null;
        }

        if (tabHost.getTabWidget() != null) {
            tabHost.getTabWidget().setEnabled(true);
        }

        summaryView.resumed();
    }

    /**
     * Builds the tabs only on the first start after refreshChildActivityState; later starts keep
     * the existing tabs.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (pendingTabSetup) {
            pendingTabSetup = false;
            setupTabs();
        }
    }

    @Override
    public void onSymbolAddedToSelectedPage() {
        Toast.makeText(getLifecycleActivity(), getString(R.string.symbolAddedToSelectedPage), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSymbolRemovedFromSelectedPage() {
        Toast.makeText(getLifecycleActivity(), getString(R.string.symbolFromSelectedPage), Toast.LENGTH_SHORT).show();

    }

    /**
     * Takes the index from a fresh createTabModels list. That list follows the same rules as tabs,
     * so the indexes match while the symbol and licences are unchanged. A page that is not present
     * leaves the tab as it is.
     */
    public void openCurrentTab(SymbolFragmentPage page) {
        int index = -1;
        ArrayList<TabModel> tabModels = createTabModels();
        for (int i = 0; i < tabModels.size(); i++) {
            if (tabModels.get(i).getSymbolFragmentPage().equals(page)) {
                index = i;
                break;
            }
        }
        if (index != -1) {
            tabHost.setCurrentTab(index);
        }
    }

    @Override
    public void openMarketControlFragment(ArrayList<String> symbolList) {
        Bundle openingBundle = new Bundle();
        openingBundle.putStringArrayList("MARKET_SYMBOL_LIST", symbolList);
        // The symbol code doubles as the category name shown by the market control screen.
        openingBundle.putString("MARKET_CATEGORY_NAME", symbol.getSymbolCode());
        startChildActivity(MarketControlFragment.class, openingBundle);
    }

    @Override
    public void openNdChartView() {
        startLandscapeChildActivity(NdChartFragment.class, NdChartFragment.getOpeningBundle(getSymbolCode()));
    }

    /**
     * Logs a message with the title and side, then opens the stock order flow with the given
     * symbol, side and price.
     */
    @Override
    public void openStockOrder(String symbol, Double price, EnumTransactionSide transactionSide) {
        getLogger().log(LogType.INFO, this.getClass().getSimpleName(), String.format("(Hisse) %s %s basıldı.", getTitle(), transactionSide.equals(EnumTransactionSide.Buy) ? "Alış" : "Satış"));
        startChildActivity(StockOrderNavigatorFragment.class, StockOrderNavigatorFragment.getBundle(symbol, transactionSide, price));
    }

    @Override
    public void openTradingView() {
        startLandscapeChildActivity(TradingViewFragment.class, TradingViewFragment.getOpeningBundle(getSymbolCode()));
    }

    /**
     * Logs the same kind of message as openStockOrder, then opens the Viop order flow with the
     * given symbol, side and price.
     */
    @Override
    public void openViopOrder(String symbol, Double price, EnumTransactionSide transactionSide) {

        getLogger().log(LogType.INFO, this.getClass().getSimpleName(), String.format("(Viop) %s %s basıldı.", getTitle(), transactionSide.equals(EnumTransactionSide.Buy) ? "Alış" : "Satış"));
        startChildActivity(ViopOrderNavigatorFragment.class, ViopOrderNavigatorFragment.getBundle(symbol, transactionSide, price));
    }

    @Override
    public void showBuySellBar() {
        buySellBar.setVisibility(View.VISIBLE);
    }

    /**
     * The only button of the error dialog closes it.
     */
    @Override
    public void showError(InteractionException exception) {
        DialogHelpers.showErrorDialog(getLifecycleActivity(), exception.getMessage(), (dialog, pos) -> {
            dismissDialog(dialog, pos);
        });
    }

    /**
     * Offers to open a customer account or to cancel; both buttons close the dialog first.
     */
    @Override
    public void showNotAllowedTransactionDialog() {
        DialogHelpers.showTwoButtonsDialog(getLifecycleActivity(), getString(R.string.dialog_title_info), getString(R.string.str_buy_sell_dialog), getString(R.string.str_open_customer_account),
                (dialog, pos) -> onOpenAccountClicked(dialog, pos), getString(R.string.str_forgot_password_cancel), (dialog, pos) -> onCancelDialog(dialog, pos));
    }

    /**
     * Builds the list in this order: two alarms, then add or remove depending on hasLiked, then
     * warrants, options and futures by their flags, then three company entries for shares.
     * Example: a share with options that is not liked gives seven entries. The popup drops down
     * from moreOptionsView, which onPrepareOptionsMenu sets.
     */
    @Override
    public void showOptionMenu(boolean hasWarrants, boolean hasOptions, boolean hasFutures, boolean hasLiked) {

        List<String> optionList = new ArrayList<String>();
        optionList.add(getString(R.string.str_price_alarm));
        optionList.add(getString(R.string.str_new_alarm));

        if (hasLiked) {
            optionList.add(getString(R.string.removeFromMyPage));
        } else {
            optionList.add(getString(R.string.addToMyPage));
        }

        if (hasWarrants) {
            optionList.add(getString(R.string.warrants));
        }
        if (hasOptions) {
            optionList.add(getString(R.string.options));
        }
        if (hasFutures) {
            optionList.add(getString(R.string.futures));
        }

        if (symbol.isShare()) {
            optionList.add(getString(R.string.symbol_detail_company_card));
            optionList.add(getString(R.string.symbol_detail_capital_increase));
            optionList.add(getString(R.string.symbol_detail_balance_analysis));
        }

        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.popup_list_with_arrow, null);
        DataTableOptionPopup optionPopup = new DataTableOptionPopup(contentView, optionList);
        optionPopup.setDialogWidth(180);
        optionPopup.setItemSelectListener((row, name) -> onOptionSelected(optionPopup, row, name));
        optionPopup.showAsDropDown(moreOptionsView);
    }

    public void showTabHost() {
        tabHost.setVisibility(View.VISIBLE);
    }

    /**
     * The callback may come from another thread, so the text update is posted to the UI thread; it
     * is dropped when no activity is attached.
     */
    @Override
    public void updateBuySellBar(String buy, String sell) {

        if (getLifecycleActivity() != null)
            getLifecycleActivity().runOnUiThread(() -> updateBuySellText(sell, buy));

    }

    /**
     * PAGE is written only for a non-null page type, so onCreate can tell when no page was
     * requested.
     */
    public static Bundle getOpeningBundle(String symbolCode, SymbolFragmentPage pageType) {
        Bundle bundle = new Bundle();
        bundle.putString(BundleParameters.SYMBOL, symbolCode);

        if (pageType != null) {
            bundle.putSerializable(BundleParameters.PAGE, pageType);
        }
        return bundle;
    }

    @Override
    public void setRealTime(boolean isRealTime) {

    }

    @Override
    public int getSummaryRowItemLayout() {
        return R.layout.sembol_detail_summary_row_item;
    }

    @Override
    public int getTradingViewSymbolDetailMenu() {
        return R.menu.symbol_detail_menu_trading_view;
    }


    /**
     * Keys shared by getOpeningBundle, onCreate and createTabModels.
     */
    public static class BundleParameters {
        public static final String SYMBOL = "SYMBOL";
        public static final String PAGE = "PAGE";
    }
}
