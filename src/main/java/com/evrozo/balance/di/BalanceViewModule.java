/*
 * Binds the presenter contract to BalanceViewPresenter, so Dagger supplies that class wherever the
 * contract is injected. Dagger must be able to build BalanceViewPresenter itself.
 */
package com.evrozo.balance.di;

import com.evrozo.balance.view.BalanceViewContract;
import com.evrozo.balance.view.BalanceViewPresenter;

import dagger.Binds;

@dagger.Module
public abstract class BalanceViewModule {
    @Binds
    public abstract BalanceViewContract.Presenter providePresenter(BalanceViewPresenter balanceViewPresenter);
}
