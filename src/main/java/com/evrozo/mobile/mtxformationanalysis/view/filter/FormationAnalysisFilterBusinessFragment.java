/*
 * Drives a filter screen for formation analysis: it loads the start arguments into the presenter,
 * builds six ObjectPicker dialogs, and opens the matching picker when one of the filter buttons is
 * clicked. A picker's tag decides both how its rows are drawn (onViewCreate hands each item to an
 * abstract per-type hook) and where the choice goes (onSelectionCompleted calls the matching
 * presenter select method). The presenter writes display text back through the setSelected
 * methods, and the two text fields send their raw text to the presenter on every edit. Pressing
 * back returns the presenter's current FilterOptions to the calling activity with RESULT_OK.
 */
package com.evrozo.mobile.mtxformationanalysis.view.filter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;

import com.evrozo.mobile.framework.infrastructure.business.BusinessFragment;
import com.evrozo.mobile.mtxformationanalysis.data.FilterOptions;
import com.evrozo.mobile.uiframework.dialogs.ObjectPicker;
import com.belmenex.cmsconnection.vo.response.formation.FormationOptionsResponse;
import com.belmenex.cmsconnection.vo.response.formation.FormationSymbolListResponse;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The type parameters bind the resource manager, view holder, view contract, presenter and view
 * events to the filter base types. The body still casts getPresenter(), getViewHolder() and
 * getResourceManager() to those base types before calling their methods.
 */
public abstract class FormationAnalysisFilterBusinessFragment<RM extends FormationAnalysisFilterResourceManager,
        VH extends FormationAnalysisFilterViewHolder,
        VC extends FormationAnalysisFilterViewContract,
        BP extends FormationAnalysisFilterBusinessPresenter<VC, RM>,
        VE extends FormationAnalysisFilterViewEvents

        >
        extends BusinessFragment<RM, VH, VC, BP, VE>
        implements FormationAnalysisFilterViewContract,
        ObjectPicker.ObjectPickerParent {
    /**
     * Argument keys that getStartBundle writes and onCreate reads. FILTER_OPTIONS also keys the
     * result Intent extra in onBackPressed.
     */
    public static final String FILTER_OPTIONS = "FILTER_OPTIONS";
    public static final String FORMATION_OPTIONS = "FORMATION_OPTIONS";
    public static final String FORMATION_STATUS = "FORMATION_STATUS";
    public static final String HAS_INITIAL_SYMBOL = "HAS_INITIAL_SYMBOL";

    /**
     * Dialog tags. onSelectionCompleted and onViewCreate switch on the same string literals, so
     * changing a tag value here without changing those case labels sends that picker's events to
     * the default branch, where they are dropped.
     */
    public static final String SYMBOL_PICKER_TAG = "SYMBOL_PICKER";
    public static final String EXCHANGE_PICKER_TAG = "EXCHANGE_PICKER";
    public static final String PERIOD_PICKER_TAG = "PERIOD_PICKER";
    public static final String FORMATION_TYPE_PICKER_TAG = "FORMATION_TYPE_PICKER";
    public static final String SIZE_PICKER_TAG = "SIZE_PICKER";
    public static final String STATUS_PICKER_TAG = "STATUS_PICKER";
    /**
     * Built once in onCreate and reused on every click. The click handlers dereference these
     * fields without a null check.
     */
    private ObjectPicker.ObjectPickerDialog symbolPicker;
    private ObjectPicker.ObjectPickerDialog exchangePicker;
    private ObjectPicker.ObjectPickerDialog periodPicker;
    private ObjectPicker.ObjectPickerDialog formationTypePicker;
    private ObjectPicker.ObjectPickerDialog sizePicker;
    private ObjectPicker.ObjectPickerDialog statusPicker;

    @LayoutRes
    protected abstract int getExchangePickerItemLayout();

    @StyleRes
    protected abstract int getExchangePickerStyle();

    @LayoutRes
    protected abstract int getExchangePickerLayout();

    @LayoutRes
    protected abstract int getFormationTypePickerItemLayout();

    @StyleRes
    protected abstract int getFormationTypePickerStyle();

    @LayoutRes
    protected abstract int getFormationTypePickerLayout();

    @LayoutRes
    protected abstract int getPeriodPickerItemLayout();

    @StyleRes
    protected abstract int getPeriodPickerStyle();

    @LayoutRes
    protected abstract int getPeriodPickerLayout();

    @LayoutRes
    protected abstract int getSizePickerItemLayout();

    @StyleRes
    protected abstract int getSizePickerStyle();

    @LayoutRes
    protected abstract int getSizePickerLayout();

    @LayoutRes
    protected abstract int getStatusPickerItemLayout();

    @StyleRes
    protected abstract int getStatusPickerStyle();

    @LayoutRes
    protected abstract int getStatusPickerLayout();

    @LayoutRes
    protected abstract int getSymbolPickerItemLayout();

    @StyleRes
    protected abstract int getSymbolPickerStyle();

    @LayoutRes
    protected abstract int getSymbolPickerLayout();

    protected abstract void onExchangeCreated(View view, FormationOptionsResponse.IndexItem indexItem);

    protected abstract void onFormationTypeCreated(View view, FormationOptionsResponse.FormationTypeItem formationTypeItem);

    protected abstract void onPeriodCreated(View view, FormationOptionsResponse.PeriodItem periodItem);

    protected abstract void onSizeCreated(View view, FormationOptionsResponse.SizeItem sizeItem);

    protected abstract void onStatusCreated(View view, FormationOptionsResponse.StatusItem statusItem);

    protected abstract void onSymbolCreated(View view, FormationSymbolListResponse.SymbolItem symbolItem, ObjectPicker.SelectionItem selectionItem, ObjectPicker.ObjectPickerDialog objectPickerDialog);

    /**
     * Builds the arguments onCreate expects. formationStatus becomes the presenter's formation
     * status, and hasInitialSymbol its initial-symbol flag.
     */
    public static Bundle getStartBundle(FilterOptions filterOptions, FormationOptionsResponse formationOptionsResponse, int formationStatus, boolean hasInitialSymbol) {
        // FilterOptions is stored as a Parcelable and the options response as a Serializable, so
        // onCreate reads each back with the matching getter.
        Bundle bundle = new Bundle();
        bundle.putParcelable(FILTER_OPTIONS, filterOptions);
        bundle.putSerializable(FORMATION_OPTIONS, formationOptionsResponse);
        bundle.putInt(FORMATION_STATUS, formationStatus);
        bundle.putBoolean(HAS_INITIAL_SYMBOL, hasInitialSymbol);
        return bundle;
    }

    /**
     * Opens the symbol picker only once the presenter has a symbol array. The initial items are
     * the presenter's current symbol list when that list is non-null, non-empty and does not
     * contain getSymbolItem(-1); otherwise they are the full array. For example, a list of two
     * chosen symbols is passed as the initial items, while a list holding the getSymbolItem(-1)
     * entry falls back to the whole array.
     */
    private void onSymbolClicked(View view) {
        FormationSymbolListResponse.SymbolItem[] symbolItems = ((FormationAnalysisFilterBusinessPresenter) getPresenter()).getSymbolItems();
        if (isNotNull(symbolItems)) {
            List symbolItemList = ((FormationAnalysisFilterBusinessPresenter) getPresenter()).getSymbolItemList();
            if (isNotNull(symbolItemList) && !symbolItemList.isEmpty() && !symbolItemList.contains(((FormationAnalysisFilterBusinessPresenter) getPresenter()).getSymbolItem(-1))) {
                this.symbolPicker.setInitialItems(symbolItemList.toArray());
            } else {
                this.symbolPicker.setInitialItems(symbolItems);
            }
            // The full array is always the item set; only the initial items vary.
            this.symbolPicker.setItems(symbolItems);
            this.symbolPicker.showDialog();
        }
    }

    /**
     * Each single-value picker below opens only when the presenter's item array is non-null.
     * Otherwise the click does nothing.
     */
    private void onExchangeClicked(View view) {
        if (((FormationAnalysisFilterBusinessPresenter) getPresenter()).getIndexItems() != null) {
            this.exchangePicker.setItems(((FormationAnalysisFilterBusinessPresenter) getPresenter()).getIndexItems());
            this.exchangePicker.showDialog();
        }
    }

    private void onPeriodClicked(View view) {
        if (((FormationAnalysisFilterBusinessPresenter) getPresenter()).getPeriodItems() != null) {
            this.periodPicker.setItems(((FormationAnalysisFilterBusinessPresenter) getPresenter()).getPeriodItems());
            this.periodPicker.showDialog();
        }
    }

    private void onFormationTypeClicked(View view) {
        if (((FormationAnalysisFilterBusinessPresenter) getPresenter()).getFormationTypeItems() != null) {
            this.formationTypePicker.setItems(((FormationAnalysisFilterBusinessPresenter) getPresenter()).getFormationTypeItems());
            this.formationTypePicker.showDialog();
        }
    }

    private void onSizeClicked(View view) {
        if (((FormationAnalysisFilterBusinessPresenter) getPresenter()).getSizeItems() != null) {
            this.sizePicker.setItems(((FormationAnalysisFilterBusinessPresenter) getPresenter()).getSizeItems());
            this.sizePicker.showDialog();
        }
    }

    /**
     * Uses getFilteredStatusItems, so the status picker shows only the subset the presenter
     * returns there.
     */
    private void onStatusClicked(View view) {
        if (((FormationAnalysisFilterBusinessPresenter) getPresenter()).getFilteredStatusItems() != null) {
            this.statusPicker.setItems(((FormationAnalysisFilterBusinessPresenter) getPresenter()).getFilteredStatusItems());
            this.statusPicker.showDialog();
        }
    }

    /**
     * The five single-value picker builders share one shape: the child fragment manager, the
     * picker's tag, two null arguments, false, the subclass style and layouts, and bottom gravity.
     * They are protected, so a subclass can return a differently configured builder.
     */
    protected ObjectPicker.Builder createExchangePickerBuilder() {
        return new ObjectPicker.Builder(getChildFragmentManager(), EXCHANGE_PICKER_TAG, null, null, false, getExchangePickerStyle(), getExchangePickerLayout(), getExchangePickerItemLayout()).setGravity(Gravity.BOTTOM);
    }

    protected ObjectPicker.Builder createFormationTypePickerBuilder() {
        return new ObjectPicker.Builder(getChildFragmentManager(), FORMATION_TYPE_PICKER_TAG, null, null, false, getFormationTypePickerStyle(), getFormationTypePickerLayout(), getFormationTypePickerItemLayout()).setGravity(Gravity.BOTTOM);
    }

    protected ObjectPicker.Builder createPeriodPickerBuilder() {
        return new ObjectPicker.Builder(getChildFragmentManager(), PERIOD_PICKER_TAG, null, null, false, getPeriodPickerStyle(), getPeriodPickerLayout(), getPeriodPickerItemLayout()).setGravity(Gravity.BOTTOM);
    }

    protected ObjectPicker.Builder createSizePickerBuilder() {
        return new ObjectPicker.Builder(getChildFragmentManager(), SIZE_PICKER_TAG, null, null, false, getSizePickerStyle(), getSizePickerLayout(), getSizePickerItemLayout()).setGravity(Gravity.BOTTOM);
    }

    protected ObjectPicker.Builder createStatusPickerBuilder() {
        return new ObjectPicker.Builder(getChildFragmentManager(), STATUS_PICKER_TAG, null, null, false, getStatusPickerStyle(), getStatusPickerLayout(), getStatusPickerItemLayout()).setGravity(Gravity.BOTTOM);
    }

    /**
     * Unlike the other builders, the symbol picker passes true for the boolean argument and keeps
     * the default gravity. Its selections are read as a list of SymbolItem in
     * onSelectionCompleted.
     */
    protected ObjectPicker.Builder createSymbolPickerBuilder() {
        return new ObjectPicker.Builder(getChildFragmentManager(), SYMBOL_PICKER_TAG, null, null, true, getSymbolPickerStyle(), getSymbolPickerLayout(), getSymbolPickerItemLayout());
    }

    /**
     * Skipped when the layout has no loader view; showLoader uses the same guard.
     */
    @Override
    public void hideLoader() {
        if (isNotNull(((FormationAnalysisFilterViewHolder) getViewHolder()).getLoaderView())) {
            ((FormationAnalysisFilterViewHolder) getViewHolder()).getLoaderView().hideLoader();
        }
    }

    /**
     * Gives the presenter's FilterOptions to the hosting activity under FILTER_OPTIONS with
     * RESULT_OK and finishes the activity, then still returns whatever the base class decides.
     * With no attached activity, only the base class runs.
     */
    @Override
    public boolean onBackPressed() {
        if (getLifecycleActivity() != null) {
            Intent intent = new Intent();
            intent.putExtra(FILTER_OPTIONS, ((FormationAnalysisFilterBusinessPresenter) getPresenter()).getFilterOptions());
            getLifecycleActivity().setResult(Activity.RESULT_OK, intent);
            getLifecycleActivity().finish();
        }
        return super.onBackPressed();
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        // Each argument is applied only if its key is present, so a bundle without some keys
        // leaves those presenter values untouched.
        if (getArguments() != null) {
            if (getArguments().containsKey(HAS_INITIAL_SYMBOL)) {
                ((FormationAnalysisFilterBusinessPresenter) getPresenter()).setSymbolLocked(getArguments().getBoolean(HAS_INITIAL_SYMBOL));
            }
            if (getArguments().containsKey(FILTER_OPTIONS)) {
                ((FormationAnalysisFilterBusinessPresenter) getPresenter()).restoreSavedFilter((FilterOptions) getArguments().getParcelable(FILTER_OPTIONS));
            }
            if (getArguments().containsKey(FORMATION_OPTIONS)) {
                ((FormationAnalysisFilterBusinessPresenter) getPresenter()).setFormationOptions((FormationOptionsResponse) getArguments().getSerializable(FORMATION_OPTIONS));
            }
            if (getArguments().containsKey(FORMATION_STATUS)) {
                ((FormationAnalysisFilterBusinessPresenter) getPresenter()).setStatusType(getArguments().getInt(FORMATION_STATUS));
            }
        }
        // All six pickers are built here, whether or not arguments were supplied, because the
        // click handlers and selection routing use these fields directly.
        this.symbolPicker = createSymbolPickerBuilder().build();
        this.exchangePicker = createExchangePickerBuilder().build();
        this.periodPicker = createPeriodPickerBuilder().build();
        this.formationTypePicker = createFormationTypePickerBuilder().build();
        this.sizePicker = createSizePickerBuilder().build();
        this.statusPicker = createStatusPickerBuilder().build();
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        // A resource ID of 0 means no menu. Inflating 0 would throw Resources.NotFoundException,
        // so the menu is left as it is in that case.
        if (((FormationAnalysisFilterResourceManager) getResourceManager()).getMenuResource() != 0) {
            menuInflater.inflate(((FormationAnalysisFilterResourceManager) getResourceManager()).getMenuResource(), menu);
        }
        super.onCreateOptionsMenu(menu, menuInflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // Only the view holder's clear-filter item clears the saved filter. Every item, that one
        // included, still goes to the base class.
        if (menuItem.getItemId() == ((FormationAnalysisFilterViewHolder) getViewHolder()).getClearFilterMenuItemId()) {
            ((FormationAnalysisFilterBusinessPresenter) getPresenter()).clearSavedFilter();
        }
        return super.onOptionsItemSelected(menuItem);
    }

    /**
     * The pause, resume, attach and detach overrides only delegate and add no behavior beyond the
     * base class.
     */
    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Routes a finished picker's choices to the presenter according to the dialog tag.
     */
    @Override
    public void onSelectionCompleted(ArrayList<Object> selections, ObjectPicker.ObjectPickerDialog objectPickerDialog) {
        List selectedSymbols;
        String dialogTag = objectPickerDialog.getDialogTag();
        dialogTag.hashCode();
        switch (dialogTag) {
            // The symbol picker can return several items. Each one is cast to SymbolItem, so that
            // picker must hold only SymbolItem objects.
            case "SYMBOL_PICKER":
                selectedSymbols = new ArrayList();
                Iterator<Object> it = selections.iterator();
                while (it.hasNext()) {
                    selectedSymbols.add((FormationSymbolListResponse.SymbolItem) it.next());
                }
                ((FormationAnalysisFilterBusinessPresenter) getPresenter()).selectSymbols(selectedSymbols);
                return;
            // Single-value pickers use only the first selection. An empty selections list would
            // throw IndexOutOfBoundsException here.
            case "FORMATION_TYPE_PICKER":
                ((FormationAnalysisFilterBusinessPresenter) getPresenter()).selectFormationType((FormationOptionsResponse.FormationTypeItem) selections.get(0));
                return;
            case "STATUS_PICKER":
                ((FormationAnalysisFilterBusinessPresenter) getPresenter()).selectStatus((FormationOptionsResponse.StatusItem) selections.get(0));
                return;
            case "EXCHANGE_PICKER":
                ((FormationAnalysisFilterBusinessPresenter) getPresenter()).selectExchange((FormationOptionsResponse.IndexItem) selections.get(0));
                return;
            case "SIZE_PICKER":
                ((FormationAnalysisFilterBusinessPresenter) getPresenter()).selectSize((FormationOptionsResponse.SizeItem) selections.get(0));
                return;
            case "PERIOD_PICKER":
                ((FormationAnalysisFilterBusinessPresenter) getPresenter()).selectPeriod((FormationOptionsResponse.PeriodItem) selections.get(0));
                return;
            // Selections from a picker with any other tag are ignored.
            default:
                return;
        }
    }

    @Override
    public void onViewAttached(boolean presenterRecreated, boolean firstAttach) {
        super.onViewAttached(presenterRecreated, firstAttach);
    }

    /**
     * Called while a picker row is drawn. It converts the row's item to the type that the picker's
     * tag implies and passes it to the matching subclass hook; the symbol hook also receives the
     * SelectionItem and the dialog.
     */
    @Override
    public void onViewCreate(View view, ObjectPicker.SelectionItem selectionItem, ObjectPicker.ObjectPickerDialog objectPickerDialog) {
        String dialogTag = objectPickerDialog.getDialogTag();
        dialogTag.hashCode();
        switch (dialogTag) {
            case "SYMBOL_PICKER":
                onSymbolCreated(view, selectionItem.getItem(FormationSymbolListResponse.SymbolItem.class), selectionItem, objectPickerDialog);
                return;
            case "FORMATION_TYPE_PICKER":
                onFormationTypeCreated(view, selectionItem.getItem(FormationOptionsResponse.FormationTypeItem.class));
                return;
            case "STATUS_PICKER":
                onStatusCreated(view, selectionItem.getItem(FormationOptionsResponse.StatusItem.class));
                return;
            case "EXCHANGE_PICKER":
                onExchangeCreated(view, selectionItem.getItem(FormationOptionsResponse.IndexItem.class));
                return;
            case "SIZE_PICKER":
                onSizeCreated(view, selectionItem.getItem(FormationOptionsResponse.SizeItem.class));
                return;
            case "PERIOD_PICKER":
                onPeriodCreated(view, selectionItem.getItem(FormationOptionsResponse.PeriodItem.class));
                return;
            default:
                return;
        }
    }

    @Override
    public void onViewDetached() {
        super.onViewDetached();
    }

    /**
     * Wires only the controls the layout provides, so a subclass layout may leave out any button
     * or text field.
     */
    @Override
    protected void onViewHolderReady(VH vh) {
        if (isNotNull(vh.getBtnSymbol())) {
            vh.getBtnSymbol().setOnClickListener(this::onSymbolClicked);
        }
        if (isNotNull(vh.getBtnExchange())) {
            vh.getBtnExchange().setOnClickListener(this::onExchangeClicked);
        }
        if (isNotNull(vh.getBtnPeriod())) {
            vh.getBtnPeriod().setOnClickListener(this::onPeriodClicked);
        }
        if (isNotNull(vh.getBtnFormationType())) {
            vh.getBtnFormationType().setOnClickListener(this::onFormationTypeClicked);
        }
        if (isNotNull(vh.getBtnSize())) {
            vh.getBtnSize().setOnClickListener(this::onSizeClicked);
        }
        if (isNotNull(vh.getBtnStatus())) {
            vh.getBtnStatus().setOnClickListener(this::onStatusClicked);
        }
        // Each edit sends the full current text to the presenter, including an empty string. Text
        // set through setSelectedMaxLineError also reaches this watcher, because setText notifies
        // TextWatchers.
        if (isNotNull(((FormationAnalysisFilterViewHolder) getViewHolder()).getEtMaxLineError())) {
            ((FormationAnalysisFilterViewHolder) getViewHolder()).getEtMaxLineError().addTextChangedListener(new TextWatcher() {
                @Override
                public void afterTextChanged(Editable editable) {
                    ((FormationAnalysisFilterBusinessPresenter) getPresenter()).setMaxLineError(editable.toString());
                }

                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                }
            });
        }
        // Same pattern for the minimum strength field, which feeds setMinStrength;
        // setSelectedMinStrength text passes through it too.
        if (isNotNull(((FormationAnalysisFilterViewHolder) getViewHolder()).getEtMinStrength())) {
            ((FormationAnalysisFilterViewHolder) getViewHolder()).getEtMinStrength().addTextChangedListener(new TextWatcher() {
                @Override
                public void afterTextChanged(Editable editable) {
                    ((FormationAnalysisFilterBusinessPresenter) getPresenter()).setMinStrength(editable.toString());
                }

                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                }
            });
        }
    }

    /**
     * The setSelected methods are how the presenter writes back into the view. Each writes the
     * given text and does nothing when the layout lacks that view.
     */
    @Override
    public void setSelectedExchange(String value) {
        if (isNotNull(((FormationAnalysisFilterViewHolder) getViewHolder()).getTvExchange())) {
            ((FormationAnalysisFilterViewHolder) getViewHolder()).getTvExchange().setText(value);
        }
    }

    @Override
    public void setSelectedFormationType(String value) {
        if (isNotNull(((FormationAnalysisFilterViewHolder) getViewHolder()).getTvFormationType())) {
            ((FormationAnalysisFilterViewHolder) getViewHolder()).getTvFormationType().setText(value);
        }
    }

    @Override
    public void setSelectedMaxLineError(String value) {
        if (isNotNull(((FormationAnalysisFilterViewHolder) getViewHolder()).getEtMaxLineError())) {
            ((FormationAnalysisFilterViewHolder) getViewHolder()).getEtMaxLineError().setText(value);
        }
    }

    @Override
    public void setSelectedMinStrength(String value) {
        if (isNotNull(((FormationAnalysisFilterViewHolder) getViewHolder()).getEtMinStrength())) {
            ((FormationAnalysisFilterViewHolder) getViewHolder()).getEtMinStrength().setText(value);
        }
    }

    @Override
    public void setSelectedPeriod(String value) {
        if (isNotNull(((FormationAnalysisFilterViewHolder) getViewHolder()).getTvPeriod())) {
            ((FormationAnalysisFilterViewHolder) getViewHolder()).getTvPeriod().setText(value);
        }
    }

    @Override
    public void setSelectedSize(String value) {
        if (isNotNull(((FormationAnalysisFilterViewHolder) getViewHolder()).getTvSize())) {
            ((FormationAnalysisFilterViewHolder) getViewHolder()).getTvSize().setText(value);
        }
    }

    @Override
    public void setSelectedStatus(String value) {
        if (isNotNull(((FormationAnalysisFilterViewHolder) getViewHolder()).getTvStatus())) {
            ((FormationAnalysisFilterViewHolder) getViewHolder()).getTvStatus().setText(value);
        }
    }

    @Override
    public void setSelectedSymbol(String value) {
        if (isNotNull(((FormationAnalysisFilterViewHolder) getViewHolder()).getTvSymbol())) {
            ((FormationAnalysisFilterViewHolder) getViewHolder()).getTvSymbol().setText(value);
        }
    }

    @Override
    public void showLoader() {
        if (isNotNull(((FormationAnalysisFilterViewHolder) getViewHolder()).getLoaderView())) {
            ((FormationAnalysisFilterViewHolder) getViewHolder()).getLoaderView().showLoader();
        }
    }

    /**
     * Null test used for the optional views and the presenter arrays above. It is protected so
     * subclasses can reuse it.
     */
    protected boolean isNotNull(Object object) {
        return object != null;
    }

    /**
     * ObjectPickerParent callbacks with no behavior here: filtering always returns 0, and filter,
     * button and cancel events are ignored unless a subclass overrides them.
     */
    @Override
    public int selectOnFilter(String filter, ObjectPicker.SelectionItem selectionItem, ObjectPicker.ObjectPickerDialog objectPickerDialog) {
        return 0;
    }

    @Override
    public void onFilter(View view, ObjectPicker.SelectionItem selectionItem, String filter, ObjectPicker.ObjectPickerDialog objectPickerDialog) {
    }

    @Override
    public void onButtonClicked(String buttonTag, ObjectPicker.ObjectPickerDialog objectPickerDialog) {
    }

    @Override
    public void onCancel(ObjectPicker.ObjectPickerDialog objectPickerDialog) {
    }
}
