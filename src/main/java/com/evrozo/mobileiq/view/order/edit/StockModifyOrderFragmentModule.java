/*
 * Dagger module that binds IQStockOrderModifyPresenter as the implementation handed out wherever
 * the stock order-modify presenter contract is requested.
 */
package com.evrozo.mobileiq.view.order.edit;

import com.evrozo.mobileiq.view.order.edit.stock.IQStockOrderModifyContract;
import com.evrozo.mobileiq.view.order.edit.stock.IQStockOrderModifyPresenter;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class StockModifyOrderFragmentModule {

    @Binds
    public abstract IQStockOrderModifyContract.IQStockOrderModifyPresenterContract providePresenter(IQStockOrderModifyPresenter presenter);
}
