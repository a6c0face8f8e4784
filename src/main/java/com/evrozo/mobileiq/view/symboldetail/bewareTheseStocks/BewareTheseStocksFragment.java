/*
 * Shows the stock items for one selected index and lets the user pick another index from a
 * searchable full-screen picker. refreshChildActivityState wires up the list, adapter and picker,
 * then attaches the presenter and asks it to load the index list. The presenter calls back through
 * showLoader, hideLoader, setSelectedBistIndex, setDataToAdapter and showErrorMessage. Tapping the
 * search menu item fills the picker from the presenter's index list, and choosing an entry sends
 * it back to the presenter for a new stock request. The presenter is detached in onDestroyView.
 */
package com.evrozo.mobileiq.view.symboldetail.bewareTheseStocks;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evrozo.mobile.uiframework.dialogs.ObjectPicker;
import com.evrozo.mobile.uiframework.widgets.MtxLoaderView;
import com.evrozo.mobile.uiframework.widgets.MtxTextView;
import com.evrozo.mobileiq.R;
import com.evrozo.mobileiq.data.TextValueItem;
import com.evrozo.mobileiq.data.bewarestocks.BewareTheseStocksItem;
import com.evrozo.mobileiq.helpers.DialogHelpers;
import com.evrozo.mobileiq.infrastructure.app.BaseFragment;
import com.evrozo.mobileiq.view.symboldetail.bewareTheseStocks.adapter.BewareTheseStocksAdapter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class BewareTheseStocksFragment extends BaseFragment implements ObjectPicker.ObjectPickerParent, BewareTheseStocksContract.View {

    /**
     * Identifies the picker dialog. onSelectionCompleted and onViewCreate act only for a dialog
     * carrying this tag.
     */
    private static final String selectionDialogTag = "SELECTION_BEWARE_DIALOG_TAG";
    /**
     * Tag of the picker's back button, which onButtonClicked matches to hide the dialog.
     */
    private static final String backButtonTag = "BACK_BTN_TAG";

    /**
     * Set by BewareTheseStocksFragment_MembersInjector. It must be set before
     * refreshChildActivityState calls attach, or that call throws.
     */
    @Inject
    BewareTheseStocksContract.Presenter presenter;

    private ObjectPicker.ObjectPickerDialog objectPickerDialog;
    private MtxLoaderView loaderView;
    private BewareTheseStocksAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.beware_these_stocks_fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void refreshChildActivityState(View view) {
        super.refreshChildActivityState(view);

        // Without this call onCreateOptionsMenu is not invoked, so the search item that opens the
        // picker would never appear.
        setHasOptionsMenu(true);

        RecyclerView rvBewareTheseStocks = view.findViewById(R.id.rcBewareTheseStocksList);
        loaderView = getLoaderView();
        adapter = new BewareTheseStocksAdapter();
        rvBewareTheseStocks.setLayoutManager(new LinearLayoutManager(getContext()));
        rvBewareTheseStocks.setAdapter(adapter);
        // The picker is built with empty item arrays; showSelectionDialog supplies the items each
        // time it opens. The back button and the title text are registered here by view id.
        objectPickerDialog = new ObjectPicker.Builder(this.getChildFragmentManager(), selectionDialogTag, new Object[0], new Object[0], false,
                R.style.Dialog_FullScreen, R.layout.simple_list_dialog, R.layout.simple_list_dialog_cell_with_title)
                .setSearchViewId(R.id.tv_search)
                .addButton(R.id.btn_back, backButtonTag)
                .addTextField(R.id.tv_title, getString(R.string.str_bistIndexList))
                .build();

        // attach must come before getDataFromService, because the load calls
        // getView().showLoader() straight away.
        presenter.attach(this);
        presenter.getDataFromService();

    }

    @Override
    public String getTitle() {
       return getString(R.string.strBewareofTheseStocks);
    }

    /**
     * Serves as the error dialog's button listener; the int argument is ignored.
     */
    private static void dismissDialog(DialogInterface dialog, int i) {
        dialog.dismiss();
    }

    @Override
    public void onButtonClicked(String tag, ObjectPicker.ObjectPickerDialog dialog) {
        // Only the back button is handled; any other tag leaves the dialog open.
        if (backButtonTag.equals(tag)) {
            dialog.hideDialog();
        }
    }

    @Override
    public void onCancel(ObjectPicker.ObjectPickerDialog dialog) {

    }
    private void showSelectionDialog() {
        // Reads the list the presenter holds at the moment the picker opens, so each opening
        // reflects the latest index result.
        objectPickerDialog.setItems(presenter.getBistEndeksList().toArray());
        objectPickerDialog.showDialog();
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);

        inflater.inflate(R.menu.search, menu);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {

        // Only the search item is handled here; every other item goes to the superclass.
        if (item.getItemId() == R.id.search) {
            showSelectionDialog();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    // 1: starts with the term, 2: contains it, 0: no match
    @Override
    public int selectOnFilter(String filterTerm, ObjectPicker.SelectionItem selectionItem, ObjectPicker.ObjectPickerDialog dialog) {
        final TextValueItem item = selectionItem.getItem(TextValueItem.class);
        // Both sides are lower-cased, so case is ignored. For the text "Bank Index", the term "BA"
        // gives 1, "ind" gives 2 and "x" gives 0. An empty term gives 1 for every item, because
        // every string starts with "".
        if (item.getText().toLowerCase().startsWith(filterTerm.toLowerCase())) {
            return 1;
        } else if (item.getText().toLowerCase().contains(filterTerm.toLowerCase())) {
            return 2;
        }
        return 0;
    }

    @Override
    public void onFilter(View textView, ObjectPicker.SelectionItem selectionItem, String text, ObjectPicker.ObjectPickerDialog dialog) {

    }

    @Override
    public void onSelectionCompleted(ArrayList<Object> selectedObjects, ObjectPicker.ObjectPickerDialog dialog) {
        if (dialog.getDialogTag().equals(selectionDialogTag)) {
            // Only the first selected object is used, and it is cast to TextValueItem, so the
            // picker must return at least one item of that type.
            TextValueItem selectedObject = (TextValueItem) selectedObjects.get(0);
            presenter.getDataFromBewareStocksService(selectedObject);
            objectPickerDialog.clearSearch();
        }
    }

    @Override
    public void onViewCreate(View view, ObjectPicker.SelectionItem selectionItem, ObjectPicker.ObjectPickerDialog dialog) {
        // Fills each picker row's tv_desc view with the item's text; rows of dialogs with other
        // tags are left unchanged.
        MtxTextView tvText = view.findViewById(R.id.tv_desc);
        if (dialog.getDialogTag().equals(selectionDialogTag)) {
            tvText.setText(selectionItem.getItem(TextValueItem.class).getText());
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Pairs with the attach in refreshChildActivityState, so every view creation attaches once
        // and every view destruction detaches once.
        presenter.detach();
    }

    @Override
    public void setDataToAdapter(List<BewareTheseStocksItem> dataList) {
        // Relies on adapter having been created in refreshChildActivityState before the presenter
        // delivers any data.
        adapter.setAdapterData(dataList);
    }

    @Override
    public void setSelectedBistIndex(String indexName) {
        // For the index text "X", the title becomes "X - " followed by the strBewareofTheseStocks
        // string.
        setTitle(indexName + " - " + getString(R.string.strBewareofTheseStocks));
    }

    @Override
    public void showLoader() {
        loaderView.showLoader();
    }

    @Override
    public void hideLoader() {
        loaderView.hideLoader();
    }

    @Override
    public void showErrorMessage(String message) {
        // The error dialog's button only dismisses the dialog; nothing is retried.
        DialogHelpers.showErrorDialog(getLifecycleActivity(), message, (dialog, i) -> dismissDialog(dialog, i));
    }
}
