/*
 * Binds CommentsAndChartPresenter as the object injected wherever
 * CommentsAndChartContract.Presenter is requested.
 */
package com.evrozo.mobileiq.view.symboldetail.technicalanalysis.indicatorCommentsAndChart;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class CommentsAndChartModule {
    @Binds
    public abstract CommentsAndChartContract.Presenter bindsCommentsAndChartPresenter(CommentsAndChartPresenter presenter);
}
