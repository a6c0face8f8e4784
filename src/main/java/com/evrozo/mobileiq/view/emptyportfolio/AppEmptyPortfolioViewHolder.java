/*
 * Tells the shared empty-portfolio view holder which view IDs in this app's layout hold the
 * activate button, the empty-portfolio action button and the list. The empty constructor lets
 * Dagger create it by injection.
 */
package com.evrozo.mobileiq.view.emptyportfolio;

import androidx.annotation.IdRes;

import com.evrozo.mobile.mtxtradeui.view.emptyportfolio.EmptyPortfolioViewHolder;
import com.evrozo.mobileiq.R;

import javax.inject.Inject;

public class AppEmptyPortfolioViewHolder extends EmptyPortfolioViewHolder
{
    @Inject
    public AppEmptyPortfolioViewHolder()
    {
    }

    @IdRes
    @Override
    protected int getBtnActiveId()
    {
        return R.id.btn_active;
    }

    @IdRes
    @Override
    protected int getBtnEmptyPortfolioId()
    {
        return R.id.btn_empty_portfolio_action;
    }

    @IdRes
    @Override
    protected int getRvPortfolioListId()
    {
        return R.id.rv_empty_portfolio;
    }
}
