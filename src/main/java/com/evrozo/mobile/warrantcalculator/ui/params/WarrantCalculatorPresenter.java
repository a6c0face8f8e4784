/*
 * Drives the calculator's parameter screen: once a warrant is picked, one interaction loads its
 * defaults and another the warrant list, and the results reach the view as formatted strings.
 * Loaded defaults are kept in symbolResponse, which gates stepping, refreshing and the date
 * picker. Step buttons go through nextFieldValue, which picks a per-field format and step and
 * delegates to incrementField or decrementField. createBundleForCalculation parses the view's
 * strings back into a CalculationParams.
 */
package com.evrozo.mobile.warrantcalculator.ui.params;

import static com.evrozo.mobile.warrantcalculator.ui.params.WarrantCalculatorButtonType.DECREASE;
import static com.evrozo.mobile.warrantcalculator.ui.params.WarrantCalculatorField.CURRENCY;
import static com.evrozo.mobile.warrantcalculator.ui.params.WarrantCalculatorField.DIVIDEND;
import static com.evrozo.mobile.warrantcalculator.ui.params.WarrantCalculatorField.INTEREST_RATE;
import static com.evrozo.mobile.warrantcalculator.ui.params.WarrantCalculatorField.REFERENCE_DATE;
import static com.evrozo.mobile.warrantcalculator.ui.params.WarrantCalculatorField.SELECTED_WARRANT;
import static com.evrozo.mobile.warrantcalculator.ui.params.WarrantCalculatorField.UNDERLYING_VALUE;
import static com.evrozo.mobile.warrantcalculator.ui.params.WarrantCalculatorField.VOLATILITY;
import static com.evrozo.mobile.warrantcalculator.ui.params.WarrantCalculatorFieldVisibility.GONE;

import com.evrozo.mobile.framework.di.PerScreen;
import com.evrozo.mobile.framework.domain.InteractionResult;
import com.evrozo.mobile.framework.infrastructure.BasePresenter;
import com.evrozo.mobile.framework.util.FormatUtils;
import com.evrozo.mobile.warrantcalculator.data.WarrantCalculatorDefaultsInteraction;
import com.evrozo.mobile.warrantcalculator.data.WarrantCalculatorWarrantListInteraction;
import com.evrozo.mobile.warrantcalculator.domain.exception.WarrantCalculatorClientException;
import com.evrozo.mobile.warrantcalculator.ui.params.WarrantCalculatorContract.WarrantCalculatorPresenterContract;
import com.evrozo.mobile.warrantcalculator.ui.params.WarrantCalculatorContract.WarrantCalculatorViewContract;
import com.belmenex.dumrul.rest.models.MAKSymbol;
import com.belmenex.dumrul.rest.models.warrant.calculator.WarrantCalculatorSymbolResponseItem;
import com.belmenex.dumrul.symbol.SymbolCacheManager;

import java.math.BigDecimal;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

@PerScreen
public class WarrantCalculatorPresenter extends BasePresenter<WarrantCalculatorViewContract> implements WarrantCalculatorPresenterContract {
    /**
     * Decrement floor for underlying value, volatility and currency; ZERO is the dividend floor.
     */
    private static final double MIN_VALUE = 0.01;
    private static final double ZERO = 0.0;
    private WarrantCalculatorDefaultsInteraction defaultsInteraction;
    private WarrantCalculatorWarrantListInteraction warrantListInteraction;
    /**
     * Rebuilt for each selected symbol in getWarrantCalculatorDefaults and used only for the
     * underlying value.
     */
    private DecimalFormat underlyingFormat;
    private final DecimalFormat decimalFormat;
    private final DateFormat dateFormat;
    /**
     * Null until the first successful defaults load; replaced by each later one.
     */
    private WarrantCalculatorSymbolResponseItem symbolResponse;
    /**
     * Starts as the current moment and changes only in onReferenceDateSelected.
     */
    private Date referenceDate = new Date();
    /**
     * Last loaded list, reused by getWarrantList when non-empty.
     */
    private List<MAKSymbol> warrantList;
    /**
     * Set together with underlyingFormat, so a non-empty value means that format exists.
     */
    private String selectedSymbol = "";
    private SymbolCacheManager symbolCacheManager;

    /**
     * Both formats come from overridable methods called here, so an override of getDatePattern or
     * createDefaultFormat runs before subclass fields are initialized.
     */
    @Inject
    public WarrantCalculatorPresenter(WarrantCalculatorDefaultsInteraction defaultsInteraction,
                                      WarrantCalculatorWarrantListInteraction warrantListInteraction,
                                      SymbolCacheManager symbolCacheManager) {
        this.defaultsInteraction = defaultsInteraction;
        this.warrantListInteraction = warrantListInteraction;
        this.symbolCacheManager = symbolCacheManager;
        dateFormat = createDateFormat();
        decimalFormat = createDefaultFormat();
    }

    private DateFormat createDateFormat() {
        return new SimpleDateFormat(getDatePattern(), new Locale("tr", "TR"));
    }


    /**
     * Subtracts step and returns the result formatted, or returns currentValue unchanged if the
     * result falls below the field's floor: 0.01 for underlying, volatility and currency, -100 for
     * interest rate, 0 for dividend. For example, dividend "0.05" with step 0.10 gives -0.05, so
     * "0.05" comes back as is. Returns "" with no defaults, empty input, or input with no leading
     * number.
     */
    private String decrementField(WarrantCalculatorField field, DecimalFormat format, String currentValue, double step) {
        if (symbolResponse == null) {
            return "";
        }

        if (currentValue.isEmpty()) {
            return "";
        }

        String formattedValue = currentValue;
        try {
            double value;
            value = format.parse(currentValue).doubleValue();

            switch (field) {
                case UNDERLYING_VALUE:
                case VOLATILITY:
                case CURRENCY:
                    // BigDecimal.valueOf uses each double's shortest decimal form, so 0.3 minus
                    // 0.1 gives 0.2 rather than 0.19999999999999998, keeping floor comparisons
                    // exact.
                    value = BigDecimal.valueOf(value).subtract(BigDecimal.valueOf((step))).doubleValue();
                    if (value >= MIN_VALUE) {
                        formattedValue = format.format(value);
                    }
                    break;
                case INTEREST_RATE:
                    value = BigDecimal.valueOf(value).subtract(BigDecimal.valueOf((step))).doubleValue();
                    if (value >= -100) {
                        formattedValue = format.format(value);
                    }
                    break;
                case DIVIDEND:
                    value = BigDecimal.valueOf(value).subtract(BigDecimal.valueOf((step))).doubleValue();
                    if (value >= ZERO) {
                        formattedValue = format.format(value);
                    }
                    break;
            }
        } catch (ParseException e) {
            formattedValue = "";
        }
        return formattedValue;
    }


    /**
     * Adds step and formats the sum; empty or unparseable input becomes the step itself. Only
     * interest rate has a ceiling: a sum above 100 reformats the current value, so 99.5 plus 1
     * returns 99.5. Fields outside both groups yield "".
     */
    private String incrementField(WarrantCalculatorField field, DecimalFormat format, String currentValue, double step) {
        if (symbolResponse == null) {
            return "";
        }

        if (currentValue.isEmpty()) {
            return format.format(step);
        }

        String formattedValue = "";
        switch (field) {
            case INTEREST_RATE:
                try {
                    double value = format.parse(currentValue).doubleValue() + step;
                    if (value <= 100) {
                        formattedValue = format.format(value);
                    } else {
                        formattedValue = format.format(format.parse(currentValue).doubleValue());
                    }
                } catch (ParseException e) {
                    formattedValue = format.format(step);
                }
                break;
            case UNDERLYING_VALUE:
            case VOLATILITY:
            case CURRENCY:
            case DIVIDEND:
                try {
                    double value = format.parse(currentValue).doubleValue() + step;
                    formattedValue = format.format(value);
                } catch (ParseException e) {
                    formattedValue = format.format(step);
                }
                break;
            default:
                break;
        }
        return formattedValue;
    }

    /**
     * A result arriving with no view attached is dropped, leaving symbolResponse unchanged. The
     * loader closes before the outcome is checked, so it closes on success and failure alike.
     */
    private void onDefaultsLoaded(InteractionResult res) {
        if (getView() == null) {
            return;
        }
        getView().hideLoader();

        if (res.isSuccess()) {
            symbolResponse = (WarrantCalculatorSymbolResponseItem) res.getOut();
            updateFields();
        } else {
            getView().presenterError(res.getException());
        }
    }

    /**
     * Same pattern as onDefaultsLoaded; a successful list is cached before reaching the view.
     */
    private void onWarrantListLoaded(InteractionResult res) {
        if (getView() == null) {
            return;
        }
        getView().hideLoader();

        if (res.isSuccess()) {
            warrantList = (List<MAKSymbol>) res.getOut();
            getView().onWarrantListReady(warrantList);
        } else {
            getView().presenterError(res.getException());
        }
    }

    /**
     * Dividend wins over currency: with a dividend only that row shows, else with a currency only
     * that row, and with neither both rows are hidden. Relies on underlyingFormat, which
     * getWarrantCalculatorDefaults builds before any defaults load.
     */
    private void updateFields() {
        if (getView() == null) {
            return;
        }

        getView().updateField(UNDERLYING_VALUE, underlyingFormat.format(symbolResponse.getUnderlyingValue()));
        getView().updateField(VOLATILITY, decimalFormat.format(symbolResponse.getVolatility()));
        getView().updateField(INTEREST_RATE, decimalFormat.format(symbolResponse.getInterestRate()));
        getView().updateField(REFERENCE_DATE, dateFormat.format(symbolResponse.getReferenceDate()));


        if (symbolResponse.getDividend() != null) {
            getView().setFieldVisibility(DIVIDEND, WarrantCalculatorFieldVisibility.VISIBLE);
            getView().setFieldVisibility(CURRENCY, WarrantCalculatorFieldVisibility.GONE);
            getView().updateField(DIVIDEND, decimalFormat.format(symbolResponse.getDividend()));
        } else if (symbolResponse.getCurrency() != null) {
            getView().setFieldVisibility(DIVIDEND, GONE);
            getView().setFieldVisibility(CURRENCY, WarrantCalculatorFieldVisibility.VISIBLE);
            getView().updateField(CURRENCY, decimalFormat.format(symbolResponse.getCurrency()));
        } else {
            getView().setFieldVisibility(DIVIDEND, GONE);
            getView().setFieldVisibility(CURRENCY, GONE);
        }
    }

    @Override
    protected void onViewAttached() {
        if (getView() == null) {
            return;
        }

        if (!selectedSymbol.isEmpty()) {
            getView().updateField(SELECTED_WARRANT, selectedSymbol);
            getDefaultValues();
        }

        getView().updateField(REFERENCE_DATE, dateFormat.format(referenceDate));
    }

    @Override
    protected void onViewDetached() {
    }

    @Override
    public void createBundleForCalculation(String referenceDate, String front, String volatility, String interestRate, String dividend, String currency) {
        CalculationParams calculationParams = new CalculationParams();
        if (selectedSymbol != null && !selectedSymbol.isEmpty()) {
            calculationParams.setSelectedSymbol(selectedSymbol);
            calculationParams.setReferenceDateStr(referenceDate);
            try {
                double double_front = underlyingFormat.parse(front != null ? front : "0.01").doubleValue();
                calculationParams.setUnderlyingValue(double_front);
                double double_volatility = decimalFormat.parse(volatility != null ? volatility : "0.01").doubleValue();
                calculationParams.setVolatility(double_volatility);
                double double_interestRate = decimalFormat.parse(interestRate != null ? interestRate : "0.01").doubleValue();
                calculationParams.setInterestRate(double_interestRate);
                if (dividend != null && !dividend.isEmpty()) {
                    double double_dividend = decimalFormat.parse(dividend).doubleValue();
                    calculationParams.setDividend(double_dividend);
                } else if(currency != null && !currency.isEmpty()) {
                    double double_currency = decimalFormat.parse(currency).doubleValue();
                    calculationParams.setCurrency(double_currency);
                }
            } catch (ParseException e) {
                if (getView() != null) {
                    getView().presenterError(new WarrantCalculatorClientException("Hesaplama parametreleri format hatası"));
                }
                return;
            }
            if (getView() != null) {
                getView().onCalculationParamsReady(calculationParams);
            }
        }
    }

    /**
     * An uncached code falls back to 2, the same argument createDefaultFormat uses.
     */
    protected DecimalFormat createSymbolFormat(String code) {
        MAKSymbol symbol;
        symbol = symbolCacheManager.getSymbol(code);
        if (symbol != null) {
            return FormatUtils.createDecimalFormat(symbol.getFraction(), '.');
        } else {
            return FormatUtils.createDecimalFormat(2, '.');
        }
    }

    @Override
    public void getDefaultValues() {
        if (symbolResponse == null) {
            return;
        }

        updateFields();
    }

    @Override
    public void getWarrantCalculatorDefaults(String symbolCode) {
        selectedSymbol = symbolCode;
        underlyingFormat = createSymbolFormat(symbolCode);
        defaultsInteraction.setIn(symbolCode);

        if (getView() != null) {
            getView().showLoader();
        }

        defaultsInteraction.execute(this::onDefaultsLoaded);

    }

    protected DecimalFormat createDefaultFormat() {
        return FormatUtils.createDecimalFormat(2, '.');
    }

    @Override
    public void nextFieldValue(WarrantCalculatorButtonType buttonType, WarrantCalculatorField field, String value) {
        if (symbolResponse == null) {
            return;
        }

        DecimalFormat format;
        double step;

        switch (field) {
            case UNDERLYING_VALUE: {
                format = underlyingFormat;
                step = symbolResponse.getUnderlyingStep();
                break;
            }
            case VOLATILITY: {
                format = decimalFormat;
                step = symbolResponse.getVolatilityStep();
                break;
            }
            case INTEREST_RATE: {
                format = decimalFormat;
                step = symbolResponse.getInterestRateStep();
                break;
            }
            case CURRENCY: {
                format = decimalFormat;
                step = symbolResponse.getCurrencyStep();
                break;
            }
            case DIVIDEND: {
                format = decimalFormat;
                step = symbolResponse.getDividendStep();
                break;
            }
            default:
                // SELECTED_WARRANT and REFERENCE_DATE land here, since they have no step.
                throw new IllegalArgumentException(field.name() + " gecerli bir alan degil");
        }

        String newValue;
        if (buttonType == DECREASE) {
            newValue = decrementField(field, format, value, step);
        } else {
            newValue = incrementField(field, format, value, step);
        }

        if (getView() != null) {
            getView().updateField(field, newValue);
        }
    }

    @Override
    public void onReferenceDateClicked(String referenceDate) {
        if (symbolResponse == null) {
            return;
        }

        Date date;
        try {
            date = dateFormat.parse(referenceDate);
        } catch (ParseException e) {
            getView().presenterError(new WarrantCalculatorClientException("Referans tarihi format hatası"));
            return;
        }

        if (getView() != null) {
            getView().showReferenceDatePicker(date, symbolResponse.getMaturityDate());
        }
    }

    @Override
    public void onReferenceDateSelected(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.DAY_OF_MONTH, day);
        referenceDate = calendar.getTime();
        if (getView() != null) {
            getView().updateField(REFERENCE_DATE, dateFormat.format(referenceDate));
        }
    }

    @Override
    public void getWarrantList() {
        if (getView() != null) {
            getView().showLoader();
        }

        if (getView() != null && warrantList != null && !warrantList.isEmpty()) {
            getView().hideLoader();
            getView().onWarrantListReady(warrantList);
        } else {
            warrantListInteraction.execute(this::onWarrantListLoaded);
        }
    }

    /**
     * Changing this pattern changes both the parsing and the display of every reference date.
     */
    protected String getDatePattern() {
        return "dd/MM/yyyy";
    }
}
