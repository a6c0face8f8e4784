/*
 * Defines how the indicator comments and chart screen talks to its presenter. The view supplies an
 * HTML chart template, the symbol, theme colours and layout size, and it displays comments and the
 * filled page. The presenter fetches a symbol's data.
 */
package com.evrozo.mobileiq.view.symboldetail.technicalanalysis.indicatorCommentsAndChart;

import com.evrozo.mobileiq.data.stock.StockComments;
import com.evrozo.mobileiq.view.symboldetail.technicalanalysis.base.BaseTechnicalAnalysisContract;

public interface CommentsAndChartContract {

    interface View extends BaseTechnicalAnalysisContract.BaseView {
        void openWebPage(String indicatorBarChartData);
        String getAssetData();
        String getSymbolCode();
        String getBackgroundColor();
        String getLineColor();
        String getTextColor();
        int getLayoutWidth();
        int getLayoutHeight();
        void setCommentsData(StockComments allData);
    }

    interface Presenter extends BaseTechnicalAnalysisContract.BasePresenter<View> {
        void getDataFromService(String symbolCode);
    }
}
