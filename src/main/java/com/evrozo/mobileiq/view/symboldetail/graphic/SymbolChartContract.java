package com.evrozo.mobileiq.view.symboldetail.graphic;

import com.google.gson.JsonArray;
import com.evrozo.mobile.framework.helpers.NumberFormatHelper;
import com.evrozo.mobile.framework.infrastructure.PresenterContract;
import com.evrozo.mobile.framework.infrastructure.ViewContract;
import com.belmenex.dumrul.rest.models.BarPeriodType;
import com.belmenex.dumrul.rest.models.MAKSymbol;

/**
 * Pairs the presenter and view roles of the symbol chart screen. The presenter drives data loading
 * and live updates, and the view only renders what it is handed.
 */
public interface SymbolChartContract {

    interface SymbolChartPresenterContract extends PresenterContract<SymbolChartViewContract> {

        /**
         * Mevcut grafik periyodu değiştirildiğinde çağrılır
         *
         * @param barPeriodType
         */
        void changeBarPeriod(BarPeriodType barPeriodType);

        /**
         * Görüntülenmesi istenen sembol değiştiğinde çağrılır
         *
         * @param symbolCode
         */
        void changeSymbol(String symbolCode);

        /**
         * Grafik aracının kontrolu yapilir
         */
        void checkGraphTool();

        /**
         * Sekmenin kapatildiginda cagrilir
         */
        void paused();

        /**
         * Sekmenin acildiginda cagrilir
         */
        void resumed();

        /**
         * Görüntülenecek sembolün kodunu ayarlar
         *
         * @param symbol
         */
        void setSymbolCode(String symbol);
    }

    /**
     * Several of these methods are called from network callbacks, so implementations that touch
     * widgets move to the UI thread themselves.
     */
    interface SymbolChartViewContract extends ViewContract {
        /**
         * Sembole ait grafik ve özet bilgilerinin yükleme animasyonlarını gizler
         */
        void hideLoader();

        /**
         * Presenter'dan aldığı KeyValue veri listesini alarak adaptörü oluşturup sıralı bir şekilde verileri listeler
         */
        void initGraphSummaryAdapter(JsonArray keyValueList, NumberFormatHelper numberFormatHelper, String selectedLanguage, int symbolFraction);

        /**
         * MQTT ile sembole ait güncel bilgiyi iletir
         *
         * @param symbol Güncel sembol bilgisi
         */
        void onSymbolUpdateArrived(MAKSymbol symbol);

        /**
         * Opened by checkGraphTool when the graph tool setting is 0.
         */
        void openLandscapeNdChartView();

        /**
         * Opened by checkGraphTool for any graph tool setting other than 0.
         */
        void openLandscapeTradingView();

        /**
         * Presenter'dan düzenlenmiş grafik verilerini alarak webviewde çizim işlemini başlatır.
         *
         * @param strX
         * @param strY
         */
        void setGraphData(String strX, String strY);

        /**
         * Called on a failed bar request, after hideLoader and before showNoChartDataInfo.
         */
        void showError(Throwable th);

        void showLoader();

        /**
         * Shown in place of the chart when bar data cannot be loaded.
         */
        void showNoChartDataInfo();
    }
}
