/*
 * Abstract base screen for balance data that turns user input into presenter calls and draws what
 * the presenter sends back. Three title tabs store a service type in the presenter and request
 * data. The year, period and type rows open bottom ObjectPicker dialogs, and each dialog's tag
 * later tells the picker callbacks how to label and apply the picked item. Presenter callbacks are
 * posted to the host activity's UI thread, and the selected type decides which of two adapters
 * fills the recycler view. setDialogIDs and setFragmentManager must run before any picker opens,
 * and onViewHolderCreated must run before setSymbol clears an adapter.
 */
package com.evrozo.balance.view;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.StyleRes;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.evrozo.balance.R;
import com.evrozo.balance.view.category.BalanceExpandableAdapter;
import com.evrozo.balance.view.category.ExpandableAdapterViewHolder;
import com.evrozo.mobile.framework.ui.BusinessView;
import com.evrozo.mobile.mtxbussinessinteractions.data.balance.BalanceCategory;
import com.evrozo.mobile.uiframework.dialogs.ObjectPicker;
import com.evrozo.mobile.uiframework.widgets.MtxLoaderView;
import com.evrozo.mobile.uiframework.widgets.MtxTextView;
import com.belmenex.dumrul.rest.models.balance.BalanceParameters;
import com.belmenex.dumrul.rest.models.balance.BalanceResponseItem;
import com.belmenex.dumrul.rest.services.BalanceService;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public abstract class BalanceView<VH extends BalanceViewHolder> extends BusinessView<VH>
        implements BalanceViewContract.View, ObjectPicker.ObjectPickerParent {
    /**
     * These tags tell the picker callbacks which list a dialog shows. Any tag other than the year
     * or period tag is handled as the type list.
     */
    public static final String TAG_TYPE_LIST_DIALOG = "TAG_TYPE_LIST_DIALOG";
    public static final String TAG_PERIOD_LIST_DIALOG = "TAG_PERIOD_LIST_DIALOG";
    public static final String TAG_YEAR_LIST_DIALOG = "TAG_YEAR_LIST_DIALOG";

    /**
     * Set once in the constructor. It holds the selected symbol, service type and picker lists
     * that this class reads back.
     */
    private BalanceViewContract.Presenter presenter;
    /**
     * Both adapters are created in setupRecyclerView and stay null until onViewHolderCreated runs.
     * At most one is on the recycler view at a time, chosen by the selected type.
     */
    private BalanceViewAdapter viewAdapter;
    private BalanceExpandableAdapter expandableAdapter;
    /**
     * Every ObjectPicker built here uses this, so it must be set before a year, period or type row
     * is tapped.
     */
    private FragmentManager fragmentManager;
    /**
     * Optional: while it is null, showLoader and hideLoader do nothing.
     */
    private MtxLoaderView loaderView;
    /**
     * Style, layouts and text view ID handed to each picker dialog. They stay 0 until setDialogIDs
     * is called, and onViewCreate looks up dialogTextViewId inside each item view.
     */
    private @StyleRes
    int dialogStyleId;
    private @LayoutRes
    int dialogItemLayoutId, dialogLayoutId;
    private @IdRes
    int dialogTextViewId;


    /**
     * The view attaches itself to the presenter here and detaches in onViewDestroyed, so the
     * presenter holds this view for that span.
     */
    public BalanceView(VH viewHolder, BalanceViewContract.Presenter presenter) {
        super(viewHolder);
        this.presenter = presenter;
        this.presenter.attach(this);
    }

    public void getData() {
        presenter.getData();
    }

    public void getParameters() {
        presenter.getParameters();
    }

    /**
     * Skips the call when no loader was set. Otherwise it posts the hide to the UI thread, so the
     * call works from whatever thread the presenter uses.
     */
    @Override
    public void hideLoader() {
        if (nonNull(loaderView))
            getHostActivity().runOnUiThread(this::hideLoaderView);
    }

    private void hideLoaderView() {
        loaderView.hideLoader();
    }

    /**
     * Button, cancel and filter events are ignored; only row rendering and selection matter for
     * these pickers.
     */
    @Override
    public void onButtonClicked(String text, ObjectPicker.ObjectPickerDialog objectPickerDialog) {

    }

    @Override
    public void onCancel(ObjectPicker.ObjectPickerDialog objectPickerDialog) {

    }

    @Override
    public void onFilter(View filterView, ObjectPicker.SelectionItem item, String query, ObjectPicker.ObjectPickerDialog objectPickerDialog) {

    }

    /**
     * Applies only the first picked item, cast by dialog tag: the year tag gives a Year, the
     * period tag a Month, and any other tag a Type. For example, a pick in the
     * TAG_PERIOD_LIST_DIALOG picker calls setPeriod with that Month.
     */
    @Override
    public void onSelectionCompleted(ArrayList<Object> items, ObjectPicker.ObjectPickerDialog objectPickerDialog) {
        if (Objects.equals(objectPickerDialog.getDialogTag(), TAG_YEAR_LIST_DIALOG)) {
            presenter.setYear((BalanceParameters.Year) items.get(0));
        } else if (Objects.equals(objectPickerDialog.getDialogTag(), TAG_PERIOD_LIST_DIALOG)) {
            presenter.setPeriod((BalanceParameters.Month) items.get(0));
        } else {
            presenter.setKonsolideType((BalanceParameters.Type) items.get(0));
        }
    }

    /**
     * Labels each picker row. Years and months show their own text. A type shows the konsolide
     * string for KOSOLIDE and the solo string for any other value.
     */
    @Override
    public void onViewCreate(View view, ObjectPicker.SelectionItem item, ObjectPicker.ObjectPickerDialog objectPickerDialog) {
        MtxTextView textView = view.findViewById(dialogTextViewId);
        String title;
        if (Objects.equals(objectPickerDialog.getDialogTag(), TAG_YEAR_LIST_DIALOG)) {
            title = item.getItem(BalanceParameters.Year.class).getYear();
        } else if (Objects.equals(objectPickerDialog.getDialogTag(), TAG_PERIOD_LIST_DIALOG)) {
            title = item.getItem(BalanceParameters.Month.class).getMonth();
        } else {
            BalanceParameters.Type type = item.getItem(BalanceParameters.Type.class);
            if (type == BalanceParameters.Type.KOSOLIDE) {
                title = getContext().getString(R.string.balance_konsolide);
            } else {
                title = getContext().getString(R.string.balance_solo);
            }
        }

        textView.setText(title);
    }

    /**
     * Detaches before the superclass teardown, so the presenter lets go of this view first.
     */
    @Override
    public void onViewDestroyed() {
        presenter.detach();
        super.onViewDestroyed();
    }

    /**
     * Posts to the UI thread. Both lists arrive, but showAdapterData uses only the one that fits
     * the selected type.
     */
    @Override
    public void showData(List<BalanceResponseItem> balanceResponseItems, List<BalanceCategory> balanceCategories) {
        getHostActivity().runOnUiThread(() -> showAdapterData(balanceCategories, balanceResponseItems));
    }

    /**
     * The argument order differs from the field order: the item layout comes before the dialog
     * layout.
     */
    public void setDialogIDs(@StyleRes int dialogStyleId, @LayoutRes int dialogItemLayoutId, @LayoutRes int dialogLayoutId, @IdRes int dialogTextViewId) {
        this.dialogStyleId = dialogStyleId;
        this.dialogLayoutId = dialogLayoutId;
        this.dialogItemLayoutId = dialogItemLayoutId;
        this.dialogTextViewId = dialogTextViewId;

    }

    public void setFragmentManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    public void setLoaderView(MtxLoaderView loaderView) {
        this.loaderView = loaderView;
    }

    /**
     * A non-empty symbol first resets the presenter's parameters. It then empties the adapter that
     * matches the selected type (expandable for BALANCE, flat otherwise), so old rows do not stay
     * up for the new symbol. Visibility then follows the presenter's stored symbol, not the
     * argument. Content shows and the empty message hides when the stored symbol is non-empty; the
     * reverse happens when it is null or empty.
     */
    public void setSymbol(String symbol) {
        if (!symbol.isEmpty()) {
            presenter.resetParameters();
            if (presenter.getSelectedType().equals(BalanceService.ServiceServiceType.BALANCE)) {
                expandableAdapter.clear();
                expandableAdapter.notifyDataSetChanged();
            } else {
                viewAdapter.clear();
                viewAdapter.notifyDataSetChanged();
            }
        }
        presenter.setSymbols(symbol);

        if (nonNull(getSymbol()) && !getSymbol().isEmpty()) {
            if (nonNull(getViewHolder().getContentLinearLayout()))
                getViewHolder().getContentLinearLayout().setVisibility(View.VISIBLE);
            if (nonNull(getViewHolder().getEmptyMessageTextView()))
                getViewHolder().getEmptyMessageTextView().setVisibility(View.GONE);
        } else {
            if (nonNull(getViewHolder().getContentLinearLayout()))
                getViewHolder().getContentLinearLayout().setVisibility(View.GONE);
            if (nonNull(getViewHolder().getEmptyMessageTextView()))
                getViewHolder().getEmptyMessageTextView().setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showLoader() {
        if (nonNull(loaderView))
            getHostActivity().runOnUiThread(this::showLoaderView);
    }

    private void showLoaderView() {
        loaderView.showLoader();
    }

    /**
     * showPeriod, showType and showYear each check that their text view exists, then post the
     * update to the UI thread. A layout without that row skips the update.
     */
    @Override
    public void showPeriod(String period) {
        if (nonNull(getViewHolder().getPeriodMtxTextView()))
            getHostActivity().runOnUiThread(() -> updatePeriodText(period));

    }

    private void updatePeriodText(String period) {
        getViewHolder().getPeriodMtxTextView().setText(period);
    }

    @Override
    public void showType(BalanceParameters.Type type) {
        if (nonNull(getViewHolder().getTypeTextView()))
            getHostActivity().runOnUiThread(() -> updateTypeText(type));

    }

    /**
     * A null type clears the text. KOSOLIDE shows the konsolide string, and every other value
     * shows the solo string.
     */
    private void updateTypeText(BalanceParameters.Type type) {
        if (type == null) {
            getViewHolder().getTypeTextView().setText("");
        } else if (type == BalanceParameters.Type.KOSOLIDE) {
            getViewHolder().getTypeTextView().setText(R.string.balance_konsolide);
        } else {
            getViewHolder().getTypeTextView().setText(R.string.balance_solo);
        }
    }

    @Override
    public void showYear(String year) {
        if (nonNull(getViewHolder().getYearTextView()))
            getHostActivity().runOnUiThread(() -> updateYearText(year));

    }

    private void updateYearText(String year) {
        getViewHolder().getYearTextView().setText(year);
    }

    /**
     * Starts on the BALANCE tab, which also stores that type in the presenter, then builds both
     * adapters. The three tab titles are used without null checks. The year, period and type rows
     * are optional and get listeners only when present.
     */
    @Override
    public void onViewHolderCreated(VH viewHolder) {
        highlightSelectedTitle(BalanceService.ServiceServiceType.BALANCE);
        setupRecyclerView(viewHolder);

        viewHolder.getIncomeTitleTextView().setOnClickListener(this::onIncomeTabClicked);
        viewHolder.getBalanceTitleTextView().setOnClickListener(this::onBalanceTabClicked);
        viewHolder.getCashTitleTextView().setOnClickListener(this::onCashTabClicked);
        if (nonNull(viewHolder.getYearLinearLayout()))
            viewHolder.getYearLinearLayout().setOnClickListener(this::onYearClicked);
        if (nonNull(viewHolder.getPeriodLinearLayout()))
            viewHolder.getPeriodLinearLayout().setOnClickListener(this::onPeriodClicked);
        if (nonNull(viewHolder.getTypeLinearLayout()))
            viewHolder.getTypeLinearLayout().setOnClickListener(this::onTypeClicked);
    }

    private void onTypeClicked(View view) {
        showTypePicker();
    }

    private void onPeriodClicked(View view) {
        showPeriodPicker();
    }

    private void onYearClicked(View view) {
        showYearPicker();
    }

    /**
     * Each tab click stores its type in the presenter before asking for data, so the load and the
     * later showAdapterData both see the new tab.
     */
    private void onCashTabClicked(View view) {
        highlightSelectedTitle(BalanceService.ServiceServiceType.CASH);
        presenter.getData();
    }

    private void onBalanceTabClicked(View view) {
        highlightSelectedTitle(BalanceService.ServiceServiceType.BALANCE);
        presenter.getData();
    }

    private void onIncomeTabClicked(View view) {
        highlightSelectedTitle(BalanceService.ServiceServiceType.INCOME);
        presenter.getData();
    }

    /**
     * Writes the type to the presenter, clears all three titles, then selects only the matching
     * one, so one tab at a time looks selected.
     */
    private void highlightSelectedTitle(BalanceService.ServiceServiceType type) {
        presenter.setSelectedType(type);

        getViewHolder().getBalanceTitleTextView().setSelected(false);
        getViewHolder().getIncomeTitleTextView().setSelected(false);
        getViewHolder().getCashTitleTextView().setSelected(false);

        switch (type) {
            case BALANCE:
                getViewHolder().getBalanceTitleTextView().setSelected(true);
                break;
            case INCOME:
                getViewHolder().getIncomeTitleTextView().setSelected(true);
                break;
            case CASH:
                getViewHolder().getCashTitleTextView().setSelected(true);
                break;
        }
    }

    /**
     * Adds a vertical divider using the subclass drawable, plus a linear layout. The adapters are
     * only created here; showAdapterData installs them later.
     */
    private void setupRecyclerView(VH viewHolder) {
        DividerItemDecoration divider = new DividerItemDecoration(
                getContext(),
                DividerItemDecoration.VERTICAL
        );
        divider.setDrawable(getDividerDrawable());
        viewHolder.getRecyclerView().addItemDecoration(divider);

        viewHolder.getRecyclerView().setLayoutManager(
                new LinearLayoutManager(getContext())
        );

        viewAdapter = createViewAdapter(this);
        expandableAdapter = createExpandableAdapter(this);
    }

    /**
     * Subclasses supply the two adapters, the divider drawable, and the activity whose UI thread
     * runs all view updates.
     */
    protected abstract BalanceViewAdapter<? extends BalanceViewAdapterViewHolder> createViewAdapter(BalanceView<VH> view);

    protected abstract BalanceExpandableAdapter<? extends ExpandableAdapterViewHolder> createExpandableAdapter(BalanceView<VH> view);

    protected abstract Drawable getDividerDrawable();

    protected abstract Activity getHostActivity();

    /**
     * Each picker opens only when the presenter returns a non-null list for it. It is shown at the
     * bottom of the screen under its own tag, which is how the callbacks above tell the lists
     * apart.
     */
    private void showTypePicker() {
        if (nonNull(presenter.getKonsolideTypeList())) {
            new ObjectPicker.Builder(fragmentManager, TAG_TYPE_LIST_DIALOG, presenter.getKonsolideTypeList().toArray(), null, false, dialogStyleId, dialogLayoutId, dialogItemLayoutId)
                    .setGravity(Gravity.BOTTOM).build().showDialog();
        }
    }

    private void showPeriodPicker() {
        if (nonNull(presenter.getMonthList())) {
            new ObjectPicker.Builder(fragmentManager, TAG_PERIOD_LIST_DIALOG, presenter.getMonthList().toArray(), null, false, dialogStyleId, dialogLayoutId, dialogItemLayoutId)
                    .setGravity(Gravity.BOTTOM).build().showDialog();
        }
    }

    private void showYearPicker() {
        if (nonNull(presenter.getYearList())) {
            new ObjectPicker.Builder(fragmentManager, TAG_YEAR_LIST_DIALOG, presenter.getYearList().toArray(), null, false, dialogStyleId, dialogLayoutId, dialogItemLayoutId)
                    .setGravity(Gravity.BOTTOM).build().showDialog();
        }
    }

    /**
     * Replaces the recycler view's adapter on every call. With BALANCE, the category list goes to
     * the expandable adapter. With any other type, the item list goes to the flat adapter and the
     * categories are ignored.
     */
    private void showAdapterData(List<BalanceCategory> expendableCategories, List<BalanceResponseItem> items) {
        if (presenter.getSelectedType() == BalanceService.ServiceServiceType.BALANCE) {
            getViewHolder().getRecyclerView().setAdapter(expandableAdapter);
            expandableAdapter.setData(expendableCategories);
        } else {
            getViewHolder().getRecyclerView().setAdapter(viewAdapter);
            viewAdapter.setData(items);
        }
    }

    /**
     * Public null check used throughout for optional widgets and the loader.
     */
    public boolean nonNull(Object object) {
        return object != null;
    }

    /**
     * Reads the symbol back from the presenter; this class keeps no copy of it.
     */
    public String getSymbol() {
        return presenter.getSelectedSymbol();
    }

    /**
     * Stores the given type in the presenter and returns nothing.
     */
    public void getTypeData(BalanceParameters.Type type) {
        presenter.setKonsolideType(type);
    }
}
