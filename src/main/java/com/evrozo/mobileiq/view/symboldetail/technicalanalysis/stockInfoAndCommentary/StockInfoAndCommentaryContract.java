/*
 * Defines the two sides of the stock information and technical commentary screen: the view
 * receives a list of stock information rows and a comment string, and the presenter loads both for
 * a symbol key.
 */
package com.evrozo.mobileiq.view.symboldetail.technicalanalysis.stockInfoAndCommentary;

import com.evrozo.mobileiq.data.stock.StockInformation;
import com.evrozo.mobileiq.view.symboldetail.technicalanalysis.base.BaseTechnicalAnalysisContract;

import java.util.List;

public interface StockInfoAndCommentaryContract {
    interface View extends BaseTechnicalAnalysisContract.BaseView {
        void setStockInformationData(List<StockInformation> stockInformationList);

        void setTechnicalCommentData(String commentData);
    }

    interface Presenter extends BaseTechnicalAnalysisContract.BasePresenter<View> {
        void getDataFromService(String symbolKey);
    }
}
