/*
 * Defines the presenter and view roles shared by technical-analysis pages: the presenter loads and
 * holds the symbol list and remembers the last chosen symbol code, while the view shows loading
 * and error states.
 */
package com.evrozo.mobileiq.view.symboldetail.technicalanalysis.base;

import com.evrozo.mobile.framework.infrastructure.PresenterContract;
import com.evrozo.mobile.framework.infrastructure.ViewContract;
import com.evrozo.mobileiq.data.TextValueItem;

import java.util.List;

public interface BaseTechnicalAnalysisContract {

    interface BasePresenter<VC extends BaseTechnicalAnalysisContract.BaseView> extends PresenterContract<VC> {

        void getStockListDataFromService();

        List<TextValueItem> getStockList();

        void setLastSelectedSymbolCode(String symbolCode);

        String getLastSelectedSymbolCode();

    }

    public interface BaseView extends ViewContract {

        void showLoader();

        void hideLoader();

        void showErrorMessage(String message);

    }

}
