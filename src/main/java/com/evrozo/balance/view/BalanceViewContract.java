package com.evrozo.balance.view;

import com.evrozo.mobile.framework.domain.InteractionException;
import com.evrozo.mobile.framework.infrastructure.PresenterContract;
import com.evrozo.mobile.framework.infrastructure.ViewContract;
import com.evrozo.mobile.mtxbussinessinteractions.data.balance.BalanceCategory;
import com.belmenex.dumrul.rest.models.balance.BalanceParameters;
import com.belmenex.dumrul.rest.models.balance.BalanceResponseItem;
import com.belmenex.dumrul.rest.services.BalanceService;

import java.util.List;

/**
 * Base view and presenter contracts for a balance view.
 */

public class BalanceViewContract {
    /**
     * Extends {@link ViewContract} to get the basic view methods.
     */
    public interface View extends ViewContract {

        /**
         * Shows the fetched data to the view with provided business objects.
         *
         * @param analysisData Provided data to be displayed
         */
        void showData(List<BalanceResponseItem> analysisData, List<BalanceCategory> categoryData);

        /**
         * Shows the current {@link BalanceParameters.Type} information.
         *
         * @param selectedType the current model data to be displayed.
         */
        void showType(BalanceParameters.Type selectedType);

        /**
         * Shows the current period selected
         *
         * @param period last period selected
         */
        void showPeriod(String period);

        /**
         * Shows the year selected
         *
         * @param year The selected year.
         */
        void showYear(String year);

        /**
         * Shows an exception's error message.
         *
         * @param exception the occurred exception.
         */
        void showError(InteractionException exception);

        /**
         * Shows the loader view.
         */
        void showLoader();

        /**
         * Hides the loader view
         */
        void hideLoader();
    }

    /**
     * Extends {@link PresenterContract} to get the basic presenter methods.
     */
    public interface Presenter extends PresenterContract<View> {
        /**
         * Fetches the data according to the selectedYear, selectedPeriod and selectedType data given.
         * <p>
         * Sets the parameters input model using given values from the view.
         */
        void getData();

        /**
         * Sets the data type for the business analysis info
         *
         * @param serviceServiceType Balance analysis type
         */
        void setSelectedType(BalanceService.ServiceServiceType serviceServiceType);

        /**
         * Returns the type of data models that are to be fetched.
         *
         * @return the current model data type.
         */
        BalanceService.ServiceServiceType getSelectedType();

        /**
         * Sets the selected symbols (can set only single symbol)
         *
         * @param symbol Selected symbol
         */
        void setSymbols(String symbol);

        /**
         * Returns the current symbols
         *
         * @return Returns last selected symbol
         */
        String getSelectedSymbol();

        /**
         * Returns the konsolide types available for the selected period
         *
         * @return The list of the available konsolide types
         */
        List<BalanceParameters.Type> getKonsolideTypeList();

        /**
         * Returns the years list
         *
         * @return The list of years to select
         */
        List<BalanceParameters.Year> getYearList();

        /**
         * Returns the list of months
         *
         * @return The list of months to select
         */
        List<BalanceParameters.Month> getMonthList();


        /**
         * Sets the parameters to select data
         *
         * @param year               The year of data
         * @param month              the month of data
         * @param konsolideType The data type
         */
        void setParameters(BalanceParameters.Year year, BalanceParameters.Month month, BalanceParameters.Type konsolideType);

        /**
         * Sets the consolide type to use for data manipulation
         *
         * @param konsolideType The data type
         */
        void setKonsolideType(BalanceParameters.Type konsolideType);

        /**
         * Sets the year to use for data manipulation
         *
         * @param year last selected year
         */
        void setYear(BalanceParameters.Year year);

        /**
         * Sets the period to use for data manipulation
         *
         * @param month last selected period
         */
        void setPeriod(BalanceParameters.Month month);

        /**
         * Gets the available parameters for analysis.
         */
        void getParameters();

        /**
         * Resets the stored parameters..
         */
        void resetParameters();

    }
}
