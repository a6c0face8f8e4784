/*
 * Drives a list of formation analyses. When the view attaches, it reads the saved filter options
 * and then fetches formation options, the symbol list and the analysis results in that order, each
 * step started from the success callback of the one before. Filter state lives in plain fields
 * that every analysis request reads. applyFilterOptions, changeSymbol and
 * setIncludeCompletedFormations rewrite those fields and then reload. The options and symbol
 * responses are cached so later lookups by id or name need no request. Each loader shows the
 * view's loader, hides it on either outcome, and shows an error alert on failure.
 */
package com.evrozo.mobile.mtxformationanalysis.view.list;

import com.evrozo.mobile.framework.infrastructure.business.BusinessPresenter;
import com.evrozo.mobile.framework.ui.model.alert.AlertModel;
import com.evrozo.mobile.framework.ui.model.alert.AlertType;
import com.evrozo.mobile.mtxbussinessinteractions.data.properties.SelectedLanguageProperty;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.AppManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.UserManager;
import com.evrozo.mobile.mtxformationanalysis.data.FilterOptions;
import com.evrozo.mobile.mtxformationanalysis.data.FormationFilterProperty;
import com.evrozo.mobile.mtxformationanalysis.util.FormationUtil;
import com.belmenex.cmsconnection.data.FormationService;
import com.belmenex.cmsconnection.vo.response.formation.FormationAnalysisResponse;
import com.belmenex.cmsconnection.vo.response.formation.FormationOptionsResponse;
import com.belmenex.cmsconnection.vo.response.formation.FormationSymbolListResponse;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public abstract class FormationAnalysisBusinessPresenter<VC extends FormationAnalysisViewContract, RM extends FormationAnalysisResourceManager> extends BusinessPresenter<VC, RM> {


    @Inject
    AppManager appManager;

    @Inject
    UserManager userManager;

    @Inject
    FormationUtil formationUtil;

    @Inject
    FormationService formationService;

    @Inject
    SelectedLanguageProperty selectedLanguageProperty;

    @Inject
    FormationFilterProperty formationFilterProperty;

    /**
     * Set by loadFormationOptions and read by the id-to-label lookups; until it arrives those
     * lookups return "".
     */
    private FormationOptionsResponse formationOptionsResponse;
    /**
     * Set by loadSymbolList. getSymbolIdByName returns -1 while this is null.
     */
    private FormationSymbolListResponse formationSymbolListResponse;

    /**
     * Last analysis results. onViewAttachedHook re-shows them without a new request when it
     * decides not to reload.
     */
    private FormationAnalysisResponse.AnalysisItem[] analysisItems;

    private String graphUrl;

    /**
     * Refreshed on every view attach. Its value goes with the options and analysis requests but
     * not with the symbol list request.
     */
    private SelectedLanguageProperty.Language selectedLanguage;

    /**
     * The values -1, "" and null mean "no filter". checkFilterOptions treats any int above -1, a
     * non-empty period or a non-null double as an active filter.
     */
    private List<Integer> symbolIdList = new ArrayList<>();
    private int index = -1;
    private int size = -1;
    private int formationType = -1;
    private String period = "";
    private int status = -1;
    private Double minStrength = null;
    private Double maxLineError = null;

    /**
     * Sent with every analysis request, but it is not part of FilterOptions, so saved filters
     * neither carry nor restore it.
     */
    private boolean includeCompletedFormations = false;

    /**
     * While false, hasPrimeDashboardLicense reports true without asking UserManager.
     */
    private boolean primeLicenseControlActive = false;

    /**
     * When set, this symbol takes precedence over the saved filter's symbol ids in
     * loadWithFilters.
     */
    private String initialSymbol;

    /**
     * Clears the list and shows the loader before the request, so the old rows are gone even if
     * the request fails. It reads selectedLanguage, so it relies on onViewAttachedHook having run
     * first. isRefresh is passed unchanged to setData.
     */
    private void loadFormationAnalysis(final Callback2<FormationAnalysisResponse> callback, boolean isRefresh) {
        getView().clearList();
        getView().showLoader();

        // The null, the -1 and every filter field are passed positionally, so their order must
        // match the service signature.
        formationService.getAnalysis(formationUtil.getCmsServiceUrl(), formationUtil.getToken(), formationUtil.isTest(), null,
               -1, symbolIdList, index, size, formationType, period, status, minStrength, maxLineError, includeCompletedFormations, selectedLanguage.getValue(), new FormationService.FormationServiceListener<FormationAnalysisResponse>() {
                    @Override
                    public void onSuccess(FormationAnalysisResponse response) {
                        getView().hideLoader();
                        // The items and graph URL are cached before setData so that getGraphUrl
                        // and a later reattach see the same response.
                        analysisItems = response.getAnalysisItems();
                        graphUrl = response.getGraphUrl();
                        getView().setData(analysisItems, isRefresh);

                        if (callback!=null){
                            callback.onSuccess(response);
                        }

                    }

                    @Override
                    public void onError(String error) {
                        getView().hideLoader();
                        getView().showBusinessAlert(buildErrorAlert(error));
                        if (callback!=null){
                            callback.onError();
                        }

                    }
                });
    }

    /**
     * Fetches the lookup tables (formation types, periods, statuses) and caches the whole response
     * before calling back.
     */
    private void loadFormationOptions(final Callback2<FormationOptionsResponse> callback) {
        getView().showLoader();
        formationService.getFormationOptions(formationUtil.getCmsServiceUrl(),
                formationUtil.getToken(), formationUtil.isTest(), null, selectedLanguage.getValue() ,new FormationService.FormationServiceListener<FormationOptionsResponse>() {
                    @Override
                    public void onSuccess(FormationOptionsResponse response) {
                        getView().hideLoader();
                        formationOptionsResponse = response;
                        if (callback!=null){
                            callback.onSuccess(response);
                        }
                    }

                    @Override
                    public void onError(String error) {
                        getView().hideLoader();
                        getView().showBusinessAlert(buildErrorAlert(error));
                        if (callback!=null){
                            callback.onError();
                        }
                    }
                });
    }

    /**
     * Exact, case-sensitive match on the symbol text. Returns -1 when the list is not loaded, the
     * name is null or empty, or no item matches. For example, with items AAA(5) and BBB(9), "BBB"
     * returns 9 and "bbb" returns -1.
     */
    private int getSymbolIdByName (String symbolName) {
        if (formationSymbolListResponse != null && symbolName != null && !symbolName.isEmpty()) {
            for (FormationSymbolListResponse.SymbolItem symbolItem : formationSymbolListResponse.getSymbolItems()) {
                if (symbolItem.getSymbol().equals(symbolName)) {
                    return symbolItem.getSymbolId();
                }
            }
        }
        return -1;
    }

    /**
     * Joins ids with commas and no trailing comma, for example [3, 7, 12] becomes "3,7,12". A null
     * or empty list gives null rather than "".
     */
    private String joinSymbolIds(List<Integer> idArray) {
        if (idArray != null && !idArray.isEmpty()){
            StringBuilder idStr = new StringBuilder();

            for (int i = 0; i < idArray.size(); i++) {
                if (i == (idArray.size() - 1)){
                    idStr.append(idArray.get(i).toString());
                } else {
                    idStr.append(idArray.get(i).toString());
                    idStr.append(",");
                }
            }
            return idStr.toString();

        }
        return null;
    }

    /**
     * onError carries no message because each loader has already shown the alert before calling
     * it.
     */
    private interface Callback2<T1> {
        void onSuccess(T1 value);

        void onError();
    }

    /**
     * Unlike the other loaders, it sends no language value and passes three nulls.
     */
    private void loadSymbolList(final Callback2<FormationSymbolListResponse> callback) {
        getView().showLoader();
        formationService.getSymbolList(formationUtil.getCmsServiceUrl(), formationUtil.getToken(), formationUtil.isTest(), null, null, null,
                new FormationService.FormationServiceListener<FormationSymbolListResponse>() {
                    @Override
                    public void onSuccess(FormationSymbolListResponse response) {
                        getView().hideLoader();
                        formationSymbolListResponse = response;
                        callback.onSuccess(response);
                    }

                    @Override
                    public void onError(String error) {
                        getView().hideLoader();
                        getView().showBusinessAlert(buildErrorAlert(error));
                        if (callback!=null){
                            callback.onError();
                        }
                    }
                });
    }

    /**
     * Copies the saved filter into the fields, updates the filter icon, then chains options,
     * symbols and analysis. A failure at any step stops the chain there, after that loader's
     * alert.
     */
    private void loadWithFilters() {
        FilterOptions filterOptions = formationFilterProperty.getValue();
        if (filterOptions != null) {
            status = filterOptions.getStatus();
            period = filterOptions.getPeriod();
            size = filterOptions. getSize();
            formationType = filterOptions.getFormationType();
            index = filterOptions.getIndex();
            maxLineError = filterOptions.getMaxLineError();
            minStrength = filterOptions.getMinStrength();

            // Saved symbol ids are taken only when no initial symbol was supplied. Otherwise the
            // initial symbol replaces them once the symbol list has loaded.
            if (initialSymbol == null) {
                symbolIdList.clear();
                symbolIdList.addAll(filterOptions.getSymbolIdList());
            }
        }
        // The icon reflects only the saved options and is set before any request. Symbol ids are
        // not part of that check.
        getView().setFilterDrawableView(checkFilterOptions(filterOptions));
        loadFormationOptions(new Callback2<FormationOptionsResponse>() {
            @Override
            public void onSuccess(FormationOptionsResponse formationOptionsResponse) {
                loadSymbolList(new Callback2<FormationSymbolListResponse>() {
                    @Override
                    public void onSuccess(FormationSymbolListResponse formationSymbolListResponse) {
                        // The name is resolved here because the lookup needs the symbol list that
                        // has just loaded. An unknown name leaves symbolIdList unchanged.
                        if (initialSymbol != null) {
                            int initialSymbolId = getSymbolIdByName(initialSymbol);
                            if (initialSymbolId != -1) {
                                symbolIdList.clear();
                                symbolIdList.add(initialSymbolId);
                            }
                        }
                        loadFormationAnalysis(null, true);
                    }

                    @Override
                    public void onError() {

                    }
                });
            }
            @Override
            public void onError() {
            }
        });
    }

    protected AlertModel buildErrorAlert(String message) {
        AlertModel alert = new AlertModel();
        alert.setMessage(message);
        alert.setAlertType(AlertType.AlertTypeError);
        alert.setTitle(getResourceManager().getErrorAlertTitle());
        return alert;
    }

    /**
     * Packs the current fields for the filter screen, with a fixed -1 as the second argument. For
     * example, ids [3, 7] become "3,7", and an empty list becomes null.
     */
    protected FilterOptions buildFilterOptions(){

        return new FilterOptions(index,-1,joinSymbolIds(symbolIdList),period,formationType,size,status, minStrength, maxLineError);
    }

    protected FormationOptionsResponse getFormationOptionsResponse() {
        return formationOptionsResponse;
    }

    protected String getGraphUrl() {
        return graphUrl;
    }

    /**
     * Replaces every filter field and reloads with isRefresh false. symbolIdList becomes whatever
     * list getSymbolIdList returns, and later clear/add calls in changeSymbol act on that list.
     */
    protected void applyFilterOptions(FilterOptions filterOptions) {

        index = filterOptions.getIndex();
        period = filterOptions.getPeriod();
        symbolIdList = filterOptions.getSymbolIdList();
        formationType = filterOptions.getFormationType();
        size = filterOptions.getSize();
        status = filterOptions.getStatus();
        minStrength = filterOptions.getMinStrength();
        maxLineError = filterOptions.getMaxLineError();
        loadFormationAnalysis( null ,false);
    }


    /**
     * An unknown or unloaded symbol leaves the current ids as they are, but the list is still
     * reloaded.
     */
    public void changeSymbol(String symbol) {
        int symbolId = getSymbolIdByName(symbol);
        
        if (symbolId != -1) {
            symbolIdList.clear();
            symbolIdList.add(symbolId);
        }

        loadFormationAnalysis(null, true);
    }

    public boolean checkFilterOptions(FilterOptions filterOptions) {

        // True if at least one filter is set. For example, period "" with every int at -1 and both
        // doubles null gives false, and changing only size to 20 gives true.
        return filterOptions != null && ((filterOptions.getPeriod() != null && !filterOptions.getPeriod().equals("")) ||
                filterOptions.getSize() > -1 || filterOptions.getStatus() > -1 || filterOptions.getIndex() > -1 || filterOptions.getFormationType() > -1 ||
                filterOptions.getMaxLineError() != null || filterOptions.getMinStrength() != null);
    }

    @Override
    protected void onRecreatedHook(boolean activityRecreated) {
        super.onRecreatedHook(activityRecreated);
    }

    public FormationService.FormationDirection getFormationDirection(FormationAnalysisResponse.AnalysisItem analysisItem) {
        return formationService.getFormationDirection(analysisItem);
    }

    /**
     * Linear search through the cached types. Returns "" when the options are not loaded or the id
     * is absent.
     */
    public String getFormationTypeById(int id) {
        if (formationOptionsResponse != null) {
            for(FormationOptionsResponse.FormationTypeItem formationTypeItem : formationOptionsResponse.getFormationTypeItemItems()) {
                if (formationTypeItem.getFormationTypeId() == id) {
                    return formationTypeItem.getFormationType();
                }
            }

        }
        return "";
    }

    public String getInitialSymbol() {
        return initialSymbol;
    }

    /**
     * Matches with equals on the id string. It assumes a non-null period id on each item and
     * returns "" when nothing matches.
     */
    public String getPeriodById(String id) {
        if (formationOptionsResponse != null) {
            for (FormationOptionsResponse.PeriodItem periodItem : formationOptionsResponse.getPeriodItems()) {
                if (periodItem.getPeriodId().equals(id)) {
                    return periodItem.getPeriod();
                }
            }
        }
        return "";
    }

    public String getStatusById(int id) {
        if (formationOptionsResponse != null) {
            for (FormationOptionsResponse.StatusItem statusItem : formationOptionsResponse.getStatusItems()) {
                if (statusItem.getStatusId() == id) {
                    return statusItem.getStatus();
                }
            }
        }
        return "";
    }

    @Override
    protected void onPresenterDestroyed() {
        super.onPresenterDestroyed();
    }

    /**
     * Only consults UserManager when license control is active. Otherwise every user is treated as
     * licensed.
     */
    public boolean hasPrimeDashboardLicense() {
        if (primeLicenseControlActive) {
            return userManager.hasPrimeDashboardLicense();
        }
        return true;
    }

    @Override
    protected void onViewAttachedHook(boolean activityRecreated, boolean first) {
        super.onViewAttachedHook(activityRecreated, first);
        selectedLanguage = selectedLanguageProperty.getValue();

        if (hasPrimeDashboardLicense()) {
            // A recreated activity, a first attach, or an app status other than CONFIG_READY only
            // re-shows cached items, and shows nothing if none exist yet. A full filtered reload
            // happens only on a later attach once config is ready.
            if (activityRecreated || first || !appManager.getStatus().equals(AppManager.Status.CONFIG_READY)) {
                if (analysisItems != null) {
                    getView().setData(analysisItems, false);
                }
            } else {
                loadWithFilters();
            }
        } else {
            // An unlicensed user gets the license UI and no data requests at all.
            getView().licenseUiController();
        }

    }

    public boolean isIncludeCompletedFormations() {
        return includeCompletedFormations;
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
     * Changing this resets status to -1 (no status filter) and then reloads with isRefresh false.
     */
    public void setIncludeCompletedFormations(boolean includeCompletedFormations) {
        this.includeCompletedFormations = includeCompletedFormations;
        status = -1;
        loadFormationAnalysis(null, false);
    }

    /**
     * This must be called before the view attaches, because loadWithFilters reads the value during
     * that attach.
     */
    public void setInitialSymbol(String initialSymbol) {
        this.initialSymbol = initialSymbol;
    }

    public void setPrimeLicenseControlActive(boolean primeLicenseControlActive) {
        this.primeLicenseControlActive = primeLicenseControlActive;
    }
}
