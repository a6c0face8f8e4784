/*
 * Abstract Android fragment that shows formation analysis items in a RecyclerView, with a header
 * layout that changes with the view type, column sorting, and filter and detail navigation. The
 * presenter pushes items through setData, which gives them to the adapter and re-sorts by the
 * current key. Header buttons call sort, which stores the key and the direction returned by the
 * adapter. Sort key, direction and view type id survive recreation through instance state: they
 * are restored in onCreate and applied to the adapter in onViewHolderReady. Subclasses supply the
 * adapter, header layouts and the filter and detail fragment classes, while view events may take
 * over navigation.
 */
package com.evrozo.mobile.mtxformationanalysis.view.list;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.evrozo.mobile.framework.infrastructure.business.BusinessFragment;
import com.evrozo.mobile.mtxformationanalysis.data.FilterOptions;
import com.evrozo.mobile.mtxformationanalysis.view.detail.FormationAnalysisDetailBusinessFragment;
import com.evrozo.mobile.mtxformationanalysis.view.filter.FormationAnalysisFilterBusinessFragment;
import com.evrozo.mobile.mtxformationanalysis.view.list.FormationAnalysisAdapter.ViewType;
import com.belmenex.cmsconnection.data.FormationService;
import com.belmenex.cmsconnection.vo.response.formation.FormationAnalysisResponse;

/**
 * Generic over the resource manager, view holder, contract, presenter and view events, so each
 * subclass binds its own types while sorting, filtering and navigation stay here.
 */
public abstract class FormationAnalysisBusinessFragment<RM extends FormationAnalysisResourceManager,
        VH extends FormationAnalysisViewHolder,
        VC extends FormationAnalysisViewContract,
        BP extends FormationAnalysisBusinessPresenter<VC, RM>,
        VE extends FormationAnalysisViewEvents>
        extends BusinessFragment<RM, VH, VC, BP, VE>
        implements FormationAnalysisViewContract,
        FormationAnalysisAdapter.AdapterListener {

    /**
     * Argument key for the initial symbol; getStartBundle writes it and onCreate reads it, passes
     * it to the presenter and removes it from the arguments bundle.
     */
    public static final String SYMBOL_CODE = "SYMBOL_CODE";

    /**
     * Keys for the sort key, sort direction and view type id in saved instance state.
     */
    private final String sortByKey = "SORT_BY";
    private final String sortDirectionKey = "SORT_DIRECTION";
    private final String viewTypeKey = "VIEW_TYPE";

    /**
     * Request code that lets onActivityResult recognise the result of the filter screen started by
     * openFilter.
     */
    private final int filterRequestCode = 10;

    /**
     * Holds the direction last returned by the adapter's sort; it is negated when handed to
     * setSort in onViewHolderReady and onActivityResult.
     */
    private int sortDirection = -1;
    /**
     * Stays None until a header is tapped or a saved key is restored.
     */
    private FormationAnalysisAdapter.SortBy sortBy = FormationAnalysisAdapter.SortBy.None;
    /**
     * Defaults to 0 and is set only from saved state; it is resolved through
     * ViewType.getViewTypeById when the view holder is ready.
     */
    private int viewTypeId;

    /**
     * Kept from onCreateOptionsMenu so setFilterDrawableMenu can change the filter icon later;
     * null until a menu with a nonzero resource is inflated.
     */
    private Menu menu;

    /**
     * Removing the old children first means only one header remains when the view type changes.
     * Inflating with attachToRoot true returns the container itself, so updateHeaderView receives
     * the container holding the new header. Buttons missing from a given layout come back null and
     * are not wired.
     */
    private void setupHeaderView(ViewType viewType) {
        if (isPresent(getViewHolder().getVHeaderContainer())) {
            getViewHolder().getVHeaderContainer().removeAllViews();

            View headerView = LayoutInflater.from(getContext()).inflate(getHeaderLayout(viewType),
                    getViewHolder().getVHeaderContainer(),
                    true);

            getViewHolder().updateHeaderView(headerView);

            if (isPresent(getViewHolder().getBtnNextColumn())) {
                getViewHolder().getBtnNextColumn().setOnClickListener(view -> onNextColumnClick(view));
            }

            if (isPresent(getViewHolder().getBtnPrevColumn())) {
                getViewHolder().getBtnPrevColumn().setOnClickListener(view -> onPrevColumnClick(view));
            }

            if (isPresent(getViewHolder().getBtnHeaderFormationType())) {
                getViewHolder().getBtnHeaderFormationType().setOnClickListener(view -> onFormationTypeHeaderClick(view));
            }

            if (isPresent(getViewHolder().getBtnHeaderPeriod())) {
                getViewHolder().getBtnHeaderPeriod().setOnClickListener(view -> onPeriodHeaderClick(view));
            }

            if (isPresent(getViewHolder().getBtnHeaderStatus())) {
                getViewHolder().getBtnHeaderStatus().setOnClickListener(view -> onStatusHeaderClick(view));
            }

            if (isPresent(getViewHolder().getBtnHeaderSymbol())) {
                getViewHolder().getBtnHeaderSymbol().setOnClickListener(view -> onSymbolHeaderClick(view));
            }

            if (isPresent(getViewHolder().getBtnHeaderStrength())) {
                getViewHolder().getBtnHeaderStrength().setOnClickListener(view -> onStrengthHeaderClick(view));
            }

            if (isPresent(getViewHolder().getBtnHeaderMaxLineError())) {
                getViewHolder().getBtnHeaderMaxLineError().setOnClickListener(view -> onMaxLineErrorHeaderClick(view));
            }

            if (isPresent(getViewHolder().getBtnHeaderUpdateDate())) {
                getViewHolder().getBtnHeaderUpdateDate().setOnClickListener(view -> onUpdateDateHeaderClick(view));
            }

            if (isPresent(getViewHolder().getBtnHeaderConfirmationDate())) {
                getViewHolder().getBtnHeaderConfirmationDate().setOnClickListener(view -> onConfirmationDateHeaderClick(view));
            }
        }
    }

    /**
     * The chosen layout decides which header buttons exist and so which sort and column handlers
     * get wired.
     */
    @LayoutRes
    protected abstract int getHeaderLayout(ViewType viewType);

    /**
     * Column paging is handled entirely by the adapter.
     */
    private void onNextColumnClick(View view) {
        getAdapter().nextColumn();
    }

    private void onPrevColumnClick(View view) {
        getAdapter().prevColumn();
    }

    /**
     * Each header handler sorts by its own column with keepSortingDirection true; what the adapter
     * does with that flag is decided in its sort method.
     */
    private void onFormationTypeHeaderClick(View view) {
        sort(FormationAnalysisAdapter.SortBy.FormationType, true);
    }

    private void onPeriodHeaderClick(View view) {
        sort(FormationAnalysisAdapter.SortBy.Period, true);
    }

    private void onStatusHeaderClick(View view) {
        sort(FormationAnalysisAdapter.SortBy.Status, true);
    }

    private void onSymbolHeaderClick(View view) {
        sort(FormationAnalysisAdapter.SortBy.Symbol, true);
    }

    private void onStrengthHeaderClick(View view) {
        sort(FormationAnalysisAdapter.SortBy.Strength, true);
    }

    private void onMaxLineErrorHeaderClick(View view) {
        sort(FormationAnalysisAdapter.SortBy.MaxLineError, true);
    }

    private void onUpdateDateHeaderClick(View view) {
        sort(FormationAnalysisAdapter.SortBy.UpdateDate, true);
    }

    private void onConfirmationDateHeaderClick(View view) {
        sort(FormationAnalysisAdapter.SortBy.ConfirmationDate, true);
    }

    private void openItemDetail(FormationAnalysisResponse.AnalysisItem item) {
        startContainerActivity(getDetailClass(),
                "FormationAnalysisDetail",
                getDetailStartBundle(item));
    }

    /**
     * Started for a result with filterRequestCode so onActivityResult can pick out the returned
     * filter options.
     */
    private void openFilter() {
        startContainerActivityForResult(getFilterClass(),
                "FormationFilter",
                getFilterStartBundle(),
                filterRequestCode);
    }

    /**
     * Used to skip views that a subclass layout does not provide.
     */
    protected boolean isPresent(Object object) {
        return object != null;
    }

    protected abstract Class<? extends FormationAnalysisFilterBusinessFragment> getFilterClass();

    protected abstract Class<? extends FormationAnalysisDetailBusinessFragment> getDetailClass();

    protected abstract FormationAnalysisAdapter getAdapter();

    /**
     * Builds the arguments that onCreate reads to set the presenter's initial symbol.
     */
    public static Bundle getStartBundle(String symbolCode) {
        Bundle bundle = new Bundle();
        bundle.putString(SYMBOL_CODE, symbolCode);

        return bundle;
    }

    public FilterOptions getFilterOptions() {
        return getPresenter().buildFilterOptions();
    }

    /**
     * Passes 2 when completed formations are included and 1 otherwise, and a flag that is true
     * whenever the presenter has an initial symbol.
     */
    public Bundle getFilterStartBundle() {
        return FormationAnalysisFilterBusinessFragment.getStartBundle(
                getPresenter().buildFilterOptions(),
                getPresenter().getFormationOptionsResponse(),
                getPresenter().isIncludeCompletedFormations() ? 2 : 1,
                getPresenter().getInitialSymbol() != null);
    }

    public Bundle getDetailStartBundle(FormationAnalysisResponse.AnalysisItem analysisItem) {
        return FormationAnalysisDetailBusinessFragment
                .getStartBundle(
                        analysisItem,
                        getPresenter().getFormationOptionsResponse(),
                        getPresenter().getGraphUrl());
    }

    /**
     * Reapplying the stored sortBy keeps new data ordered by the column the user last chose; with
     * None it sorts by None.
     */
    @Override
    public void setData(FormationAnalysisResponse.AnalysisItem[] newData, boolean keepSortingDirection) {
        getAdapter().setData(newData);

        sort(sortBy, keepSortingDirection);
    }

    /**
     * The adapter returns the resulting direction, which is stored for saving and sent to view
     * events together with the key.
     */
    public void sort(FormationAnalysisAdapter.SortBy sort, boolean keepSortingDirection) {
        sortBy = sort;

        sortDirection = getAdapter().sort(sort, keepSortingDirection);

        if (getViewEvents() != null) {
            getViewEvents().onSort(sort, sortDirection);
        }
    }

    @Override
    protected void onViewHolderReady(VH viewHolder) {

        // The recycler view is optional; without it the adapter is still configured below.
        if (isPresent(getViewHolder().getMtxRecyclerView())) {
            getViewHolder().getMtxRecyclerView().setLayoutManager(new LinearLayoutManager(getContext()));
            getViewHolder().getMtxRecyclerView().setAdapter(getAdapter());
        }

        getAdapter().setSort(sortBy, sortDirection * -1); // the stored direction is handed over reversed
        // The restored view type id selects both the adapter's row type and the header layout.
        getAdapter().setViewType(ViewType.getViewTypeById(viewTypeId));

        setupHeaderView(ViewType.getViewTypeById(viewTypeId));
    }

    public int getSortDirection() {
        return sortDirection;
    }

    public FormationAnalysisAdapter.SortBy getCurrentSortBy() {
        return sortBy;
    }

    @Override
    public void onViewAttached(boolean isFirst, boolean isConfigurationChange) {
        super.onViewAttached(isFirst, isConfigurationChange);
    }

    @Override
    public void onViewDetached() {
        super.onViewDetached();
    }

    /**
     * Only a successful result of the filter request is handled; other results go straight to
     * super. The stored direction is negated before setSort, so a stored 1 becomes -1 and stays -1
     * afterwards. The result intent is expected to carry the options under FILTER_OPTIONS.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == filterRequestCode) {
            if (resultCode == Activity.RESULT_OK) {
                sortDirection = sortDirection * -1;
                getAdapter().setSort(sortBy, sortDirection);

                getPresenter().applyFilterOptions((FilterOptions) data.getParcelableExtra("FILTER_OPTIONS"));
            }
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Each saved value is restored only when its key exists; otherwise the field default stays.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (savedInstanceState != null) {

            if (savedInstanceState.containsKey(sortByKey)) {
                sortBy = (FormationAnalysisAdapter.SortBy) savedInstanceState.getSerializable(sortByKey);
            }

            if (savedInstanceState.containsKey(sortDirectionKey)) {
                sortDirection = savedInstanceState.getInt(sortDirectionKey);
            }

            if (savedInstanceState.containsKey(viewTypeKey)) {
                viewTypeId = savedInstanceState.getInt(viewTypeKey);
            }
        }

        if (getArguments() != null && getArguments().containsKey(SYMBOL_CODE)) {
            getPresenter().setInitialSymbol(getArguments().getString(SYMBOL_CODE));
            getArguments().remove(SYMBOL_CODE);
        }

        // The options menu, and with it the filter item, exists only when the presenter reports
        // the license.
        setHasOptionsMenu(getPresenter().hasPrimeDashboardLicense());
    }

    /**
     * The view type is read from the adapter, not from viewTypeId, because onViewTypeChanged does
     * not update that field.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {

        outState.putSerializable(sortByKey, sortBy);
        outState.putInt(sortDirectionKey, sortDirection);
        outState.putInt(viewTypeKey, getAdapter().getViewType().getId());

        super.onSaveInstanceState(outState);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {

        // A menu resource of 0 means no menu, so nothing is inflated and menu stays null.
        if (getResourceManager().getMenuResource() != 0) {

            inflater.inflate(getResourceManager().getMenuResource(), menu);
            this.menu = menu;
            setFilterDrawableMenu();
        }
        super.onCreateOptionsMenu(menu, inflater);
    }

    /**
     * View events get the first chance to navigate; if they return false or are absent, the filter
     * screen is opened here. The super result is returned either way.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == getViewHolder().getFilterMenuItemId()) {
            if (getViewEvents() != null) {
                if (!getViewEvents().navigateToFilterView()) {
                    openFilter();
                }
            } else {
                openFilter();
            }
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * When view events decline, the detail screen opens only if a detail class exists; without
     * view events it opens directly.
     */
    @Override
    public void onItemClicked(FormationAnalysisResponse.AnalysisItem selectedItem) {
        if (getViewEvents() != null) {
            if (!getViewEvents().navigateToItemDetail(selectedItem)) {
                if (getDetailClass() != null) {
                    openItemDetail(selectedItem);
                }
            }
        } else {
            openItemDetail(selectedItem);
        }
    }

    /**
     * Treats the first menu item as the filter item; the selected icon is shown when the
     * presenter's checkFilterOptions returns true for the current options.
     */
    public void setFilterDrawableMenu() {
        if (menu != null && menu.size() > 0) {
            menu.getItem(0).setIcon(getPresenter().checkFilterOptions(getFilterOptions()) ? getResourceManager().getSelectedFilter() : getResourceManager().getDefaultFilter());
        }
    }

    /**
     * The loader view is optional, so show and hide do nothing without it.
     */
    @Override
    public void showLoader() {
        if (isPresent(getViewHolder().getLoaderView())) {
            getViewHolder().getLoaderView().showLoader();
        }
    }

    @Override
    public void hideLoader() {
        if (isPresent(getViewHolder().getLoaderView())) {
            getViewHolder().getLoaderView().hideLoader();
        }
    }

    /**
     * Rebuilds the header for the new type before notifying view events.
     */
    @Override
    public void onViewTypeChanged(ViewType viewType) {
        setupHeaderView(viewType);

        if (getViewEvents() != null) {
            getViewEvents().onViewTypeChanged(viewType);
        }
    }

    public void changeSymbol(String symbol) {
        getPresenter().changeSymbol(symbol);
    }

    /**
     * Replaces the list area message with the license text and makes it visible.
     */
    @Override
    public void licenseUiController() {
        getViewHolder().getTvPrimeLicenseMessage().setText(getResourceManager().getPrimeLicenceNotFound());
        getViewHolder().getTvPrimeLicenseMessage().setVisibility(View.VISIBLE);
    }

    @Override
    public void clearList() {
        getAdapter().clear();
    }

    /**
     * These contract lookups delegate to the presenter, which owns the formation option data.
     */
    @Override
    public String getPeriodById(String periodId) {
        return getPresenter().getPeriodById(periodId);
    }

    @Override
    public FormationService.FormationDirection
    getFormationDirection(FormationAnalysisResponse.AnalysisItem analysisItem) {

        return getPresenter().getFormationDirection(analysisItem);
    }

    @Override
    public String getFormationTypeById(int id) {
        return getPresenter().getFormationTypeById(id);
    }

    @Override
    public String getStatusById(int statusId) {
        return getPresenter().getStatusById(statusId);
    }

    /**
     * Unlike a filter result, applying options here leaves the sort direction unchanged.
     */
    public void setFilterOptions(FilterOptions options) {
        getPresenter().applyFilterOptions(options);
    }

    public void setIncludeCompletedFormations(boolean includeCompletedFormations) {
        getPresenter().setIncludeCompletedFormations(includeCompletedFormations);
    }

    public boolean isIncludeCompletedFormations() {
        return getPresenter().isIncludeCompletedFormations();
    }

    public void setPrimeLicenseControlActive(boolean primeLicenseControlActive) {
        getPresenter().setPrimeLicenseControlActive(primeLicenseControlActive);
    }
}
