/*
 * Shows one list of buy or sell signals, chosen by a fragment argument, in a table with six
 * sortable headers and buttons that slide the visible columns. The fragment builds the
 * SignalAdapter with itself as the view contract. Header clicks go to the adapter, which then
 * calls back here to set header titles and arrows. A presenter is attached when the view is set up
 * and detached in onDestroyView. The presenter is asked to check the index list on each resume and
 * to prepare it when the search menu item is tapped. An index picker dialog is built empty and
 * filled when showIndexSelectionDialog runs.
 */
package com.evrozo.mobileiq.view.symboldetail.buysellsignals;

import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evrozo.mobile.framework.domain.InteractionException;
import com.evrozo.mobile.uiframework.dialogs.ObjectPicker;
import com.evrozo.mobile.uiframework.widgets.MtxLoaderView;
import com.evrozo.mobile.uiframework.widgets.MtxTextView;
import com.evrozo.mobileiq.R;
import com.evrozo.mobileiq.data.TextValueItem;
import com.evrozo.mobileiq.data.buysell_signal.BuySellSignalItem;
import com.evrozo.mobileiq.data.buysell_signal.SignalType;
import com.evrozo.mobileiq.helpers.DialogHelpers;
import com.evrozo.mobileiq.infrastructure.app.BaseFragment;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SignalFragment extends BaseFragment implements SignalContract.SignalViewContract,
        ObjectPicker.ObjectPickerParent {

    /**
     * The type is stored by enum name under the argument key and read back in onCreate, so it is
     * restored whenever the fragment is recreated from its arguments.
     */
    public static SignalFragment newInstance(SignalType signalType) {
        Bundle bundle = new Bundle();
        bundle.putString(ArgumentKeys.signalTypeKey, signalType.name());

        SignalFragment fragment = new SignalFragment();
        fragment.setArguments(bundle);

        return fragment;
    }

    private SignalAdapter adapter;
    private MtxLoaderView loaderView;
    private MtxTextView headerView0;
    private MtxTextView headerView1;
    private MtxTextView headerView2;
    private MtxTextView headerView3;
    private MtxTextView headerView4;
    private MtxTextView headerView5;
    private ObjectPicker.ObjectPickerDialog indexDialog;
    /**
     * Defaults to BUY and is replaced in onCreate from the arguments.
     */
    private SignalType signalType = SignalType.BUY;
    @Inject
    SignalContract.SignalPresenterContract presenter;

    /**
     * Checked in the picker callbacks to tell this dialog's events apart from those of other
     * dialogs.
     */
    private static final String indexDialogTag = "INDEX_SELECTION_DIALOG_TAG";
    private static final String backButtonTag = "BACK_BTN_TAG";


    /**
     * Each call loads a new drawable from the current context, so the fragment must be attached
     * whenever header arrows are updated.
     */
    private Drawable getDownArrow() {
        return AppCompatResources.getDrawable(getContext(), R.drawable.icon_arrow_list_down_active);
    }

    private Drawable getUpArrow() {
        return AppCompatResources.getDrawable(getContext(), R.drawable.icon_arrow_list_up_active);
    }

    @Override
    protected void refreshChildActivityState(View view) {
        super.refreshChildActivityState(view);
        // Needed so that onCreateOptionsMenu runs and adds the search item.
        setHasOptionsMenu(true);

        RecyclerView recyclerView = view.findViewById(R.id.rvSignals);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // A new adapter is created each time the view is set up, so the sort state and column
        // window start over.
        recyclerView.setAdapter(adapter = new SignalAdapter(getContext(), this));

        loaderView = getLoaderView();
        headerView0 = view.findViewById(R.id.tvHeader0);
        headerView1 = view.findViewById(R.id.tvHeader1);
        headerView2 = view.findViewById(R.id.tvHeader2);
        headerView3 = view.findViewById(R.id.tvHeader3);
        headerView4 = view.findViewById(R.id.tvHeader4);
        headerView5 = view.findViewById(R.id.tvHeader5);

        headerView0.setOnClickListener(this::onHeader0Clicked);
        headerView1.setOnClickListener(this::onHeader1Clicked);
        headerView2.setOnClickListener(this::onHeader2Clicked);
        headerView3.setOnClickListener(this::onHeader3Clicked);
        headerView4.setOnClickListener(this::onHeader4Clicked);
        headerView5.setOnClickListener(this::onHeader5Clicked);

        View btnPrev = view.findViewById(R.id.ivPrev);
        btnPrev.setOnClickListener(this::onPreviousClicked);

        View btnNext = view.findViewById(R.id.ivNext);
        btnNext.setOnClickListener(this::onNextClicked);

        // The picker starts with no items, and showIndexSelectionDialog supplies them before
        // showing it. The back button is registered under backButtonTag, which onButtonClicked
        // checks.
        indexDialog = new ObjectPicker.Builder(getChildFragmentManager(),
                indexDialogTag,
                new Object[]{},
                new Object[]{},
                false,
                R.style.Dialog_FullScreen,
                R.layout.simple_list_dialog,
                R.layout.simple_list_dialog_cell_with_title)
                .setSearchViewId(R.id.tv_search)
                .addButton(R.id.btn_back, backButtonTag)
                .addTextField(R.id.tv_title, getContext().getString(R.string.str_bistIndexList))
                .build();

        // attach is called before setSignalType, and onDestroyView calls detach to pair with it.
        presenter.attach(this);
        presenter.setSignalType(signalType);
    }

    private void onHeader0Clicked(View view) {
        adapter.sortByIndex(0);
    }

    /**
     * Headers 1 to 5 map to window offsets 0 to 4, which the adapter adds to its current column
     * offset; header 0 sorts the fixed column directly.
     */
    private void onHeader1Clicked(View view) {
        adapter.sortByStartIndexOffset(0);
    }

    private void onHeader2Clicked(View view) {
        adapter.sortByStartIndexOffset(1);
    }

    private void onHeader3Clicked(View view) {
        adapter.sortByStartIndexOffset(2);
    }

    private void onHeader4Clicked(View view) {
        adapter.sortByStartIndexOffset(3);
    }

    private void onHeader5Clicked(View view) {
        adapter.sortByStartIndexOffset(4);
    }

    private void onPreviousClicked(View view) {
        adapter.previousHeader();
    }

    private void onNextClicked(View view) {
        adapter.nextHeader();
    }

    @NonNull
    @Override
    public MarketTypeSelectionListener getMarketTypeSelectionListener() {
        // Works only when this fragment is hosted as a child, as the pager pages are. The parent
        // must also implement MarketTypeSelectionListener, or the cast throws ClassCastException.
        if (getParentFragment() == null){
            throw new IllegalStateException();
        }

        return ((MarketTypeSelectionListener) getParentFragment());
    }

    @Override
    public void hideLoading() {
        loaderView.hideLoader();
    }

    @Override
    public void onButtonClicked(String tag, ObjectPicker.ObjectPickerDialog dialog) {
        if (backButtonTag.equals(tag)) {
            dialog.hideDialog();
        }
    }

    @Override
    public void onCancel(ObjectPicker.ObjectPickerDialog dialog) {

    }

    @Override
    public void onFilter(View view, ObjectPicker.SelectionItem selectionItem, String filter, ObjectPicker.ObjectPickerDialog dialog) {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // A missing key falls back to BUY; a stored name that is not a SignalType constant
            // makes valueOf throw IllegalArgumentException.
            signalType = SignalType.valueOf(getArguments().getString(ArgumentKeys.signalTypeKey, SignalType.BUY.name()));
        }
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // The search item opens the index flow through onOptionsItemSelected.
        inflater.inflate(R.menu.search, menu);
    }

    @Override
    public void onDestroyView() {
        // Detach runs before the base class tears down the view.
        presenter.detach();
        super.onDestroyView();
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == R.id.search) {
            presenter.prepareIndexList();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including a return from another screen, not only on the first
        // display.
        presenter.checkIndexList();
    }

    @Override
    public void onSelectionCompleted(ArrayList<Object> selections, ObjectPicker.ObjectPickerDialog dialog) {
        if (dialog.getDialogTag().equals(indexDialogTag)) {
            // Only the first selection is used, so the list must hold at least one item.
            TextValueItem selectedIndex = (TextValueItem) selections.get(0);
            presenter.setSelectedIndex(selectedIndex);
            // Clears the dialog's search text after each choice.
            indexDialog.clearSearch();
        }
    }

    @Override
    public void onViewCreate(View view, ObjectPicker.SelectionItem selectionItem, ObjectPicker.ObjectPickerDialog dialog) {
        // Fills the description text of each picker cell with the item's text.
        MtxTextView tvDesc = view.findViewById(R.id.tv_desc);
        if (dialog.getDialogTag().equals(indexDialogTag)) {
            TextValueItem item = selectionItem.getItem(TextValueItem.class);
            tvDesc.setText(item.getText());
        }
    }

    /**
     * Every header gets the up arrow even when unselected, so an unsorted header differs from an
     * ascending one only in its selected state.
     */
    @Override
    public void resetHeaderSelectionState() {
        headerView0.setSelected(false);
        headerView1.setSelected(false);
        headerView2.setSelected(false);
        headerView3.setSelected(false);
        headerView4.setSelected(false);
        headerView5.setSelected(false);
        headerView0.setCompoundDrawablesWithIntrinsicBounds(null, null, getUpArrow(), null);
        headerView1.setCompoundDrawablesWithIntrinsicBounds(null, null, getUpArrow(), null);
        headerView2.setCompoundDrawablesWithIntrinsicBounds(null, null, getUpArrow(), null);
        headerView3.setCompoundDrawablesWithIntrinsicBounds(null, null, getUpArrow(), null);
        headerView4.setCompoundDrawablesWithIntrinsicBounds(null, null, getUpArrow(), null);
        headerView5.setCompoundDrawablesWithIntrinsicBounds(null, null, getUpArrow(), null);
    }

    @Override
    public int selectOnFilter(String filter, ObjectPicker.SelectionItem selectionItem, ObjectPicker.ObjectPickerDialog dialog) {
        // Case-insensitive, using the default locale: a prefix match returns 1, a match elsewhere
        // in the text returns 2, and no match returns 0. For example, filter "ma" on "Main Index"
        // gives 1 and "ind" gives 2.
        TextValueItem item = selectionItem.getItem(TextValueItem.class);
        if (item.getText().toLowerCase().startsWith(filter.toLowerCase())) {
            return 1;
        }

        if (item.getText().toLowerCase().contains(filter.toLowerCase())) {
            return 2;
        }

        return 0;
    }

    @Override
    public void setBuySellSignalItems(List<BuySellSignalItem> buySellSignalItems) {
        adapter.setData(buySellSignalItems);
    }

    @Override
    public void setSelectedHeader(int headerIndex, SignalAdapter.SortType sortType) {
        // Clearing all headers first leaves at most one header selected.
        resetHeaderSelectionState();

        MtxTextView header;
        switch (headerIndex) {
            case 5:
                header = headerView5;
                break;
            case 4:
                header = headerView4;
                break;
            case 3:
                header = headerView3;
                break;
            case 2:
                header = headerView2;
                break;
            case 1:
                header = headerView1;
                break;
            // Index 0 and any value outside 1 to 5, such as -1, fall through to header 0.
            default:
                header = headerView0;
                break;
        }

        header.setSelected(true);

        if (sortType == SignalAdapter.SortType.ASCENDING) {
            header.setCompoundDrawablesWithIntrinsicBounds(null, null, getUpArrow(), null);
        } else {
            header.setCompoundDrawablesWithIntrinsicBounds(null, null, getDownArrow(), null);
        }
    }

    @Override
    public void showError(InteractionException baseException) {
        // The error dialog's button only dismisses the dialog.
        DialogHelpers.showErrorDialog(getContext(), baseException.getMessage(),
                (dialogInterface, i) -> dismissDialog(dialogInterface, i));
    }

    private static void dismissDialog(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }

    @Override
    public void showIndexSelectionDialog(List<TextValueItem> indexItems) {
        // Replaces the picker's items with the new list each time before showing it.
        indexDialog.setItems(indexItems.toArray(new TextValueItem[0]));
        indexDialog.showDialog();
    }

    @Override
    public void showLoading() {
        loaderView.showLoader();
    }

    @Override
    public void updateHeaders(List<String> headers) {
        // Expects at least six titles; refreshHeaders in the adapter always sends exactly six.
        headerView0.setText(headers.get(0));
        headerView1.setText(headers.get(1));
        headerView2.setText(headers.get(2));
        headerView3.setText(headers.get(3));
        headerView4.setText(headers.get(4));
        headerView5.setText(headers.get(5));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.buy_sell_signals_fragment;
    }

    private static class ArgumentKeys {
        private static final String signalTypeKey = "SIGNAL_TYPE";
    }
}
