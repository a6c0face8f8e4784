/*
 * Defines the two sides of the portfolio summary screen. The presenter contract takes load
 * requests and exposes a number formatter. The view contract receives the loader state, the result
 * rows or an error.
 */
package com.evrozo.mobile.mtxtradeui.view.portfoliosummary;

import com.evrozo.mobile.framework.domain.InteractionException;
import com.evrozo.mobile.framework.helpers.NumberFormatHelper;
import com.evrozo.mobile.framework.infrastructure.PresenterContract;
import com.evrozo.mobile.framework.infrastructure.ViewContract;
import com.evrozo.mobile.mtxbussinessinteractions.data.CacheType;
import com.belmenex.bridgemodule.enums.AccountInfoActionType;

import java.util.List;

public class PortfolioSummaryContract {
    public interface PortfolioSummaryPresenterContract extends PresenterContract<PortfolioSummaryViewContract> {
        /**
         * Returns nothing. The outcome comes back through the view contract's methods.
         */
        void getPortfolioSummray(String exchangeId, AccountInfoActionType summary, CacheType cacheType);
        /**
         * The view passes this formatter to its list adapter.
         */
        NumberFormatHelper numberFormatHelper();
    }


    public interface PortfolioSummaryViewContract extends ViewContract {
        void showLoader();

        void hideLoader();

        /**
         * Each array holds one summary row, given by the presenter as a key and value pair.
         */
        void setPortfolioSummary(List<String[]> data);

        void setPortfolioSummaryError(InteractionException exception);
    }
}
