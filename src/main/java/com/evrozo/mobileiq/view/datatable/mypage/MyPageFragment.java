/*
 * Shows the user's watchlist symbols in a data table, in list or grid mode, and acts as the view
 * half of a presenter contract. refreshChildActivityState attaches the presenter, sets up the
 * table and the watchlist picker, and then asks the presenter for the watchlist names and the
 * selected watchlist. The presenter answers through setWatchLists, setSelectedWatchList and
 * setWatchList. Row actions either open alarm and symbol screens or start a trade check; the login
 * and edit screens report back through onActivityResult. The resumedOnce flag makes onResume skip
 * the first resume after setup and later reload only when the list type or page list has changed.
 */
package com.evrozo.mobileiq.view.datatable.mypage;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.evrozo.mobile.datatable.data.DataTableListItem;
import com.evrozo.mobile.datatable.data.DataTableRowMetaData;
import com.evrozo.mobile.datatable.ui.DataTableAdapter;
import com.evrozo.mobile.datatable.ui.DataTableColumnChangeListener;
import com.evrozo.mobile.datatable.ui.DataTableView;
import com.evrozo.mobile.datatable.ui.DataTableViewInterface;
import com.evrozo.mobile.framework.domain.InteractionException;
import com.evrozo.mobile.framework.infrastructure.log.LogType;
import com.evrozo.mobile.framework.ui.CustomView;
import com.evrozo.mobile.mtxbussinessinteractions.data.SelectedColumn;
import com.evrozo.mobile.mtxbussinessinteractions.data.Watchlist;
import com.evrozo.mobile.uiframework.dialogs.ObjectPicker;
import com.evrozo.mobile.uiframework.listener.MtxOnClickListener;
import com.evrozo.mobile.uiframework.widgets.MtxTextView;
import com.evrozo.mobileiq.R;
import com.evrozo.mobileiq.data.TipsDialogEvents;
import com.evrozo.mobileiq.data.properties.DemoLoginStatusProperty;
import com.evrozo.mobileiq.domain.interactions.RefreshConfigsInteraction;
import com.evrozo.mobileiq.helpers.DialogHelpers;
import com.evrozo.mobileiq.infrastructure.app.BaseIqApplication;
import com.evrozo.mobileiq.managers.UnhandledEventsManager;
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
import com.evrozo.mobileiq.view.datatable.mypage.sort.MyPageSortFragment;
import com.evrozo.mobileiq.view.main.MainActivity;
import com.evrozo.mobileiq.view.order.StockOrderNavigatorFragment;
import com.evrozo.mobileiq.view.order.ViopOrderNavigatorFragment;
import com.evrozo.mobileiq.view.settings.MyPageSettingsFragment;
import com.evrozo.mobileiq.view.symboldetail.SymbolFragment;
import com.evrozo.mobileiq.view.symbolselect.SymbolSelectFragment;
import com.evrozo.mobileiq.view.tips.Tip;
import com.evrozo.mobileiq.view.tips.TipProvider;
import com.evrozo.mobileiq.view.tips.TipsManager;
import com.belmenex.bridgemodule.enums.EnumTransactionSide;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Besides the presenter view contract, this class answers the data table for adapters, headers and
 * column popups, the object picker for watchlist selection, and the tips system for tip placement.
 */
public class MyPageFragment extends WatchListFragment implements DataTableViewInterface, MyPageContract.MyPageViewContract, ObjectPicker.ObjectPickerParent, TipProvider {

    /**
     * Attached in refreshChildActivityState and detached in onDestroyView; every data load and
     * every save goes through it.
     */
    @Inject
    MyPageContract.MyPagePresenterContract presenter;

    @Inject
    VersionManager versionManager;

    /**
     * When its value is true, buy and sell taps show the not-allowed dialog instead of checking
     * trade status.
     */
    @Inject
    DemoLoginStatusProperty demoLoginStatusProperty;

    /**
     * Read on each resume to decide whether tip status must be checked again.
     */
    @Inject
    UnhandledEventsManager unhandledEventsManager;

    /**
     * Anchor for the centred option popup; set when the view is set up and cleared in
     * onDestroyView.
     */
    private View rootView;

    private DataTableView dataTableView;

    /**
     * Defaults to LIST; onCreate overwrites it from the arguments, and it then decides which
     * adapter and header the table gets.
     */
    private DataTableView.ViewMode viewMode = DataTableView.ViewMode.LIST;
    private Watchlist selectedWatchlist;
    private List<Watchlist> watchlists;

    /**
     * Last list the presenter delivered; a copy goes to the edit screen, and it is cleared when
     * the column type changes on resume.
     */
    private ArrayList<DataTableListItem> dataTableItems;

    /**
     * Remembers the requested trade so the same trade status check can be repeated after the login
     * screen returns RESULT_OK.
     */
    private String pendingSymbol;
    private String pendingSide;
    /**
     * These request codes tell onActivityResult whether the result came from the login screen or
     * the edit screen.
     */
    private static final int LOGIN_REQUEST_CODE = 100;
    private static final int EDIT_REQUEST_CODE = 1010;
    private static final String WATCHLIST_DIALOG_TAG = "WATCHLIST_SELECTION_DIALOG_TAG";
    private ObjectPicker.ObjectPickerDialog watchlistPickerDialog;

    /**
     * Reset to false whenever data is reloaded by other means, so that the next onResume does not
     * trigger a second reload.
     */
    private boolean resumedOnce = false;
    /**
     * Cached list type, compared with the presenter's current type on resume to detect a change
     * made while the page was hidden.
     */
    private SymbolListDataType symbolListType;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_page_view;
    }

    @Override
    protected void refreshChildActivityState(View view) {
        // Builds the page in a fixed order: the presenter is attached before getListType is read,
        // and the table is fully configured before initWithFragment runs.
        super.refreshChildActivityState(view);
        rootView = view;

        dataTableView = view.findViewById(R.id.myPageDataTable);
        setHasOptionsMenu(true);
        // Tapping the title opens the watchlist picker.
        setTitleIcon(R.drawable.ic_dropdown, getString(R.string.list), new MtxOnClickListener() {
            @Override
            public void onSingleClick(View v) {
                showWatchlistPicker();
            }
        });

        // The table is initialised with an empty symbol list under this key; the real rows arrive
        // later through setWatchList.
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("symbol_watch_list_key", new ArrayList<>());
        presenter.attach(this);
        symbolListType = presenter.getListType();
        dataTableView.setAutomaticColumnChange(false);
        dataTableView.setDragEnabled(false);
        dataTableView.setSpanCount(4);
        dataTableView.setGridOrientation(RecyclerView.VERTICAL);
        // Converts 2 dp to pixels for the current screen; at a density of 3 this gives 6 px.
        dataTableView.setColumnSpacing((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, getResources().getDisplayMetrics()));
        dataTableView.setViewMode(viewMode);
        if (viewMode == DataTableView.ViewMode.GRID) {
            dataTableView.setDragEnabled(false);
        }
        dataTableView.initWithFragment(this, bundle, this);
        // Built with empty item arrays; showWatchlistPicker fills in the current watchlists each
        // time it opens.
        watchlistPickerDialog = new ObjectPicker.Builder(getChildFragmentManager(),
                WATCHLIST_DIALOG_TAG,
                new Object[0],
                new Object[0],
                false,
                R.style.DialogSnack, R.layout.simple_dialog_3, R.layout.simple_snack_dialog_cell)
                .setGravity(Gravity.BOTTOM)
                .build();

        // Data is requested right here, so the first onResume must not request it a second time.
        resumedOnce = false;
        presenter.getWatchListNames();
        presenter.checkSelectedWatchList();
    }

    /**
     * The watchlist is stored even when the fragment has no activity yet; only the title update
     * needs an attached activity.
     */
    @Override
    public void setSelectedWatchList(Watchlist watchList) {
        selectedWatchlist = watchList;
        if (getLifecycleActivity() != null)
            setTitle(watchList.getTitle());
    }

    @Override
    public boolean isInMypageList(String symbolCode) {
        return true;
    }

    /**
     * The selected watchlist's field list becomes the column set for the 3- and 4-column types, so
     * setSelectedWatchList must have run before this.
     */
    @Override
    public void setWatchList(ArrayList<DataTableListItem> dataList) {
        dataTableItems = dataList;
        dataTableView.setPageItemList(dataList);

        if (symbolListType == SymbolListDataType.COLUMN_3 || symbolListType == SymbolListDataType.COLUMN_4) {
            dataTableView.setSelectedColumnList(selectedWatchlist.getFieldList());
        }
    }

    @Override
    public void setWatchLists(List<Watchlist> watchLists) {
        watchlists = watchLists;
    }

    /**
     * Relies on setWatchLists having been called; the items are set again on every open so the
     * picker shows the latest lists.
     */
    private void showWatchlistPicker() {
        watchlistPickerDialog.setItems(watchlists.toArray());
        watchlistPickerDialog.showDialog();
    }

    @Override
    public void navigateToStockOrder(String symbolCode, String side) {
        EnumTransactionSide transactionSide;
        if ("sell".equals(side))
            transactionSide = EnumTransactionSide.Sell;
        else
            transactionSide = EnumTransactionSide.Buy;

        getLogger().log(LogType.INFO, getClass().getSimpleName(),
                String.format("(Hisse) %s %s basıldı.", getTitle(), transactionSide.equals(EnumTransactionSide.Buy) ? "Alış" : "Satış"));
        startChildActivity(StockOrderNavigatorFragment.class, StockOrderNavigatorFragment.getBundle(symbolCode, transactionSide));
    }

    @Override
    public void navigateToViopOrder(String symbolCode, String side) {
        EnumTransactionSide transactionSide;
        if ("sell".equals(side))
            transactionSide = EnumTransactionSide.Sell;
        else
            transactionSide = EnumTransactionSide.Buy;

        getLogger().log(LogType.INFO, getClass().getSimpleName(),
                String.format("(Viop) %s %s basıldı.", getTitle(), transactionSide.equals(EnumTransactionSide.Buy) ? "Alış" : "Satış"));
        startChildActivity(ViopOrderNavigatorFragment.class, ViopOrderNavigatorFragment.getBundle(symbolCode, transactionSide));
    }

    @Override
    public void navigateToLogin() {
        startChildActivityForResult(CompanyLoginNavigator.class, null, LOGIN_REQUEST_CODE);
    }

    @Override
    public void isNetworkReconnect() {
        dataTableView.subscribeToVisibleSymbols();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == LOGIN_REQUEST_CODE) {
                resumedOnce = false;
                presenter.checkTradeStatus(pendingSymbol, pendingSide);
            } else if (requestCode == EDIT_REQUEST_CODE) {
                resumedOnce = false;
                presenter.updateWatchList(data.getStringExtra("TITLE"), data.getStringArrayListExtra("SCREEN_LIST"));
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            viewMode = (DataTableView.ViewMode) getArguments().getSerializable(BundleParameters.viewModeKey);
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.my_page_menu, menu);
    }

    @Override
    public void onDestroyView() {
        presenter.detach();
        rootView = null;
        super.onDestroyView();
    }

    @Override
    public void onOptionItemClicked(String symbol, String type, int id) {
        if ("showMore".equals(type)) {
            List<String> options = new ArrayList<>();
            options.add(getString(R.string.setPriceAlarm));
            options.add(getString(R.string.setNewsAlarm));
            options.add(getString(R.string.deleteSymbol));

            // Inflated without a parent because the layout is hosted by a popup window, not by the
            // view tree.
            View optionView = LayoutInflater.from(getContext()).inflate(R.layout.popup_list, null);
            DataTableOptionPopup optionsPopup = new DataTableOptionPopup(optionView, options);
            optionsPopup.showAtLocation(rootView, Gravity.CENTER, 0, 0);
            optionsPopup.dimBehind();
            // The chosen option is handled in onOptionChosen, which gets the popup so it can
            // dismiss it.
            optionsPopup.setItemSelectListener((position, optionItem) -> onOptionChosen(optionsPopup, symbol, position, optionItem));
        } else if ("buy".equals(type) || "sell".equals(type)) {
            // Passing true keeps the dialog's cancel button from restarting MainActivity for demo
            // users.
            if (demoLoginStatusProperty.getValue()) {
                showNotAllowedTransactionDialog(true);
            } else {
                // Stored before the check so that, if the presenter sends the user to login, the
                // same trade can be checked again afterwards.
                pendingSide = type;
                pendingSymbol = symbol;
                presenter.checkTradeStatus(symbol, type);
            }
        } else {
            Toast.makeText(getContext(), "selected Option: " + type, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.search) {
            // Search opens symbol selection; edit opens the sort screen for a result; settings
            // opens the page settings.
            startChildActivity(SymbolSelectFragment.class, SymbolSelectFragment.getBundleForOpenSymbolDetail(getString(R.string.choose_symbol)));
            return true;
        } else if (item.getItemId() == R.id.edit) {
            // Passes the current title and a copy of the rows, so the sort screen works on its own
            // list; the result returns under EDIT_REQUEST_CODE.
            startChildActivityForResult(MyPageSortFragment.class, MyPageSortFragment.getOpeningBundle(selectedWatchlist.getTitle(), new ArrayList<>(dataTableItems)), EDIT_REQUEST_CODE);
            return true;
        } else if (item.getItemId() == R.id.myPageSettings) {
            startChildActivity(MyPageSettingsFragment.class, null);
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        // The table is paused before the fragment itself pauses.
        dataTableView.paused();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (resumedOnce) {
            if (presenter.getListType() != symbolListType) {
                symbolListType = presenter.getListType();

                dataTableItems.clear();
                dataTableView.onColumnTypeChanged();
            }

            if (presenter.isPageListUnchanged()) {
                dataTableView.resumed();
            } else {
                presenter.checkSelectedWatchList();
            }

        } else {
            resumedOnce = true;
        }

        // If a tips dialog is pending, the presenter decides whether to show this page's tips.
        if (unhandledEventsManager.isTipsDialogOpen()) {
            presenter.checkTipStatus(this);
        }


    }

    @Override
    public int getTipCount() {
        return 5;
    }

    @Override
    public void beforeShown(int tipNumber, ActionComplete complete) {
        complete.actionComplete();
    }

    @Override
    public void afterShown(int tipNumber, ActionComplete complete) {
        complete.actionComplete();
    }

    @Override
    public Tip getTip(int tipNumber) {
        switch (tipNumber) {
            case 0: {
                int[] xy = new int[]{0, 0};
                RecyclerView.ViewHolder vh = dataTableView.getRvSymbolList().findViewHolderForLayoutPosition(dataTableView.getRvSymbolList().getChildCount() / 2);
                if (vh != null)
                    vh.itemView.getLocationOnScreen(xy);
                return new Tip(Tip.Gravity.TOP, Tip.PointerGravity.CENTER, (int) (xy[1] / getResources().getDisplayMetrics().density) , 0, getString(R.string.my_page_tip_0_title), getString(R.string.my_page_tip_0_message));
            }
            case 1:
                return new Tip(Tip.Gravity.TOP, Tip.PointerGravity.END, 50, 25, getString(R.string.my_page_tip_1_title), getString(R.string.my_page_tip_1_message));
            case 2:
                return new Tip(Tip.Gravity.TOP, Tip.PointerGravity.START, 80, 50, getString(R.string.my_page_tip_2_title), getString(R.string.my_page_tip_2_message));
            case 3:
                return new Tip(Tip.Gravity.TOP, Tip.PointerGravity.START, 45, 15, getString(R.string.my_page_tip_3_title), getString(R.string.my_page_tip_3_message));
            case 4:
                return new Tip(Tip.Gravity.BOTTOM, Tip.PointerGravity.CENTER, 90, 15, getString(R.string.my_page_tip_4_title), getString(R.string.my_page_tip_4_message));

        }
        return null;
    }

    @Override
    public String getBundleName() {
        return "MY_PAGE_TIPS";
    }

    @Override
    public void tipsFinished() {

    }

    private void onOptionChosen(DataTableOptionPopup optionsPopup, String symbol, int position, String optionItem) {
        // Options are matched by their display text, so these strings must match the ones added in
        // onOptionItemClicked.
        optionsPopup.dismiss();
        if (optionItem.equals(getString(R.string.deleteSymbol))) {
            presenter.removeSymbolFromMyPage(symbol);
        } else if (optionItem.equals(getString(R.string.setPriceAlarm))) {
            startChildActivity(PriceAlertFragment.class, PriceAlertFragment.getOpeningBundle(symbol, true));
        } else if (optionItem.equals(getString(R.string.setNewsAlarm))) {
            startChildActivity(NewsAlertFragment.class, NewsAlertFragment.getOpeningBundle(symbol, true));
        }
    }

    @Override
    public void onRowSelected(String symbolCode) {
        startChildActivityClearTop(SymbolFragment.class, SymbolFragment.getOpeningBundle(symbolCode));
    }

    @Override
    public void onOrderChanged(List<DataTableListItem> pageItemList) {

    }

    @Override
    public void showTips(TipsManager tipsManager) {
        if (dataTableView != null && dataTableView.getRvSymbolList() != null && isResumed()) {
            dataTableView.getRvSymbolList().post(() -> showTipsWith(tipsManager));
        }
    }

    private void showTipsWith(TipsManager tips) {
        tips.showTips(this, getChildFragmentManager());
    }

    /**
     * EventBus delivers this on the main thread; it re-runs the tip status check when a tips
     * dialog event arrives.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void tipsDialogEvents(TipsDialogEvents tipsDialogEvents) {
        getLogger().log(LogType.INFO, "MyPageFragment", "tipsDialogEvents");
        presenter.checkTipStatus(this);

    }


    @Override
    public void onAppUpdateCompanyRequired() {
        versionManager.showUpdateCompanyRequiredMessage(getLifecycleActivity());
    }

    /**
     * Cancel path of the not-allowed dialog's first button: dismisses the dialog, then opens the
     * customer account screen.
     */
    private void openCustomerAccount(DialogInterface dialog, int i) {
        dialog.dismiss();
        startChildActivity(OpenCustomerAccountFragment.class, OpenCustomerAccountFragment.getOpeningBundle(false));
    }

    /**
     * With showToast true the dialog only closes. With false, MainActivity restarts as the root of
     * a fresh task.
     */
    private void goToMainActivity(boolean showToast, DialogInterface dialog, int i) {
        dialog.dismiss();
        if (!showToast) {
            Intent intent = new Intent(getLifecycleActivity(), MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }
    }

    @Override
    public DataTableAdapter createSymbolListAdapter() {
        if (viewMode == DataTableView.ViewMode.LIST) {
            return new DataTableListViewAdapter(presenter.getListType(), false);
        } else {
            return new DataTableGridViewAdapter();
        }
    }

    @Override
    public int[] getChangingColumnIds() {
        if (symbolListType == SymbolListDataType.COLUMN_3) {
            return new int[]{R.id.column1, R.id.column2};
        } else if (symbolListType == SymbolListDataType.COLUMN_4) {
            return new int[]{R.id.column1, R.id.column2, R.id.column3};
        }
        return new int[0];
    }

    @Override
    public View createMainHeaderView(ViewGroup viewGroup) {
        if (viewMode == DataTableView.ViewMode.LIST) {
            if (symbolListType == SymbolListDataType.COLUMN_3) {
                return LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.datatable_header_view_3_columns, viewGroup, false);
            } else if (symbolListType == SymbolListDataType.COLUMN_4) {
                return LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.datatable_header_view_4_columns, viewGroup, false);
            }
        }
        return null;
    }

    @Override
    public void chooseColumnFromList(View view, int adapterPosition, List<DataTableRowMetaData> activeColumns, List<DataTableRowMetaData> allColumns, DataTableColumnChangeListener columnChangeListener) {
        View optionView = LayoutInflater.from(getContext()).inflate(R.layout.popup_list_with_arrow, null);
        DataTableColumnPopup optionsPopup = new DataTableColumnPopup(optionView, allColumns);
        optionsPopup.setDialogWidth(180);
        optionsPopup.setItemSelectListener((position, optionItem) -> applyColumnSelection(optionsPopup, adapterPosition, activeColumns, columnChangeListener, position, optionItem));
        optionsPopup.showAsDropDown(view);
    }

    private void applyColumnSelection(DataTableColumnPopup optionsPopup, int position, List<DataTableRowMetaData> activeColumns, DataTableColumnChangeListener columnChangeListener, int columnPosition, DataTableRowMetaData optionItem) {
        // The popup is dismissed, the full column set with the replacement is saved through the
        // presenter, and then the table is told about the new column.
        optionsPopup.dismiss();
        ArrayList<SelectedColumn> fields = buildSelectedColumns(position, optionItem, activeColumns);
        presenter.saveSelectedColumn(fields);
        columnChangeListener.setColumnSelection(optionItem);
    }

    private ArrayList<SelectedColumn> buildSelectedColumns(int position, DataTableRowMetaData optionItem, List<DataTableRowMetaData> activeColumns) {

        ArrayList<SelectedColumn> fields = new ArrayList<>();
        for (int i = 0; i < activeColumns.size(); i++) {
            if (i == position)
                fields.add(new SelectedColumn(i, optionItem.getFieldKey()));
            else
                fields.add(new SelectedColumn(i, activeColumns.get(i).getFieldKey()));
        }
        return fields;
    }


    @Override
    public void showNotAllowedTransactionDialog(boolean showToast) {
        DialogHelpers.showTwoButtonsDialog(getLifecycleActivity(),
                getString(R.string.dialog_title_info),
                getString(R.string.str_buy_sell_dialog),
                getString(R.string.str_open_customer_account),
                this::openCustomerAccount,
                getString(R.string.str_forgot_password_cancel),
                (dialog, which) -> goToMainActivity(showToast, dialog, which));
    }

    @Override
    public void showError(InteractionException throwable) {
        Toast.makeText(getContext(), throwable.getMessage(), Toast.LENGTH_SHORT).show();
    }


    @Override
    public <CV extends CustomView> void inject(CV customView) {
        if (customView instanceof DataTableView) {
            BaseIqApplication.getAppComponent().dataTableComponent().build().inject((DataTableView) customView);
        }
    }

    @Override
    public int selectOnFilter(String filterText, ObjectPicker.SelectionItem model, ObjectPicker.ObjectPickerDialog objectPickerDialog) {
        return 0;
    }

    @Override
    public void onFilter(View problemMessage, ObjectPicker.SelectionItem model, String filterText, ObjectPicker.ObjectPickerDialog objectPickerDialog) {

    }

    @Override
    public void onSelectionCompleted(ArrayList<Object> selectedItems, ObjectPicker.ObjectPickerDialog objectPickerDialog) {
        if (objectPickerDialog.getDialogTag().equals(WATCHLIST_DIALOG_TAG)) {
            presenter.changeSelectedWatchList((Watchlist) selectedItems.get(0));
        }
    }

    @Override
    public void onCancel(ObjectPicker.ObjectPickerDialog objectPickerDialog) {

    }

    @Override
    public void onButtonClicked(String s, ObjectPicker.ObjectPickerDialog objectPickerDialog) {

    }

    @Override
    public void onViewCreate(View view, ObjectPicker.SelectionItem selectionItem, ObjectPicker.ObjectPickerDialog objectPickerDialog) {
        MtxTextView textView = view.findViewById(R.id.tv_desc);
        if (objectPickerDialog.getDialogTag().equals(WATCHLIST_DIALOG_TAG)) {
            textView.setText(selectionItem.getItem(Watchlist.class).getTitle());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshConfigFinishedEvent(RefreshConfigsInteraction.RefreshConfigFinishedEvent event) {
        dataTableView.subscribeToVisibleSymbols();
    }

    /**
     * Argument keys shared by getOpeningBundle and onCreate.
     */
    public static class BundleParameters {
        private static final String viewModeKey = "VIEW_MODE";
    }

    /**
     * Builds the arguments that onCreate reads the view mode from.
     */
    public static Bundle getOpeningBundle(DataTableView.ViewMode viewMode) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(BundleParameters.viewModeKey, viewMode);
        return bundle;
    }

}
