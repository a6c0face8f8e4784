/*
 * Groups the trading screen's two contracts: the presenter supplies an auth token, and the view
 * shows or hides a loading indicator.
 */
package com.belmenex.mtxcharts.view;

import com.evrozo.mobile.framework.infrastructure.PresenterContract;
import com.evrozo.mobile.framework.infrastructure.ViewContract;

public class TradingContract {
    public interface TradingViewPresenterContract extends PresenterContract<TradingViewContract> {
        String getToken();
    }

    public interface TradingViewContract extends ViewContract {

        void showLoader();

        void hideLoader();

    }
}
