/*
 * Binds three presenter contracts to their concrete presenters for the quick buy/sell fragment's
 * dependency graph.
 */
package com.evrozo.mobileiq.view.datatable.mypage.quick;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class QuickBuySellFragmentModule {
    @Binds
    public abstract QuickBuySellContract.QuickBuySellPresenterContract providePresenter(QuickBuySellPresenter presenter);

    @Binds
    public abstract TabQuickBuySellContract.TabQuickBuySellPresenterContract provideTabQuickBuySellPresenter(TabQuickBuySellPresenter presenter);

    /**
     * This is the trade UI library's contract of the same simple name, bound to that library's own
     * presenter.
     */
    @Binds
    public abstract com.evrozo.mobile.mtxtradeui.view.order.quick.QuickBuySellContract.QuickBuySellPresenterContract provideBusinessProvider(com.evrozo.mobile.mtxtradeui.view.order.quick.QuickBuySellPresenter presenter);
}
