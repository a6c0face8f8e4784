/*
 * Defines the screen's two roles. The presenter loads an index list, then the stock list for a
 * chosen index. It drives the view only through the loader, error, title and list-data calls
 * declared here.
 */
package com.evrozo.mobileiq.view.symboldetail.bewareTheseStocks;

import com.evrozo.mobile.framework.infrastructure.PresenterContract;
import com.evrozo.mobile.framework.infrastructure.ViewContract;
import com.evrozo.mobileiq.data.TextValueItem;
import com.evrozo.mobileiq.data.bewarestocks.BewareTheseStocksItem;

import java.util.List;

public interface BewareTheseStocksContract {
    interface View extends ViewContract {
        void showLoader();

        void hideLoader();

        void showErrorMessage(String message);

        void setDataToAdapter(List<BewareTheseStocksItem> dataList);

        void setSelectedBistIndex(String indexName);
    }

    interface Presenter extends PresenterContract<BewareTheseStocksContract.View> {

        /**
         * The presenter's version puts the item's text in the title and sends its value in the
         * stock request.
         */
        void getDataFromBewareStocksService(TextValueItem textValueItem);
        List<TextValueItem> getBistEndeksList();

        void getDataFromService();

    }
}
