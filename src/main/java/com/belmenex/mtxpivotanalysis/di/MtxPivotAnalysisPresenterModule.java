/*
 * Dagger module that binds the presenter contract to MtxPivotAnalysisPresenter, so asking for the
 * contract gives the presenter built through its @Inject constructor.
 */
package com.belmenex.mtxpivotanalysis.di;

import com.belmenex.mtxpivotanalysis.view.MtxPivotAnalysisContract;
import com.belmenex.mtxpivotanalysis.view.MtxPivotAnalysisPresenter;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class MtxPivotAnalysisPresenterModule {

    @Binds
    public abstract MtxPivotAnalysisContract.MtxPivotAnalysisPresenterContract providePresenter(
            MtxPivotAnalysisPresenter presenter);

}
