/*
 * Declares the two sides of the VIOP order screen's view–presenter pairing, each extending the
 * shared order contract. The view side receives display data: lists and current selections for
 * market, underlying, symbol type, condition symbol, price type, direction and price. It also
 * receives margin and position figures, show/hide calls for the conditional and after-hours
 * sections, and validation errors as Error constants. The presenter side receives user selections
 * and requests for those lists. Selections reach the presenter as typed values such as MarketViop
 * or the trigger enums, but go back to the view as strings.
 */
package com.evrozo.mobile.mtxtradeui.view.order.create.viop;

import com.evrozo.mobile.mtxtradeui.view.order.create.base.OrderContract;
import com.belmenex.bridgemodule.enums.EnumTradingSession;
import com.belmenex.bridgemodule.enums.EnumTriggerPriceType;
import com.belmenex.bridgemodule.enums.EnumTriggerSideType;
import com.belmenex.dumrul.rest.models.MarketViop;

import java.util.List;

public class ViopOrderContract {
    public interface ViopOrderViewContract extends OrderContract.OrderViewContract {

        /**
         * Takes one of the Error constants from this package, not text, so turning the code into a
         * message is left to the view.
         */
        void showError(Error errorCode);

        /**
         * The boolean comes with the formatted amount so the view can mark the margin as covered
         * or not.
         */
        void setInitialMargin(String initialMargin, boolean sufficient);

        void setPositionSize(String positionSize);

        void setMarkets(List<MarketViop> markets);

        void setSelectedMarket(String marketName);

        void setUnderlyings(List<String> underlyings);

        void setSelectedUnderlying(String underlying);

        void setSymbolTypes(Integer[] symbolTypes);

        void setSelectedSymbolType(Integer symbolType);

        void setConditionSymbols(List<String> symbols);

        void setSelectedConditionSymbol(String symbol);

        void setConditionPriceTypes(EnumTriggerPriceType[] priceTypes);

        void setSelectedConditionPriceType(String priceType);

        void setConditionPriceDirections(EnumTriggerSideType[] priceDirections);

        void setSelectedConditionPriceDirection(String priceDirection);

        void setConditionSymbolPriceList(List<String> priceList);

        void setConditionalSymbolPrice(String price);

        void showConditionalOrder();

        void hideConditionalOrder();

        void showAfterHours();

        void hideAfterHours();

        void setAfterHoursEnabled(boolean enabled);

        void showAfterHoursSession();

        void hideAfterHoursSession();

        void setViopAfterHoursSession(EnumTradingSession[] viopAfterHoursSessions);

        void setSelectedViopAfterHoursSessionDesc(String viopAfterHoursSessionDesc);
    }

    /**
     * The type parameter fixes which view type the presenter works with, and it must extend
     * ViopOrderViewContract.
     */
    public interface ViopOrderPresenterContract<VC extends ViopOrderViewContract> extends OrderContract.OrderPresenterContract<VC> {
        void getMarkets();

        void getUnderlyings();

        void getSymbolTypes();

        void getConditionSymbols();

        void getConditionPriceTypes();

        void getConditionPriceDirections();

        void getConditionalPriceList();

        void conditionPriceUp();

        void conditionPriceDown();

        void setSelectedMarket(MarketViop market);

        void setSelectedUnderlying(String underlying);

        void setSelectedSymbolType(Integer symbolType);

        void setSelectedConditionSymbol(String conditionSymbol);

        void setSelectedConditionPriceType(EnumTriggerPriceType conditionPriceType);

        void setSelectedConditionPriceDirection(EnumTriggerSideType conditionPriceDirection);

        void setConditionPrice(String conditionPrice, boolean manuel);

        void setTradingSession(EnumTradingSession enumTradingSession);

        /**
         * Unlike the view methods of the same names, these two return a boolean instead of being
         * void.
         */
        boolean showAfterHours();

        boolean showAfterHoursSession();

        void getViopAfterHoursSession();

        void setSelectedViopAfterHoursSession(EnumTradingSession selectedViopAfterHoursSession);
    }
}
