/*
 * Pairs the parameter screen's two sides: the presenter contract takes user actions such as
 * picking a warrant, stepping a field or choosing a date, and the view contract receives every
 * field update, loader toggle, error and final result in return.
 */
package com.evrozo.mobile.warrantcalculator.ui.params;

import com.evrozo.mobile.framework.domain.InteractionException;
import com.evrozo.mobile.framework.infrastructure.PresenterContract;
import com.evrozo.mobile.framework.infrastructure.ViewContract;
import com.belmenex.dumrul.rest.models.MAKSymbol;

import java.util.Date;
import java.util.List;

public class WarrantCalculatorContract {
    public interface WarrantCalculatorPresenterContract extends PresenterContract<WarrantCalculatorViewContract> {
        void getDefaultValues();

        /**
         * Must run first; stepping, date picking and refreshing defaults stay inert until its load
         * succeeds.
         */
        void getWarrantCalculatorDefaults(String symbolCode);

        void nextFieldValue(WarrantCalculatorButtonType type, WarrantCalculatorField field, String value);

        void onReferenceDateClicked(String date);

        void onReferenceDateSelected(int year, int month, int day);

        void getWarrantList();

        /**
         * Takes the fields as displayed strings; the outcome arrives through
         * onCalculationParamsReady or presenterError.
         */
        void createBundleForCalculation(String referenceDate, String front, String volatility, String interestRate, String dividend, String currency);
    }


    public interface WarrantCalculatorViewContract extends ViewContract {
        void updateField(WarrantCalculatorField field, String value);

        void setFieldVisibility(WarrantCalculatorField field, WarrantCalculatorFieldVisibility visibility);

        void showLoader();

        void hideLoader();

        /**
         * Receives the current reference date and the selected warrant's maturity date.
         */
        void showReferenceDatePicker(Date date, Date maturityDate);

        void presenterError(InteractionException exception);

        void onWarrantListReady(List<MAKSymbol> data);

        void onCalculationParamsReady(CalculationParams params);
    }
}
