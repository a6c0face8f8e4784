/*
 * Finds every view of the portfolio summary screen once, in findViews, and keeps each one in a
 * field that the fragment reads through getters. The resource ids come from abstract @IdRes
 * methods, so each subclass points the same holder at its own layout. A getter returns whatever
 * findViews stored. That value is null before findViews runs, and also null when the layout has no
 * view with that id, because findViewById returns null for a missing id.
 */
package com.evrozo.mobile.mtxtradeui.view.portfolio_summary_new;

import android.view.View;

import androidx.annotation.IdRes;

import com.evrozo.mobile.framework.infrastructure.business.BusinessFragmentViewHolder;
import com.evrozo.mobile.uiframework.widgets.MtxLoaderView;
import com.evrozo.mobile.uiframework.widgets.MtxTextView;

public abstract class PortfolioSummaryBusinessViewHolder extends BusinessFragmentViewHolder {
    /**
     * The fragment checks only this view for null before using it.
     */
    private MtxLoaderView loaderView;
    /**
     * The fragment attaches click listeners to these two controls, which step the presenter to the
     * previous or next time type.
     */
    private View viewPreviousTime;
    private View viewNextTime;
    private MtxTextView tvTimeType;
    /**
     * These four views are rewritten each time the displayed time type changes.
     */
    private MtxTextView tvBalance;
    private MtxTextView tvTotalSecurities;
    private MtxTextView tvNetTotalPortfolio;
    private MtxTextView tvCreditEquityRatio;
    /**
     * These limit views are filled once per response and are not affected by switching the time
     * type.
     */
    private MtxTextView tvCashLimit;
    private MtxTextView tvIntradayTransactionLimit;
    private MtxTextView tvCreditLimit;
    private MtxTextView tvAvailableCreditLimit;
    private MtxTextView tvOpenSellLimit;

    /**
     * Each view is looked up with the id its subclass supplies. If an id is not in rootView's
     * tree, the matching field is left null.
     */
    @Override
    public void findViews(View rootView) {
        loaderView = rootView.findViewById(getLoaderViewId());

        viewPreviousTime = rootView.findViewById(viewPreviousTimeId());
        viewNextTime = rootView.findViewById(viewNextTimeId());

        tvTimeType = rootView.findViewById(timeTypeId());

        tvBalance = rootView.findViewById(balanceId());
        tvTotalSecurities = rootView.findViewById(totalSecuritiesId());
        tvNetTotalPortfolio = rootView.findViewById(netTotalPortfolioId());
        tvCreditEquityRatio = rootView.findViewById(creditEquityRatioId());

        tvCashLimit = rootView.findViewById(cashLimitId());
        tvCreditLimit = rootView.findViewById(creditLimitId());
        tvAvailableCreditLimit = rootView.findViewById(availableCreditLimitId());
        tvIntradayTransactionLimit = rootView.findViewById(intradayTransactionLimitId());
        tvOpenSellLimit = rootView.findViewById(openSellLimitId());
    }

    @IdRes
    protected abstract int getLoaderViewId();

    /**
     * The result is null before findViews runs or when the layout lacks the loader id. The
     * fragment guards against this with hasValue.
     */
    public MtxLoaderView getLoaderView() {
        return loaderView;
    }

    public View getViewPreviousTime() {
        return viewPreviousTime;
    }

    /**
     * The id-supplying methods are called only from findViews. Each must return an id that exists
     * in the inflated layout, or its getter returns null.
     */
    @IdRes
    protected abstract int viewPreviousTimeId();

    public View getViewNextTime() {
        return viewNextTime;
    }

    @IdRes
    protected abstract int viewNextTimeId();

    public MtxTextView getTvTimeType() {
        return tvTimeType;
    }

    @IdRes
    protected abstract int timeTypeId();

    public MtxTextView getTvBalance() {
        return tvBalance;
    }

    @IdRes
    protected abstract int balanceId();

    public MtxTextView getTvTotalSecurities() {
        return tvTotalSecurities;
    }

    @IdRes
    protected abstract int totalSecuritiesId();

    public MtxTextView getTvNetTotalPortfolio() {
        return tvNetTotalPortfolio;
    }

    @IdRes
    protected abstract int netTotalPortfolioId();

    public MtxTextView getTvCreditEquityRatio() {
        return tvCreditEquityRatio;
    }

    @IdRes
    protected abstract int creditEquityRatioId();

    public MtxTextView getTvCashLimit() {
        return tvCashLimit;
    }

    @IdRes
    protected abstract int cashLimitId();

    public MtxTextView getTvIntradayTransactionLimit() {
        return tvIntradayTransactionLimit;
    }

    @IdRes
    protected abstract int intradayTransactionLimitId();

    public MtxTextView getTvCreditLimit() {
        return tvCreditLimit;
    }

    @IdRes
    protected abstract int creditLimitId();

    public MtxTextView getTvAvailableCreditLimit() {
        return tvAvailableCreditLimit;
    }

    @IdRes
    protected abstract int availableCreditLimitId();

    public MtxTextView getTvOpenSellLimit() {
        return tvOpenSellLimit;
    }

    @IdRes
    protected abstract int openSellLimitId();
}
