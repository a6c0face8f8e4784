/*
 * Supplies the app's view IDs to the generic PortfolioSummaryBusinessViewHolder, one override per
 * view. With them the base holder can find the loader, the figure text views and the previous and
 * next time views. Each ID is expected in R.layout.portfolio_summary_new_view, the layout the
 * business fragment returns from getLayoutId, so renaming a view there means renaming it here too.
 */
package com.evrozo.mobileiq.view.portfolio.summary;

import com.evrozo.mobile.mtxtradeui.view.portfolio_summary_new.PortfolioSummaryBusinessViewHolder;
import com.evrozo.mobileiq.R;

public class PortfolioSummaryBusinessViewHolderImpl extends PortfolioSummaryBusinessViewHolder
{
    @Override
    protected int getLoaderViewId()
    {
        return R.id.loaderView;
    }

    @Override
    protected int availableCreditLimitId()
    {
        return R.id.tvAvailableCreditLimit;
    }

    @Override
    protected int balanceId()
    {
        return R.id.tvBalance;
    }

    @Override
    protected int cashLimitId()
    {
        return R.id.tvCashLimit;
    }

    @Override
    protected int creditEquityRatioId()
    {
        return R.id.tvCreditEquityRatio;
    }

    @Override
    protected int creditLimitId()
    {
        return R.id.tvCreditLimit;
    }

    @Override
    protected int intradayTransactionLimitId()
    {
        return R.id.tvIntradayTransactionLimit;
    }

    @Override
    protected int netTotalPortfolioId()
    {
        return R.id.tvNetTotalPortfolio;
    }

    @Override
    protected int openSellLimitId()
    {
        return R.id.tvOpenSellLimit;
    }

    @Override
    protected int timeTypeId()
    {
        return R.id.tvTimeType;
    }

    @Override
    protected int totalSecuritiesId()
    {
        return R.id.tvTotalSecurities;
    }

    /**
     * The next and previous time IDs, unlike the others, do not point to text views or the loader.
     */
    @Override
    protected int viewNextTimeId()
    {
        return R.id.viewNextTime;
    }

    @Override
    protected int viewPreviousTimeId()
    {
        return R.id.viewPreviousTime;
    }
}
