/*
 * Declares the presenter and view roles for a symbol's general detail screen. The presenter
 * receives the symbol code, bar period, graph requests and resume/pause signals, and exposes the
 * page's JSON description. The view shows the loader, live symbol updates, graph data, errors,
 * balance data and money incomes.
 */
package com.evrozo.mobileiq.view.symboldetail.general;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.evrozo.mobile.framework.helpers.NumberFormatHelper;
import com.evrozo.mobile.framework.infrastructure.PresenterContract;
import com.evrozo.mobile.framework.infrastructure.ViewContract;
import com.belmenex.dumrul.rest.models.BarPeriodType;
import com.belmenex.dumrul.rest.models.MAKSymbol;

public interface SymbolGeneralContract {

    interface SymbolGeneralPresenterContract extends PresenterContract<SymbolGeneralViewContract> {
        void changeSymbol(String symbolCode);

        void setSymbolCode(String symbolCode);

        void changeBarPeriod(BarPeriodType barPeriodType);

        void requestGraphData();

        void resumed();

        void paused();

        JsonObject getDetailPageJson();
    }

    interface SymbolGeneralViewContract extends ViewContract {
        void showLoader();

        void hideLoader();

        void onSymbolUpdateArrived(MAKSymbol symbol);

        void setGraphData(String x, String y);

        void showError(Throwable throwable);

        void updateBalanceDataView(MAKSymbol symbol);

        void hideMoneyIncomes();

        void showMoneyIncomes();

        void setMoneyIncomes(String amount, int fraction);

        void hideBalanceDataView();

        void showNoChartDataInfo();

        /**
         * Takes the same items, formatter and language code as the KeyValueDataAdapter
         * constructor, plus a fraction value.
         */
        void initBalanceAdapter(JsonArray items, NumberFormatHelper numberFormatHelper, String languageCode, int fraction);

        void initGraphSummaryAdapter(JsonArray items, NumberFormatHelper numberFormatHelper, String languageCode, int fraction);
    }
}
