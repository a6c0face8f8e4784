/*
 * Holds the two views of the portfolio summary screen: its title text and its list. Both are found
 * by fixed ids when findViews runs. Before that, both getters return null. The constructor is
 * empty and marked for injection, so the lookups depend on findViews being called on the inflated
 * view.
 */
package com.evrozo.mobile.mtxtradeui.view.portfoliosummary;

import android.view.View;

import androidx.annotation.IdRes;
import androidx.recyclerview.widget.RecyclerView;

import com.evrozo.mobile.framework.ui.BusinessViewHolder;
import com.evrozo.mobile.mtxtradeui.R;
import com.evrozo.mobile.uiframework.widgets.MtxTextView;

import javax.inject.Inject;

public class PortfolioSummaryViewHolder extends BusinessViewHolder {
    private MtxTextView titleText;
    private RecyclerView portfolioRecyclerView;

    @Inject
    PortfolioSummaryViewHolder() { }

    @Override
    public void findViews(View itemView) {
        titleText = itemView.findViewById(getTitleViewId());
        portfolioRecyclerView = itemView.findViewById(getRecyclerViewId());
    }

    public RecyclerView getRvPortfolioSummary() {
        return portfolioRecyclerView;
    }

    public MtxTextView getTvPortfolioSummaryTitle() {
        return titleText;
    }

    /**
     * The ids are kept in private methods, so findViews depends only on these two methods for the
     * ids it looks up.
     */
    @IdRes
    private int getRecyclerViewId() {
        return R.id.rvPortfolioSummary;
    }

    @IdRes
    private int getTitleViewId() {
        return R.id.tvPortfolioSummaryTitle;
    }
}
