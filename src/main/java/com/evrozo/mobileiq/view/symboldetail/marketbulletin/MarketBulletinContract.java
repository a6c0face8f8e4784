/*
 * Declares the two sides of the market bulletin screen. The view shows loaded items, a loader and
 * errors. The presenter fetches items for a date range and turns dates into the strings that
 * request uses.
 */
package com.evrozo.mobileiq.view.symboldetail.marketbulletin;

import com.evrozo.mobile.framework.infrastructure.PresenterContract;
import com.evrozo.mobile.framework.infrastructure.ViewContract;
import com.evrozo.mobileiq.data.bulletin.MarketBulletinItem;

import java.util.Date;
import java.util.List;

public interface MarketBulletinContract {

    interface View extends ViewContract {

        void setDataToAdapter(List<MarketBulletinItem> marketBulletinItems);

        void showLoader();

        void hideLoader();

        void showErrorMessage(String message);
    }

    interface Presenter extends PresenterContract<View> {

        /**
         * Both dates are strings; the fragment builds them with getDateToString so they share one
         * format.
         */
        void getDataFromService(String startDate, String endDate);

        String getDateToString(Date date);
    }
}
