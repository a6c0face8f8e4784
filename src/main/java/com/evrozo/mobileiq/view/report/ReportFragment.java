/*
 * Shows a transaction report by handing a TransactionReportBusinessView the menu, sub type and
 * symbol, then asking it to refresh. onCreate reads the values stored by getOpeningBundle.
 * refreshChildActivityState attaches the presenter and configures the business view, and
 * onDestroyView detaches both. The report reloads on network reconnect, on account change, from
 * the refresh item, and after a symbol is picked in SymbolSelectFragment. Tapping a row that has a
 * symbol opens another ReportFragment for the menu's detail type.
 */
package com.evrozo.mobileiq.view.report;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.evrozo.mobile.mtxbussinessinteractions.data.menu.ActionMenu;
import com.evrozo.mobile.mtxtradeui.exceptions.DateValidationException;
import com.evrozo.mobile.mtxtradeui.view.report.TransactionReportBusinessView;
import com.evrozo.mobile.mtxtradeui.view.report.TransactionReportViewHolder;
import com.evrozo.mobile.uiframework.widgets.MtxLoaderView;
import com.evrozo.mobileiq.R;
import com.evrozo.mobileiq.helpers.DialogHelpers;
import com.evrozo.mobileiq.infrastructure.app.BaseFragment;
import com.evrozo.mobileiq.view.HasAccountView;
import com.evrozo.mobileiq.view.security.SecurityInterface;
import com.evrozo.mobileiq.view.symbolselect.SymbolSelectFragment;
import com.belmenex.bridgemodule.data.models.report.MTXBridgeReportItem;

import java.util.Objects;

import javax.inject.Inject;

public class ReportFragment extends BaseFragment implements ReportContract.View, SecurityInterface, HasAccountView {

    /**
     * Lets onActivityResult recognize the result of the symbol picker started from the search
     * item.
     */
    private static final int SYMBOL_SELECT_REQUEST_CODE = 101;

    private static class ReportArgumentKeys {
        private static final String menuKey = "MENU";
        private static final String subTypeKey = "SUBTYPE";
        private static final String requestSymbolKey = "REQUEST_SYMBOL";
    }

    private ActionMenu menu;
    private String subType;
    private String symbol;

    @Inject
    ReportContract.Presenter presenter;

    @Inject
    TransactionReportBusinessView<TransactionReportViewHolder> businessView;

    /**
     * A null symbol is stored as "", so a fragment opened through this bundle always finds the
     * key. For example, getOpeningBundle(m, "T", null) gives symbol "".
     */
    public static Bundle getOpeningBundle(ActionMenu menu, String subType, @androidx.annotation.Nullable String symbol) {
        Bundle bundle = new Bundle();

        bundle.putSerializable(ReportArgumentKeys.menuKey, menu);

        // subType is written with putSerializable but read back with getString; this works because
        // the stored value is a String.
        bundle.putSerializable(ReportArgumentKeys.subTypeKey, subType);

        bundle.putString(ReportArgumentKeys.requestSymbolKey, symbol != null ? symbol : "");

       return bundle;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_view_container_with_loader;
    }

    @Override
    protected void refreshChildActivityState(View view) {
        super.refreshChildActivityState(view);

        // The presenter is attached before the business view is configured and refreshed.
        presenter.attach(this);
        setHasOptionsMenu(true);

        MtxLoaderView loaderView = view.findViewById(R.id.loaderView);
        businessView.setLoaderView(loaderView);

        // menu must be non-null at this point, and it is available only when onCreate found
        // arguments.
        businessView.setColumnCount(menu.getColumnCount());
        businessView.setListener(this::onItemSelected);
        businessView.setDateSelection(new TransactionReportBusinessView.DateSelection() {
            @Override
            public boolean getStartDate() { return false; }

            @Override
            public boolean getEndDate() { return false; }
        });
        businessView.setResultListener(new TransactionReportBusinessView.ResultListener() {
            @Override
            public boolean onError(Exception e) {
                // Only a DateValidationException gets a dialog here, and its button just dismisses
                // it. The listener returns true for that case and false for every other error and
                // for success.
                if(e instanceof DateValidationException){
                    DialogHelpers.showErrorDialog(getLifecycleActivity(),
                            getString(R.string.date_validation_error),
                            this::dismissDialog);
                    return true;
                }
                return false;
            }

            @Override
            public boolean onSuccess() {
                return false;
            }

            private void dismissDialog(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        });

        businessView.setMenu(menu);
        businessView.setSubType(subType);
        // Menu and sub type are set before onViewCreated, so the business view has both when it
        // builds into the container.
        businessView.onViewCreated((ViewGroup) view.findViewById(R.id.rlViewContainer));
        // The first load uses the symbol from the arguments, which may be "" or null if the symbol
        // key was absent.
        businessView.refresh(symbol);
    }

    @Override
    public String getTitle() {
        return presenter.getTitle(menu);
    }

    @Override
    public void isNetworkReconnect() {
        super.isNetworkReconnect();
        businessView.refresh(symbol);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @androidx.annotation.Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result from the symbol picker is handled, and the returned data is
        // expected to carry extras. The title becomes "symbol - menu title", e.g. "ABC - Report".
        if (resultCode == Activity.RESULT_OK && requestCode == SYMBOL_SELECT_REQUEST_CODE) {
            symbol = data.getExtras().getString("SINGLE_SELECT_INTENT_DATA_KEY");
            setTitle(String.format("%s - %s", symbol, presenter.getTitle(menu)));
            businessView.refresh(symbol);
        }
    }

    @Override
    public void onCreate(@androidx.annotation.Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments, menu, subType and symbol all stay null.
        if (getArguments() != null) {
            menu = (ActionMenu) getArguments().getSerializable(ReportArgumentKeys.menuKey);
            subType = getArguments().getString(ReportArgumentKeys.subTypeKey);
            // If the symbol key is missing, symbol stays null rather than "".
            if (getArguments().containsKey(ReportArgumentKeys.requestSymbolKey)) {
                symbol = getArguments().getString(ReportArgumentKeys.requestSymbolKey);
            }
        }
    }

    @Override
    public void onCreateOptionsMenu(@androidx.annotation.NonNull Menu menu, @androidx.annotation.NonNull MenuInflater inflater) {
        // The search and refresh menu is inflated only when the sub type equals the menu's own
        // type and the menu allows symbol selection. Detail screens opened from onItemSelected
        // carry getDetailType as the sub type, so they get refresh only unless that matches
        // getType.
        if (this.menu.getType().equals(subType) && this.menu.isSymbolSelection()) {
            inflater.inflate(R.menu.search_refresh_menu, menu);
        } else {
            inflater.inflate(R.menu.refresh_menu, menu);
        }
    }

    @Override
    public void onCurrentAccountChanged(String accountId) {
        businessView.refresh(symbol);
    }

    @Override
    public void onDestroyView() {
        // The presenter and business view are released before super tears down the view they used.
        presenter.detach();
        businessView.onViewDestroyed();
        super.onDestroyView();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.refresh) {
            businessView.refresh(symbol);
            return true;
        }
        if (item.getItemId() == R.id.search) {
            // The picker is limited to the menu's exchange through one "exchangeId=?" argument,
            // and its answer comes back to onActivityResult under SYMBOL_SELECT_REQUEST_CODE.
            startChildActivityForResult(SymbolSelectFragment.class,
                    SymbolSelectFragment.getBundle(getString(R.string.str_symbol_selected),
                            true,
                            "exchangeId=?",
                            new String[] {menu.getExchangeId()}),
                    SYMBOL_SELECT_REQUEST_CODE
            );
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void onItemSelected(MTXBridgeReportItem item) {
        // Rows with symbol "" are ignored. A null symbol is not equal to "", so it opens a detail
        // screen, and getOpeningBundle turns that null into "".
        if (!Objects.equals(item.getSymbol(), "")) {
            startChildActivity(ReportFragment.class, getOpeningBundle(menu, menu.getDetailType(), item.getSymbol()));
        }
    }
}
