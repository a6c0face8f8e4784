/*
 * Shows a set of market symbols in a DataTableView, as a list or a grid, and sends row taps and
 * per-row actions either to the presenter or straight to child screens. onCreate reads the
 * arguments that getOpeningBundle wrote. refreshChildActivityState then binds the table and
 * attaches this view to the presenter, and every onResume refills the table from the symbol list.
 * A buy or sell action stores its symbol and side and asks the presenter to check trade status.
 * The presenter answers through the view contract by opening an order screen, login, an update
 * message or a not-allowed dialog. An OK login result repeats that check and makes the next
 * onResume skip repopulating.
 */
package com.evrozo.mobileiq.view.datatable.markets;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.evrozo.mobile.datatable.data.DataTableListItem;
import com.evrozo.mobile.datatable.data.DataTableRowMetaData;
import com.evrozo.mobile.datatable.ui.DataTableAdapter;
import com.evrozo.mobile.datatable.ui.DataTableColumnChangeListener;
import com.evrozo.mobile.datatable.ui.DataTableView;
import com.evrozo.mobile.datatable.ui.DataTableViewInterface;
import com.evrozo.mobile.framework.infrastructure.log.LogType;
import com.evrozo.mobile.framework.ui.CustomView;
import com.evrozo.mobileiq.R;
import com.evrozo.mobileiq.helpers.DialogHelpers;
import com.evrozo.mobileiq.infrastructure.app.BaseFragment;
import com.evrozo.mobileiq.infrastructure.app.BaseIqApplication;
import com.evrozo.mobileiq.managers.VersionManager;
import com.evrozo.mobileiq.view.alarm.NewsAlertFragment;
import com.evrozo.mobileiq.view.alarm.PriceAlertFragment;
import com.evrozo.mobileiq.view.companies.login.CompanyLoginNavigator;
import com.evrozo.mobileiq.view.companies.login.opencustomeraccount.OpenCustomerAccountFragment;
import com.evrozo.mobileiq.view.datatable.DataTableColumnPopup;
import com.evrozo.mobileiq.view.datatable.DataTableGridViewAdapter;
import com.evrozo.mobileiq.view.datatable.DataTableListViewAdapter;
import com.evrozo.mobileiq.view.datatable.DataTableOptionPopup;
import com.evrozo.mobileiq.view.datatable.SymbolListDataType;
import com.evrozo.mobileiq.view.order.StockOrderNavigatorFragment;
import com.evrozo.mobileiq.view.order.ViopOrderNavigatorFragment;
import com.evrozo.mobileiq.view.symboldetail.SymbolFragment;
import com.evrozo.mobileiq.view.warrants.WarrantsFragment;
import com.belmenex.bridgemodule.enums.EnumTransactionSide;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MarketListFragment extends BaseFragment implements
        DataTableViewInterface,
        MarketListContract.MarketListViewContract {

    /**
     * Request code for the login child activity; onActivityResult acts only on a RESULT_OK that
     * carries this code.
     */
    private static final int LOGIN_REQUEST_CODE = 100;

    /**
     * Bound in refreshChildActivityState and used without a null check by onPause, onResume and
     * isNetworkReconnect, so those rely on it having run first.
     */
    private DataTableView dataTableView;
    /**
     * Symbol codes taken from the arguments; may be null, in which case populateList hands the
     * table an empty page.
     */
    private ArrayList<String> symbolList;
    private String title;
    /**
     * Passed as the issuer argument to the presenter's warrant lookup when a row is tapped on an
     * underlyings screen.
     */
    private String marketType;
    /**
     * When true, a row tap looks up warrants for the tapped symbol instead of opening its symbol
     * detail.
     */
    private boolean isUnderlyingsScreen = false;

    /**
     * Stays LIST when the arguments carry no view mode; it decides which adapter is built and
     * whether a header view is returned.
     */
    private DataTableView.ViewMode viewMode = DataTableView.ViewMode.LIST;

    @Inject
    MarketListContract.MarketListPresenterContract presenterContract;

    @Inject
    VersionManager versionManager;

    private View rootView;
    /**
     * Set together with lastSide by a buy or sell action, so the same trade check can be run again
     * when login returns OK.
     */
    private String lastSymbol;
    private String lastSide;

    /**
     * Cleared once after a successful login so the onResume that follows resumes the table but
     * skips repopulating it. onResume then sets it back to true.
     */
    private boolean shouldRefreshOnResume = true;

    /**
     * Argument keys written by getOpeningBundle and read back in onCreate; changing a key on only
     * one side silently drops that value.
     */
    private static class BundleKeys {
        private static final String viewModeKey = "VIEW_MODE";
        private static final String symbolListKey = "MARKET_SYMBOL_LIST";
        private static final String titleKey = "TITLE";
        private static final String isUnderlyingsScreenKey = "IS_SCREEN_FOR_UNDERLYINGS";
        private static final String marketTypeKey = "MARKET_TYPE";
    }

    /**
     * A null view mode, title or type is left out, so onCreate keeps its defaults: LIST, and the
     * title from super.getTitle(). The underlyings flag and the symbol list are always put, the
     * list even when null.
     */
    public static Bundle getOpeningBundle(String type, String title, boolean isUnderlyingsScreen, @Nullable DataTableView.ViewMode viewMode, ArrayList<String> listSymbol) {
        Bundle bundle = new Bundle();
        if (viewMode != null) {
            bundle.putSerializable(BundleKeys.viewModeKey, viewMode);
        }
        if (title != null) {
            bundle.putString(BundleKeys.titleKey, title);
        }
        if (type != null) {
            bundle.putString(BundleKeys.marketTypeKey, type);
        }
        bundle.putBoolean(BundleKeys.isUnderlyingsScreenKey, isUnderlyingsScreen);
        bundle.putStringArrayList(BundleKeys.symbolListKey, listSymbol);

        return bundle;
    }

    /**
     * Runs once the root view exists: finds the table, attaches this view to the presenter, and
     * applies the layout settings before initWithFragment hands the table this fragment as its
     * DataTableViewInterface.
     */
    @Override
    protected void refreshChildActivityState(View rootView) {
        super.refreshChildActivityState(rootView);

        this.rootView = rootView;
        dataTableView = rootView.findViewById(R.id.dataTableView);
        presenterContract.attach(this);
        dataTableView.setAutomaticColumnChange(false);
        dataTableView.setSpanCount(4);
        dataTableView.setGridOrientation(LinearLayoutManager.VERTICAL);
        // Converts 2dp to pixels for the current display density, so a density of 2.0 gives 4, and
        // the cast drops any fraction.
        dataTableView.setColumnSpacing((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, getResources().getDisplayMetrics()));
        dataTableView.setViewMode(viewMode);
        // The table is initialised with a bundle holding an empty parcelable list under the
        // watch-list key.
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("symbol_watch_list_key", new ArrayList<>());
        dataTableView.initWithFragment(this, bundle, this);
    }

    /**
     * Lists only the unselected columns in a popup 180 wide, dropped down from the tapped view.
     * Picking one closes the popup and hands that column's metadata to the table's change
     * listener. columnIndex and selectedColumnList are not read.
     */
    @Override
    public void chooseColumnFromList(View v, int columnIndex, List<DataTableRowMetaData> selectedColumnList, List<DataTableRowMetaData> unselectedColumnList, DataTableColumnChangeListener dataTableColumnChangeListener) {
        View content = LayoutInflater.from(getContext()).inflate(R.layout.popup_list_with_arrow, null);
        DataTableColumnPopup headerPopup = new DataTableColumnPopup(content, unselectedColumnList);
        headerPopup.setDialogWidth(180);
        headerPopup.setItemSelectListener((rowIndex, rowData) -> applyColumnSelection(headerPopup, dataTableColumnChangeListener, rowIndex, rowData));
        headerPopup.showAsDropDown(v);
    }

    /**
     * Chosen from viewMode at call time: LIST gets a list adapter built with the presenter's
     * current list type, and any other mode gets the grid adapter.
     */
    @Override
    public DataTableAdapter createSymbolListAdapter() {
        if (viewMode == DataTableView.ViewMode.LIST)
            return new DataTableListViewAdapter(presenterContract.getListType(), true);
        else
            return new DataTableGridViewAdapter();
    }

    @Override
    public String getTitle() {
        // Uses the title argument when one was given, otherwise the base class title.
        return title == null ? super.getTitle() : title;
    }

    @Override
    public <CV extends CustomView> void inject(CV customView) {
        if (customView instanceof DataTableView)
            BaseIqApplication.getAppComponent().dataTableComponent().build().inject((DataTableView) customView);
    }

    /**
     * True only when the presenter finds the symbol among the selected watch lists' symbols.
     */
    @Override
    public boolean isInMypageList(String symbolCode) {
        return presenterContract.checkSymbolIsInSelectedPage(symbolCode);
    }

    /**
     * After the network comes back, the base handling runs first and then the table re-subscribes
     * to the symbols currently on screen.
     */
    @Override
    public void isNetworkReconnect() {
        super.isNetworkReconnect();
        dataTableView.subscribeToVisibleSymbols();
    }

    @Override
    public void navigateToLogin() {
        // Started for a result so onActivityResult can resume the pending trade once login
        // succeeds.
        startChildActivityForResult(CompanyLoginNavigator.class, null, LOGIN_REQUEST_CODE);
    }

    /**
     * Any action other than "sell" becomes Buy. The title and side are logged before the stock
     * order screen opens with the symbol and side.
     */
    @Override
    public void navigateToStockOrder(String symbolCode, String action) {
        EnumTransactionSide side = EnumTransactionSide.Buy;
        if ("sell".equals(action)) side = EnumTransactionSide.Sell;
        getLogger().log(LogType.INFO, this.getClass().getSimpleName(), String.format("(Hisse) %s %s basıldı.", getTitle(), side.equals(EnumTransactionSide.Buy) ? "Alış" : "Satış"));
        startChildActivity(StockOrderNavigatorFragment.class, StockOrderNavigatorFragment.getBundle(symbolCode, side));
    }

    /**
     * Same side mapping and logging as the stock path, but it opens the VIOP order screen.
     */
    @Override
    public void navigateToViopOrder(String symbolCode, String action) {
        EnumTransactionSide side = EnumTransactionSide.Buy;
        if ("sell".equals(action)) side = EnumTransactionSide.Sell;
        getLogger().log(LogType.INFO, this.getClass().getSimpleName(), String.format("(Viop) %s %s basıldı.", getTitle(), side.equals(EnumTransactionSide.Buy) ? "Alış" : "Satış"));
        startChildActivity(
                ViopOrderNavigatorFragment.class,
                ViopOrderNavigatorFragment.getBundle(symbolCode, side));
    }

    /**
     * Clearing the flag makes the onResume that follows this result skip populateList once. The
     * trade check then runs again with the symbol and side stored by the last buy or sell action.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == LOGIN_REQUEST_CODE) {
                shouldRefreshOnResume = false;
                presenterContract.checkTradeStatus(lastSymbol, lastSide);
            }
        }
    }

    @Override
    public void onAppUpdateCompanyRequired() {
        versionManager.showUpdateCompanyRequiredMessage(getLifecycleActivity());
    }

    /**
     * Reads the keys written by getOpeningBundle. A missing type or symbol list gives null, and a
     * missing view mode or title keeps the field defaults; with no arguments at all, every field
     * keeps its default.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            marketType = getArguments().getString(BundleKeys.marketTypeKey);
            isUnderlyingsScreen = getArguments().getBoolean(BundleKeys.isUnderlyingsScreenKey);
            symbolList = getArguments().getStringArrayList(BundleKeys.symbolListKey);
            if (getArguments().containsKey(BundleKeys.viewModeKey))
                viewMode = (DataTableView.ViewMode) getArguments().getSerializable(BundleKeys.viewModeKey);
            if (getArguments().containsKey(BundleKeys.titleKey))
                title = getArguments().getString(BundleKeys.titleKey);
        }
    }

    /**
     * Detaches the presenter and drops the root view reference before the base class tears down
     * the view.
     */
    @Override
    public void onDestroyView() {
        presenterContract.detach();
        rootView = null;
        super.onDestroyView();
    }

    /**
     * "buy" and "sell" store the symbol and side, then start the presenter's trade check.
     * "showMore" opens a centred, dimmed popup with the price and news alarm options. Any other
     * action does nothing, and rowIndex is not read.
     */
    @Override
    public void onOptionItemClicked(String symbolCode, String action, int rowIndex) {
        if ("buy".equals(action) || "sell".equals(action)) {
            lastSide = action;
            lastSymbol = symbolCode;
            presenterContract.checkTradeStatus(symbolCode, action);
        } else if ("showMore".equals(action)) {
            List<String> options = new ArrayList<>();
            options.add(getString(R.string.setPriceAlarm));
            options.add(getString(R.string.setNewsAlarm));
            View content = LayoutInflater.from(getContext()).inflate(R.layout.popup_list, null);
            DataTableOptionPopup optionPopup = new DataTableOptionPopup(content, options);
            optionPopup.showAtLocation(rootView, Gravity.CENTER, 0, 0);
            optionPopup.dimBehind();
            optionPopup.setItemSelectListener((index, item) -> handleOptionSelected(optionPopup, symbolCode, index, item));
        }
    }

    /**
     * Row reordering is reported here and ignored.
     */
    @Override
    public void onOrderChanged(List<DataTableListItem> list) {
    }

    /**
     * Pauses the table before the base class pause runs.
     */
    @Override
    public void onPause() {
        dataTableView.paused();
        super.onPause();
    }

    /**
     * The table is always resumed. The list is rebuilt unless a successful login just cleared the
     * flag, and the flag is then set back, so only one resume is skipped.
     */
    @Override
    public void onResume() {
        super.onResume();
        dataTableView.resumed();
        if (shouldRefreshOnResume) {
            populateList();
        } else {
            shouldRefreshOnResume = true;
        }
    }

    /**
     * On an underlyings screen the presenter resolves the tapped symbol, using marketType as the
     * issuer filter. Otherwise the symbol detail screen opens directly.
     */
    @Override
    public void onRowSelected(String symbolCode) {
        if (isUnderlyingsScreen) {
            presenterContract.getUnderlyingWarrants(symbolCode, marketType);
            return;
        }
        startChildActivity(SymbolFragment.class, SymbolFragment.getOpeningBundle(symbolCode));
    }

    /**
     * Called by the presenter when the tapped symbol's type is "V", so it goes straight to detail.
     */
    @Override
    public void openSymbolDetail(String symbol) {
        startChildActivity(SymbolFragment.class, SymbolFragment.getOpeningBundle(symbol));
    }

    /**
     * A non-empty warrant list opens the warrants screen with a copy of the list. An empty one
     * opens the underlying's symbol detail through the clear-top start instead.
     */
    @Override
    public void openWarrantsByUnderlying(String underlyingSymbol, List<String> warrantSymbolList) {
        if (!warrantSymbolList.isEmpty())
            startChildActivity(
                    WarrantsFragment.class,
                    WarrantsFragment.getOpeningBundle(
                            underlyingSymbol,
                            new ArrayList<>(warrantSymbolList)));
        else startChildActivityClearTop(
                SymbolFragment.class,
                SymbolFragment.getOpeningBundle(
                        underlyingSymbol));
    }

    /**
     * The positive button opens customer account opening, and the negative button only dismisses
     * the dialog.
     */
    @Override
    public void showNotAllowedTransactionDialog() {
        DialogHelpers.showTwoButtonsDialog(
                getLifecycleActivity(),
                getString(R.string.dialog_title_info),
                getString(R.string.str_buy_sell_dialog),
                getString(R.string.str_open_customer_account),
                this::openAccountOpening,
                getString(R.string.str_forgot_password_cancel),
                MarketListFragment::dismissDialog
        );
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_market_list_view;
    }

    /**
     * Replaces the table's page with one item per stored code, keeping order and duplicates; a
     * null stored list gives an empty page.
     */
    private void populateList() {
        // This local list shadows the field of the same name, which is read below through
        // this.symbolList.
        ArrayList<DataTableListItem> symbolList = new ArrayList<>();
        if (this.symbolList != null)
            for (String symbolCode : this.symbolList) {
                symbolList.add(new DataTableListItem(symbolCode));
            }
        dataTableView.setPageItemList(symbolList);
    }

    /**
     * Matches the chosen item by its text against the same string resources used to build the
     * popup. An item matching neither only closes the popup, and index is not read.
     */
    private void handleOptionSelected(DataTableOptionPopup popup, String symbolCode, int index, String item) {
        popup.dismiss();
        if (item.equals(getString(R.string.setPriceAlarm)))
            startChildActivity(PriceAlertFragment.class, PriceAlertFragment.getOpeningBundle(symbolCode, true));
        else if (item.equals(getString(R.string.setNewsAlarm)))
            startChildActivity(NewsAlertFragment.class, NewsAlertFragment.getOpeningBundle(symbolCode, true));
    }

    /**
     * Dismisses the column popup before applying the selection; rowIndex is not read.
     */
    private static void applyColumnSelection(DataTableColumnPopup popup, DataTableColumnChangeListener listener, int rowIndex, DataTableRowMetaData rowData) {
        popup.dismiss();
        listener.setColumnSelection(rowData);
    }

    /**
     * Closes the dialog, then opens account opening with false as its argument.
     */
    private void openAccountOpening(DialogInterface dialog, int which) {
        dialog.dismiss();
        startChildActivity(OpenCustomerAccountFragment.class, OpenCustomerAccountFragment.getOpeningBundle(false));
    }

    private static void dismissDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    /**
     * COLUMN_3 returns the ids column1 and column2, COLUMN_4 adds column3, and any other list type
     * returns an empty array.
     */
    @Override
    public int[] getChangingColumnIds() {
        if (presenterContract.getListType() == SymbolListDataType.COLUMN_3)
            return new int[]{R.id.column1, R.id.column2};
        else if (presenterContract.getListType() == SymbolListDataType.COLUMN_4)
            return new int[]{R.id.column1, R.id.column2, R.id.column3};
        return new int[]{};
    }

    /**
     * A header is inflated only in LIST mode for the COLUMN_3 or COLUMN_4 type, without attaching
     * it to the parent. Every other case returns null.
     */
    @Override
    public View createMainHeaderView(ViewGroup parent) {
        if (viewMode == DataTableView.ViewMode.LIST) {
            if (presenterContract.getListType() == SymbolListDataType.COLUMN_3)
                return LayoutInflater.from(parent.getContext()).inflate(R.layout.datatable_header_view_3_columns, parent, false);
            else if (presenterContract.getListType() == SymbolListDataType.COLUMN_4)
                return LayoutInflater.from(parent.getContext()).inflate(R.layout.datatable_header_view_4_columns, parent, false);
        }
        return null;
    }
}
