/*
 * Maps the shared empty-portfolio row holder onto this app's row layout by returning the view IDs
 * for the selection checkbox and for the amount, count, status and stock texts.
 */
package com.evrozo.mobileiq.view.emptyportfolio;

import android.view.View;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;

import com.evrozo.mobile.mtxtradeui.view.emptyportfolio.EmptyPortfolioAdapter;
import com.evrozo.mobileiq.R;

public class AppEmptyPortfolioAdapterViewHolder extends EmptyPortfolioAdapter.EmptyPortfolioAdapterViewHolder
{

    public AppEmptyPortfolioAdapterViewHolder(@NonNull View itemView)
    {
        super(itemView);
    }

    @IdRes
    @Override
    protected int selectionViewId()
    {
        return R.id.cb_empty_portfolio;
    }

    @IdRes
    @Override
    protected int amountViewId()
    {
        return R.id.tv_empty_portfolio_amount;
    }

    @IdRes
    @Override
    protected int countViewId()
    {
        return R.id.tv_empty_portfolio_count;
    }

    @IdRes
    @Override
    protected int statusViewId()
    {
        return R.id.tv_empty_portfolio_status;
    }

    @IdRes
    @Override
    protected int stockViewId()
    {
        return R.id.tv_empty_portfolio_stock;
    }
}
