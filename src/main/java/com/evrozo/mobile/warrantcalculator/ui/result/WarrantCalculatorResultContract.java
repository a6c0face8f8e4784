/*
 * Pairs the result screen's view and presenter interfaces: the presenter takes a calculation
 * request, drives loader and content visibility, and pushes formatted field values, risk level and
 * graph data back to the view.
 */
package com.evrozo.mobile.warrantcalculator.ui.result;

import com.evrozo.mobile.framework.domain.InteractionException;
import com.evrozo.mobile.framework.infrastructure.PresenterContract;
import com.evrozo.mobile.framework.infrastructure.ViewContract;
import com.belmenex.dumrul.rest.models.warrant.calculator.Graph;
import com.belmenex.dumrul.rest.models.warrant.warrantcoach.Risk;

import java.util.ArrayList;

public class WarrantCalculatorResultContract {

    public interface WarrantCalculatorResultViewContract extends ViewContract {

        void showLoader();

        void hideLoader();

        void showContent();

        void hideContent();

        /**
         * The presenter reads each of these ints as a fraction-digit count for formatting; 0
         * selects its default two-digit format.
         */
        int warrantPrice();

        int delta();

        int gamma();

        int theta();

        int vega();

        int leverage();

        int sensitivity();

        void reset();

        void updateField(WarrantCalculatorResultField field, String value);

        void updateRiskLevel(Risk riskLevel);

        void updateGraphType(WarrantCalculatorGraphType graphType);

        void updateGraphData(ArrayList<Graph> graph);

        void presenterError(InteractionException interactionException);
    }

    public interface WarrantCalculatorResultPresenterContract
            extends PresenterContract<WarrantCalculatorResultViewContract> {

        /**
         * dividend and currency are boxed and may be null, while the other figures are required
         * primitives; referenceDate is text that the presenter parses.
         */
        void getWarrantCalculatorResult(String symbolCode, String referenceDate, double underlyingValue, double volatility, double interestRate, Double dividend, Double currency);

        void resetData();

        void saveGraphType(WarrantCalculatorGraphType graphType);
    }

}
