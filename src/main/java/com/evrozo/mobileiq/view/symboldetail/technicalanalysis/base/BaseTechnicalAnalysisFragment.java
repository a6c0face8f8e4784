/*
 * Base for technical-analysis pages that lets the user pick a symbol from a searchable full-screen
 * list. Each view refresh builds an empty picker dialog and attaches the injected presenter to the
 * view the subclass creates; onDestroyView detaches it again. Choosing the search menu item fills
 * the picker from the presenter's current stock list. A completed selection is pushed to the
 * parent fragment's SymbolSelectionListener before the subclass hook runs. The picker callbacks
 * check the dialog tag, so only this picker's events are handled.
 */
package com.evrozo.mobileiq.view.symboldetail.technicalanalysis.base;

import android.content.DialogInterface;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.evrozo.mobile.uiframework.dialogs.ObjectPicker;
import com.evrozo.mobile.uiframework.widgets.MtxTextView;
import com.evrozo.mobileiq.R;
import com.evrozo.mobileiq.data.TextValueItem;
import com.evrozo.mobileiq.helpers.DialogHelpers;
import com.evrozo.mobileiq.infrastructure.app.BaseFragment;
import com.evrozo.mobileiq.view.symboldetail.technicalanalysis.SymbolSelectionListener;

import java.util.ArrayList;

import javax.inject.Inject;

public abstract class BaseTechnicalAnalysisFragment<P extends BaseTechnicalAnalysisContract.BasePresenter<VC>, VC extends BaseTechnicalAnalysisContract.BaseView>
        extends BaseFragment implements BaseTechnicalAnalysisContract.BaseView, ObjectPicker.ObjectPickerParent {

    private static final String TECH_ANALYSIS_TAG = "BASE_TECH_ANALYSIS_TAG";
    private static final String BACK_BUTTON_TAG = "BACK_BTN_TAG";

    @Inject
    protected P presenter;

    private ObjectPicker.ObjectPickerDialog objectPickerDialog;

    /**
     * Matches the dialog click-listener shape so it can be passed by method reference to the error
     * dialog; any button press just closes the dialog.
     */
    private static void dismissDialog(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }

    protected abstract VC createView();

    protected abstract void onSymbolSelected(TextValueItem textValueItem);

    /**
     * Items are copied from the presenter each time the menu item is used, so symbols loaded after
     * an earlier opening appear on the next one.
     */
    private void showSymbolPicker() {
        objectPickerDialog.setItems(presenter.getStockList().toArray());
        objectPickerDialog.showDialog();
    }

    @Override
    protected void refreshChildActivityState(View view) {
        super.refreshChildActivityState(view);
        // getString needs an attached context, so an empty title is used when there is none.
        objectPickerDialog = new ObjectPicker.Builder(
                getChildFragmentManager(), TECH_ANALYSIS_TAG, new Object[0],
                new Object[]{},
                false,
                R.style.Dialog_FullScreen,
                R.layout.simple_list_dialog,
                R.layout.simple_list_dialog_cell_with_title)
                .setSearchViewId(R.id.tv_search)
                .addButton(R.id.btn_back, BACK_BUTTON_TAG)
                .addTextField(R.id.tv_title, getContext() != null ? getString(R.string.str_symbol_list) : "")
                .build();
        presenter.attach(createView());
    }

    /**
     * Throws IllegalStateException when there is no parent; otherwise casts the parent, which
     * throws ClassCastException if it does not implement SymbolSelectionListener.
     */
    public @NonNull SymbolSelectionListener getSymbolSelectionListener() {
        if (getParentFragment() == null) {
            throw new IllegalStateException();
        }
        return (SymbolSelectionListener) getParentFragment();
    }

    @Override
    public void onButtonClicked(String s, ObjectPicker.ObjectPickerDialog objectPickerDialog) {
        if (BACK_BUTTON_TAG.equals(s)) {
            objectPickerDialog.hideDialog();
        }
    }

    @Override
    public void onCancel(ObjectPicker.ObjectPickerDialog objectPickerDialog) {
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.search, menu);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        presenter.detach();
    }

    @Override
    public void onFilter(View view, ObjectPicker.SelectionItem selectionItem, String s, ObjectPicker.ObjectPickerDialog objectPickerDialog) {
        //noop
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.search) {
            showSymbolPicker();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onSelectionCompleted(ArrayList<Object> arrayList, ObjectPicker.ObjectPickerDialog objectPickerDialog) {
        if (objectPickerDialog.getDialogTag().equals(TECH_ANALYSIS_TAG)) {
            // Only the first selected object is used. The parent is updated before the subclass
            // reacts, so the subclass can read the new symbol through the listener.
            TextValueItem selectedSymbol = (TextValueItem) arrayList.get(0);
            ((SymbolSelectionListener) getParentFragment()).setSymbol(selectedSymbol);
            onSymbolSelected(selectedSymbol);
            // Resets the query typed into the picker after a selection.
            this.objectPickerDialog.clearSearch();

        }
    }

    @Override
    public void onViewCreate(View view, ObjectPicker.SelectionItem selectionItem, ObjectPicker.ObjectPickerDialog objectPickerDialog) {
        TextView desc = (MtxTextView) view.findViewById(R.id.tv_desc);

        if (objectPickerDialog.getDialogTag().equals(TECH_ANALYSIS_TAG)) {
            TextValueItem textValueItem = selectionItem.getItem(TextValueItem.class);
            desc.setText(String.format("%s - %s", textValueItem.getValue(), textValueItem.getText()));
        }
    }

    /**
     * Case-insensitive ranking: 1 when the text starts with the query, 2 when it only contains it,
     * 0 otherwise. For example, with text "Alpha", the query "al" gives 1, "pha" gives 2 and "xy"
     * gives 0. An empty query gives 1 for every item.
     */
    @Override
    public int selectOnFilter(String query, ObjectPicker.SelectionItem selectionItem, ObjectPicker.ObjectPickerDialog objectPickerDialog) {
        TextValueItem item = selectionItem.getItem(TextValueItem.class);
        if (item.getText().toLowerCase().startsWith(query.toLowerCase())) {
            return 1;
        }
        if (item.getText().toLowerCase().contains(query.toLowerCase())) {
            return 2;
        }
        return 0;
    }

    @Override
    public void showErrorMessage(String message) {
        DialogHelpers.showErrorDialog(getLifecycleActivity(), message, BaseTechnicalAnalysisFragment::dismissDialog);
    }
}
