/*
 * Drives a balance screen by loading the years, months and consolidation types available for a
 * symbol, keeping the user's current pick, and fetching figures for that pick. getParameters runs
 * the parameters interaction, and onParametersResult stores the result. It then picks the first
 * year, month and type for the selected service type, shows them and calls getData. getData turns
 * the pick into one date and sends it to the category interaction for BALANCE or to the analysis
 * interaction otherwise. Each success reaches the view through showData with the other list null.
 * setSymbols and setSelectedType must come before getParameters, because that call sends the
 * symbol and its result is switched on the type.
 */
package com.evrozo.balance.view;

import com.evrozo.mobile.framework.domain.InteractionResult;
import com.evrozo.mobile.framework.helpers.DateFormatHelper;
import com.evrozo.mobile.framework.infrastructure.BasePresenter;
import com.evrozo.mobile.mtxbussinessinteractions.data.balance.BalanceCategory;
import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.balance.GetBalanceAnalysisInteraction;
import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.balance.GetBalanceAnalysisParametersInteraction;
import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.balance.GetBalanceCategoryInteraction;
import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.exceptions.ServiceMessageInteractionException;
import com.belmenex.dumrul.rest.models.balance.BalanceParameters;
import com.belmenex.dumrul.rest.models.balance.BalanceResponseItem;
import com.belmenex.dumrul.rest.services.BalanceService;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

/**
 * An implementer class for the {@link BalanceViewContract.Presenter}.
 */
public class BalanceViewPresenter extends BasePresenter<BalanceViewContract.View>
        implements BalanceViewContract.Presenter {

    /**
     * Fetches figures for every type but BALANCE; its results go to showAnalysisResult.
     */
    private final GetBalanceAnalysisInteraction balanceAnalysisInteraction;
    /**
     * Loads the year, month and type tree that getParameters asks for.
     */
    private final GetBalanceAnalysisParametersInteraction balanceAnalysisParametersInteraction;
    /**
     * Fetches categories for the BALANCE type; its results go to showCategoryResult.
     */
    private final GetBalanceCategoryInteraction balanceCategoryInteraction;
    /**
     * Parses the joined year and month in getData with the pattern yyyyMM.
     */
    private DateFormatHelper dateFormatHelper;

    /**
     * Sent as the only element of the symbol list in every data fetch, and as the input of the
     * parameters fetch.
     */
    private String selectedSymbol;
    private BalanceService.ServiceServiceType selectedType;
    /**
     * Last parameters result; getYearList reads it and resetParameters sets it back to null.
     */
    private BalanceParameters parameters;
    /**
     * Current pick: the month comes from the chosen year's month list and the type from the chosen
     * month's type list, and getData needs both year and month to build a date.
     */
    private BalanceParameters.Year selectedYear;
    private BalanceParameters.Month selectedMonth;
    private BalanceParameters.Type selectedKonsolideType;

    /**
     * An injector constructor to be used.
     *
     * @param getBalanceAnalysisInteraction BusinessAnalysis get interaction to get the balance analysis
     */
    @Inject
    public BalanceViewPresenter(GetBalanceAnalysisInteraction getBalanceAnalysisInteraction,
                                GetBalanceAnalysisParametersInteraction getBalanceAnalysisParametersInteraction,
                                GetBalanceCategoryInteraction balanceCategoryInteraction,
                                DateFormatHelper dateFormatHelper) {

        this.dateFormatHelper = dateFormatHelper;
        this.balanceAnalysisInteraction = getBalanceAnalysisInteraction;
        this.balanceAnalysisParametersInteraction = getBalanceAnalysisParametersInteraction;
        this.balanceCategoryInteraction = balanceCategoryInteraction;
    }

    /**
     * Left empty, so attaching a view starts no loading; loading begins with getParameters or
     * getData.
     */
    @Override
    protected void onViewAttached() {

    }

    @Override
    protected void onViewDetached() {

    }

    /**
     * Category results fill only the second showData argument; if the view is gone the result is
     * dropped and the loader is left as it is.
     */
    private void showCategoryResult(InteractionResult<List<BalanceCategory>> interactionResult) {
        if (getView() != null) {
            getView().hideLoader();
            if (interactionResult.isSuccess()) {
                getView().showData(null, interactionResult.getOut());
            } else {
                getView().showError(interactionResult.getException());
            }
        }
    }

    /**
     * Same flow as showCategoryResult, but analysis results fill only the first showData argument.
     */
    private void showAnalysisResult(InteractionResult<List<BalanceResponseItem>> interactionResult) {
        if (getView() != null) {
            getView().hideLoader();
            if (interactionResult.isSuccess()) {
                getView().showData(interactionResult.getOut(), null);
            } else {
                getView().showError(interactionResult.getException());
            }
        }
    }

    private void onParametersResult(InteractionResult<BalanceParameters> interactionResult) {
        if (getView() != null) {
            getView().hideLoader();
            if (interactionResult.isSuccess()) {

                parameters = interactionResult.getOut();

                List<BalanceParameters.Year> years = null;

                // The service type decides which year list applies; if no case matches, years
                // stays null and the empty-list error below is shown.
                switch (selectedType) {
                    case INCOME:
                        years = interactionResult.getOut().getINCYear();
                        selectedType = BalanceService.ServiceServiceType.INCOME;
                        break;
                    case BALANCE:
                        years = interactionResult.getOut().getBSYear();
                        selectedType = BalanceService.ServiceServiceType.BALANCE;
                        break;
                    case CASH:
                        years = interactionResult.getOut().getCFYear();
                        selectedType = BalanceService.ServiceServiceType.CASH;
                        break;
                }

                // A missing or empty list keeps the earlier pick and shows an error instead of
                // fetching.
                if (years == null || years.isEmpty()) {
                    getView().showError(new ServiceMessageInteractionException("Year list empty", new Throwable()));
                    return;
                }
                // Defaults to the first entry at each level, so the first year must have a month
                // and that month must have a type.
                selectedYear = years.get(0);
                selectedMonth = years.get(0).getMonths().get(0);
                selectedKonsolideType = years.get(0).getMonths().get(0).getType().get(0);
                showSelectedParameters();
                // getData shows the loader again right after the hideLoader call above.
                getData();
            } else {
                getView().showError(interactionResult.getException());
            }
        }

    }

    private void showSelectedParameters() {
        if (getView() != null) {
            getView().showYear(selectedYear.getYear());
            getView().showPeriod(selectedMonth.getMonth());
            getView().showType(selectedKonsolideType);
        }
    }

    @Override
    public void getData() {
        // Expects an attached view, as getView() is used here without a null check.
        getView().showLoader();

        List<String> symbolList = new ArrayList<>();
        symbolList.add(selectedSymbol);

        // Only the KOSOLIDE type sets the flag; a null or any other type sends false.
        boolean isKonsolide = (selectedKonsolideType == BalanceParameters.Type.KOSOLIDE);

        List<Date> dateList = new ArrayList<>();

        // Year and month text are joined before parsing, so a four-digit year and a two-digit
        // month make a six-character yyyyMM string; a missing year or month leaves the list empty.
        if (selectedMonth != null && selectedMonth.getMonth() != null && selectedYear != null && selectedYear.getYear() != null) {
            String year = selectedYear.getYear();
            String month = selectedMonth.getMonth();
            String dateString = year + month;
            dateList.add(dateFormatHelper.toDate(dateString, "yyyyMM"));
        }

        // Without a date no service call is made, and the view gets two empty lists.
        if (dateList.isEmpty()) {
            getView().hideLoader();
            getView().showData(new ArrayList<>(), new ArrayList<>());
        } else {

            // BALANCE is served by the category interaction and every other type by the analysis
            // interaction; both take the same four inputs.
            if (selectedType.equals(BalanceService.ServiceServiceType.BALANCE)) {
                GetBalanceCategoryInteraction.In in = new GetBalanceCategoryInteraction.In(selectedType, symbolList, dateList, isKonsolide);

                balanceCategoryInteraction.setIn(in);

                balanceCategoryInteraction.execute(this::showCategoryResult);
            } else {
                GetBalanceAnalysisInteraction.In in = new GetBalanceAnalysisInteraction.In(selectedType, symbolList, dateList, isKonsolide);

                balanceAnalysisInteraction.setIn(in);

                balanceAnalysisInteraction.execute(this::showAnalysisResult);
            }
        }

    }

    @Override
    public void setSelectedType(BalanceService.ServiceServiceType serviceServiceType) {
        selectedType = serviceServiceType;
    }

    @Override
    public String getSelectedSymbol() {
        return selectedSymbol;
    }

    @Override
    public List<BalanceParameters.Type> getKonsolideTypeList() {
        // Null before a month is picked or after resetParameters.
        return selectedMonth != null ? selectedMonth.getType() : null;
    }

    @Override
    public List<BalanceParameters.Year> getYearList() {
        // Returns null before parameters arrive; any type other than INCOME or BALANCE reads the
        // CASH list.
        if (parameters != null) {
            switch (selectedType) {
                case INCOME:
                    return parameters.getINCYear();
                case BALANCE:
                    return parameters.getBSYear();
                case CASH:
                default:
                    return parameters.getCFYear();
            }
        }
        return null;
    }

    @Override
    public List<BalanceParameters.Month> getMonthList() {
        return selectedYear != null ? selectedYear.getMonths() : null;
    }

    @Override
    public void setParameters(BalanceParameters.Year year, BalanceParameters.Month month, BalanceParameters.Type type) {
        // Null arguments keep the current pick; if all three are null the method returns without
        // refreshing.
        if (year == null && month == null && type == null) {
            return;
        }

        if (year != null) {
            selectedYear = year;
        }

        if (month != null) {
            selectedMonth = month;
        }

        if (type != null) {
            selectedKonsolideType = type;
        }

        // The pick is shown only when year and month are both set, but data is fetched either way.
        if (selectedYear != null && selectedMonth != null) {
            showSelectedParameters();
        }


        getData();
    }

    @Override
    public void setKonsolideType(BalanceParameters.Type type) {
        selectedKonsolideType = type;
        showSelectedParameters();
        getData();
    }

    @Override
    public void setYear(BalanceParameters.Year year) {
        selectedYear = year;
        // A new year resets the month and type to that year's first month and its first type, so
        // both lists must be non-empty.
        selectedMonth = year.getMonths().get(0);
        selectedKonsolideType = selectedMonth.getType().get(0);
        showSelectedParameters();
        getData();
    }

    @Override
    public void setPeriod(BalanceParameters.Month month) {
        selectedMonth = month;
        // A new month resets the type to that month's first entry.
        selectedKonsolideType = month.getType().get(0);
        showSelectedParameters();
        getData();
    }

    @Override
    public void getParameters() {
        getView().showLoader();

        // Uses the symbol from setSymbols, so that call must come first.
        GetBalanceAnalysisParametersInteraction.In in = new GetBalanceAnalysisParametersInteraction.In(selectedSymbol);

        balanceAnalysisParametersInteraction.setIn(in);

        balanceAnalysisParametersInteraction.execute(this::onParametersResult);
    }

    @Override
    public void resetParameters() {
        // Clears the pick and the parameters, so the list getters return null and getData shows
        // empty lists until new parameters load.
        selectedYear = null;
        selectedMonth = null;
        selectedKonsolideType = null;
        parameters = null;

        if (getView() != null) {
            getView().showYear("");
            getView().showPeriod("");
            getView().showType(null);
        }
    }
    @Override
    public void setSymbols(String selectedSymbol) {
        this.selectedSymbol = selectedSymbol;
    }

    @Override
    public BalanceService.ServiceServiceType getSelectedType() {
        return selectedType;
    }
}
