/*
 * Pairs the presenter and view roles of the indicators screen: the presenter loads indicator rows
 * for a symbol code, and the view receives them as a list.
 */
package com.evrozo.mobileiq.view.symboldetail.technicalanalysis.indicators;

import com.evrozo.mobileiq.data.stock.StockIndicator;
import com.evrozo.mobileiq.view.symboldetail.technicalanalysis.base.BaseTechnicalAnalysisContract;

import java.util.List;

public interface IndicatorsContract {

    interface Presenter extends BaseTechnicalAnalysisContract.BasePresenter<View> {
        /**
         * Starts loading for the given code. The rows come back through setStockIndicatorData.
         */
        void getDataFromService(String symbolCode);
    }

    interface View extends BaseTechnicalAnalysisContract.BaseView {

        void setStockIndicatorData(List<StockIndicator> stockIndicatorModels);

    }
}
