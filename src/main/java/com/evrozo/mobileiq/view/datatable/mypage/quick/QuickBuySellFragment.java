/*
 * Hosts a quick buy/sell screen that shows symbols through an injected business view and reacts to
 * its events. When opened with underlyings it shows just those symbols, with no menu. Otherwise
 * the presenter reports the selected watchlist, whose name becomes the title and whose symbols
 * feed the business view, and the user can switch lists in a bottom picker or edit them on a sort
 * screen. An order that needs login stores its symbol, starts login for a result, and is sent on
 * the next onResume. Demo logins get a dialog offering a customer account instead.
 */
package com.evrozo.mobileiq.view.datatable.mypage.quick;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.evrozo.mobile.datatable.data.DataTableListItem;
import com.evrozo.mobile.framework.domain.InteractionException;
import com.evrozo.mobile.framework.ui.Retain;
import com.evrozo.mobile.mtxbussinessinteractions.data.Watchlist;
import com.evrozo.mobile.mtxtradeui.view.order.cancel.collective.OrderSendingType;
import com.evrozo.mobile.mtxtradeui.view.order.quick.DialogType;
import com.evrozo.mobile.mtxtradeui.view.order.quick.QuickBuySellBusinessAdapterViewHolder;
import com.evrozo.mobile.mtxtradeui.view.order.quick.QuickBuySellBusinessView;
import com.evrozo.mobile.mtxtradeui.view.order.quick.QuickBuySellViewHolder;
import com.evrozo.mobile.uiframework.dialogs.ObjectPicker;
import com.evrozo.mobile.uiframework.listener.MtxOnClickListener;
import com.evrozo.mobile.uiframework.widgets.MtxTextView;
import com.evrozo.mobileiq.R;
import com.evrozo.mobileiq.data.properties.DemoLoginStatusProperty;
import com.evrozo.mobileiq.helpers.DialogHelpers;
import com.evrozo.mobileiq.infrastructure.app.BaseFragment;
import com.evrozo.mobileiq.managers.FireBaseEventManager;
import com.evrozo.mobileiq.managers.VersionManager;
import com.evrozo.mobileiq.view.companies.login.CompanyLoginNavigator;
import com.evrozo.mobileiq.view.companies.login.opencustomeraccount.OpenCustomerAccountFragment;
import com.evrozo.mobileiq.view.datatable.mypage.sort.MyPageSortFragment;
import com.evrozo.mobileiq.view.main.MainActivity;
import com.evrozo.mobileiq.view.order.OrderConfirmFragment;
import com.evrozo.mobileiq.view.settings.MyPageSettingsFragment;
import com.evrozo.mobileiq.view.symbolselect.SymbolSelectFragment;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

public class QuickBuySellFragment extends BaseFragment implements QuickBuySellBusinessView.ViewEventListener,QuickBuySellContract.QuickBuySellViewContract, ObjectPicker.ObjectPickerParent {

    @Inject
    QuickBuySellBusinessView<QuickBuySellViewHolder, QuickBuySellBusinessAdapterViewHolder> quickBuySellBusinessView;
    @Inject
    QuickBuySellContract.QuickBuySellPresenterContract presenter;
    @Inject
    VersionManager versionManager;
    @Inject
    DemoLoginStatusProperty demoLoginStatusProperty;

    /**
     * Symbol whose order waits for the login started in onNeedAuthentication; it is cleared after
     * the order is sent in onResume, or when login returns OK without a symbol.
     */
    @Retain
    private String pendingSymbol;
    private String selectedWatchListName;
    /**
     * Built once in watchlist mode with no items; its items are replaced from watchLists each time
     * it is shown.
     */
    private ObjectPicker.ObjectPickerDialog objectPickerDialog;
    /**
     * Lists reported by the presenter; showWatchlistPicker reads them, so they must be set before
     * the picker opens.
     */
    private List<Watchlist> watchLists;
    /**
     * Fixed symbols from the opening arguments; while non-null the screen stays in fixed-list mode
     * and never loads watchlists.
     */
    private ArrayList<String> underlyings;
    /**
     * Rows of the selected watchlist, handed as a copy to the sort screen from the edit menu item.
     */
    private ArrayList<DataTableListItem> watchListItems;
    /**
     * Set by an OK non-demo login result and consumed by the following onResume, which sends the
     * pending order.
     */
    private boolean loginCompleted = false;
    private static final String WATCHLIST_DIALOG_TAG = "WATCHLIST_SELECTION_DIALOG_TAG";

    /**
     * Request code for the login screen; REQUEST_EDIT_WATCHLIST below is the code for the sort
     * screen.
     */
    private final int requestLogin = 10;
    private static final int REQUEST_EDIT_WATCHLIST = 1010;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_view_container_with_loader;
    }

    @Override
    protected void refreshChildActivityState(View mContentView) {
        super.refreshChildActivityState(mContentView);

        hideTitleIcon();

        // The business view is wired to this fragment and its containers before the presenter is
        // attached, because the presenter's callbacks reach it through setWatchlist.
        quickBuySellBusinessView.setViewEventListener(this);
        quickBuySellBusinessView.setLoaderView(mContentView.findViewById(R.id.loaderView));
        quickBuySellBusinessView.onViewCreated((ViewGroup) mContentView.findViewById(R.id.rlViewContainer));

        // Attaching must come before the presenter calls below: checkSelectedWatchList only
        // reports the title when getView() is non-null, and getWatchList and getWatchListNames
        // call the view unguarded.
        presenter.attach(this);

        // With fixed underlyings the symbols go straight to the business view, and the options
        // menu and list picker are left out.
        if (underlyings != null) {
            setHasOptionsMenu(false);
            setWatchlist(underlyings);
        }else {
            setHasOptionsMenu(true);
            setTitleIcon(R.drawable.ic_dropdown, getString(R.string.list), new MtxOnClickListener() {
                @Override
                public void onSingleClick(View view) {
                    showWatchlistPicker();
                }
            });

            objectPickerDialog = new ObjectPicker.Builder(getChildFragmentManager(), WATCHLIST_DIALOG_TAG, new Object[]{}, new Object[]{}, false,
                    R.style.DialogSnack, R.layout.simple_dialog_3, R.layout.simple_snack_dialog_cell).setGravity(Gravity.BOTTOM).build();
            // Order matters: checkSelectedWatchList sets the title and, through
            // setSelectedWatchListName, loads the symbols; getWatchListNames then only stores the
            // lists, because a name is already selected.
            presenter.checkSelectedWatchList();
            presenter.getWatchListNames();
        }

    }

    @Override
    public void isNetworkReconnect() {
        super.isNetworkReconnect();
        // Makes the same two business view calls that onResume makes on its normal path.
        quickBuySellBusinessView.onResume();
        quickBuySellBusinessView.invalidatePortfolio();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only OK results are handled; any other result goes straight to super with pendingSymbol
        // left as it was.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == this.requestLogin) {
                // A login that returns with a pending symbol either shows the demo-account dialog
                // or flags loginCompleted so onResume sends the order; with no symbol the field is
                // just cleared.
                if (pendingSymbol != null && pendingSymbol.length() > 0) {
                    if (demoLoginStatusProperty.getValue())
                        showNotAllowedTransactionDialog(false);
                    else
                        loginCompleted = true;
                } else {
                    pendingSymbol = null;
                }
            } else if(requestCode == REQUEST_EDIT_WATCHLIST){
                // The sort screen returns the list title under TITLE and its symbols under
                // SCREEN_LIST; once saved, the presenter reselects that title, which reloads the
                // rows.
                presenter.updateWatchList(data.getStringExtra("TITLE"), data.getStringArrayListExtra("SCREEN_LIST"));
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // getOpeningBundle always puts this key, possibly with a null list; containsKey is then
        // true but underlyings stays null, so the screen still uses watchlists.
        if(getArguments() != null && getArguments().containsKey(ArgumentKeys.underlyingsKey)){
            underlyings = getArguments().getStringArrayList(ArgumentKeys.underlyingsKey);
        }
    }

    @Override
    public void onCreateOptionsMenu(@NotNull Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.my_page_menu, menu);
    }

    @Override
    public void onNeedAuthentication(String symbolName) {
        // When version control is on, an update message replaces the login flow and no symbol is
        // stored.
        if (versionManager.isVersionControl()) {
            versionManager.showUpdateCompanyRequiredMessage(getLifecycleActivity());
        }else {
            pendingSymbol = symbolName;
            startChildActivityForResult(CompanyLoginNavigator.class, null, requestLogin);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.search) {
            startChildActivity(SymbolSelectFragment.class, SymbolSelectFragment.getBundleForOpenSymbolDetail(getString(R.string.choose_symbol)));
            return true;
        } else if(item.getItemId() == R.id.edit){
            // The sort screen gets the selected title and its own copy of the current rows, and
            // its result comes back under REQUEST_EDIT_WATCHLIST.
            startChildActivityForResult(MyPageSortFragment.class, MyPageSortFragment
                    .getOpeningBundle(selectedWatchListName, new ArrayList<>(watchListItems)), REQUEST_EDIT_WATCHLIST);
            return true;
        } else if(item.getItemId() == R.id.myPageSettings) {
            startChildActivity(MyPageSettingsFragment.class, null);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onOrderRedirect(String symbolName) {
        // Demo logins get the account dialog with fromOrder true, whose cancel only dismisses;
        // others open order confirmation for a new order on this symbol.
        if (demoLoginStatusProperty.getValue()){
            showNotAllowedTransactionDialog(true);
        }else {
            startChildActivitySingleTop(OrderConfirmFragment.class, OrderConfirmFragment
                    .getBundle(FireBaseEventManager.PageTag.QUICKBUYSELL, symbolName, OrderSendingType.NEW));
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        quickBuySellBusinessView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Android delivers onActivityResult before onResume, so a login that just succeeded is
        // seen here. The flag is reset first, the business view is marked logged in and sends the
        // pending order, and then the symbol is cleared; either branch reloads the portfolio.
        if (loginCompleted) {
            loginCompleted = false;
            quickBuySellBusinessView.setLoginStatus(true);
            quickBuySellBusinessView.sendOrder(pendingSymbol);
            pendingSymbol = null;
        }else {
            quickBuySellBusinessView.onResume();
        }
        quickBuySellBusinessView.invalidatePortfolio();
    }

    @Override
    public void onSelectionCompleted(ArrayList<Object> selectedItems, ObjectPicker.ObjectPickerDialog dialog) {
        // Only the first selected item is read, cast to Watchlist, and only for the watchlist
        // dialog.
        if (dialog.getDialogTag().equals(WATCHLIST_DIALOG_TAG))
            presenter.changeSelectedWatchList((Watchlist) selectedItems.get(0));
    }

    @Override
    public void onViewCreate(View convertView, ObjectPicker.SelectionItem item, ObjectPicker.ObjectPickerDialog dialog) {
        // Fills each picker cell's tv_desc text with the title of the watchlist that cell
        // represents.
        MtxTextView mtxTextView = (MtxTextView) convertView.findViewById(R.id.tv_desc);

        if (dialog.getDialogTag().equals(WATCHLIST_DIALOG_TAG)) {
            mtxTextView.setText(item.getItem(Watchlist.class).getTitle());
        }
    }

    @Override
    public void onButtonClicked(String buttonTag, ObjectPicker.ObjectPickerDialog dialog) {

    }

    @Override
    public void onCancel(ObjectPicker.ObjectPickerDialog dialog) {

    }

    @Override
    public void onFilter(View convertView, ObjectPicker.SelectionItem item, String filterText, ObjectPicker.ObjectPickerDialog dialog) {

    }

    @Override
    public void setSelectedWatchListName(String watchListName) {
        // Storing the name, showing it as the title and reloading the list happen together, so
        // startup, picker choice and a saved edit all refresh the rows and symbols.
        selectedWatchListName = watchListName;
        setTitle(selectedWatchListName);
        presenter.getWatchList();
    }

    @Override
    public void setWatchList(ArrayList<DataTableListItem> watchListItems) {
        this.watchListItems = watchListItems;
    }

    @Override
    public void setWatchListNames(List<Watchlist> watchLists) {
        this.watchLists = watchLists;

        // Falls back to the first list's title only while no name is selected, for example when
        // the presenter had no view to report the title to.
        if(selectedWatchListName == null || selectedWatchListName.isEmpty()){
            setSelectedWatchListName(watchLists.get(0).getTitle());
        }
    }

    @Override
    public void setWatchlist(List<String> symbols) {
        // A null symbol list is skipped, so the business view keeps the symbols it already had.
        if (symbols != null) {
            quickBuySellBusinessView.setSymbols(symbols);
        }
    }

    @Override
    public int selectOnFilter(String filterText, ObjectPicker.SelectionItem item, ObjectPicker.ObjectPickerDialog dialog) {
        return 0;
    }


    @Override
    public boolean showDialog(String message, DialogType type, com.evrozo.mobile.mtxtradeui.view.order.quick.QuickBuySellContract.DialogResult dialogResult) {
        // The warning's button runs dialogResult.onDialogOk; true is returned as soon as the
        // warning is shown.
        DialogHelpers.showWarnDialog(getLifecycleActivity(), message, (dialog, which) -> {
            dialogResult.onDialogOk();
        });
        return true;
    }

    @Override
    public void showError(InteractionException ie) {
        Toast.makeText(getContext(), ie.getMessage(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean showMessage(QuickBuySellBusinessView.MessageType type, String message) {
        return false;
    }

    /**
     * Show Watchlist Object Picker
     */
    private void showWatchlistPicker() {
        // The picker's items are replaced with the current watchLists every time before it is
        // shown.
        objectPickerDialog.setItems(watchLists.toArray());
        objectPickerDialog.showDialog();
    }

    public static Bundle getOpeningBundle(@Nullable ArrayList<String> underlyings){
        // The key is put even for a null list; onCreate reads that back as watchlist mode.
        Bundle bundle = new Bundle();
        bundle.putStringArrayList(ArgumentKeys.underlyingsKey, underlyings);

        return bundle;
    }

    /**
     * The positive button opens customer account creation; the negative one dismisses the dialog
     * and passes fromOrder on to navigateToMain.
     */
    private void showNotAllowedTransactionDialog(boolean fromOrder){
        DialogHelpers.showTwoButtonsDialog(getLifecycleActivity(), getString(R.string.dialog_title_info),
                getString(R.string.str_buy_sell_dialog),getString(R.string.str_open_customer_account),
                (dialog, which) -> openCustomerAccount(dialog, which),getString(R.string.str_forgot_password_cancel),
                (dialog, which) -> navigateToMain(fromOrder, dialog, which));
    }

    private void openCustomerAccount(DialogInterface dialog, int which) {
        dialog.dismiss();
        startChildActivity(OpenCustomerAccountFragment.class, OpenCustomerAccountFragment.getOpeningBundle(false));
    }

    private void navigateToMain(boolean demoLoginStatus, DialogInterface dialog, int which) {
        dialog.dismiss();
        // The flag received here is fromOrder: after a blocked login result (false) MainActivity
        // restarts in a cleared task, while a blocked order (true) only dismisses the dialog.
        if (!demoLoginStatus){
            Intent intent = new Intent(getLifecycleActivity(), MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }
    }

    private static class ArgumentKeys{
        /**
         * Argument key shared by getOpeningBundle and onCreate.
         */
        private static final String underlyingsKey = "UNDERLYINGS";
    }
}
