/*
 * Checks the warrant calculator presenter against a recording view. loaded parses defaults from
 * JSON and serves them through a synchronous defaults interaction with a symbol cache that knows
 * no symbols. It then attaches the view and loads the defaults for one warrant, so each test
 * starts with the fields filled. The tests cover field formatting, the choice between the dividend
 * and currency fields, building calculation params from texts, and the step buttons' limits.
 */
package com.evrozo.mobile.warrantcalculator.ui.params;

import static com.evrozo.mobile.warrantcalculator.ui.params.WarrantCalculatorButtonType.DECREASE;
import static com.evrozo.mobile.warrantcalculator.ui.params.WarrantCalculatorButtonType.INCREASE;
import static com.evrozo.mobile.warrantcalculator.ui.params.WarrantCalculatorField.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belmenex.dumrul.rest.models.warrant.calculator.WarrantCalculatorSymbolResponseItem;
import com.belmenex.dumrul.symbol.SymbolCacheManager;
import com.evrozo.mobile.framework.domain.InteractionResult;
import com.evrozo.mobile.framework.domain.InteractionResultListener;
import com.evrozo.mobile.warrantcalculator.data.WarrantCalculatorDefaultsInteraction;
import com.evrozo.mobile.warrantcalculator.ui.params.WarrantCalculatorContract.WarrantCalculatorViewContract;
import com.google.gson.GsonBuilder;

import org.junit.Test;

import testutil.Recorder;

public class WarrantCalculatorPresenterTest {

    private final Recorder view = new Recorder();

    private WarrantCalculatorPresenter loaded(String json) {
        // Dates in the JSON are read as yyyy-MM-dd, as referenceDate below.
        WarrantCalculatorSymbolResponseItem item = new GsonBuilder().setDateFormat("yyyy-MM-dd").create()
                .fromJson(json, WarrantCalculatorSymbolResponseItem.class);
        // Answers at once with the parsed item, so loading finishes inside
        // getWarrantCalculatorDefaults.
        WarrantCalculatorDefaultsInteraction defaults = new WarrantCalculatorDefaultsInteraction(null) {
            @Override
            public void execute(InteractionResultListener<WarrantCalculatorSymbolResponseItem> listener) {
                listener.onResult(new InteractionResult<>(item));
            }
        };
        // Every symbol lookup gives null, so the presenter runs without a cached symbol.
        SymbolCacheManager noSymbols = new SymbolCacheManager(null, null) {
            @Override
            public com.belmenex.dumrul.rest.models.MAKSymbol getSymbol(String code) { return null; }
        };
        WarrantCalculatorPresenter presenter = new WarrantCalculatorPresenter(defaults, null, noSymbols);
        presenter.attach(view.as(WarrantCalculatorViewContract.class));
        presenter.getWarrantCalculatorDefaults("GARANV");
        return presenter;
    }

    /**
     * Gson reads these unquoted names and single-quoted strings. There is a dividend and no
     * currency, and the interest rate sits at 99.5 with a step of 1.
     */
    private static final String DEFAULTS = "{underlyingValue:12.5,underlyingStep:0.1,volatility:0.3,volatilityStep:0.1,"
            + "interestRate:99.5,interestRateStep:1,dividend:2,dividendStep:0.5,referenceDate:'2024-03-05'}";

    @Test
    public void defaultsFillTheFieldsAndTheTextsBecomeCalculationParams() {
        WarrantCalculatorPresenter presenter = loaded(DEFAULTS);

        // Numbers are shown with two decimals, and the date as dd/MM/yyyy.
        assertTrue(view.calls.contains("updateField[UNDERLYING_VALUE, 12.50]"));
        assertTrue(view.calls.contains("updateField[INTEREST_RATE, 99.50]"));
        assertTrue(view.calls.contains("updateField[REFERENCE_DATE, 05/03/2024]"));
        assertTrue(view.calls.contains("updateField[DIVIDEND, 2.00]"));
        // With a dividend present, the currency field is hidden.
        assertTrue(view.calls.contains("setFieldVisibility[CURRENCY, GONE]"));

        presenter.createBundleForCalculation("05/03/2024", "12.50", "0.30", "99.50", "2.00", "1.00");
        // The params are read from the last onCalculationParamsReady call on the view.
        CalculationParams params = (CalculationParams) view.last("onCalculationParamsReady")[0];
        assertEquals("GARANV", params.getSelectedSymbol());
        assertEquals(12.5, params.getUnderlyingValue(), 0);
        assertEquals(99.5, params.getInterestRate(), 0);
        assertEquals(2.0, params.getDividend(), 0);
        // The params carry a currency of 0.0 here, with the currency field hidden.
        assertEquals(0.0, params.getCurrency(), 0);
    }

    @Test
    public void onlyOneOfDividendAndCurrencyIsShown() {
        // Currency is given and the dividend is not, so the visibility is the reverse of the
        // default case.
        loaded("{currency:30.1,referenceDate:'2024-03-05'}");
        assertTrue(view.calls.contains("setFieldVisibility[DIVIDEND, GONE]"));
        assertTrue(view.calls.contains("setFieldVisibility[CURRENCY, VISIBLE]"));
        assertTrue(view.calls.contains("updateField[CURRENCY, 30.10]"));
    }

    @Test
    public void stepsKeepEachFieldsFloorAndCap() {
        WarrantCalculatorPresenter presenter = loaded(DEFAULTS);
        presenter.nextFieldValue(DECREASE, VOLATILITY, "0.30");
        presenter.nextFieldValue(DECREASE, VOLATILITY, "0.05");
        presenter.nextFieldValue(DECREASE, DIVIDEND, "0.20");
        presenter.nextFieldValue(DECREASE, INTEREST_RATE, "-99.50");
        presenter.nextFieldValue(INCREASE, INTEREST_RATE, "99.50");
        presenter.nextFieldValue(INCREASE, INTEREST_RATE, "98.50");
        presenter.nextFieldValue(INCREASE, UNDERLYING_VALUE, "");
        presenter.nextFieldValue(DECREASE, UNDERLYING_VALUE, "x");

        // 0.30 − 0.1 gives 0.20. 0.05 − 0.1 and 0.20 − 0.5 would go below zero, so both stay.
        // −99.50 − 1 and 99.50 + 1 stay put, while 98.50 + 1 reaches 99.50. Empty text counts as
        // 0, so 0 + 0.1 gives 0.10, and "x" gives an empty field.
        assertEquals("[updateField[VOLATILITY, 0.20], updateField[VOLATILITY, 0.05], updateField[DIVIDEND, 0.20], "
                + "updateField[INTEREST_RATE, -99.50], updateField[INTEREST_RATE, 99.50], updateField[INTEREST_RATE, 99.50], "
                + "updateField[UNDERLYING_VALUE, 0.10], updateField[UNDERLYING_VALUE, ]]",
                view.calls.subList(view.calls.size() - 8, view.calls.size()).toString());
    }
}
