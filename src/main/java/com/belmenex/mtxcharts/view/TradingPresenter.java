/*
 * Presenter for the trading screen whose only work is to hand out the token held by DumrulManager.
 * Its attach and detach callbacks do nothing.
 */
package com.belmenex.mtxcharts.view;

import com.evrozo.mobile.framework.infrastructure.BasePresenter;
import com.belmenex.dumrul.DumrulManager;

import javax.inject.Inject;

public class TradingPresenter extends BasePresenter<TradingContract.TradingViewContract> implements TradingContract.TradingViewPresenterContract {

    private DumrulManager dumrulManager;

    @Inject
    public TradingPresenter(final DumrulManager dumrulManager) {
        this.dumrulManager = dumrulManager;
    }

    @Override
    public String getToken() {
        // Falls back to an empty string when no manager was injected, so this path never returns
        // null.
        String token = "";
        if(dumrulManager != null){
             token = dumrulManager.getToken();
        }
        return token;
    }

    @Override
    protected void onViewAttached() {

    }

    @Override
    protected void onViewDetached() {

    }
}
