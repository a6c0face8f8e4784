/*
 * Hosts a quick buy/sell screen that delegates list display and order sending to an injected
 * QuickBuySellBusinessView, while the presenter supplies the symbol list. Setup wires the business
 * view into the layout, attaches the presenter and requests the list. The list returns through
 * setWatchList, which keeps rows for the sort screen, and setWatchlist, which hands codes to the
 * business view. When an order needs login, its symbol is held and the login screen is started.
 * After a successful non-demo login the order is sent on the next onResume, while demo logins get
 * a dialog instead.
 */
package com.evrozo.mobileiq.view.datatable.mypage.quick;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import com.evrozo.mobile.datatable.data.DataTableListItem;
import com.evrozo.mobile.framework.ui.Retain;
import com.evrozo.mobile.mtxtradeui.view.order.cancel.collective.OrderSendingType;
import com.evrozo.mobile.mtxtradeui.view.order.quick.DialogType;
import com.evrozo.mobile.mtxtradeui.view.order.quick.QuickBuySellBusinessAdapterViewHolder;
import com.evrozo.mobile.mtxtradeui.view.order.quick.QuickBuySellBusinessView;
import com.evrozo.mobile.mtxtradeui.view.order.quick.QuickBuySellContract;
import com.evrozo.mobile.mtxtradeui.view.order.quick.QuickBuySellViewHolder;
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

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

public class TabQuickBuySellFragment extends BaseFragment implements QuickBuySellBusinessView.ViewEventListener, TabQuickBuySellContract.TabQuickBuySellViewContract {
    /**
     * Request code for the login screen; onActivityResult uses it to decide whether a held order
     * can go ahead.
     */
    private static final int LOGIN_REQUEST_CODE = 10;
    /**
     * Request code for the sort screen, whose result carries the reordered symbols under
     * "SCREEN_LIST".
     */
    private static final int WATCHLIST_SORT_REQUEST_CODE = 1010;

    @Inject
    QuickBuySellBusinessView<QuickBuySellViewHolder, QuickBuySellBusinessAdapterViewHolder> quickBuySellBusinessView;
    @Inject
    TabQuickBuySellContract.TabQuickBuySellPresenterContract presenter;
    @Inject
    VersionManager versionManager;
    @Inject
    DemoLoginStatusProperty demoLoginStatusProperty;
    /**
     * Row form of the current symbol list, set by the presenter; a copy of it is handed to the
     * sort screen when editing starts.
     */
    private ArrayList<DataTableListItem> watchList;

    /**
     * Symbol of an order interrupted by the login requirement; cleared once that order is sent or
     * when login returns without a usable symbol.
     */
    @Retain
    private String pendingOrderSymbol;
    /**
     * Set after a successful non-demo login so that onResume, which runs after the login result is
     * delivered, sends the held order.
     */
    private boolean hasPendingOrder = false;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_view_container_with_loader;
    }

    @Override
    protected void refreshChildActivityState(View layoutView) {
        super.refreshChildActivityState(layoutView);
        hideTitleIcon();
        // The listener and loader view are set before onViewCreated hands the container to the
        // business view.
        quickBuySellBusinessView.setViewEventListener(this);
        quickBuySellBusinessView.setLoaderView(layoutView.findViewById(R.id.loaderView));
        quickBuySellBusinessView.onViewCreated(layoutView.findViewById(R.id.rlViewContainer));

        // getWatchList reports back through getView() within the same call, so the view must be
        // attached first.
        presenter.attach(this);
        // Lets onCreateOptionsMenu inflate the menu that holds the edit item.
        setHasOptionsMenu(true);

        presenter.getWatchList();

    }

    @Override
    public String getTitle() {
        return getString(R.string.strTabFastBuySell);
    }

    @Override
    public void isNetworkReconnect() {
        super.isNetworkReconnect();
        // Repeats the steps onResume takes when no order is held: resume the business view, then
        // invalidate its portfolio.
        quickBuySellBusinessView.onResume();
        quickBuySellBusinessView.invalidatePortfolio();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results other than RESULT_OK change nothing here, though they still reach the superclass
        // below.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case LOGIN_REQUEST_CODE:
                    // Only a non-empty held symbol lets the order continue; otherwise the field is
                    // reset to null.
                    if (pendingOrderSymbol != null && pendingOrderSymbol.length() > 0) {
                        // Demo logins cannot trade; with goToPortfolio false, the dialog's cancel
                        // button restarts MainActivity in a cleared task.
                        if (demoLoginStatusProperty.getValue()) {
                            showNotAllowedTransactionDialog(/* goToPortfolio = */false);
                        } else {
                            // The order is not sent here; this flag defers it to onResume.
                            hasPendingOrder = true;
                        }
                    } else {
                        pendingOrderSymbol = null;
                    }
                    break;
                case WATCHLIST_SORT_REQUEST_CODE:
                    // The presenter stores the returned list and pushes it back through both view
                    // setters.
                    presenter.updateWatchList(data.getStringArrayListExtra("SCREEN_LIST"));
                    break;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreateOptionsMenu(@NotNull Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.tab_quick_buy_sell_menu, menu);
    }

    @Override
    public void onNeedAuthentication(String symbol) {
        // While isVersionControl is true, only the update message is shown: no login starts and no
        // symbol is held.
        if (versionManager.isVersionControl()) {
            versionManager.showUpdateCompanyRequiredMessage(getLifecycleActivity());
        } else {
            // Held until the login result arrives; see onActivityResult and onResume.
            pendingOrderSymbol = symbol;
            startChildActivityForResult(CompanyLoginNavigator.class, null, LOGIN_REQUEST_CODE);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.edit) {
            // Passes a copy of the rows, so the sort screen works on its own list rather than this
            // field.
            startChildActivityForResult(MyPageSortFragment.class,
                    MyPageSortFragment.getOpeningBundle(getTitle(), new ArrayList<DataTableListItem>(watchList), false),
                    WATCHLIST_SORT_REQUEST_CODE);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onOrderRedirect(String symbol) {
        // Demo logins get the not-allowed dialog; with goToPortfolio true, its cancel button only
        // dismisses it.
        if (demoLoginStatusProperty.getValue()) {
            showNotAllowedTransactionDialog(/* goToPortfolio = */true);
        } else {
            // Other users open order confirmation for this symbol as a NEW order, tagged with the
            // QUICKBUYSELL page.
            startChildActivitySingleTop(OrderConfirmFragment.class,
                    OrderConfirmFragment.getBundle(FireBaseEventManager.PageTag.QUICKBUYSELL, symbol, OrderSendingType.NEW));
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
        // A held order is sent once: the flag is cleared first, login status is set to true, then
        // the symbol is sent and released.
        if (hasPendingOrder) {
            hasPendingOrder = false;
            quickBuySellBusinessView.setLoginStatus(true);
            quickBuySellBusinessView.sendOrder(pendingOrderSymbol);
            pendingOrderSymbol = null;
        } else {
            // With no held order the business view just resumes; portfolio invalidation below runs
            // in both branches.
            quickBuySellBusinessView.onResume();
        }
        quickBuySellBusinessView.invalidatePortfolio();
    }

    @Override
    public boolean showDialog(String message, DialogType dialogType, QuickBuySellContract.DialogResult dialogResult) {
        // Every dialog type is shown as the same warning dialog, and its button press is forwarded
        // to dialogResult.
        DialogHelpers.showWarnDialog(getLifecycleActivity(), message, (dialog, which) -> {
            invokeDialogOk(dialogResult, dialog, which);
        });
        return true;
    }

    @Override
    public boolean showMessage(QuickBuySellBusinessView.MessageType messageType, String message) {
        // Shows nothing for any message type or text.
        return false;
    }

    @Override
    public void setWatchList(ArrayList<DataTableListItem> watchListByName) {
        // Stored by plain assignment; only the sort-screen launch reads it.
        this.watchList = watchListByName;
    }

    @Override
    public void setWatchlist(List<String> watchListSymbols) {
        // A null list leaves the business view's current symbols unchanged.
        if (watchListSymbols != null) {
            quickBuySellBusinessView.setSymbols(watchListSymbols);
        }
    }

    private void showNotAllowedTransactionDialog(boolean goToPortfolio) {
        // The first button opens customer account opening; the cancel button runs goToMainActivity
        // with the given flag.
        DialogHelpers.showTwoButtonsDialog(getLifecycleActivity(), getString(R.string.dialog_title_info),
                getString(R.string.str_buy_sell_dialog), getString(R.string.str_open_customer_account),
                (dialog, which) -> openCustomerAccount(dialog, which),
                getString(R.string.str_forgot_password_cancel),
                (dialog, which) -> goToMainActivity(goToPortfolio, dialog, which));
    }

    private static void invokeDialogOk(QuickBuySellContract.DialogResult dialogResult, DialogInterface dialog, int which) {
        // Forwards the dialog button press to the business view's result callback.
        dialogResult.onDialogOk();
    }

    private void openCustomerAccount(DialogInterface dialog, int which) {
        dialog.dismiss();
        startChildActivity(OpenCustomerAccountFragment.class, OpenCustomerAccountFragment.getOpeningBundle(false));
    }

    private void goToMainActivity(boolean goToPortfolio, DialogInterface dialog, int which) {
        dialog.dismiss();
        if (!goToPortfolio) {
            Intent intent = new Intent(getLifecycleActivity(), MainActivity.class);
            // CLEAR_TASK together with NEW_TASK starts MainActivity as the only activity of a
            // fresh task, dropping the current back stack.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK |
                    Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
    }

}
