/*
 * Runs the logic behind the formation filter screen. It keeps a working FilterOptions, turns its
 * stored ids into display labels from the options and symbol-list responses, and writes every
 * change straight to the persisted FormationFilterProperty. On a fresh view attach it fetches the
 * symbol list, prepends an "all symbols" entry with id -1, then pushes every label to the view; on
 * recreation it only pushes labels. restoreSavedFilter must supply filterOptions before any
 * select, save, clear or label refresh runs, since those dereference it directly. Throughout, -1
 * (or an empty period) stands for "no restriction".
 */
package com.evrozo.mobile.mtxformationanalysis.view.filter;

import com.evrozo.mobile.framework.helpers.NumberFormatHelper;
import com.evrozo.mobile.framework.infrastructure.business.BusinessPresenter;
import com.evrozo.mobile.framework.ui.model.alert.AlertModel;
import com.evrozo.mobile.framework.ui.model.alert.AlertType;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.AppManager;
import com.evrozo.mobile.mtxformationanalysis.data.FilterOptions;
import com.evrozo.mobile.mtxformationanalysis.data.FormationFilterProperty;
import com.evrozo.mobile.mtxformationanalysis.util.FormationUtil;
import com.belmenex.cmsconnection.data.FormationService;
import com.belmenex.cmsconnection.vo.response.formation.FormationOptionsResponse;
import com.belmenex.cmsconnection.vo.response.formation.FormationSymbolListResponse;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

/**
 * Presenter for formation filter view.
 * Contains business logic implementation for filter view.
 *
 * Required values and constants can be obtained from {@link FormationAnalysisFilterResourceManager}.
 */
public abstract class FormationAnalysisFilterBusinessPresenter<VC extends FormationAnalysisFilterViewContract, RM extends FormationAnalysisFilterResourceManager> extends BusinessPresenter<VC, RM> {

    @Inject
    FormationService formationService;
    @Inject
    AppManager appManager;
    @Inject
    NumberFormatHelper numberFormatHelper;
    @Inject
    FormationUtil formationUtil;
    @Inject
    FormationFilterProperty formationFilterProperty;
    /**
     * Working filter being edited; assigned only by restoreSavedFilter and read by every select,
     * save and refresh method.
     */
    private FilterOptions filterOptions;
    /**
     * Source for exchange, period, formation type, size and status labels; while null every label
     * lookup yields an empty string and the item getters return null.
     */
    private FormationOptionsResponse formationOptions;
    /**
     * Symbol list from the service with the -1 "all symbols" entry prepended; stays null until the
     * request in onViewAttachedHook succeeds.
     */
    private FormationSymbolListResponse symbolList;
    /**
     * While true, restore, save and clear all leave the symbol selection untouched.
     */
    private boolean symbolLocked = false;
    /**
     * Status type that getFilteredStatusItems keeps when the status filter is disabled.
     */
    private int statusType = 1;

    /**
     * Linear search over the size items; returns the first matching label, or an empty string when
     * options are not loaded or no item has that id.
     */
    private String getSizeById(int sizeId) {
        final String size;

        if (formationOptions != null) {
            FormationOptionsResponse.SizeItem sizeItem = null;
            for (FormationOptionsResponse.SizeItem item : formationOptions.getSizeItems()) {
                if (item.getSizeId() == sizeId) {
                    sizeItem = item;
                    break;
                }
            }

            if (sizeItem != null) {
                size = sizeItem.getSize();
            } else {
                size = "";
            }
        } else {
            size = "";
        }
        return size;
    }


    /**
     * Id -1 is answered from resources without reading symbolList, so it works before the list
     * loads; any other id iterates symbolList and returns an empty string when unmatched.
     */
    private String getSymbolById(int symbolId) {
        String symbol = "";

        if (symbolId == -1) {
            symbol = getResourceManager().getAllSymbolsString();
            return symbol;
        }

        for (FormationSymbolListResponse.SymbolItem item : symbolList.getSymbolItems()) {
            if (item.getSymbolId() == symbolId) {
                symbol = item.getSymbol();
                break;
            }
        }

        return symbol;
    }
    /**
     * Builds a " , "-separated label from the selected ids in selection order. Example: ids [3, 7]
     * matching symbols A and B give "A , B". A null list or the single id -1 gives the "all
     * symbols" text, unmatched ids are skipped, and while symbolList is null the result is empty.
     */
    private String getSymbolNames(List<Integer> symbolIds) {
        StringBuilder strBuilder = new StringBuilder();
        boolean isAllSymbols = (symbolIds == null) || (symbolIds.size() == 1 && symbolIds.get(0) == -1);

        if (isAllSymbols) {
            return getResourceManager().getAllSymbolsString();
        } else {
            for (int i = 0; symbolList != null && i < symbolIds.size(); i++) {
                for (FormationSymbolListResponse.SymbolItem item : symbolList.getSymbolItems()) {
                    if (symbolIds.get(i) == item.getSymbolId()) {
                        if (strBuilder.length() > 0) {
                            strBuilder.append(" , ");
                        }
                        strBuilder.append(item.getSymbol());
                    }
                }
            }

            return strBuilder.toString();
        }
    }

    /**
     * Same lookup pattern as the other label getters: first matching formation type label, else an
     * empty string.
     */
    private String getFormationTypeById(int formationTypeId) {
        String formationType = "";

        if (formationOptions != null) {
            for (FormationOptionsResponse.FormationTypeItem item : formationOptions.getFormationTypeItemItems()) {
                if (item.getFormationTypeId() == formationTypeId) {
                    formationType = item.getFormationType();
                    break;
                }
            }
        }

        return formationType;
    }

    /**
     * Period ids are strings, so matching uses equals rather than ==.
     */
    private String getPeriodById(String periodId) {
        String period = "";

        if (formationOptions != null) {
            for (FormationOptionsResponse.PeriodItem item : formationOptions.getPeriodItems()) {
                if (item.getPeriodId().equals(periodId)) {
                    period = item.getPeriod();
                    break;
                }
            }
        }

        return period;
    }

    private String getStatusById(int statusId) {
        String status = "";

        if (formationOptions != null) {
            for (FormationOptionsResponse.StatusItem item : formationOptions.getStatusItems()) {
                if (item.getStatusId() == statusId) {
                    status = item.getStatus();
                    break;
                }
            }
        }

        return status;
    }

    /**
     * Refreshes every label on the view. Id fields go through the lookups above, so they show
     * empty text until formationOptions (and symbolList for specific symbols) are loaded; numeric
     * fields show two decimals, and null shows as empty text.
     */
    private void updateSelectedViews() {
        getView().setSelectedSymbol(getSymbolNames(filterOptions.getSymbolIdList()));
        getView().setSelectedExchange(getExchangeById(filterOptions.getIndex()));
        getView().setSelectedPeriod(getPeriodById(filterOptions.getPeriod()));
        getView().setSelectedFormationType(getFormationTypeById(filterOptions.getFormationType()));
        getView().setSelectedSize(getSizeById(filterOptions.getSize()));
        getView().setSelectedStatus(getStatusById(filterOptions.getStatus()));

        getView().setSelectedMaxLineError(filterOptions.getMaxLineError() == null ? ""
                :  numberFormatHelper.format(filterOptions.getMaxLineError().doubleValue(), 2));
        getView().setSelectedMinStrength(filterOptions.getMinStrength() == null ? ""
                : numberFormatHelper.format(filterOptions.getMinStrength().doubleValue(), 2));
    }

    /**
     * Maps the index id in the filter to the exchange label of the matching index item.
     */
    private String getExchangeById(int indexId) {
        String exchangeName = "";

        if (formationOptions != null) {
            for (FormationOptionsResponse.IndexItem item : formationOptions.getIndexItems()) {
                if (item.getIndexId() == indexId) {
                    exchangeName = item.getIndex();
                    break;
                }
            }
        }

        return exchangeName;
    }

    /**
     * Raw option arrays for building pickers; this and the following getters return null until
     * setFormationOptions supplies a response.
     */
    protected FormationOptionsResponse.FormationTypeItem[] getFormationTypeItems() {
        return formationOptions != null ? formationOptions.getFormationTypeItemItems() : null;
    }

    protected boolean isSymbolLocked() {
        return symbolLocked;
    }

    protected FormationOptionsResponse.IndexItem[] getIndexItems() {
        return formationOptions != null ? formationOptions.getIndexItems() : null;
    }

    protected FormationOptionsResponse.PeriodItem[] getPeriodItems() {
        return formationOptions != null ? formationOptions.getPeriodItems() : null;
    }

    protected FormationOptionsResponse.SizeItem[] getSizeItems() {
        return formationOptions != null ? formationOptions.getSizeItems() : null;
    }

    /**
     * With the status filter enabled every status item is offered; otherwise only items whose type
     * equals statusType, plus the -1 entry whatever its type. Example: statusType 1 and items (id
     * -1, type 0), (id 2, type 1), (id 3, type 2) leave ids -1 and 2, in their original order.
     */
    protected FormationOptionsResponse.StatusItem[] getFilteredStatusItems() {
        if (formationOptions != null) {
            if (isStatusFilterEnabled()) {
                return formationOptions.getStatusItems();
            } else {
                List<FormationOptionsResponse.StatusItem> filteredStatusItemList = new ArrayList<>();
                for (FormationOptionsResponse.StatusItem item : formationOptions.getStatusItems()) {
                    if (item.getStatusType() == statusType || item.getStatusId() == -1) {
                        filteredStatusItemList.add(item);
                    }
                }
                return filteredStatusItemList.toArray(new FormationOptionsResponse.StatusItem[filteredStatusItemList.size()]);
            }
        }
        return null;
    }

    protected FormationSymbolListResponse.SymbolItem[] getSymbolItems() {
        return symbolList != null ? symbolList.getSymbolItems() : null;
    }

    /**
     * The field refers to the passed object itself, and its values are then overwritten from the
     * persisted filter when one exists; symbol ids keep the passed-in values while the symbol is
     * locked.
     */
    protected void restoreSavedFilter(FilterOptions filterOptions) {
        this.filterOptions = filterOptions;

        FilterOptions filterOptionsTemp = formationFilterProperty.getValue();
        if (filterOptionsTemp != null) {
            if (!symbolLocked) {
                this.filterOptions.setSymbolIds(filterOptionsTemp.getStrSymbolId());
            }
            this.filterOptions.setMaxLineError(filterOptionsTemp.getMaxLineError());
            this.filterOptions.setMinStrength(filterOptionsTemp.getMinStrength());
            this.filterOptions.setFormationType(filterOptionsTemp.getFormationType());
            this.filterOptions.setIndex(filterOptionsTemp.getIndex());
            this.filterOptions.setPeriod(filterOptionsTemp.getPeriod());
            this.filterOptions.setSize(filterOptionsTemp.getSize());
            this.filterOptions.setStatus(filterOptionsTemp.getStatus());
        }
    }
    protected void setFormationOptions(FormationOptionsResponse value) {
        this.formationOptions = value;
    }

    protected void setStatusType(int statusType) {
        this.statusType = statusType;
    }

    protected void setSymbolLocked(boolean symbolLocked) {
        this.symbolLocked = symbolLocked;
    }

    /**
     * Commas become dots so "1,5" parses as 1.5, converted to two digits. A result equal to the
     * -1.0 passed as default to convert is stored as null, meaning no limit; the filter is then
     * persisted at once.
     */
    protected void setMaxLineError(String value) {
        String doubleValue = value.replaceAll(",", ".");
        double maxLineError = numberFormatHelper.convert(doubleValue, 2, -1.0);
        filterOptions.setMaxLineError(maxLineError == -1.0 ? null : Double.valueOf(maxLineError));
        saveFilterOptions();
    }

    /**
     * Same parsing and null rule as setMaxLineError, applied to the minimum strength.
     */
    protected void setMinStrength(String value) {
        String doubleValue = value.replaceAll(",", ".");
        double minStrength = numberFormatHelper.convert(doubleValue, 2, -1.0);
        filterOptions.setMinStrength(minStrength == -1.0 ? null : Double.valueOf(minStrength));
        saveFilterOptions();
    }

    /**
     * Each select method stores the item's id, shows the item's own label without a lookup, and
     * persists the filter immediately.
     */
    protected void selectFormationType(FormationOptionsResponse.FormationTypeItem formationType) {
        filterOptions.setFormationType(formationType.getFormationTypeId());
        getView().setSelectedFormationType(formationType.getFormationType());
        saveFilterOptions();
    }

    protected void selectExchange(FormationOptionsResponse.IndexItem exchange) {
        filterOptions.setIndex(exchange.getIndexId());
        getView().setSelectedExchange(exchange.getIndex());
        saveFilterOptions();
    }

    protected void selectPeriod(FormationOptionsResponse.PeriodItem period) {
        filterOptions.setPeriod(period.getPeriodId());
        getView().setSelectedPeriod(period.getPeriod());
        saveFilterOptions();
    }

    protected void selectSize(FormationOptionsResponse.SizeItem size) {
        filterOptions.setSize(size.getSizeId());
        getView().setSelectedSize(size.getSize());
        saveFilterOptions();
    }

    protected void selectStatus(FormationOptionsResponse.StatusItem status) {
        filterOptions.setStatus(status.getStatusId());
        getView().setSelectedStatus(status.getStatus());
        saveFilterOptions();
    }

    /**
     * Single-symbol variant: stores one id through setSymbol instead of the comma id string used
     * by selectSymbols.
     */
    protected void selectSymbol(FormationSymbolListResponse.SymbolItem symbol) {
        filterOptions.setSymbol(symbol.getSymbolId());
        getView().setSelectedSymbol(symbol.getSymbol());
        saveFilterOptions();
    }

    /**
     * Joins the chosen symbols into a " , " label and a "," id string. Example: A(3) and B(7) give
     * "A , B" and "3,7". If any entry has id -1, both builders are reset to that entry alone,
     * giving the all-symbols label and "-1". An empty list stores an empty id string while the
     * view shows the all-symbols text.
     */
    protected void selectSymbols(List<FormationSymbolListResponse.SymbolItem> symbol) {
        StringBuilder strBuilder = new StringBuilder();
        StringBuilder strBuilderId = new StringBuilder();

        for (int i = 0; i < symbol.size(); i++) {
            // The "all symbols" entry (-1) replaces any other selection.
            if (symbol.get(i).getSymbolId() == -1) {
                strBuilderId = new StringBuilder();
                strBuilder = new StringBuilder();
                strBuilder.append(symbol.get(i).getSymbol());
                strBuilderId.append(symbol.get(i).getSymbolId());
                break;
            }

            // The last item gets no trailing separator in either builder.
            if (i == (symbol.size() - 1)) {
                strBuilder.append(symbol.get(i).getSymbol());
                strBuilderId.append(symbol.get(i).getSymbolId());
            } else {
                strBuilder.append(symbol.get(i).getSymbol());
                strBuilder.append(" , ");
                strBuilderId.append(symbol.get(i).getSymbolId());
                strBuilderId.append(",");
            }
        }

        if (strBuilder.toString().isEmpty()) {
            getView().setSelectedSymbol(getResourceManager().getAllSymbolsString());
        } else {
            getView().setSelectedSymbol(strBuilder.toString());
        }

        filterOptions.setSymbolIds(strBuilderId.toString());
        saveFilterOptions();
    }

    /**
     * Deletes the persisted filter, resets each field to its no-restriction value (-1, empty
     * period, null numbers) and refreshes the labels; symbol fields survive while symbolLocked is
     * set. Nothing is saved here, so storage stays empty until the next change.
     */
    public void clearSavedFilter() {
        formationFilterProperty.delete();
        filterOptions.setFormationType(-1);
        filterOptions.setIndex(-1);
        filterOptions.setPeriod("");
        filterOptions.setSize(-1);
        filterOptions.setStatus(-1);
        filterOptions.setMaxLineError(null);
        filterOptions.setMinStrength(null);
        if (!symbolLocked) {
            filterOptions.setSymbol(-1);
            filterOptions.setSymbolIds(null);
        }
        updateSelectedViews();
    }

    /**
     * Hook for subclasses; the default false makes getFilteredStatusItems narrow the status list
     * by statusType.
     */
    protected boolean isStatusFilterEnabled() {
        return false;
    }


    /**
     * This and the other lifecycle overrides below only delegate to the base presenter.
     */
    @Override
    protected void onRecreatedHook(boolean isViewRecreating) {
        super.onRecreatedHook(isViewRecreating);
    }

    protected NumberFormatHelper getNumberFormatHelper() {
        return numberFormatHelper;
    }

    /**
     * Returns the first symbol item with that id, or null; iterates symbolList, so the list must
     * be loaded. Id -1 finds the prepended all-symbols entry.
     */
    public FormationSymbolListResponse.SymbolItem getSymbolItem(int symbolId) {

        for (FormationSymbolListResponse.SymbolItem item : symbolList.getSymbolItems()) {
            if (item.getSymbolId() == symbolId) {
                return item;

            }
        }

        return null;
    }

    /**
     * Resolves the stored symbol ids to items in symbolList order, not selection order; returns
     * null when no ids are stored. Ids [7, -1] return both item 7 and the all-symbols entry.
     */
    public List<FormationSymbolListResponse.SymbolItem> getSymbolItemList() {

        if (getFilterOptions() != null && getFilterOptions().getSymbolIdList() != null && !getFilterOptions().getSymbolIdList().isEmpty()) {

            List<FormationSymbolListResponse.SymbolItem> selectedSymbolItems = new ArrayList<>();
            for (FormationSymbolListResponse.SymbolItem item : symbolList.getSymbolItems()) {

                for (int symbolId : getFilterOptions().getSymbolIdList()) {
                    if (symbolId == item.getSymbolId()) {
                        selectedSymbolItems.add(item);
                    }
                }

            }
            return selectedSymbolItems;
        } else {

            return null;
        }

    }

    @Override
    protected void onPresenterDestroyed() {
        super.onPresenterDestroyed();
    }

    /**
     * A fresh attach fetches the symbol list behind a loader; recreation or a configuration change
     * reuses the fields this presenter already holds and only refreshes labels.
     */
    @Override
    protected void onViewAttachedHook(boolean isViewRecreating, boolean isConfigurationChanging) {
        super.onViewAttachedHook(isViewRecreating, isConfigurationChanging);

        boolean isRestored = isViewRecreating || isConfigurationChanging;

         if (!isRestored) {
            getView().showLoader();
            formationService.getSymbolList(formationUtil.getCmsServiceUrl(),
                    formationUtil.getToken(),
                    formationUtil.isTest(),
                    null,
                    null,
                    null,
                    new FormationService.FormationServiceListener<FormationSymbolListResponse>() {
                        @Override
                        public void onSuccess(FormationSymbolListResponse formationSymbolListResponse) {
                            getView().hideLoader();
                            symbolList = formationSymbolListResponse;

                            List<FormationSymbolListResponse.SymbolItem> symbolItemArrayList
                                    = new ArrayList<>(Arrays.asList(symbolList.getSymbolItems()));

                            // Prepend an "all symbols" entry with id -1.
                            FormationSymbolListResponse.SymbolItem allSymbolItem = new FormationSymbolListResponse.SymbolItem();
                            allSymbolItem.setSymbolId(-1);
                            allSymbolItem.setSymbol(getResourceManager().getAllSymbolsString());
                            // Inserting at index 0 puts the all-symbols entry first in pickers and
                            // lets getSymbolItem and getSymbolItemList resolve id -1.
                            symbolItemArrayList.add(0, allSymbolItem);

                            symbolList.setSymbolItems(symbolItemArrayList.toArray(new FormationSymbolListResponse.SymbolItem[symbolItemArrayList.size()]));

                            // Labels are refreshed only after symbolList is stored, because symbol
                            // names resolve against it.
                            updateSelectedViews();
                        }

                        @Override
                        public void onError(String errorResponse) {
                            // On error only the loader is hidden; symbolList keeps its previous
                            // value, null on a first attach, so specific symbol ids show empty
                            // text.
                            getView().hideLoader();
                            // ignored.
                        }
                    });
        } else {
            updateSelectedViews();
        }
    }

    /**
     * True when no symbol ids are stored or they include -1; false while filterOptions is unset.
     */
    public boolean isSelectAll() {
        if (filterOptions != null) {
            if(filterOptions.getSymbolIdList() == null || filterOptions.getSymbolIdList().contains(-1)){
                return true;
            }
        }
        return false;
    }

    @Override
    protected void onViewDetachedHook() {
        super.onViewDetachedHook();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Copies the working filter onto the persisted one, or onto a fresh FilterOptions of -1, null
     * and empty defaults when nothing is stored, then writes it back. While the symbol is locked
     * the stored symbol ids are left as they were, so a locked symbol is never persisted.
     */
    public void saveFilterOptions() {
        FilterOptions filterOptions1 = formationFilterProperty.getValue();
        if (filterOptions1 == null) {
            filterOptions1 = new FilterOptions(-1, -1, null, "", -1, -1, -1, null, null);
        }
        filterOptions1.setFormationType(filterOptions.getFormationType());
        filterOptions1.setIndex(filterOptions.getIndex());
        filterOptions1.setPeriod(filterOptions.getPeriod());
        filterOptions1.setSize(filterOptions.getSize());
        filterOptions1.setStatus(filterOptions.getStatus());
        filterOptions1.setMinStrength(filterOptions.getMinStrength());
        filterOptions1.setMaxLineError(filterOptions.getMaxLineError());
        if (!symbolLocked) {
            filterOptions1.setSymbolIds(filterOptions.getStrSymbolId());
        }
        formationFilterProperty.setValue(filterOptions1);
    }

    /**
     * Builds an error alert with the resource title and the given message; showing it is left to
     * the caller.
     */
    protected AlertModel createErrorAlert(String errorMessage) {
        AlertModel alertModel = new AlertModel();
        alertModel.setMessage(errorMessage);
        alertModel.setAlertType(AlertType.AlertTypeError);
        alertModel.setTitle(getResourceManager().getErrorAlertTitle());
        return alertModel;
    }
    protected FilterOptions getFilterOptions() {
        return filterOptions;
    }
    protected FormationFilterProperty getFormationFilterProperty() {
        return formationFilterProperty;
    }
    /**
     * Includes the prepended -1 entry once loaded; null before the request succeeds.
     */
    protected FormationSymbolListResponse getSymbolList() {
        return symbolList;
    }

}
