/*
 * Binds ForeignTransactionsPresenter as the implementation supplied wherever the
 * foreign-transactions Presenter contract is injected.
 */
package com.evrozo.mobileiq.view.symboldetail.foreigntransactions;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ForeignTransactionsModule {
    @Binds
    public abstract ForeignTransactionsContract.Presenter bindStockLabPresenter(ForeignTransactionsPresenter presenter);
}
