/*
 * Binds the chart presenter contract to MtxNDChartPresenter, so any injection point that asks for
 * the contract receives that presenter.
 */
package com.belmenex.mtxcharts.di;

import com.belmenex.mtxcharts.view.veldefen.MtxNDChartContract;
import com.belmenex.mtxcharts.view.veldefen.MtxNDChartPresenter;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class NDChartPresenterModule {

    @Binds
    abstract MtxNDChartContract.MtxNDChartViewPresenterContract bindViewPresenterContract(final MtxNDChartPresenter presenter);
}
