/*
 * Business fragment for the portfolio summary screen. It plugs the app's layout, view holder,
 * resource manager and presenter classes into the generic PortfolioSummaryBusinessFragment and
 * serves as its own view contract. It adds a refresh item to the options menu, and it asks the
 * presenter for the summary again on refresh (REFRESH) or on network reconnect (APPPEAR). The
 * presenter pushes data back through the two setters. They pass each figure through the injected
 * NumberFormatHelper and write the result into the view holder's text views.
 */
package com.evrozo.mobileiq.view.portfolio.summary;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.annotation.Nullable;

import com.evrozo.mobile.framework.helpers.NumberFormatHelper;
import com.evrozo.mobile.mtxbussinessinteractions.data.CacheType;
import com.evrozo.mobile.mtxtradeui.data.PortfolioLimitInformation;
import com.evrozo.mobile.mtxtradeui.data.PortfolioSummaryItem;
import com.evrozo.mobile.mtxtradeui.data.TimeType;
import com.evrozo.mobile.mtxtradeui.view.portfolio_summary_new.PortfolioSummaryBusinessFragment;
import com.evrozo.mobile.mtxtradeui.view.portfolio_summary_new.PortfolioSummaryEvents;
import com.evrozo.mobile.mtxtradeui.view.portfolio_summary_new.PortfolioSummaryViewContract;
import com.evrozo.mobileiq.R;

import javax.inject.Inject;

import mobile.matriksdata.com.business.BusinessContract;

@BusinessContract
public class PortfolioSummaryBusinessFragmentImpl extends PortfolioSummaryBusinessFragment<PortfolioSummaryResourceManagerImpl, PortfolioSummaryBusinessViewHolderImpl, PortfolioSummaryViewContract, PortfolioSummaryPresenterImpl, PortfolioSummaryEvents> implements PortfolioSummaryViewContract
{
    /**
     * Filled by the generated members injector, so it is null until injection runs. The setters
     * below must not run before that.
     */
    @Inject
    NumberFormatHelper numberFormatHelper;

    @Override
    protected int getLayoutId()
    {
        return R.layout.portfolio_summary_new_view;
    }

    @Override
    protected Class<PortfolioSummaryResourceManagerImpl> getResourceManagerClass()
    {
        return PortfolioSummaryResourceManagerImpl.class;
    }

    @Override
    protected Class<PortfolioSummaryBusinessViewHolderImpl> getViewHolderClass()
    {
        return PortfolioSummaryBusinessViewHolderImpl.class;
    }

    @Override
    protected Class<PortfolioSummaryPresenterImpl> getPresenterClass()
    {
        return PortfolioSummaryPresenterImpl.class;
    }

    /**
     * Returning this makes the fragment itself the view the presenter talks to.
     */
    @Override
    protected PortfolioSummaryViewContract getViewContract()
    {
        return this;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Without this flag Android does not call the options menu callbacks below, and the
        // refresh item never appears.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater)
    {
        inflater.inflate(R.menu.refresh_menu, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem)
    {
        // Only the refresh item is handled here, by forcing a REFRESH request; any other item
        // falls back to the default handling.
        if (menuItem.getItemId() == R.id.refresh)
        {
            getPresenter().requestPortfolioSummary(CacheType.REFRESH);
            return true;
        }

        return super.onOptionsItemSelected(menuItem);

    }

    @Override
    public void isNetworkReconnect()
    {
        // The base reconnect handling runs first, then the summary is requested again with the
        // APPPEAR cache type.
        super.isNetworkReconnect();
        getPresenter().requestPortfolioSummary(CacheType.APPPEAR);
    }

    // region Ovveride SetData

    @Override
    public void setPortfolioLimitInformation(PortfolioLimitInformation limitInformation)
    {
        // All five limits go through the same convert-then-format calls with the same arguments.
        // Changing how one field is shown means changing every line the same way.
        getViewHolder().getTvCashLimit().setText(numberFormatHelper.format(numberFormatHelper.convert(limitInformation.getCashLimit(), 0, 0.0), 0));
        getViewHolder().getTvIntradayTransactionLimit().setText(numberFormatHelper.format(numberFormatHelper.convert(limitInformation.getIntradayTransactionLimit(), 0, 0.0), 0));
        getViewHolder().getTvCreditLimit().setText(numberFormatHelper.format(numberFormatHelper.convert(limitInformation.getCreditLimit(), 0, 0.0), 0));
        getViewHolder().getTvAvailableCreditLimit().setText(numberFormatHelper.format(numberFormatHelper.convert(limitInformation.getAvailableCreditLimit(), 0, 0.0), 0));
        getViewHolder().getTvOpenSellLimit().setText(numberFormatHelper.format(numberFormatHelper.convert(limitInformation.getOpenSellLimit(), 0, 0.0), 0));
    }

    @Override
    public void setPortfolioSummary(TimeType timeType, PortfolioSummaryItem portfolioSummaryItem)
    {
        // The time type label is set first. The four figures after it, the credit equity ratio
        // included, use the same convert-then-format calls as the limit fields.
        getViewHolder().getTvTimeType().setText(describeTimeType(timeType));
        getViewHolder().getTvBalance().setText(numberFormatHelper.format(numberFormatHelper.convert(portfolioSummaryItem.getBalance(), 0, 0.0), 0));
        getViewHolder().getTvTotalSecurities().setText(numberFormatHelper.format(numberFormatHelper.convert(portfolioSummaryItem.getTotalSecurities(), 0, 0.0), 0));
        getViewHolder().getTvNetTotalPortfolio().setText(numberFormatHelper.format(numberFormatHelper.convert(portfolioSummaryItem.getNetTotalPortfolio(), 0, 0.0), 0));
        getViewHolder().getTvCreditEquityRatio().setText(numberFormatHelper.format(numberFormatHelper.convert(portfolioSummaryItem.getCreditEquityRatio(), 0, 0.0), 0));
    }

}
