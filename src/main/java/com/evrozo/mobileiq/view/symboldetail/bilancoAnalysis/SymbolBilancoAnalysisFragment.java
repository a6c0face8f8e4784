/*
 * Shows a balance analysis for one stock symbol; the content comes from an injected AppBalanceView
 * and the symbol lives in the presenter. onCreate attaches the presenter and takes the symbol from
 * the arguments. When the view is ready, refreshChildActivityState wires the balance view and
 * calls startProcess, which calls back into showOptionMenu, setShowTitle and showBalanceAnalysis.
 * The search menu opens a symbol picker, and its result under request code 1001 replaces the
 * symbol and reruns the process. Picker dialog callbacks go straight to the balance view.
 */
package com.evrozo.mobileiq.view.symboldetail.bilancoAnalysis;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.evrozo.mobile.uiframework.dialogs.ObjectPicker;
import com.evrozo.mobile.uiframework.widgets.MtxLoaderView;
import com.evrozo.mobileiq.R;
import com.evrozo.mobileiq.infrastructure.app.BaseFragment;
import com.evrozo.mobileiq.view.symboldetail.bilancoAnalysis.balanceSub.AppBalanceView;
import com.evrozo.mobileiq.view.symbolselect.SymbolSelectFragment;

import java.util.ArrayList;

import javax.inject.Inject;

public class SymbolBilancoAnalysisFragment extends BaseFragment implements SymbolBalanceAnalysisContract.View , ObjectPicker.ObjectPickerParent {
    @Inject
    SymbolBalanceAnalysisContract.Presenter presenter;
    @Inject
    AppBalanceView balanceView;

    /**
     * Builds the arguments that onCreate reads. A null symbol or flag is left out of the bundle
     * rather than stored as null.
     */
    public static Bundle getOpeningBundle(String symbolCode, Boolean isMenu) {
        Bundle bundle = new Bundle();

        if (symbolCode != null)
            bundle.putString("SYMBOL", symbolCode);

        if (isMenu != null)
            bundle.putBoolean("IS_MENU",isMenu);

        return bundle;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.symbol_bilanco_analysis_fragment;
    }

    @Override
    protected void refreshChildActivityState(View view) {
        super.refreshChildActivityState(view);

        LinearLayout linearLayout = view.findViewById(R.id.ll_balance_container);
        MtxLoaderView loaderView = view.findViewById(R.id.balanceView_loaderView);

        // The balance view gets its container, loader, activity, dialog resources and fragment
        // manager before startProcess. This matters because showBalanceAnalysis then calls
        // setSymbol and getParameters on it.
        balanceView.onViewCreated(linearLayout);
        balanceView.setLoaderView(loaderView);
        balanceView.setActivity(getLifecycleActivity());
        balanceView.setDialogIDs(R.style.DialogSnack, R.layout.cell_simple_dialog_3_with_check, R.layout.simple_dialog_3, R.id.cellSimpleDialog3WithCheck_textview_name);

        // Skips null or empty codes here, though showBalanceAnalysis sets the symbol again
        // whatever its value.
        if(null != presenter.getSymbol() && presenter.getSymbol().length() > 0 ) {
            balanceView.setSymbol(presenter.getSymbol());
        }

        balanceView.setFragmentManager(getChildFragmentManager());

        presenter.startProcess();
    }

    /**
     * Reruns the whole process after the network returns, reloading the title and analysis for the
     * current symbol.
     */
    @Override
    public void isNetworkReconnect() {
        super.isNetworkReconnect();
        presenter.startProcess();

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 1001 matches the request code passed in onOptionsItemSelected. A cancelled or different
        // result leaves the symbol unchanged.
        if(resultCode == Activity.RESULT_OK && requestCode == 1001) {
            Bundle extras = data.getExtras();
            // The code is stored before startProcess, so the title and analysis both use the newly
            // picked symbol.
            String symbolCode = extras.getString("SINGLE_SELECT_INTENT_DATA_KEY");
            presenter.setSymbolCode(symbolCode);
            presenter.startProcess();

        }
    }

    /**
     * This and the other ObjectPicker callbacks are forwarded unchanged to the balance view, which
     * handles the picker dialogs.
     */
    @Override
    public void onButtonClicked(String tag, ObjectPicker.ObjectPickerDialog pickerDialog) {
        balanceView.onButtonClicked(tag, pickerDialog);
    }

    @Override
    public void onCancel(ObjectPicker.ObjectPickerDialog pickerDialog) {
        balanceView.onCancel(pickerDialog);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter.attach(this);

        // Read after attach and only when the SYMBOL key exists. Otherwise the code stays empty
        // and the title shows the screen name alone.
        if (getArguments() != null && getArguments().containsKey("SYMBOL"))
            presenter.setSymbolCode(getArguments().getString("SYMBOL"));
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Android calls this only after showOptionMenu has run setHasOptionsMenu(true).
        inflater.inflate(R.menu.search, menu);
    }


    @Override
    public void onFilter(View cellView, ObjectPicker.SelectionItem item, String filterCode, ObjectPicker.ObjectPickerDialog pickerDialog) {
        balanceView.onFilter(cellView, item, filterCode, pickerDialog);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == R.id.search) {
            final String selectTitle = getString(R.string.choose_symbol);
            // Bound in order to the two placeholders of the selection string below: exchangeId =
            // "4" and symbolType = "S".
            final String[] selectionArgs = {"4", "S"};
            // The chosen symbol comes back through onActivityResult under request code 1001.
            startChildActivityForResult(SymbolSelectFragment.class, SymbolSelectFragment.getBundle(selectTitle, true, "exchangeId = ? and symbolType = ?", selectionArgs), 1001);
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public void onSelectionCompleted(ArrayList<Object> checkList, ObjectPicker.ObjectPickerDialog pickerDialog) {
        balanceView.onSelectionCompleted(checkList, pickerDialog);
    }

    @Override
    public void onViewCreate(View cellView, ObjectPicker.SelectionItem item, ObjectPicker.ObjectPickerDialog pickerDialog) {
        balanceView.onViewCreate(cellView, item, pickerDialog);
    }

    @Override
    public int selectOnFilter(String filterCode, ObjectPicker.SelectionItem item, ObjectPicker.ObjectPickerDialog pickerDialog) {
        return balanceView.selectOnFilter(filterCode, item, pickerDialog);
    }

    @Override
    public void setShowTitle(String symbol) {
        // Example: symbol "ABC" gives "ABC - " followed by the screen title, while null or ""
        // gives the screen title alone.
        if (symbol == null || symbol.isEmpty())
            setTitle(getString(R.string.symbol_detail_balance_analysis));
        else
            setTitle(String.format("%s - %s", symbol, getString(R.string.symbol_detail_balance_analysis)));
    }

    @Override
    public void showBalanceAnalysis(String symbol) {
        // Sets the symbol again before getParameters, so the balance view loads data for the
        // latest code, including one just picked.
        balanceView.setSymbol(symbol);
        balanceView.getParameters();
    }

    @Override
    public void showOptionMenu() {
        setHasOptionsMenu(true);
    }
}
