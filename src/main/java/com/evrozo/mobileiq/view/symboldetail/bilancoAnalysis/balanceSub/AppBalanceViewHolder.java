/*
 * Maps each part of the shared balance screen to an id in this app's layout. These parts are the
 * content area, the empty message, the period, type and year selectors with their labels, the
 * balance, cash and income titles, and the list. The holder keeps no state of its own; the base
 * class asks for these ids.
 */
package com.evrozo.mobileiq.view.symboldetail.bilancoAnalysis.balanceSub;

import com.evrozo.balance.view.BalanceViewHolder;
import com.evrozo.mobileiq.R;

import javax.inject.Inject;

public class AppBalanceViewHolder extends BalanceViewHolder {

    /**
     * Takes no arguments, so injection can build the holder with nothing else bound.
     */
    @Inject
    AppBalanceViewHolder() {

    }

    @Override
    protected int getContentLinearLayoutId() {
        return R.id.balanceview_content;
    }

    @Override
    protected int getEmptyMessageTextViewId() {
        return R.id.balanceView_textView_empty_message;
    }

    @Override
    protected int getPeriodLinearLayoutId() {
        return R.id.balanceView_linearLayout_period;
    }

    @Override
    protected int getPeriodTextViewId() {
        return R.id.balanceView_textView_period;
    }

    @Override
    protected int getTypeLinearLayoutId() {
        return R.id.balanceView_linearLayout_type;
    }

    @Override
    protected int getTypeTextViewId() {
        return R.id.balanceView_textView_type;
    }

    @Override
    protected int getYearLinearLayoutId() {
        return R.id.balanceView_linearLayout_year;
    }

    @Override
    protected int getYearTextViewId() {
        return R.id.balanceView_textView_year;
    }

    @Override
    public int getBalanceTitleTextViewId() {
        return R.id.balanceView_textView_balance;
    }

    @Override
    public int getCashTitleTextViewId() {
        return R.id.balanceView_textView_cash;
    }

    @Override
    public int getIncomeTitleTextViewId() {
        return R.id.balanceView_textView_income;
    }

    @Override
    public int getRecyclerViewId() {
        return R.id.balanceView_recyclerView;
    }
}
