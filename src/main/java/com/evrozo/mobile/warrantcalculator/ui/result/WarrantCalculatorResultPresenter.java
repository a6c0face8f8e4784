/*
 * Runs the warrant calculation for the result screen and formats its output for the view.
 * getWarrantCalculatorResult parses the reference date, builds a request, hands it to the
 * interaction and shows a loader; onInteractionResult then stores the response, and populateFields
 * writes each value, the risk level and the graph data to the view. The stored response and the
 * chosen graph type outlive view detachment, so onViewAttached can restore the screen, while
 * resetData clears both.
 */
package com.evrozo.mobile.warrantcalculator.ui.result;

import com.evrozo.mobile.framework.di.PerScreen;
import com.evrozo.mobile.framework.domain.InteractionResult;
import com.evrozo.mobile.framework.infrastructure.BasePresenter;
import com.evrozo.mobile.framework.util.FormatUtils;
import com.evrozo.mobile.warrantcalculator.data.WarrantCalculatorRequest;
import com.evrozo.mobile.warrantcalculator.data.WarrantCalculatorResultInteraction;
import com.evrozo.mobile.warrantcalculator.domain.exception.WarrantCalculatorClientException;
import com.belmenex.dumrul.rest.models.MAKSymbol;
import com.belmenex.dumrul.rest.models.warrant.calculator.WarrantCalculatorResponseItem;
import com.belmenex.dumrul.symbol.SymbolCacheManager;

import java.math.RoundingMode;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import javax.inject.Inject;

@PerScreen
public class WarrantCalculatorResultPresenter extends BasePresenter<WarrantCalculatorResultContract.WarrantCalculatorResultViewContract> implements WarrantCalculatorResultContract.WarrantCalculatorResultPresenterContract {

    private final DateFormat dateFormat;

    private final DecimalFormat defaultFormat;

    /**
     * Last graph type chosen through saveGraphType, pushed to the view again on every attach.
     */
    private WarrantCalculatorGraphType graphType;

    private WarrantCalculatorResultInteraction interaction;

    private SymbolCacheManager symbolCacheManager;

    private DecimalFormat symbolFormat;

    /**
     * Null until a successful calculation and again after resetData; onViewAttached and
     * saveGraphType use null to decide whether there is anything to show.
     */
    private WarrantCalculatorResponseItem responseItem;

    @Inject
    public WarrantCalculatorResultPresenter(WarrantCalculatorResultInteraction interaction, SymbolCacheManager symbolCacheManager) {
        this.graphType = WarrantCalculatorGraphType.WARRANT_PRICE;
        this.interaction = interaction;
        this.symbolCacheManager = symbolCacheManager;
        // Both formats are built through overridable methods during construction, so an override
        // runs before any subclass field is initialised and must not rely on one.
        this.dateFormat = createDateFormat();
        this.defaultFormat = createDefaultFormat();
    }

    private DateFormat createDateFormat() {
        return new SimpleDateFormat(getDatePattern(), new Locale("tr", "TR"));
    }

    protected String getDatePattern() {
        return "dd/MM/yyyy";
    }

    @Override
    protected void onViewAttached() {
        // The saved graph type goes out on every attach, before any graph data, so a reattached
        // view shows the same series as before.
        getView().updateGraphType(graphType);
        if (responseItem == null) getView().hideContent(); else populateFields();
    }

    @Override
    protected void onViewDetached() {

    }

    @Override
    public void getWarrantCalculatorResult(String symbolCode, String referenceDate, double underlyingValue, double volatility, double interestRate, Double dividend, Double currency) {
        symbolFormat = createSymbolFormat(symbolCode);

        Date refDate;
        // SimpleDateFormat is lenient by default, so out-of-range day or month values roll over
        // instead of failing; only text that doesn't fit the pattern reaches the catch, which
        // reports an error and returns before any request is built or loader shown.
        try {
            refDate = dateFormat.parse(referenceDate);
        } catch (ParseException e) {
            getView().presenterError(new WarrantCalculatorClientException("Referans tarihi format hatas\u0131"));

            return;
        }

        WarrantCalculatorRequest request = new WarrantCalculatorRequest();
        request.setSymbol(symbolCode);
        request.setReferenceDate(refDate);
        request.setUnderlyingValue(underlyingValue);
        request.setVolatility(volatility);
        request.setInterestRate(interestRate);
        request.setDividend(dividend);
        request.setCurrency(currency);
        // setIn must come before execute so the interaction runs with this request; a null
        // dividend or currency is passed on unchanged.
        interaction.setIn(request);

        if (getView() != null) getView().showLoader();

        // The method reference sends the outcome, success or failure, to onInteractionResult.
        interaction.execute(this::onInteractionResult);
    }

    private void onInteractionResult(InteractionResult interactionResult) {
        // A result that arrives with no view attached is dropped without being stored, so
        // responseItem keeps its previous value and the next attach shows that older state or
        // hidden content.
        if (getView() == null) {
            return;
        }

        getView().hideLoader();

        if (interactionResult.isSuccess()) {
            // The cast expects the interaction's output to be a response item; storing it lets a
            // later attach or graph type change reuse it without a new request.
            responseItem = (WarrantCalculatorResponseItem) interactionResult.getOut();
            populateFields();
        } else {
            getView().presenterError(interactionResult.getException());
        }
    }

    /**
     * Two fraction digits with '.' as separator; used whenever the view reports precision 0 and
     * for fields that have no precision setting.
     */
    protected DecimalFormat createDefaultFormat() {
        return FormatUtils.createDecimalFormat(2, '.');
    }

    /**
     * HALF_UP replaces DecimalFormat's default HALF_EVEN, so a tie rounds away from zero rather
     * than to the even neighbour; a new format is created on each call.
     */
    protected DecimalFormat createRoundedFormat(int fraction) {
        DecimalFormat format = FormatUtils.createDecimalFormat(fraction, '.');
        format.setRoundingMode(RoundingMode.HALF_UP);

        return format;
    }

    /**
     * Uses the cached symbol's fraction count when the cache knows the symbol, and two digits when
     * getSymbol returns null.
     */
    protected DecimalFormat createSymbolFormat(String symbol) {
        MAKSymbol makSymbol = symbolCacheManager.getSymbol(symbol);

        return (makSymbol != null ? FormatUtils.createDecimalFormat(makSymbol.getFraction(), '.') : FormatUtils.createDecimalFormat(2, '.'));
    }

    /**
     * For a field with a view precision setting, 0 selects defaultFormat and any other value n
     * selects a new HALF_UP format of n digits; for example, theta() returning 4 formats theta
     * through createRoundedFormat(4). Break-even, intrinsic value, premium and premium p.a. always
     * use defaultFormat. Called only when responseItem is non-null.
     */
    protected void populateFields() {
        getView().showContent();

        getView().updateField(WarrantCalculatorResultField.WARRANT_PRICE,
                getView().warrantPrice() == 0 ? defaultFormat.format(responseItem.getPrice())
                        : createRoundedFormat(getView().warrantPrice()).format(responseItem.getPrice()));
        getView().updateField(WarrantCalculatorResultField.BREAK_EVEN_PRICE, defaultFormat.format(responseItem.getBreakEvenPrice()));
        getView().updateField(WarrantCalculatorResultField.DELTA,
                getView().delta() == 0 ? defaultFormat.format(responseItem.getDelta())
                        : createRoundedFormat(getView().delta()).format(responseItem.getDelta()));
        getView().updateField(WarrantCalculatorResultField.GAMMA,
                getView().gamma() == 0 ? defaultFormat.format(responseItem.getGamma())
                        : createRoundedFormat(getView().gamma()).format(responseItem.getGamma()));
        getView().updateField(WarrantCalculatorResultField.INTRINSIC_VALUE, defaultFormat.format(responseItem.getInstrinsicValue()));
        getView().updateField(WarrantCalculatorResultField.LEVERAGE,
                getView().leverage() == 0 ? defaultFormat.format(responseItem.getLeverage())
                        : createRoundedFormat(getView().leverage()).format(responseItem.getLeverage()));
        getView().updateField(WarrantCalculatorResultField.OMEGA,
                getView().leverage() == 0 ? defaultFormat.format(responseItem.getOmega())
                        : createRoundedFormat(getView().leverage()).format(responseItem.getOmega()));
        getView().updateField(WarrantCalculatorResultField.PREMIUM, defaultFormat.format(responseItem.getPremium()));
        getView().updateField(WarrantCalculatorResultField.PREMIUM_PA, defaultFormat.format(responseItem.getPremiumPa()));
        getView().updateField(WarrantCalculatorResultField.SENSITIVITY,
                getView().sensitivity() == 0 ? defaultFormat.format(responseItem.getSensitivity())
                        : createRoundedFormat(getView().sensitivity()).format(responseItem.getSensitivity()));
        getView().updateField(WarrantCalculatorResultField.THETA,
                getView().theta() == 0 ? defaultFormat.format(responseItem.getTheta())
                        : createRoundedFormat(getView().theta()).format(responseItem.getTheta()));
        getView().updateField(WarrantCalculatorResultField.VEGA,
                getView().vega() == 0 ? defaultFormat.format(responseItem.getVega())
                        : createRoundedFormat(getView().vega()).format(responseItem.getVega()));

        getView().updateRiskLevel(responseItem.getRiskLevel());

        getView().updateGraphData(responseItem.getGraphs());
    }

    @Override
    public void resetData() {
        // graphType returns to WARRANT_PRICE, but the view learns of this only on the next
        // onViewAttached or saveGraphType call.
        getView().hideContent();
        responseItem = null;
        graphType = WarrantCalculatorGraphType.WARRANT_PRICE;
    }

    @Override
    public void saveGraphType(WarrantCalculatorGraphType graphType) {
        // Stored so onViewAttached can restore it; when a response exists, its graphs are sent
        // again so the view redraws under the new type, and otherwise only the type changes.
        this.graphType = graphType;
        getView().updateGraphType(graphType);

        if (responseItem != null) {
            getView().updateGraphData(responseItem.getGraphs());
        }
    }
}
